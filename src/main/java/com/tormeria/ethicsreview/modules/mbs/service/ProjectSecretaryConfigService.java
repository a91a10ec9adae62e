/*
 * Secretary configuration service contract over ProjectSecretaryConfigEntity: it looks up
 * configuration rows by project type code, lists setup view objects without any filter argument,
 * and creates configuration from a list of setup DTOs.
 */
package com.tormeria.ethicsreview.modules.mbs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.ethicsreview.modules.mbs.dto.SetupSecretaryConfigDto;
import com.tormeria.ethicsreview.modules.mbs.model.ProjectSecretaryConfigEntity;
import com.tormeria.ethicsreview.modules.mbs.vo.SetupSecretaryVo;

import java.util.List;

public interface ProjectSecretaryConfigService extends IService<ProjectSecretaryConfigEntity> {

    List<ProjectSecretaryConfigEntity> getByProjectTypeCode(String projectTypeCode);

    List<SetupSecretaryVo> findList();

    Boolean create(List<SetupSecretaryConfigDto> configDtoList);
}
