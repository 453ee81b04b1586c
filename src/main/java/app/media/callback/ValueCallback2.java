package app.media.callback;

public interface ValueCallback2<T> {
    /**
     * Passes a single value of type T to the receiver.
     */
    void onValueReceived(T value);
}
