package com.tormeria.ethicsreview.modules.ums.dto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * @description 重置密码参数
 **/
@Getter
@Setter
public class ResetPasswordParam {
    //用户id
    @NotNull
    @ApiModelProperty(value = "用户id", required = true)
    private Long id;
    //用户名
    @NotEmpty
    @ApiModelProperty(value = "用户名", required = true)
    private String username;
    //新密码
    @NotEmpty
    @ApiModelProperty(value = "新密码", required = true)
    private String newPassword;
}
