// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.module.data.IPLVLiveRoomDataManager):
// the data of one live room.
package com.easefun.polyv.livecommon.module.data;

import com.easefun.polyv.livecommon.module.config.PLVLiveChannelConfig;

public interface IPLVLiveRoomDataManager {
    PLVLiveChannelConfig getConfig();

    void requestChannelDetail();

    void destroy();
}
