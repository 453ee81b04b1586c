/*
 * Plain mutable record of one media stream. It holds the owner's user id, the stream id, flags for
 * whether video, audio and data are enabled, audio and video mute flags, and integer stream and
 * media types. RoomState indexes these records by stream id and by owner plus media type, and when
 * removing entries it treats media type 1 as video and 2 as screen. Defaults are empty strings,
 * false and 0.
 */
package rtc.logic;

public class StreamInfo {
    public String mUid = "";
    public String mStreamId = "";
    public boolean mEnableVideo = false;
    public boolean mEnableAudio = false;
    public boolean mEnableData = false;
    public boolean mMuteAudio = false;
    public boolean mMuteVideo = false;
    public int mStreamType = 0;
    /**
     * RoomState builds a mediaIds key from this value, so changing it after addStream makes later
     * removals look under a different key than the one that was written.
     */
    public int mMediaType = 0;

    public int getMediaType() {
        return mMediaType;
    }

    public void setMediaType(int mediaType) {
        mMediaType = mediaType;
    }

    public void setStreamId(String mStreamId) {
        this.mStreamId = mStreamId;
    }

    public void setEnableAudio(boolean mEnableAudio) {
        this.mEnableAudio = mEnableAudio;
    }

    public String getStreamId() {
        return mStreamId;
    }

    public void setStreamType(int mStreamType) {
        this.mStreamType = mStreamType;
    }

    public void setUid(String mUid) {
        this.mUid = mUid;
    }

    public void setEnableData(boolean mEnableData) {
        this.mEnableData = mEnableData;
    }

    public int getStreamType() {
        return mStreamType;
    }

    public void setEnableVideo(boolean mEnableVideo) {
        this.mEnableVideo = mEnableVideo;
    }

    public String getUid() {
        return mUid;
    }

    public void setMuteAudio(boolean mMuteAudio) {
        this.mMuteAudio = mMuteAudio;
    }

    public void setMuteVideo(boolean mMuteVideo) {
        this.mMuteVideo = mMuteVideo;
    }

    public boolean isEnableAudio() {
        return mEnableAudio;
    }

    public boolean isEnableData() {
        return mEnableData;
    }

    public boolean isEnableVideo() {
        return mEnableVideo;
    }


    public boolean isMuteAudio() {
        return mMuteAudio;
    }

    public boolean isMuteVideo() {
        return mMuteVideo;
    }

    /**
     * Prints every field, labelled LogicStreamInfo rather than the class name.
     */
    @Override
    public String toString() {
        return "LogicStreamInfo{" +
                "mUid='" + mUid + '\'' +
                ", mStreamId='" + mStreamId + '\'' +
                ", mEnableVideo=" + mEnableVideo +
                ", mEnableAudio=" + mEnableAudio +
                ", mEnableData=" + mEnableData +
                ", mMuteAudio=" + mMuteAudio +
                ", mMuteVideo=" + mMuteVideo +
                ", mStreamType=" + mStreamType +
                ", mMediaType=" + mMediaType +
                '}';
    }
}
