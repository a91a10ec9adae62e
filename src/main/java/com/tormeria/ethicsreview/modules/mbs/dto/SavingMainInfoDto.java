/*
 * Bundles one draft save request: an identifier string, the base-information DTO, the
 * application-form DTO and a list of document DTOs for other materials. The setters keep the exact
 * objects passed in. Later changes to a nested DTO or to the list are therefore seen through this
 * object.
 */
package com.tormeria.ethicsreview.modules.mbs.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * description:保存草稿实体
 *
 */
@ApiModel(value = "SavingMainInfoDto对象", description = "保存项目dto")
public class SavingMainInfoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "唯一id")
    private String viewId;

    @ApiModelProperty(value = "基础信息")
    private SavingDraftsBaseInfoDto baseInfoDto;

    @ApiModelProperty(value = "申请表信息")
    private SavingDraftsFormDto applyFormDto;


    /**
     * The getter returns this same list, not a copy; Java serialization of the whole object also
     * needs every list element to be serializable.
     */
    @ApiModelProperty(value = "其他资料")
    private List<BsDocumentsDto> profileDtoList;


    public String getViewId() {
        return viewId;
    }

    public SavingDraftsBaseInfoDto getBaseInfoDto() {
        return baseInfoDto;
    }

    public SavingDraftsFormDto getApplyFormDto() {
        return applyFormDto;
    }

    public List<BsDocumentsDto> getProfileDtoList() {
        return profileDtoList;
    }

    public void setViewId(final String viewId) {
        this.viewId = viewId;
    }

    public void setBaseInfoDto(final SavingDraftsBaseInfoDto baseInfoDto) {
        this.baseInfoDto = baseInfoDto;
    }

    public void setApplyFormDto(final SavingDraftsFormDto applyFormDto) {
        this.applyFormDto = applyFormDto;
    }

    public void setProfileDtoList(final List<BsDocumentsDto> profileDtoList) {
        this.profileDtoList = profileDtoList;
    }
}
