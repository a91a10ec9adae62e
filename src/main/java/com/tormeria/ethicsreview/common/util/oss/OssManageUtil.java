/*
 * Uploads files to an OSS bucket through the OSSClient from OssClientFactory and returns URLs for
 * the stored objects. Most upload methods create their own client, write a zero-length object
 * keyed fileDir if none exists, build a unique key from a timestamp and/or a UUID plus an
 * extension, and shut the client down in finally. Content types come from contentType, which
 * chains four lookup helpers. Executable extensions get a suffix appended, so the stored key no
 * longer ends with that extension. Archive and multipart uploads go through patchUpload, which
 * splits the file into 2 MiB parts, and uploadAllFile reaches it through uploadArchive with a date
 * directory.
 */
package com.tormeria.ethicsreview.common.util.oss;

import cn.hutool.core.date.DateTime;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.oss.OSSClient;
import com.aliyun.oss.model.CompleteMultipartUploadRequest;
import com.aliyun.oss.model.CompleteMultipartUploadResult;
import com.aliyun.oss.model.InitiateMultipartUploadRequest;
import com.aliyun.oss.model.InitiateMultipartUploadResult;
import com.aliyun.oss.model.ObjectMetadata;
import com.aliyun.oss.model.PartETag;
import com.aliyun.oss.model.PutObjectRequest;
import com.aliyun.oss.model.UploadPartRequest;
import com.aliyun.oss.model.UploadPartResult;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.web.multipart.MultipartFile;

import java.util.Base64;

/**
 * @Description oss操作类 上传文件
 **/
@SuppressWarnings("restriction")
public class OssManageUtil
{
    
    /**
     * Logs every caught upload failure, with each message prefixed by FIND_ERROE.
     */
    private static final Logger log = LoggerFactory.getLogger(OssManageUtil.class);
    /**
     * Content type jpeg image.
     */
    public static final String JPEG_IMAGE_JPEG = "image/jpeg";
    
    /**
     * Map key under which uploadFile, uploadArchive and uploadBase64Image return the URL of the
     * stored object.
     */
    public static final String URL_PATH = "urlpath";
    
    public static final String FIND_ERROE = "出现异常:";
    private static List<String> images = null;
    private static List<String> videos = null;
    /**
     * Extensions are checked with List.contains, so the match is case-sensitive: "exe" is renamed
     * but "EXE" is not.
     */
    private static List<String> executableFile = null;
    /**
     * Appended to a matched extension, so "sh" becomes "sh.重命名" and keys end in ".sh.重命名";
     * contentType finds no mapping for that combined string and yields application/octet-stream.
     */
    private static String executableFileNewPreifx = ".重命名";
    static {
        
        images = new ArrayList<String>();
        images.add("jpg");
        images.add("png");
        images.add("gif");
        images.add("JPG");
        images.add("PNG");
        images.add("GIF");
        videos = new ArrayList<String>();
        videos.add("mp4");
        videos.add("mov");
        videos.add("avi");
        videos.add("wmv");
        executableFile = new ArrayList<String>();
        executableFile.add("exe");
        executableFile.add("sys");
        executableFile.add("com");
        executableFile.add("bat");
        executableFile.add("py");
        executableFile.add("js");
        executableFile.add("sh");
    }
    
    /**
     * Asks getString, getStringHead, getStringApp and getStringAudio in that order and returns the
     * first non-null answer. Matching is exact per listed spelling, so "Pdf" still reaches
     * application/pdf through the case-insensitive check, but "Docx" matches none of the Word
     * spellings and falls through to application/octet-stream. fileExtension must not be null,
     * since each helper calls equals on it.
     */
    private static String contentType(String fileExtension) {
        String mimeType = getString(fileExtension);
        if (mimeType != null) {
            return mimeType;
        }
        String head = getStringHead(fileExtension);
        if (head != null) {
            return head;
        }
        String application = getStringApp(fileExtension);
        if (application != null) {
            return application;
        }
        String stringAudio = getStringAudio(fileExtension);
        if (stringAudio != null) {
            return stringAudio;
        }
        // 其他类型默认二进制流，避免按网页内联解析
        return "application/octet-stream";
    }
    
    /**
     * 音频mime类型
     * 
     * @param fileExtension
     * @return
     */
    private static String getStringAudio(String fileExtension) {
        // PDF FILE
        if (fileExtension.equalsIgnoreCase("PDF")) {
            return "application/pdf";
        }
        // Only the all-upper and all-lower spellings match from here on, unlike the PDF check
        // above, which ignores case.
        if (fileExtension.equals("XML") || fileExtension.equals("xml")) {
            return "text/xml";
        }
        
        if (fileExtension.equals("mp3") || fileExtension.equals("MP3")) {
            return "audio/x-mpeg";
        }
        if (fileExtension.equals("amr") || fileExtension.equals("AMR")) {
            return "audio/amr";
        }
        return null;
    }
    
    /**
     * 返回Application mime 类型
     * 
     * @param fileExtension
     * @return
     */
    private static String getStringApp(String fileExtension) {
        // PPTX FILE
        if (fileExtension.equals("PPTX") || fileExtension.equals("pptx") || fileExtension.equals("PPT")
                || fileExtension.equals("ppt")) {
            return "application/vnd.ms-powerpoint";
        }
        // Word Document
        if (fileExtension.equals("DOCX") || fileExtension.equals("docx") || fileExtension.equals("DOC")
                || fileExtension.equals("doc")) {
            // The .doc and .docx spellings share one Word type, just as .xls/.xlsx and .ppt/.pptx
            // each share one.
            return "application/msword";
        }
        // EXCEL
        if (fileExtension.equals("XLS") || fileExtension.equals("xls") || fileExtension.equals("XLSX")
                || fileExtension.equals("xlsx")) {
            return "application/vnd.ms-excel";
        }
        // POWERPOINT
        if (fileExtension.equals("PPT") || fileExtension.equals("ppt") || fileExtension.equals("PPTX")
                || fileExtension.equals("pptx")) {
            return "application/vnd.ms-powerpoint";
        }
        return null;
    }
    
    /**
     * 返回image mime 类型
     * 
     * @param fileExtension
     * @return
     */
    private static String getStringHead(String fileExtension) {
        // GIF
        if (fileExtension.equals("GIF") || fileExtension.equals("gif")) {
            return "image/gif";
        }
        // jpg
        if (fileExtension.equals("JPEG") || fileExtension.equals("jpeg") || fileExtension.equals("JPG")
                || fileExtension.equals("jpg")) {
            return "image/jpeg";
        }
        if (fileExtension.equals("PNG") || fileExtension.equals("png")) {
            return "image/png";
        }
        // The html, txt and vsd spellings resolve only in this helper, so they get their types
        // from here.
        if (fileExtension.equals("HTML") || fileExtension.equals("html")) {
            return "text/html";
        }
        if (fileExtension.equals("TXT") || fileExtension.equals("txt")) {
            return "text/plain";
        }
        if (fileExtension.equals("VSD") || fileExtension.equals("vsd")) {
            return "application/vnd.visio";
        }
        
        return null;
    }
    
    /**
     * 
     * 返回application mime 类型
     * 
     * @param fileExtension
     * @return
     */
    private static String getString(String fileExtension) {
        if (fileExtension.equals("zip") || fileExtension.equals("ZIP")) {
            return "application/zip";
        }
        if (fileExtension.equals("rar") || fileExtension.equals("RAR")) {
            return "application/rar";
        }
        if (fileExtension.equals("dcm") || fileExtension.equals("DCM")) {
            return "x-lml/x-evm";
        }
        // 处理图片文件
        if (fileExtension.equals("BMP") || fileExtension.equals("bmp")) {
            return "image/bmp";
        }
        return null;
    }
    
    /**
     * 获取媒体后缀
     * 
     * @Title: GetMediaFileExtensionByMimeType
     * @Description: 根据Mimetype获取媒体文件后缀
     * @param mimeType
     * @return: 文件后缀，未匹配时返回空串
     */
    public static String GetMediaFileExtensionByMimeType(String mimeType) {
        // Compares the whole string case-sensitively, so "image/JPEG" returns the empty string,
        // and a null mimeType throws NullPointerException. Since contentType("jpg") gives
        // image/jpeg, mapping it back here yields ".jpeg", not ".jpg".
        if (mimeType.equals("audio/amr")) {
            return ".amr";
        }
        if (mimeType.equals("audio/x-mpeg")) {
            return ".mp3";
        }
        if (mimeType.equals("image/jpg")) {
            return ".jpg";
        }
        if (mimeType.equals("image/jpeg")) {
            return ".jpeg";
        }
        return "";
    }
    
    /**
     * oss 上传单份文件
     *
     * @param fileDir
     * @param multipartFile
     */
    public static Map<String, Object> uploadFile(String fileDir, MultipartFile multipartFile) {
        //初始化OSSClient
        OSSClient ossClient = OssClientFactory.createOSSClient();
        // Stays empty if any step throws, so callers detect failure by the absence of URL_PATH.
        Map<String, Object> map = new HashMap<String, Object>();
        ByteArrayInputStream in = null;
        
        // try-with-resources closes the upload stream; the client is released separately in
        // finally.
        try (InputStream inputStream = multipartFile.getInputStream()) {
            // A zero-length object keyed exactly fileDir, with no trailing slash, is written only
            // when no object with that key exists yet.
            boolean fileDirExit = ossClient.doesObjectExist(OssConfig.BUCKETNAME, fileDir);
            if (!fileDirExit) {
                //设置上传文件的属性
                ObjectMetadata objectMetadata = new ObjectMetadata();
                byte[] buffer = new byte[0];
                in = new ByteArrayInputStream(buffer);
                objectMetadata.setContentLength(0);
                //上传空对象作为文件目录
                ossClient.putObject(OssConfig.BUCKETNAME, fileDir, in, objectMetadata);
            }
            //获取文件后缀
            String prefix = multipartFile.getOriginalFilename()
                    .substring(multipartFile.getOriginalFilename().lastIndexOf(".") + 1);
            
            // The extension is the text after the last dot: "a.b.PNG" gives "PNG". A name without
            // a dot yields the whole name, because lastIndexOf returns -1 and substring(0) keeps
            // everything.
            if (executableFile.contains(prefix)) {
                // 可执行文件重命名
                prefix = prefix + executableFileNewPreifx;
            }
            //初始化文件名
            String fileUuid = UUID.randomUUID().toString().replaceAll("-", "");
            
            // The content type is derived after renaming, so a renamed executable gets
            // application/octet-stream. The length comes from getSize rather than from reading the
            // stream.
            ObjectMetadata meta = new ObjectMetadata();
            meta.setContentType(contentType(prefix));
            // 8640000 seconds is 100 days of client caching.
            meta.setCacheControl("max-age=8640000");
            meta.setContentLength(multipartFile.getSize());
            
            /**
             * 重新生成名字
             */
            long currentTime = System.currentTimeMillis();
            // The key is fileDir/<epoch millis>_<32 hex UUID>.<extension>, and the URL below
            // repeats the same string, so both must be changed together.
            ossClient
                    .putObject(OssConfig.BUCKETNAME, fileDir + "/" + currentTime + "_" + fileUuid + "." + prefix,
                            inputStream, meta);
            String returl = OssConfig.ACCESS_URL + "/" + fileDir + "/" + currentTime + "_" + fileUuid + "." + prefix;
            map.put(URL_PATH, returl);
        } catch (Exception e) {
            log.error(FIND_ERROE + e.getMessage(), e);
        } finally {
            ossClient.shutdown();
        }
        return map;
    }
    
    /**
     * oss 分片上传文件
     *
     * @param fileDir
     * @param commonsMultipartFile
     */
    public static String uploadPartETag(String fileDir, MultipartFile commonsMultipartFile) {
        CompleteMultipartUploadResult completeMultipartUploadResult = null;
        String location = "";
        //初始化OSSClient
        OSSClient ossClient = OssClientFactory.createOSSClient();
        InputStream in = null;
        // 获取文件后缀
        String prefix = commonsMultipartFile.getOriginalFilename()
                .substring(commonsMultipartFile.getOriginalFilename().lastIndexOf(".") + 1);
        if (executableFile.contains(prefix)) {
            // 可执行文件重命名
            prefix = prefix + executableFileNewPreifx;
        }
        // 文件名称
        long currentTime = System.currentTimeMillis();
        String fileUuid = UUID.randomUUID().toString().replaceAll("-", "");
        // Uses the same key layout as uploadFile; the full key goes to patchUpload, and fileDir is
        // passed separately for the directory marker check.
        String fileName = fileDir + "/" + currentTime + "_" + fileUuid + "." + prefix;
        try {
            in = commonsMultipartFile.getInputStream();
            // patchUpload reads part data from the multipart file itself, opening a fresh stream
            // per part; the stream opened here is closed in finally. This method passes no
            // metadata, so no content type is supplied.
            completeMultipartUploadResult = patchUpload(ossClient, fileDir, fileName, commonsMultipartFile, in, null);
            location = completeMultipartUploadResult.getLocation();
        } catch (IOException e) {
            log.error(FIND_ERROE + e.getMessage(), e);
            // On a read failure the empty string is returned instead of a location; finally still
            // runs first.
            return location;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    log.error(FIND_ERROE + e.getMessage(), e);
                }
            }
            ossClient.shutdown();
        }
        return location;
    }
    
    /**
     * @param fileDir
     * @param multipartFile
     * @return
     * @Description 非图片上传(doc pdf等)
     */
    public static Map<String, Object> uploadArchive(String fileDir, MultipartFile multipartFile) {
        Map<String, Object> ret_map = new HashMap<String, Object>();
        //初始化OSSClient
        OSSClient ossClient = OssClientFactory.createOSSClient();
        
        // Keeps the original filename but prefixes a hyphenated random UUID and an underscore, so
        // "报告.pdf" becomes "<uuid>_报告.pdf". Executable extensions are not renamed on this path.
        String fileName = new StringBuilder(UUID.randomUUID() + "_").append(multipartFile.getOriginalFilename())
                .toString();
        
        try {
            ObjectMetadata objectMeta = new ObjectMetadata();
            objectMeta.setContentLength(multipartFile.getSize());
            // URL-decodes the whole name as UTF-8: percent escapes become characters and "+"
            // becomes a space, so "a+b%20c.pdf" is stored as "<uuid>_a b c.pdf". The decoded name
            // is used for both the key and the returned filename entry.
            fileName = URLDecoder.decode(fileName, "UTF-8");
            ret_map.put("filename", fileName);
            String prefix = fileName.substring(fileName.lastIndexOf(".") + 1);
            // The type comes from the decoded extension and travels to OSS through the metadata
            // that patchUpload passes to the initiate request.
            String content_type = contentType(prefix);
            objectMeta.setContentType(content_type);
            CompleteMultipartUploadResult completeMultipartUploadResult = patchUpload(ossClient, fileDir,
                    fileDir + "/" + fileName, multipartFile, null, objectMeta);
            // The URL is the location OSS reports on completion, not one built from ACCESS_URL as
            // in uploadFile.
            ret_map.put(URL_PATH, completeMultipartUploadResult.getLocation());
        } catch (IOException e) {
            log.error(FIND_ERROE + e.getMessage(), e);
            return ret_map;
        } finally {
            ossClient.shutdown();
        }
        return ret_map;
    }
    
    /**
     * 分片上传
     *
     * @param ossClient
     * @param fileDir
     * @param fileName
     * @param commonsMultipartFile
     * @param in
     * @param objectMeta 文件属性(类型等)，可为空
     * @return
     */
    public static CompleteMultipartUploadResult patchUpload(OSSClient ossClient,
                                                            String fileDir,
                                                            String fileName,
                                                            MultipartFile commonsMultipartFile,
                                                            InputStream in,
                                                            ObjectMetadata objectMeta) {
        // Stays null if an IOException is caught below, in which case null is returned.
        CompleteMultipartUploadResult completeMultipartUploadResult = null;
        InputStream inputStream = null;
        try {
            // Writes the same zero-length directory marker as uploadFile when fileDir has no
            // object yet.
            boolean fileDirExit = ossClient.doesObjectExist(OssConfig.BUCKETNAME, fileDir);
            if (!fileDirExit) {
                //设置上传文件的属性
                ObjectMetadata objectMetadata = new ObjectMetadata();
                byte[] buffer = new byte[0];
                inputStream = new ByteArrayInputStream(buffer);
                objectMetadata.setContentLength(0);
                //上传空对象作为文件目录
                ossClient.putObject(OssConfig.BUCKETNAME, fileDir, inputStream, objectMetadata);
            }
            // 初始化上传请求
            InitiateMultipartUploadRequest initiateMultipartUploadRequest =
                    new InitiateMultipartUploadRequest(OssConfig.BUCKETNAME, fileName, objectMeta);
            // The upload id ties every part and the final completion call to this one multipart
            // upload of fileName.
            InitiateMultipartUploadResult result = ossClient.initiateMultipartUpload(initiateMultipartUploadRequest);
            String uploadId = result.getUploadId();
            // partETags 是PartETag 的携带,为后面分成合并做准备
            List<PartETag> partETags = new ArrayList<PartETag>();
            // 设置每块为 2M
            final long PART_SIZE = 2 * 1024L * 1024L;
            // partCount is the ceiling of fileLength / 2 MiB: for a 5 MiB file (5,242,880 bytes)
            // the division gives 2 and the nonzero remainder bumps it to 3. A zero-length file
            // yields 0 parts, so the loop is skipped and completion is requested with an empty
            // list.
            long fileLength = commonsMultipartFile.getSize();
            // 计算分块数目
            int partCount = (int) (fileLength / PART_SIZE);
            if (fileLength % PART_SIZE != 0) {
                partCount++;
            }
            // 遍历 块上传
            for (int i = 0; i < partCount; i++) {
                // 开始位置
                long startPos = i * PART_SIZE;
                // 分片大小
                long curPartSize = (i + 1 == partCount) ? (fileLength - startPos) : PART_SIZE;
                // Each part reopens the file's stream and skips to startPos, so the multipart file
                // must allow repeated getInputStream calls. In the 5 MiB example, part 3 starts at
                // 4,194,304 and sends the last 1,048,576 bytes, while parts 1 and 2 each send
                // exactly 2,097,152.
                InputStream instream = commonsMultipartFile.getInputStream();
                // 跳到当前分片的开始位置
                instream.skip(startPos);
                UploadPartRequest uploadPartRequest = new UploadPartRequest();
                uploadPartRequest.setBucketName(OssConfig.BUCKETNAME);
                uploadPartRequest.setKey(fileName);
                uploadPartRequest.setUploadId(uploadId);
                uploadPartRequest.setInputStream(instream);
                uploadPartRequest.setPartSize(curPartSize);
                // Part numbers are 1-based, and completion orders the parts by them.
                uploadPartRequest.setPartNumber(i + 1);
                UploadPartResult uploadPartResult = ossClient.uploadPart(uploadPartRequest);
                // Each part's stream is closed before the next iteration opens another.
                instream.close();
                partETags.add(uploadPartResult.getPartETag());
            }
            // 排序 partETags
            Collections.sort(partETags, new Comparator<PartETag>() {
                @Override
                public int compare(PartETag p1, PartETag p2) {
                    // Part numbers are small positive ints, so the subtraction cannot overflow;
                    // the completion request receives the tags in ascending order.
                    return p1.getPartNumber() - p2.getPartNumber();
                }
            });
            // 在执行该操作时，需要提供所有有效的 partETags
            // OSS收到提交的 partETags 后，会逐一验证每个分块的有效性
            // 当所有的数据分块验证通过后，OSS将把这些分块组合成一个完整的文件
            CompleteMultipartUploadRequest completeMultipartUploadRequest =
                    new CompleteMultipartUploadRequest(OssConfig.BUCKETNAME, fileName, uploadId, partETags);
            // Completion merges the listed parts, in part-number order, into the single object at
            // fileName.
            completeMultipartUploadResult = ossClient.completeMultipartUpload(completeMultipartUploadRequest);
        } catch (IOException e) {
            log.error(FIND_ERROE + e.getMessage(), e);
        }
        return completeMultipartUploadResult;
    }
    
    /**
     * 上传图片
     *
     * @param fileDir 路径
     * @param inputStream
     * @return
     */
    public static String uploadImageToOSS(String fileDir, MultipartFile multipartFile, InputStream inputStream) {
        //初始化OSSClient
        OSSClient ossClient = OssClientFactory.createOSSClient();
        // Captured once so that the key and the returned URL share the same timestamp.
        Long currentTime = System.currentTimeMillis();
        InputStream in = null;
        String returl = "";
        // The directory check and marker upload run before the try, so failures here are not
        // caught by this method and reach the caller.
        boolean fileDirExit = ossClient.doesObjectExist(OssConfig.BUCKETNAME, fileDir);
        if (!fileDirExit) {
            //设置上传文件的属性
            ObjectMetadata objectMetadata = new ObjectMetadata();
            byte[] buffer = new byte[0];
            in = new ByteArrayInputStream(buffer);
            objectMetadata.setContentLength(0);
            //上传空对象作为文件目录
            ossClient.putObject(OssConfig.BUCKETNAME, fileDir, in, objectMetadata);
        }
        //获取文件后缀
        String prefix = multipartFile.getOriginalFilename()
                .substring(multipartFile.getOriginalFilename().lastIndexOf(".") + 1);
        
        if (executableFile.contains(prefix)) {
            // 可执行文件重命名
            prefix = prefix + executableFileNewPreifx;
        }
        try {
            //初始化文件名
            String uuid = UUID.randomUUID().toString().replaceAll("-", "");
            // Uploads the caller's inputStream, not the multipart file's own stream; multipartFile
            // only supplies the extension. No metadata is attached, and the caller keeps ownership
            // of inputStream and must close it.
            ossClient.putObject(
                    new PutObjectRequest(OssConfig.BUCKETNAME, fileDir + "/" + currentTime + "_" + uuid + "." + prefix,
                            inputStream));
            returl = OssConfig.ACCESS_URL + "/" + fileDir + "/" + currentTime + "_" + uuid + "." + prefix;
        } catch (Exception e) {
            log.error(FIND_ERROE + e.getMessage(), e);
            System.err.println(e.getMessage());
            return returl;
        } finally {
            ossClient.shutdown();
        }
        return returl;
    }
    
    /**
     * Stores a file for in-browser preview under fileDir/<32 hex UUID>.<postfix>, with no
     * timestamp in the key, and returns its URL, or an empty string if reading the bytes fails.
     * The caller supplies postfix instead of it being taken from the filename.
     */
    public static String uploadPreviewFile(MultipartFile multipartFile, String postfix, String fileDir) {
        //初始化OSSClient
        OSSClient ossClient = OssClientFactory.createOSSClient();
        String returl = "";
        boolean fileDirExit = ossClient.doesObjectExist(OssConfig.BUCKETNAME, fileDir);
        if (!fileDirExit) {
            //设置上传文件的属性
            ObjectMetadata objectMetadata = new ObjectMetadata();
            byte[] buffer = new byte[0];
            InputStream in = new ByteArrayInputStream(buffer);
            objectMetadata.setContentLength(0);
            //上传空对象作为文件目录
            ossClient.putObject(OssConfig.BUCKETNAME, fileDir, in, objectMetadata);
        }
        try {
            String prexName = UUID.randomUUID().toString().replaceAll("-", "");
            String fileName = prexName + "." + postfix;
            // Reads the whole file into memory; available() on this byte-array stream equals its
            // byte count, so it serves as the content length.
            ByteArrayInputStream instream = new ByteArrayInputStream(multipartFile.getBytes());
            ObjectMetadata objectMetadata = new ObjectMetadata();
            objectMetadata.setContentLength(instream.available());
            objectMetadata.setCacheControl("no-cache");
            objectMetadata.setHeader("Pragma", "no-cache");
            objectMetadata.setContentType(contentType(postfix));
            objectMetadata.setContentDisposition("inline;filename=" + fileName);
            // Renaming happens after the type and disposition are set. For postfix "sh", the type
            // comes from "sh" (application/octet-stream), the disposition names "<uuid>.sh", and
            // the stored key ends in ".sh.重命名".
            if (executableFile.contains(postfix)) {
                // 可执行文件重命名
                postfix = postfix + executableFileNewPreifx;
            }
            ossClient
                    .putObject(new PutObjectRequest(OssConfig.BUCKETNAME, fileDir + "/" + prexName + "." + postfix,
                            instream, objectMetadata));
            returl = OssConfig.ACCESS_URL + "/" + fileDir + "/" + prexName + "." + postfix;
        } catch (IOException e) {
            log.error(FIND_ERROE + e.getMessage(), e);
        } finally {
            ossClient.shutdown();
        }
        return returl;
    }
    
    public static Map<String, Object> uploadBase64Image(String fileDir, String base64Image) {
        //初始化OSSClient
        OSSClient ossClient = OssClientFactory.createOSSClient();
        Map<String, Object> map = new HashMap<String, Object>();
        // The MIME decoder ignores line separators, so base64 wrapped at fixed widths decodes as
        // one block.
        Base64.Decoder decoder = Base64.getMimeDecoder();
        byte[] bytes = new byte[0];
        try {
            bytes = decoder.decode(base64Image);
        } catch (IllegalArgumentException e) {
            log.error(FIND_ERROE + e.getMessage(), e);
            ossClient.shutdown();
            return map;
        }
        
        try (InputStream inputStream = new ByteArrayInputStream(bytes);) {
            boolean fileDirExit = ossClient.doesObjectExist(OssConfig.BUCKETNAME, fileDir);
            if (!fileDirExit) {
                //设置上传文件的属性
                ObjectMetadata objectMetadata = new ObjectMetadata();
                byte[] buffer = new byte[0];
                try (
                        ByteArrayInputStream in = new ByteArrayInputStream(buffer);) {
                    objectMetadata.setContentLength(0);
                    //上传空对象作为文件目录
                    ossClient.putObject(OssConfig.BUCKETNAME, fileDir, in, objectMetadata);
                } catch (Exception e1) {
                    // A failed directory marker is only logged; the image upload below still
                    // proceeds.
                    log.error(FIND_ERROE + e1.getMessage(), e1);
                }
            }
            //初始化文件名
            String fileUuid = UUID.randomUUID().toString().replaceAll("-", "");
            ObjectMetadata meta = new ObjectMetadata();
            // The type and the ".jpg" extension are fixed, whatever format the decoded bytes are
            // in.
            meta.setContentType(JPEG_IMAGE_JPEG);
            meta.setCacheControl("max-age=8640000");
            // available() on the byte-array stream is the decoded byte count, which is used as the
            // content length.
            meta.setContentLength(inputStream.available());
            /**
             * 重新生成名字
             */
            long currentTime = System.currentTimeMillis();
            ossClient.putObject(OssConfig.BUCKETNAME, fileDir + "/" + currentTime + "_" + fileUuid + "." + "jpg",
                    inputStream, meta);
            String returl = OssConfig.ACCESS_URL + "/" + fileDir + "/" + currentTime + "_" + fileUuid + "." + "jpg";
            map.put(URL_PATH, returl);
        } catch (Exception e) {
            log.error(FIND_ERROE + e.getMessage(), e);
        } finally {
            ossClient.shutdown();
        }
        return map;
    }
    
    /*
     * @Description 批量上传文件至阿里云oss
     * @param fileList
     * @return java.util.List<java.lang.String>
     **/
    public static List<String> uploadArrayFile(List<File> fileList) {
        //初始化OSSClient
        OSSClient ossClient = OssClientFactory.createOSSClient();
        List<String> list = new ArrayList<String>();
        try {
            for (File file : fileList) {
                // Each local file is wrapped as a MockMultipartFile whose name and original
                // filename are the file's name and whose content type is empty.
                MultipartFile multipartFile = new MockMultipartFile(file.getName(), file.getName(), "",
                        new FileInputStream(file));
                // The key is <yyyy/MM/dd of now>/<32 hex UUID><original name>, with no separator
                // between the UUID and the name; no directory marker is written on this path.
                String fileName = new DateTime().toString("yyyy/MM/dd") + "/" +
                        UUID.randomUUID().toString().replace("-", "") +
                        multipartFile.getOriginalFilename();
                // No metadata is passed, so this method sets no content type or length.
                ossClient.putObject(OssConfig.BUCKETNAME, fileName, multipartFile.getInputStream());
                String returl = OssConfig.ACCESS_URL + "/" + fileName;
                list.add(returl);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns null rather than a partial list, even when earlier files were
            // already stored.
            return null;
        } finally {
            if (ossClient != null) {
                ossClient.shutdown();
            }
        }
        return list;
    }
    
    
    public static Map<String, Object> uploadAllFile(MultipartFile multipartFile) throws IOException {
        log.info("===>上传文件至OOS:{}", multipartFile.getOriginalFilename());
        LocalDate localDate = LocalDate.now();
        // The date directory is not zero-padded: March 7 gives "<year>/3/7", unlike the
        // zero-padded yyyy/MM/dd used by uploadArrayFile.
        String rootDir = localDate.getYear() + "/" + localDate.getMonthValue() + "/" + localDate.getDayOfMonth();
        // Delegates to uploadArchive, so the stored name keeps its <uuid>_<original> form and the
        // URL is the completion location; on failure the map can lack URL_PATH.
        Map<String, Object> map = uploadArchive(rootDir, multipartFile);
        log.info("===>上传文件成功:{}", JSONObject.toJSONString(map));
        return map;
    }
}
