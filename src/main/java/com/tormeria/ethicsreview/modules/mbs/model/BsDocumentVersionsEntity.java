/*
 * Maps one saved version of an uploaded document. Each row points back to its document and gives
 * that version's number and file location.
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
 * 申请端上传的材料版本管理表实体类
 */
@Getter
@Setter
@TableName("bs_document_versions")
@ApiModel(value = "BsDocumentVersionsEntity对象", description = "申请端上传的材料版本管理表")
public class BsDocumentVersionsEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("创建时间")
    private Date createTime;

    @ApiModelProperty("关联文档id")
    private Long documentId;

    @ApiModelProperty("版本号")
    private Integer version;

    @ApiModelProperty("该版本文档的路径或URL")
    private String filePath;
}
