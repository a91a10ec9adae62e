package com.tormeria.ethicsreview.modules.mbs.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 审查重要执行记录表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/mbs/bsReviewRecordsEntity")
public class BsReviewRecordsController {

}
