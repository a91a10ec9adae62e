package com.tormeria.ethicsreview.modules.mbs.dto;

/**
 * @Description 申请端-申请列表入参（字段与审查端列表入参相同）
 */
public class ReviewProjectPageDto extends AuditsEndProjectPageDto {

}
