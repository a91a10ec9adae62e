/*
 * Uniform response envelope. Its static factories fix the code to 200 with a default message on
 * success, or 500 with null data on failure.
 */
package com.tormeria.ethicsreview.common.api;

import lombok.Getter;
import lombok.Setter;

/**
 * 通用返回对象
 */
@Getter
@Setter
public class CommonResult<T> {
    /**
     * 状态码：200成功、500失败
     */
    private long code;
    /**
     * 提示信息
     */
    private String message;
    /**
     * 数据封装
     */
    private T data;

    /**
     * Protected, so callers outside the package and its subclasses must go through success or
     * failed, which keeps the code and message pairs consistent.
     */
    protected CommonResult(long code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    /**
     * 成功返回结果
     * @param data 获取的数据
     */
    public static <T> CommonResult<T> success(T data) {
        return new CommonResult<>(200, "操作成功", data);
    }

    /**
     * 失败返回结果
     * @param message 提示信息
     */
    public static <T> CommonResult<T> failed(String message) {
        return new CommonResult<>(500, message, null);
    }

    /**
     * 失败返回结果
     */
    public static <T> CommonResult<T> failed() {
        // Delegates to failed(String) so the 500 code is set in one place.
        return failed("操作失败");
    }
}
