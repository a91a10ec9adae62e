package com.tormeria.ethicsreview.modules.mbs.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.ethicsreview.modules.mbs.model.BsDocumentsTypeEntity;

/**
 * 提交材料文件类型表 Mapper 接口
 */
public interface BsDocumentsTypeMapper extends BaseMapper<BsDocumentsTypeEntity> {

}
