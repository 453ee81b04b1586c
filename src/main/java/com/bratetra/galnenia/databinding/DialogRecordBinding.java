/*
 * View binding for the record dialog: it keeps the root FrameLayout and six required child views
 * found by id. The inflate overloads create R.layout.dialog_record and may add it to a parent,
 * then hand the root to bind. bind searches the root for each id in a fixed order. At the first id
 * that is not found, it leaves a labeled block and throws a NullPointerException that names that
 * id's resource. No state is shared beyond the final fields set once in the constructor.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.voice.WXVoiceButton;

public final class DialogRecordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WXVoiceButton btnWxVoice;

    @NonNull
    public final ImageView ivBottomBg;

    @NonNull
    public final ImageView ivBottomIcon;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivVoiceBg;

    @NonNull
    public final TextView rcAudioStateText;

    /**
     * This constructor is private, so instances come only from bind, after every view has been
     * found.
     */
    private DialogRecordBinding(@NonNull FrameLayout rootView, @NonNull WXVoiceButton btnWxVoice,
            @NonNull ImageView ivBottomBg, @NonNull ImageView ivBottomIcon, @NonNull ImageView ivCancel,
            @NonNull ImageView ivVoiceBg, @NonNull TextView rcAudioStateText) {
        this.rootView = rootView;
        this.btnWxVoice = btnWxVoice;
        this.ivBottomBg = ivBottomBg;
        this.ivBottomIcon = ivBottomIcon;
        this.ivCancel = ivCancel;
        this.ivVoiceBg = ivVoiceBg;
        this.rcAudioStateText = rcAudioStateText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload neither takes a parent nor attaches, so it delegates with null and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets it supply layout params, while false keeps the inflater from
        // attaching; attaching happens just below, at most once.
        View root = inflater.inflate(R.layout.dialog_record, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must not be null; a null parent throws a
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A labeled block lets each failed lookup skip straight to the error code below without
        // repeating it.
        missingId: {
            id = R.id.btn_wx_voice;
            WXVoiceButton btnWxVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnWxVoice == null) {
                break missingId;
            }

            id = R.id.iv_bottom_bg;
            ImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomBg == null) {
                break missingId;
            }

            id = R.id.iv_bottom_icon;
            ImageView ivBottomIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomIcon == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_voice_bg;
            ImageView ivVoiceBg = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceBg == null) {
                break missingId;
            }

            id = R.id.rc_audio_state_text;
            TextView rcAudioStateText = ViewBindings.findChildViewById(rootView, id);
            if (rcAudioStateText == null) {
                break missingId;
            }

            // The root must actually be a FrameLayout, or the cast throws a ClassCastException
            // after all lookups have passed.
            return new DialogRecordBinding((FrameLayout) rootView, btnWxVoice, ivBottomBg, ivBottomIcon, ivCancel,
                    ivVoiceBg, rcAudioStateText);
        }
        // Example: if iv_cancel is absent, the first three lookups succeed and id is left as
        // R.id.iv_cancel, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
