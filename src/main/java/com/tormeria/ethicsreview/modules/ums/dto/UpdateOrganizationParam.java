/*
 * Holds the body for editing an organization. It requires the organization's id and non-empty
 * name, contact person and phone.
 */
package com.tormeria.ethicsreview.modules.ums.dto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UpdateOrganizationParam {
    @NotNull
    @ApiModelProperty("机构id")
    private Long id;
    @NotEmpty
    @ApiModelProperty("机构名称")
    private String organName;  //机构名称
    @NotEmpty
    @ApiModelProperty("联系人")
    private String contactPerson;  //联系人
    @NotEmpty
    @ApiModelProperty("联系电话")
    private String contactPhone;  //联系电话
}
