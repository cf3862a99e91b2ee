/*
 * MyBatis-Plus mapper for t_report_user sharing rows, with inherited CRUD only.
 */
package com.renlalio.da.report.dao.mysql;

import com.renlalio.da.report.eo.ReportUserEntity;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface ReportUserDao extends BaseMapper<ReportUserEntity> {
}
