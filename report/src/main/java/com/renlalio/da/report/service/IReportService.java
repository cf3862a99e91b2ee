/*
 * Report operations as a MyBatis-Plus service. It covers saving a report with its labels, paged
 * lists built from ReportQueryVo, deleting by an id string, listing distinct report dates, and
 * giving a report's preview HTML. Several of these methods declare checked exceptions to their
 * callers.
 */
package com.renlalio.da.report.service;

import com.renlalio.da.report.eo.ReportEntity;
import com.renlalio.da.report.vo.ReportQueryVo;
import com.renlalio.da.report.vo.ReportVo;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.IService;

import java.util.List;

public interface IReportService extends IService<ReportEntity> {
    /**
     * 新增或编辑报告
     * @return 报告名称
     */
    String insert(ReportEntity entity, List<String> labelList);

    IPage<ReportVo> list(ReportQueryVo vo) throws Exception;

    /**
     * @return 删除的报告名称
     */
    List<String> delete(String ids);

    List<String> getReportDateList() throws Exception;

    /**
     * @return 报告预览的html
     */
    String reportHtml(String id);

    IPage<ReportVo> addReportPage(ReportQueryVo vo) throws Exception;
}
