/*
 * Gives typed access to the views of the item_path_invite_ing layout, so callers do not look up
 * ids again. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * twenty-eight child ids in a fixed order and stops at the first one that is absent, reporting
 * that id by resource name. Only bind calls the private constructor, so once an instance exists
 * every public field holds a view that was found.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetra.galnenia.R;

public final class ItemPathInviteIngBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChart;

  @NonNull
  public final ConstraintLayout clControl;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ConstraintLayout clMore;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivChart;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivGroupOk;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivRouteOk;

  @NonNull
  public final ImageView ivSpace;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvChart;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so an instance is created only by bind after every lookup has succeeded; the
   * parameters follow the field order.
   */
  private ItemPathInviteIngBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChart, @NonNull ConstraintLayout clControl,
      @NonNull ConstraintLayout clGroup, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clInvite, @NonNull ConstraintLayout clMap,
      @NonNull ConstraintLayout clMore, @NonNull View dot1, @NonNull View dot2, @NonNull View dot3,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivChart, @NonNull ImageView ivCover,
      @NonNull ImageView ivGroup, @NonNull ImageView ivGroupOk, @NonNull ImageView ivInfo,
      @NonNull ImageView ivInvite, @NonNull ImageView ivMap, @NonNull ImageView ivRouteOk,
      @NonNull ImageView ivSpace, @NonNull ImageView ivStatus, @NonNull TextView tvChart,
      @NonNull TextView tvGroup, @NonNull TextView tvInfo, @NonNull TextView tvInvite,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.clChart = clChart;
    this.clControl = clControl;
    this.clGroup = clGroup;
    this.clInfo = clInfo;
    this.clInvite = clInvite;
    this.clMap = clMap;
    this.clMore = clMore;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.ivAvatar = ivAvatar;
    this.ivChart = ivChart;
    this.ivCover = ivCover;
    this.ivGroup = ivGroup;
    this.ivGroupOk = ivGroupOk;
    this.ivInfo = ivInfo;
    this.ivInvite = ivInvite;
    this.ivMap = ivMap;
    this.ivRouteOk = ivRouteOk;
    this.ivSpace = ivSpace;
    this.ivStatus = ivStatus;
    this.tvChart = tvChart;
    this.tvGroup = tvGroup;
    this.tvInfo = tvInfo;
    this.tvInvite = tvInvite;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPathInviteIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root is inflated without parent layout params
    // and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPathInviteIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent still supplies layout params during
    // inflation and the returned view is the item root itself, not the parent.
    View root = inflater.inflate(R.layout.item_path_invite_ing, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent makes addView
    // throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPathInviteIngBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below with id still set to that
    // view, and full success returns from inside the block.
    missingId: {
      id = R.id.cl_chart;
      // findChildViewById searches only under rootView and returns null when the id is absent or
      // rootView is not a ViewGroup; a view of the wrong type fails the assignment with
      // ClassCastException instead.
      ConstraintLayout clChart = ViewBindings.findChildViewById(rootView, id);
      if (clChart == null) {
        break missingId;
      }

      id = R.id.cl_control;
      ConstraintLayout clControl = ViewBindings.findChildViewById(rootView, id);
      if (clControl == null) {
        break missingId;
      }

      id = R.id.cl_group;
      ConstraintLayout clGroup = ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cl_invite;
      ConstraintLayout clInvite = ViewBindings.findChildViewById(rootView, id);
      if (clInvite == null) {
        break missingId;
      }

      id = R.id.cl_map;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.cl_more;
      ConstraintLayout clMore = ViewBindings.findChildViewById(rootView, id);
      if (clMore == null) {
        break missingId;
      }

      // The dots are typed as plain View, so any view class under this id is accepted.
      id = R.id.dot1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_chart;
      ImageView ivChart = ViewBindings.findChildViewById(rootView, id);
      if (ivChart == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.iv_group_ok;
      ImageView ivGroupOk = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupOk == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_invite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      // Lookup order decides which id is reported when several are missing; for example, if both
      // iv_route_ok and tv_user are absent, iv_route_ok is reported.
      id = R.id.iv_route_ok;
      ImageView ivRouteOk = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteOk == null) {
        break missingId;
      }

      id = R.id.iv_space;
      ImageView ivSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivSpace == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_chart;
      TextView tvChart = ViewBindings.findChildViewById(rootView, id);
      if (tvChart == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed. A root that is not a ViewGroup therefore
      // fails earlier, at cl_chart, with the missing-view error rather than a ClassCastException.
      return new ItemPathInviteIngBinding((ConstraintLayout) rootView, clChart, clControl, clGroup,
          clInfo, clInvite, clMap, clMore, dot1, dot2, dot3, ivAvatar, ivChart, ivCover, ivGroup,
          ivGroupOk, ivInfo, ivInvite, ivMap, ivRouteOk, ivSpace, ivStatus, tvChart, tvGroup, tvInfo,
          tvInvite, tvStatus, tvTime, tvUser);
    }
    // getResourceName turns the int id into its package:type/entry name, such as
    // com.bratetra.galnenia:id/cl_chart when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
