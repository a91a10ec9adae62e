/*
 * Maps one row of the project_secretary_config table, which pairs a project category (code and
 * name) with an ethics secretary's name, account and user id. It uses Lombok accessors and Swagger
 * field docs. The secretary name and user id mirror in kind the ethicsSecretaryName and
 * ethicsSecretaryId kept on the project main entity.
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
 * 项目类别关联伦理秘书表实体类
 */
@Getter
@Setter
@TableName("project_secretary_config")
@ApiModel( value = "ProjectSecretaryConfigEntity对象",description = "项目类别关联伦理秘书表")
public class ProjectSecretaryConfigEntity implements Serializable {
        /**
         * Fixed at 1 so serialized rows survive compatible field changes. state uses the same 1
         * normal, -1 deleted codes as the records table's status. secretaryUserId is a Long while
         * secretaryAccount is a String, so lookups by user id and by account go through different
         * fields.
         */
        private static final long serialVersionUID = 1L;
        /**
         * 主键id
         */
            @ApiModelProperty("主键id")
        private Long id;

          /**
         * 创建时间
         */
            @ApiModelProperty("创建时间")
        private Date createTime;
         /**
         * 更新时间
         */
            @ApiModelProperty("更新时间")
        private Date updateTime;
        /**
         * 状态：1正常  -1删除
         */
            @ApiModelProperty("状态：1正常  -1删除")
        private Integer state;


       /**
         * 项目类别编码
         */
            @ApiModelProperty("项目类别编码")
        private String projectTypeCode;

     /**
         * 项目类别名称
         */
            @ApiModelProperty("项目类别名称")
        private String projectTypeName;

         /**
         * 伦理秘书名称
         */
            @ApiModelProperty("伦理秘书名称")
        private String secretaryName;
        /**
         * 伦理秘书账号
         */
            @ApiModelProperty("伦理秘书账号")
        private String  secretaryAccount;

             /**
         * 伦理秘书账户id
         */
            @ApiModelProperty("伦理秘书账户id")
        private Long  secretaryUserId;

}
