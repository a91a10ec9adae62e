/*
 * Exposes the secretary's admissibility to-do endpoints: a paged list, a detail lookup by id, and
 * accept or reject actions on a project. Each handler passes its input straight to
 * BsReviewAdmissibilityMessageService and wraps the returned value in CommonResult.success, so
 * every rule and state change is made in the service. The controller holds no state of its own
 * beyond that injected service.
 */
package com.tormeria.ethicsreview.modules.mbs.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.tormeria.ethicsreview.common.api.CommonPage;
import com.tormeria.ethicsreview.common.api.CommonResult;
import com.tormeria.ethicsreview.modules.mbs.dto.AdmissibilityMessagePageDto;
import com.tormeria.ethicsreview.modules.mbs.dto.SecretaryAdmissibilityDto;
import com.tormeria.ethicsreview.modules.mbs.service.BsReviewAdmissibilityMessageService;
import com.tormeria.ethicsreview.modules.mbs.vo.AdmissibilityMessageDetailVo;
import com.tormeria.ethicsreview.modules.mbs.vo.AdmissibilityMessageVo;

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
 * 伦理审查项目受理留言表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/ddd/bsReviewAdmissibilityMessageEntity")
@Tag(name = "BsReviewAdmissibilityMessageController", description = "秘书受理待办接口")
public class BsReviewAdmissibilityMessageController {

    @Resource
    private BsReviewAdmissibilityMessageService bsReviewAdmissibilityMessageService;

    @ApiOperation(value = "待办事项列表")
    @RequestMapping(value = "/pageList", method = RequestMethod.POST)
    @ResponseBody
    public CommonResult<CommonPage<AdmissibilityMessageVo>> pageList(@Validated @RequestBody AdmissibilityMessagePageDto pageDto) {
        // Because of @Validated, Spring checks the body's constraints before this line runs and
        // rejects a violating request without calling the service. The MyBatis-Plus Page from the
        // service is handed to CommonPage.restPage to build the page object sent back.
        Page<AdmissibilityMessageVo> messageVoPage = bsReviewAdmissibilityMessageService.pageList(pageDto);
        return CommonResult.success(CommonPage.restPage(messageVoPage));
    }

    @ApiOperation(value = "待办事项详情")
    @RequestMapping(value = "/getDetailById", method = RequestMethod.GET)
    @ResponseBody
    public CommonResult<AdmissibilityMessageDetailVo> getDetailById(@RequestParam Long id) {
        // id is a required query parameter: if it is missing or cannot be read as a number, Spring
        // rejects the request before this line runs.
        AdmissibilityMessageDetailVo messageDetailVo = bsReviewAdmissibilityMessageService.getDetailById(id);
        return CommonResult.success(messageDetailVo);
    }

    @ApiOperation(value = "秘书受理项目--通过")
    @RequestMapping(value = "/reviewAdmissibilitySuccess", method = RequestMethod.POST)
    @ResponseBody
    public CommonResult<Boolean> reviewAdmissibilitySuccess(@RequestBody SecretaryAdmissibilityDto secretaryAdmissibilityDto) {
        // Accept and reject take the same SecretaryAdmissibilityDto and differ only in which
        // service method they call. The Boolean from the service is wrapped in
        // CommonResult.success whether it is true or false.
        Boolean result = bsReviewAdmissibilityMessageService.reviewAdmissibilitySuccess(secretaryAdmissibilityDto);
        return CommonResult.success(result);
    }

    @ApiOperation(value = "秘书受理项目--不通过")
    @RequestMapping(value = "/reviewAdmissibilityFailure", method = RequestMethod.POST)
    @ResponseBody
    public CommonResult<Boolean> reviewAdmissibilityFailure(@RequestBody SecretaryAdmissibilityDto secretaryAdmissibilityDto) {
        // Same flow as the accept action, but it calls reviewAdmissibilityFailure.
        Boolean result = bsReviewAdmissibilityMessageService.reviewAdmissibilityFailure(secretaryAdmissibilityDto);
        return CommonResult.success(result);
    }
}
