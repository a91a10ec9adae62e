/*
 * Spring service bean that lists ethics members for a view id. It runs a single-table select
 * through the join-capable mapper so that result rows map directly into BsEthicsMembersVo.
 */
package com.tormeria.ethicsreview.modules.mbs.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.ethicsreview.modules.mbs.mapper.BsEthicsMembersMapper;
import com.tormeria.ethicsreview.modules.mbs.model.BsEthicsMembersEntity;
import com.tormeria.ethicsreview.modules.mbs.service.BsEthicsMembersService;
import com.tormeria.ethicsreview.modules.mbs.vo.BsEthicsMembersVo;
import com.github.yulichang.wrapper.MPJLambdaWrapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class BsEthicsMembersServiceImpl extends ServiceImpl<BsEthicsMembersMapper, BsEthicsMembersEntity>
    implements BsEthicsMembersService {

    @Resource
    private BsEthicsMembersMapper bsEthicsMembersMapper;

    @Override
    public List<BsEthicsMembersVo> getMembersList(String viewId) {
        // No join is added, so only member columns can fill the VO, and VO fields with no matching
        // member column stay unset. A view id that matches no rows gives an empty list.
        return bsEthicsMembersMapper.selectJoinList(BsEthicsMembersVo.class, new MPJLambdaWrapper<BsEthicsMembersEntity>()
            .selectAll(BsEthicsMembersEntity.class)
            .eq(BsEthicsMembersEntity::getViewId, viewId)
        );
    }
}
