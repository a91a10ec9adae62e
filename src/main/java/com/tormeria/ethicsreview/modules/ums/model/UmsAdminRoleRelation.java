/*
 * Join row that links one admin account to one role. An account with several roles has several
 * rows.
 */
package com.tormeria.ethicsreview.modules.ums.model;

import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 后台用户和角色关系表
 */
@Getter
@Setter
@TableName("ums_admin_role_relation")
@ApiModel(value = "UmsAdminRoleRelation对象", description = "后台用户和角色关系表")
public class UmsAdminRoleRelation implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("用户id")
    private Long adminId;

    @ApiModelProperty("角色id")
    private Long roleId;
}
