/*
 * Copies the aliyun.oss.* properties into public static fields, so code with no access to Spring,
 * such as OssClientFactory, can read them. Each @Value setter runs once, when Spring creates this
 * component.
 */
package com.tormeria.ethicsreview.common.util.oss;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @Description oss配置，取自配置文件 aliyun.oss.*
 **/
@Component
public class OssConfig {

    public static String ENDPOINT;

    public static String ACCESS_KEY_ID;

    public static String ACCESS_KEY_SECRET;

    public static String BUCKETNAME;

    public static String ACCESS_URL;

    @Value("${aliyun.oss.endpoint}")
    public void setEndpoint(String endpoint) {
        ENDPOINT = endpoint;
    }

    @Value("${aliyun.oss.accessKeyId}")
    public void setAccessKeyId(String accessKeyId) {
        ACCESS_KEY_ID = accessKeyId;
    }

    @Value("${aliyun.oss.accessKeySecret}")
    public void setAccessKeySecret(String accessKeySecret) {
        ACCESS_KEY_SECRET = accessKeySecret;
    }

    @Value("${aliyun.oss.bucketName}")
    public void setBucketName(String bucketName) {
        BUCKETNAME = bucketName;
    }

    @Value("${aliyun.oss.accessUrl}")
    public void setAccessUrl(String accessUrl) {
        ACCESS_URL = accessUrl;
    }
}
