/*
 * Declares typed view fields for the activity_live_detail layout on top of the data binding
 * runtime. Every static inflate and bind method ends in ViewDataBinding, passing the layout id so
 * the runtime can create the concrete binding for that layout. The overloads without a component
 * use DataBindingUtil's default component. plvlcPopoverLayout wraps a ViewStub, so its real view
 * and nested binding exist only after that stub is inflated.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bratetra.galnenia.R;
import com.bratetra.galnenia.view.CustomPLVPageMenuLayout;
import com.bratetra.galnenia.view.PLVLivePlayer;

public abstract class ActivityLiveDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CustomPLVPageMenuLayout pageMenu;

  @NonNull
  public final PLVLivePlayer player;

  @NonNull
  public final FrameLayout plvlcChatroomInputLayoutContainer;

  /**
   * Proxy around a ViewStub: the stub's content is not created with the rest of the layout, and
   * its view and binding are reached through this proxy once inflated.
   */
  @NonNull
  public final ViewStubProxy plvlcPopoverLayout;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the concrete class passes
   * zero.
   */
  public ActivityLiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, CustomPLVPageMenuLayout pageMenu, PLVLivePlayer player,
      FrameLayout plvlcChatroomInputLayoutContainer, ViewStubProxy plvlcPopoverLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.pageMenu = pageMenu;
    this.player = player;
    this.plvlcChatroomInputLayoutContainer = plvlcChatroomInputLayoutContainer;
    this.plvlcPopoverLayout = plvlcPopoverLayout;
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create and where to attach the
    // inflated root.
    return ViewDataBinding.<ActivityLiveDetailBinding>inflateInternal(inflater, R.layout.activity_live_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach.
    return ViewDataBinding.<ActivityLiveDetailBinding>inflateInternal(inflater, R.layout.activity_live_detail, null, false, component);
  }

  public static ActivityLiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_live_detail, since the binding is
    // looked up by this layout id.
    return (ActivityLiveDetailBinding)bind(component, view, R.layout.activity_live_detail);
  }
}
