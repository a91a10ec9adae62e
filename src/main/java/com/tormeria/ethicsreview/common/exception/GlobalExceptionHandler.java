/*
 * Catches ApiException thrown from any controller and answers with a JSON failure envelope instead
 * of an error page.
 */
package com.tormeria.ethicsreview.common.exception;

import com.tormeria.ethicsreview.common.api.CommonResult;

import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 全局异常处理
 */
@ControllerAdvice
public class GlobalExceptionHandler {

    @ResponseBody
    @ExceptionHandler(value = ApiException.class)
    public CommonResult<Object> handle(ApiException e) {
        // Always yields code 500, with the exception's message as the text and null data.
        return CommonResult.failed(e.getMessage());
    }
}
