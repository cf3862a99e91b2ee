/*
 * Row of t_report. It also carries the ids of the users the report is shared with, a list that is
 * not stored in this table.
 */
package com.renlalio.da.report.eo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.util.List;

/**
 * 报告
 */
@Data
@TableName("t_report")
public class ReportEntity {
    /**
     * The key is caller-supplied, as IdType.INPUT means, so the id must be assigned before insert.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private String id;
    private String name;
    private String reportDate;
    private String fileId;
    private String createDate;
    private String createUserId;
    private String updateDate;
    private String delFlag; //0 正常 1 删除
    /**
     * exist = false keeps this list out of generated SQL; the sharing itself lives in
     * t_report_user rows.
     */
    @TableField(exist = false)
    private List<String> reportUserIdList; //共享的用户
}
