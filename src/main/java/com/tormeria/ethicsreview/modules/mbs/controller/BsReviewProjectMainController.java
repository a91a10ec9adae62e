/*
 * Serves project review requests for two sides: the applicant side saves drafts, submits or
 * updates submissions, lists its projects and views one, while the audit side lists projects and
 * views one. Each handler forwards to BsReviewProjectMainService and wraps the result in
 * CommonResult.success. Detail lookups key on the string viewId rather than a numeric id, and list
 * results pass through CommonPage.restPage before they are returned.
 */
package com.tormeria.ethicsreview.modules.mbs.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.tormeria.ethicsreview.common.api.CommonPage;
import com.tormeria.ethicsreview.common.api.CommonResult;
import com.tormeria.ethicsreview.modules.mbs.dto.AuditsEndProjectPageDto;
import com.tormeria.ethicsreview.modules.mbs.dto.ReviewProjectPageDto;
import com.tormeria.ethicsreview.modules.mbs.dto.SavingMainInfoDto;
import com.tormeria.ethicsreview.modules.mbs.service.BsReviewProjectMainService;
import com.tormeria.ethicsreview.modules.mbs.vo.AuditsEndProjectMainVo;
import com.tormeria.ethicsreview.modules.mbs.vo.ReviewProjectVo;

import io.swagger.annotations.ApiOperation;
import io.swagger.v3.oas.annotations.tags.Tag;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 伦理审查项目主表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/mbs/projectReview")
@Tag(name = "MainController", description = "项目审查接口")
public class BsReviewProjectMainController {

    @Resource
    private BsReviewProjectMainService bsReviewProjectMainService;

    @ApiOperation(value = "申请端--保存草稿")
    @RequestMapping(value = "/saveDraftInfo", method = RequestMethod.POST)
    @ResponseBody
    public CommonResult<String> saveDraftInfo(@Validated @RequestBody SavingMainInfoDto savingMainInfoDto) {
        // Draft save, submit and update all take the same SavingMainInfoDto checked by @Validated,
        // so one set of constraints applies to all three. Which state the record ends up in
        // depends only on the service method called here. The String from the service is sent back
        // as the response data.
        String result = bsReviewProjectMainService.saveDraftInfo(savingMainInfoDto);
        return CommonResult.success(result);
    }

    @ApiOperation(value = "申请端--递交资料")
    @RequestMapping(value = "/saveSubmitInfo", method = RequestMethod.POST)
    @ResponseBody
    public CommonResult<String> saveSubmitInfo(@Validated @RequestBody SavingMainInfoDto savingMainInfoDto) {
        // Submits through saveSubmitInfo, with the same body shape and validation as the draft
        // save.
        String result = bsReviewProjectMainService.saveSubmitInfo(savingMainInfoDto);
        return CommonResult.success(result);
    }

    @ApiOperation(value = "申请端--更新递交资料")
    @RequestMapping(value = "/updateSubmitInfo", method = RequestMethod.POST)
    @ResponseBody
    public CommonResult<String> updateSubmitInfo(@Validated @RequestBody SavingMainInfoDto savingMainInfoDto) {
        // Changes an existing submission through updateSubmitInfo, again with the same
        // SavingMainInfoDto.
        String result = bsReviewProjectMainService.updateSubmitInfo(savingMainInfoDto);
        return CommonResult.success(result);
    }

    @ApiOperation(value = "申请端-审查项目列表")
    @RequestMapping(value = "/applicationPageList", method = RequestMethod.POST)
    @ResponseBody
    public CommonResult<CommonPage<ReviewProjectVo>> applicationPageList(@RequestBody ReviewProjectPageDto reviewProjectPageDto) {
        // This body carries no @Validated, so any constraint annotations on ReviewProjectPageDto
        // are not checked before the service runs.
        Page<ReviewProjectVo> projectVoPage = bsReviewProjectMainService.applicationPageList(reviewProjectPageDto);
        return CommonResult.success(CommonPage.restPage(projectVoPage));
    }

    @ApiOperation(value = "申请端--审查项目详情")
    @RequestMapping(value = "/getProjectDetail", method = RequestMethod.GET)
    @ResponseBody
    public CommonResult<ReviewProjectVo> getProjectDetail(@RequestParam String viewId) {

        // viewId is a required query parameter. Whatever the service finds for it is wrapped and
        // returned as is.
        ReviewProjectVo reviewProjectVo = bsReviewProjectMainService.getReviewProjectVoByViewId(viewId);

        return CommonResult.success(reviewProjectVo);

    }

    @ApiOperation(value = "审查端--审查项目详情")
    @RequestMapping(value = "/getAuditsEndProjectDetail", method = RequestMethod.GET)
    @ResponseBody
    public CommonResult<AuditsEndProjectMainVo> getAuditsEndProjectDetail(@RequestParam String viewId) {

        // The audit-side detail uses the same viewId key as the applicant side, but it returns the
        // audit view AuditsEndProjectMainVo.
        AuditsEndProjectMainVo reviewProjectVo = bsReviewProjectMainService.getAuditsEndProjectMain(viewId);

        return CommonResult.success(reviewProjectVo);

    }

    @ApiOperation(value = "审查端-审查项目列表")
    @RequestMapping(value = "/auditsEndPageList", method = RequestMethod.POST)
    @ResponseBody
    public CommonResult<CommonPage<AuditsEndProjectMainVo>> auditsEndPageList(@RequestBody AuditsEndProjectPageDto auditsEndProjectPageDto) {
        // When the client omits paging, AuditsEndProjectPageDto falls back to page 1 and size 10.
        // There is no @Validated here, so its @NotNull checks do not run on this path.
        Page<AuditsEndProjectMainVo> projectVoPage = bsReviewProjectMainService.auditsEndPageList(auditsEndProjectPageDto);
        return CommonResult.success(CommonPage.restPage(projectVoPage));
    }

}
