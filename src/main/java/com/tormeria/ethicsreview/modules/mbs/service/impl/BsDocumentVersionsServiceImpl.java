/*
 * Spring service bean for document version rows that inherits MyBatis-Plus generic CRUD and batch
 * operations from ServiceImpl over BsDocumentVersionsMapper. The three interface methods
 * implemented here do not use their arguments or the mapper and return null.
 */
package com.tormeria.ethicsreview.modules.mbs.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.ethicsreview.modules.mbs.dto.BsDocumentsDto;
import com.tormeria.ethicsreview.modules.mbs.mapper.BsDocumentVersionsMapper;
import com.tormeria.ethicsreview.modules.mbs.model.BsDocumentVersionsEntity;
import com.tormeria.ethicsreview.modules.mbs.service.BsDocumentVersionsService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class BsDocumentVersionsServiceImpl extends ServiceImpl<BsDocumentVersionsMapper, BsDocumentVersionsEntity>
    implements BsDocumentVersionsService {

    @Override
    public Boolean createBatch(List<BsDocumentsDto> profileDtoList) {
        return null;
    }

    @Override
    public Boolean updateBatch(List<BsDocumentVersionsEntity> bsDocumentVersionsEntityList) {
        return null;
    }

    @Override
    public Boolean createVersion(BsDocumentVersionsEntity bsDocumentVersionsEntity) {
        return null;
    }
}
