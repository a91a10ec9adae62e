/*
 * Maps one row of the ums_role_resource_relation table to a serializable bean, linking one role to
 * one resource by their ids, with Lombok generating the getters and setters.
 */
package com.tormeria.ethicsreview.modules.ums.model;

import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 后台角色资源关系表
 */
@Getter
@Setter
@TableName("ums_role_resource_relation")
@ApiModel(value = "UmsRoleResourceRelation对象", description = "后台角色资源关系表")
public class UmsRoleResourceRelation implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("角色ID")
    private Long roleId;

    /**
     * Only the id of the linked resource is kept here, not the resource object itself, just as
     * roleId holds only the role's id.
     */
    @ApiModelProperty("资源ID")
    private Long resourceId;
}
