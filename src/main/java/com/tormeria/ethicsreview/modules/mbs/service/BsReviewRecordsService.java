/*
 * Review record service contract: it creates a record, lists the records for a view id, fetches a
 * single record matched by view id and Integer review step, and returns records as
 * ReviewProjectGroupVo lists.
 */
package com.tormeria.ethicsreview.modules.mbs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.ethicsreview.modules.mbs.model.BsReviewRecordsEntity;
import com.tormeria.ethicsreview.modules.mbs.vo.ReviewProjectGroupVo;

import java.util.List;

public interface BsReviewRecordsService extends IService<BsReviewRecordsEntity> {

    Boolean createReviewRecord(BsReviewRecordsEntity bsReviewRecordsEntity);

    List<BsReviewRecordsEntity> getByViewId(String viewId);

    BsReviewRecordsEntity getLastRecordByViewIdAndReviewStep(String viewId, Integer reviewStep);

    List<ReviewProjectGroupVo> reviewRecordsList(String viewId);
}
