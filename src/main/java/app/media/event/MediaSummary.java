/*
 * Serializable holder for a list of PathResource entries plus separate image and video counts. The
 * counts are plain fields set independently, so nothing ties them to the list's size or contents,
 * and callers must keep them consistent.
 */
package app.media.event;

import app.bean.PathResource;

import java.io.Serializable;
import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class MediaSummary implements Serializable {
    /**
     * Null until setMediaList is called; the getter returns the stored list reference itself, not
     * a copy.
     */
    @Nullable
    private ArrayList<PathResource> mediaList;
    private int numImage;
    private int numVideo;

    @Nullable
    public final ArrayList<PathResource> getMediaList() {
        return this.mediaList;
    }

    public final int getNumImage() {
        return this.numImage;
    }

    public final int getNumVideo() {
        return this.numVideo;
    }

    public final void setMediaList(@Nullable ArrayList<PathResource> mediaList) {
        this.mediaList = mediaList;
    }

    public final void setNumImage(int numImage) {
        this.numImage = numImage;
    }

    public final void setNumVideo(int numVideo) {
        this.numVideo = numVideo;
    }
}
