package com.tormeria.ethicsreview.modules.ums.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

@ApiModel("图文验证码返回对象")
@Data
public class VercodeRes {

    @ApiModelProperty("图文验证码key")
    private String vercodeKey;

    @ApiModelProperty("图文验证码value")
    private String vercodeValue;

    @ApiModelProperty("图文验证码base64")
    private String vercodeBase64;

}
