/*
 * Wraps the gv_filter_image layout so callers reach its image, delete icon and "more" label
 * through typed fields instead of repeated lookups. A binding comes either from inflate, which
 * builds the layout and then calls bind, or from bind on a view that was inflated elsewhere. bind
 * resolves every required child by id and throws on the first absent one, so a constructed binding
 * never holds a null view reference.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.bratetra.galnenia.R;

public final class GvFilterImageBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts to SquareRelativeLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ShapeableImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvMore;

  private GvFilterImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ShapeableImageView fiv, @NonNull ImageView ivDel, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params, and
    // the root is added by hand only when asked; a null parent with attachToParent true therefore
    // fails at addView.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still set to the
    // lookup that failed: if fiv is found but iv_del is not, the message names iv_del.
    missingId: {
      id = R.id.fiv;
      ShapeableImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new GvFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, tvMore);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
