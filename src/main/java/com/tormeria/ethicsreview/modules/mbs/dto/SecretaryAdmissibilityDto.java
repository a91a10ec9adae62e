/*
 * Holds the ethics secretary's acceptance decision for one message: a failure reason for rejected
 * submissions, the meeting type, the review method, who uploads results online, the meeting time
 * and place, and the committee members. Besides accessors it gives the class value semantics.
 * Equals, hashCode and toString all read the eight fields through the getters, so two instances
 * with the same values are equal and hash alike.
 */
package com.tormeria.ethicsreview.modules.mbs.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 *保存伦理秘书受理
 *
 */
public class SecretaryAdmissibilityDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "消息主键id")
    private Long id;

    /**
     * Per the annotation it must be filled when the submission fails, but this class does not
     * check that; null stays null and equals only another null.
     */
    @ApiModelProperty(value = "不合格原因  ——不合格时必填")
    private String failureReason;
    @ApiModelProperty(value = "会议类型：1紧急、2非紧急")
    private  Integer meetingType;

    /**
     * The annotation gives 1 for rapid review and 2 for meeting review; the meeting time, place
     * and type fields are stored whichever value is chosen.
     */
    @ApiModelProperty(value = "审查方式 1->快速审查  2->会议审查")
    private  Integer reviewWay;

    /**
     * 1 lets the secretary upload the review result and 2 lets the committee upload it; any other
     * integer or null is stored without complaint.
     */
    @ApiModelProperty(value = "会议线上操作：1->秘书上传审查结果  2->委员会自行上传 ")
    private  Integer meetingOnlineOperation;

    /**
     * Kept as a string, so its format is not parsed or validated here, and equality compares the
     * exact text.
     */
    @ApiModelProperty(value = "会议时间")
    private String meetingTime;

    @ApiModelProperty(value = "会议地点")
    private String meetingSpace;


    /**
     * Declared without an access modifier, so other classes in this package can read or replace it
     * directly without going through the setter.
     */
    @ApiModelProperty(value = "伦理委员会成员")
    List<BsEthicsMembersDto> ethicMembersList;

    public Long getId() {
        return id;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public Integer getMeetingType() {
        return meetingType;
    }

    public Integer getReviewWay() {
        return reviewWay;
    }

    public Integer getMeetingOnlineOperation() {
        return meetingOnlineOperation;
    }

    public String getMeetingTime() {
        return meetingTime;
    }

    public String getMeetingSpace() {
        return meetingSpace;
    }

    public List<BsEthicsMembersDto> getEthicMembersList() {
        return ethicMembersList;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setFailureReason(final String failureReason) {
        this.failureReason = failureReason;
    }

    public void setMeetingType(final Integer meetingType) {
        this.meetingType = meetingType;
    }

    public void setReviewWay(final Integer reviewWay) {
        this.reviewWay = reviewWay;
    }

    public void setMeetingOnlineOperation(final Integer meetingOnlineOperation) {
        this.meetingOnlineOperation = meetingOnlineOperation;
    }

    public void setMeetingTime(final String meetingTime) {
        this.meetingTime = meetingTime;
    }

    public void setMeetingSpace(final String meetingSpace) {
        this.meetingSpace = meetingSpace;
    }

    public void setEthicMembersList(final List<BsEthicsMembersDto> ethicMembersList) {
        this.ethicMembersList = ethicMembersList;
    }

    @Override
    public String toString() {
        // The member list is printed through the list's own toString, so how each member appears
        // depends on BsEthicsMembersDto.
        return "SecretaryAdmissibilityDto(id=" + this.getId() + ", failureReason=" + this.getFailureReason() + ", meetingType=" + this.getMeetingType() + ", reviewWay=" + this.getReviewWay() + ", meetingOnlineOperation=" + this.getMeetingOnlineOperation() + ", meetingTime=" + this.getMeetingTime() + ", meetingSpace=" + this.getMeetingSpace() + ", ethicMembersList=" + this.getEthicMembersList() + ")";
    }

    /**
     * Checks the fields in the order id, meeting type, review way, online operation, failure
     * reason, time, place and member list, and stops at the first mismatch; two nulls count as
     * equal. The canEqual call lets a subclass that overrides it refuse equality with a plain
     * instance, which keeps the relation symmetric. Lists compare element by element in order.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SecretaryAdmissibilityDto)) return false;
        final SecretaryAdmissibilityDto other = (SecretaryAdmissibilityDto) o;
        if (!other.canEqual(this)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$meetingType = this.getMeetingType();
        final Object other$meetingType = other.getMeetingType();
        if (this$meetingType == null ? other$meetingType != null : !this$meetingType.equals(other$meetingType))
            return false;
        final Object this$reviewWay = this.getReviewWay();
        final Object other$reviewWay = other.getReviewWay();
        if (this$reviewWay == null ? other$reviewWay != null : !this$reviewWay.equals(other$reviewWay)) return false;
        final Object this$meetingOnlineOperation = this.getMeetingOnlineOperation();
        final Object other$meetingOnlineOperation = other.getMeetingOnlineOperation();
        if (this$meetingOnlineOperation == null ? other$meetingOnlineOperation != null : !this$meetingOnlineOperation.equals(other$meetingOnlineOperation))
            return false;
        final Object this$failureReason = this.getFailureReason();
        final Object other$failureReason = other.getFailureReason();
        if (this$failureReason == null ? other$failureReason != null : !this$failureReason.equals(other$failureReason))
            return false;
        final Object this$meetingTime = this.getMeetingTime();
        final Object other$meetingTime = other.getMeetingTime();
        if (this$meetingTime == null ? other$meetingTime != null : !this$meetingTime.equals(other$meetingTime))
            return false;
        final Object this$meetingSpace = this.getMeetingSpace();
        final Object other$meetingSpace = other.getMeetingSpace();
        if (this$meetingSpace == null ? other$meetingSpace != null : !this$meetingSpace.equals(other$meetingSpace))
            return false;
        final Object this$ethicMembersList = this.getEthicMembersList();
        final Object other$ethicMembersList = other.getEthicMembersList();
        if (this$ethicMembersList == null ? other$ethicMembersList != null : !this$ethicMembersList.equals(other$ethicMembersList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SecretaryAdmissibilityDto;
    }

    /**
     * Folds the same eight fields in the same order as equals, multiplying by 59 at each step and
     * using 43 for a null field; with id and meeting type both null the running value goes 1, 102,
     * 6061. Because the fields are mutable, changing one after the object is placed in a
     * hash-based set or map leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $id = this.getId();
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $meetingType = this.getMeetingType();
        result = result * PRIME + ($meetingType == null ? 43 : $meetingType.hashCode());
        final Object $reviewWay = this.getReviewWay();
        result = result * PRIME + ($reviewWay == null ? 43 : $reviewWay.hashCode());
        final Object $meetingOnlineOperation = this.getMeetingOnlineOperation();
        result = result * PRIME + ($meetingOnlineOperation == null ? 43 : $meetingOnlineOperation.hashCode());
        final Object $failureReason = this.getFailureReason();
        result = result * PRIME + ($failureReason == null ? 43 : $failureReason.hashCode());
        final Object $meetingTime = this.getMeetingTime();
        result = result * PRIME + ($meetingTime == null ? 43 : $meetingTime.hashCode());
        final Object $meetingSpace = this.getMeetingSpace();
        result = result * PRIME + ($meetingSpace == null ? 43 : $meetingSpace.hashCode());
        final Object $ethicMembersList = this.getEthicMembersList();
        result = result * PRIME + ($ethicMembersList == null ? 43 : $ethicMembersList.hashCode());
        return result;
    }
}
