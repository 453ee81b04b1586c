// Stand-in for JPush's notification-tap page (cn.jpush.android.service.JNotifyActivity): an
// Activity that takes the push message (a JSON string) from its intent and hands it to
// onMessage, which the app's own subclass overrides.
package cn.jpush.android.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class JNotifyActivity extends Activity {
    /** Intent extra that carries the push message. */
    public static final String EXTRA_MESSAGE = "JMessageExtra";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deliver(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        deliver(intent);
    }

    private void deliver(Intent intent) {
        String message = intent == null ? null : intent.getStringExtra(EXTRA_MESSAGE);
        onMessage(message == null ? "" : message);
    }

    /** Called with the push message of the intent (empty when it has none); the app overrides it. */
    protected void onMessage(String message) {
    }
}
