/*
 * View type for committee members. Every field comes from BsEthicsMembersEntity, including the
 * accessors Lombok generated there.
 */
package com.tormeria.ethicsreview.modules.mbs.vo;

import com.tormeria.ethicsreview.modules.mbs.model.BsEthicsMembersEntity;

import io.swagger.annotations.ApiModel;

/**
 * 伦理委员会成员vo
 */
@ApiModel(value = "BsEthicsMembersVo对象", description = "伦理委员会成员vo")
public class BsEthicsMembersVo extends BsEthicsMembersEntity {
    private static final long serialVersionUID = 1L;
}
