/*
 * MyBatis-Plus mapper for t_tree_label nodes, with inherited CRUD only.
 */
package com.renlalio.da.report.dao.mysql;

import com.renlalio.da.report.eo.TreeLabelEntity;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface TreeLabelDao extends BaseMapper<TreeLabelEntity> {
}
