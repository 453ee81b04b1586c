/*
 * Names the ICE connection states used by the logic layer, from new through connecting, connected,
 * complete, disconnect and closed, followed by a maximum marker and then a failed state.
 */
package rtc.logic;

/**
 * LOGIC_ICE_STATE_CONNECTION_MAX has ordinal 6, and LOGIC_ICE_STATE_FAILED comes after it with
 * ordinal 7, so the marker does not bound every state.
 */
public enum IceState {
    /**
     * ice状态新初始化
     */
    LOGIC_ICE_STATE_NEW,

    /**
     * ice状态连接中
     */
    LOGIC_ICE_STATE_CONNECTING,

    /**
     * ice状态已连接
     */
    LOGIC_ICE_STATE_CONNECTED,

    /**
     * ice状态完成
     */
    LOGIC_ICE_STATE_COMPLETE,

    /**
     * ice状态断开
     */
    LOGIC_ICE_STATE_DISCONNECT,

    /**
     * ice状态关闭
     */
    LOGIC_ICE_STATE_CLOSED,

    /**
     * ice状态最大值
     */
    LOGIC_ICE_STATE_CONNECTION_MAX,

    /**
     * ice状态失败
     */
    LOGIC_ICE_STATE_FAILED
}
