package com.tormeria.ethicsreview.modules.ums.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.ethicsreview.modules.ums.mapper.UmsRoleResourceRelationMapper;
import com.tormeria.ethicsreview.modules.ums.model.UmsRoleResourceRelation;
import com.tormeria.ethicsreview.modules.ums.service.UmsRoleResourceRelationService;

import org.springframework.stereotype.Service;

/**
 * 角色资源关系管理Service实现类
 */
@Service
public class UmsRoleResourceRelationServiceImpl extends ServiceImpl<UmsRoleResourceRelationMapper, UmsRoleResourceRelation> implements UmsRoleResourceRelationService {
}
