/*
 * Binds the view_home_path_search layout's eleven children to typed fields. These are two
 * ConstraintLayout sections, an EditText, a back ImageView, a RelativeLayout, three RecyclerViews,
 * two TextViews and a plain View. Callers obtain a binding through inflate, which builds the tree
 * and forwards to bind. bind resolves every child by ID in declaration order before constructing
 * anything. The first lookup that returns null stops the sequence and is reported by name in a
 * NullPointerException. getRoot returns the root as a ConstraintLayout, which bind's cast
 * requires.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ViewHomePathSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Like rvHot and rvSearch, only the reference is stored; no adapter or layout manager is set by
   * this class.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvHot;

  /**
   * Typed as plain View, so any widget class declared with the v_top ID passes the lookup.
   */
  @NonNull
  public final View vTop;

  private ViewHomePathSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clSearch,
      @NonNull EditText edtSearch, @NonNull ImageView ivBack, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvHot, @NonNull RecyclerView rvSearch,
      @NonNull TextView tvHistory, @NonNull TextView tvHot, @NonNull View vTop) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.clSearch = clSearch;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.rlSearch = rlSearch;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
    this.rvSearch = rvSearch;
    this.tvHistory = tvHistory;
    this.tvHot = tvHot;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePathSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached; the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePathSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent. The separate
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_path_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePathSearchBinding bind(@NonNull View rootView) {
    int id;
    // Eleven lookups run in field order from cl_history to v_top. Each null result breaks out with
    // id holding that lookup's ID. For example, if only rv_hot is absent, the six earlier lookups
    // succeed and the exception names rv_hot.
    missingId: {
      id = R.id.cl_history;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.edt_search;
      // Any EditText subclass at edt_search passes; a view of another type throws
      // ClassCastException at this assignment instead of taking the missing-ID path.
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast then requires the layout root to
      // be a ConstraintLayout.
      return new ViewHomePathSearchBinding((ConstraintLayout) rootView, clHistory, clSearch,
          edtSearch, ivBack, rlSearch, rvHistory, rvHot, rvSearch, tvHistory, tvHot, vTop);
    }
    // getResourceName maps the integer ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
