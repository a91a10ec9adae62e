/*
 * Summary view of a to-do. It extends the to-do entity with the project, applicant organization,
 * meeting and secretary fields needed for display. None of the added fields are persisted through
 * the entity's table mapping, as they only exist on this subclass.
 */
package com.tormeria.ethicsreview.modules.mbs.vo;

import com.tormeria.ethicsreview.modules.mbs.model.BsReviewAdmissibilityMessageEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 待办事项vo
 */
@Getter
@Setter
@ApiModel(value = "AdmissibilityMessageVo对象", description = "待办事项vo")
public class AdmissibilityMessageVo extends BsReviewAdmissibilityMessageEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "申请机构id")
    private Long organId;

    @ApiModelProperty(value = "项目名称")
    private String projectName;

    @ApiModelProperty(value = "项目编码")
    private String projectCode;

    @ApiModelProperty(value = "项目类别名称")
    private String projectType;

    @ApiModelProperty(value = "申请机构名称")
    private String organName;

    @ApiModelProperty(value = "会议地点")
    private String meetingSpace;

    @ApiModelProperty(value = "会议时间")
    private String meetingTime;

    @ApiModelProperty(value = "伦理秘书id")
    private Long ethicsSecretaryId;

    @ApiModelProperty(value = "伦理秘书名称")
    private String ethicsSecretaryName;

    @ApiModelProperty(value = "审查类型：1初审、2跟踪审查")
    private Integer auditsType;
}
