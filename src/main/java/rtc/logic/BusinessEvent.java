/*
 * Enumerates the business events of the real-time communication logic. They cover camera and
 * preview control, joining and leaving rooms, pushing and subscribing streams, stream mixing,
 * muting, SDP and ICE progress, statistics and volume reports, server address lookups and
 * audio-file playback. Many actions come as a request, success and failure triple. The constants
 * carry no fields, so an event's only numeric identity is its position. Because fromOrdinal maps
 * integers back by position, inserting or moving a constant changes which integer stands for which
 * event; new constants are safest appended at the end.
 */
package rtc.logic;

/**
 * 业务事件
 */
public enum BusinessEvent {
    /**
     * null
     */
    BUSINESS_EVENT_NULL,

    /**
     * 切换摄像头
     */
    BUSINESS_EVENT_SWITCHCAMERA,

    /**
     * 设置摄像头id
     */
    BUSINESS_EVENT_SET_CAMERA_ID,

    /**
     * 开始本地预览
     */
    BUSINESS_EVENT_STARTPREVIEW,

    /**
     * 停止本地预览
     */
    BUSINESS_EVENT_STOPPREVIEW,

    /**
     * 加入房间
     */
    BUSINESS_EVENT_JOINROOM,

    /**
     * 连接媒体服务器成功
     */
    BUSINESS_EVENT_MEDIASERVER_CON_SUC,

    /**
     * 连接媒体服务器失败
     */
    BUSINESS_EVENT_MEDIASERVER_CON_FAIL,

    /**
     * 媒体服务重连中
     */
    BUSINESS_EVENT_MEDIASERVER_RECONING,

    /**
     * 媒体服务重连成功
     */
    BUSINESS_EVENT_MEDIASERVER_RECONED,

    /**
     * 媒体服务断连
     */
    BUSINESS_EVENT_MEDIASERVER_DISCON,

    /**
     * 收到信令服务器消息
     */
    BUSINESS_EVENT_MESSAGE_FROM_SIGNAL,

    /**
     * 消息错误
     */
    BUSINESS_EVENT_MESSAGE_ERROR,

    /**
     * 加入房间成功
     */
    BUSINESS_EVENT_JOINROOM_SUC,

    /**
     * 加入房间失败
     */
    BUSINESS_EVENT_JOINROOM_FAIL,

    /**
     * 离开房间
     */
    BUSINESS_EVENT_LEAVEROOM,

    /**
     * 离开房间成功
     */
    BUSINESS_EVENT_LEAVEROOM_SUC,

    /**
     * 离开房间失败
     */
    BUSINESS_EVENT_LEAVEROOM_FAIL,

    /**
     * 推流
     */
    BUSINESS_EVENT_PUSHSTREAM,

    /**
     * 推流成功
     */
    BUSINESS_EVENT_PUSHSTREAM_SUC,

    /**
     * 推流失败
     */
    BUSINESS_EVENT_PUSHSTREAM_FAIL,

    /**
     * 开始远端渲染
     */
    BUSINESS_EVENT_STARTREMOTEPREVIEW,

    /**
     * 停止远端渲染
     */
    BUSINESS_EVENT_STOPREMOTEPREVIEW,

    /**
     * 操作音频设备
     */
    BUSINESS_EVENT_OP_AUDIO_MODULE,

    /**
     * 播放
     */
    BUSINESS_EVENT_OP_AUDIO_PLAYOUT,

    /**
     * 录音
     */
    BUSINESS_EVENT_OP_AUDIO_RECORD,

    /**
     * 操作视频设备
     */
    BUSINESS_EVENT_OP_VIDEO_MODULE,

    /**
     * 开始录制
     */
    BUSINESS_EVENT_START_RECORD,

    /**
     * 停止录制
     */
    BUSINESS_EVENT_STOP_RECORD,

    /**
     * 开始合流
     */
    BUSINESS_EVENT_START_MIX,

    /**
     * 停止合流
     */
    BUSINESS_EVENT_STOP_MIX,

    /**
     * 添加合流
     */
    BUSINESS_EVENT_ADD_MIX,

    /**
     * 删除合流
     */
    BUSINESS_EVENT_DEL_MIX,

    /**
     * 查询合流
     */
    BUSINESS_EVENT_QUERY_MIX,

    /**
     * 通知消息
     */
    BUSINESS_EVENT_NOTIFY_MSG,

    /**
     * 取消推流
     */
    BUSINESS_EVENT_UNPUSHSTREAM,

    /**
     * 取消推流成功
     */
    BUSINESS_EVENT_UNPUSHSTREAM_SUC,

    /**
     * 取消推流失败
     */
    BUSINESS_EVENT_UNPUSHSTREAM_FAIL,

    /**
     * 订阅流
     */
    BUSINESS_EVENT_SUBSCRIBESTREAM,

    /**
     * 订阅成功
     */
    BUSINESS_EVENT_SUBSCRIBESTREAM_SUC,

    /**
     * 订阅失败
     */
    BUSINESS_EVENT_SUBSCRIBESTREAM_FAIL,

    /**
     * 取消订阅流
     */
    BUSINESS_EVENT_UNSUBSCRIBESTREAM,

    /**
     * 取消订阅成功
     */
    BUSINESS_EVENT_UNSUBSCRIBESTREAM_SUC,

    /**
     * 取消订阅失败
     */
    BUSINESS_EVENT_UNSUBSCRIBESTREAM_FAIL,

    /**
     * 本地声音静默
     */
    BUSINESS_EVENT_MUTE_LOCALAUDIO,

    /**
     * 本地视频静默
     */
    BUSINESS_EVENT_MUTE_LOCALVIDEO,

    /**
     * 本地屏幕共享静默
     */
    BUSINESS_EVENT_MUTE_LOCALSCREEN,

    /**
     * 远端声音静默
     */
    BUSINESS_EVENT_MUTE_REMOTEAUDIO,

    /**
     * 远端视频静默
     */
    BUSINESS_EVENT_MUTE_REMOTEVIDEO,

    /**
     * 远端屏幕共享静默
     */
    BUSINESS_EVENT_MUTE_REMOTESCREEN,

    /**
     * 请求超时
     */
    BUSINESS_EVENT_MSG_TIMEOUT,

    /**
     * 流状态
     */
    BUSINESS_EVENT_STREAM_ST,

    /**
     * 用户状态
     */
    BUSINESS_EVENT_USER_ST,

    /**
     * 创建sdp成功
     */
    BUSINESS_EVENT_CREATESDP_SUC,

    /**
     * 创建sdp失败
     */
    BUSINESS_EVENT_CREATESDP_FAIL,

    /**
     * 发送candidate
     */
    BUSINESS_EVENT_SENDCANDIDATE,

    /**
     * ice状态
     */
    BUSINESS_EVENT_ICE_STATE,

    /**
     * 增加
     */
    BUSINESS_EVENT_PEER_STREAMADD,

    /**
     * 移除
     */
    BUSINESS_EVENT_PEER_STREAMREMOVE,

    /**
     * 更新
     */
    BUSINESS_EVENT_PEER_STREAMRG,

    /**
     * 本地流状态
     */
    BUSINESS_EVENT_LOCALPEER_STATS,

    /**
     * 远端流状态
     */
    BUSINESS_EVENT_REMOTEPEER_STATS,

    /**
     * 流状态
     */
    BUSINESS_EVENT_PEER_STATS,

    /**
     * 流状态更新
     */
    BUSINESS_EVENT_PEER_STATS_UPDATE,

    /**
     * 本地音量
     */
    BUSINESS_EVENT_LOCAL_VOL,

    /**
     * 远端音量
     */
    BUSINESS_EVENT_REMOTE_VOL,

    /**
     * 远端质量
     */
    BUSINESS_EVENT_REMOTE_QUALITY,

    /**
     * 本地质量
     */
    BUSINESS_EVENT_LOCAL_QUALITY,

    /**
     * 获取区域地址
     */
    BUSINESS_EVENT_GETREGION_ADDR,

    /**
     * 获取信令地址
     */
    BUSINESS_EVENT_GETSINGNAL_ADDR,

    /**
     * 获取测试房间token
     */
    BUSINESS_EVENT_GETTEST_ROOMTOKEN,

    /**
     * 重连时离开房间
     */
    BUSINESS_EVENT_RECON_LEAVE_ROOM,

    /**
     * 踢掉其他
     */
    BUSINESS_EVENT_KICKOFF_OTHERS,

    /**
     * 通知注销
     */
    BUSINESS_EVENT_LOGOFF_NOTIFY,

    /**
     * 调节推流分辨率
     */
    BUSINESS_EVENT_ADJUST_PUSH_RESOLUTION,

    /**
     * 开始播放音频文件
     */
    BUSINESS_EVENT_START_PLAY_AUDIO_FILE,

    /**
     * 停止播放音频文件
     */
    BUSINESS_EVENT_STOP_PLAY_AUDIO_FILE,

    /**
     * 恢复播放音频文件
     */
    BUSINESS_EVENT_RESUME_AUDIO_FILE,

    /**
     * 暂停播放音频文件
     */
    BUSINESS_EVENT_PAUSE_AUDIO_FILE,

    /**
     * 音频文件播放结束
     */
    BUSINESS_EVENT_AUDIO_FILE_FINISH,

    /**
     * ping拿房间版本号
     */
    BUSINESS_EVENT_PING_FOR_ROOM_VERSION,

    /**
     * 查询并同步房间消息
     */
    BUSINESS_EVENT_SYNC_ROOM_INFO,

    /**
     * 开启闪光灯
     */
    BUSINESS_EVENT_FLASH_LIGHT_ON,

    /**
     * 关闭闪光灯
     */
    BUSINESS_EVENT_FLASH_LIGHT_OFF,

    /**
     * 调节用户播放音量
     */
    BUSINESS_EVENT_ADJUST_USER_PLAYBACK_VOLUME,

    /**
     * 调节播放音量
     */
    BUSINESS_EVENT_ADJUST_PLAYBACK_VOLUME,

    /**
     * 裁剪推流分辨率
     */
    BUSINESS_EVENT_CROP_PUSH_RESOLUTION;

    /**
     * Scans values() in declaration order and returns the constant whose ordinal equals value. For
     * example, 0 gives BUSINESS_EVENT_NULL and 1 gives BUSINESS_EVENT_SWITCHCAMERA. values()
     * builds a fresh array on each call, so every lookup costs a copy plus a linear scan.
     */
    public static BusinessEvent fromOrdinal(int value) {
        for (BusinessEvent logEnum : BusinessEvent.values()) {
            if (logEnum.ordinal() == value) {
                return logEnum;
            }
        }
        // Negative or too-large values fall back to BUSINESS_EVENT_NULL rather than throwing, so a
        // caller cannot tell an out-of-range integer from a genuine 0.
        return BUSINESS_EVENT_NULL;
    }
}
