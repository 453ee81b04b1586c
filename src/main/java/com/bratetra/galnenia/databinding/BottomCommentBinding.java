package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

/**
 * A view binding class for the layout 'bottom_comment'.
 */
public final class BottomCommentBinding implements ViewBinding {
  /**
   * Root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child view looked up. Without it, bind throws.
   */
  @NonNull
  public final TextView tvComment;

  private BottomCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates views in layout 'bottom_comment', and binds the views to their associated fields.
   *
   * @param rootView The root view to serve as a parent of the inflated hierarchy. This view is
   *     used as the source of a {@link android.content.res.Resources} object, and is the default
   *     parent of the inflated hierarchy if {@code attachToParent} is true.
   */
  @NonNull
  public static BottomCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup rootView, boolean attachToParent) {
    // Inflated with attachToRoot false and added explicitly below. If attachToParent is true,
    // rootView must not be null, or addView throws a NullPointerException.
    View view = inflater.inflate(R.layout.bottom_comment, rootView, false);
    if (attachToParent) {
      rootView.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind views for layout 'bottom_comment' in an already-inflated hierarchy.
   *
   * @param rootView The root view of an already-inflated view hierarchy. This view will have its
   *     child views bound to the returned binding class.
   * @return A view binding class that contains references to the inflated views.
   */
  @NonNull
  public static BottomCommentBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding the id that failed.
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }
      // rootView must be a LinearLayout, or this cast throws a ClassCastException.
      return new BottomCommentBinding((LinearLayout) rootView, tvComment);
    }
    // The id is turned into a full resource name for the message, of the form
    // package:id/tv_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
