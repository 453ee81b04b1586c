/*
 * Callback for submitting comment text with an optional ArticleCommentVO, plus a static helper
 * that picks the comment argument by a bit mask.
 */
package com.bratetra.galnenia.comment;

import com.bratetra.galnenia.bean.comment.ArticleCommentVO;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CommentSendListener {
    void sendComment(@NotNull String content, @Nullable ArticleCommentVO comment);


    public final class SendCommentDefaults {
        /**
         * A non-null handler throws; when bit value 2 is set in mask, the comment becomes null. So
         * mask 2 or 3 sends null, and mask 0 or 1 sends articleCommentVO.
         */
        public static void sendComment(CommentSendListener commentSendListener, String content, ArticleCommentVO articleCommentVO, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: sendComment");
            } else if ((mask & 2) != 0) {
                commentSendListener.sendComment(content, null);
            } else {
                commentSendListener.sendComment(content, articleCommentVO);
            }
        }
    }
}
