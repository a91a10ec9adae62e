package com.tormeria.ethicsreview.modules.ums.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.tormeria.ethicsreview.modules.ums.model.UmsAdminEntity;
import com.tormeria.ethicsreview.modules.ums.dto.ResetPasswordParam;
import com.tormeria.ethicsreview.modules.ums.dto.UmsAdminParam;

/**
 * 后台用户管理Service
 */
public interface UmsAdminService extends IService<UmsAdminEntity> {

    /**
     * 注册账号，账号已存在时返回null
     */
    UmsAdminEntity register(UmsAdminParam umsAdminParam);

    /**
     * 重置账号密码
     */
    boolean resetPassword(ResetPasswordParam resetPasswordParam);

    /**
     * 删除账号
     */
    boolean delete(Long id);
}
