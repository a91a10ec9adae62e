package com.tormeria.ethicsreview.modules.mbs.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 提交材料文件类型表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/mbs/bsDocumentsTypeEntity")
public class BsDocumentsTypeController {

}
