/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.ClippingMediaSource): the part of another source between two positions (in microseconds). */
package com.google.android.exoplayer2.source;

import android.net.Uri;

public final class ClippingMediaSource implements MediaSource {
    private final MediaSource source;
    public final long startPositionUs;
    public final long endPositionUs;

    public ClippingMediaSource(MediaSource source, long startPositionUs, long endPositionUs) {
        this.source = source;
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
    }

    @Override
    public Uri getUri() {
        return source.getUri();
    }
}
