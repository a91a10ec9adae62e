/*
 * Request body for adding a dictionary entry. Bean validation rejects a null type and a null or
 * empty code or name when the controller validates the request.
 */
package com.tormeria.ethicsreview.modules.ums.dto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * @description 添加字典数据参数
 **/
@Getter
@Setter
public class DictParamReq {

    @NotNull
    @ApiModelProperty(value = "字典类型：1项目类别", required = true)
    private Integer dictType;

    @NotEmpty
    @ApiModelProperty(value = "字典编码", required = true)
    private String dictCode;

    @NotEmpty
    @ApiModelProperty(value = "字典名称", required = true)
    private String dictName;
}
