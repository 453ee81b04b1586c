/*
 * Wraps the pop_music_repository layout, a ConstraintLayout root holding one RecyclerView, in a
 * holder built either by inflating the layout or by binding an existing root. Both inflate methods
 * end in bind, which fails with a NullPointerException when the list view is absent.
 */
package com.bratetra.galnenia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bratetra.galnenia.R;

/** Views of R.layout.pop_music_repository (written for the screens that bind it). */
public final class PopMusicRepositoryBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private PopMusicRepositoryBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMusicRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMusicRepositoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root for bind. Attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_music_repository, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMusicRepositoryBinding bind(@NonNull View rootView) {
    androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view in pop_music_repository");
    }
    // rootView must be a ConstraintLayout. The recycler view may sit at any depth beneath it,
    // because findChildViewById searches within each child.
    return new PopMusicRepositoryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, recyclerView);
  }
}
