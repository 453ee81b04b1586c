package app.media.event;

/**
 * WeChat Pay's result for a plane order, posted on EventBus: 0 paid, -2 cancelled, 1 failed.
 * Mutable int holder; the public field and the setter change the same value.
 */
public final class PlanePayEvent {

    public int value;

    public PlanePayEvent(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
