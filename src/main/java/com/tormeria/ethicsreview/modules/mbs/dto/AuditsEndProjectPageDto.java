/*
 * Carries the audit-side project list query: paging fields with defaults, plus optional filters
 * for project category, state, name or number, account, organization, meeting type and meeting
 * time.
 */
package com.tormeria.ethicsreview.modules.mbs.dto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description 审查端-申请列表入参
 */
@Data
public class AuditsEndProjectPageDto {

    @NotNull
    private Integer pageSize = 10;

    @NotNull
    private Integer pageNum = 1;

    @ApiModelProperty(value = "项目类别")
    private String projectType;

    @ApiModelProperty(value = "状态：1进行中、2已结束、3已终止、4已暂停")
    private Integer state;

    @ApiModelProperty(value = "项目名称/项目编号")
    private String projectKey;

    @ApiModelProperty(value = "账号id")
    private Long createId;

    @ApiModelProperty(value = "申请机构id")
    private Long organId;

    @ApiModelProperty(value = "会议类型：1紧急、2非紧急")
    private Integer meetingType;

    /**
     * Meeting time is a plain String, and its format is not checked here.
     */
    @ApiModelProperty(value = "会议时间")
    private String meetingTime;

}
