/*
 * Query filters for report lists, with pageNo and pageSize inherited from BasePage: the user to
 * filter by, and a label path whose last element is the label used. Equality includes the paging
 * fields.
 */
package com.renlalio.da.report.vo;

import com.renlalio.da.base.page.BasePage;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 报告查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ReportQueryVo extends BasePage {
    private String usid;
    private List<String> labelId; //标签路径,按最后一个筛选
}
