package app.media.event;

/**
 * WeChat Pay's result for a VIP order, posted on EventBus: 0 paid, -2 cancelled, 1 failed.
 * Mutable int holder; the public field and the setter change the same value.
 */
public final class VipPayEvent {
    public int value;

    public VipPayEvent(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
