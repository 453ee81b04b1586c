// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk): told when the login page opens.
package com.cmic.gen.sdk.view;

import org.json.JSONObject;

public interface GenLoginPageInListener {
    void onLoginPageInComplete(String resultCode, JSONObject result);
}
