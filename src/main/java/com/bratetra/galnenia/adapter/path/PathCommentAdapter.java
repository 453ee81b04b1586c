/*
 * Binds one route comment row with its text, a star score, the author's nickname and avatar, and
 * the creation time. Missing values give a zero score, empty text or a cleared avatar.
 */
package com.bratetra.galnenia.adapter.path;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bratetra.galnenia.R;
import com.bratetra.galnenia.bean.path.PathCommentBean;
import com.bratetra.galnenia.bean.path.PathUserBean;
import com.bratetra.galnenia.view.PathScoreView;

import app.util.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

public final class PathCommentAdapter extends BaseQuickAdapter<PathCommentBean, BaseViewHolder> {

    public PathCommentImageAdapter imageAdapter;

    public PathCommentAdapter() {
        super(R.layout.view_path_comment);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull PathCommentBean pathCommentBean) {
        baseViewHolder.setText(R.id.tv_comment, pathCommentBean.getContent());
        PathScoreView scoreView = (PathScoreView)baseViewHolder.getView(R.id.psv_score);
        Float score = pathCommentBean.getScore();
        // A null score is drawn as 0.
        scoreView.setScore(score != null ? score.floatValue() : 0.0F);
        PathUserBean user = pathCommentBean.getUser();
        // A comment with no user shows empty text for the name.
        baseViewHolder.setText(R.id.tv_name, user != null ? user.getNickname() : null);
        Number createdAt = pathCommentBean.getCreatedAt();
        // createdAt is taken as epoch milliseconds and shown as year-month-day hour:minute in the
        // device time zone, and null leaves the time empty.
        baseViewHolder.setText(R.id.tv_time, createdAt != null ? TimeUtils.millis2String(createdAt.longValue(), "yyyy-MM-dd HH:mm") : null);
        View imageView = baseViewHolder.getView(R.id.iv_avatar);
        user = pathCommentBean.getUser();
        // The avatar is loaded only when both user and avatar are present; otherwise the view
        // is left empty.
        ((ImageView)imageView).setImageDrawable(null);
        if (user != null) {
            String avatar = user.getAvatar();
            if (avatar != null) {
                ImageLoadUtils.INSTANCE.loadCircleUrl((ImageView)imageView, avatar);
            }
        }
    }
}
