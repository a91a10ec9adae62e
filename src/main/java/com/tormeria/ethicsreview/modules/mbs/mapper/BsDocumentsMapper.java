package com.tormeria.ethicsreview.modules.mbs.mapper;

import com.github.yulichang.base.MPJBaseMapper;
import com.tormeria.ethicsreview.modules.mbs.dto.BsDocumentsDto;
import com.tormeria.ethicsreview.modules.mbs.model.BsDocumentsEntity;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 申请端上传的材料信息表 Mapper 接口
 */
public interface BsDocumentsMapper extends MPJBaseMapper<BsDocumentsEntity> {

    /**
     * 按id批量更新材料信息
     */
    Boolean updateBatch(@Param("list") List<BsDocumentsDto> profileDtoList);
}
