/*
 * Labels for a review's result, each carrying a Chinese display text.
 */
package com.tormeria.ethicsreview.modules.mbs.enums;

/**
 * 审查结果
 */
public enum ReviewResultEnum {
    TO_BE_SUBMITTED("待提交"),
    REVIEW_ING("审查中");

    private final String desc;

    ReviewResultEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
