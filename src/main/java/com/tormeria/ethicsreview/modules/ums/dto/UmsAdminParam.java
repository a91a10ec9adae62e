/*
 * Holds the account registration body. Only username and password carry @NotEmpty, which is
 * checked where the body is marked @Validated. The other fields are optional.
 */
package com.tormeria.ethicsreview.modules.ums.dto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

import lombok.Getter;
import lombok.Setter;

/**
* @description 注册对象参数
**/
@Getter
@Setter
public class UmsAdminParam {

    @NotEmpty
    @ApiModelProperty(value = "登录账号", required = true)
    private String username; //登录账号

    @NotEmpty
    @ApiModelProperty(value = "登录密码", required = true)
    private String password; //登录密码

    @ApiModelProperty(value = "用户头像")
    private String icon; //用户头像

    @ApiModelProperty(value = "用户昵称")
    private String nickName;  //用户昵称

    @ApiModelProperty(value = "关联机构id")
    private Long organId;  //关联机构

    /**
     * The /organ/register endpoint overwrites this field with 1, so a value sent by the client has
     * no effect there.
     */
    @ApiModelProperty(value = "帐号类型：1->申请端账号；2->审核端账号")
    private Integer userType; //账号类型：1->申请端账号；2->审核端账号

}
