/*
 * Maps a category of submitted document, with a name and description. bs_documents refers to it
 * through documentTypeId.
 */
package com.tormeria.ethicsreview.modules.mbs.model;

import com.baomidou.mybatisplus.annotation.TableName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.util.Date;

/**
 * 提交材料文件类型表实体类
 */
@Getter
@Setter
@TableName("bs_documents_type")
@ApiModel(value = "BsDocumentsTypeEntity对象", description = "提交材料文件类型表")
public class BsDocumentsTypeEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("创建时间")
    private Date createTime;

    @ApiModelProperty("类型名称")
    private String typeName;

    @ApiModelProperty("类型描述")
    private String description;
}
