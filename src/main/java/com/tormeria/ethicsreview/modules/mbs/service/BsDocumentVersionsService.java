/*
 * Contract for the document version service: beyond the generic CRUD it inherits from MyBatis-Plus
 * IService over BsDocumentVersionsEntity, it adds a batch create from document DTOs, a batch
 * update of version entities and a single version create.
 */
package com.tormeria.ethicsreview.modules.mbs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.ethicsreview.modules.mbs.dto.BsDocumentsDto;
import com.tormeria.ethicsreview.modules.mbs.model.BsDocumentVersionsEntity;

import java.util.List;

public interface BsDocumentVersionsService extends IService<BsDocumentVersionsEntity> {

    Boolean createBatch(List<BsDocumentsDto> profileDtoList);

    Boolean updateBatch(List<BsDocumentVersionsEntity> bsDocumentVersionsEntityList);

    Boolean createVersion(BsDocumentVersionsEntity bsDocumentVersionsEntity);
}
