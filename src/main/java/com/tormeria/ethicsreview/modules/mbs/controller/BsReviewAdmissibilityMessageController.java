package com.tormeria.ethicsreview.modules.mbs.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 伦理审查项目受理留言表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/ddd/bsReviewAdmissibilityMessageEntity")
public class BsReviewAdmissibilityMessageController {


}
