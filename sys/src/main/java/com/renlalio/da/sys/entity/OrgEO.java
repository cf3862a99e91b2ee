/*
 * Department entity holding an id and a name, with accessors generated by Lombok.
 */
package com.renlalio.da.sys.entity;

import com.renlalio.da.base.entity.BaseEntity;
import lombok.Data;

import java.io.Serializable;

/**
 * 部门
 */
@Data
public class OrgEO extends BaseEntity implements Serializable {
    private String id;
    private String name;
}
