/*
 * Holds typed references to the views of the rv_header_aerospace layout so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and a caller may also hand bind an
 * already inflated root. bind looks up 22 child views by id, throws on the first one absent, and
 * otherwise passes them with the root to the private constructor. After that the object only hands
 * out the stored references.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.roundbutton.RoundButton;

/**
 * Every field is final and set once in the constructor, so a binding always reflects the view tree
 * it was bound to; binding another tree needs a new instance from bind.
 */
public final class RvHeaderAerospaceBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot exposes it, and bind only gets here after
   * casting the bound view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null once an instance exists, since bind throws before
   * building one if any of them is not found.
   */
  @NonNull
  public final RoundButton btRule;

  @NonNull
  public final RoundButton btTitle;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final TextView tvArContent;

  @NonNull
  public final TextView tvArTitle;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvClock1;

  @NonNull
  public final TextView tvClock2;

  @NonNull
  public final TextView tvClock3;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvQuestionsContent;

  @NonNull
  public final TextView tvQuestionsTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvVrTitle;

  @NonNull
  public final View vAr;

  @NonNull
  public final View vClock;

  @NonNull
  public final View vQuestions;

  @NonNull
  public final View vVr;

  /**
   * Private, so bind is the only way to build an instance; it does no checks of its own and relies
   * on bind having found every view.
   */
  private RvHeaderAerospaceBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btRule,
      @NonNull RoundButton btTitle, @NonNull ImageView ivCamera, @NonNull LinearLayout llMsg,
      @NonNull TextView tvArContent, @NonNull TextView tvArTitle, @NonNull TextView tvBottom,
      @NonNull TextView tvClock1, @NonNull TextView tvClock2, @NonNull TextView tvClock3,
      @NonNull TextView tvIntroduce, @NonNull TextView tvMatch,
      @NonNull TextView tvQuestionsContent, @NonNull TextView tvQuestionsTitle,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvTop,
      @NonNull TextView tvVrTitle, @NonNull View vAr, @NonNull View vClock,
      @NonNull View vQuestions, @NonNull View vVr) {
    this.rootView = rootView;
    this.btRule = btRule;
    this.btTitle = btTitle;
    this.ivCamera = ivCamera;
    this.llMsg = llMsg;
    this.tvArContent = tvArContent;
    this.tvArTitle = tvArTitle;
    this.tvBottom = tvBottom;
    this.tvClock1 = tvClock1;
    this.tvClock2 = tvClock2;
    this.tvClock3 = tvClock3;
    this.tvIntroduce = tvIntroduce;
    this.tvMatch = tvMatch;
    this.tvQuestionsContent = tvQuestionsContent;
    this.tvQuestionsTitle = tvQuestionsTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvVrTitle = tvVrTitle;
    this.vAr = vAr;
    this.vClock = vClock;
    this.vQuestions = vQuestions;
    this.vVr = vVr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHeaderAerospaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHeaderAerospaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params from it, while
    // attaching is left to the next lines, so the inflater returns the layout's own root and bind
    // runs on it instead of on the parent.
    View root = inflater.inflate(R.layout.rv_header_aerospace, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call fails before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that contains the required ids, not only one from inflate; the ids are
   * checked in a fixed order and the first missing one ends the lookup.
   */
  @NonNull
  public static RvHeaderAerospaceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names that view.
    int id;
    missingId: {
      // Order decides which id an error names: if both tv_clock2 and v_vr are absent, the search
      // stops at tv_clock2 and the exception reports that one.
      id = R.id.bt_rule;
      RoundButton btRule = ViewBindings.findChildViewById(rootView, id);
      if (btRule == null) {
        break missingId;
      }

      id = R.id.bt_title;
      RoundButton btTitle = ViewBindings.findChildViewById(rootView, id);
      if (btTitle == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      id = R.id.tv_ar_content;
      TextView tvArContent = ViewBindings.findChildViewById(rootView, id);
      if (tvArContent == null) {
        break missingId;
      }

      id = R.id.tv_ar_title;
      TextView tvArTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArTitle == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_clock1;
      TextView tvClock1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClock1 == null) {
        break missingId;
      }

      id = R.id.tv_clock2;
      TextView tvClock2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClock2 == null) {
        break missingId;
      }

      id = R.id.tv_clock3;
      TextView tvClock3 = ViewBindings.findChildViewById(rootView, id);
      if (tvClock3 == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_match;
      TextView tvMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvMatch == null) {
        break missingId;
      }

      id = R.id.tv_questions_content;
      TextView tvQuestionsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsContent == null) {
        break missingId;
      }

      id = R.id.tv_questions_title;
      TextView tvQuestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_vr_title;
      TextView tvVrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVrTitle == null) {
        break missingId;
      }

      id = R.id.v_ar;
      View vAr = ViewBindings.findChildViewById(rootView, id);
      if (vAr == null) {
        break missingId;
      }

      id = R.id.v_clock;
      View vClock = ViewBindings.findChildViewById(rootView, id);
      if (vClock == null) {
        break missingId;
      }

      id = R.id.v_questions;
      View vQuestions = ViewBindings.findChildViewById(rootView, id);
      if (vQuestions == null) {
        break missingId;
      }

      id = R.id.v_vr;
      View vVr = ViewBindings.findChildViewById(rootView, id);
      if (vVr == null) {
        break missingId;
      }

      // The bound view itself must be a LinearLayout; any other type fails here with a
      // ClassCastException even after all 22 children were found.
      return new RvHeaderAerospaceBinding((LinearLayout) rootView, btRule, btTitle, ivCamera,
          llMsg, tvArContent, tvArTitle, tvBottom, tvClock1, tvClock2, tvClock3, tvIntroduce,
          tvMatch, tvQuestionsContent, tvQuestionsTitle, tvTime, tvTitle, tvTop, tvVrTitle, vAr,
          vClock, vQuestions, vVr);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message ends
    // in id/bt_rule, for example, instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
