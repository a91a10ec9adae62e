/*
 * Admissibility message service contract over BsReviewAdmissibilityMessageEntity. It adds a paged
 * listing driven by AdmissibilityMessagePageDto and two lookups by numeric message id, one
 * returning a detail view object and one the raw entity. A pair of secretary decision methods take
 * the same SecretaryAdmissibilityDto input, split into success and failure, and each reports a
 * Boolean.
 */
package com.tormeria.ethicsreview.modules.mbs.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.ethicsreview.modules.mbs.dto.AdmissibilityMessagePageDto;
import com.tormeria.ethicsreview.modules.mbs.dto.SecretaryAdmissibilityDto;
import com.tormeria.ethicsreview.modules.mbs.model.BsReviewAdmissibilityMessageEntity;
import com.tormeria.ethicsreview.modules.mbs.vo.AdmissibilityMessageDetailVo;
import com.tormeria.ethicsreview.modules.mbs.vo.AdmissibilityMessageVo;

public interface BsReviewAdmissibilityMessageService extends IService<BsReviewAdmissibilityMessageEntity> {

    Page<AdmissibilityMessageVo> pageList(AdmissibilityMessagePageDto pageDto);

    AdmissibilityMessageDetailVo getDetailById(Long messageId);

    BsReviewAdmissibilityMessageEntity getEntityById(Long messageId);

    Boolean reviewAdmissibilitySuccess(SecretaryAdmissibilityDto secretaryAdmissibilityDto);

    Boolean reviewAdmissibilityFailure(SecretaryAdmissibilityDto secretaryAdmissibilityDto);
}
