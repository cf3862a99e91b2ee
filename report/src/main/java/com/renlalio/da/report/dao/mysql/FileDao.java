/*
 * MyBatis-Plus mapper for t_file rows, using only the inherited CRUD methods.
 */
package com.renlalio.da.report.dao.mysql;

import com.renlalio.da.report.eo.FileEntity;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface FileDao extends BaseMapper<FileEntity> {
}
