/*
 * Exercises the secretary settings endpoints over HTTP with ApiTestSupport helpers: each test
 * posts rows built by secretary() to create, then reads them back by type code or from the grouped
 * list. Fresh codes from unique() keep each test's rows apart in a shared database.
 */
package com.tormeria.ethicsreview;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;

/**
 * 秘书设置接口测试
 */
class ProjectSecretaryConfigControllerTest extends ApiTestSupport {

    /**
     * name fills both secretaryName and secretaryAccount, and the type name is the same for every
     * row, so rows differ only by code, name and user id.
     */
    private static String secretary(String typeCode, String name, long userId) {
        return """
            {"projectTypeCode": "%s", "projectTypeName": "药物临床试验", "secretaryName": "%s", "secretaryAccount": "%s", "secretaryUserId": %d}
            """.formatted(typeCode, name, name, userId);
    }

    @Test
    void createReplacesSecretariesOfTheGivenType() throws Exception {
        String typeCode = unique("type");
        postJson("/setupSecretary/create", "[" + secretary(typeCode, "秘书甲", 1) + "," + secretary(typeCode, "秘书乙", 2) + "]");

        // A second create for the same code must drop both earlier rows, leaving only 秘书丙 with
        // state 1.
        JsonNode created = postJson("/setupSecretary/create", "[" + secretary(typeCode, "秘书丙", 3) + "]");

        assertThat(created.get("data").asBoolean()).isTrue();
        JsonNode rows = getJson("/setupSecretary/getByProjectTypeCode?projectTypeCode=" + typeCode).get("data");
        assertThat(rows.findValuesAsText("secretaryName")).containsExactly("秘书丙");
        assertThat(rows.at("/0/state").asInt()).isEqualTo(1);
    }

    @Test
    void listGroupsSecretariesByProjectType() throws Exception {
        String typeCode = unique("type");
        String otherCode = unique("type");
        postJson("/setupSecretary/create", "[" + secretary(typeCode, "秘书甲", 1) + "," + secretary(typeCode, "秘书乙", 2)
            + "," + secretary(otherCode, "秘书丙", 3) + "]");

        JsonNode list = getJson("/setupSecretary/list").get("data");

        // The list holds groups written by every test, so the loop picks this code's group;
        // containsExactly then also demands insertion order and no row from otherCode.
        JsonNode type = null;
        for (JsonNode item : list) {
            if (item.get("projectTypeCode").asText().equals(typeCode)) {
                type = item;
            }
        }
        assertThat(type).isNotNull();
        assertThat(type.get("projectTypeName").asText()).isEqualTo("药物临床试验");
        assertThat(type.get("secretaryRegVos").findValuesAsText("secretaryName")).containsExactly("秘书甲", "秘书乙");
    }
}
