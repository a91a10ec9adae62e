/*
 * Manages pending admissibility to-do messages and the secretary's decision on them, working with
 * the project, ethics member and review record services. Paged listing and detail lookup join each
 * message to its project row by viewId; the detail view also attaches the project's members and
 * review records. Accepting a message stores the meeting settings, creates member rows with their
 * own to-dos plus a secretary to-do, marks the originating review record as qualified and
 * batch-creates the next review records. Rejecting marks that record unqualified and moves the
 * project back to the submission stage. Both decisions run in one transaction and finish by
 * setting the handled message's status to 2.
 */
package com.tormeria.ethicsreview.modules.mbs.service.impl;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.IdUtil;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.tormeria.ethicsreview.modules.mbs.dto.AdmissibilityMessagePageDto;
import com.tormeria.ethicsreview.modules.mbs.dto.BsEthicsMembersDto;
import com.tormeria.ethicsreview.modules.mbs.dto.SecretaryAdmissibilityDto;
import com.tormeria.ethicsreview.modules.mbs.enums.ReviewResultEnum;
import com.tormeria.ethicsreview.modules.mbs.enums.ReviewStepEnum;
import com.tormeria.ethicsreview.modules.mbs.mapper.BsReviewAdmissibilityMessageMapper;
import com.tormeria.ethicsreview.modules.mbs.model.BsEthicsMembersEntity;
import com.tormeria.ethicsreview.modules.mbs.model.BsReviewAdmissibilityMessageEntity;
import com.tormeria.ethicsreview.modules.mbs.model.BsReviewProjectMainEntity;
import com.tormeria.ethicsreview.modules.mbs.model.BsReviewRecordsEntity;
import com.tormeria.ethicsreview.modules.mbs.service.BsEthicsMembersService;
import com.tormeria.ethicsreview.modules.mbs.service.BsReviewAdmissibilityMessageService;
import com.tormeria.ethicsreview.modules.mbs.service.BsReviewProjectMainService;
import com.tormeria.ethicsreview.modules.mbs.service.BsReviewRecordsService;
import com.tormeria.ethicsreview.modules.mbs.vo.AdmissibilityMessageDetailVo;
import com.tormeria.ethicsreview.modules.mbs.vo.AdmissibilityMessageVo;
import com.tormeria.ethicsreview.modules.mbs.vo.BsEthicsMembersVo;
import com.tormeria.ethicsreview.modules.mbs.vo.ReviewProjectGroupVo;
import com.github.yulichang.wrapper.MPJLambdaWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 待处理消息记录(BsReviewAdmissibilityMessage)表服务实现类
 *
 */
@Service
public class BsReviewAdmissibilityMessageServiceImpl extends ServiceImpl<BsReviewAdmissibilityMessageMapper, BsReviewAdmissibilityMessageEntity> implements BsReviewAdmissibilityMessageService {

    /**
     * Used only for info-level entries when a lookup by id or viewId finds nothing.
     */
    private final static Logger log = LoggerFactory.getLogger(BsReviewAdmissibilityMessageServiceImpl.class);

    /**
     * Called directly for the joined queries and for the message-table inserts, lookups and
     * updates in the decision methods.
     */
    @Resource
    private BsReviewAdmissibilityMessageMapper bsReviewAdmissibilityMessageMapper;

    @Resource
    private BsEthicsMembersService bsEthicsMembersService;

    @Resource
    private BsReviewRecordsService bsReviewRecordsService;

    @Resource
    private BsReviewProjectMainService bsReviewProjectMainService;

    /**
     * 分页查询待办事项
     * @param dto 查询参数
     * @return com.baomidou.mybatisplus.extension.plugins.pagination.Page<com.tormeria.ethicsreview.modules.mbs.vo.AdmissibilityMessageVo>
     */
    @Override
    public Page<AdmissibilityMessageVo> pageList(AdmissibilityMessagePageDto dto) {
        // Left join, so a message whose project row is missing is still returned, with the project
        // columns empty. Stage and status filters are skipped when null or 0, so 0 means "any":
        // for example reviewStage=0 and status=1 filter on status and adminId only. The adminId
        // condition is always applied, so each page is limited to one recipient's messages.
        return bsReviewAdmissibilityMessageMapper.selectJoinPage(
                new Page<>(dto.getPageNum(), dto.getPageSize()),
                AdmissibilityMessageVo.class,
                new MPJLambdaWrapper<BsReviewAdmissibilityMessageEntity>()
                        .selectAll(BsReviewAdmissibilityMessageEntity.class)
                        .selectAs(BsReviewProjectMainEntity::getOrganId,AdmissibilityMessageVo::getOrganId)
                        .selectAs(BsReviewProjectMainEntity::getProjectName,AdmissibilityMessageVo::getProjectName)
                        .selectAs(BsReviewProjectMainEntity::getProjectCode,AdmissibilityMessageVo::getProjectCode)
                        .selectAs(BsReviewProjectMainEntity::getProjectType,AdmissibilityMessageVo::getProjectType)
                        .selectAs(BsReviewProjectMainEntity::getOrganName,AdmissibilityMessageVo::getOrganName)
                        .selectAs(BsReviewProjectMainEntity::getMeetingSpace,AdmissibilityMessageVo::getMeetingSpace)
                        .selectAs(BsReviewProjectMainEntity::getMeetingTime,AdmissibilityMessageVo::getMeetingTime)
                        .selectAs(BsReviewProjectMainEntity::getEthicsSecretaryId,AdmissibilityMessageVo::getEthicsSecretaryId)
                        .selectAs(BsReviewProjectMainEntity::getEthicsSecretaryName,AdmissibilityMessageVo::getEthicsSecretaryName)
                        .selectAs(BsReviewProjectMainEntity::getAuditsType,AdmissibilityMessageVo::getAuditsType)
                        .leftJoin(BsReviewProjectMainEntity.class,BsReviewProjectMainEntity::getViewId,BsReviewAdmissibilityMessageEntity::getViewId)
                        .eq(Objects.nonNull(dto.getReviewStage())&&dto.getReviewStage()!=0,BsReviewAdmissibilityMessageEntity::getReviewStage,dto.getReviewStage())
                        .eq(Objects.nonNull(dto.getStatus())&&dto.getStatus()!=0,BsReviewAdmissibilityMessageEntity::getStatus,dto.getStatus())
                        .eq(BsReviewAdmissibilityMessageEntity::getAdminId,dto.getAdminId())
        );
    }

    /**
     * 通过id查询待办事项详情
     * @param id 待办事项id
     * @return com.tormeria.ethicsreview.modules.mbs.vo.AdmissibilityMessageDetailVo
     */
    @Override
    public AdmissibilityMessageDetailVo getDetailById(Long id) {
        //查询待办事项详情
        AdmissibilityMessageDetailVo messageDetailVo = getDetail(id);
        // Null only when no message row has this id; a missing project row does not cause it,
        // because getDetail uses a left join.
        if (Objects.isNull(messageDetailVo)){
            log.info("查询项目详情失败，id:{}",id);
            return null;
        }
        // 查询项目伦理委员
        List<BsEthicsMembersVo> membersList = bsEthicsMembersService.getMembersList(messageDetailVo.getViewId());
        // On an empty result the list field is not set, so it keeps whatever value the VO holds
        // after getDetail.
        if (CollectionUtil.isNotEmpty(membersList)){
            messageDetailVo.setMembersVoList(membersList);
        }
        // 查询审查记录
        List<ReviewProjectGroupVo> reviewProjectGroupVos = bsReviewRecordsService.reviewRecordsList(messageDetailVo.getViewId());
        // Same rule as the member list: records are attached only when at least one group comes
        // back.
        if (CollectionUtil.isNotEmpty(reviewProjectGroupVos)){
            messageDetailVo.setReviewRecordsList(reviewProjectGroupVos);
        }
        return messageDetailVo;
    }

    /**
     * 通过id查询待办事项实体类
     * @param id 待办事项id
     * @return com.tormeria.ethicsreview.modules.mbs.model.BsReviewAdmissibilityMessageEntity
     */
    @Override
    public BsReviewAdmissibilityMessageEntity getEntityById(Long id) {
        // Plain primary-key lookup with no join; returns null when no row matches.
        return bsReviewAdmissibilityMessageMapper.selectById(id);
    }

    /**
     * 秘书受理项目——通过
     * @param dto 通过参数
     * @return java.lang.Boolean
     */
    @Override
    @Transactional
    public Boolean reviewAdmissibilitySuccess(SecretaryAdmissibilityDto dto) {
        //根据id查询待办事项信息
        BsReviewAdmissibilityMessageEntity bsReviewAdmissibilityMessageEntity = bsReviewAdmissibilityMessageMapper.selectById(dto.getId());
        // This early return and the next one happen before any write, so the transaction has
        // nothing to undo.
        if (Objects.isNull(bsReviewAdmissibilityMessageEntity)){
            log.info("未查询到待处理消息记录，id:{}",dto.getId());
            return false;
        }
        //查询项目信息
        BsReviewProjectMainEntity mainEntity = bsReviewProjectMainService.getByViewId(bsReviewAdmissibilityMessageEntity.getViewId());
        if (Objects.isNull(mainEntity)){
            log.info("未查询到申请项目信息，viewId:{}",bsReviewAdmissibilityMessageEntity.getViewId());
            return false;
        }
        //更新项目信息
        mainEntity.setMeetingType(dto.getMeetingType());
        mainEntity.setMeetingTime(dto.getMeetingTime());
        mainEntity.setReviewWay(dto.getReviewWay());
        mainEntity.setMeetingSpace(dto.getMeetingSpace());
        mainEntity.setMeetingOnlineOperation(dto.getMeetingOnlineOperation());
        // The DTO's meeting type, time, review way, space and online operation overwrite the
        // project's values. This update happens before members are saved and is undone by the
        // rollback below if the review record cannot be found.
        bsReviewProjectMainService.updateById(mainEntity);
        //保存伦理委员
        List<BsEthicsMembersDto> ethicMembersList = dto.getEthicMembersList();
        // For each member DTO the loop creates one member row and one REVIEW-stage to-do addressed
        // to that member's adminId.
        if (CollectionUtil.isNotEmpty(ethicMembersList)){
            for (BsEthicsMembersDto ethicMembersDto : ethicMembersList) {
                //1.保存委员信息
                BsEthicsMembersEntity membersEntity = new BsEthicsMembersEntity();
                membersEntity.setViewId(mainEntity.getViewId());
                membersEntity.setAdminId(ethicMembersDto.getAdminId());
                membersEntity.setMemberName(ethicMembersDto.getMemberName());
                membersEntity.setIsPreside(ethicMembersDto.getIsPreside());
                membersEntity.setMemberPhone(ethicMembersDto.getMemberPhone());
                membersEntity.setOrganName(ethicMembersDto.getOrganName());
                bsEthicsMembersService.save(membersEntity);
                // save writes the generated id back into the entity, so this read must come after
                // the save.
                Long membersEntityId = membersEntity.getId();
                //2.生成待办事项
                BsReviewAdmissibilityMessageEntity messageEntity = new BsReviewAdmissibilityMessageEntity();
                messageEntity.setReviewStage(ReviewStepEnum.REVIEW.getType());
                // For member to-dos, reviewRecordId holds the new member row id, not a review
                // record id.
                messageEntity.setReviewRecordId(membersEntityId);//伦理委员id
                messageEntity.setAdminId(ethicMembersDto.getAdminId());//伦理委员id
                messageEntity.setViewId(mainEntity.getViewId());
                //如果是会议主持人
                if (Objects.nonNull(ethicMembersDto.getIsPreside()) && Objects.equals(ethicMembersDto.getIsPreside(),1)){
                    messageEntity.setMemberRole(2);
                }else {
                    messageEntity.setMemberRole(3);
                }
                bsReviewAdmissibilityMessageMapper.insert(messageEntity);
            }
        }
        //3.创建秘书审查待办
        BsReviewAdmissibilityMessageEntity messageEntity = new BsReviewAdmissibilityMessageEntity();
        messageEntity.setReviewStage(ReviewStepEnum.REVIEW.getType());
        // The secretary's to-do has no member row, so reviewRecordId is 0. It is always created,
        // even when the DTO lists no members, and uses role 2 like a presiding member.
        messageEntity.setReviewRecordId(0L);
        messageEntity.setAdminId(mainEntity.getEthicsSecretaryId());
        messageEntity.setViewId(mainEntity.getViewId());
        messageEntity.setMemberRole(2);
        bsReviewAdmissibilityMessageMapper.insert(messageEntity);
        //更新审查记录
        BsReviewRecordsEntity recordsEntity = bsReviewRecordsService.getById(bsReviewAdmissibilityMessageEntity.getReviewRecordId());
        // By this point the project update, member rows and to-dos have already been written.
        // Marking the transaction rollback-only undoes them while the method still returns false
        // normally, so callers get false instead of an exception.
        if (Objects.isNull(recordsEntity)){
            log.info("未查询到审查记录，id:{}",bsReviewAdmissibilityMessageEntity.getReviewRecordId());
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
        // Advice 5 with result "合格" records acceptance; the rejection path writes 6 and "不合格" to
        // the same fields.
        recordsEntity.setReviewAdvice(5);
        recordsEntity.setReviewResult("合格");
        bsReviewRecordsService.updateById(recordsEntity);
        // New records are collected here and written with one saveBatch call after the loop.
        List<BsReviewRecordsEntity> recordsList = new ArrayList<>();
        // One UUID is shared as the step code by every record created in this call, so they form a
        // single review step.
        String uuid = IdUtil.simpleUUID();
        //创建委员会、会议投票审查记录
        CollectionUtil.emptyIfNull(ethicMembersList).forEach(ethicMembersDto -> {
            //快速审查只会议主持人会收到
            if (Objects.equals(dto.getReviewWay(), 1) && Objects.equals(ethicMembersDto.getIsPreside(),1)){
                // Review way 1 creates a record only for presiding members (isPreside 1). With
                // three members, one of them presiding, way 1 gives one record, way 2 gives three,
                // and any other way gives none.
                BsReviewRecordsEntity bsReviewRecordsEntity = new BsReviewRecordsEntity();
                bsReviewRecordsEntity.setViewId(bsReviewAdmissibilityMessageEntity.getViewId());
                bsReviewRecordsEntity.setOperator(ethicMembersDto.getMemberName());
                bsReviewRecordsEntity.setReviewStep(ReviewStepEnum.REVIEW.getType());
                bsReviewRecordsEntity.setReviewStepName(ReviewStepEnum.REVIEW.getName());
                bsReviewRecordsEntity.setReviewStepCode(uuid);
                recordsList.add(bsReviewRecordsEntity);
            }
            //会议审查全部会员会收到会议审查的待办
            if (Objects.equals(dto.getReviewWay(), 2)){
                // Review way 2 creates a record for every member. The two conditions cannot both
                // hold, so each member gets at most one record.
                BsReviewRecordsEntity bsReviewRecordsEntity = new BsReviewRecordsEntity();
                bsReviewRecordsEntity.setViewId(bsReviewAdmissibilityMessageEntity.getViewId());
                bsReviewRecordsEntity.setOperator(ethicMembersDto.getMemberName());
                bsReviewRecordsEntity.setReviewStep(ReviewStepEnum.REVIEW.getType());
                bsReviewRecordsEntity.setReviewStepName(ReviewStepEnum.REVIEW.getName());
                bsReviewRecordsEntity.setReviewStepCode(uuid);
                recordsList.add(bsReviewRecordsEntity);
            }
        });
        // Runs even when the list is empty, for example when no members were sent or the review
        // way is neither 1 nor 2.
        bsReviewRecordsService.saveBatch(recordsList);
        //4.更新当前待办状态
        bsReviewAdmissibilityMessageEntity.setStatus(2);
        // Status 2 marks the original message as handled. It is written last, so it is committed
        // only together with all the writes above.
        bsReviewAdmissibilityMessageMapper.updateById(bsReviewAdmissibilityMessageEntity);
        return true;
    }

    /**
     * 秘书受理项目——不通过
     * @param dto 不通过参数
     * @return java.lang.Boolean
     */
    @Override
    @Transactional
    public Boolean reviewAdmissibilityFailure(SecretaryAdmissibilityDto dto) {
        //根据id查询待办事项信息
        BsReviewAdmissibilityMessageEntity bsReviewAdmissibilityMessageEntity = bsReviewAdmissibilityMessageMapper.selectById(dto.getId());
        // Nothing has been written yet, so returning false here needs no rollback.
        if (Objects.isNull(bsReviewAdmissibilityMessageEntity)){
            log.info("未查询到待处理消息记录，id:{}",dto.getId());
            return false;
        }
        //更新受理记录
        BsReviewRecordsEntity recordsEntity = bsReviewRecordsService.getById(bsReviewAdmissibilityMessageEntity.getReviewRecordId());
        // Also before any write, so no rollback-only flag is needed.
        if (Objects.isNull(recordsEntity)){
            log.info("未查询审查记录，id:{}",bsReviewAdmissibilityMessageEntity.getReviewRecordId());
            return false;
        }
        // Advice 6 and "不合格" mark rejection, and the secretary's failure reason is kept in the
        // record's remark.
        recordsEntity.setReviewAdvice(6);
        recordsEntity.setReviewResult("不合格");
        recordsEntity.setRemark(dto.getFailureReason());
        bsReviewRecordsService.updateById(recordsEntity);

        //回退项目状态
        BsReviewProjectMainEntity mainEntity = bsReviewProjectMainService.getByViewId(bsReviewAdmissibilityMessageEntity.getViewId());
        if (Objects.isNull(mainEntity)){
            log.info("未查询到申请项目信息，viewId:{}",bsReviewAdmissibilityMessageEntity.getViewId());
            // The review record update above is already written, so the transaction is marked
            // rollback-only before returning false.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return false;
        }
        // Moves the project back to the submission stage so the applicant can resubmit.
        mainEntity.setCurrentReviewStage(ReviewStepEnum.SUBMISSION.getType());
        bsReviewProjectMainService.updateById(mainEntity);

        //创建受理审查待办
        BsReviewRecordsEntity bsReviewRecordsEntity = new BsReviewRecordsEntity();
        // The new submission-stage record names the project's organisation as operator, starts as
        // "to be submitted" and gets its own UUID step code. It is created through
        // createReviewRecord rather than save.
        bsReviewRecordsEntity.setViewId(bsReviewAdmissibilityMessageEntity.getViewId());
        bsReviewRecordsEntity.setOperator(mainEntity.getOrganName());
        bsReviewRecordsEntity.setReviewStep(ReviewStepEnum.SUBMISSION.getType());
        bsReviewRecordsEntity.setReviewStepName(ReviewStepEnum.SUBMISSION.getName());
        bsReviewRecordsEntity.setReviewStepCode(IdUtil.simpleUUID());
        bsReviewRecordsEntity.setReviewResult(ReviewResultEnum.TO_BE_SUBMITTED.getDesc());
        bsReviewRecordsService.createReviewRecord(bsReviewRecordsEntity);

        //更新当前待办状态
        bsReviewAdmissibilityMessageEntity.setStatus(2);
        // Uses the same status 2 as the accept path, so the status alone does not show the
        // outcome; the review record's advice (5 or 6) does.
        bsReviewAdmissibilityMessageMapper.updateById(bsReviewAdmissibilityMessageEntity);
        return true;
    }

    /**
     * 通过id查询待办事项详情
     * @param id 待办事项id
     * @return com.tormeria.ethicsreview.modules.mbs.vo.AdmissibilityMessageDetailVo
     */
    private AdmissibilityMessageDetailVo getDetail(Long id) {
        // Uses the same projection and left join as pageList, but filters on the message id alone
        // and maps a single row into AdmissibilityMessageDetailVo. The member and review record
        // lists are filled afterwards by getDetailById.
        return bsReviewAdmissibilityMessageMapper.selectJoinOne(
                AdmissibilityMessageDetailVo.class,
                new MPJLambdaWrapper<BsReviewAdmissibilityMessageEntity>()
                        .selectAll(BsReviewAdmissibilityMessageEntity.class)
                        .selectAs(BsReviewProjectMainEntity::getOrganId,AdmissibilityMessageVo::getOrganId)
                        .selectAs(BsReviewProjectMainEntity::getProjectName,AdmissibilityMessageVo::getProjectName)
                        .selectAs(BsReviewProjectMainEntity::getProjectCode,AdmissibilityMessageVo::getProjectCode)
                        .selectAs(BsReviewProjectMainEntity::getProjectType,AdmissibilityMessageVo::getProjectType)
                        .selectAs(BsReviewProjectMainEntity::getOrganName,AdmissibilityMessageVo::getOrganName)
                        .selectAs(BsReviewProjectMainEntity::getMeetingSpace,AdmissibilityMessageVo::getMeetingSpace)
                        .selectAs(BsReviewProjectMainEntity::getMeetingTime,AdmissibilityMessageVo::getMeetingTime)
                        .selectAs(BsReviewProjectMainEntity::getEthicsSecretaryId,AdmissibilityMessageVo::getEthicsSecretaryId)
                        .selectAs(BsReviewProjectMainEntity::getEthicsSecretaryName,AdmissibilityMessageVo::getEthicsSecretaryName)
                        .selectAs(BsReviewProjectMainEntity::getAuditsType,AdmissibilityMessageVo::getAuditsType)
                        .leftJoin(BsReviewProjectMainEntity.class,BsReviewProjectMainEntity::getViewId,BsReviewAdmissibilityMessageEntity::getViewId)
                        .eq(BsReviewAdmissibilityMessageEntity::getId,id)
        );
    }


}
