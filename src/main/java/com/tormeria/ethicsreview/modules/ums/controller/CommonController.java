/*
 * Serves the /common endpoints, which upload files to object storage and read or add dictionary
 * entries. Both upload handlers pass the multipart file to OssManageUtil and return only the URL
 * string taken from the result map. The dictionary handlers hand their input to
 * UmsDictionaryService and wrap the result in CommonResult. The only state the handlers share is
 * the injected dictionary service.
 */
package com.tormeria.ethicsreview.modules.ums.controller;

import com.tormeria.ethicsreview.common.api.CommonResult;
import com.tormeria.ethicsreview.common.util.oss.OssManageUtil;
import com.tormeria.ethicsreview.modules.ums.dto.DictParamReq;
import com.tormeria.ethicsreview.modules.ums.model.UmsDictionary;
import com.tormeria.ethicsreview.modules.ums.service.UmsDictionaryService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

/**
* 基础通用接口
**/

@RestController
@Api(tags = "CommonController")
@Tag(name = "CommonController", description = "基础通用接口")
@RequestMapping("/common")
public class CommonController {

    @Resource
    private UmsDictionaryService umsDictionaryService;


    /**
    * @description 上传图片文件
    * @param multipartFile
    **/ 
    @ApiOperation("简单上传图片文件")
    @PostMapping(value = "/uploadSimpleFile")
    public CommonResult<String> uploadSimpleFile(@RequestParam(value = "file", required = true) MultipartFile multipartFile){
        // 自定文件夹名称
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        // The folder name comes from the server's default-zone date formatted as yyyy/MM/dd, which
        // gives three slash-separated, zero-padded segments. Uploads made on the same day
        // therefore share one nested year/month/day folder.
        String rootDir = LocalDate.now().format(formatter);
        // Only the URL_PATH entry of the returned map is used; any other entries the utility puts
        // in the map are ignored.
        Map<String, Object> map= OssManageUtil.uploadFile(rootDir, multipartFile);
        String url = map.get(OssManageUtil.URL_PATH).toString();
        return CommonResult.success(url);
    }

    /**
     * Unlike uploadSimpleFile, this handler passes no folder name and leaves the storage path to
     * uploadAllFile.
     */
    @ApiOperation("通用上传文件")
    @PostMapping(value = "/uploadFile")
    public CommonResult<String> uploadFile(@RequestParam(value = "file", required = true) MultipartFile multipartFile){
        try {
            Map<String,Object> map = OssManageUtil.uploadAllFile(multipartFile);
            String url = map.get(OssManageUtil.URL_PATH).toString();
            return CommonResult.success(url);
        } catch (IOException e) {
            // The checked IOException is rethrown as an unchecked exception with a fixed message,
            // so the handler needs no throws clause.
            throw  new RuntimeException("上传失败");
        }
    }


    /**
    * @description 根据类型获取字典表数据
    * @param dicType
    **/
    @ApiOperation("根据字典类型获取字典数据")
    @RequestMapping(value = "/getDict", method = RequestMethod.GET)
    @ResponseBody
    public CommonResult<List<UmsDictionary>> getDict(@RequestParam @ApiParam(name = "dicType",value = "字典类型：0默认全部 1项目类别",required = true) int dicType) {
        // The int is passed through unchanged, and no range is checked here, so any value the
        // service accepts is allowed.
        List<UmsDictionary> list = umsDictionaryService.getDict(dicType);
        return CommonResult.success(list);
    }




    /**
     * @description 添加字典数据
     */
    @ApiOperation("添加字典数据")
    @RequestMapping(value = "/addDict", method = RequestMethod.POST)
    @ResponseBody
    public CommonResult<Integer> addDict(@Validated @RequestBody DictParamReq dictParam) {

        int i = umsDictionaryService.addDict(dictParam);
        // A zero from addDict counts as failure. Any other value is returned as the payload; for
        // example, a result of 1 gives success(1).
        if(Objects.equals(i,0)){
            return CommonResult.failed();
        }

        return CommonResult.success(i);
    }
}
