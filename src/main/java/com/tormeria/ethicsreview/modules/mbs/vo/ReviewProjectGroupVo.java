/*
 * Groups the review records and documents of one stage for display, keyed by the stage's unique
 * code, with the stage name and result.
 */
package com.tormeria.ethicsreview.modules.mbs.vo;

import com.tormeria.ethicsreview.modules.mbs.model.BsDocumentsEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 审查记录分组vo
 */
@Getter
@Setter
@ApiModel(value = "ReviewProjectGroupVo对象", description = "审查记录分组vo")
public class ReviewProjectGroupVo implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "审查阶段唯一id")
    private String reviewStepCode;

    @ApiModelProperty(value = "审查结果")
    private String reviewResult;

    @ApiModelProperty(value = "审查阶段名称")
    private String reviewStepName;

    @ApiModelProperty(value = "审查记录")
    private List<BsReviewRecordsVo> recordsVoList;

    @ApiModelProperty(value = "审查材料（审查阶段）")
    private List<BsDocumentsEntity> documentsList;
}
