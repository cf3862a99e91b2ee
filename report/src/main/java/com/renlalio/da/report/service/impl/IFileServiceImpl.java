/*
 * Thin service that passes file records to FileDao.
 */
package com.renlalio.da.report.service.impl;

import com.renlalio.da.report.dao.mysql.FileDao;
import com.renlalio.da.report.eo.FileEntity;
import com.renlalio.da.report.service.IFileService;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;

@Service
public class IFileServiceImpl implements IFileService {
    @Resource
    private FileDao fileDao;

    @Override
    public void addFile(FileEntity entity) {
        // Inserts as is; the entity must already carry its fileId.
        fileDao.insert(entity);
    }

    @Override
    public FileEntity getFile(String fileId) {
        // selectById gives null when no row has this id.
        return fileDao.selectById(fileId);
    }
}
