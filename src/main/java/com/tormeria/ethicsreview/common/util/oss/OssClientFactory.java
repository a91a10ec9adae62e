/*
 * Builds a new OSS client from the static settings that OssConfig holds, using default client
 * options.
 */
package com.tormeria.ethicsreview.common.util.oss;

import com.aliyun.oss.ClientBuilderConfiguration;
import com.aliyun.oss.OSSClient;
import com.aliyun.oss.common.auth.DefaultCredentialProvider;

/**
 * @Description 按配置创建OSSClient
 **/
public class OssClientFactory {

    public static OSSClient createOSSClient() {
        // The static fields are filled only once Spring has run OssConfig's setters, so calling
        // this earlier passes null settings.
        return new OSSClient(OssConfig.ENDPOINT,
                new DefaultCredentialProvider(OssConfig.ACCESS_KEY_ID, OssConfig.ACCESS_KEY_SECRET),
                new ClientBuilderConfiguration());
    }
}
