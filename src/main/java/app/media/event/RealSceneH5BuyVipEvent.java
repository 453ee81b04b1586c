package app.media.event;

/**
 * The VIP order's status for the real-scene H5 page, posted on EventBus: 0 paid, -2 cancelled, 1 not paid.
 * Mutable int holder; the public field and the setter change the same value.
 */
public final class RealSceneH5BuyVipEvent {
    public int value;

    public RealSceneH5BuyVipEvent(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
