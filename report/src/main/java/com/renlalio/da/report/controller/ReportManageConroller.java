/*
 * Spring REST controller for reports and their attached files. Report actions (save, list, delete,
 * date list, HTML preview, add-report paging) go to reportService, and results are returned
 * through Result.success, sometimes wrapped in a small map. General uploads get a
 * timestamp-plus-random-digits name and are sent to the object store chosen by uploadType. Picture
 * uploads are written under the local uploadFile directory instead. Both kinds of upload save a
 * FileEntity through fileService, keyed by that generated id. Download looks the entity up by that
 * id and streams its savePath back through the same storage utility.
 */
package com.renlalio.da.report.controller;

import com.renlalio.da.report.annotation.ReportLog;
import com.renlalio.da.report.eo.FileEntity;
import com.renlalio.da.report.eo.ReportEntity;
import com.renlalio.da.report.service.IFileService;
import com.renlalio.da.report.service.IReportService;
import com.renlalio.da.report.util.OSSClientUtil;
import com.renlalio.da.report.util.ObsBootUtil;
import com.renlalio.da.report.vo.ReportQueryVo;
import com.renlalio.da.report.vo.ReportVo;
import com.renlalio.da.util.http.ResponseMessage;
import com.renlalio.da.util.http.Result;
import com.baomidou.mybatisplus.core.metadata.IPage;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@Api(tags = "报告管理")
@RequestMapping("/${restPath}/report")
public class ReportManageConroller {
    private static final Logger log = LoggerFactory.getLogger(ReportManageConroller.class);
    @Resource
    private StringRedisTemplate stringRedisTemplate;
    /**
     * Local directory that picture uploads are written into; general uploads only use it as a
     * prefix of the returned "value".
     */
    @Value("${uploadFile}")
    private String uploadFile;
    /**
     * Prefix put in front of a picture's generated name, both in the response and in the stored
     * savePath.
     */
    @Value("${picPath}")
    private String picPath;
    @Resource
    private IFileService fileService;
    @Resource
    private IReportService reportService;
    @Resource
    private OSSClientUtil ossClientUtil;

    @Autowired
    private ObsBootUtil obsBootUtil;
    /**
     * Picks the storage backend: "hwobs" uses obsBootUtil and "alioss" uses ossClientUtil;
     * uploadFile and download both branch on it.
     */
    @Value("${uploadType}")
    private String uploadType;

    @ApiOperation(value = "新增或编辑报告")
    @PostMapping(value = "/add")
    @ReportLog(description = "新增或编辑")
    public ResponseMessage add(@RequestBody ReportVo vo){
        // Properties with matching names are copied from the VO; the label list goes to the
        // service as a separate argument, and the returned name is exposed as "reportName".
        ReportEntity entity = new ReportEntity();
        BeanUtils.copyProperties(vo, entity);
        String name = reportService.insert(entity, vo.getLabelList());
        Map<String, Object> map = new HashMap<>();
        map.put("reportName", name);
        return Result.success(map);
    }

    @ApiOperation(value = "报告列表")
    @PostMapping("/list")
    public ResponseMessage list(@RequestBody ReportQueryVo vo) throws Exception{
        IPage<ReportVo> list = reportService.list(vo);
        return Result.success(list);
    }

    @ApiOperation(value = "报告列表(带权限)")
    @PostMapping("/list-auth")
    public ResponseMessage listWithAuth(@RequestBody ReportQueryVo vo) throws Exception{
        // Makes the same service call as /list with the same query object.
        IPage<ReportVo> list = reportService.list(vo);
        return Result.success(list);
    }

    @ApiOperation(value = "删除报告")
    @PostMapping("/delete")
    @ReportLog(description = "删除")
    public ResponseMessage delete(String ids) {
        // ids arrives as a single request parameter, not a JSON body, and is handed whole to the
        // service, which returns the names of the reports it removed.
        List<String> nameList = reportService.delete(ids);
        return Result.success(nameList);
    }

    @ApiOperation(value = "获取报告日期列表")
    @GetMapping("/reportDateList")
    public ResponseMessage reportDateList() throws Exception{
        List<String> reportDateList = reportService.getReportDateList();
        Map<String, Object> map = new HashMap<>();
        map.put("list", reportDateList);
        return Result.success(map);
    }

    @ApiOperation(value = "获取报告预览")
    @GetMapping("/getReportHtml/{id}")
    public ResponseMessage getReportHtml(@PathVariable("id") String id) {
        String html = reportService.reportHtml(id);
        Map<String, Object> map = new HashMap<>();
        map.put("content", html);
        return Result.success(map);
    }

    @ApiOperation(value = "testtest")
    @GetMapping("/test")
    @Deprecated
    public void test(){
        // Writes a fixed value under a fixed Redis key.
        stringRedisTemplate.boundValueOps("1121212").set("1212");
    }

    @ApiOperation(value = "详情||上传文件")
    @PostMapping(value = "/uploadFile")
    public ResponseMessage<Map<String, Object>> uploadFile(MultipartFile file) throws IOException {
        Map<String, Object> resultMap = new HashMap<>();
        String path = uploadFile;
        String realName = file.getOriginalFilename();
        Date now = new Date();
        // The id is a 14-digit yyyyMMddHHmmss stamp followed by three random digits, 17 characters
        // in all; two uploads in the same second differ only by those digits.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String date = dateFormat.format(now);
        Random r = new Random();
        String num = "";
        for (int i = 0; i < 3; i++) {
            int s = r.nextInt(10);
            num += String.valueOf(s);
        }
        String fileName = file.getOriginalFilename();
        String contentType = file.getContentType();
        // lastIndexOf takes only the last suffix: "a.tar.gz" gives ext "gz" and base "a.tar".
        int dot = fileName.lastIndexOf(".");
        String ext = dot < 0 ? "" : fileName.substring(dot + 1);
        // The id is inserted before the extension, so "report.pdf" becomes "report" + stamp +
        // digits + ".pdf". A name with no dot, such as "README", gets the id appended and an empty
        // ext.
        fileName = (dot < 0 ? fileName : fileName.substring(0, dot)) + date + num
                + (dot < 0 ? "" : "." + ext);
        log.info("fileName>>" + fileName);
        try {
            // Any uploadType other than the two values skips both branches, yet the map is still
            // filled and the record is still saved below.
            if (uploadType.equals("hwobs")) {
                obsBootUtil.upload(file, fileName);
            } else if (uploadType.equals("alioss")) {
                ossClientUtil.uploadFile2OSS(file.getInputStream(), fileName);
            }
            // "key" is the same value later stored as fileId, so it is what a client passes to
            // /download.
            resultMap.put("key", date + num);
            resultMap.put("value", path + "//" + fileName);
            resultMap.put("name", realName);
        } catch (Exception e) {
            // Returns before the FileEntity is created, so a failed upload leaves no database
            // record.
            log.error(e.getMessage(), e);
            return Result.error();
        }
        FileEntity entity = new FileEntity();
        entity.setContentType(contentType);
        entity.setCreateTime(new Date());
        entity.setFileName(realName);
        entity.setFileType(ext);
        entity.setFileSize(String.valueOf(file.getSize()));
        entity.setFileId(date + num);
        // savePath holds only the generated object name, and download passes that name to the
        // storage utility.
        entity.setSavePath(fileName);
        fileService.addFile(entity);
        return Result.success(resultMap);
    }

    @ApiOperation(value = "上传图片")
    @PostMapping(value = "/uploadPicFile")
    public ResponseMessage<Map<String, Object>> uploadPicFile(MultipartFile file,
                                                              HttpServletRequest request) throws IOException {
        try (InputStream input = file.getInputStream();) {
            Map<String, Object> resultMap = new HashMap<>();
            String path = uploadFile;
            // Creates the target directory and any missing parents on first use.
            File files = new File(path);
            String realName = file.getOriginalFilename();
            // 如果目录不存在,则新建
            if (!files.exists()) {
                files.mkdirs();
            }
            Date now = new Date();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            String date = dateFormat.format(now);
            Random r = new Random();
            String num = "";
            for (int i = 0; i < 3; i++) {
                int s = r.nextInt(10);
                num += String.valueOf(s);
            }
            String fileName = file.getOriginalFilename();
            String contentType = file.getContentType();
            int dot = fileName.lastIndexOf(".");
            String ext = dot < 0 ? "" : fileName.substring(dot + 1);
            // Unlike general uploads, the original base name is dropped, so "cat.png" is stored as
            // stamp + digits + ".png".
            fileName = date + num + (dot < 0 ? "" : "." + ext);
            log.info("fileName>>" + fileName);
            File dir = new File(path, fileName);
            log.info("dir.exists()>>" + dir.exists());
            // If the generated name already exists it is reused and overwritten. A false result
            // from createNewFile when the file was absent returns an error.
            if (!dir.exists()) {
                boolean newFile = dir.createNewFile();
                if (!newFile) {
                    return Result.error();
                }
            }
            try (OutputStream output = new FileOutputStream(dir);) {
                // Copies in 1 MiB chunks until read returns -1, writing only the len bytes
                // actually read in each pass.
                byte[] bt = new byte[1024 * 1024];
                int len = 0;
                while ((len = input.read(bt)) != -1) {
                    output.write(bt, 0, len);
                }
                // The map and the record are built only after the copy finishes, inside the same
                // try, so a failure in either drops to the cleanup below.
                resultMap.put("key", date + num);
                resultMap.put("value", picPath + "/" + fileName);
                resultMap.put("name", realName);
                FileEntity entity = new FileEntity();
                entity.setContentType(contentType);
                entity.setCreateTime(new Date());
                entity.setFileName(realName);
                entity.setFileSize(String.valueOf(file.getSize()));
                entity.setFileId(date + num);
                entity.setSavePath(picPath + "/" + fileName);
                fileService.addFile(entity);
            } catch (Exception e) {
                log.error(e.getMessage(), e);
                // Removes the partly written or empty file so a failed upload leaves nothing on
                // disk.
                dir.delete();
                return Result.error();
            }
            return Result.success(resultMap);
        } catch (Exception e1) {
            // Catches failures from opening the input stream, creating the directory or creating
            // the file, and returns an error without logging.
            return Result.error();
        }

    }

    @ApiOperation(value = "|下载文件")
    @GetMapping(value = "/download")
    public void download(HttpServletResponse response, String fileId) throws IOException {
        try{
            // fileId is the "key" returned by the upload endpoints.
            FileEntity entity = fileService.getFile(fileId);
            String fileName = entity.getFileName();
            // URLEncoder uses form encoding, so non-ASCII characters become UTF-8 percent escapes
            // and spaces become "+".
            String filename = URLEncoder.encode(fileName, "UTF-8");
            response.setHeader("Content-Disposition", "attachment;filename=" + filename);
            response.setContentType("application/x-download");
            if (uploadType.equals("hwobs")) {
                // Headers are set before the storage utility writes the body through the response.
                obsBootUtil.downFile(entity.getSavePath(), response);
            } else if (uploadType.equals("alioss")) {
                ossClientUtil.downloadFileFromOSS(entity.getSavePath(), response);
            }
        }catch (Exception ex){
            log.error(ex.getMessage(), ex);
            // Once bytes have been streamed the response is committed and its status can no longer
            // change, so the 500 is sent only if nothing was written yet.
            if (!response.isCommitted()) response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }

    }

    @ApiOperation(value = "添加报告")
    @PostMapping("/addReportPage")
    public ResponseMessage addReportPage(@RequestBody ReportQueryVo vo) throws Exception{
        // The query object is handed to the service unchanged, and the page it returns is sent
        // back as-is.
        IPage<ReportVo> reportVoIPage = reportService.addReportPage(vo);
        return Result.success(reportVoIPage);
    }

}
