package com.tormeria.ethicsreview.modules.mbs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.ethicsreview.modules.mbs.model.BsDocumentVersionsEntity;

/**
 * 申请端上传的材料版本管理表 Mapper 接口
 */
public interface BsDocumentVersionsMapper extends BaseMapper<BsDocumentVersionsEntity> {

}
