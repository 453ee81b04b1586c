/*
 * Holds typed references to the views of the rv_header_sakura layout so callers can reach them
 * without repeated lookups. Every instance is built by bind, either on an existing view tree or
 * through an inflate overload that first inflates the layout and can add it to a parent. bind
 * looks up twenty-nine child ids in a fixed order, and the first one it cannot find stops binding
 * with a NullPointerException that names that id. All references are final, so a binding stays
 * tied to the one view tree it was built from.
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
import com.bratetra.galnenia.view.AutoRecyclerView;
import com.bratetra.galnenia.view.roundbutton.RoundButton;

public final class RvHeaderSakuraBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed LinearLayout because bind casts the bound root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final and never null once constructed, because bind checks each lookup before calling
   * the constructor.
   */
  @NonNull
  public final RoundButton btTitle;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final LinearLayout llImgMore;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final AutoRecyclerView recyclerView;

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
  public final TextView tvImgAmount;

  @NonNull
  public final TextView tvIntroduce;

  /**
   * Typed RoundButton, like btTitle, so the element with this id in the layout must be a
   * RoundButton or the lookup's assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundButton tvMapGuide;

  @NonNull
  public final TextView tvMatch;

  @NonNull
  public final TextView tvQuestionsContent;

  @NonNull
  public final TextView tvQuestionsTitle;

  @NonNull
  public final TextView tvSketch;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvVrContent;

  @NonNull
  public final TextView tvVrContent2;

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

  @NonNull
  public final View vVrRcent;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has succeeded;
   * the arguments are stored without further checks.
   */
  private RvHeaderSakuraBinding(@NonNull LinearLayout rootView, @NonNull RoundButton btTitle,
      @NonNull ImageView ivCamera, @NonNull LinearLayout llImgMore, @NonNull LinearLayout llMsg,
      @NonNull AutoRecyclerView recyclerView, @NonNull TextView tvArContent,
      @NonNull TextView tvArTitle, @NonNull TextView tvBottom, @NonNull TextView tvClock1,
      @NonNull TextView tvClock2, @NonNull TextView tvClock3, @NonNull TextView tvImgAmount,
      @NonNull TextView tvIntroduce, @NonNull RoundButton tvMapGuide, @NonNull TextView tvMatch,
      @NonNull TextView tvQuestionsContent, @NonNull TextView tvQuestionsTitle,
      @NonNull TextView tvSketch, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTop, @NonNull TextView tvVrContent, @NonNull TextView tvVrContent2,
      @NonNull TextView tvVrTitle, @NonNull View vAr, @NonNull View vClock,
      @NonNull View vQuestions, @NonNull View vVr, @NonNull View vVrRcent) {
    this.rootView = rootView;
    this.btTitle = btTitle;
    this.ivCamera = ivCamera;
    this.llImgMore = llImgMore;
    this.llMsg = llMsg;
    this.recyclerView = recyclerView;
    this.tvArContent = tvArContent;
    this.tvArTitle = tvArTitle;
    this.tvBottom = tvBottom;
    this.tvClock1 = tvClock1;
    this.tvClock2 = tvClock2;
    this.tvClock3 = tvClock3;
    this.tvImgAmount = tvImgAmount;
    this.tvIntroduce = tvIntroduce;
    this.tvMapGuide = tvMapGuide;
    this.tvMatch = tvMatch;
    this.tvQuestionsContent = tvQuestionsContent;
    this.tvQuestionsTitle = tvQuestionsTitle;
    this.tvSketch = tvSketch;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvVrContent = tvVrContent;
    this.tvVrContent2 = tvVrContent2;
    this.tvVrTitle = tvVrTitle;
    this.vAr = vAr;
    this.vClock = vClock;
    this.vQuestions = vQuestions;
    this.vVr = vVr;
    this.vVrRcent = vVrRcent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, which is the view to place in a hierarchy or
    // hand to a list adapter.
    return rootView;
  }

  @NonNull
  public static RvHeaderSakuraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated with no parent layout params and
    // is not attached; the caller must add the returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHeaderSakuraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that inflate returns the layout's
    // own root rather than the parent, while the parent, if given, still supplies layout params; a
    // true attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.rv_header_sakura, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root, so both inflate paths end in the same checks as a direct
    // bind call.
    return bind(root);
  }

  @NonNull
  public static RvHeaderSakuraBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds exactly the id of the view that was
    // not found.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the error path
    // below, while full success leaves through the return inside the block.
    missingId: {
      id = R.id.bt_title;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this id but another class throws ClassCastException instead of
      // reaching the missing-id message.
      RoundButton btTitle = ViewBindings.findChildViewById(rootView, id);
      if (btTitle == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ll_img_more;
      LinearLayout llImgMore = ViewBindings.findChildViewById(rootView, id);
      if (llImgMore == null) {
        break missingId;
      }

      id = R.id.ll_msg;
      LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
      if (llMsg == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss, so if both tv_time and v_ar
      // were absent only tv_time would be reported.
      id = R.id.recycler_view;
      AutoRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_img_amount;
      TextView tvImgAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvImgAmount == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_map_guide;
      RoundButton tvMapGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvMapGuide == null) {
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

      id = R.id.tv_sketch;
      TextView tvSketch = ViewBindings.findChildViewById(rootView, id);
      if (tvSketch == null) {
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

      id = R.id.tv_vr_content;
      TextView tvVrContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVrContent == null) {
        break missingId;
      }

      id = R.id.tv_vr_content2;
      TextView tvVrContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVrContent2 == null) {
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

      id = R.id.v_vr_rcent;
      View vVrRcent = ViewBindings.findChildViewById(rootView, id);
      if (vVrRcent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups have succeeded, so a root of
      // another class throws ClassCastException at this point.
      return new RvHeaderSakuraBinding((LinearLayout) rootView, btTitle, ivCamera, llImgMore, llMsg,
          recyclerView, tvArContent, tvArTitle, tvBottom, tvClock1, tvClock2, tvClock3, tvImgAmount,
          tvIntroduce, tvMapGuide, tvMatch, tvQuestionsContent, tvQuestionsTitle, tvSketch, tvTime,
          tvTitle, tvTop, tvVrContent, tvVrContent2, tvVrTitle, vAr, vClock, vQuestions, vVr,
          vVrRcent);
    }
    // getResourceName returns the package:type/entry form, so a missing iv_camera yields a message
    // ending in ":id/iv_camera".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with some
    // references unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
