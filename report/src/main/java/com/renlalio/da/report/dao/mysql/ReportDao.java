/*
 * Hand-written MyBatis queries over t_report, on top of the inherited CRUD. Each query skips rows
 * whose delFlag is not '0' and lists the newest first. When a paged query is given an IPage, the
 * pagination interceptor turns it into a LIMIT query with a total count.
 */
package com.renlalio.da.report.dao.mysql;

import com.renlalio.da.report.eo.ReportEntity;
import com.renlalio.da.report.vo.ReportQueryVo;
import com.renlalio.da.report.vo.ReportVo;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import java.util.List;
import java.util.Set;

public interface ReportDao extends BaseMapper<ReportEntity> {
    /**
     * The shared fragment refers to a parameter named usid, so list binds usid to vo.usid first
     * and getReportDateList names its parameter usid. A null usid drops the filter entirely. In
     * list, the leading '' in the IN clause keeps the list valid SQL, because each id from idSet
     * is written after a comma. The IN filter is switched on by vo.labelId but reads its ids from
     * idSet, so callers that pass a label must also pass idSet.
     */
    String SHARED_WITH = "<if test='usid != null'> AND EXISTS (SELECT 1 FROM t_report_user u"
            + " WHERE u.reportId = r.id AND u.userId = #{usid})</if>";

    /**
     * 共享给 vo.usid 的报告(usid 为空时全部);给了 vo.labelId 时只取 idSet 中的
     */
    @Select("<script><bind name='usid' value='vo.usid'/>SELECT r.* FROM t_report r WHERE r.delFlag = '0'" + SHARED_WITH
            + "<if test='vo.labelId != null and vo.labelId.size() > 0'> AND r.id IN ('' <foreach collection='idSet' item='i'>, #{i}</foreach>)</if>"
            + " ORDER BY r.createDate DESC</script>")
    IPage<ReportVo> list(IPage<ReportEntity> page, @Param("vo") ReportQueryVo vo, @Param("idSet") Set<String> idSet);

    /**
     * Gives each distinct reportDate once, newest first; for example, two reports dated on the
     * same day shared with the user yield one entry.
     */
    @Select("<script>SELECT DISTINCT r.reportDate FROM t_report r WHERE r.delFlag = '0'" + SHARED_WITH
            + " ORDER BY r.reportDate DESC</script>")
    List<String> getReportDateList(@Param("usid") String userId);

    /**
     * vo.usid 创建的报告(usid 为空时全部)
     */
    @Select("<script>SELECT * FROM t_report WHERE delFlag = '0'<if test='vo.usid != null'> AND createUserId = #{vo.usid}</if>"
            + " ORDER BY createDate DESC</script>")
    IPage<ReportVo> getAddReportPage(IPage<ReportEntity> page, @Param("vo") ReportQueryVo vo);
}
