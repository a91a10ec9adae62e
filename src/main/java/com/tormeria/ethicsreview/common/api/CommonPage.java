/*
 * Wraps one page of query results in a uniform shape for API responses. restPage copies
 * MyBatis-Plus page metadata and records into it, narrowing the long counters to Integer where
 * needed.
 */
package com.tormeria.ethicsreview.common.api;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 分页数据封装类
 */
@Getter
@Setter
public class CommonPage<T> {
    private Integer pageNum;
    private Integer pageSize;
    private Integer totalPage;
    private Long total;
    private List<T> list;

    /**
     * 将MyBatis Plus 分页结果转化为通用结果
     */
    public static <T> CommonPage<T> restPage(Page<T> pageResult) {
        CommonPage<T> result = new CommonPage<>();
        // Page reports the current page, size and page count as long, so each is cast to int;
        // total stays Long.
        result.setPageNum((int) pageResult.getCurrent());
        result.setPageSize((int) pageResult.getSize());
        result.setTotal(pageResult.getTotal());
        result.setTotalPage((int) pageResult.getPages());
        result.setList(pageResult.getRecords());
        return result;
    }
}
