/*
 * Declares organization management operations on top of the MyBatis-Plus IService, which already
 * supplies the generic CRUD calls for UmsOrganizationEntity. It adds filtered listing, with and
 * without paging, plus creation and update from separate parameter objects and two ways of reading
 * one organization.
 */
package com.tormeria.ethicsreview.modules.ums.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.ethicsreview.modules.ums.dto.UmsOrganizationParam;
import com.tormeria.ethicsreview.modules.ums.dto.UpdateOrganizationParam;
import com.tormeria.ethicsreview.modules.ums.model.UmsOrganizationEntity;
import com.tormeria.ethicsreview.modules.ums.vo.UmsOrganizationVo;

import java.util.List;

/**
 * 机构管理Service
 */
public interface UmsOrganizationService extends IService<UmsOrganizationEntity> {

    /**
     * The paged form of listOrgan takes the same two filters, but pageSize comes before pageNum,
     * so positional callers must keep that order.
     */
    Page<UmsOrganizationEntity> listPageOrgan(Integer organType, String serchParam, Integer pageSize, Integer pageNum);

    List<UmsOrganizationEntity> listOrgan(Integer organType, String serchParam);

    boolean create(UmsOrganizationParam umsOrganizationParam);

    boolean update(UpdateOrganizationParam updateOrganizationParam);

    /**
     * Returns the richer UmsOrganizationVo, which also carries the organization's accounts, while
     * getOrganizationById returns only the plain entity.
     */
    UmsOrganizationVo detailById(Long id);

    UmsOrganizationEntity getOrganizationById(Long id);
}
