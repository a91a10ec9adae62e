package com.tormeria.ethicsreview.modules.ums.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.ethicsreview.modules.ums.model.UmsRoleResourceRelation;

/**
 * 后台角色资源关系表 Mapper 接口
 */
public interface UmsRoleResourceRelationMapper extends BaseMapper<UmsRoleResourceRelation> {

}
