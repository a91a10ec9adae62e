/*
 * Drives the organization and account endpoints through the MockMvc helpers of ApiTestSupport,
 * checking results both through the API and directly through UmsAdminService, PasswordEncoder and
 * JdbcTemplate. Most tests create an organization with addOrgan, which posts it, finds its id by
 * searching on its phone number and returns the detail view with its accounts. Names and phones
 * come from unique() so tests can share one database; only the organ-code test empties the tables
 * first.
 */
package com.tormeria.ethicsreview;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.ethicsreview.modules.ums.model.UmsAdminEntity;
import com.tormeria.ethicsreview.modules.ums.service.UmsAdminService;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.security.crypto.password.PasswordEncoder;

/**
 * 机构与账号接口测试
 */
class UmsOrganizationControllerTest extends ApiTestSupport {

    @Resource
    private UmsAdminService umsAdminService;

    @Resource
    private PasswordEncoder passwordEncoder;

    @Resource
    private JdbcTemplate jdbcTemplate;

    /**
     * 添加机构及其账号，返回机构详情
     */
    private JsonNode addOrgan(String organName, String phone, String... usernames) throws Exception {
        // Joins the account objects with commas and gives each the password pw-<username>, so
        // tests can later check the stored hash; with no usernames the list stays empty.
        StringBuilder admins = new StringBuilder();
        for (String username : usernames) {
            admins.append(admins.length() > 0 ? "," : "").append("{\"username\": \"%s\", \"password\": \"pw-%s\"}".formatted(username, username));
        }
        JsonNode added = postJson("/organ/add", """
            {"organName": "%s", "contactPerson": "张医生", "contactPhone": "%s", "adminParamList": [%s]}
            """.formatted(organName, phone, admins));
        assertThat(added.get("code").asInt()).isEqualTo(200);
        // The phone from unique() should match only this organ, so the first search hit is taken
        // as its id.
        long id = getJson("/organ/list?serchParam=" + phone).at("/data/0/id").asLong();
        return getJson("/organ/detail?id=" + id).get("data");
    }

    @Test
    void addSavesOrganWithEncodedAccountsAndSkipsTakenUsername() throws Exception {
        String taken = unique("taken");
        // The first organ claims the username, so the second add must keep only the fresh account
        // while still answering 200 inside addOrgan.
        addOrgan(unique("医院"), unique("1"), taken);
        String fresh = unique("fresh");

        JsonNode organ = addOrgan(unique("医院"), unique("1"), taken, fresh);

                JsonNode accounts = organ.get("umsAdminVoList");
        assertThat(accounts).hasSize(1);
        assertThat(accounts.at("/0/username").asText()).isEqualTo(fresh);
        // The stored password is a hash, so matches() checks it against the pw-<fresh> value that
        // addOrgan sent.
        assertThat(passwordEncoder.matches("pw-" + fresh, accounts.at("/0/password").asText())).isTrue();
    }

    @Test
    void addSavesOrganGivenWithoutAccounts() throws Exception {
        String phone = unique("1");

        JsonNode added = postJson("/organ/add", """
            {"organName": "%s", "contactPerson": "张医生", "contactPhone": "%s"}
            """.formatted(unique("医院"), phone));

        assertThat(added.get("code").asInt()).isEqualTo(200);
        assertThat(getJson("/organ/list?serchParam=" + phone).get("data")).hasSize(1);
    }

    @Test
    void organCodesOfANewTableAreDistinct() throws Exception {
        // Emptying both tables lets the codes start from the first number, so the two adds expect
        // the eight-digit strings 00000001 and then 00000002.
        jdbcTemplate.execute("TRUNCATE TABLE ums_organization");
        jdbcTemplate.execute("TRUNCATE TABLE ums_admin");

        String first = addOrgan(unique("医院"), unique("1")).get("organCode").asText();
        String second = addOrgan(unique("医院"), unique("1")).get("organCode").asText();

        assertThat(List.of(first, second)).containsExactly("00000001", "00000002");
    }

    @Test
    void listPageAndListSearchByNamePersonOrPhoneWithinOrganType() throws Exception {
        String phone = unique("1");
        String organName = unique("检索医院");
        addOrgan(organName, phone);

        JsonNode page = getJson("/organ/listPage?pageSize=5&pageNum=1&serchParam=" + organName).get("data");
        assertThat(page.get("total").asLong()).isEqualTo(1);
        assertThat(page.at("/list/0/contactPhone").asText()).isEqualTo(phone);
        assertThat(getJson("/organ/list?serchParam=" + phone).get("data")).hasSize(1);
        // The same phone searched with organType=2 must find nothing, showing the organ added here
        // is not of that type.
        assertThat(getJson("/organ/list?organType=2&serchParam=" + phone).get("data")).isEmpty();
    }

    @Test
    void updateChangesOrganAndFailsForUnknownId() throws Exception {
        JsonNode organ = addOrgan(unique("医院"), unique("1"));
        String newName = unique("新名称");

        JsonNode updated = postJson("/organ/update", """
            {"id": %d, "organName": "%s", "contactPerson": "李医生", "contactPhone": "13900000000"}
            """.formatted(organ.get("id").asLong(), newName));
        // Id -1 matches no organ, and the call is expected to report code 500 in the JSON body.
        JsonNode unknown = postJson("/organ/update", """
            {"id": -1, "organName": "x", "contactPerson": "y", "contactPhone": "1"}
            """);

        assertThat(updated.get("code").asInt()).isEqualTo(200);
        JsonNode detail = getJson("/organ/detail?id=" + organ.get("id").asLong()).get("data");
        assertThat(detail.get("organName").asText()).isEqualTo(newName);
        assertThat(detail.get("contactPerson").asText()).isEqualTo("李医生");
        assertThat(unknown.get("code").asInt()).isEqualTo(500);
    }

    @Test
    void registerSavesApplicantAndRefusesTakenOrEmptyUsername() throws Exception {
        String username = unique("applicant");
        String body = "{\"username\": \"%s\", \"password\": \"secret\"}".formatted(username);

        JsonNode registered = postJson("/organ/register", body);
        JsonNode again = postJson("/organ/register", body);
        // The empty username goes through mockMvc directly because the expected 400 is read from
        // the HTTP status, not from a JSON body.
        int emptyStatus = mockMvc.perform(post("/organ/register").contentType(MediaType.APPLICATION_JSON)
                .content("{\"username\": \"\", \"password\": \"secret\"}")).andReturn().getResponse().getStatus();

        // The response returns the saved account: userType must be 1 and the password a hash of
        // secret, while the repeat with the same body must get code 500.
        assertThat(registered.at("/data/userType").asInt()).isEqualTo(1);
        assertThat(passwordEncoder.matches("secret", registered.at("/data/password").asText())).isTrue();
        assertThat(again.get("code").asInt()).isEqualTo(500);
        assertThat(emptyStatus).isEqualTo(400);
    }

    @Test
    void resetPasswordStoresEncodedPasswordAndFailsForUnknownAccount() throws Exception {
        String username = unique("reset");
        // Takes the id of the single account created with the organ; it is used both for the reset
        // with the matching username and for the one with the mismatched username other.
        long id = addOrgan(unique("医院"), unique("1"), username).at("/umsAdminVoList/0/id").asLong();

        JsonNode reset = postJson("/organ/resetPassword", """
            {"id": %d, "username": "%s", "newPassword": "new-secret"}
            """.formatted(id, username));
        JsonNode unknown = postJson("/organ/resetPassword", """
            {"id": %d, "username": "other", "newPassword": "new-secret"}
            """.formatted(id));

        assertThat(reset.get("code").asInt()).isEqualTo(200);
        // Reads the stored entity to confirm that the new password was saved encoded rather than
        // as plain text.
        UmsAdminEntity admin = umsAdminService.getById(id);
        assertThat(passwordEncoder.matches("new-secret", admin.getPassword())).isTrue();
        assertThat(unknown.get("code").asInt()).isEqualTo(500);
    }

    @Test
    void deleteRemovesAccount() throws Exception {
        long id = addOrgan(unique("医院"), unique("1"), unique("delete")).at("/umsAdminVoList/0/id").asLong();

        // The account id goes in the path rather than the body, and afterwards getById must find
        // nothing.
        JsonNode deleted = perform(post("/organ/delete/" + id));

        assertThat(deleted.get("code").asInt()).isEqualTo(200);
        assertThat(umsAdminService.getById(id)).isNull();
    }
}
