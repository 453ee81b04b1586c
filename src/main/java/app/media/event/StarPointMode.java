/*
 * Holds one mutable mode string, with two predefined constants and a Companion whose getters
 * return those constants. The constructor and setter accept any non-null string, so value is not
 * limited to the two constants.
 */
package app.media.event;

import org.jetbrains.annotations.NotNull;

public final class StarPointMode {
    @NotNull
    public static final String EXPLORE = "EXPLORE";
    @NotNull
    public static final Companion Companion = new Companion();
    @NotNull
    public static final String STAR_POINT = "STAR_POINT";
    @NotNull
    public String value;

    public StarPointMode(@NotNull String item) {
        this.value = item;
    }

    public final void setValue(@NotNull String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    /**
     * Exposes the two constants through instance methods on the single static Companion object.
     */
    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final String getStarPoint() {
            return StarPointMode.STAR_POINT;
        }

        @NotNull
        public final String getExplore() {
            return StarPointMode.EXPLORE;
        }
    }
}
