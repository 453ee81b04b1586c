/*
 * Describes one entry in a message list and tells the list adapter which row layout it needs.
 * getItemType looks only at commentContent: a comment whose commentType is 1 gives COMMENT_REPLY,
 * any other comment gives COMMENT_DYNAMIC, and no comment gives 3. Favorite, follow and like
 * entries therefore all share that third type, and bizType is never consulted. The class declares
 * no setters.
 */
package com.bratetra.galnenia.bean.message;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.bratetra.galnenia.bean.user.AccountDetailBean;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MsgBean implements Serializable, MultiItemEntity {
    @Nullable
    private Integer bizType;
    @Nullable
    private MsgCommentContentBean commentContent;
    @Nullable
    private Long createdAtStamp;
    @Nullable
    private MsgPoiMark favoriteContent;
    @Nullable
    private MsgFollowContentBean followContent;
    @Nullable
    private MsgPoiMark likeContent;
    @Nullable
    private String messageId;
    @Nullable
    private AccountDetailBean user;

    @Nullable
    public final Integer getBizType() {
        return this.bizType;
    }

    @Nullable
    public final MsgCommentContentBean getCommentContent() {
        return this.commentContent;
    }

    @Nullable
    public final Long getCreatedAtStamp() {
        return this.createdAtStamp;
    }

    @Nullable
    public final MsgPoiMark getFavoriteContent() {
        return this.favoriteContent;
    }

    @Nullable
    public final MsgFollowContentBean getFollowContent() {
        return this.followContent;
    }

    // Comment messages map to COMMENT_REPLY or COMMENT_DYNAMIC; any other message is type 3
    @Override
    public int getItemType() {
        MsgCommentContentBean comment = this.commentContent;
        // commentContent is read once into a local, so the null check and the later call see the
        // same reference.
        if (comment != null) {
            Integer commentType = comment.getCommentType();
            int itemType;
            // The null check comes before the comparison because unboxing a null Integer would
            // throw; a null commentType, like a commentType of 2, ends in COMMENT_DYNAMIC (0).
            if (commentType != null && commentType == 1) {
                itemType = Type.COMMENT_REPLY;
            } else {
                itemType = Type.COMMENT_DYNAMIC;
            }

            // The value 3 has no constant in Type.
            return itemType;
        } else {
            return 3;
        }
    }

    @Nullable
    public final MsgPoiMark getLikeContent() {
        return this.likeContent;
    }

    @Nullable
    public final String getMessageId() {
        return this.messageId;
    }

    @Nullable
    public final AccountDetailBean getUser() {
        return this.user;
    }

    /**
     * Holds the item-type ints, read statically; the private constructor leaves INSTANCE as the
     * only object of this class.
     */
    public static final class Type {
        public static final int COMMENT_DYNAMIC = 0;
        public static final int COMMENT_REPLY = 1;
        @NotNull
        public static final Type INSTANCE = new Type();

        private Type() {}
    }
}
