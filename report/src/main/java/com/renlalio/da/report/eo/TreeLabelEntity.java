/*
 * Node of the label tree; each node points to its parent by id.
 */
package com.renlalio.da.report.eo;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

/**
 * 标签树的节点
 */
@Data
@TableName("t_tree_label")
public class TreeLabelEntity {
    @TableId(value = "id", type = IdType.INPUT)
    private String id;
    /**
     * Null marks a root; ITreeLabelServiceImpl stops climbing when it reaches null.
     */
    private String parentId;
    private String name;
}
