/*
 * Holds one scene spot with the same seven fields as Poi, each nullable and set through plain
 * setters. No method here converts between the two types or parses coordinate, so code that needs
 * a position must split that text itself.
 */
package app.flight.bean;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

public final class SceneSpot implements Serializable {
    /**
     * A boxed Long id; null means unset, and unboxing it into a long throws NullPointerException.
     */
    @Nullable
    private Long id;
    /**
     * An Integer type code copied as given, with no range check.
     */
    @Nullable
    private Integer type;
    @Nullable
    private String name;
    @Nullable
    private String intro;
    @Nullable
    private String cover;
    @Nullable
    private String banner;
    /**
     * Kept as raw text and not checked for format.
     */
    @Nullable
    private String coordinate;

    @Nullable
    public final String getBanner() {
        return this.banner;
    }

    @Nullable
    public final String getCoordinate() {
        return this.coordinate;
    }

    @Nullable
    public final String getCover() {
        return this.cover;
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    @Nullable
    public final String getIntro() {
        return this.intro;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    public final void setBanner(@Nullable String banner) {
        this.banner = banner;
    }

    public final void setCoordinate(@Nullable String coordinate) {
        this.coordinate = coordinate;
    }

    public final void setCover(@Nullable String cover) {
        this.cover = cover;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }

    public final void setIntro(@Nullable String intro) {
        this.intro = intro;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }
}
