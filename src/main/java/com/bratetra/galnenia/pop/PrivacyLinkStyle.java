/*
 * Styles the privacy link text inside PrivacyPop by setting a link color and attaching a
 * PrivacyLinkClick bound to the same popup, so tapping the span opens the policy page.
 */
package com.bratetra.galnenia.pop;

import span.SpanBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrivacyLinkStyle extends Lambda<Unit> implements Function1<SpanBuilder, Unit> {

    public final PrivacyPop privacyPop;

    public PrivacyLinkStyle(PrivacyPop privacyPop) {
        super(1);
        this.privacyPop = privacyPop;
    }

    @Override
    public Unit invoke(@org.jetbrains.annotations.NotNull SpanBuilder builder) {
        builder.setColor("#FF006EE0");
        builder.onClick(false, new PrivacyLinkClick(privacyPop));
        return Unit.INSTANCE;
    }
}
