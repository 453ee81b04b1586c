/*
 * Pairs a nullable text with a nullable Boolean flag; both start null and are set independently,
 * so a null flag means unset rather than false.
 */
package app.media.event;

import org.jetbrains.annotations.Nullable;

public final class TextFlag {
    @Nullable
    public Boolean flag;
    @Nullable
    public String text;

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Nullable
    public final Boolean getFlag() {
        return this.flag;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    public final void setFlag(@Nullable Boolean flag) {
        this.flag = flag;
    }
}
