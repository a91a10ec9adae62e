/*
 * Manages organization records and the admin accounts linked to them through organId, using
 * MyBatis-Plus for single-table queries and its join extension for the detail view. Both listing
 * methods filter by organization type and, when a search text is given, match it against name,
 * contact person or contact phone. Creation saves the organization with a generated code first,
 * because each admin it then inserts needs the new organization id. Updates copy request fields
 * onto the loaded entity and write only the organization row.
 */
package com.tormeria.ethicsreview.modules.ums.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.ethicsreview.modules.ums.dto.UmsAdminParam;
import com.tormeria.ethicsreview.modules.ums.dto.UmsOrganizationParam;
import com.tormeria.ethicsreview.modules.ums.dto.UpdateOrganizationParam;
import com.tormeria.ethicsreview.modules.ums.mapper.UmsAdminMapper;
import com.tormeria.ethicsreview.modules.ums.mapper.UmsOrganizationMapper;
import com.tormeria.ethicsreview.modules.ums.model.UmsAdminEntity;
import com.tormeria.ethicsreview.modules.ums.model.UmsOrganizationEntity;
import com.tormeria.ethicsreview.modules.ums.service.UmsOrganizationService;
import com.tormeria.ethicsreview.modules.ums.vo.UmsOrganizationVo;
import com.github.yulichang.wrapper.MPJLambdaWrapper;

import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;

@Service
public class UmsOrganizationServiceImpl extends ServiceImpl<UmsOrganizationMapper, UmsOrganizationEntity> implements UmsOrganizationService {
    private static final Logger log = LoggerFactory.getLogger(UmsOrganizationServiceImpl.class);
    /**
     * Used only by create, to hash each new admin's password before it is stored.
     */
    @Resource
    private PasswordEncoder passwordEncoder;
    /**
     * Used by create for the username lookup and the admin inserts.
     */
    @Resource
    private UmsAdminMapper umsAdminMapper;
    /**
     * Its selectJoinOne runs the organization-with-admins join in detailById.
     */
    @Resource
    private UmsOrganizationMapper umsOrganizationMapper;

    @Override
    public Page<UmsOrganizationEntity> listPageOrgan(Integer organType, String serchParam, Integer pageSize, Integer pageNum) {
        // pageNum and pageSize come in the reverse order of the Page constructor's arguments,
        // which takes the current page first.
        Page<UmsOrganizationEntity> page = new Page<>(pageNum, pageSize);
        LambdaQueryWrapper<UmsOrganizationEntity> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(UmsOrganizationEntity::getOrganType, organType);
        if (StrUtil.isNotEmpty(serchParam)) {
            // Wrapping the ORs in and() gives organ_type = ? AND (name LIKE ? OR person LIKE ? OR
            // phone LIKE ?), so the type filter holds for every match. A null or empty search text
            // adds no condition.
            queryWrapper.and(wrapper -> wrapper.like(UmsOrganizationEntity::getOrganName, serchParam)
                    .or().like(UmsOrganizationEntity::getContactPerson, serchParam)
                    .or().like(UmsOrganizationEntity::getContactPhone, serchParam));
        }

        return page(page, queryWrapper);
    }

    @Override
    public List<UmsOrganizationEntity> listOrgan(Integer organType, String serchParam) {
        LambdaQueryWrapper<UmsOrganizationEntity> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(UmsOrganizationEntity::getOrganType, organType);
        if (StrUtil.isNotEmpty(serchParam)) {
            queryWrapper.and(wrapper -> wrapper.like(UmsOrganizationEntity::getOrganName, serchParam)
                    .or().like(UmsOrganizationEntity::getContactPerson, serchParam)
                    .or().like(UmsOrganizationEntity::getContactPhone, serchParam));
        }

        return list(queryWrapper);
    }

    @Override
    public boolean create(UmsOrganizationParam umsOrganizationParam) {
        UmsOrganizationEntity umsOrganizationEntity = BeanUtil.copyProperties(umsOrganizationParam, UmsOrganizationEntity.class);
        umsOrganizationEntity.setOrganCode(generateOrganCode());
        // If the organization row fails to save, no admin is created and false is returned.
        boolean save = save(umsOrganizationEntity);
        if (!save) {
            return false;
        }
        // A null admin list is treated as empty, so an organization can be created with no
        // accounts.
        for (UmsAdminParam adminParam : CollUtil.emptyIfNull(umsOrganizationParam.getAdminParamList())) {
            UmsAdminEntity umsAdmin = BeanUtil.copyProperties(adminParam, UmsAdminEntity.class);
            // save has already run, so the id read here belongs to the newly inserted
            // organization.
            umsAdmin.setOrganId(umsOrganizationEntity.getId());
            /**
             * 校验是否有重名账号
             */
            QueryWrapper<UmsAdminEntity> wrapper = new QueryWrapper<>();
            wrapper.lambda().eq(UmsAdminEntity::getUsername, umsAdmin.getUsername());
            UmsAdminEntity existingAdmin = umsAdminMapper.selectOne(wrapper);
            // An existing username is logged and skipped, and the organization is kept. Two
            // entries with the same name in one request insert only the first, since the second
            // finds it.
            if (existingAdmin != null) {
                log.info("机构{}添加账号失败，账号已存在:{}", umsOrganizationParam.getOrganName(), umsAdmin.getUsername());
                continue;
            }
            String encodePassword = passwordEncoder.encode(umsAdmin.getPassword());
            umsAdmin.setPassword(encodePassword);

            umsAdminMapper.insert(umsAdmin);
        }

        // Returns true even when some admins were skipped, because insert results are not checked.
        return true;
    }

    @Override
    public boolean update(UpdateOrganizationParam updateOrganizationParam) {
        // An unknown id is logged and returns false without writing anything.
        UmsOrganizationEntity entity = getById(updateOrganizationParam.getId());
        if (Objects.isNull(entity)) {
            log.info("机构{}修改失败，机构不存在", updateOrganizationParam.getOrganName());
            return false;
        }
        BeanUtil.copyProperties(updateOrganizationParam, entity);
        /**
         * 目前只能覆盖机构本身属性，并不能改变机构下账号密码
         */
        return updateById(entity);
    }

    @Override
    public UmsOrganizationVo detailById(Long id) {
        // The left join keeps the organization even when it has no admins, and selectCollection
        // gathers its admin rows into umsAdminVoList on a single result object.
        MPJLambdaWrapper<UmsOrganizationEntity> wrapper = new MPJLambdaWrapper<UmsOrganizationEntity>()
                .selectAll(UmsOrganizationEntity.class)
                .selectCollection(UmsAdminEntity.class, UmsOrganizationVo::getUmsAdminVoList)
                .leftJoin(UmsAdminEntity.class, UmsAdminEntity::getOrganId, UmsOrganizationEntity::getId)
                .eq(UmsOrganizationEntity::getId, id);
        return umsOrganizationMapper.selectJoinOne(UmsOrganizationVo.class, wrapper);
    }

    @Override
    public UmsOrganizationEntity getOrganizationById(Long id) {
        return getById(id);
    }

    /**
     * Builds the code from the highest existing id, not from stored codes: a top id of 41 gives
     * "00000042", and an empty table gives "00000001". Values with more than eight digits are
     * printed at full length.
     */
    public String generateOrganCode(){
        LambdaQueryWrapper<UmsOrganizationEntity> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        lambdaQueryWrapper.orderByDesc(UmsOrganizationEntity::getId).last("limit 1");
        UmsOrganizationEntity entity = this.getBaseMapper().selectOne(lambdaQueryWrapper);
        long maxCode = 0;
        if (Objects.nonNull(entity)) {
            maxCode = entity.getId();
        }
        return  String.format("%08d", maxCode + 1);
    }
}
