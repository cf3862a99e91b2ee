/*
 * Role entity mapped to table TS_ROLE, with accessors generated by Lombok. CommonUtils.isAdmin
 * compares its name field with the admin role name.
 */
package com.renlalio.da.sys.entity;

import com.renlalio.da.base.entity.BaseEntity;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;

/**
 * 角色表实体类
 */
@Data
@TableName(value = "TS_ROLE")
public class RoleEO extends BaseEntity implements Serializable {
    /**
     * With IdType.INPUT, MyBatis-Plus generates no id, so the caller must set it before insert.
     */
    @TableId(value = "ID", type = IdType.INPUT)
    private String id;
    @TableField(value = "NAME")
    private String name; //角色名称
}
