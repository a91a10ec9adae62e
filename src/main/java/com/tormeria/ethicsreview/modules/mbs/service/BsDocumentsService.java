/*
 * Document service contract built on MyBatis-Plus IService over BsDocumentsEntity, in which the
 * lookups and the delete are keyed by a view id string. Batch create and batch update take DTOs,
 * and the view-object lookup returns documents together with their type data.
 */
package com.tormeria.ethicsreview.modules.mbs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.ethicsreview.modules.mbs.dto.BsDocumentsDto;
import com.tormeria.ethicsreview.modules.mbs.model.BsDocumentsEntity;
import com.tormeria.ethicsreview.modules.mbs.vo.BsDocumentVo;

import java.util.List;

public interface BsDocumentsService extends IService<BsDocumentsEntity> {

 Boolean deleteByViewId(String viewId);

    List<BsDocumentsEntity> getByViewId(String viewId);

    Boolean createBatch(List<BsDocumentsDto> profileDtoList);

    Boolean updateBatch(List<BsDocumentsDto> profileDtoList);

    List<BsDocumentVo> getVoByViewId(String id);
}
