/*
 * Mutable holder that pairs a nullable value with a nullable label and an enabled flag. The fields
 * are public and also have getters and setters, so both routes read and change the same state. The
 * no-argument constructor passes through the mask constructor and yields enabled false, label null
 * and value null.
 */
package app.util.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public class ValueHolder<T> {

    @Nullable
    public String label;

    public boolean enabled;

    @Nullable
    public T value;

    public ValueHolder(boolean enabled, @Nullable String label, @Nullable T value) {
        this.enabled = enabled;
        this.label = label;
        this.value = value;
    }

    @Nullable
    public final String getLabel() {
        return this.label;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Nullable
    public final T getValue() {
        return this.value;
    }

    public final void setLabel(@Nullable String label) {
        this.label = label;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setValue(@Nullable T value) {
        this.value = value;
    }

    public ValueHolder() {
        this(false, null, null, 7, null);
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public ValueHolder(boolean enabled, String label, Object value, int mask, DefaultConstructorMarker marker) {
        // Example: mask 7 sets bits 1, 2 and 4, so all three arguments are replaced, giving false,
        // null, null. Mask 2 would null only the label and keep the other two. The cast of value
        // to T is unchecked.
        this((mask & 1) != 0 ? false : enabled,
                (mask & 2) != 0 ? null : label,
                (T) ((mask & 4) != 0 ? null : value));
    }
}
