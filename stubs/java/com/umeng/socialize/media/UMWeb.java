// Stand-in for Umeng share media (com.umeng.socialize.media.UMWeb): a web link to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }
}
