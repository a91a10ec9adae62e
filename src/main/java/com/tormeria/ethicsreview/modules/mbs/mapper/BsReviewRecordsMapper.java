package com.tormeria.ethicsreview.modules.mbs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.ethicsreview.modules.mbs.model.BsReviewRecordsEntity;

/**
 * 审查记录表 Mapper 接口
 */
public interface BsReviewRecordsMapper extends BaseMapper<BsReviewRecordsEntity> {

}
