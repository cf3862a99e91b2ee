/*
 * Stores and fetches objects in a Huawei Cloud OBS bucket. Settings come from the obs.*
 * properties, and init builds the client after injection, so the other methods depend on it
 * running first. Uploads read a multipart file, and downloads copy the object into a given
 * OutputStream such as a response body.
 */
package com.renlalio.da.report.util;

import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;
import com.obs.services.model.ObsObject;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

import javax.annotation.PostConstruct;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 华为云OBS存取文件
 */
@Component
public class ObsBootUtil {
    @Value("${obs.endpoint}")
    private String endpoint;
    @Value("${obs.accessKey}")
    private String accessKey;
    @Value("${obs.secretKey}")
    private String secretKey;
    @Value("${obs.bucketName}")
    private String bucketName;
    private ObsClient obsClient;

    @PostConstruct
    public void init() {
        ObsConfiguration config = new ObsConfiguration();
        config.setEndPoint(endpoint);
        // Uses path-style addressing, and fixes the authentication type instead of negotiating it
        // with the server.
        config.setPathStyle(true);
        config.setAuthTypeNegotiation(false);
        obsClient = new ObsClient(accessKey, secretKey, config);
    }

    /**
     * @return 对象的地址
     */
    public String upload(MultipartFile file, String objectKey) throws IOException {
        try (InputStream input = file.getInputStream()) {
            // Unlike the OSS helper, the URL returned here is the one the OBS put result reports.
            return obsClient.putObject(bucketName, objectKey, input).getObjectUrl();
        }
    }

    public void downFile(String objectKey, HttpServletResponse response) throws IOException {
        getFileFromOBS(objectKey, response.getOutputStream());
    }

    public void getFileFromOBS(String objectKey, OutputStream output) throws IOException {
        // If getObject throws, such as for a missing key or an unreachable endpoint, no stream has
        // been opened, so nothing needs closing; the caller's output is left open.
        ObsObject object = obsClient.getObject(bucketName, objectKey);
        try (InputStream input = object.getObjectContent()) {
            input.transferTo(output);
        }
    }
}
