/*
 * Serves the /organ endpoints for organizations and their applicant-side accounts. List, detail,
 * create and update calls go to UmsOrganizationService. Password reset, registration and deletion
 * go to UmsAdminService. Boolean service results become either success with null data or failed().
 * A registration result becomes failed() when it is null, and paged results are converted with
 * CommonPage.restPage.
 */
package com.tormeria.ethicsreview.modules.ums.controller;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.tormeria.ethicsreview.common.api.CommonPage;
import com.tormeria.ethicsreview.common.api.CommonResult;
import com.tormeria.ethicsreview.modules.ums.dto.ResetPasswordParam;
import com.tormeria.ethicsreview.modules.ums.dto.UmsAdminParam;
import com.tormeria.ethicsreview.modules.ums.dto.UmsOrganizationParam;
import com.tormeria.ethicsreview.modules.ums.dto.UpdateOrganizationParam;
import com.tormeria.ethicsreview.modules.ums.model.UmsAdminEntity;
import com.tormeria.ethicsreview.modules.ums.model.UmsOrganizationEntity;
import com.tormeria.ethicsreview.modules.ums.service.UmsAdminService;
import com.tormeria.ethicsreview.modules.ums.service.UmsOrganizationService;
import com.tormeria.ethicsreview.modules.ums.vo.UmsOrganizationVo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.v3.oas.annotations.tags.Tag;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
* 机构管理
**/
@RestController
@Api(tags = "UmsOrganizationController")
@Tag(name = "UmsOrganizationController", description = "机构管理")
@RequestMapping("/organ")
public class UmsOrganizationController {

  /**
   * Handles the organization queries and the organization writes.
   */
  @Resource
  private UmsOrganizationService organizationService;

  /**
   * Handles the account operations: password reset, registration and deletion.
   */
  @Resource
  private UmsAdminService adminService;

  /**
  * @description 分页获取机构列表
  * @param serchParam 机构名称
  * @param organType 机构类型
  * @param pageSize 每页显示数量
  **/
  @ApiOperation(value = "获取机构列表-分页")
  @RequestMapping(value = "/listPage", method = RequestMethod.GET)
  @ResponseBody
  public CommonResult<CommonPage<UmsOrganizationEntity>> listPage(@RequestParam(value = "organType",defaultValue = "1") Integer organType,
                                                      @RequestParam(value= "serchParam", required = false) String serchParam,
                                                      @RequestParam(value = "pageSize", defaultValue = "5") Integer pageSize,
                                                      @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum) {
      // When a parameter is absent, organType defaults to 1, pageSize to 5 and pageNum to 1, while
      // serchParam may be null. The service takes these arguments in the order type, search, size,
      // number, which differs from the request parameter order.
      Page<UmsOrganizationEntity> listOrgan = organizationService.listPageOrgan(organType, serchParam, pageSize, pageNum);
      return CommonResult.success(CommonPage.restPage(listOrgan));
  }

    /**
     * @description 获取机构列表
     * @param serchParam 机构名称
     * @param organType 机构类型
     **/
    @ApiOperation(value = "获取机构列表")
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @ResponseBody
    public CommonResult<List<UmsOrganizationEntity>> list(@RequestParam(value = "organType",defaultValue = "1") Integer organType,
                                                                      @RequestParam(value= "serchParam", required = false) String serchParam) {
        // Uses the same type and name filter as listPage but without paging, so every matching
        // organization is returned in one list.
        List<UmsOrganizationEntity> listOrgan = organizationService.listOrgan(organType, serchParam);
        return CommonResult.success(listOrgan);
    }

  /**
   * @description 获取机构详情
   * @param id 机构id
   **/
  @ApiOperation(value = "获取机构详情")
  @RequestMapping(value = "/detail", method = RequestMethod.GET)
  @ResponseBody
  public CommonResult<UmsOrganizationVo> detail(@RequestParam(value= "id", required = true) Long id) {
    // Whatever detailById returns is wrapped in success without a null check.
    UmsOrganizationVo organizationVo = organizationService.detailById(id);
    return CommonResult.success(organizationVo);
  }

  /**
  * @description 申请机构
  * @param umsOrganizationParam 机构名称、联系人、联系电话及机构账号集合
  **/
  @ApiOperation("添加申请机构")
  @RequestMapping(value = "/add", method = RequestMethod.POST)
  @ResponseBody
  public CommonResult addOrgan(@RequestBody UmsOrganizationParam umsOrganizationParam) {
      // The create result decides the response: true gives success with no data, and false gives
      // failed().
      boolean success = organizationService.create(umsOrganizationParam);
      if(success){
          return CommonResult.success(null);
      }
      return CommonResult.failed();
  }

    /**
     * @description 修改机构
     * @param updateOrganizationParam 机构id、机构名称、联系人、联系电话
     **/
    @ApiOperation("修改申请机构")
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @ResponseBody
    public CommonResult updateOrgan(@RequestBody UpdateOrganizationParam updateOrganizationParam) {
        // Follows the same true/false mapping as addOrgan, using the outcome of update.
        boolean success = organizationService.update(updateOrganizationParam);
        if(success){
            return CommonResult.success(null);
        }
        return CommonResult.failed();
    }

    /**
     * @description 重置账号密码
     * @param resetPasswordParam 用户id、用户名、新密码
     **/
    @ApiOperation("重置账号密码")
    @RequestMapping(value = "/resetPassword", method = RequestMethod.POST)
    @ResponseBody
    public CommonResult resetPassword(@Validated @RequestBody ResetPasswordParam resetPasswordParam) {
        // @Validated makes a missing id, or an empty username or newPassword, fail binding before
        // the service is called.
        boolean success = adminService.resetPassword(resetPasswordParam);
        if(success){
            return CommonResult.success(null);
        }
        return CommonResult.failed();
    }




  /**
  * @description 申请端-账号注册
  * @param umsAdminParam 注册参数，账号类型固定为申请端账号
  **/
  @ApiOperation("申请端-账号注册")
  @RequestMapping(value = "/register", method = RequestMethod.POST)
  @ResponseBody
  public CommonResult<UmsAdminEntity> register(@Validated @RequestBody UmsAdminParam umsAdminParam) {
      // The account type is forced to 1 before register runs, so any userType the client sends is
      // overwritten. Accounts created through this endpoint are always applicant-side.
      umsAdminParam.setUserType(1);
      UmsAdminEntity umsAdmin = adminService.register(umsAdminParam);
      // A null result from register is reported as failed(); otherwise the created entity is
      // returned.
      if (umsAdmin == null) {
          return CommonResult.failed();
      }
      return CommonResult.success(umsAdmin);
  }


  /**
   * The account id comes from the URL path, and the endpoint is mapped to POST rather than DELETE.
   */
  @ApiOperation("申请端--删除用户")
  @RequestMapping(value = "/delete/{id}", method = RequestMethod.POST)
  @ResponseBody
  public CommonResult delete(@PathVariable Long id) {
      // The boolean from delete maps to success with null data or to failed().
      boolean success = adminService.delete(id);
      if (success) {
          return CommonResult.success(null);
      }
      return CommonResult.failed();
  }
}
