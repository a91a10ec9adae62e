/*
 * View type for review records. It adds nothing to BsReviewRecordsEntity except its own
 * serialVersionUID.
 */
package com.tormeria.ethicsreview.modules.mbs.vo;

import com.tormeria.ethicsreview.modules.mbs.model.BsReviewRecordsEntity;

import io.swagger.annotations.ApiModel;

/**
 * 审查记录vo
 */
@ApiModel(value = "BsReviewRecordsVo对象", description = "审查记录vo")
public class BsReviewRecordsVo extends BsReviewRecordsEntity {
    private static final long serialVersionUID = 1L;
}
