/*
 * Carries the basic-information part of a saved draft: the project name and category, the applying
 * organisation and the assigned ethics secretary, plus the review and meeting type codes. The
 * organisation and the secretary each appear as both an id and a display name. It is a plain
 * mutable bean with paired getters and setters and no validation, so any field may be null.
 * Whoever fills it must keep each id consistent with its name.
 */
package com.tormeria.ethicsreview.modules.mbs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * description:保存草稿--基础信息
 *
 */
@ApiModel(value = "SavingDraftsBaseInfoDto对象", description = "保存草稿--基础信息")
public class SavingDraftsBaseInfoDto implements Serializable {

    /**
     * Fixed version number for Java serialization; changing it makes deserializing previously
     * serialized instances fail.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 项目名称
     */
    @ApiModelProperty(value = "项目名称")
    private String  projectName;


    /**
     * 项目类别名称
     */
    @ApiModelProperty(value = "项目类别名称")
    private String   projectType;

    /**
     * 申报机构id
     */
    @ApiModelProperty(value = "申请机构id")
    private Long organId;

    /**
     * 申报机构名称
     */
    @ApiModelProperty(value = "申请机构名称")
    private String organName;

    /**
     * 伦理秘书id
     */
    @ApiModelProperty(value = "伦理秘书id ")
    private Long ethicsSecretaryId;
    /**
     * 伦理秘书名称
     */
    @ApiModelProperty(value = "伦理秘书名称")
    private String ethicsSecretaryName;

    /**
     * Held as a boxed Integer, so null means not given; the annotation lists 1 for initial review
     * and 2 for follow-up review, but nothing here rejects other values.
     */
    @ApiModelProperty(value = "审查类型：1初审、2跟踪审查")
    private Integer auditsType;

    /**
     * Follows the same convention as the secretary admissibility DTO, 1 urgent and 2 non-urgent,
     * and is also unchecked here.
     */
    @ApiModelProperty(value = "会议类型：1紧急、2非紧急")
    private Integer meetingType;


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

    public Integer getAuditsType() {
        return auditsType;
    }

    public Integer getMeetingType() {
        return meetingType;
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

    public void setAuditsType(final Integer auditsType) {
        this.auditsType = auditsType;
    }

    public void setMeetingType(final Integer meetingType) {
        this.meetingType = meetingType;
    }
}
