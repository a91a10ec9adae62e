/*
 * Implements admin account registration, password reset and deletion on top of the MyBatis-Plus
 * ServiceImpl, whose count, getOne, save, updateById and removeById calls do the database work.
 * Passwords go through the injected PasswordEncoder on both registration and reset, so what gets
 * stored is the encoded form. A failed lookup is logged and reported to the caller as null or
 * false, not as an exception.
 */
package com.tormeria.ethicsreview.modules.ums.service.impl;

import cn.hutool.core.bean.BeanUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.ethicsreview.modules.ums.dto.ResetPasswordParam;
import com.tormeria.ethicsreview.modules.ums.dto.UmsAdminParam;
import com.tormeria.ethicsreview.modules.ums.mapper.UmsAdminMapper;
import com.tormeria.ethicsreview.modules.ums.model.UmsAdminEntity;
import com.tormeria.ethicsreview.modules.ums.service.UmsAdminService;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;

/**
 * 后台用户管理Service实现类
 */
@Service
public class UmsAdminServiceImpl extends ServiceImpl<UmsAdminMapper, UmsAdminEntity> implements UmsAdminService {
    private static final Logger log = LoggerFactory.getLogger(UmsAdminServiceImpl.class);
    @Resource
    private PasswordEncoder passwordEncoder;

    @Override
    public UmsAdminEntity register(UmsAdminParam umsAdminParam) {
        LambdaQueryWrapper<UmsAdminEntity> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(UmsAdminEntity::getUsername, umsAdminParam.getUsername());
        // Usernames must be unique; when one already exists, register returns null, so callers
        // must check for null before using the result.
        if (count(wrapper) > 0) {
            log.info("注册失败，账号已存在:{}", umsAdminParam.getUsername());
            return null;
        }
        UmsAdminEntity umsAdmin = BeanUtil.copyProperties(umsAdminParam, UmsAdminEntity.class);
        // BeanUtil has copied the plaintext password from the parameter object, and it is replaced
        // with its encoded form before save writes the row.
        umsAdmin.setPassword(passwordEncoder.encode(umsAdmin.getPassword()));
        save(umsAdmin);
        return umsAdmin;
    }

    @Override
    public boolean resetPassword(ResetPasswordParam resetPasswordParam) {
        LambdaQueryWrapper<UmsAdminEntity> wrapper = new LambdaQueryWrapper<>();
        // Both the id and the username must match the same row; a mismatch on either is treated
        // like a missing account and returns false.
        wrapper.eq(UmsAdminEntity::getId, resetPasswordParam.getId())
                .eq(UmsAdminEntity::getUsername, resetPasswordParam.getUsername());
        UmsAdminEntity umsAdmin = getOne(wrapper);
        if (Objects.isNull(umsAdmin)) {
            log.info("重置密码失败，账号不存在:{}", resetPasswordParam.getUsername());
            return false;
        }
        umsAdmin.setPassword(passwordEncoder.encode(resetPasswordParam.getNewPassword()));
        return updateById(umsAdmin);
    }

    @Override
    public boolean delete(Long id) {
        // Returns the boolean from removeById, so an id with no matching row gives false.
        return removeById(id);
    }
}
