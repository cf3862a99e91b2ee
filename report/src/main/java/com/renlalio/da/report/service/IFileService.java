/*
 * Stores and fetches upload records by their file id.
 */
package com.renlalio.da.report.service;

import com.renlalio.da.report.eo.FileEntity;

public interface IFileService {
    void addFile(FileEntity entity);

    FileEntity getFile(String fileId);
}
