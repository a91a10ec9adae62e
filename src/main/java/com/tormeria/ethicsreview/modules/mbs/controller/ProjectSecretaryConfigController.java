/*
 * Manages secretary settings: it lists all of them, creates several in one request, and finds them
 * by project type code. Each handler delegates to ProjectSecretaryConfigService and wraps the
 * result in CommonResult.success. The type-code lookup returns ProjectSecretaryConfigEntity
 * records directly, while the full list returns SetupSecretaryVo views.
 */
package com.tormeria.ethicsreview.modules.mbs.controller;

import com.tormeria.ethicsreview.common.api.CommonResult;
import com.tormeria.ethicsreview.modules.mbs.dto.SetupSecretaryConfigDto;
import com.tormeria.ethicsreview.modules.mbs.model.ProjectSecretaryConfigEntity;
import com.tormeria.ethicsreview.modules.mbs.service.ProjectSecretaryConfigService;
import com.tormeria.ethicsreview.modules.mbs.vo.SetupSecretaryVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 秘书设置
 */
@RestController
@Api(tags = "ProjectSecretaryConfigController")
@Tag(name = "ProjectSecretaryConfigController", description = "秘书设置")
@RequestMapping("/setupSecretary")
public class ProjectSecretaryConfigController {

    @Resource
    private ProjectSecretaryConfigService projectSecretaryConfigService;

    @ApiOperation(value = "秘书设置-列表")
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @ResponseBody
    public CommonResult<List<SetupSecretaryVo>> list() {
        // Takes no parameters; the whole list from findList is returned in one response, without
        // paging.
        List<SetupSecretaryVo>  list = projectSecretaryConfigService.findList();

        return CommonResult.success(list);
    }

    @ApiOperation(value = "秘书设置-创建")
    @RequestMapping(value = "/create", method = RequestMethod.POST)
    @ResponseBody
    public CommonResult<Boolean> create(@RequestBody List<SetupSecretaryConfigDto> dtos) {
        // The body is a JSON array, so several settings are created in one call. The Boolean from
        // the service is returned as the data of the success result.
        Boolean result = projectSecretaryConfigService.create(dtos);
        return CommonResult.success(result);
    }

    @ApiOperation(value = "秘书设置-根据项目类别编码查询")
    @RequestMapping(value = "/getByProjectTypeCode", method = RequestMethod.GET)
    @ResponseBody
    public CommonResult<List<ProjectSecretaryConfigEntity>> getByProjectTypeCode(@RequestParam("projectTypeCode") String projectTypeCode) {
        // projectTypeCode is a required query parameter, and Spring rejects a request that lacks
        // it. The service returns a List, so one code can yield several matches or none.
        List<ProjectSecretaryConfigEntity> byProjectTypeCode = projectSecretaryConfigService.getByProjectTypeCode(projectTypeCode);

        return CommonResult.success(byProjectTypeCode);
    }
}
