/*
 * Pairs an ethics secretary's display name, account and user id as one serializable,
 * Swagger-documented entry, with plain getters and setters that store values unchecked.
 */
package com.tormeria.ethicsreview.modules.mbs.vo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "SetupProjectSecretaryRegVo对象",description = "项目类别关联伦理秘书vo")
public class SetupProjectSecretaryRegVo implements Serializable {

    /**
     * Fixed at 1 to keep the serialized form stable across builds.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "伦理秘书名称")
    private String secretaryName;

    @ApiModelProperty(value = "伦理秘书账号")
    private String secretaryAccount;

    /**
     * A numeric account id kept alongside the string account; nothing here ties the two together,
     * so callers must fill both consistently.
     */
    @ApiModelProperty(value = "伦理秘书账户id")
    private Long secretaryUserId;

    public String getSecretaryName() {
        return secretaryName;
    }

    public String getSecretaryAccount() {
        return secretaryAccount;
    }

    public void setSecretaryName(final String secretaryName) {
        this.secretaryName = secretaryName;
    }

    public void setSecretaryAccount(final String secretaryAccount) {
        this.secretaryAccount = secretaryAccount;
    }

    public Long getSecretaryUserId() {
        return secretaryUserId;
    }

    public void setSecretaryUserId(final Long secretaryUserId) {
        this.secretaryUserId = secretaryUserId;
    }

}
