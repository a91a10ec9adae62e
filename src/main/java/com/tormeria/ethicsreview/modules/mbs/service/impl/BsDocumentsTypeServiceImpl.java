/*
 * Spring service bean for document types that adds nothing of its own: all of its behaviour is the
 * generic CRUD that MyBatis-Plus ServiceImpl provides over BsDocumentsTypeMapper.
 */
package com.tormeria.ethicsreview.modules.mbs.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.ethicsreview.modules.mbs.mapper.BsDocumentsTypeMapper;
import com.tormeria.ethicsreview.modules.mbs.model.BsDocumentsTypeEntity;
import com.tormeria.ethicsreview.modules.mbs.service.BsDocumentsTypeService;

import org.springframework.stereotype.Service;

@Service
public class BsDocumentsTypeServiceImpl extends ServiceImpl<BsDocumentsTypeMapper, BsDocumentsTypeEntity>
    implements BsDocumentsTypeService {

}
