/*
 * Document type service contract that exposes only the generic CRUD MyBatis-Plus IService
 * provides.
 */
package com.tormeria.ethicsreview.modules.mbs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.ethicsreview.modules.mbs.model.BsDocumentsTypeEntity;

public interface BsDocumentsTypeService extends IService<BsDocumentsTypeEntity> {

}
