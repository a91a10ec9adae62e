/*
 * Drives the secretary's acceptance workflow from end to end. A project is submitted through the
 * project API, its to-do appears in the secretary's list, and accepting or returning it is checked
 * through the HTTP responses and through the review-record and project services. Stage codes
 * follow the to-do DTO: 11 is submission, 22 is formality review and 33 is review. Status 1 means
 * pending and 2 means handled.
 */
package com.tormeria.ethicsreview;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.databind.JsonNode;
import com.tormeria.ethicsreview.modules.mbs.model.BsReviewRecordsEntity;
import com.tormeria.ethicsreview.modules.mbs.service.BsReviewProjectMainService;
import com.tormeria.ethicsreview.modules.mbs.service.BsReviewRecordsService;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;

/**
 * 秘书受理待办接口测试：递交 -> 待办 -> 受理通过/退回
 */
class BsReviewAdmissibilityMessageControllerTest extends ApiTestSupport {

    private static final String API = "/ddd/bsReviewAdmissibilityMessageEntity";

    @Resource
    private BsReviewRecordsService bsReviewRecordsService;

    @Resource
    private BsReviewProjectMainService bsReviewProjectMainService;

    /**
     * Drawn from a wide range so that the exact totals asserted below, such as a total of 1, only
     * count this test's own to-dos. JUnit creates a new instance for each test method, so each
     * test gets its own value.
     */
    private final long secretaryId = ThreadLocalRandom.current().nextLong(1_000_000, 1_000_000_000_000L);

    private String submit(String projectName) throws Exception {
        // The secretary id in the base info is what puts the formality to-do into this secretary's
        // list. The response data is the new project's viewId.
        return postJson("/mbs/projectReview/saveSubmitInfo", project(null, projectName, secretaryId)).get("data").asText();
    }

    private JsonNode todos(long adminId, int reviewStage, int status) throws Exception {
        return postJson(API + "/pageList", """
            {"adminId": %d, "reviewStage": %d, "status": %d}""".formatted(adminId, reviewStage, status)).get("data");
    }

    private long pendingTodoId() throws Exception {
        // With a fresh secretary and a single submit there is exactly one pending stage-22 to-do,
        // so the first row is it.
        return todos(secretaryId, 22, 1).at("/list/0/id").asLong();
    }

    /**
     * reviewWay 2 drives the meeting-review path and 1 the fast-review path in the tests below.
     * The first member is flagged as presiding (isPreside 1) and the second is not (2). Only the
     * failure endpoint's result shows failureReason.
     */
    private JsonNode decide(String endpoint, long todoId, int reviewWay, long presideId, long memberId) throws Exception {
        return postJson(API + endpoint, """
            {"id": %d, "failureReason": "材料不全", "meetingType": 1, "reviewWay": %d, "meetingOnlineOperation": 1,
             "meetingTime": "2026-12-20 09:00", "meetingSpace": "会议室A",
             "ethicMembersList": [{"adminId": %d, "memberName": "主审委员", "isPreside": 1},
                                  {"adminId": %d, "memberName": "普通委员", "isPreside": 2}]}
            """.formatted(todoId, reviewWay, presideId, memberId));
    }

    private List<BsReviewRecordsEntity> records(String viewId, int reviewStep) {
        // Filters in memory by step, so a step of 22 yields the formality record and 33 yields the
        // review records.
        return bsReviewRecordsService.getByViewId(viewId).stream()
            .filter(record -> record.getReviewStep() == reviewStep).toList();
    }

    @Test
    void pageListShowsTheSecretaryTodoForASubmittedProject() throws Exception {
        String name = unique("受理");
        String viewId = submit(name);

        JsonNode pending = todos(secretaryId, 22, 1);

        assertThat(pending.get("total").asLong()).isEqualTo(1);
        assertThat(pending.at("/list/0/projectName").asText()).isEqualTo(name);
        // The to-do points at the formality record that the submit created.
        assertThat(pending.at("/list/0/reviewRecordId").asLong()).isEqualTo(records(viewId, 22).get(0).getId());
        assertThat(todos(secretaryId, 22, 2).get("total").asLong()).isZero();
    }

    @Test
    void getDetailByIdGivesProjectAndReviewRecordsOrNothingForUnknownId() throws Exception {
        String name = unique("受理");
        submit(name);

        JsonNode detail = getJson(API + "/getDetailById?id=" + pendingTodoId()).get("data");
        // An id that matches no to-do gives null data instead of an error response.
        JsonNode unknown = getJson(API + "/getDetailById?id=-1");

        assertThat(detail.get("projectName").asText()).isEqualTo(name);
        assertThat(detail.at("/reviewRecordsList/0/reviewStepName").asText()).isEqualTo("形式审查");
        assertThat(unknown.get("data").isNull()).isTrue();
    }

    @Test
    void acceptingWithMeetingReviewAssignsMembersAndOpensReview() throws Exception {
        String viewId = submit(unique("受理"));
        long todoId = pendingTodoId();
        // The member ids are offset from the secretary's so that each person's to-do list can be
        // queried on its own.
        long presideId = secretaryId + 1;
        long memberId = secretaryId + 2;

        JsonNode accepted = decide("/reviewAdmissibilitySuccess", todoId, 2, presideId, memberId);

        assertThat(accepted.get("data").asBoolean()).isTrue();
        // The presiding member gets role 2 and the ordinary member role 3. The secretary also gets
        // a stage-33 to-do, and the original stage-22 to-do, still with the same id, moves to
        // handled.
        assertThat(todos(presideId, 33, 1).at("/list/0/memberRole").asInt()).isEqualTo(2);
        assertThat(todos(memberId, 33, 1).at("/list/0/memberRole").asInt()).isEqualTo(3);
        assertThat(todos(secretaryId, 33, 1).get("total").asLong()).isEqualTo(1);
        assertThat(todos(secretaryId, 22, 2).at("/list/0/id").asLong()).isEqualTo(todoId);
        JsonNode detail = getJson(API + "/getDetailById?id=" + todoId).get("data");
        assertThat(detail.get("meetingSpace").asText()).isEqualTo("会议室A");
        assertThat(detail.get("membersVoList").findValuesAsText("memberName")).containsExactly("主审委员", "普通委员");
        assertThat(records(viewId, 22).get(0).getReviewResult()).isEqualTo("合格");
        // In meeting review each listed member gets a stage-33 record under their name, in list
        // order.
        assertThat(records(viewId, 33)).extracting(BsReviewRecordsEntity::getOperator).containsExactly("主审委员", "普通委员");
    }

    @Test
    void fastReviewGivesTheReviewRecordToThePresidingMemberOnly() throws Exception {
        String viewId = submit(unique("快审"));

        decide("/reviewAdmissibilitySuccess", pendingTodoId(), 1, secretaryId + 1, secretaryId + 2);

        // With reviewWay 1 only the presiding member gets a review record, even though two members
        // are sent.
        assertThat(records(viewId, 33)).extracting(BsReviewRecordsEntity::getOperator).containsExactly("主审委员");
    }

    @Test
    void acceptingWithoutMembersOpensTheSecretaryReviewOnly() throws Exception {
        String viewId = submit(unique("受理"));

        JsonNode accepted = postJson(API + "/reviewAdmissibilitySuccess", "{\"id\": %d, \"reviewWay\": 2}".formatted(pendingTodoId()));

        assertThat(accepted.get("data").asBoolean()).isTrue();
        assertThat(todos(secretaryId, 33, 1).get("total").asLong()).isEqualTo(1);
        // With no member list, the secretary's stage-33 to-do is the only new work and no review
        // records are written.
        assertThat(records(viewId, 33)).isEmpty();
    }

    @Test
    void returningMarksFormalityFailedAndReopensSubmission() throws Exception {
        String viewId = submit(unique("退回"));

        JsonNode returned = decide("/reviewAdmissibilityFailure", pendingTodoId(), 2, secretaryId + 1, secretaryId + 2);

        assertThat(returned.get("data").asBoolean()).isTrue();
        BsReviewRecordsEntity formality = records(viewId, 22).get(0);
        assertThat(formality.getReviewResult()).isEqualTo("不合格");
        assertThat(formality.getRemark()).isEqualTo("材料不全");
        // Returning sends the project back to stage 11 with a 待提交 submission record, and the
        // pending formality to-do goes away.
        assertThat(bsReviewProjectMainService.getByViewId(viewId).getCurrentReviewStage()).isEqualTo(11);
        assertThat(records(viewId, 11)).extracting(BsReviewRecordsEntity::getReviewResult).containsExactly("待提交");
        assertThat(todos(secretaryId, 22, 1).get("total").asLong()).isZero();

        // Resubmitting with only the viewId brings back the pending formality to-do and turns the
        // submission record to 已提交.
        postJson("/mbs/projectReview/updateSubmitInfo", "{\"viewId\": \"%s\"}".formatted(viewId));

        assertThat(todos(secretaryId, 22, 1).get("total").asLong()).isEqualTo(1);
        assertThat(records(viewId, 11)).extracting(BsReviewRecordsEntity::getReviewResult).containsExactly("已提交");
    }

    @Test
    void unknownTodoIdIsNeitherAcceptedNorReturned() throws Exception {
        // Both endpoints answer false for an id that has no to-do, without failing.
        assertThat(decide("/reviewAdmissibilitySuccess", -1, 2, 1, 2).get("data").asBoolean()).isFalse();
        assertThat(decide("/reviewAdmissibilityFailure", -1, 2, 1, 2).get("data").asBoolean()).isFalse();
    }
}
