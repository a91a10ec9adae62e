/*
 * Review project main-record service contract over BsReviewProjectMainEntity, keyed mostly by a
 * String view id. Saving comes in three forms (draft, submit and update-submit), all taking the
 * same SavingMainInfoDto and returning a String. Two paged listings each take their own page DTO,
 * and single lookups by view id return the entity, a ReviewProjectVo or an AuditsEndProjectMainVo.
 * Integer state and review step are set by separate methods, and review records come back as
 * ReviewProjectGroupVo lists.
 */
package com.tormeria.ethicsreview.modules.mbs.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.ethicsreview.modules.mbs.dto.AuditsEndProjectPageDto;
import com.tormeria.ethicsreview.modules.mbs.dto.ReviewProjectPageDto;
import com.tormeria.ethicsreview.modules.mbs.dto.SavingMainInfoDto;
import com.tormeria.ethicsreview.modules.mbs.model.BsReviewProjectMainEntity;
import com.tormeria.ethicsreview.modules.mbs.vo.AuditsEndProjectMainVo;
import com.tormeria.ethicsreview.modules.mbs.vo.ReviewProjectGroupVo;
import com.tormeria.ethicsreview.modules.mbs.vo.ReviewProjectVo;

import java.util.List;

public interface BsReviewProjectMainService extends IService<BsReviewProjectMainEntity> {
    BsReviewProjectMainEntity getByViewId(String viewId);

    String saveDraftInfo(SavingMainInfoDto savingMainInfoDto);

    String saveSubmitInfo(SavingMainInfoDto savingMainInfoDto);

    String updateSubmitInfo(SavingMainInfoDto savingMainInfoDto);

    Page<ReviewProjectVo> applicationPageList(ReviewProjectPageDto pageDto);

    List<ReviewProjectGroupVo> reviewRecordsList(String id);

    ReviewProjectVo getReviewProjectVoByViewId(String viewId);

    Page<AuditsEndProjectMainVo> auditsEndPageList(AuditsEndProjectPageDto pageDto);

    AuditsEndProjectMainVo getAuditsEndProjectMain(String viewId);

    Boolean updateState(String viewId, Integer state);

    Boolean updateReviewStep(String viewId, Integer reviewStep);
}
