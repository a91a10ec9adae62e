/*
 * Review stages, each with a numeric code stored in records and a display name.
 */
package com.tormeria.ethicsreview.modules.mbs.enums;

/**
 * 审查阶段：11 递交资料；22 形式审查；33 审查；44 复审；55结束
 */
public enum ReviewStepEnum {
    SUBMISSION(11, "递交资料"),
    /**
     * The code 22 is the value that makes BsReviewRecordsServiceImpl create a to-do for the
     * project's ethics secretary.
     */
    FORMALITY(22, "形式审查"),
    REVIEW(33, "审查"),
    RE_REVIEW(44, "复审"),
    END(55, "结束");

    private final Integer type;
    private final String name;

    ReviewStepEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
