/*
 * Carries the paging and filter input for the to-do list query: page size and number default to 10
 * and 1, and the review stage, status and account narrow the results.
 */
package com.tormeria.ethicsreview.modules.mbs.dto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description 待办事项列表入参
 */
@Data
public class AdmissibilityMessagePageDto {

    @NotNull
    private Integer pageSize = 10;

    @NotNull
    private Integer pageNum = 1;

    @ApiModelProperty(value = "审查阶段：0全部、11 递交资料、22 形式审查、33 审查、44 复审、55结束")
    private Integer reviewStage;

    @ApiModelProperty(value = "状态：0全部、1待处理、2已处理")
    private Integer status;

    @ApiModelProperty(value = "账号id")
    private Long adminId;
}
