/*
 * Describes one uploaded review document in a request body: the project it belongs to through
 * viewId, its document type, the latest file path and the version number. Lombok generates the
 * getters and setters.
 */
package com.tormeria.ethicsreview.modules.mbs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 申请端上传的材料信息表 bodyDto
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "BsDocumentsDto对象", description = "审查提交文档对象")
public class BsDocumentsDto implements Serializable {

    /**
     * Kept fixed so the serialized form of this class stays compatible when it is recompiled.
     */
    private static final long serialVersionUID = 1L;


    /**
     * 文档主键id
     */

    @ApiModelProperty(value = "文档主键id  有修改时传入")
    private Long id;


    /**
     * 关联审查项目主表唯一id
     */
    @ApiModelProperty(value = "关联审查项目主表唯一id")
    private String viewId;

    /**
     * 文档名称
     */
    @ApiModelProperty(value = "文档名称")
    private String documentName;

    /**
     * 关联文档类型表id
     */
    @ApiModelProperty(value = "关联文档类型表id")
    private Long documentTypeId;

    /**
     * 最新版本文档的路径或URL
     */
    @ApiModelProperty(value = "最新版本文档的路径或URL")
    private String filePath;

    /**
     * 文档版本
     */
    @ApiModelProperty(value = "文档版本")
    private Integer documentVersion;


}
