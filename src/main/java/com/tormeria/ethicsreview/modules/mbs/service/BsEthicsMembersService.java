/*
 * Ethics member service contract: generic IService CRUD over BsEthicsMembersEntity, plus one
 * lookup that returns member view objects for a view id.
 */
package com.tormeria.ethicsreview.modules.mbs.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.ethicsreview.modules.mbs.model.BsEthicsMembersEntity;
import com.tormeria.ethicsreview.modules.mbs.vo.BsEthicsMembersVo;

import java.util.List;

public interface BsEthicsMembersService extends IService<BsEthicsMembersEntity> {

    List<BsEthicsMembersVo> getMembersList(String viewId);

}
