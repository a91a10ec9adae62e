package com.tormeria.ethicsreview.modules.ums.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.ethicsreview.modules.ums.model.UmsAdminEntity;

/**
 * 后台用户表 Mapper 接口
 */
public interface UmsAdminMapper extends BaseMapper<UmsAdminEntity> {

}
