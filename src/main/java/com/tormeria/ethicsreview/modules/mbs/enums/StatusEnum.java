/*
 * Project states, each pairing the integer stored in the database with a display text.
 */
package com.tormeria.ethicsreview.modules.mbs.enums;

/**
 * 项目状态：1进行中；2已结束；3已终止；4已暂停
 */
public enum StatusEnum {
    REVIEW_ING(1, "进行中"),
    FINISHED(2, "已结束"),
    TERMINATED(3, "已终止"),
    PAUSED(4, "已暂停");

    private final Integer value;
    private final String desc;

    StatusEnum(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
