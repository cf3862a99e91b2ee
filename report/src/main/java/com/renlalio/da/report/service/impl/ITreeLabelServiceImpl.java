/*
 * Builds a label's root-first path by climbing parentId links, one query per level.
 */
package com.renlalio.da.report.service.impl;

import com.renlalio.da.report.dao.mysql.TreeLabelDao;
import com.renlalio.da.report.eo.TreeLabelEntity;
import com.renlalio.da.report.service.ITreeLabelService;
import org.springframework.stereotype.Service;

import javax.annotation.Resource;
import java.util.LinkedList;
import java.util.List;

@Service
public class ITreeLabelServiceImpl implements ITreeLabelService {
    @Resource
    private TreeLabelDao treeLabelDao;

    @Override
    public List<String> getLabelList(String labelId) {
        LinkedList<String> path = new LinkedList<>();
        TreeLabelEntity label = treeLabelDao.selectById(labelId);
        // Each node found is pushed to the front, so the root ends up first: for leaf L under root
        // R, the path is [L], then [R, L], then stops at R's null parent. An unknown id gives an
        // empty list, a missing parent ends the walk, and a node seen twice stops a cycle such as
        // A→B→A at [B, A].
        while (label != null && !path.contains(label.getId())) {
            path.addFirst(label.getId());
            label = label.getParentId() == null ? null : treeLabelDao.selectById(label.getParentId());
        }
        return path;
    }
}
