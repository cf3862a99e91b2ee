/*
 * Row of t_report_label that tags a report with one label. The all-args constructor takes id,
 * reportId and labelId in that order.
 */
package com.renlalio.da.report.eo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 报告的标签
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@TableName("t_report_label")
public class ReportLabelEntity {
    /**
     * The key is caller-supplied, so a new row needs its id set before insert.
     */
    @TableId(value = "id", type = IdType.INPUT)
    private String id;
    private String reportId;
    private String labelId;
}
