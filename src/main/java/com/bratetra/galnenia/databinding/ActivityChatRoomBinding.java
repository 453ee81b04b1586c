/*
 * Typed binding for activity_chat_room that exposes the included title bar, a ConstraintLayout
 * named clRoot, the message list and a ChatInputView as final fields. The constructor only records
 * the objects a subclass passes in. inflate builds the layout through
 * ViewDataBinding.inflateInternal with the default DataBindingComponent, bind attaches to an
 * already inflated tree, and each result is cast to this type.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratetra.galnenia.R;

/**
 * Binds the views of activity_chat_room that its screen looks up.
 */
public abstract class ActivityChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final com.bratetra.galnenia.databinding.TitleBarBinding titleBar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.bratetra.galnenia.view.ChatInputView inputBoard;

  /**
   * Assigns the four references positionally; a subclass must pass them as titleBar, clRoot,
   * recyclerView, inputBoard.
   */
  public ActivityChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.bratetra.galnenia.databinding.TitleBarBinding titleBar,
      androidx.constraintlayout.widget.ConstraintLayout clRoot,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.bratetra.galnenia.view.ChatInputView inputBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.clRoot = clRoot;
    this.recyclerView = recyclerView;
    this.inputBoard = inputBoard;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<ActivityChatRoomBinding>inflateInternal(inflater, R.layout.activity_chat_room, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatRoomBinding bind(@NonNull View view) {
    return (ActivityChatRoomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chat_room);
  }
}
