/*
 * Checks the dictionary endpoints and the dictionary cache. Entries are added through the API,
 * read back for one type or for all types, and then loaded into the cache and read from it. Each
 * entry gets a unique code, and the checks use contains rather than exact lists because earlier
 * runs leave rows behind.
 */
package com.tormeria.ethicsreview;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.ethicsreview.common.service.RedisService;
import com.tormeria.ethicsreview.modules.ums.model.UmsDictionary;
import com.tormeria.ethicsreview.modules.ums.service.UmsDictionaryService;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;

/**
 * 字典接口及字典缓存测试
 */
class CommonControllerTest extends ApiTestSupport {

    @Resource
    private UmsDictionaryService umsDictionaryService;

    @Resource
    private RedisService redisService;

    private String addDict(int dictType) throws Exception {
        String dictCode = unique("code");
        JsonNode added = postJson("/common/addDict", """
            {"dictType": %d, "dictCode": "%s", "dictName": "药物临床试验"}
            """.formatted(dictType, dictCode));
        // The add endpoint reports 1 for the single entry it stores.
        assertThat(added.get("data").asInt()).isEqualTo(1);
        return dictCode;
    }

    @Test
    void startedServiceAnswersGetDictForAllTypes() throws Exception {
        String dictCode = addDict(7);

        JsonNode all = getJson("/common/getDict?dicType=0");

        assertThat(all.get("code").asInt()).isEqualTo(200);
        assertThat(all.get("data").findValuesAsText("dictCode")).contains(dictCode);
    }

    @Test
    void getDictReturnsOnlyEntriesOfThatType() throws Exception {
        String typeEight = addDict(8);
        String typeNine = addDict(9);

        List<String> codes = getJson("/common/getDict?dicType=8").get("data").findValuesAsText("dictCode");

        assertThat(codes).contains(typeEight).doesNotContain(typeNine);
    }

    @Test
    void addDictRefusesEntryWithoutName() throws Exception {
        // Calls mockMvc directly because the base helper throws away the HTTP status.
        int status = mockMvc.perform(post("/common/addDict").contentType(MediaType.APPLICATION_JSON)
                .content("{\"dictType\": 1, \"dictCode\": \"c\"}")).andReturn().getResponse().getStatus();

        // A body without dictName is rejected with HTTP 400.
        assertThat(status).isEqualTo(400);
    }

    @Test
    void cachedDictionaryComesBackAsDictionaryObjectsGroupedByType() throws Exception {
        String dictCode = addDict(6);

        // Loading the cache after the add makes the new type-6 entry part of the cached map.
        umsDictionaryService.addCacheDict();
        List<UmsDictionary> typeSix = umsDictionaryService.getCacheDict().get(6);

        assertThat(typeSix).extracting(UmsDictionary::getDictCode).contains(dictCode);
        // Even with the cache key deleted, getCacheDict still returns the entry.
        redisService.del("UmsDictionary_cache_key");
        assertThat(umsDictionaryService.getCacheDict().get(6)).extracting(UmsDictionary::getDictCode).contains(dictCode);
    }
}
