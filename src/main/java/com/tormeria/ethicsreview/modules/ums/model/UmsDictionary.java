/*
 * Maps one dictionary entry, made of a type, a code and a display name. Type 1 holds project
 * categories.
 */
package com.tormeria.ethicsreview.modules.ums.model;

import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 字典表
 */
@Getter
@Setter
@TableName("ums_dictionary")
@ApiModel(value = "UmsDictionary对象", description = "字典表")
public class UmsDictionary implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("字典类型：1项目类别")
    private Integer dictType;

    @ApiModelProperty("字典编码")
    private String dictCode;

    @ApiModelProperty("字典名称")
    private String dictName;
}
