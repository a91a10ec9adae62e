/*
 * Carries the application-form part of a saved draft: trial approval number, dosage form, trial
 * category and phase, lead unit, CRO company, specialty group, principal investigator, recruitment
 * count and the person submitting the materials. Every value is free text except the recruitment
 * count. The class is a mutable bean whose getters and setters read and write the fields directly,
 * with no checks.
 */
package com.tormeria.ethicsreview.modules.mbs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * description:保存草稿--申请表
 *
 */
@ApiModel(value = "SavingDraftsFormDto对象", description = "保存草稿--申请表")
public class SavingDraftsFormDto implements Serializable {

    /**
     * Serialization version; keep it unchanged while instances saved in serialized form must still
     * load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stored exactly as entered; this class applies no format or uniqueness rule.
     */
    @ApiModelProperty(value = "临床试验批件号 ")
    private String batchNumber;

    /**
     * 剂型
     */
    @ApiModelProperty(value = "剂型")
    private String medicationForm;



    /**
     * Free text rather than a numeric code, so no fixed set of values is enforced here.
     */
    @ApiModelProperty(value = "试验类别")
    private String medicationType;

    /**
     * 试验分期
     */
    @ApiModelProperty(value = "试验分期 ")
    private String trialPhase;

    /**
     * 研究者申请信息--组长单位
     */
    @ApiModelProperty(value = "组长单位")
    private String organLeader;

    /**
     * 研究者申请信息--cro公司
     */
    @ApiModelProperty(value = "cro公司")
    private String croOrgan;

    /**
     * 研究者申请信息--专业组
     */
    @ApiModelProperty(value = "专业组")
    private String professionsGroup;

    /**
     * 主要研究者申请信息
     */
    @ApiModelProperty(value = "主要研究者")
    private String researchesLeader;

    /**
     * Boxed so that an unfilled form can leave it null; zero and negative numbers are accepted as
     * is, so any range rule has to be applied outside this object.
     */
    @ApiModelProperty(value = "招募人数")
    private Integer recruitNumber;

    /**
     * A plain text name with no matching user id, unlike the secretary fields that pair an id with
     * a name.
     */
    @ApiModelProperty(value = "资料递交者")
    private String profileSubmitter;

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

}
