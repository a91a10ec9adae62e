/*
 * Maintains which ethics secretaries are assigned to each project category. Reads return only
 * active rows (state 1), either for one category code or all of them, grouped by code. Writing
 * replaces, in one transaction, every existing row for the category codes in the request with the
 * new rows.
 */
package com.tormeria.ethicsreview.modules.mbs.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.ethicsreview.modules.mbs.dto.SetupSecretaryConfigDto;
import com.tormeria.ethicsreview.modules.mbs.mapper.ProjectSecretaryConfigMapper;
import com.tormeria.ethicsreview.modules.mbs.model.ProjectSecretaryConfigEntity;
import com.tormeria.ethicsreview.modules.mbs.service.ProjectSecretaryConfigService;
import com.tormeria.ethicsreview.modules.mbs.vo.SetupProjectSecretaryRegVo;
import com.tormeria.ethicsreview.modules.mbs.vo.SetupSecretaryVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 项目类别关联伦理秘书 服务实现类
 * </p>
 */
@Service
public class ProjectSecretaryConfigServiceImpl extends ServiceImpl<ProjectSecretaryConfigMapper, ProjectSecretaryConfigEntity>
    implements ProjectSecretaryConfigService {

    /**
     * 根据项目类别编码查询秘书设置
     * @param projectTypeCode 项目类别编码
     * @return java.util.List<com.tormeria.ethicsreview.modules.mbs.model.ProjectSecretaryConfigEntity>
     */
    @Override
    public List<ProjectSecretaryConfigEntity> getByProjectTypeCode(String projectTypeCode) {
        // Filters on the category code and on state 1, so inactive rows are never returned.
        LambdaQueryWrapper<ProjectSecretaryConfigEntity> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(ProjectSecretaryConfigEntity::getProjectTypeCode, projectTypeCode)
            .eq(ProjectSecretaryConfigEntity::getState, 1);
        // Returns an empty list when the code has no active row.
        return list(wrapper);
    }

    /**
     * 秘书设置列表，按项目类别分组
     * @return java.util.List<com.tormeria.ethicsreview.modules.mbs.vo.SetupSecretaryVo>
     */
    @Override
    public List<SetupSecretaryVo> findList() {
        LambdaQueryWrapper<ProjectSecretaryConfigEntity> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(ProjectSecretaryConfigEntity::getState, 1).orderByAsc(ProjectSecretaryConfigEntity::getId);
        // LinkedHashMap keeps the groups in the order their first row appears by ascending id. For
        // example, rows with ids 1 (A), 2 (B) and 3 (A) give group A, then B, and the result keeps
        // that order.
        Map<String, List<ProjectSecretaryConfigEntity>> listMap = list(wrapper).stream()
            .collect(Collectors.groupingBy(ProjectSecretaryConfigEntity::getProjectTypeCode, LinkedHashMap::new, Collectors.toList()));
        List<SetupSecretaryVo> voList = new ArrayList<>();
        listMap.forEach((projectTypeCode, configList) -> {
            SetupSecretaryVo secretaryVo = new SetupSecretaryVo();
            secretaryVo.setProjectTypeCode(projectTypeCode);
            // The category name is taken from the group's first row, assuming every row of a
            // category carries the same name.
            secretaryVo.setProjectTypeName(configList.get(0).getProjectTypeName());
            // Copies matching properties of every row in the group into the per-secretary view
            // objects.
            secretaryVo.setSecretaryRegVos(BeanUtil.copyToList(configList, SetupProjectSecretaryRegVo.class));
            voList.add(secretaryVo);
        });
        return voList;
    }

    /**
     * 设置项目类别的伦理秘书，替换该类别原有的设置
     * @param configDtoList 项目类别关联秘书
     * @return java.lang.Boolean
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean create(List<SetupSecretaryConfigDto> configDtoList) {
        // Duplicate codes are removed. For example, codes [A, A, B] become [A, B] for the delete.
        List<String> projectTypeCodes = configDtoList.stream()
            .map(SetupSecretaryConfigDto::getProjectTypeCode).distinct().collect(Collectors.toList());
        // With no codes, the delete is skipped entirely, so no IN clause with an empty list is
        // built.
        if (!projectTypeCodes.isEmpty()) {
            // Deletes all rows of these categories, whatever their state, so the new list fully
            // replaces them.
            this.remove(new LambdaQueryWrapper<ProjectSecretaryConfigEntity>()
                .in(ProjectSecretaryConfigEntity::getProjectTypeCode, projectTypeCodes));
        }
        List<ProjectSecretaryConfigEntity> entityList = configDtoList.stream().map(dto -> {
            ProjectSecretaryConfigEntity entity = BeanUtil.copyProperties(dto, ProjectSecretaryConfigEntity.class);
            // Every new row is marked active.
            entity.setState(1);
            return entity;
        }).collect(Collectors.toList());
        // If saving throws, rollbackFor Exception undoes the earlier delete too, and the old
        // assignments stay.
        return this.saveBatch(entityList);
    }
}
