// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfigFiller):
// collects the settings of the live room being opened; generateNewChannelConfig hands out a copy.
package com.easefun.polyv.livecommon.module.config;

public final class PLVLiveChannelConfigFiller {
    private static final PLVLiveChannelConfig current = new PLVLiveChannelConfig();

    private PLVLiveChannelConfigFiller() {
    }

    public static void setupAccount(String userId, String appId, String appSecret) {
        current.accountUserId = userId;
        current.appId = appId;
        current.appSecret = appSecret;
    }

    public static void setIsLive(boolean live) {
        current.live = live;
    }

    public static void setChannelType(String channelType) {
        current.channelType = channelType;
    }

    public static void setupChannelId(String channelId) {
        current.channelId = channelId;
    }

    public static void setupUser(String viewerId, String viewerName, String viewerAvatar) {
        current.viewerId = viewerId;
        current.viewerName = viewerName;
        current.viewerAvatar = viewerAvatar;
    }

    public static PLVLiveChannelConfig generateNewChannelConfig() {
        PLVLiveChannelConfig c = new PLVLiveChannelConfig();
        c.accountUserId = current.accountUserId;
        c.appId = current.appId;
        c.appSecret = current.appSecret;
        c.channelId = current.channelId;
        c.channelType = current.channelType;
        c.live = current.live;
        c.viewerId = current.viewerId;
        c.viewerName = current.viewerName;
        c.viewerAvatar = current.viewerAvatar;
        return c;
    }
}
