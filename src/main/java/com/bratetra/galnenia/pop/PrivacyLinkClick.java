/*
 * Tap handler for the privacy link span. It starts CommonWebViewActivity with the privacy URL from
 * AppLinks and uses the same string resource as the link text for the page title.
 */
package com.bratetra.galnenia.pop;

import android.view.View;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.activity.mine.CommonWebViewActivity;

import common.AppLinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Opens the privacy policy page. */
public final class PrivacyLinkClick extends Lambda<Unit> implements Function1<View, Unit> {

    /**
     * Supplies the context for starting the activity and the resources for the title string.
     */
    public final PrivacyPop privacyPop;

    public PrivacyLinkClick(PrivacyPop privacyPop) {
        super(1);
        this.privacyPop = privacyPop;
    }

    @Override
    public Unit invoke(@org.jetbrains.annotations.NotNull View it) {
        CommonWebViewActivity.Companion.start(privacyPop.getContext(), AppLinks.INSTANCE.privacyUrl(), privacyPop.getResources().getString(R.string.str_real_scene_privacy));
        return Unit.INSTANCE;
    }
}
