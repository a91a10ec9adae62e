/*
 * Holds one row of the bs_review_project_main table as a plain data object. MyBatis-Plus maps it
 * to that table through the TableName annotation, Lombok generates every getter and setter, and
 * the Swagger annotations describe each field for the API docs. It carries the project's identity
 * (id and the string viewId) and its lifecycle state and current review stage as integer codes. It
 * also holds the review, meeting and online-operation settings, plus descriptive project,
 * organisation, secretary and trial fields. There is no logic or validation here, so the code
 * ranges listed in the field comments are enforced, if at all, only by the code that fills or
 * reads the object.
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
 * 项目审查主表实体类
 */
@Getter
@Setter
@TableName("bs_review_project_main")
@ApiModel( value = "BsReviewProjectMainEntity对象",description = "项目审查主表")
public class BsReviewProjectMainEntity implements Serializable {
        /**
         * Fixing the serialization version at 1 stops Java from deriving one from the class shape,
         * so a stream written before fields are added or removed still loads, with added fields
         * left null; raise it only when old data must be refused. All fields use wrapper types
         * such as Integer and Long, so an unset value stays null instead of defaulting to 0.
         * MyBatis-Plus by default skips null fields when inserting or updating by id, so setting
         * only a few fields writes only those columns. By MyBatis-Plus defaults the field named id
         * is the primary key and camelCase names map to underscore columns, for example
         * currentReviewStage to current_review_stage.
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
         * 创建人账号id
         */
            @ApiModelProperty("创建人账号id")
        private Long createId;
         /**
         * 更新时间
         */
            @ApiModelProperty("更新时间")
        private Date updateTime;
        /**
         * 状态：1进行中；2已结束；3已终止；4已暂停
         */
            @ApiModelProperty("状态：1进行中、2已结束、3已终止、4已暂停")
        private Integer state;


       /**
         * 唯一id
         */
            @ApiModelProperty("唯一id")
        private String viewId;
     /**
         * 当前审查阶段：11 递交资料；22 形式审查；33 审查；44 复审；55结束
         */
            @ApiModelProperty("当前审查阶段：11 递交资料、22 形式审查、33 审查、44 复审、55结束")
        private Integer currentReviewStage;
        /**
         * 当前审查结果
         */
            @ApiModelProperty("当前审查结果")
        private String reviewResult;
        /**
         * 审查类型：1初审；2跟踪审查
         */
            @ApiModelProperty("审查类型：1初审、2跟踪审查")
        private Integer auditsType;
         /**
         * 会议类型：1紧急；2非紧急
         */
            @ApiModelProperty("会议类型：1紧急、2非紧急")
        private Integer meetingType;


        /**
         * 项目编码
         */
            @ApiModelProperty("项目编码")
        private String projectCode;
            /**
         * 项目名称
         */
            @ApiModelProperty("项目名称")
        private String projectName;
         /**
         * 项目类别名称
         */
            @ApiModelProperty("项目类别名称")
        private String projectType;
         /**
         * 申请机构id
         */
            @ApiModelProperty("申请机构id")
        private Long organId;
        /**
         * 申请机构名称
         */
            @ApiModelProperty("申请机构名称")
        private String organName;
            /**
         * 伦理秘书id
         */
            @ApiModelProperty("伦理秘书id ")
        private Long ethicsSecretaryId;
         /**
         * 伦理秘书名称
         */
            @ApiModelProperty("伦理秘书名称")
        private String ethicsSecretaryName;
         /**
         * 临床试验批件号
         */
            @ApiModelProperty("临床试验批件号 ")
        private String batchNumber;
        /**
         * 剂型
         */
            @ApiModelProperty("剂型")
        private String medicationForm;
        /**
         * 试验类别
         */
            @ApiModelProperty("试验类别")
        private String medicationType;
        /**
         * 试验分期
         */
            @ApiModelProperty("试验分期 ")
        private String trialPhase;

        /**
         * 组长单位
         */
            @ApiModelProperty("组长单位")
        private String organLeader;
        /**
         * cro公司
         */
            @ApiModelProperty("cro公司")
        private String croOrgan;

        /**
         * 专业组
         */
            @ApiModelProperty("专业组")
        private String professionsGroup;
        /**
         * 主要研究者
         */
            @ApiModelProperty("主要研究者")
        private String researchesLeader;

        /**
         * 招募人数
         */
            @ApiModelProperty("招募人数")
        private Integer recruitNumber;
        /**
         * 资料递交者
         */
            @ApiModelProperty("资料递交者")
        private String profileSubmitter;

        /**
         * 会议时间
         */
            @ApiModelProperty("会议时间")
        private String meetingTime;
         /**
         * 会议地点
         */
            @ApiModelProperty("会议地点")
        private String meetingSpace;

        /**
         * 会议线上操作：1->秘书上传审查结果  2->委员会自行上传
         */
        @ApiModelProperty("会议线上操作：1->秘书上传审查结果  2->委员会自行上传 ")
        private Integer meetingOnlineOperation;


        /**
         * 审查方式 1->快速审查  2->会议审查
         */
        @ApiModelProperty("审查方式 1->快速审查  2->会议审查")
        private Integer reviewWay;

}
