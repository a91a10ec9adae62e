/*
 * Helper that turns a message into a thrown ApiException.
 */
package com.tormeria.ethicsreview.common.exception;

/**
 * 断言处理类，用于抛出各种API异常
 */
public class Asserts {
    public static void fail(String message) {
        throw new ApiException(message);
    }
}
