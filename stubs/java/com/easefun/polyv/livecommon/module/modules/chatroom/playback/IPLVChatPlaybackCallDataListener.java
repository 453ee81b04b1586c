// Stand-in for the Polyv live SDK (com.easefun.polyv.livecommon.module.modules.chatroom.playback.IPLVChatPlaybackCallDataListener):
// receives the chat messages of a recorded broadcast.
package com.easefun.polyv.livecommon.module.modules.chatroom.playback;

public interface IPLVChatPlaybackCallDataListener {
}
