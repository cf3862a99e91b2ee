/*
 * Manages report records: saving a report with its user links and label links, paging reports with
 * file and label details added, soft-deleting them, and serving an HTML preview. The preview is
 * built off the request thread by createHtmlString. It downloads the stored file from the
 * configured object store to a local path, converts it by file extension, then deletes the local
 * copy. The HTML is cached in Redis under the key "reportId-fileId". insert writes that key,
 * reportHtml reads it and delete removes it, so all three must build the key the same way.
 * Non-admin callers are limited to their own user id through the query object's usid.
 */
package com.renlalio.da.report.service.impl;

import com.renlalio.da.login.util.CommonUtils;
import com.renlalio.da.report.dao.mysql.FileDao;
import com.renlalio.da.report.dao.mysql.ReportDao;
import com.renlalio.da.report.dao.mysql.ReportLabelDao;
import com.renlalio.da.report.dao.mysql.ReportUserDao;
import com.renlalio.da.report.eo.FileEntity;
import com.renlalio.da.report.eo.ReportEntity;
import com.renlalio.da.report.eo.ReportLabelEntity;
import com.renlalio.da.report.eo.ReportUserEntity;
import com.renlalio.da.report.service.IReportLabelService;
import com.renlalio.da.report.service.IReportService;
import com.renlalio.da.report.service.ITreeLabelService;
import com.renlalio.da.report.util.ExcelUtil;
import com.renlalio.da.report.util.OSSClientUtil;
import com.renlalio.da.report.util.ObsBootUtil;
import com.renlalio.da.report.util.PdfUtil;
import com.renlalio.da.report.util.PptUtil;
import com.renlalio.da.report.util.WordUtil;
import com.renlalio.da.report.vo.ReportQueryVo;
import com.renlalio.da.report.vo.ReportVo;
import com.renlalio.da.sys.dao.mysql.RoleEODao;
import com.renlalio.da.sys.entity.RoleEO;
import com.renlalio.da.util.utils.FileUtil;
import com.renlalio.da.util.utils.StringUtils;
import com.renlalio.da.util.utils.UUID;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class IReportServiceImpl extends ServiceImpl<ReportDao, ReportEntity> implements IReportService {
    private static final Logger log = LoggerFactory.getLogger(IReportServiceImpl.class);
    @Resource
    private StringRedisTemplate stringRedisTemplate;
    @Resource
    private ReportDao reportDao;
    @Resource
    private ReportUserDao reportUserDao;
    @Resource
    private ReportLabelDao reportLabelDao;
    @Resource
    private IReportLabelService iReportLabelService;
    @Resource
    private ITreeLabelService iTreeLabelService;
    @Resource
    private FileDao fileDao;
    /**
     * Local directory prefix for downloaded files. It is concatenated directly with a file name,
     * so it needs a trailing separator or the file lands beside the directory instead of inside
     * it.
     */
    @Value("${uploadFile}")
    private String uploadFile;
    /**
     * Passed to the Word, PPT and PDF converters together with uploadFile.
     */
    @Value("${IPANDPORT}")
    private String ipAddress;
    @Resource
    private OSSClientUtil ossClientUtil;
    /**
     * Chooses the download source: "hwobs" or "alioss". Any other value still creates the local
     * file but leaves it empty.
     */
    @Value("${uploadType}")
    private String uploadType;
    @Autowired
    private ObsBootUtil obsBootUtil;

    @Autowired
    private RoleEODao roleEODao;

    /**
     * An empty id means create; otherwise the row is updated and its user links and labels are
     * fully replaced. Returns the report name in both cases.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String insert(ReportEntity entity, List<String> labelList) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (StringUtils.isEmpty(entity.getId())) {
            // A new row gets a fresh id, equal create and update timestamps, and delFlag "0" to
            // mark it live; delete later sets it to "1".
            entity.setId(UUID.randomUUID10());
            entity.setCreateDate(format.format(new Date()));
            entity.setCreateUserId(CommonUtils.getUserId());
            entity.setDelFlag("0");
            entity.setUpdateDate(format.format(new Date()));
            reportDao.insert(entity);
            // getReportUserIdList must not be null, since each entry becomes one link row.
            entity.getReportUserIdList().forEach(c -> {
                ReportUserEntity reportUserEntity = new ReportUserEntity();
                reportUserEntity.setReportId(entity.getId());
                reportUserEntity.setUserId(c);
                reportUserDao.insert(reportUserEntity);
            });
            labelList.forEach(label -> {
                ReportLabelEntity reportLabelEntity = new ReportLabelEntity(UUID.randomUUID10(), entity.getId(), label);
                reportLabelDao.insert(reportLabelEntity);
            });
            // Rendering runs on a pool thread, so the request does not wait for conversion, and
            // the work is outside this thread-bound transaction. Exceptions are only logged, which
            // leaves no cached preview.
            CommonUtils.threadPoolExecutor().execute(() -> {
                try {
                    String htmlString = createHtmlString(entity.getFileId());
                    log.info("执行完成html" + htmlString);
                    String key = entity.getId() + "-" + entity.getFileId();
                    stringRedisTemplate.boundValueOps(key).set(htmlString);
                    log.info(key + "已经存好");
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                }

            });
        } else {
            entity.setUpdateDate(format.format(new Date()));
            reportDao.updateById(entity);
            // Existing user links are deleted before re-inserting, so the submitted list becomes
            // the complete set.
            reportUserDao.delete(new QueryWrapper<ReportUserEntity>().eq("reportId", entity.getId()));
            entity.getReportUserIdList().forEach(c -> {
                ReportUserEntity reportUserEntity = new ReportUserEntity();
                reportUserEntity.setReportId(entity.getId());
                reportUserEntity.setUserId(c);
                reportUserDao.insert(reportUserEntity);
            });
            // Labels are replaced the same way: delete all for this report, then insert the
            // submitted ones.
            iReportLabelService.deleteReportLabelByReportId(new String[]{entity.getId()});
            labelList.forEach(label -> {
                ReportLabelEntity reportLabelEntity = new ReportLabelEntity(UUID.randomUUID10(), entity.getId(), label);
                reportLabelDao.insert(reportLabelEntity);
            });
            // Re-renders only when no cache entry exists for the key. Because the key contains
            // fileId, switching to a new file renders again, while editing other fields keeps the
            // existing preview.
            CommonUtils.threadPoolExecutor().execute(() -> {
                String key = entity.getId() + "-" + entity.getFileId();
                Boolean hasKey = stringRedisTemplate.hasKey(key);
                if (!hasKey) {
                    try {
                        String htmlString = createHtmlString(entity.getFileId());
                        stringRedisTemplate.boundValueOps(key).set(htmlString);
                        log.info(key + "已经更新");
                    } catch (Exception e) {
                        log.error(e.getMessage(), e);
                    }
                } else {
                    log.info(key + "存在不需要更新");
                }
            });

        }
        return entity.getName();
    }

    @Override
    public IPage<ReportVo> list(ReportQueryVo vo) throws Exception {

        IPage<ReportEntity> page = new Page<>();
        page.setCurrent(vo.getPageNo());
        page.setSize(vo.getPageSize());
        // Admins get a null usid, which removes the per-user restriction; everyone else is limited
        // to their own id.
        final boolean admin = CommonUtils.isAdmin();
        if (admin) vo.setUsid(null);
        else vo.setUsid(CommonUtils.getUserId());

        Set<String> idSet = new HashSet<>();
        // Only the last element of labelId is used as the filter. When no label is given, an empty
        // id set is passed.
        if (Objects.nonNull(vo.getLabelId()) && !vo.getLabelId().isEmpty()) {
            LambdaQueryWrapper<ReportLabelEntity> reportLabelEntityWrapper = new LambdaQueryWrapper<>();
            reportLabelEntityWrapper.eq(ReportLabelEntity::getLabelId, vo.getLabelId().get(vo.getLabelId().size() - 1));
            List<ReportLabelEntity> reportLabelEntities = reportLabelDao.selectList(reportLabelEntityWrapper);
            reportLabelEntities.forEach(reportLabelEntity -> {
                idSet.add(reportLabelEntity.getReportId());
            });
        }

        IPage<ReportVo> list = reportDao.list(page, vo, idSet);
        // Each row gets the longest label path among its labels; see findLabelList.
        list.getRecords().forEach(reportVo -> reportVo.setLabelList(findLabelList(reportVo.getId())));
        list.getRecords().forEach(c -> {
            // A missing file record becomes an empty entity, so the row ends up with a null type,
            // size "0kb" and a null name.
            FileEntity fileEntity = Optional.ofNullable(fileDao.selectById(c.getFileId())).orElse(new FileEntity());
            // file type codes: 1 = ppt, 2 = excel, 3 = pdf, 4 = other
            if (StringUtils.isEmpty(fileEntity.getFileType())) {
                c.setFileType(null);
            } else if ("ppt".equalsIgnoreCase(fileEntity.getFileType()) || "pptx".equalsIgnoreCase(fileEntity.getFileType())) {
                c.setFileType("1");
            } else if ("xls".equalsIgnoreCase(fileEntity.getFileType()) || "xlsx".equalsIgnoreCase(fileEntity.getFileType())) {
                c.setFileType("2");
            } else if ("pdf".equalsIgnoreCase(fileEntity.getFileType())) {
                c.setFileType("3");
            } else {
                c.setFileType("4");
            }
            // The size is stored as a byte count in a string and divided by 1024 with integer
            // division. For example, "2500" gives 2 and becomes "2kb"; anything under 1024 becomes
            // "0kb".
            c.setFileSize(StringUtils.isNotEmpty(fileEntity.getFileSize()) ? (String.valueOf(Integer.parseInt(fileEntity.getFileSize()) / 1024) + "kb") : "0kb");
            c.setFileName(fileEntity.getFileName());
            // User ids are loaded with one query per report on the page.
            List<String> userIdList = reportUserDao.selectList(new QueryWrapper<ReportUserEntity>().eq("reportId", c.getId())).stream().map(ReportUserEntity::getUserId).collect(Collectors.toList());
            c.setReportUserIdList(userIdList);
        });


        return list;
    }

    /**
     * Resolves the label path for every label linked to the report and returns the longest one.
     * For example, paths of sizes 2 and 3 give the size-3 path. Ties keep the earlier label
     * because a sorted ordered stream is stable. With no labels, an empty list is returned.
     */
    private List<String> findLabelList(String id) {
        LambdaQueryWrapper<ReportLabelEntity> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(ReportLabelEntity::getReportId, id);
        List<ReportLabelEntity> reportLabelEntities = iReportLabelService.list(wrapper);
        List<List<String>> labelList = new ArrayList<>();
        for (ReportLabelEntity entity : reportLabelEntities) {
            labelList.add(iTreeLabelService.getLabelList(entity.getLabelId()));
        }
        labelList = labelList.stream()
                .sorted(Comparator.<List<String>>comparingInt(List::size).reversed())
                .collect(Collectors.toList());
        if (labelList.isEmpty()) {
            return new ArrayList<>();
        }
        return labelList.get(0);
    }

    /**
     * Takes comma-separated ids. Label links are removed for every id first. Each existing report
     * is then soft-deleted with delFlag "1" and its cached HTML dropped. Unknown ids are skipped
     * and do not appear in the result, so "a,b" with no row for b returns only a's name.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<String> delete(String ids) {
        List<String> nameList = new ArrayList<>();
        String[] idList = ids.split(",");
        iReportLabelService.deleteReportLabelByReportId(idList);
        for (String id : idList) {
            ReportEntity entity = reportDao.selectById(id);
            if (entity == null) continue;
            entity.setDelFlag("1");
            reportDao.updateById(entity);
            final String key = entity.getId() + "-" + entity.getFileId();
            stringRedisTemplate.delete(key);
            log.info(key + "已经删除");
            nameList.add(entity.getName());
        }

        return nameList;
    }

    @Override
    public List<String> getReportDateList() throws Exception {

        // Admins pass a null user id so the date list is not restricted to one user.
        String userId = CommonUtils.getUserId();
        final boolean admin = CommonUtils.isAdmin();
        if (admin) userId = null;
        return reportDao.getReportDateList(userId);
    }

    /**
     * Returns the cached HTML, or null when the key is absent. Any exception, such as a null
     * entity for an unknown id, yields "".
     */
    @Override
    public String reportHtml(String id) {
        try {
            ReportEntity entity = reportDao.selectById(id);
            final String key = entity.getId() + "-" + entity.getFileId();
            return stringRedisTemplate.boundValueOps(key).get();
        } catch (Exception ex) {
            return "";
        }
    }

    @Override
    public IPage<ReportVo> addReportPage(ReportQueryVo vo) throws Exception {

        IPage<ReportEntity> page = new Page<>();
        page.setCurrent(vo.getPageNo());
        page.setSize(vo.getPageSize());
        // Admin status here comes from the user's roles matching a fixed role-name literal, not
        // from CommonUtils.isAdmin.
        boolean admin = false;
        List<RoleEO> roleEOList = roleEODao.selectByuserId(CommonUtils.getUserId());
        for (RoleEO roleEO : roleEOList) {
            if ("管理员".equals(roleEO.getName())) {
                admin = true;
            }
        }
        if (admin) vo.setUsid(null);
        else vo.setUsid(CommonUtils.getUserId());
        return reportDao.getAddReportPage(page, vo);
    }

    /**
     * Synchronous and reached from insert's background tasks. The local path is uploadFile plus
     * the last segment of savePath, so "a/b/r.pdf" becomes uploadFile + "r.pdf".
     */
    public String createHtmlString(String fileId) throws Exception {
        FileEntity fileEntity = fileDao.selectById(fileId);
        String html = null;
        String path = uploadFile + new File(fileEntity.getSavePath()).getName();
        // try-with-resources closes and flushes the download before the converters read the file.
        try (FileOutputStream outputStream = new FileOutputStream(path)) {
            if (uploadType.equals("hwobs")) {
                obsBootUtil.getFileFromOBS(fileEntity.getSavePath(), outputStream);
            } else if (uploadType.equals("alioss")) {
                ossClientUtil.getFileFromOSS(fileEntity.getSavePath(), outputStream);
            }
        }
        // The switch matches the stored extension exactly and is case-sensitive. "PDF" or "txt"
        // falls to default and returns null, and a null fileType throws NullPointerException.
        switch (fileEntity.getFileType()) {
            case "xls":
                html = ExcelUtil.excel03Html(new FileInputStream(path));
                break;
            case "xlsx":
                html = ExcelUtil.excel07Html(new FileInputStream(path));
                break;
            // doc and docx use the same converter.
            case "doc":
                html = WordUtil.doc2pdf(new FileInputStream(path), uploadFile, ipAddress);
                break;
            case "docx":
                html = WordUtil.doc2pdf(new FileInputStream(path), uploadFile, ipAddress);
                break;
            // ppt and pptx use separate converters for the 2003 and 2007 formats.
            case "ppt":
                html = PptUtil.doPpt2003toImage(new FileInputStream(path), uploadFile, ipAddress);
                break;
            case "pptx":
                html = PptUtil.doPpt2007toImage(new FileInputStream(path), uploadFile, ipAddress);
                break;
            case "pdf":
                html = PdfUtil.pdfStreamToPng(new FileInputStream(path), uploadFile, ipAddress);
                break;
            default:
                break;
        }
        // The local copy is removed only when conversion completes without throwing.
        FileUtil.deleteFile(path);
        return html;
    }
}
