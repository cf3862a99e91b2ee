/*
 * Maps one row of the TS_USER table to a MyBatis-Plus entity, with Lombok generating getters,
 * setters, equals and hashCode, and chained setters that return this. Fields marked exist = false
 * are not table columns and are never read or written by MyBatis-Plus; they hold department and
 * role data attached to the user.
 */
package com.renlalio.da.sys.entity;

import com.renlalio.da.base.entity.BaseEntity;
import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息表实体类
 */
@Accessors(chain = true)
@Data
@TableName(value = "TS_USER")
public class UserEO extends BaseEntity implements Serializable {
    private static final long serialVersionUID = 3658632939727891047L;

    /**
     * IdType.INPUT means MyBatis-Plus does not generate the key, so usid must be set before an
     * insert.
     */
    @TableId(value = "USID",type = IdType.INPUT)
    private String usid; //用户ID-主键
    @TableField(value = "ISSELF")
    private String isSelf; //是否自注册
    @TableField(value = "PASSWORD")
    private String password; //密码
    @TableField(value = "DEL_FLAG")
    private Integer delFlag; //删除标志
    @TableField(value = "ACCOUNT")
    private String account; //用户名
    @TableField(value = "CELLPHONE_NUMBER")
    private String cellPhoneNumber; //手机号
    @TableField(value = "EMAIL")
    private String email; //邮箱
    /**
     * Both timestamps are plain strings, and nothing here enforces a format.
     */
    @TableField(value = "CREATE_TIME")
    private String createTime;
    @TableField(value = "UPDATE_TIME")
    private String updateTime;
    @TableField(value = "USNAME")
    private String usname; //用户名称
    @TableField(value = "DUTY_CODE")
    private String dutyCode; //岗位编码
    @TableField(value = "DUTY_NAME")
    private String dutyName; //岗位名称
    @TableField(value = "STATUS")
    private String status; //状态
    @TableField(value = "LEVEL_ID")
    private String levelId;  //用户等级
    @TableField(value = "ZJ")
    private String zj;
    @TableField(exist = false)
    private String orgId; // 所属部门
    /**
     * Starts as an empty list so the getter returns a non-null list unless a setter replaces it
     * with null.
     */
    @TableField(exist = false)
    private List<OrgEO> orgList = new ArrayList<OrgEO>(); // 所属部门list


    /**
     * Holds only IDs, while roleEOList holds full role objects; nothing here keeps the two in
     * step.
     */
    @TableField(exist = false)
    private List<String> roleIdList = new ArrayList<String>(); //所有角色ID
    @TableField(exist = false)
    private List<RoleEO> roleEOList = new ArrayList<RoleEO>();//拥有的角色列表
    @TableField(exist = false)
    private String roleId; //角色id

}
