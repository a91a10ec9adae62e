/*
 * Maps one ethics committee member assigned to a review project. It links the project key to an
 * admin account and holds contact details.
 */
package com.tormeria.ethicsreview.modules.mbs.model;

import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * 伦理委员会成员表实体类
 */
@Getter
@Setter
@TableName("bs_ethics_members")
@ApiModel(value = "BsEthicsMembersEntity对象", description = "伦理委员会成员表")
public class BsEthicsMembersEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("创建时间")
    private Date createTime;

    @ApiModelProperty("关联审查项目主表唯一id")
    private String viewId;

    @ApiModelProperty("成员账号id")
    private Long adminId;

    @ApiModelProperty("成员名称")
    private String memberName;

    @ApiModelProperty("是否主审 1是 2不是")
    private Integer isPreside;

    @ApiModelProperty("成员手机号")
    private String memberPhone;

    @ApiModelProperty("工作单位")
    private String organName;
}
