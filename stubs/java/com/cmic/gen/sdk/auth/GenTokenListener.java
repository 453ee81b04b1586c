// Stand-in for the China Mobile one-key login SDK (com.cmic.gen.sdk): answer of a phone-info or
// token request, as a JSON object with "resultCode".
package com.cmic.gen.sdk.auth;

import org.json.JSONObject;

public interface GenTokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
