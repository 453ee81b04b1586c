/*
 * Generic callback that receives one value of type T.
 */
package app.media.callback;

public interface ValueCallback<T> {
    void onValueReceived(T value);
}
