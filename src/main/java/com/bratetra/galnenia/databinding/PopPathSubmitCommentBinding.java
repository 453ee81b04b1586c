/*
 * Binds the five views of the pop_path_submit_comment popup beneath a LinearLayout root: a title,
 * a PathScoreView, the EditText for the comment, a count label and a send label. inflate creates
 * the layout and hands its root to bind, which searches the ids in order and builds the holder
 * only when all five are present. The first id not found is reported by resource name in a
 * NullPointerException, so a built holder never has a null field.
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

/**
 * Views of R.layout.pop_path_submit_comment that its popup looks up.
 */
public final class PopPathSubmitCommentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.bratetra.galnenia.view.PathScoreView psvScore;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvSend;

  private PopPathSubmitCommentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView tvTitle, @NonNull com.bratetra.galnenia.view.PathScoreView psvScore, @NonNull android.widget.EditText etContent, @NonNull android.widget.TextView tvCount, @NonNull android.widget.TextView tvSend) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.psvScore = psvScore;
    this.etContent = etContent;
    this.tvCount = tvCount;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPathSubmitCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the popup's own root for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_path_submit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPathSubmitCommentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure message names the exact view. If only the score
    // view is missing, id is R.id.psv_score.
    int id;
    missingId: {
      id = R.id.tv_title;
      android.widget.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.psv_score;
      // findChildViewById returns the type the variable declares, so a view with id psv_score that
      // is not a PathScoreView fails here with ClassCastException.
      com.bratetra.galnenia.view.PathScoreView psvScore = ViewBindings.findChildViewById(rootView, id);
      if (psvScore == null) {
        break missingId;
      }

      id = R.id.et_content;
      android.widget.EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      android.widget.TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_send;
      android.widget.TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new PopPathSubmitCommentBinding((android.widget.LinearLayout) rootView, tvTitle, psvScore, etContent, tvCount, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
