package com.tormeria.ethicsreview.modules.ums.mapper;

import com.github.yulichang.base.MPJBaseMapper;
import com.tormeria.ethicsreview.modules.ums.model.UmsOrganizationEntity;

/**
 * 机构表 Mapper 接口
 */
public interface UmsOrganizationMapper extends MPJBaseMapper<UmsOrganizationEntity> {

}
