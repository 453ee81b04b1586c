/*
 * Binds rv_item_sakura_list: a ConstraintLayout root with a ShapeableImageView, ivBg, and a
 * TextView, tvNo. The root appears both as the private rootView_, which getRoot returns, and as
 * the public rootView, each set from the same view. inflate builds the tree and passes its root to
 * bind, which checks iv_bg and then tv_no and throws on the first one absent.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bratetra.galnenia.R;

public final class RvItemSakuraListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ShapeableImageView ivBg;

  /**
   * Same object as rootView_, because bind passes the cast root into both slots.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNo;

  private RvItemSakuraListBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ShapeableImageView ivBg, @NonNull ConstraintLayout rootView, @NonNull TextView tvNo) {
    this.rootView_ = rootView_;
    this.ivBg = ivBg;
    this.rootView = rootView;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static RvItemSakuraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSakuraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. The parent is used for layout params
    // and is attached to only on request.
    View root = inflater.inflate(R.layout.rv_item_sakura_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSakuraListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing iv_bg is reported first, and a wrong root
      // type then raises ClassCastException before tv_no is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      return new RvItemSakuraListBinding((ConstraintLayout) rootView, ivBg, clRoot, tvNo);
    }
    // id still holds whichever of iv_bg or tv_no returned null, and that is the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
