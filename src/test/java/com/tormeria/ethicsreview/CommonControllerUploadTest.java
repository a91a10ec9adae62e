/*
 * Tests both upload endpoints against a local OSS-compatible server on port 19000, which runs as a
 * separate Java process from stubs/OssStub.java. Each upload posts a multipart file and checks
 * that the returned URL points at that server under the ethics-review prefix. The test then
 * downloads the file over plain HTTP and compares the bytes and the content type. The two
 * endpoints store files under differently formatted date folders, and the path checks reflect
 * that.
 */
package com.tormeria.ethicsreview;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

import java.io.File;
import java.io.InputStream;
import java.net.Socket;
import java.net.URL;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Random;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockMultipartFile;

/**
 * 上传接口测试：文件经 OSS 客户端存入 stubs/OssStub.java 替身，再从返回的地址取回比对
 */
class CommonControllerUploadTest extends ApiTestSupport {

    private static final int OSS_PORT = 19000;

    private static Process ossStub;

    @BeforeAll
    static void startOssStub() throws Exception {
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // Runs the single source file directly with the test JVM's own java binary. Output and
        // errors both go to target/oss-stub.log.
        ossStub = new ProcessBuilder(java, "stubs/OssStub.java", String.valueOf(OSS_PORT))
            .redirectOutput(new File("target/oss-stub.log")).redirectErrorStream(true).start();
        // Polls the port up to 300 times, 100 ms apart, which gives the server about 30 seconds to
        // start before the whole class fails.
        for (int i = 0; i < 300; i++) {
            try (Socket ignored = new Socket("127.0.0.1", OSS_PORT)) {
                return;
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("OSS stand-in did not start");
    }

    @AfterAll
    static void stopOssStub() {
        // Kills the process after all tests so the port is free for the next run.
        ossStub.destroy();
    }

    private static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        // Seeding with the size makes the content repeatable, so the same size always gives the
        // same bytes.
        new Random(size).nextBytes(bytes);
        return bytes;
    }

    private String upload(String endpoint, byte[] content) throws Exception {
        return upload(endpoint, "report.pdf", content);
    }

    private String upload(String endpoint, String fileName, byte[] content) throws Exception {
        String url = perform(multipart(endpoint).file(new MockMultipartFile("file", fileName, "application/pdf", content)))
            .get("data").asText();
        assertThat(url).startsWith("http://127.0.0.1:" + OSS_PORT + "/ethics-review/");
        return url;
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static String contentType(String url) throws Exception {
        return new URL(url).openConnection().getContentType();
    }

    @Test
    void uploadSimpleFileStoresTheFileUnderTodaysFolder() throws Exception {
        byte[] content = randomBytes(4096);

        String url = upload("/common/uploadSimpleFile", content);

        // The simple upload puts files in zero-padded yyyy/MM/dd folders.
        assertThat(url).contains("/" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/MM/dd")) + "/");
        assertThat(fetch(url)).isEqualTo(content);
        assertThat(contentType(url)).isEqualTo("application/pdf");
    }

    @Test
    void uploadFileStoresTheFileThroughAMultipartUpload() throws Exception {
        byte[] content = randomBytes(5000);

        String url = upload("/common/uploadFile", content);

        // The multipart upload uses unpadded yyyy/M/d folders, so the two endpoints' paths differ
        // whenever the month or day has a single digit.
        assertThat(url).contains("/" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy/M/d")) + "/");
        assertThat(fetch(url)).isEqualTo(content);
        assertThat(contentType(url)).isEqualTo("application/pdf");
    }

    @Test
    void uploadFileServesAnUnlistedFileTypeAsBinaryNotAsAPage() throws Exception {
        // A file whose extension maps to no known type is served as application/octet-stream.
        assertThat(contentType(upload("/common/uploadFile", "notes.xyz", randomBytes(100)))).isEqualTo("application/octet-stream");
    }

    @Test
    void uploadFileJoinsAFileLargerThanOnePartWhole() throws Exception {
        // The content is 2,397,152 bytes, so the download only matches if the parts were joined
        // whole and in order.
        byte[] content = randomBytes(2 * 1024 * 1024 + 300_000);

        assertThat(fetch(upload("/common/uploadFile", content))).isEqualTo(content);
    }
}
