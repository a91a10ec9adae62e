/*
 * Maps a to-do entry tied to a project, an account and a review stage. BsReviewRecordsServiceImpl
 * creates these when a formality review record is saved.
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
 * 伦理审查项目受理留言表实体类
 */
@Getter
@Setter
@TableName("bs_review_admissibility_message")
@ApiModel(value = "BsReviewAdmissibilityMessageEntity对象", description = "伦理审查项目受理留言表")
public class BsReviewAdmissibilityMessageEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("创建时间")
    private Date createTime;

    @ApiModelProperty("更新时间")
    private Date updateTime;

    @ApiModelProperty("关联审查项目主表唯一id")
    private String viewId;

    @ApiModelProperty("待办所属账号id")
    private Long adminId;

    @ApiModelProperty("审查阶段：11 递交资料、22 形式审查、33 审查、44 复审、55结束")
    private Integer reviewStage;

    @ApiModelProperty("关联审查记录id（审查阶段为伦理委员id）")
    private Long reviewRecordId;

    @ApiModelProperty("成员角色：2主审、3委员")
    private Integer memberRole;

    @ApiModelProperty("状态：1待处理、2已处理")
    private Integer status;
}
