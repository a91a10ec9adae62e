package com.tormeria.ethicsreview.modules.ums.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.ethicsreview.modules.ums.model.UmsAdminRoleRelation;

/**
 * 后台用户角色关系管理Service
 */
public interface UmsAdminRoleRelationService extends IService<UmsAdminRoleRelation> {
}
