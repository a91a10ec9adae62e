/*
 * Holds one ethics committee member's data: account id, name, phone, work unit and whether the
 * member presides as the main reviewer.
 */
package com.tormeria.ethicsreview.modules.mbs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 伦理委员会成员表
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "BsEthicsMembersDto对象", description = "伦理委员会成员dto")
public class BsEthicsMembersDto implements Serializable {

    /**
     * Kept fixed so the serialized form stays compatible across recompiles.
     */
    private static final long serialVersionUID = 1L;

   @ApiModelProperty(value = "成员账号id")
    private Long adminId;

    @ApiModelProperty(value = "成员名称")
    private String memberName;

    /**
     * Boxed Integer, so an omitted value arrives as null rather than 0.
     */
    @ApiModelProperty(value = "是否主审 1是 2不是")
    private Integer isPreside;

    @ApiModelProperty(value = "成员手机号")
    private String memberPhone;

    @ApiModelProperty(value = "工作单位")
    private String organName;
}
