/*
 * Holds the attributes of one ethics-review project as a serializable bean whose Swagger
 * annotations document each field for the generated API description. It has no behaviour beyond
 * paired getters and setters, so every value is stored and returned exactly as set, with no
 * defaults, conversion or checks. Several Integer fields carry small status codes whose meanings
 * appear only in their annotations. The instance reaches other document views through a list of
 * BsDocumentVo objects.
 */
package com.tormeria.ethicsreview.modules.mbs.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@ApiModel(value = "ReviewProjectVo对象",description = "项目审查vo")
public class ReviewProjectVo implements Serializable {

    /**
     * Pinned to 1 so serialization does not derive a version from the class shape; changing it
     * makes streams written under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "主键id")
    private Long id;

    @ApiModelProperty(value = "创建时间")
    private Date createTime;

    @ApiModelProperty(value = "创建人账号id")
    private Long createId;

    @ApiModelProperty(value = "更新时间")
    private Date updateTime;

    /**
     * Documented codes are 1 in progress, 2 ended, 3 terminated and 4 paused. The field is a boxed
     * Integer, so it can also be null, and setState accepts any value without checking it against
     * these codes.
     */
    @ApiModelProperty(value = "状态：1进行中、2已结束、3已终止、4已暂停")
    private Integer state;

    @ApiModelProperty(value = "唯一id")
    private String viewId;

    /**
     * Stages step in multiples of eleven: 11 submitting materials, 22 formal review, 33 review, 44
     * re-review and 55 finished. Any other number, or null, passes through unchanged.
     */
    @ApiModelProperty(value = "当前审查阶段：11 递交资料、22 形式审查、33 审查、44 复审、55结束")
    private Integer currentReviewStage;

    /**
     * Unlike the coded fields around it, the current result is free text, so no fixed set of
     * values applies.
     */
    @ApiModelProperty(value = "当前审查结果")
    private String reviewResult;

    /**
     * 1 means initial review and 2 means follow-up review.
     */
    @ApiModelProperty(value = "审查类型：1初审、2跟踪审查")
    private Integer auditsType;

    /**
     * 1 means urgent and 2 means non-urgent.
     */
    @ApiModelProperty(value = "会议类型：1紧急、2非紧急")
    private Integer meetingType;

    @ApiModelProperty(value = "项目编码")
    private String projectCode;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    /**
     * Despite the name, the annotation describes this as the project category's name rather than a
     * code.
     */
    @ApiModelProperty(value = "项目类别名称")
    private String projectType;

    /**
     * The institution id and the institution name below are separate fields; setting one does not
     * update the other, so a caller must keep them consistent.
     */
    @ApiModelProperty(value = "申请机构id")
    private Long organId;

    @ApiModelProperty(value = "申请机构名称")
    private String organName;

    /**
     * As with the applying institution, the secretary's id and display name are stored
     * independently of each other.
     */
    @ApiModelProperty(value = "伦理秘书id ")
    private Long ethicsSecretaryId;

    @ApiModelProperty(value = "伦理秘书名称")
    private String ethicsSecretaryName;

    @ApiModelProperty(value = "临床试验批件号 ")
    private String batchNumber;

    @ApiModelProperty(value = "剂型")
    private String medicationForm;

    @ApiModelProperty(value = "试验类别")
    private String medicationType;

    @ApiModelProperty(value = "试验分期 ")
    private String trialPhase;

    @ApiModelProperty(value = "组长单位")
    private String organLeader;

    @ApiModelProperty(value = "cro公司")
    private String croOrgan;

    @ApiModelProperty(value = "专业组")
    private String professionsGroup;

    @ApiModelProperty(value = "主要研究者")
    private String researchesLeader;

    /**
     * Boxed, so null distinguishes an unset recruitment count from zero.
     */
    @ApiModelProperty(value = "招募人数")
    private Integer recruitNumber;

    @ApiModelProperty(value = "资料递交者")
    private String profileSubmitter;

    /**
     * Kept as a String rather than a Date like createTime and updateTime, so its format is
     * whatever the caller supplies.
     */
    @ApiModelProperty(value = "会议时间")
    private String meetingTime;

    @ApiModelProperty(value = "会议地点")
    private String meetingSpace;

    /**
     * 1 means the secretary uploads the review result and 2 means the committee uploads it itself.
     */
    @ApiModelProperty(value = "会议线上操作：1->秘书上传审查结果  2->委员会自行上传 ")
    private Integer meetingOnlineOperation;

    /**
     * 1 selects fast review and 2 selects meeting review.
     */
    @ApiModelProperty(value = "审查方式 1->快速审查  2->会议审查")
    private Integer reviewWay;

    /**
     * Null when never set; the class does not initialise it to an empty list.
     */
    @ApiModelProperty(value = "其他资料")
    private List<BsDocumentVo> documentVoList;

    public Long getId() {
        return id;
    }

    /**
     * Returns the stored Date object, which is mutable, so altering it through the returned
     * reference changes this instance's value.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Long getCreateId() {
        return createId;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public Integer getState() {
        return state;
    }

    public String getViewId() {
        return viewId;
    }

    public Integer getCurrentReviewStage() {
        return currentReviewStage;
    }

    public String getReviewResult() {
        return reviewResult;
    }

    public Integer getAuditsType() {
        return auditsType;
    }

    public Integer getMeetingType() {
        return meetingType;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public Long getOrganId() {
        return organId;
    }

    public String getOrganName() {
        return organName;
    }

    public Long getEthicsSecretaryId() {
        return ethicsSecretaryId;
    }

    public String getEthicsSecretaryName() {
        return ethicsSecretaryName;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public String getMedicationForm() {
        return medicationForm;
    }

    public String getMedicationType() {
        return medicationType;
    }

    public String getTrialPhase() {
        return trialPhase;
    }

    public String getOrganLeader() {
        return organLeader;
    }

    public String getCroOrgan() {
        return croOrgan;
    }

    public String getProfessionsGroup() {
        return professionsGroup;
    }

    public String getResearchesLeader() {
        return researchesLeader;
    }

    public Integer getRecruitNumber() {
        return recruitNumber;
    }

    public String getProfileSubmitter() {
        return profileSubmitter;
    }

    public String getMeetingTime() {
        return meetingTime;
    }

    public String getMeetingSpace() {
        return meetingSpace;
    }

    public Integer getMeetingOnlineOperation() {
        return meetingOnlineOperation;
    }

    public Integer getReviewWay() {
        return reviewWay;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are visible through this
     * object.
     */
    public List<BsDocumentVo> getDocumentVoList() {
        return documentVoList;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    /**
     * Stores the given Date reference as is, so the caller's later changes to that object also
     * change this field.
     */
    public void setCreateTime(final Date createTime) {
        this.createTime = createTime;
    }

    public void setCreateId(final Long createId) {
        this.createId = createId;
    }

    public void setUpdateTime(final Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setState(final Integer state) {
        this.state = state;
    }

    public void setViewId(final String viewId) {
        this.viewId = viewId;
    }

    public void setCurrentReviewStage(final Integer currentReviewStage) {
        this.currentReviewStage = currentReviewStage;
    }

    public void setReviewResult(final String reviewResult) {
        this.reviewResult = reviewResult;
    }

    public void setAuditsType(final Integer auditsType) {
        this.auditsType = auditsType;
    }

    public void setMeetingType(final Integer meetingType) {
        this.meetingType = meetingType;
    }

    public void setProjectCode(final String projectCode) {
        this.projectCode = projectCode;
    }

    public void setProjectName(final String projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(final String projectType) {
        this.projectType = projectType;
    }

    public void setOrganId(final Long organId) {
        this.organId = organId;
    }

    public void setOrganName(final String organName) {
        this.organName = organName;
    }

    public void setEthicsSecretaryId(final Long ethicsSecretaryId) {
        this.ethicsSecretaryId = ethicsSecretaryId;
    }

    public void setEthicsSecretaryName(final String ethicsSecretaryName) {
        this.ethicsSecretaryName = ethicsSecretaryName;
    }

    public void setBatchNumber(final String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public void setMedicationForm(final String medicationForm) {
        this.medicationForm = medicationForm;
    }

    public void setMedicationType(final String medicationType) {
        this.medicationType = medicationType;
    }

    public void setTrialPhase(final String trialPhase) {
        this.trialPhase = trialPhase;
    }

    public void setOrganLeader(final String organLeader) {
        this.organLeader = organLeader;
    }

    public void setCroOrgan(final String croOrgan) {
        this.croOrgan = croOrgan;
    }

    public void setProfessionsGroup(final String professionsGroup) {
        this.professionsGroup = professionsGroup;
    }

    public void setResearchesLeader(final String researchesLeader) {
        this.researchesLeader = researchesLeader;
    }

    public void setRecruitNumber(final Integer recruitNumber) {
        this.recruitNumber = recruitNumber;
    }

    public void setProfileSubmitter(final String profileSubmitter) {
        this.profileSubmitter = profileSubmitter;
    }

    public void setMeetingTime(final String meetingTime) {
        this.meetingTime = meetingTime;
    }

    public void setMeetingSpace(final String meetingSpace) {
        this.meetingSpace = meetingSpace;
    }

    public void setMeetingOnlineOperation(final Integer meetingOnlineOperation) {
        this.meetingOnlineOperation = meetingOnlineOperation;
    }

    public void setReviewWay(final Integer reviewWay) {
        this.reviewWay = reviewWay;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list appear
     * here too.
     */
    public void setDocumentVoList(final List<BsDocumentVo> documentVoList) {
        this.documentVoList = documentVoList;
    }
}
