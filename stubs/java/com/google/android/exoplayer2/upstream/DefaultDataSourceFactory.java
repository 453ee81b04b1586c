/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.upstream.DefaultDataSourceFactory): the default source of media bytes (files, content and http Uris). */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    public DefaultDataSourceFactory(Context context, String userAgent) {
    }
}
