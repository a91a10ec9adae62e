/*
 * Exposes the generic MyBatis-Plus create, read, update and delete operations for admin-to-role
 * relation rows as a Spring service bean, adding no methods of its own.
 */
package com.tormeria.ethicsreview.modules.ums.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.ethicsreview.modules.ums.mapper.UmsAdminRoleRelationMapper;
import com.tormeria.ethicsreview.modules.ums.model.UmsAdminRoleRelation;
import com.tormeria.ethicsreview.modules.ums.service.UmsAdminRoleRelationService;

import org.springframework.stereotype.Service;

@Service
public class UmsAdminRoleRelationServiceImpl extends ServiceImpl<UmsAdminRoleRelationMapper, UmsAdminRoleRelation> implements UmsAdminRoleRelationService {
}
