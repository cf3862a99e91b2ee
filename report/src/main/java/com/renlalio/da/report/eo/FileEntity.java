/*
 * Row of t_file describing one uploaded file and where it was saved. The size is stored as text.
 */
package com.renlalio.da.report.eo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.util.Date;

/**
 * 上传的文件
 */
@Data
@TableName("t_file")
public class FileEntity {
    /**
     * With IdType.INPUT, MyBatis-Plus does not generate the key, so fileId must be set before
     * insert.
     */
    @TableId(value = "fileId", type = IdType.INPUT)
    private String fileId;
    private String fileName;
    private String fileType;
    private String fileSize;
    private String contentType;
    private String savePath;
    private Date createTime;
}
