package com.tormeria.ethicsreview.modules.mbs.mapper;

import com.github.yulichang.base.MPJBaseMapper;
import com.tormeria.ethicsreview.modules.mbs.model.BsReviewAdmissibilityMessageEntity;

/**
 * 伦理审查项目受理留言表 Mapper 接口
 */
public interface BsReviewAdmissibilityMessageMapper extends MPJBaseMapper<BsReviewAdmissibilityMessageEntity> {

}
