// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.module.data.PLVLiveRoomDataManager):
// holds the room's config. The channel detail lives in the Polyv cloud, which is not reachable
// here, so requestChannelDetail loads nothing.
package com.easefun.polyv.livecommon.module.data;

import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfig;

public class PLVLiveRoomDataManager implements IPLVLiveRoomDataManager {
    private final PLVLiveChannelConfig config;

    public PLVLiveRoomDataManager(PLVLiveChannelConfig config) {
        this.config = config;
    }

    @Override
    public PLVLiveChannelConfig getConfig() {
        return config;
    }

    @Override
    public void requestChannelDetail() {
    }

    @Override
    public void destroy() {
    }
}
