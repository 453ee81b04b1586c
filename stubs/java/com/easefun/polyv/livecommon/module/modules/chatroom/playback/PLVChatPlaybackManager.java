// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.module.modules.chatroom.playback.PLVChatPlaybackManager):
// replays the chat of a recorded broadcast to its listeners. Recordings live in the Polyv cloud,
// which is not reachable here, so no message is ever replayed.
package com.easefun.polyv.livecommon.module.modules.chatroom.playback;

public class PLVChatPlaybackManager {
    public void addOnCallDataListener(IPLVChatPlaybackCallDataListener listener) {
    }
}
