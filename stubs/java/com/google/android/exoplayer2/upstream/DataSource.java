/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.upstream.DataSource): where media bytes come from; MediaPlayer reads the Uri itself. */
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
