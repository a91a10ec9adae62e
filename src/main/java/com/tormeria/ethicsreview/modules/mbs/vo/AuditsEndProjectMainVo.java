/*
 * Project view for the reviewer side. It adds the project's review records, grouped by stage, to
 * ReviewProjectVo.
 */
package com.tormeria.ethicsreview.modules.mbs.vo;

import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 审查端-审查项目vo
 */
@Getter
@Setter
@ApiModel(value = "AuditsEndProjectMainVo对象", description = "审查端-审查项目vo")
public class AuditsEndProjectMainVo extends ReviewProjectVo {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "审查记录（按审查阶段唯一id分组）")
    private List<ReviewProjectGroupVo> reviewRecordsList;
}
