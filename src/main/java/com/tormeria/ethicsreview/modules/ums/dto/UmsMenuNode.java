/*
 * Extends a menu entry with a list of child nodes of the same type, so menus can nest into a tree
 * of any depth.
 */
package com.tormeria.ethicsreview.modules.ums.dto;

import com.tormeria.ethicsreview.modules.ums.model.UmsMenu;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * @description 树形结构的后台菜单
 **/
@Getter
@Setter
public class UmsMenuNode extends UmsMenu {
    @ApiModelProperty(value = "子级菜单")
    private List<UmsMenuNode> children;
}
