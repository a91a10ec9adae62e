package com.tormeria.ethicsreview.modules.ums.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.tormeria.ethicsreview.modules.ums.model.UmsDictionary;

/**
 * 字典表 Mapper 接口
 */
public interface UmsDictionaryMapper extends BaseMapper<UmsDictionary> {

}
