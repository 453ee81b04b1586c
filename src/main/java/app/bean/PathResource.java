/*
 * Room entity for table "PathResData" that describes one resource attached to a path. It holds an
 * id string, a type code, a selection flag, an index, and a picture bean and a video bean. Both
 * beans are embedded, so their fields become columns of this same row. The constructor gives
 * non-null defaults, so a row always carries both a picture and a video bean whatever resType
 * says.
 */
package app.bean;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.bratetra.galnenia.bean.path.PathPictureBean;
import com.bratetra.galnenia.bean.path.PathVideoBean;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "PathResData")
public final class PathResource implements Serializable {
    /**
     * Generated by Room on insert while the value is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    @NotNull
    private String resId;
    private int resType;
    @Embedded
    @NotNull
    private PathPictureBean resImage;
    @Embedded
    @NotNull
    private PathVideoBean resVideo;
    /**
     * Stored as given and starts at 0. Nothing here keeps it unique or in order.
     */
    private int index;
    private boolean selected;

    public PathResource() {
        resId = "";
        // A new resource starts with type code 1, empty beans and selected set to true, so it
        // counts as chosen until it is deselected.
        resType = 1;
        resImage = new PathPictureBean();
        resVideo = new PathVideoBean();
        selected = true;
    }

    public final long getId() {
        return id;
    }

    @NotNull
    public final String getResId() {
        return resId;
    }

    public final int getResType() {
        return resType;
    }

    @NotNull
    public final PathPictureBean getResImage() {
        return resImage;
    }

    @NotNull
    public final PathVideoBean getResVideo() {
        return resVideo;
    }

    public final int getIndex() {
        return index;
    }

    public final boolean getSelected() {
        return selected;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setResId(@NotNull String resId) {
        this.resId = resId;
    }

    public final void setResType(int resType) {
        this.resType = resType;
    }

    public final void setResImage(@NotNull PathPictureBean resImage) {
        this.resImage = resImage;
    }

    public final void setResVideo(@NotNull PathVideoBean resVideo) {
        this.resVideo = resVideo;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
