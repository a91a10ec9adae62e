package com.tormeria.ethicsreview.modules.mbs.controller;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 伦理委员会成员表 前端控制器
 * </p>
 */
@RestController
@RequestMapping("/mbs/bsEthicsMembersEntity")
public class BsEthicsMembersController {

}
