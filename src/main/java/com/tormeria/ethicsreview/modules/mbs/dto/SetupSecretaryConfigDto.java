/*
 * Links a project category, given by code and name, to the ethics secretary assigned to it. Per
 * the field annotations, the secretary is identified three ways: the user account's nickName,
 * userName and id. It is a mutable serializable bean with direct getters and setters. Nothing here
 * keeps the three secretary values, or the category code and name, consistent with each other.
 */
package com.tormeria.ethicsreview.modules.mbs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * description:设置类别关联秘书dto
 *
 */
@ApiModel(value = "SetupSecretaryConfigDto对象", description = "设置类别关联秘书dto")
public class SetupSecretaryConfigDto implements Serializable {

    /**
     * Serialization version; keep it unchanged while previously serialized instances must still
     * load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 项目类别编码
     */
    @ApiModelProperty(value = "项目类别编码")
    private String projectTypeCode;

    /**
     * Display name carried alongside the code; both are stored exactly as set.
     */
    @ApiModelProperty(value = "项目类别名称")
    private String projectTypeName;

    /**
     * 伦理秘书名称----对应用户账号的nickName
     */
    @ApiModelProperty(value = "伦理秘书名称----对应用户账号的nickName")
    private String  secretaryName;

    /**
     * 伦理秘书账号----对应用户账号的userName
     */
    @ApiModelProperty(value = "伦理秘书账号----对应用户账号的userName")
    private String secretaryAccount;

    /**
     *伦理秘书账户id----对应用户账号的id
     */
    @ApiModelProperty(value = "伦理秘书账户id----对应用户账号的id")
    private Long secretaryUserId;




    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public String getSecretaryName() {
        return secretaryName;
    }

    public String getSecretaryAccount() {
        return secretaryAccount;
    }

    /**
     * Boxed Long, so a secretary that has not been assigned can be null.
     */
    public Long getSecretaryUserId() {
        return secretaryUserId;
    }

    public void setProjectTypeCode(final String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }

    public void setProjectTypeName(final String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    public void setSecretaryName(final String secretaryName) {
        this.secretaryName = secretaryName;
    }

    public void setSecretaryAccount(final String secretaryAccount) {
        this.secretaryAccount = secretaryAccount;
    }

    public void setSecretaryUserId(final Long secretaryUserId) {
        this.secretaryUserId = secretaryUserId;
    }

}
