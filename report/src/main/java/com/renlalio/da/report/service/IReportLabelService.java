/*
 * Report-label rows as a MyBatis-Plus service, plus bulk removal of the labels of given reports.
 */
package com.renlalio.da.report.service;

import com.renlalio.da.report.eo.ReportLabelEntity;
import com.baomidou.mybatisplus.extension.service.IService;

public interface IReportLabelService extends IService<ReportLabelEntity> {
    void deleteReportLabelByReportId(String[] reportIds);
}
