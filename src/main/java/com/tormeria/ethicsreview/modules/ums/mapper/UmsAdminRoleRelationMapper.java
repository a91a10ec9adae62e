package com.tormeria.ethicsreview.modules.ums.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.ethicsreview.modules.ums.model.UmsAdminRoleRelation;

/**
 * 后台用户和角色关系表 Mapper 接口
 */
public interface UmsAdminRoleRelationMapper extends BaseMapper<UmsAdminRoleRelation> {

}
