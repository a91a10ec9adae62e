/*
 * Uploaded-document view that adds its document type's name and description to the document
 * columns.
 */
package com.tormeria.ethicsreview.modules.mbs.vo;

import com.tormeria.ethicsreview.modules.mbs.model.BsDocumentsEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * 申请端上传的材料vo
 */
@Getter
@Setter
@ApiModel(value = "BsDocumentVo对象", description = "申请端上传的材料vo")
public class BsDocumentVo extends BsDocumentsEntity {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "文档类型名称")
    private String typeName;

    @ApiModelProperty(value = "文档类型描述")
    private String description;
}
