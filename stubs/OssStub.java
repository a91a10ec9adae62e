/*
 * 阿里云OSS服务的本地替身（stand-in），不是阿里云的代码。
 * 只实现 OssManageUtil 通过 aliyun-sdk-oss 调用到的接口，对象保存在内存中，进程结束即丢失：
 *   HEAD /bucket/key?objectMeta                 对象存在 200，不存在 404
 *   PUT  /bucket/key                            保存对象及其 Content-Type，返回 ETag
 *   POST /bucket/key?uploads                    初始化分片上传（记下 Content-Type），返回 UploadId
 *   PUT  /bucket/key?partNumber=N&uploadId=U    保存分片，返回 ETag
 *   POST /bucket/key?uploadId=U                 按分片号合并分片为对象，返回对象地址 Location
 *   GET  /bucket/key                            读取对象，带保存时的 Content-Type
 * 启动：java stubs/OssStub.java [端口，默认9000]
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class OssStub {

    private static final Map<String, byte[]> OBJECTS = new ConcurrentHashMap<>();
    private static final Map<String, TreeMap<Integer, byte[]>> UPLOADS = new ConcurrentHashMap<>();
    private static final Map<String, String> CONTENT_TYPES = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9000;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", OssStub::handle);
        server.start();
        System.out.println("OSS stand-in listening on http://127.0.0.1:" + port);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            // No request is checked for an Authorization signature and any bucket name is
            // accepted, whereas Alibaba Cloud OSS rejects unsigned requests to a private bucket
            // and answers NoSuchBucket for a missing one.
            switch (exchange.getRequestMethod()) {
                case "HEAD":
                    // Answers with the status alone, unlike OSS, whose object-meta response
                    // carries headers such as ETag and Content-Length.
                    exchange.sendResponseHeaders(OBJECTS.containsKey(path) ? 200 : 404, -1);
                    break;
                case "GET":
                    byte[] object = OBJECTS.get(path);
                    if (object == null) {
                        send(exchange, 404, xml("Error", "<Code>NoSuchKey</Code>"));
                    } else {
                        exchange.getResponseHeaders().set("Content-Type", CONTENT_TYPES.getOrDefault(path, "application/octet-stream"));
                        exchange.sendResponseHeaders(200, object.length == 0 ? -1 : object.length);
                        exchange.getResponseBody().write(object);
                    }
                    break;
                case "PUT":
                    if (query.containsKey("uploadId")) {
                        TreeMap<Integer, byte[]> parts = UPLOADS.get(query.get("uploadId"));
                        if (parts == null) {
                            send(exchange, 404, xml("Error", "<Code>NoSuchUpload</Code>"));
                            return;
                        }
                        parts.put(Integer.parseInt(query.get("partNumber")), body);
                    } else {
                        OBJECTS.put(path, body);
                        CONTENT_TYPES.put(path, contentType(exchange));
                    }
                    exchange.getResponseHeaders().set("ETag", etag(body));
                    exchange.sendResponseHeaders(200, -1);
                    break;
                case "POST":
                    if (query.containsKey("uploads")) {
                        String uploadId = UUID.randomUUID().toString().replace("-", "");
                        UPLOADS.put(uploadId, new TreeMap<>());
                        CONTENT_TYPES.put(uploadId, contentType(exchange));
                        send(exchange, 200, xml("InitiateMultipartUploadResult", keyXml(path) + "<UploadId>" + uploadId + "</UploadId>"));
                    } else if (query.containsKey("uploadId")) {
                        // Joins every stored part in part-number order and ignores the request
                        // body, whereas OSS completes the upload only from the parts and ETags
                        // listed in that body.
                        TreeMap<Integer, byte[]> parts = UPLOADS.remove(query.get("uploadId"));
                        if (parts == null) {
                            send(exchange, 404, xml("Error", "<Code>NoSuchUpload</Code>"));
                            return;
                        }
                        ByteArrayOutputStream joined = new ByteArrayOutputStream();
                        for (byte[] part : parts.values()) {
                            joined.write(part);
                        }
                        OBJECTS.put(path, joined.toByteArray());
                        CONTENT_TYPES.put(path, CONTENT_TYPES.remove(query.get("uploadId")));
                        String location = "http://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI().getRawPath();
                        send(exchange, 200, xml("CompleteMultipartUploadResult", "<Location>" + location + "</Location>"
                                + keyXml(path) + "<ETag>" + etag(joined.toByteArray()) + "</ETag>"));
                    } else {
                        send(exchange, 400, xml("Error", "<Code>InvalidArgument</Code>"));
                    }
                    break;
                default:
                    send(exchange, 405, xml("Error", "<Code>MethodNotAllowed</Code>"));
            }
        }
    }

    private static String contentType(HttpExchange exchange) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        return type == null ? "application/octet-stream" : type;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                params.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        return params;
    }

    private static String keyXml(String path) {
        int slash = path.indexOf('/', 1);
        return "<Bucket>" + path.substring(1, slash) + "</Bucket><Key>" + path.substring(slash + 1) + "</Key>";
    }

    private static String xml(String root, String content) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + root + ">" + content + "</" + root + ">";
    }

    private static String etag(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder("\"");
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02X", b));
            }
            return hex.append('"').toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String xml) throws IOException {
        byte[] bytes = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
