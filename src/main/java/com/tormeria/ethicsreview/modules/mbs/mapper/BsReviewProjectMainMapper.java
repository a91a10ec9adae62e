package com.tormeria.ethicsreview.modules.mbs.mapper;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.github.yulichang.base.MPJBaseMapper;
import com.tormeria.ethicsreview.modules.mbs.dto.AuditsEndProjectPageDto;
import com.tormeria.ethicsreview.modules.mbs.model.BsReviewProjectMainEntity;
import com.tormeria.ethicsreview.modules.mbs.vo.AuditsEndProjectMainVo;

import org.apache.ibatis.annotations.Param;

/**
 * 伦理审查项目主表 Mapper 接口
 */
public interface BsReviewProjectMainMapper extends MPJBaseMapper<BsReviewProjectMainEntity> {

    /**
     * 审查端-审查项目分页列表
     */
    Page<AuditsEndProjectMainVo> auditsEndPageList(Page<AuditsEndProjectMainVo> page, @Param("dto") AuditsEndProjectPageDto dto);

    /**
     * 审查端-审查项目详情
     */
    AuditsEndProjectMainVo auditsEndProjectMainDetail(@Param("viewId") String viewId);
}
