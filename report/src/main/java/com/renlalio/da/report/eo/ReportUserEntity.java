/*
 * Row of t_report_user, which shares one report with one user.
 */
package com.renlalio.da.report.eo;

import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 报告共享的用户
 */
@Data
@TableName("t_report_user")
public class ReportUserEntity {
    private String reportId;
    private String userId;
}
