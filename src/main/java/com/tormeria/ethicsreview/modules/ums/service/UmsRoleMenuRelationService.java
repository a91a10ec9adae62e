package com.tormeria.ethicsreview.modules.ums.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.ethicsreview.modules.ums.model.UmsRoleMenuRelation;

/**
 * 角色菜单关系管理Service
 */
public interface UmsRoleMenuRelationService extends IService<UmsRoleMenuRelation> {
}
