package com.tormeria.ethicsreview.modules.mbs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.ethicsreview.modules.mbs.model.ProjectSecretaryConfigEntity;

/**
 * 项目类别关联伦理秘书表 Mapper 接口
 */
public interface ProjectSecretaryConfigMapper extends BaseMapper<ProjectSecretaryConfigEntity> {

}
