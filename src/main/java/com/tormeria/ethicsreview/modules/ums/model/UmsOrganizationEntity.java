/*
 * Maps an organization, with its code, name, contact person, phone and type.
 */
package com.tormeria.ethicsreview.modules.ums.model;

import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * 机构表
 */
@Getter
@Setter
@TableName("ums_organization")
@ApiModel(value = "UmsOrganizationEntity对象", description = "机构表")
public class UmsOrganizationEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("机构编码")
    private String organCode;

    @ApiModelProperty("机构名称")
    private String organName;

    @ApiModelProperty("联系人")
    private String contactPerson;

    @ApiModelProperty("联系电话")
    private String contactPhone;

    @ApiModelProperty("机构类型：1申请机构")
    private Integer organType;

    @ApiModelProperty("创建时间")
    private Date createTime;
}
