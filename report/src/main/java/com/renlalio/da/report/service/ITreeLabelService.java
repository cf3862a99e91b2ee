/*
 * Turns a label id into its path through the label tree.
 */
package com.renlalio.da.report.service;

import java.util.List;

public interface ITreeLabelService {
    /**
     * @return 从根到该标签的标签id,根在前
     */
    List<String> getLabelList(String labelId);
}
