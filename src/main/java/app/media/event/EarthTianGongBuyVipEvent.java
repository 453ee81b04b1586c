package app.media.event;

/**
 * The VIP order's status for the Tiangong page, posted on EventBus: 0 paid, -2 cancelled, 1 not paid.
 * Mutable int holder; the public field and the setter change the same value.
 */
public final class EarthTianGongBuyVipEvent {
    public int value;

    public EarthTianGongBuyVipEvent(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
