package com.tormeria.ethicsreview.modules.ums.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.ethicsreview.modules.ums.model.UmsDictionary;
import com.tormeria.ethicsreview.modules.ums.dto.DictParamReq;

import java.util.List;
import java.util.Map;

/**
 * 字典管理Service
 */
public interface UmsDictionaryService extends IService<UmsDictionary> {

    /**
     * 根据字典类型获取字典数据，0为全部
     */
    List<UmsDictionary> getDict(int dicType);

    /**
     * 添加字典数据
     */
    int addDict(DictParamReq dictParam);

    /**
     * 从缓存获取字典数据，按字典类型分组
     */
    Map<Integer, List<UmsDictionary>> getCacheDict();

    /**
     * 将全部字典数据放入缓存
     */
    void addCacheDict();
}
