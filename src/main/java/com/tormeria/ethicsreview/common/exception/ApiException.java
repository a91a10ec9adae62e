/*
 * Unchecked exception that carries a message meant for the API caller.
 */
package com.tormeria.ethicsreview.common.exception;

/**
 * 自定义API异常
 */
public class ApiException extends RuntimeException {

    public ApiException(String message) {
        super(message);
    }
}
