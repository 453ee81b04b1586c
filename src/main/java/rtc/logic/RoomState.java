/*
 * Keeps one room's membership in memory: peers by user id, streams by stream id, and a mediaIds
 * index from user id plus media-type name to stream id. addStream writes both streams and
 * mediaIds. The removal methods undo these writes in different combinations, so the three maps
 * agree only when removals go through the matching method. The maps are public and are returned
 * directly, so callers can change them without going through these methods.
 */
package rtc.logic;

import java.util.HashMap;
import java.util.Map;

public class RoomState {
    public String roomId = "";

    public Map<String, PeerInfo> peers = new HashMap<String, PeerInfo>();

    public Map<String, StreamInfo> streams = new HashMap<String, StreamInfo>();

    /**
     * Keys are the user id followed directly by a media-type name, for example
     * "u7MEDIA_TYPE_VIDEO", mapping to that user's stream id.
     */
    public Map<String, String> mediaIds = new HashMap<String, String>();

    public int roomVersion = 0;

    public String getMediaId(String key) {
        return mediaIds.get(key);
    }


    /**
     * roomVersion is left unchanged by reset.
     */
    public void reset() {
        roomId = "";
        peers.clear();
        streams.clear();
        mediaIds.clear();
    }

    public void setRoomVersion(int roomVersion) {
        this.roomVersion = roomVersion;
    }

    public void addStream(StreamInfo info) {
        if (info != null) {
            // A stream with an existing id replaces the earlier entry. A second stream of the same
            // user and media type repoints the mediaIds key to the new id, and the older stream
            // stays in streams.
            streams.put(info.getStreamId(), info);
            // The removal methods look up the literal names MEDIA_TYPE_VIDEO and MEDIA_TYPE_SCREEN
            // for media types 1 and 2, so they find these entries only if typeName returns those
            // names for those types.
            mediaIds.put(info.getUid() + media.MediaConstants.MediaType.typeName(info.getMediaType()),
                    info.getStreamId());
        }
    }

    public void addPeer(PeerInfo peer) {
        if (peer != null) {
            peers.put(peer.getUid(), peer);
        }

    }

    public StreamInfo getStream(String streamId) {
        return streams.get(streamId);
    }

    public String getRoomId() {
        return roomId;
    }

    public PeerInfo getPeer(String pid) {
        return peers.get(pid);
    }

    public Map<String, StreamInfo> getStreams() {
        return streams;
    }

    public Map<String, PeerInfo> getPeers() {
        return peers;
    }

    // 移除该流对应的媒体；用户已无其他媒体时一并移除该用户
    public void unpublishMedia(String streamId) {

        // The stream is removed from streams first. Media types other than 1 and 2 leave mediaIds
        // and peers untouched.
        StreamInfo info = takeStream(streamId);

        if (info != null) {
            String uid = info.getUid();
            int mediaType = info.getMediaType();

            // The peer is dropped only once neither key remains. For example, a user with video
            // and screen who unpublishes video stays a peer, and is removed when the screen stream
            // goes too.
            if (mediaType == 1) {
                mediaIds.remove(uid + "MEDIA_TYPE_VIDEO");
                if (!mediaIds.containsKey(uid + "MEDIA_TYPE_SCREEN")) {
                    peers.remove(uid);
                }

            } else if (mediaType == 2) {
                mediaIds.remove(uid + "MEDIA_TYPE_SCREEN");

                if (!mediaIds.containsKey(uid + "MEDIA_TYPE_VIDEO")) {
                    peers.remove(uid);
                }
            }
        }
    }

    public int getRoomVersion() {
        return roomVersion;
    }

    /**
     * Same removals as unpublishMedia, but the peer is never removed.
     */
    public void removeMediaType(String streamId) {
        StreamInfo info = takeStream(streamId);
        if (info != null) {
            String uid = info.getUid();
            int mediaType = info.getMediaType();

            if (mediaType == 1) {
                mediaIds.remove(uid + "MEDIA_TYPE_VIDEO");
            } else if (mediaType == 2) {
                mediaIds.remove(uid + "MEDIA_TYPE_SCREEN");
            }
        }

    }

    /**
     * Takes a user id, not a stream id. It acts only if that user was a peer, and then removes
     * both of the user's indexed streams; a missing key yields null, and removing null from a
     * HashMap does nothing.
     */
    public void removeStream(String uid) {

        if (peers.remove(uid) != null) {
            String videoStreamId = mediaIds.remove(uid + "MEDIA_TYPE_VIDEO");
            streams.remove(videoStreamId);
            String screenStreamId = mediaIds.remove(uid + "MEDIA_TYPE_SCREEN");
            streams.remove(screenStreamId);
        }

    }

    public void removeMediaId(String mediaId) {
        mediaIds.remove(mediaId);
    }


    /**
     * Returns the removed stream, or null if no stream had that id.
     */
    public StreamInfo takeStream(String streamId) {
        return streams.remove(streamId);
    }

    public void removePeer(String uid) {
        peers.remove(uid);
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
