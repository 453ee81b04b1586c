// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfig):
// the account, channel and viewer of one live room.
package com.easefun.polyv.livecommon.module.config;

public class PLVLiveChannelConfig {
    String accountUserId;
    String appId;
    String appSecret;
    String channelId;
    String channelType;
    boolean live;
    String viewerId;
    String viewerName;
    String viewerAvatar;

    public boolean isLive() {
        return live;
    }
}
