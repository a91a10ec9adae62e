/*
 * Maps one row of the bs_review_records table, a single review step taken on a project, with
 * Lombok accessors and Swagger field docs. Its string viewId has the same name and type as the
 * viewId on the project main entity, and reviewStep uses the same stage codes as that entity's
 * currentReviewStage. A project's review history is therefore the set of records sharing its
 * viewId.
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
 * 审查记录表实体类
 */
@Getter
@Setter
@TableName("bs_review_records")
@ApiModel( value = "BsReviewRecordsEntity对象",description = "审查记录表")
public class BsReviewRecordsEntity implements Serializable {
        /**
         * Fixed at 1 so serialized records stay readable after compatible field changes.
         * reviewAdvice is an integer code from 1 to 6, while reviewResult is free text. The
         * wrapper types let a null field leave its column untouched on MyBatis-Plus updates by
         * default.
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
         * 关联审查项目主表唯一id
         */
        @ApiModelProperty("关联审查项目主表唯一id")
        private String viewId;


       /**
         * 操作人
         */
            @ApiModelProperty("操作人")
        private String operator;

     /**
         * 审查阶段：11 递交资料；22 形式审查；33 审查；44 复审；55结束
         */
            @ApiModelProperty("审查阶段：11 递交资料、22 形式审查、33 审查、44 复审、55结束")
        private Integer reviewStep;

        /**
         * 审查阶段名称
         */
            @ApiModelProperty("审查阶段名称")
        private String reviewStepName;
         /**
         * 审查阶段唯一id
         */
            @ApiModelProperty("审查阶段唯一id")
        private String reviewStepCode;
         /**
         * 状态  1正常  -1删除
         */
            @ApiModelProperty("状态  1正常  -1删除")
        private Integer status;
            /**
         * 审查意见：1审查中 2同意 3修正后同意 4不同意 5合格 6不合格
         */
            @ApiModelProperty("审查意见：1审查中 2同意 3修正后同意 4不同意 5合格 6不合格")
        private Integer reviewAdvice;
         /**
         * 审查结果
         */
            @ApiModelProperty("审查结果")
        private String reviewResult;
        /**
         * 备注
         */
            @ApiModelProperty("备注")
        private String  remark;


}
