/*
 * Exercises the report HTTP endpoints end to end through MockMvc with the full Spring context.
 * Results are checked against MariaDB rows through JdbcTemplate and against Redis keys. Each test
 * instance gets its own random user id, and every report gets a random name, so assertions such as
 * "only these ids" hold even when a shared database already holds rows from earlier runs. The
 * caller is chosen with the userId header, and "admin" is treated as seeing every report.
 */
package com.renlalio.da.report;

import com.renlalio.da.report.controller.ReportManageConroller;
import com.renlalio.da.report.service.impl.IReportServiceImpl;
import com.renlalio.da.report.util.ObsBootUtil;
import com.renlalio.da.util.utils.UUID;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/**
 * The report jobs through the real service, against MariaDB, Redis and the stand-in object store.
 */
@SpringBootTest
@AutoConfigureMockMvc
class ReportManageConrollerTest {
    /**
     * One mapper serves both to write request bodies and to read the response envelope.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    @Autowired
    private MockMvc mvc;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private StringRedisTemplate redis;
    @Autowired
    private ReportManageConroller controller;
    @Autowired
    private IReportServiceImpl reportService;
    /**
     * JUnit creates a new instance for each test method, so every test starts with a user that has
     * no reports yet.
     */
    private final String user = "u-" + UUID.randomUUID10();

    /**
     * Sends the request as the given user and returns only the envelope's data field.
     */
    private JsonNode call(MockHttpServletRequestBuilder request, String userId) throws Exception {
        MvcResult result = mvc.perform(request.header("userId", userId)).andReturn();
        return JSON.readTree(result.getResponse().getContentAsString()).get("data");
    }

    private JsonNode postJson(String path, String userId, Object body) throws Exception {
        return call(post("/api/report/" + path).contentType(MediaType.APPLICATION_JSON)
                .content(JSON.writeValueAsString(body)), userId);
    }

    /**
     * The id is looked up by name afterwards, which only works because each report name is unique.
     */
    private String add(String name, String date, List<String> users, List<String> labels) throws Exception {
        postJson("add", user, Map.of("name", name, "reportDate", date,
                "reportUserIdList", users, "labelList", labels));
        return jdbc.queryForObject("SELECT id FROM t_report WHERE name = ?", String.class, name);
    }

    /**
     * Reads the ids out of the records array of a serialized IPage.
     */
    private List<String> ids(JsonNode page) {
        List<String> ids = new ArrayList<>();
        page.get("records").forEach(r -> ids.add(r.get("id").asText()));
        return ids;
    }

    @Test
    void addThenEditReplacesUsersAndLabels() throws Exception {
        String name = "r-" + UUID.randomUUID10();
        String id = add(name, "2026-01-01", List.of("a", "b"), List.of("L1"));
        assertThat(jdbc.queryForObject("SELECT createUserId FROM t_report WHERE id = ?", String.class, id)).isEqualTo(user);
        // This edit sends no reportDate field.
        postJson("add", user, Map.of("id", id, "name", name + "x", "reportUserIdList", List.of("c"), "labelList", List.of("L2")));
        assertThat(jdbc.queryForList("SELECT userId FROM t_report_user WHERE reportId = ?", String.class, id)).containsExactly("c");
        assertThat(jdbc.queryForList("SELECT labelId FROM t_report_label WHERE reportId = ?", String.class, id)).containsExactly("L2");
        assertThat(jdbc.queryForObject("SELECT name FROM t_report WHERE id = ?", String.class, id)).isEqualTo(name + "x");
    }

    @Test
    void listShowsAdminAllAndUserTheSharedOnesByLabelAndPage() throws Exception {
        String root = "t-" + UUID.randomUUID10(), leaf = "t-" + UUID.randomUUID10();
        jdbc.update("INSERT INTO t_tree_label (id, parentId, name) VALUES (?, NULL, 'root'), (?, ?, 'leaf')", root, leaf, root);
        String shared = add("r-" + UUID.randomUUID10(), "2026-02-01", List.of(user), List.of(leaf));
        String other = add("r-" + UUID.randomUUID10(), "2026-02-02", List.of(user), List.of(root));
        String notShared = add("r-" + UUID.randomUUID10(), "2026-02-03", List.of("someone"), List.of());

        JsonNode mine = postJson("list", user, Map.of("pageSize", 10));
        assertThat(ids(mine)).containsExactlyInAnyOrder(shared, other);
        assertThat(mine.get("records").findValues("labelList").toString()).contains("[\"" + root + "\",\"" + leaf + "\"]");
        assertThat(ids(postJson("list-auth", "admin", Map.of("pageSize", 1000)))).contains(shared, notShared);
        // Filtering by the path [root, leaf] uses its last element, so only the report tagged leaf
        // matches, not the one tagged root; the unknown label "none" matches nothing.
        assertThat(ids(postJson("list", user, Map.of("labelId", List.of(root, leaf))))).containsExactly(shared);
        assertThat(ids(postJson("list", user, Map.of("labelId", List.of("none"))))).isEmpty();
        // With pageSize 1, page 2 holds the second of the user's two reports, while total still
        // counts both.
        JsonNode page = postJson("list", user, Map.of("pageSize", 1, "pageNo", 2));
        assertThat(page.get("records")).hasSize(1);
        assertThat(page.get("total").asInt()).isEqualTo(2);
    }

    @Test
    void deleteReturnsNamesAndDropsListsAndPreviews() throws Exception {
        String a = add("r-" + UUID.randomUUID10(), "2026-03-01", List.of(user), List.of());
        String b = add("r-" + UUID.randomUUID10(), "2026-03-02", List.of(user), List.of());
        redis.opsForValue().set(a + "-null", "<p>preview</p>");
        JsonNode names = call(post("/api/report/delete").param("ids", a + "," + b), user);
        // The name is still found in t_report after the delete, so the row is kept, and the list
        // hides it because of its delFlag.
        assertThat(names.toString()).contains(jdbc.queryForObject("SELECT name FROM t_report WHERE id = ?", String.class, a));
        assertThat(ids(postJson("list", user, Map.of()))).isEmpty();
        assertThat(redis.hasKey(a + "-null")).isFalse();
    }

    @Test
    void reportDateListGivesTheDistinctDatesOfTheUsersReports() throws Exception {
        add("r-" + UUID.randomUUID10(), "2026-04-01", List.of(user), List.of());
        add("r-" + UUID.randomUUID10(), "2026-04-01", List.of(user), List.of());
        add("r-" + UUID.randomUUID10(), "2026-04-02", List.of("someone"), List.of());
        assertThat(call(get("/api/report/reportDateList"), user).get("list").toString()).isEqualTo("[\"2026-04-01\"]");
    }

    @Test
    void addReportPageGivesTheReportsTheUserCreated() throws Exception {
        String id = add("r-" + UUID.randomUUID10(), "2026-05-01", List.of("someone"), List.of());
        assertThat(ids(postJson("addReportPage", user, Map.of()))).containsExactly(id);
        assertThat(ids(postJson("addReportPage", "u-nobody", Map.of()))).isEmpty();
        assertThat(ids(postJson("addReportPage", "admin", Map.of("pageSize", 1000)))).contains(id);
    }

    @Test
    void testSetsTheRedisKey() throws Exception {
        redis.delete("1121212");
        mvc.perform(get("/api/report/test"));
        assertThat(redis.opsForValue().get("1121212")).isEqualTo("1212");
    }

    /**
     * Uploads bytes as the test user and returns the key found in the response data.
     */
    private String upload(String name, byte[] bytes) throws Exception {
        return call(multipart("/api/report/uploadFile").file(new MockMultipartFile("file", name, "application/octet-stream", bytes)), user)
                .get("key").asText();
    }

    @Test
    void uploadAndDownloadThroughEachObjectStore() throws Exception {
        for (String type : List.of("hwobs", "alioss")) {
            ReflectionTestUtils.setField(controller, "uploadType", type);
            byte[] bytes = ("bytes for " + type).getBytes();
            String key = upload("q1.report.txt", bytes);
            MvcResult download = mvc.perform(get("/api/report/download").param("fileId", key)).andReturn();
            assertThat(download.getResponse().getContentAsByteArray()).isEqualTo(bytes);
            assertThat(download.getResponse().getHeader("Content-Disposition")).endsWith("filename=q1.report.txt");
        }
        ReflectionTestUtils.setField(controller, "uploadType", "hwobs");
        assertThat(mvc.perform(get("/api/report/download").param("fileId", "none")).andReturn().getResponse().getContentLength()).isZero();
    }

    @Test
    void uploadPicFileKeepsTheLastExtensionAndServesThePicture() throws Exception {
        JsonNode pic = call(multipart("/api/report/uploadPicFile").file(new MockMultipartFile("file", "a.b.png", "image/png", new byte[]{1, 2, 3})), user);
        String url = pic.get("value").asText();
        assertThat(url).isEqualTo("http://localhost:8080/" + pic.get("key").asText() + ".png");
        // The substring keeps the slash, giving a request path such as "/<key>.png".
        assertThat(mvc.perform(get(url.substring(url.lastIndexOf('/')))).andReturn().getResponse().getContentAsByteArray()).containsExactly(1, 2, 3);
        JsonNode noExt = call(multipart("/api/report/uploadPicFile").file(new MockMultipartFile("file", "photo", "image/png", new byte[]{4})), user);
        assertThat(noExt.get("value").asText()).isEqualTo("http://localhost:8080/" + noExt.get("key").asText());
    }

    @Test
    void uploadFileReportsAStoreFailureAndSavesNoRecord() throws Exception {
        ObsBootUtil unreachable = new ObsBootUtil();
        for (String field : List.of("accessKey", "secretKey", "bucketName")) {
            ReflectionTestUtils.setField(unreachable, field, "x");
        }
        ReflectionTestUtils.setField(unreachable, "endpoint", "http://localhost:1");
        unreachable.init();
        Object store = ReflectionTestUtils.getField(controller, "obsBootUtil");
        ReflectionTestUtils.setField(controller, "obsBootUtil", unreachable);
        try {
            String name = "lost-" + UUID.randomUUID10() + ".txt";
            MvcResult result = mvc.perform(multipart("/api/report/uploadFile").file(new MockMultipartFile("file", name, "text/plain", new byte[]{1}))).andReturn();
            assertThat(JSON.readTree(result.getResponse().getContentAsString()).get("code").asInt()).isEqualTo(500);
            assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM t_file WHERE fileName = ?", Integer.class, name)).isZero();
        } finally {
            ReflectionTestUtils.setField(controller, "obsBootUtil", store);
        }
    }

    @Test
    void addRendersThePreviewThatGetReportHtmlReturns() throws Exception {
        for (Map.Entry<String, String> typeAndName : Map.of("hwobs", "sales.xlsx", "alioss", "q4/sales.xlsx").entrySet()) {
            String type = typeAndName.getKey();
            ReflectionTestUtils.setField(controller, "uploadType", type);
            ReflectionTestUtils.setField(reportService, "uploadType", type);
            String fileId = upload(typeAndName.getValue(), SampleFiles.workbook(true));
            String name = "r-" + UUID.randomUUID10();
            postJson("add", user, Map.of("name", name, "fileId", fileId, "reportUserIdList", List.of(user), "labelList", List.of()));
            String id = jdbc.queryForObject("SELECT id FROM t_report WHERE name = ?", String.class, name);
            String html = "";
            for (int i = 0; i < 100 && !html.contains("north"); i++) {
                Thread.sleep(100);
                html = call(get("/api/report/getReportHtml/" + id), user).get("content").asText();
            }
            assertThat(html).contains("<td>north&lt;1&gt;</td><td>41</td>");
        }
        // Restores hwobs on both beans so later tests use the same store as the others.
        ReflectionTestUtils.setField(controller, "uploadType", "hwobs");
        ReflectionTestUtils.setField(reportService, "uploadType", "hwobs");
        assertThat(call(get("/api/report/getReportHtml/none"), user).get("content").asText()).isEmpty();
    }
}
