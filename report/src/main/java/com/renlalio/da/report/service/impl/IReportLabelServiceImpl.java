/*
 * Report-label service built on the generic MyBatis-Plus ServiceImpl.
 */
package com.renlalio.da.report.service.impl;

import com.renlalio.da.report.dao.mysql.ReportLabelDao;
import com.renlalio.da.report.eo.ReportLabelEntity;
import com.renlalio.da.report.service.IReportLabelService;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import org.springframework.stereotype.Service;

@Service
public class IReportLabelServiceImpl extends ServiceImpl<ReportLabelDao, ReportLabelEntity> implements IReportLabelService {
    @Override
    public void deleteReportLabelByReportId(String[] reportIds) {
        // Deletes every t_report_label row whose reportId is in the array. The cast passes the
        // array as the varargs values themselves, one value per report id, rather than as a single
        // value.
        remove(new QueryWrapper<ReportLabelEntity>().in("reportId", (Object[]) reportIds));
    }
}
