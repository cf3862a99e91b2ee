/*
 * MyBatis-Plus mapper for t_report_label rows, with inherited CRUD only.
 */
package com.renlalio.da.report.dao.mysql;

import com.renlalio.da.report.eo.ReportLabelEntity;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface ReportLabelDao extends BaseMapper<ReportLabelEntity> {
}
