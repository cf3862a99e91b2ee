/*
 * Stores and fetches objects in an Aliyun OSS bucket. Endpoint, keys and bucket come from the
 * oss.* properties, and init builds the client after injection; init must run before any other
 * method. Downloads stream the object into any OutputStream, including an HTTP response body.
 */
package com.renlalio.da.report.util;

import com.aliyun.oss.ClientBuilderConfiguration;
import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import javax.annotation.PostConstruct;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 阿里云OSS存取文件
 */
@Component
public class OSSClientUtil {
    @Value("${oss.endpoint}")
    private String endpoint;
    @Value("${oss.accessKeyId}")
    private String accessKeyId;
    @Value("${oss.accessKeySecret}")
    private String accessKeySecret;
    @Value("${oss.bucketName}")
    private String bucketName;
    private OSS ossClient;

    @PostConstruct
    public void init() {
        ClientBuilderConfiguration config = new ClientBuilderConfiguration();
        // Enables the client's SLD option before the client is built.
        config.setSLDEnabled(true);
        ossClient = new OSSClientBuilder().build(endpoint, accessKeyId, accessKeySecret, config);
    }

    /**
     * @return 对象的地址
     */
    public String uploadFile2OSS(InputStream input, String fileName) throws IOException {
        try (InputStream in = input) {
            ossClient.putObject(bucketName, fileName, in);
        }
        // The returned address is built from the configured endpoint, bucket and key, not read
        // back from OSS; for example, endpoint E, bucket B and key k give "E/B/k".
        return endpoint + "/" + bucketName + "/" + fileName;
    }

    public void downloadFileFromOSS(String objectKey, HttpServletResponse response) throws IOException {
        getFileFromOSS(objectKey, response.getOutputStream());
    }

    public void getFileFromOSS(String objectKey, OutputStream output) throws IOException {
        try (InputStream input = ossClient.getObject(bucketName, objectKey).getObjectContent()) {
            // Only the object stream is closed; the caller's output stays open, which lets a
            // servlet response be completed by the container.
            input.transferTo(output);
        }
    }
}
