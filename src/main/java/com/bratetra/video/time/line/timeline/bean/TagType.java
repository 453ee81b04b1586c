/*
 * Integer view-type constants for tags, TEXT as 1 and IMAGE as 2, mirrored in the nested holder
 * class.
 */
package com.bratetra.video.time.line.timeline.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.jetbrains.annotations.NotNull;

/**
 * desc:    标签类型
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TagType {
    @NotNull
    TagTypeValues INSTANCE = TagTypeValues.INSTANCE;

    final class TagTypeValues {
        public static final TagTypeValues INSTANCE = new TagTypeValues();
        public static final int IMAGE_VALUE = 2;
        public static final int TEXT_VALUE = 1;
    }

    /**
     * 图片
     */
    int IMAGE = TagTypeValues.IMAGE_VALUE;
    /**
     * 文字
     */
    int TEXT = TagTypeValues.TEXT_VALUE;
}
