/*
 * MyBatis-Plus mapper for TS_ROLE. BaseMapper supplies the generic CRUD methods, and
 * selectByuserId joins TS_USER_ROLE to list a user's roles, returning an empty list if the user
 * has none.
 */
package com.renlalio.da.sys.dao.mysql;

import com.renlalio.da.sys.entity.RoleEO;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.List;

public interface RoleEODao extends BaseMapper<RoleEO> {
    /**
     * 用户拥有的角色
     */
    @Select("SELECT r.* FROM TS_ROLE r JOIN TS_USER_ROLE ur ON ur.ROLE_ID = r.ID WHERE ur.USER_ID = #{userId}")
    List<RoleEO> selectByuserId(@Param("userId") String userId);
}
