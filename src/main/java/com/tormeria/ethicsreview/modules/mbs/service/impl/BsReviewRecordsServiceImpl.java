/*
 * Stores and reads review records for a project. Saving a formality-stage record also writes a
 * pending to-do for the project's ethics secretary. Reads either return all records of a project
 * in insertion order or only the latest record of one stage. Grouping records for display is
 * handed to the project service, which is injected lazily because it calls back into this service.
 */
package com.tormeria.ethicsreview.modules.mbs.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.ethicsreview.modules.mbs.enums.ReviewStepEnum;
import com.tormeria.ethicsreview.modules.mbs.mapper.BsReviewAdmissibilityMessageMapper;
import com.tormeria.ethicsreview.modules.mbs.mapper.BsReviewRecordsMapper;
import com.tormeria.ethicsreview.modules.mbs.model.BsReviewAdmissibilityMessageEntity;
import com.tormeria.ethicsreview.modules.mbs.model.BsReviewProjectMainEntity;
import com.tormeria.ethicsreview.modules.mbs.model.BsReviewRecordsEntity;
import com.tormeria.ethicsreview.modules.mbs.service.BsReviewProjectMainService;
import com.tormeria.ethicsreview.modules.mbs.service.BsReviewRecordsService;
import com.tormeria.ethicsreview.modules.mbs.vo.ReviewProjectGroupVo;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 审查记录 服务实现类
 * </p>
 */
@Service
public class BsReviewRecordsServiceImpl extends ServiceImpl<BsReviewRecordsMapper, BsReviewRecordsEntity>
    implements BsReviewRecordsService {

    /**
     * Lazy injection inserts a proxy, which lets the two services depend on each other without a
     * circular-creation failure at startup.
     */
    @Lazy
    @Resource
    private BsReviewProjectMainService bsReviewProjectMainService;

    @Resource
    private BsReviewAdmissibilityMessageMapper bsReviewAdmissibilityMessageMapper;

    /**
     * 保存审查记录；形式审查记录同时为项目的伦理秘书生成受理待办
     * @param bsReviewRecordsEntity 审查记录
     * @return java.lang.Boolean
     */
    @Override
    public Boolean createReviewRecord(BsReviewRecordsEntity bsReviewRecordsEntity) {
        // The record must be saved before the to-do is built, because the to-do stores the id
        // generated by this insert.
        boolean saved = this.save(bsReviewRecordsEntity);
        // Only a successful save of a stage-22 record creates a to-do. Objects.equals handles a
        // null reviewStep by not matching.
        if (saved && Objects.equals(bsReviewRecordsEntity.getReviewStep(), ReviewStepEnum.FORMALITY.getType())) {
            // Precondition: a project with this viewId exists, since its ethics secretary id is
            // read directly.
            BsReviewProjectMainEntity mainEntity = bsReviewProjectMainService.getByViewId(bsReviewRecordsEntity.getViewId());
            BsReviewAdmissibilityMessageEntity messageEntity = new BsReviewAdmissibilityMessageEntity();
            messageEntity.setViewId(bsReviewRecordsEntity.getViewId());
            messageEntity.setAdminId(mainEntity.getEthicsSecretaryId());
            messageEntity.setReviewStage(ReviewStepEnum.FORMALITY.getType());
            // MyBatis-Plus writes the generated key back into the entity on save, so the id is set
            // here.
            messageEntity.setReviewRecordId(bsReviewRecordsEntity.getId());
            // 1 means pending.
            messageEntity.setStatus(1);
            bsReviewAdmissibilityMessageMapper.insert(messageEntity);
        }
        // Reports only the record save; the result of the to-do insert is not reflected.
        return saved;
    }

    /**
     * 查询项目的全部审查记录
     * @param viewId 项目唯一id
     * @return java.util.List<com.tormeria.ethicsreview.modules.mbs.model.BsReviewRecordsEntity>
     */
    @Override
    public List<BsReviewRecordsEntity> getByViewId(String viewId) {
        LambdaQueryWrapper<BsReviewRecordsEntity> wrapper = new LambdaQueryWrapper<>();
        // Ascending id gives insertion order, oldest first.
        wrapper.eq(BsReviewRecordsEntity::getViewId, viewId).orderByAsc(BsReviewRecordsEntity::getId);
        return list(wrapper);
    }

    /**
     * 查询项目某审查阶段的最新一条记录
     * @param viewId 项目唯一id
     * @param reviewStep 审查阶段
     * @return com.tormeria.ethicsreview.modules.mbs.model.BsReviewRecordsEntity
     */
    @Override
    public BsReviewRecordsEntity getLastRecordByViewIdAndReviewStep(String viewId, Integer reviewStep) {
        LambdaQueryWrapper<BsReviewRecordsEntity> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(BsReviewRecordsEntity::getViewId, viewId)
            .eq(BsReviewRecordsEntity::getReviewStep, reviewStep)
            .orderByDesc(BsReviewRecordsEntity::getId)
            .last("limit 1");
        // Returns null when the project has no record in that stage.
        return getOne(wrapper);
    }

    /**
     * 审查记录按审查阶段唯一id分组，由项目服务完成
     * @param viewId 项目唯一id
     * @return java.util.List<com.tormeria.ethicsreview.modules.mbs.vo.ReviewProjectGroupVo>
     */
    @Override
    public List<ReviewProjectGroupVo> reviewRecordsList(String viewId) {
        // Delegates grouping to the project service.
        return bsReviewProjectMainService.reviewRecordsList(viewId);
    }
}
