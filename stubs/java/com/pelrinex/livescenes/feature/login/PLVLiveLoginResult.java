// Stand-in for the Polyv live SDK (com.pelrinex.livescenes.feature.login.PLVLiveLoginResult): what the
// channel login answers; the stand-in login does not learn the channel's type, so it is null.
package com.pelrinex.livescenes.feature.login;

public class PLVLiveLoginResult {
    private final String channelTypeNew;

    public PLVLiveLoginResult(String channelTypeNew) {
        this.channelTypeNew = channelTypeNew;
    }

    public String getChannelTypeNew() {
        return channelTypeNew;
    }
}
