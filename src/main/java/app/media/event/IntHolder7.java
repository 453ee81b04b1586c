/*
 * Holds one mutable int, shared by the public field, getter and setter with no checks.
 */
package app.media.event;

public final class IntHolder7 {
    public int value;

    public IntHolder7(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
