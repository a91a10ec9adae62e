/*
 * Spring service bean that reads and writes document rows scoped by a view id. It uses
 * MyBatis-Plus lambda wrappers for plain filters and the MPJ join wrapper when each document needs
 * its type name and description. Creation copies the DTOs into entities and sets each one to
 * version 1 before a batch insert, while batch update hands the DTOs straight to a custom mapper
 * statement.
 */
package com.tormeria.ethicsreview.modules.mbs.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.ethicsreview.modules.mbs.dto.BsDocumentsDto;
import com.tormeria.ethicsreview.modules.mbs.mapper.BsDocumentsMapper;
import com.tormeria.ethicsreview.modules.mbs.model.BsDocumentsEntity;
import com.tormeria.ethicsreview.modules.mbs.model.BsDocumentsTypeEntity;
import com.tormeria.ethicsreview.modules.mbs.service.BsDocumentsService;
import com.tormeria.ethicsreview.modules.mbs.vo.BsDocumentVo;
import com.github.yulichang.wrapper.MPJLambdaWrapper;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BsDocumentsServiceImpl extends ServiceImpl<BsDocumentsMapper, BsDocumentsEntity>
    implements BsDocumentsService {

    @Resource
    private BsDocumentsMapper bsDocumentsMapper;

    @Override
    public Boolean deleteByViewId(String viewId) {
        LambdaQueryWrapper<BsDocumentsEntity> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(BsDocumentsEntity::getViewId, viewId);
        // remove returns true only when at least one matching row was deleted, so an unknown view
        // id yields false. A null view id matches no rows, because SQL equality with NULL is never
        // true.
        return this.remove(wrapper);
    }

    @Override
    public List<BsDocumentsEntity> getByViewId(String viewId) {
        LambdaQueryWrapper<BsDocumentsEntity> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(BsDocumentsEntity::getViewId, viewId);
        return list(wrapper);
    }

    @Override
    public Boolean createBatch(List<BsDocumentsDto> profileDtoList) {
        // A null list throws NullPointerException at stream(). BeanUtil copies properties by
        // matching name, so DTO fields that have no counterpart on the entity are dropped.
        List<BsDocumentsEntity> list = profileDtoList.stream().map(e -> {
            BsDocumentsEntity bsDocumentsEntity = BeanUtil.copyProperties(e, BsDocumentsEntity.class);
            // Every new document starts at version 1, which overrides any updateVersion value
            // copied from the DTO.
            bsDocumentsEntity.setUpdateVersion(1);
            return bsDocumentsEntity;
        }).collect(Collectors.toList());
        return this.saveBatch(list);
    }

    @Override
    public Boolean updateBatch(List<BsDocumentsDto> profileDtoList) {
        // Unlike createBatch, this path does not convert the DTOs to entities and does not set
        // updateVersion, so any version change depends on the mapper statement.
        return bsDocumentsMapper.updateBatch(profileDtoList);
    }

    @Override
    public List<BsDocumentVo> getVoByViewId(String viewId) {
        // The inner join on documentTypeId = type id drops any document without a matching type
        // row: for example, a document with documentTypeId 7 is omitted when no type has id 7. The
        // type name and description are aliased into the VO fields of the same names.
        return this.bsDocumentsMapper.selectJoinList(BsDocumentVo.class, new MPJLambdaWrapper<BsDocumentsEntity>()
            .selectAll(BsDocumentsEntity.class)
            .selectAs(BsDocumentsTypeEntity::getTypeName, BsDocumentVo::getTypeName)
            .selectAs(BsDocumentsTypeEntity::getDescription, BsDocumentVo::getDescription)
            .innerJoin(BsDocumentsTypeEntity.class, BsDocumentsTypeEntity::getId, BsDocumentsEntity::getDocumentTypeId)
            .eq(BsDocumentsEntity::getViewId, viewId)
        );
    }

}
