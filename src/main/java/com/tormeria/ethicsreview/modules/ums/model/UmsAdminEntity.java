/*
 * Maps a back-office login account with its credentials, display data, organization and account
 * type.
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
 * 后台用户表
 */
@Getter
@Setter
@TableName("ums_admin")
@ApiModel(value = "UmsAdminEntity对象", description = "后台用户表")
public class UmsAdminEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("登录账号")
    private String username;

    @ApiModelProperty("登录密码")
    private String password;

    @ApiModelProperty("用户头像")
    private String icon;

    @ApiModelProperty("用户昵称")
    private String nickName;

    @ApiModelProperty("关联机构id")
    private Long organId;

    @ApiModelProperty("帐号类型：1->申请端账号；2->审核端账号")
    private Integer userType;

    @ApiModelProperty("创建时间")
    private Date createTime;
}
