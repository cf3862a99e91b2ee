/*
 * Report as returned by list queries, together with its label path, the uploaded file's name, type
 * and size, and the ids of the users it is shared with.
 */
package com.renlalio.da.report.vo;

import lombok.Data;

import java.util.List;

/**
 * 报告
 */
@Data
public class ReportVo {
    private String id;
    private String name;
    private String reportDate;
    private String fileId;
    private String createDate;
    private String createUserId;
    private String updateDate;
    private List<String> labelList; //标签路径,根在前
    private String fileName;
    private String fileType;
    private String fileSize;
    /**
     * Ids of the users the report is shared with, as in ReportEntity.
     */
    private List<String> reportUserIdList;
}
