package com.tormeria.ethicsreview.modules.mbs.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 申请端上传的材料版本管理表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/mbs/bsDocumentVersionsEntity")
public class BsDocumentVersionsController {

}
