/*
 * Holds the body for creating an organization together with its accounts: three non-empty contact
 * fields plus a list of account parameters.
 */
package com.tormeria.ethicsreview.modules.ums.dto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Getter;
import lombok.Setter;

/**
 * @description UMS 机构参数
 **/
@Getter
@Setter
public class UmsOrganizationParam {
    @NotEmpty
    @ApiModelProperty("机构名称")
    private String organName;  //机构名称
    @NotEmpty
    @ApiModelProperty("联系人")
    private String contactPerson;  //联系人
    @NotEmpty
    @ApiModelProperty("联系电话")
    private String contactPhone;  //联系电话

    /**
     * This field has no constraint, so the list may be null or empty. The class-level Lombok
     * annotations still generate its accessors.
     */
    @ApiModelProperty("机构账号集合")
    List<UmsAdminParam> adminParamList;

}
