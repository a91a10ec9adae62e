/*
 * Groups one project category, by code and name, with the list of secretaries linked to it, as a
 * serializable Swagger-documented bean with plain accessors.
 */
package com.tormeria.ethicsreview.modules.mbs.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "SetupSecretaryVo对象",description = "项目类别秘书设置vo")
public class SetupSecretaryVo implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "项目类别编码")
    private String projectTypeCode;

    @ApiModelProperty(value = "项目类别名称")
    private String projectTypeName;

    /**
     * Package-private rather than private like the other fields, so classes in this package can
     * read or replace the list directly, bypassing the accessors.
     */
    @ApiModelProperty(value = "项目类别关联秘书")
    List<SetupProjectSecretaryRegVo> secretaryRegVos;

    public String getProjectTypeCode() {
        return projectTypeCode;
    }

    public String getProjectTypeName() {
        return projectTypeName;
    }

    public void setProjectTypeCode(final String projectTypeCode) {
        this.projectTypeCode = projectTypeCode;
    }

    public void setProjectTypeName(final String projectTypeName) {
        this.projectTypeName = projectTypeName;
    }

    /**
     * Returns the stored list reference, which may be null if never set.
     */
    public List<SetupProjectSecretaryRegVo> getSecretaryRegVos() {
        return secretaryRegVos;
    }

    public void setSecretaryRegVos(final List<SetupProjectSecretaryRegVo> secretaryRegVos) {
        this.secretaryRegVos = secretaryRegVos;
    }

}
