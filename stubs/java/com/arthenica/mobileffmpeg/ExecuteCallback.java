/* Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg.ExecuteCallback): told how an asynchronous FFmpeg run ended (0 is success). */
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
