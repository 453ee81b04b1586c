package listener;

/**
 * Actions of the operator column beside a POI video (VideoOperatorView): like, comment, follow the
 * publisher and open the publisher's page.
 */
public interface VideoOperatorListener {
    void onLikeClick();

    void onCommentClick();

    void onFollowClick();

    void onUserClick();
}
