/*
 * Serves as the organization detail view: it inherits every field of the organization entity and
 * adds the list of admin accounts belonging to that organization.
 */
package com.tormeria.ethicsreview.modules.ums.vo;

import com.tormeria.ethicsreview.modules.ums.model.UmsAdminEntity;
import com.tormeria.ethicsreview.modules.ums.model.UmsOrganizationEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 机构详情vo
 */
@Getter
@Setter
@ApiModel(value = "UmsOrganizationVo对象", description = "机构详情vo")
public class UmsOrganizationVo extends UmsOrganizationEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("机构账号集合")
    private List<UmsAdminEntity> umsAdminVoList;
}
