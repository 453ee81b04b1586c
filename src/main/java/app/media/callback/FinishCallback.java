/*
 * A single no-argument notification that some operation has finished.
 */
package app.media.callback;

public interface FinishCallback {
    void onFinish();
}
