/*
 * Manages ethics review projects identified by a viewId string. It creates or updates a project
 * from a draft or a submission, attaches the project's documents with one version row per upload,
 * and writes the review-record rows that track which step the project is in. The three save
 * methods follow one pattern: look the project up by viewId or mint a new id, copy the base-info
 * and apply-form DTOs onto the entity, force the state and stage fields, and persist. Only if that
 * write succeeded do they touch documents and review records. The read methods build a project
 * view with its documents, page projects with optional filters, and group review records by step
 * code, while updateState and updateReviewStep each change a single column by viewId.
 */
package com.tormeria.ethicsreview.modules.mbs.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.IdUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.LambdaUpdateWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.ethicsreview.common.exception.Asserts;
import com.tormeria.ethicsreview.modules.mbs.dto.AuditsEndProjectPageDto;
import com.tormeria.ethicsreview.modules.mbs.dto.ReviewProjectPageDto;
import com.tormeria.ethicsreview.modules.mbs.dto.SavingMainInfoDto;
import com.tormeria.ethicsreview.modules.mbs.enums.ReviewResultEnum;
import com.tormeria.ethicsreview.modules.mbs.enums.ReviewStepEnum;
import com.tormeria.ethicsreview.modules.mbs.enums.StatusEnum;
import com.tormeria.ethicsreview.modules.mbs.mapper.BsReviewProjectMainMapper;
import com.tormeria.ethicsreview.modules.mbs.model.BsDocumentVersionsEntity;
import com.tormeria.ethicsreview.modules.mbs.model.BsDocumentsEntity;
import com.tormeria.ethicsreview.modules.mbs.model.BsReviewProjectMainEntity;
import com.tormeria.ethicsreview.modules.mbs.model.BsReviewRecordsEntity;
import com.tormeria.ethicsreview.modules.mbs.service.BsDocumentVersionsService;
import com.tormeria.ethicsreview.modules.mbs.service.BsDocumentsService;
import com.tormeria.ethicsreview.modules.mbs.service.BsReviewProjectMainService;
import com.tormeria.ethicsreview.modules.mbs.service.BsReviewRecordsService;
import com.tormeria.ethicsreview.modules.mbs.vo.AuditsEndProjectMainVo;
import com.tormeria.ethicsreview.modules.mbs.vo.BsDocumentVo;
import com.tormeria.ethicsreview.modules.mbs.vo.BsReviewRecordsVo;
import com.tormeria.ethicsreview.modules.mbs.vo.ReviewProjectGroupVo;
import com.tormeria.ethicsreview.modules.mbs.vo.ReviewProjectVo;
import com.github.yulichang.wrapper.MPJLambdaWrapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 审查项目 服务实现类
 * </p>
 *
 */
@Service
public class BsReviewProjectMainServiceImpl extends ServiceImpl<BsReviewProjectMainMapper, BsReviewProjectMainEntity> implements BsReviewProjectMainService {

    private static final Logger log = LoggerFactory.getLogger(BsReviewProjectMainServiceImpl.class);
    /**
     * Mapper for the project table, used directly where the inherited service methods do not
     * reach: the join paging and the audits-end list and detail queries.
     */
    @Resource
    private BsReviewProjectMainMapper bsReviewProjectMainMapper;
    /**
     * Reads and writes the review-record rows that log each step; the submit paths find the latest
     * submission record through it.
     */
    @Resource
    private BsReviewRecordsService bsReviewRecordsService;
    /**
     * Document rows per project: the draft path replaces them in bulk, while the submit paths
     * insert or update them one at a time.
     */
    @Resource
    private BsDocumentsService bsDocumentsService;
    /**
     * Version rows point at a document id, and each submitted profile appends one, so repeated
     * submissions build a history instead of overwriting.
     */
    @Resource
    private BsDocumentVersionsService bsDocumentVersionsService;

    /**
     * Looks a project up by its public viewId rather than its primary key; getOne returns null
     * when no row matches, which each caller here checks.
     */
    @Override
    public BsReviewProjectMainEntity getByViewId(String viewId) {
        LambdaQueryWrapper<BsReviewProjectMainEntity> queryWrapper = new LambdaQueryWrapper<>();
        queryWrapper.eq(BsReviewProjectMainEntity::getViewId, viewId);
        return this.getOne(queryWrapper);
    }

    /**
     * Saves a draft and returns its viewId. A non-empty viewId updates that project, while a null
     * or empty one creates a project under a new 32-character hex id from simpleUUID. Either way
     * the project ends at the SUBMISSION stage with a to-be-submitted result. The whole call runs
     * in one transaction rolled back on any exception, so a failure while writing documents also
     * undoes the project write.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String saveDraftInfo(SavingMainInfoDto mainInfoDto) {

        String viewId = mainInfoDto.getViewId();
        // 判断非空字符串
        if (StringUtils.isNotEmpty(viewId)) {
            // A missing project is reported through Asserts.fail with a save-failed message.
            BsReviewProjectMainEntity mainEntity = this.getByViewId(mainInfoDto.getViewId());
            if (Objects.isNull(mainEntity)) {
                Asserts.fail("保存失败，未查询到项目数据");
            }
            // Base info is copied first and the apply form second, so where both DTOs carry a
            // property of the same name, the apply form's value is the one kept.
            if (Objects.nonNull(mainInfoDto.getBaseInfoDto())) {
                // 使用 Hutool 进行赋值
                BeanUtil.copyProperties(mainInfoDto.getBaseInfoDto(), mainEntity);
            }
            if (Objects.nonNull(mainInfoDto.getApplyFormDto())) {
                // 使用 Hutool 进行赋值
                BeanUtil.copyProperties(mainInfoDto.getApplyFormDto(), mainEntity);
            }
            // The status fields are set after the copies, so values arriving in the DTOs cannot
            // override the draft state.
            mainEntity.setReviewResult(ReviewResultEnum.TO_BE_SUBMITTED.getDesc());
            mainEntity.setState(StatusEnum.REVIEW_ING.getValue());
            mainEntity.setCurrentReviewStage(ReviewStepEnum.SUBMISSION.getType());
            boolean updated = this.updateById(mainEntity);
            // 如果成功，保存相关档案信息
            if (updated && CollectionUtil.isNotEmpty(mainInfoDto.getProfileDtoList())) {
                bsDocumentsService.deleteByViewId(mainInfoDto.getViewId());
                bsDocumentsService.createBatch(mainInfoDto.getProfileDtoList());
            }
        } else {
            // 生成唯一viewId
            viewId = IdUtil.simpleUUID();
            BsReviewProjectMainEntity mainEntity = new BsReviewProjectMainEntity();
            if (Objects.nonNull(mainInfoDto.getBaseInfoDto())) {
                // 使用 Hutool 进行赋值
                BeanUtil.copyProperties(mainInfoDto.getBaseInfoDto(), mainEntity);
            }
            if (Objects.nonNull(mainInfoDto.getApplyFormDto())) {
                // 使用 Hutool 进行赋值
                BeanUtil.copyProperties(mainInfoDto.getApplyFormDto(), mainEntity);
            }
            // The viewId is set after the copies so the generated id wins over any same-named DTO
            // property; the same id is returned to the caller.
            mainEntity.setViewId(viewId);
            mainEntity.setReviewResult(ReviewResultEnum.TO_BE_SUBMITTED.getDesc());
            mainEntity.setState(StatusEnum.REVIEW_ING.getValue());
            mainEntity.setCurrentReviewStage(ReviewStepEnum.SUBMISSION.getType());
            boolean saved = this.save(mainEntity);
            // 如果成功，保存相关档案信息
            if (saved) {
                // 添加待提交 状态

                BsReviewRecordsEntity bsReviewRecordsEntity = new BsReviewRecordsEntity();
                // This is the first review record of a new draft: the SUBMISSION step with status
                // 1, the operator taken from the organ name just copied in, and a fresh step code
                // so that reviewRecordsList shows it as a group of its own.
                bsReviewRecordsEntity.setViewId(viewId);
                bsReviewRecordsEntity.setOperator(mainEntity.getOrganName());
                bsReviewRecordsEntity.setReviewStep(ReviewStepEnum.SUBMISSION.getType());
                bsReviewRecordsEntity.setReviewStepName(ReviewStepEnum.SUBMISSION.getName());
                bsReviewRecordsEntity.setReviewStepCode(IdUtil.simpleUUID());
                bsReviewRecordsEntity.setStatus(1);
                bsReviewRecordsEntity.setReviewResult(ReviewResultEnum.TO_BE_SUBMITTED.getDesc());
                bsReviewRecordsService.createReviewRecord(bsReviewRecordsEntity);
                if (CollectionUtil.isNotEmpty(mainInfoDto.getProfileDtoList())) {
                    // Each profile DTO is stamped with the new viewId before the batch insert,
                    // because the caller could not know it yet; this changes the caller's DTO
                    // objects.
                    mainInfoDto.getProfileDtoList().forEach(profileDto -> profileDto.setViewId(mainEntity.getViewId()));
                    bsDocumentsService.createBatch(mainInfoDto.getProfileDtoList());
                }
            }
        }


        return viewId;
    }

    /**
     * Submits a project and returns its viewId, moving it to the FORMALITY stage with an in-review
     * result. As in saveDraftInfo, a non-empty viewId updates an existing project and an empty one
     * creates a new project, all within one rollback-on-exception transaction. Unlike the draft
     * path, documents are written one at a time and each gets a new version row.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String saveSubmitInfo(SavingMainInfoDto mainInfoDto) {


        String viewId = mainInfoDto.getViewId();
        // 判断非空字符串
        if (StringUtils.isNotEmpty(viewId)) {
            // A missing project is reported through Asserts.fail with a submit-failed message.
            BsReviewProjectMainEntity mainEntity = this.getByViewId(mainInfoDto.getViewId());
            if (Objects.isNull(mainEntity)) {
                Asserts.fail("提交失败，未查询到项目数据");
            }
            if (Objects.nonNull(mainInfoDto.getBaseInfoDto())) {
                // 使用 Hutool 进行赋值
                BeanUtil.copyProperties(mainInfoDto.getBaseInfoDto(), mainEntity);
            }
            if (Objects.nonNull(mainInfoDto.getApplyFormDto())) {
                // 使用 Hutool 进行赋值
                BeanUtil.copyProperties(mainInfoDto.getApplyFormDto(), mainEntity);
            }
            // These are forced after the DTO copies: result in review, state in review and stage
            // FORMALITY.
            mainEntity.setReviewResult(ReviewResultEnum.REVIEW_ING.getDesc());
            mainEntity.setState(StatusEnum.REVIEW_ING.getValue());
            mainEntity.setCurrentReviewStage(ReviewStepEnum.FORMALITY.getType());
            boolean updated = this.updateById(mainEntity);
            // 如果成功，保存相关档案信息
            if (updated) {
                if (CollectionUtil.isNotEmpty(mainInfoDto.getProfileDtoList())) {
                    // A profile with an id is an existing document, so it is loaded and updated
                    // with everything but its id; a profile without an id becomes a new row. After
                    // save, MyBatis-Plus fills the generated id back into the entity, and docId
                    // then links the version row.
                    mainInfoDto.getProfileDtoList().stream()
                            .forEach(
                                    profileDto -> {
                                        Long docId;

                                        if (null != profileDto.getId()) {
                                            BsDocumentsEntity documentsEntity = bsDocumentsService.getById(profileDto.getId());
                                            // Skipping id keeps the loaded row's key, so
                                            // updateById targets the same document that getById
                                            // found.
                                            BeanUtil.copyProperties(profileDto, documentsEntity, "id");
                                            bsDocumentsService.updateById(documentsEntity);
                                            docId = documentsEntity.getId();
                                        } else {
                                            BsDocumentsEntity documentsEntity = new BsDocumentsEntity();
                                            BeanUtil.copyProperties(profileDto, documentsEntity);
                                            bsDocumentsService.save(documentsEntity);
                                            docId = documentsEntity.getId();
                                        }
                                        // One version row is written per profile per call, holding
                                        // the profile's version label and file path, so submitting
                                        // the same document twice yields two version rows.
                                        BsDocumentVersionsEntity documentsVersionEntity = new BsDocumentVersionsEntity();
                                        documentsVersionEntity.setDocumentId(docId);
                                        documentsVersionEntity.setVersion(profileDto.getDocumentVersion());
                                        documentsVersionEntity.setFilePath(profileDto.getFilePath());
                                        bsDocumentVersionsService.save(documentsVersionEntity);
                                    }
                            );
                }
                // 更新 保存草稿
                BsReviewRecordsEntity lastRecordByViewIdAndReviewStep = bsReviewRecordsService.getLastRecordByViewIdAndReviewStep(viewId, ReviewStepEnum.SUBMISSION.getType());
                if (Objects.nonNull(lastRecordByViewIdAndReviewStep)) {
                    lastRecordByViewIdAndReviewStep.setReviewResult("已提交");
                    bsReviewRecordsService.updateById(lastRecordByViewIdAndReviewStep);

                    // 添加 提交的状态
                    BsReviewRecordsEntity bsReviewRecordsEntity = new BsReviewRecordsEntity();
                    bsReviewRecordsEntity.setViewId(viewId);
                    // The operator for the formality step is the ethics secretary name held on the
                    // project, and the new step code puts this record in a group of its own.
                    bsReviewRecordsEntity.setOperator(mainEntity.getEthicsSecretaryName());
                    bsReviewRecordsEntity.setReviewStep(ReviewStepEnum.FORMALITY.getType());
                    bsReviewRecordsEntity.setReviewStepName(ReviewStepEnum.FORMALITY.getName());
                    bsReviewRecordsEntity.setReviewStepCode(IdUtil.simpleUUID());
                    bsReviewRecordsEntity.setReviewResult(ReviewResultEnum.REVIEW_ING.getDesc());
                    bsReviewRecordsService.createReviewRecord(bsReviewRecordsEntity);

                }
            }

        } else {
            // 生成唯一viewId
            viewId = IdUtil.simpleUUID();
            BsReviewProjectMainEntity mainEntity = new BsReviewProjectMainEntity();
            if (Objects.nonNull(mainInfoDto.getBaseInfoDto())) {
                // 使用 Hutool 进行赋值
                BeanUtil.copyProperties(mainInfoDto.getBaseInfoDto(), mainEntity);
            }
            if (Objects.nonNull(mainInfoDto.getApplyFormDto())) {
                // 使用 Hutool 进行赋值
                BeanUtil.copyProperties(mainInfoDto.getApplyFormDto(), mainEntity);
            }
            // On the new-project path the viewId is assigned after the copies and the project goes
            // straight to FORMALITY, so no SUBMISSION record is written for it.
            mainEntity.setViewId(viewId);
            mainEntity.setReviewResult(ReviewResultEnum.REVIEW_ING.getDesc());
            mainEntity.setState(StatusEnum.REVIEW_ING.getValue());
            mainEntity.setCurrentReviewStage(ReviewStepEnum.FORMALITY.getType());
            boolean saved = this.save(mainEntity);
            // 如果成功，保存相关档案信息
            if (saved) {
                // 添加 形式审核状态
                BsReviewRecordsEntity bsReviewRecordsEntity = new BsReviewRecordsEntity();
                // Only a FORMALITY record is created here, with the secretary as operator and a
                // fresh step code.
                bsReviewRecordsEntity.setViewId(viewId);
                bsReviewRecordsEntity.setOperator(mainEntity.getEthicsSecretaryName());
                bsReviewRecordsEntity.setReviewStep(ReviewStepEnum.FORMALITY.getType());
                bsReviewRecordsEntity.setReviewStepName(ReviewStepEnum.FORMALITY.getName());
                bsReviewRecordsEntity.setReviewStepCode(IdUtil.simpleUUID());
                bsReviewRecordsEntity.setReviewResult(ReviewResultEnum.REVIEW_ING.getDesc());
                bsReviewRecordsService.createReviewRecord(bsReviewRecordsEntity);
                if (CollectionUtil.isNotEmpty(mainInfoDto.getProfileDtoList())) {
                    mainInfoDto.getProfileDtoList().stream()
                            .forEach(
                                    profileDto -> {

                                        // Each profile becomes a document row bound to the new
                                        // viewId, followed by a version row that points at the id
                                        // save filled in.
                                        BsDocumentsEntity documentsEntity = new BsDocumentsEntity();
                                        BeanUtil.copyProperties(profileDto, documentsEntity);
                                        documentsEntity.setViewId(mainEntity.getViewId());
                                        bsDocumentsService.save(documentsEntity);
                                        Long docId = documentsEntity.getId();
                                        BsDocumentVersionsEntity documentsVersionEntity = new BsDocumentVersionsEntity();
                                        documentsVersionEntity.setDocumentId(docId);
                                        documentsVersionEntity.setVersion(profileDto.getDocumentVersion());
                                        documentsVersionEntity.setFilePath(profileDto.getFilePath());
                                        bsDocumentVersionsService.save(documentsVersionEntity);
                                    }
                            );
                }
            }
        }


        return viewId;
    }

    /**
     * Updates an existing project from a submission. The viewId is required: an empty one, or one
     * that matches no project, is reported through Asserts.fail. The project stays in review at
     * the SUBMISSION stage, documents are written through saveOrUpdate with a version row each,
     * and the same close-draft-then-add-FORMALITY record pair as in saveSubmitInfo follows. The
     * method returns the viewId it was given.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String updateSubmitInfo(SavingMainInfoDto mainInfoDto) {
        if (StringUtils.isEmpty(mainInfoDto.getViewId())) {
            Asserts.fail("更新失败，viewId不能为空");
        }
        BsReviewProjectMainEntity mainEntity = this.getByViewId(mainInfoDto.getViewId());
        if (Objects.isNull(mainEntity)) {
            Asserts.fail("更新失败，未查询到项目数据");
        }
        if (Objects.nonNull(mainInfoDto.getBaseInfoDto())) {
            // 使用 Hutool 进行赋值
            BeanUtil.copyProperties(mainInfoDto.getBaseInfoDto(), mainEntity);
        }
        if (Objects.nonNull(mainInfoDto.getApplyFormDto())) {
            // 使用 Hutool 进行赋值
            BeanUtil.copyProperties(mainInfoDto.getApplyFormDto(), mainEntity);
        }
        // Unlike the other save methods, this one does not set the review result, so whatever the
        // DTO copies or the stored row hold is kept.
        mainEntity.setState(StatusEnum.REVIEW_ING.getValue());
        mainEntity.setCurrentReviewStage(ReviewStepEnum.SUBMISSION.getType());
        boolean updated = this.updateById(mainEntity);
        // 如果成功，保存相关档案信息
        if (updated) {
            if (CollectionUtil.isNotEmpty(mainInfoDto.getProfileDtoList())) {
                mainInfoDto.getProfileDtoList().stream()
                        .forEach(
                                profileDto -> {
                                    // An id selects the stored document; otherwise a blank entity
                                    // is used. Copying without id leaves a blank entity with a
                                    // null id, so saveOrUpdate inserts it and fills in the new id,
                                    // while a loaded entity keeps its id and is updated.
                                    BsDocumentsEntity documentsEntity = null != profileDto.getId() ? bsDocumentsService.getById(profileDto.getId()) : new BsDocumentsEntity();
                                    BeanUtil.copyProperties(profileDto, documentsEntity, "id");
                                    bsDocumentsService.saveOrUpdate(documentsEntity);
                                    Long docId = documentsEntity.getId();


                                    // Every profile adds a version row for the document id just
                                    // resolved, so existing documents gain history rather than
                                    // losing the previous path.
                                    BsDocumentVersionsEntity documentsVersionEntity = new BsDocumentVersionsEntity();
                                    documentsVersionEntity.setDocumentId(docId);
                                    documentsVersionEntity.setVersion(profileDto.getDocumentVersion());
                                    documentsVersionEntity.setFilePath(profileDto.getFilePath());
                                    bsDocumentVersionsService.save(documentsVersionEntity);
                                }
                        );
            }
            // 更新 保存草稿
            BsReviewRecordsEntity lastRecordByViewIdAndReviewStep = bsReviewRecordsService.getLastRecordByViewIdAndReviewStep(mainInfoDto.getViewId(), ReviewStepEnum.SUBMISSION.getType());
            // As in saveSubmitInfo, the last SUBMISSION record is marked submitted and a FORMALITY
            // record is appended; both writes are skipped when no SUBMISSION record exists.
            if (Objects.nonNull(lastRecordByViewIdAndReviewStep)) {
                lastRecordByViewIdAndReviewStep.setReviewResult("已提交");
                bsReviewRecordsService.updateById(lastRecordByViewIdAndReviewStep);

                // 添加 提交的状态
                BsReviewRecordsEntity bsReviewRecordsEntity = new BsReviewRecordsEntity();
                bsReviewRecordsEntity.setViewId(mainInfoDto.getViewId());
                bsReviewRecordsEntity.setReviewStep(ReviewStepEnum.FORMALITY.getType());
                bsReviewRecordsEntity.setReviewStepName(ReviewStepEnum.FORMALITY.getName());
                bsReviewRecordsEntity.setReviewStepCode(IdUtil.simpleUUID());
                bsReviewRecordsEntity.setReviewResult(ReviewResultEnum.REVIEW_ING.getDesc());
                bsReviewRecordsService.createReviewRecord(bsReviewRecordsEntity);

            }
        }
        return mainInfoDto.getViewId();
    }

    /**
     * Pages projects newest first by creation time, mapping the rows into ReviewProjectVo. Each
     * filter applies only when its value is present: createId and state when non-null, projectType
     * when non-empty, and projectKey matched exactly against either the project code or the
     * project name. The and(...) call wraps the OR in parentheses, so with createId 7 and key K
     * the condition reads createId = 7 AND (code = K OR name = K) rather than letting the OR
     * bypass the creator filter.
     */
    @Override
    public Page<ReviewProjectVo> applicationPageList(ReviewProjectPageDto dto) {
        return bsReviewProjectMainMapper.selectJoinPage(
                new Page<>(dto.getPageNum(), dto.getPageSize()),
                ReviewProjectVo.class,
                new MPJLambdaWrapper<BsReviewProjectMainEntity>()
                        .selectAll(BsReviewProjectMainEntity.class)
                        .eq(
                                (null != dto.getCreateId()),
                                BsReviewProjectMainEntity::getCreateId,
                                dto.getCreateId())
                        .and(
                                StringUtils.isNotEmpty(dto.getProjectKey()),
                                e -> e.eq(BsReviewProjectMainEntity::getProjectCode, dto.getProjectKey())
                                        .or()
                                        .eq(BsReviewProjectMainEntity::getProjectName, dto.getProjectKey()))
                        .eq((null != dto.getState()), BsReviewProjectMainEntity::getState, dto.getState())
                        .eq(
                                (StringUtils.isNotEmpty(dto.getProjectType())),
                                BsReviewProjectMainEntity::getProjectType,
                                dto.getProjectType())
                        .orderByDesc(BsReviewProjectMainEntity::getCreateTime)
        );
    }

    /**
     * Builds a project's review timeline: the records for the viewId are grouped by
     * reviewStepCode, and each group becomes one ReviewProjectGroupVo. A null or empty record list
     * yields an empty list.
     */
    @Override
    public List<ReviewProjectGroupVo> reviewRecordsList(String viewId) {

        List<ReviewProjectGroupVo> groupVoList = new ArrayList<>();
        List<BsReviewRecordsEntity> bsReviewRecordsEntityList = bsReviewRecordsService.getByViewId(viewId);
        if (CollectionUtil.isEmpty(bsReviewRecordsEntityList)) {
            return new ArrayList<>();
        }
        // 根据 reviewStepCode 分组
        Map<String, List<BsReviewRecordsEntity>> listMap = bsReviewRecordsEntityList.stream().collect(Collectors.groupingBy(BsReviewRecordsEntity::getReviewStepCode, LinkedHashMap::new, Collectors.toList()));
        listMap.forEach(
                (reviewStepCode, recordsEntityList) -> {
                    ReviewProjectGroupVo groupVo = new ReviewProjectGroupVo();
                    groupVo.setReviewStepCode(reviewStepCode);
                    // The group header fields come from the group's first record; groupingBy never
                    // yields an empty group, so get(0) always has a record.
                    groupVo.setReviewResult(recordsEntityList.get(0).getReviewResult());
                    groupVo.setReviewStepName(recordsEntityList.get(0).getReviewStepName());

                    List<BsReviewRecordsVo> bsReviewRecordsVos = BeanUtil.copyToList(recordsEntityList, BsReviewRecordsVo.class);
                    groupVo.setRecordsVoList(bsReviewRecordsVos);
                    // 如果是 审查：添加档案列表
                    if (Objects.equals(recordsEntityList.get(0).getReviewStep(), ReviewStepEnum.REVIEW.getType())) {
                        List<BsDocumentsEntity> documentsEntityList = bsDocumentsService.getByViewId(viewId);
                        groupVo.setDocumentsList(documentsEntityList);
                    }
                    groupVoList.add(groupVo);
                }
        );
        return groupVoList;

    }

    /**
     * Returns the project as a ReviewProjectVo together with its documents; a viewId that matches
     * no project is reported through Asserts.fail.
     */
    @Override
    public ReviewProjectVo getReviewProjectVoByViewId(String viewId) {
        BsReviewProjectMainEntity mainEntity = this.getByViewId(viewId);
        if (Objects.isNull(mainEntity)) {
            Asserts.fail("未查询到审查项目，请重试！");
        }
        ReviewProjectVo reviewProjectVo = BeanUtil.copyProperties(mainEntity, ReviewProjectVo.class);

        List<BsDocumentVo> documentVos = bsDocumentsService.getVoByViewId(viewId);
        // The document list is set only when it is non-empty; otherwise the VO keeps its own
        // default for that field.
        if (CollectionUtil.isNotEmpty(documentVos)) {
            reviewProjectVo.setDocumentVoList(documentVos);
        }
        return reviewProjectVo;
    }

    /**
     * Paging and filtering are done entirely by the mapper's auditsEndPageList query, using the
     * page number and page size from the DTO.
     */
    @Override
    public Page<AuditsEndProjectMainVo> auditsEndPageList(AuditsEndProjectPageDto dto) {
      return   bsReviewProjectMainMapper.auditsEndPageList(new Page<>(dto.getPageNum(), dto.getPageSize()),dto);
    }

    /**
     * Returns the detail of a finished-audit project: the mapper's detail query plus the grouped
     * review timeline from reviewRecordsList, which is attached only when it has groups.
     */
    @Override
    public AuditsEndProjectMainVo getAuditsEndProjectMain(String viewId) {
        // 查询审查项目
        AuditsEndProjectMainVo auditsEndProjectMainVo = bsReviewProjectMainMapper.auditsEndProjectMainDetail(viewId);
        // 查询 审查记录
        List<ReviewProjectGroupVo> reviewProjectGroupVos = this.reviewRecordsList(viewId);
        if (CollectionUtil.isNotEmpty(reviewProjectGroupVos)) {
            auditsEndProjectMainVo.setReviewRecordsList(reviewProjectGroupVos);
        }
        return auditsEndProjectMainVo;
    }

    /**
     * Sets only the state column on rows matching the viewId; returns true when at least one row
     * changed and false when none matched.
     */
    @Override
    public Boolean updateState(String viewId,Integer state) {
        LambdaUpdateWrapper<BsReviewProjectMainEntity> updateWrapper = new LambdaUpdateWrapper<>();
        updateWrapper.eq(BsReviewProjectMainEntity::getViewId, viewId)
                .set(BsReviewProjectMainEntity::getState, state);

       return this.update(updateWrapper);
    }

    /**
     * The same single-column update, applied to currentReviewStage; the step value is stored
     * exactly as given.
     */
    @Override
    public Boolean updateReviewStep(String viewId,Integer reviewStep) {
        LambdaUpdateWrapper<BsReviewProjectMainEntity> updateWrapper = new LambdaUpdateWrapper<>();
        updateWrapper.eq(BsReviewProjectMainEntity::getViewId, viewId)
                .set(BsReviewProjectMainEntity::getCurrentReviewStage, reviewStep);

        return this.update(updateWrapper);
    }
}
