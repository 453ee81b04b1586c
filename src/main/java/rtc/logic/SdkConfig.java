/*
 * Holds the SDK's connection settings, such as user, room, servers, token, log level, timeout and
 * retry count, in one lazily created shared instance. getInstance builds that instance under
 * double-checked locking, and clearInstance drops it so the next getInstance starts again from
 * defaults. sdkVersion is static and kept apart from the instance: clientVersion copies it only
 * when an instance is constructed. So applyNextSdkVersion affects instances made afterwards, not
 * one that already exists.
 */
package rtc.logic;

public class SdkConfig {
    public static final String NATIVE_PLATFORM = "android_native";

    /**
     * volatile lets the unlocked first check in getInstance see either null or a fully built
     * instance, never a partly constructed one.
     */
    public static volatile SdkConfig instance;
    public static String sdkVersion = "1.1.7_ cbe5c583";

    public static String nextSdkVersion = "";

    public String platform = NATIVE_PLATFORM;
    public String userId = "";
    public String roomId = "";

    public String mediaServer = "";
    public String signalServer = "";
    public String roomName = "";
    public String token = "";
    public int logLevel = 0;
    public int timeout = 0;
    public int maxRetry = 0;
    /**
     * Copied from sdkVersion when the object is built; later changes to sdkVersion do not reach
     * it.
     */
    public String clientVersion = sdkVersion;

    public static SdkConfig getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (SdkConfig.class) {
                if (instance == null) {
                    instance = new SdkConfig();
                }
            }
        }
        return instance;
    }

    public static void clearInstance() {
        instance = null;
    }


    /**
     * If nextSdkVersion was never set, this makes sdkVersion the empty string.
     */
    public static void applyNextSdkVersion() {
        sdkVersion = nextSdkVersion;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform() {
        return this.platform;
    }

    public void setLogLevel(int level) {
        this.logLevel = level;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }


    public String getRoomName() {
        return roomName;
    }


    public void setMaxRetry(int max) {
        this.maxRetry = max;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    public int getTimeout() {
        return timeout;
    }

    public void setSignalServer(String signalServer) {
        this.signalServer = signalServer;
    }


    public String getUserId() {
        return userId;
    }

    public void setToken(String token) {
        this.token = token;
    }



    public String getSignalServer() {
        return signalServer;
    }

    public void setMediaServer(String mediaServer) {
        this.mediaServer = mediaServer;
    }


    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public String getToken() {
        return token;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getLogLevel() {
        return logLevel;
    }


    public int getMaxRetry() {
        return maxRetry;
    }

    public String getMediaServer() {
        return mediaServer;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public String getRoomId() {
        return roomId;
    }

}
