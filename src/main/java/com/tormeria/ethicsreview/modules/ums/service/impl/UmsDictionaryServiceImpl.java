/*
 * Reads and writes dictionary rows through MyBatis-Plus and keeps a copy of the whole table in
 * Redis under one fixed key. addCacheDict fills that copy when the bean starts, and getCacheDict
 * reads from it. getDict and addDict go straight to the database.
 */
package com.tormeria.ethicsreview.modules.ums.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.ethicsreview.common.service.RedisService;
import com.tormeria.ethicsreview.modules.ums.dto.DictParamReq;
import com.tormeria.ethicsreview.modules.ums.mapper.UmsDictionaryMapper;
import com.tormeria.ethicsreview.modules.ums.model.UmsDictionary;
import com.tormeria.ethicsreview.modules.ums.service.UmsDictionaryService;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class UmsDictionaryServiceImpl extends ServiceImpl<UmsDictionaryMapper, UmsDictionary> implements UmsDictionaryService {
    private static final Logger log = LoggerFactory.getLogger(UmsDictionaryServiceImpl.class);
    private static final String DICTIONARY_CACHE_KEY = "UmsDictionary_cache_key";

    @Resource
    private RedisService redisService;

    /**
     * A type of 0 means no filter, so every row is returned; any other value selects only rows
     * whose dictType equals it.
     */
    @Override
    public List<UmsDictionary> getDict(int dicType) {
        if (Objects.equals(dicType, 0)){
            return list();
        }
        QueryWrapper<UmsDictionary> wrapper = new QueryWrapper<>();
        wrapper.lambda().eq(UmsDictionary::getDictType, dicType);
        return list(wrapper);
    }

    @Override
    public int addDict(DictParamReq dictParam) {
        UmsDictionary umsDictionary = new UmsDictionary();
        BeanUtils.copyProperties(dictParam,umsDictionary);
        return baseMapper.insert(umsDictionary);
    }

    @Override
    public Map<Integer, List<UmsDictionary>> getCacheDict() {
        List<UmsDictionary> list = (List<UmsDictionary>) redisService.get(DICTIONARY_CACHE_KEY);
        // A missing key triggers a full reload from the table before the cache is read a second
        // time.
        if (Objects.isNull(list)) {
            // 缓存不存在时重新加载
            addCacheDict();
            list = (List<UmsDictionary>) redisService.get(DICTIONARY_CACHE_KEY);
        }
        // Example: cached entries with types 1, 1 and 2 give {1=[first, second], 2=[third]},
        // keeping list order inside each group.
        return list.stream()
                .collect(Collectors.groupingBy(UmsDictionary::getDictType));
    }

    @Override
    @PostConstruct
    public void addCacheDict() {
        redisService.del(DICTIONARY_CACHE_KEY);
        List<UmsDictionary> list = list();
        redisService.set(DICTIONARY_CACHE_KEY, list);
        log.info("===========初始化字典缓存成功============");
    }
}
