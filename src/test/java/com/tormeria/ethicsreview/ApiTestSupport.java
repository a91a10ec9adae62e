/*
 * Gives the API tests a shared base that boots the whole application with MockMvc, sends GET or
 * JSON POST requests and parses each response body into a Jackson tree. Static helpers build the
 * JSON bodies for project and document input. The unique helper adds random suffixes to names so
 * that tests sharing one database do not clash.
 */
package com.tormeria.ethicsreview;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;

/**
 * 接口测试基类：真实 MariaDB 与 Redis 上的 MockMvc 调用
 */
@SpringBootTest
@AutoConfigureMockMvc
public abstract class ApiTestSupport {

    @Resource
    protected MockMvc mockMvc;

    protected final ObjectMapper objectMapper = new ObjectMapper();

    protected JsonNode getJson(String url) throws Exception {
        return perform(get(url));
    }

    protected JsonNode postJson(String url, String json) throws Exception {
        return perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    protected JsonNode perform(RequestBuilder request) throws Exception {
        // The body is read with UTF-8 as its charset so Chinese values such as project names
        // compare correctly. The HTTP status is dropped, so a test that asserts on the status has
        // to call mockMvc itself.
        String body = mockMvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return objectMapper.readTree(body);
    }

    protected static String unique(String prefix) {
        // Takes the first eight characters of a random UUID, so repeated runs against the same
        // database only match the rows they created themselves.
        return prefix + UUID.randomUUID().toString().substring(0, 8);
    }

    /**
     * 申请端项目入参：viewId 为空时新建项目
     */
    protected static String project(String viewId, String projectName, long secretaryId, String... documents) {
        // viewId is written either as a bare JSON null or as a quoted string, because a null
        // placed inside quotes would send the text "null". The documents are joined with commas
        // inside the profileDtoList array, and an empty varargs list gives [].
        return """
            {"viewId": %s,
             "baseInfoDto": {"projectName": "%s", "projectType": "药物临床试验", "organId": 1, "organName": "第一医院",
                             "ethicsSecretaryId": %d, "ethicsSecretaryName": "伦理秘书"},
             "applyFormDto": {"batchNumber": "B-001", "recruitNumber": 30},
             "profileDtoList": [%s]}
            """.formatted(viewId == null ? null : '"' + viewId + '"', projectName, secretaryId, String.join(",", documents));
    }

    protected static String document(Long id, String viewId, String documentName, long documentTypeId, int version) {
        return """
            {"id": %s, "viewId": %s, "documentName": "%s", "documentTypeId": %d, "filePath": "http://files/%s.pdf", "documentVersion": %d}
            """.formatted(id, viewId == null ? null : '"' + viewId + '"', documentName, documentTypeId, documentName, version);
    }
}
