/*
 * Detail view of a to-do. It adds the project's committee members and its review records, grouped
 * by stage, to the summary fields inherited from AdmissibilityMessageVo.
 */
package com.tormeria.ethicsreview.modules.mbs.vo;

import java.util.List;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 待办事项详情vo
 */
@Getter
@Setter
@ApiModel(value = "AdmissibilityMessageDetailVo对象", description = "待办事项详情vo")
public class AdmissibilityMessageDetailVo extends AdmissibilityMessageVo {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "伦理委员会成员")
    private List<BsEthicsMembersVo> membersVoList;

    @ApiModelProperty(value = "审查记录（按审查阶段唯一id分组）")
    private List<ReviewProjectGroupVo> reviewRecordsList;
}
