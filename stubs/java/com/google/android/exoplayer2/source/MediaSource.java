/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.MediaSource): what a player plays, here the media's Uri. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

public interface MediaSource {
    Uri getUri();
}
