/*
 * Gives typed access to the four views of the activity_path_search_address_list layout: a search
 * field, a close icon, a list and a back container. Callers get an instance from either inflate
 * overload or from bind. ViewDataBinding routes each call to the concrete subclass it has for this
 * layout id, and that subclass passes the views it looked up to the protected constructor.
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

/** Binding of activity_path_search_address_list (the data binding compiler's form; the class was missing). */
public abstract class ActivityPathSearchAddressListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlBack;

  /**
   * Subclasses pass the views they found in the inflated tree. Every field is final, so each
   * reference stays fixed for the life of the binding.
   */
  protected ActivityPathSearchAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView ivClose,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlBack = rlBack;
  }

  /**
   * The parent only supplies layout parameters unless attachToRoot is true; in that case the
   * inflated view is also added to it.
   */
  @NonNull
  public static ActivityPathSearchAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPathSearchAddressListBinding>inflateInternal(inflater, R.layout.activity_path_search_address_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPathSearchAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityPathSearchAddressListBinding>inflateInternal(inflater, R.layout.activity_path_search_address_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an already inflated activity_path_search_address_list layout.
   */
  public static ActivityPathSearchAddressListBinding bind(@NonNull View view) {
    return (ActivityPathSearchAddressListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_path_search_address_list);
  }
}
