/*
 * Styling callback passed to SpanBuilder.addText; it sets a fixed ARGB color string on the span
 * and keeps no state, so one shared instance is enough.
 */
package com.bratetra.galnenia.pop;

import span.SpanBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DetailTextColor extends Lambda<Unit> implements Function1<SpanBuilder, Unit> {

    public static final DetailTextColor INSTANCE = new DetailTextColor();

    public DetailTextColor() {
        super(1);
    }

    @Override
    public Unit invoke(@org.jetbrains.annotations.NotNull SpanBuilder builder) {
        builder.setColor("#FF000000");
        return Unit.INSTANCE;
    }
}
