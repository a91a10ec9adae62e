package com.tormeria.ethicsreview.modules.mbs.mapper;

import com.github.yulichang.base.MPJBaseMapper;
import com.tormeria.ethicsreview.modules.mbs.model.BsEthicsMembersEntity;

/**
 * 伦理委员会成员表 Mapper 接口
 */
public interface BsEthicsMembersMapper extends MPJBaseMapper<BsEthicsMembersEntity> {

}
