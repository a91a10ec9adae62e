/*
 * Maps one document that an applicant uploaded for a review project. It keeps the latest file
 * location and its version counters, while older files live in bs_document_versions.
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
 * 申请端上传的材料信息表实体类
 */
@Getter
@Setter
@TableName("bs_documents")
@ApiModel(value = "BsDocumentsEntity对象", description = "申请端上传的材料信息表")
public class BsDocumentsEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("创建时间")
    private Date createTime;

    @ApiModelProperty("更新时间")
    private Date updateTime;

    @ApiModelProperty("关联审查项目主表唯一id")
    private String viewId;

    @ApiModelProperty("文档名称")
    private String documentName;

    @ApiModelProperty("关联文档类型表id")
    private Long documentTypeId;

    @ApiModelProperty("最新版本文档的路径或URL")
    private String filePath;

    @ApiModelProperty("文档版本")
    private Integer documentVersion;

    @ApiModelProperty("更新次数版本")
    private Integer updateVersion;
}
