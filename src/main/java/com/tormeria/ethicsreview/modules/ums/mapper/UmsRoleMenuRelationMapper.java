package com.tormeria.ethicsreview.modules.ums.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.ethicsreview.modules.ums.model.UmsRoleMenuRelation;

/**
 * 后台角色菜单关系表 Mapper 接口
 */
public interface UmsRoleMenuRelationMapper extends BaseMapper<UmsRoleMenuRelation> {

}
