/*
 * Tests the project endpoints for the applicant side (draft, submit, update, list, detail) and for
 * the review side (list, grouped detail). Each test posts JSON built by the base-class helpers,
 * then reads state back through the detail endpoint and directly through the review-record and
 * document-version services. Saving a draft leaves a project at stage 11, and submitting moves it
 * to stage 22. Review histories are flattened to step:result strings, so 11:已提交 followed by 22:审查中
 * shows which stages a project has passed.
 */
package com.tormeria.ethicsreview;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.ethicsreview.modules.mbs.model.BsDocumentVersionsEntity;
import com.tormeria.ethicsreview.modules.mbs.service.BsDocumentVersionsService;
import com.tormeria.ethicsreview.modules.mbs.service.BsReviewRecordsService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

/**
 * 项目审查接口测试：申请端与审查端
 */
class BsReviewProjectMainControllerTest extends ApiTestSupport {

    private static final String API = "/mbs/projectReview";

    @Resource
    private BsReviewRecordsService bsReviewRecordsService;

    @Resource
    private BsDocumentVersionsService bsDocumentVersionsService;

    /**
     * Asserts code 200 before returning data, which is the project's viewId for the save
     * endpoints. Tests that expect a failure message call postJson directly.
     */
    private String save(String endpoint, String json) throws Exception {
        JsonNode result = postJson(API + endpoint, json);
        assertThat(result.get("code").asInt()).isEqualTo(200);
        return result.get("data").asText();
    }

    private JsonNode detail(String viewId) throws Exception {
        return getJson(API + "/getProjectDetail?viewId=" + viewId).get("data");
    }

    private List<String> recordResults(String viewId) {
        // Each record becomes step:result, so step 11 with result 待提交 gives 11:待提交, and a whole
        // history can be checked with containsExactly.
        return bsReviewRecordsService.getByViewId(viewId).stream()
            .map(record -> record.getReviewStep() + ":" + record.getReviewResult()).toList();
    }

    private long versionCount(long documentId) {
        // Counts the version rows of one document. In the tests below, a newly submitted document
        // has one row and each versioned update adds another.
        return bsDocumentVersionsService.count(new LambdaQueryWrapper<BsDocumentVersionsEntity>()
            .eq(BsDocumentVersionsEntity::getDocumentId, documentId));
    }

    @Test
    void saveDraftCreatesProjectWithSubmissionRecordAndDocuments() throws Exception {
        String viewId = save("/saveDraftInfo", project(null, unique("草稿"), 1, document(null, null, "方案", 2, 1)));

        JsonNode project = detail(viewId);
        // A new draft starts in state 1 at stage 11 with the result 待提交.
        assertThat(project.get("reviewResult").asText()).isEqualTo("待提交");
        assertThat(project.get("currentReviewStage").asInt()).isEqualTo(11);
        assertThat(project.get("state").asInt()).isEqualTo(1);
        assertThat(project.get("documentVoList").findValuesAsText("documentName")).containsExactly("方案");
        assertThat(recordResults(viewId)).containsExactly("11:待提交");
    }

    @Test
    void draftSavedTwiceUpdatesProjectAndReplacesDocuments() throws Exception {
        String viewId = save("/saveDraftInfo", project(null, unique("草稿"), 1, document(null, null, "方案", 2, 1)));
        String newName = unique("改名");

        // Saving again with the same viewId updates that project in place and returns the same
        // viewId. The document list is replaced rather than merged, and no second submission
        // record appears.
        String again = save("/saveDraftInfo", project(viewId, newName, 1, document(null, viewId, "申请表", 1, 1)));

        JsonNode project = detail(viewId);
        assertThat(again).isEqualTo(viewId);
        assertThat(project.get("projectName").asText()).isEqualTo(newName);
        assertThat(project.get("documentVoList").findValuesAsText("documentName")).containsExactly("申请表");
        assertThat(recordResults(viewId)).containsExactly("11:待提交");
    }

    @Test
    void submitNewProjectSavesDocumentsWithVersionsAndFormalityRecord() throws Exception {
        String viewId = save("/saveSubmitInfo", project(null, unique("递交"), 1, document(null, null, "方案", 2, 1)));

        JsonNode project = detail(viewId);
        assertThat(project.get("reviewResult").asText()).isEqualTo("审查中");
        assertThat(project.get("currentReviewStage").asInt()).isEqualTo(22);
        assertThat(project.at("/documentVoList/0/documentName").asText()).isEqualTo("方案");
        assertThat(versionCount(project.at("/documentVoList/0/id").asLong())).isEqualTo(1);
        assertThat(recordResults(viewId)).containsExactly("22:审查中");
    }

    @Test
    void draftAndSubmitWithoutBaseInfoAreSaved() throws Exception {
        // There is neither a viewId nor a baseInfoDto, so each call creates a new project from the
        // apply form alone.
        String form = "{\"applyFormDto\": {\"batchNumber\": \"B-002\"}}";

        String draft = save("/saveDraftInfo", form);
        String submitted = save("/saveSubmitInfo", form);

        assertThat(recordResults(draft)).containsExactly("11:待提交");
        assertThat(recordResults(submitted)).containsExactly("22:审查中");
    }

    @Test
    void submitAndUpdateWriteNothingWhenADocumentIsGone() throws Exception {
        String name = unique("草稿");
        String viewId = save("/saveDraftInfo", project(null, name, 1, document(null, null, "方案", 2, 1)));
        // This id goes stale when the second draft save below replaces the document list.
        long staleId = detail(viewId).at("/documentVoList/0/id").asLong();
        save("/saveDraftInfo", project(viewId, name, 1, document(null, viewId, "方案", 2, 1)));

        // Submitting or updating with the stale id throws out of MockMvc. The checks below show
        // that neither call kept anything: the name, the stage and the records are all unchanged.
        assertThatThrownBy(() -> postJson(API + "/saveSubmitInfo", project(viewId, unique("递交"), 1, document(staleId, viewId, "方案v2", 2, 2))));
        assertThatThrownBy(() -> postJson(API + "/updateSubmitInfo", project(viewId, unique("更新"), 1, document(staleId, viewId, "方案v2", 2, 2))));

        JsonNode project = detail(viewId);
        assertThat(project.get("projectName").asText()).isEqualTo(name);
        assertThat(project.get("currentReviewStage").asInt()).isEqualTo(11);
        assertThat(recordResults(viewId)).containsExactly("11:待提交");
    }

    @Test
    void submitExistingDraftMarksSubmissionSubmittedAndAddsFormality() throws Exception {
        String viewId = save("/saveDraftInfo", project(null, unique("草稿"), 1, document(null, null, "方案", 2, 1)));
        long documentId = detail(viewId).at("/documentVoList/0/id").asLong();

        // Mixes an existing document id with a new document, so the first is updated and the
        // second is added.
        save("/saveSubmitInfo", project(viewId, unique("递交"), 1,
            document(documentId, viewId, "方案v2", 2, 2), document(null, viewId, "知情同意书", 3, 1)));

        JsonNode project = detail(viewId);
        assertThat(project.get("currentReviewStage").asInt()).isEqualTo(22);
        assertThat(project.get("documentVoList").findValuesAsText("documentName")).containsExactlyInAnyOrder("方案v2", "知情同意书");
        // The updated draft document ends with exactly one version row.
        assertThat(versionCount(documentId)).isEqualTo(1);
        // The draft's submission record turns to 已提交, and a formality record is added after it.
        assertThat(recordResults(viewId)).containsExactly("11:已提交", "22:审查中");
    }

    @Test
    void updateSubmitInfoVersionsDocumentsAndFailsWithoutKnownProject() throws Exception {
        String viewId = save("/saveSubmitInfo", project(null, unique("递交"), 1, document(null, null, "方案", 2, 1)));
        // An update that carries only the viewId is accepted on a submitted project before the
        // versioned update below.
        save("/updateSubmitInfo", "{\"viewId\": \"%s\"}".formatted(viewId));
        long documentId = detail(viewId).at("/documentVoList/0/id").asLong();

        save("/updateSubmitInfo", project(viewId, unique("更新"), 1,
            document(documentId, viewId, "方案v2", 2, 2), document(null, viewId, "知情同意书", 3, 1)));
        // An empty viewId and an unknown one each fail with their own message. postJson is used
        // because save would assert code 200.
        JsonNode empty = postJson(API + "/updateSubmitInfo", "{\"viewId\": \"\"}");
        JsonNode unknown = postJson(API + "/updateSubmitInfo", "{\"viewId\": \"no-such-project\"}");

        assertThat(detail(viewId).get("documentVoList").findValuesAsText("documentName")).containsExactlyInAnyOrder("方案v2", "知情同意书");
        // One version row comes from the first submit and one from this update, which gives 2.
        assertThat(versionCount(documentId)).isEqualTo(2);
        assertThat(empty.get("message").asText()).isEqualTo("更新失败，viewId不能为空");
        assertThat(unknown.get("message").asText()).isEqualTo("更新失败，未查询到项目数据");
    }

    @Test
    void applicationPageListFiltersByKeyStateAndType() throws Exception {
        String name = unique("列表");
        // No documents are passed, so profileDtoList is sent as an empty array.
        String viewId = save("/saveDraftInfo", project(null, name, 1));

        JsonNode found = postJson(API + "/applicationPageList", """
            {"projectKey": "%s", "state": 1, "projectType": "药物临床试验"}""".formatted(name)).get("data");
        JsonNode otherState = postJson(API + "/applicationPageList", """
            {"projectKey": "%s", "state": 2}""".formatted(name)).get("data");
        // The name matches, but filtering by creator 99 still returns nothing.
        JsonNode otherCreator = postJson(API + "/applicationPageList", """
            {"projectKey": "%s", "createId": 99}""".formatted(name)).get("data");

        assertThat(found.get("total").asLong()).isEqualTo(1);
        assertThat(found.at("/list/0/viewId").asText()).isEqualTo(viewId);
        assertThat(otherState.get("total").asLong()).isZero();
        assertThat(otherCreator.get("total").asLong()).isZero();
    }

    @Test
    void getProjectDetailGivesDocumentsWithTheirTypeNameAndDescription() throws Exception {
        String viewId = save("/saveDraftInfo", project(null, unique("详情"), 1, document(null, null, "同意书", 3, 1)));

        JsonNode document = detail(viewId).at("/documentVoList/0");

        // Type id 3 is resolved to its type name and description from the document type data in
        // the database.
        assertThat(document.get("typeName").asText()).isEqualTo("知情同意书");
        assertThat(document.get("description").asText()).isEqualTo("受试者知情同意书");
    }

    @Test
    void auditsEndPageListFiltersByEveryField() throws Exception {
        String name = unique("审查端");
        String viewId = save("/saveSubmitInfo", project(null, name, 1));

        JsonNode found = postJson(API + "/auditsEndPageList", """
            {"projectKey": "%s", "organId": 1, "state": 1, "projectType": "药物临床试验"}""".formatted(name)).get("data");
        JsonNode otherOrgan = postJson(API + "/auditsEndPageList", """
            {"projectKey": "%s", "organId": 2}""".formatted(name)).get("data");
        JsonNode otherMeeting = postJson(API + "/auditsEndPageList", """
            {"projectKey": "%s", "meetingType": 1}""".formatted(name)).get("data");

        assertThat(found.get("total").asLong()).isEqualTo(1);
        assertThat(found.at("/list/0/viewId").asText()).isEqualTo(viewId);
        assertThat(otherOrgan.get("total").asLong()).isZero();
        assertThat(otherMeeting.get("total").asLong()).isZero();
    }

    @Test
    void getAuditsEndProjectDetailGroupsReviewRecordsByStepCode() throws Exception {
        String viewId = save("/saveDraftInfo", project(null, unique("审查详情"), 1));
        // Drafting and then submitting leaves one submission record and one formality record for
        // the detail endpoint to group.
        save("/saveSubmitInfo", project(viewId, unique("审查详情"), 1));

        JsonNode project = getJson(API + "/getAuditsEndProjectDetail?viewId=" + viewId).get("data");

        assertThat(project.get("viewId").asText()).isEqualTo(viewId);
        List<String> groups = new ArrayList<>();
        for (JsonNode group : project.get("reviewRecordsList")) {
            groups.add(group.get("reviewStepName").asText() + ":" + group.get("reviewResult").asText());
            // Each group's first record carries the same step code as its group.
            assertThat(group.at("/recordsVoList/0/reviewStepCode").asText()).isEqualTo(group.get("reviewStepCode").asText());
        }
        // The order of the groups is not asserted, only the pairs of step name and result.
        assertThat(groups).containsExactlyInAnyOrder("递交资料:已提交", "形式审查:审查中");
    }
}
