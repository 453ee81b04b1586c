// Stand-in helper for the AMap search SDK: there is no AMap service here, so searches are asked of
// the app's backend (the setting "galnenia.api.base", default http://127.0.0.1:8787/, the same
// setting as the app's Retrofit client) under the AMap web-service paths (/v3/geocode/regeo,
// /v3/place/text ...). When no backend answers, the search fails with an AMap-style error code.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import exception.SearchException;

public final class StandInBackend {
    public static final String BASE_URL_PROPERTY = "galnenia.api.base";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8787/";

    public static final int CODE_SUCCESS = 1000;
    public static final int CODE_PROTOCOL = 1801;
    public static final int CODE_TIMEOUT = 1802;
    public static final int CODE_CONNECTION = 1806;
    public static final int CODE_SERVICE = 1900;
    public static final int CODE_INVALID_PARAMETER = 1901;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "amap-search-stand-in");
        t.setDaemon(true);
        return t;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInBackend() {
    }

    /** GETs base + path with the parameters; returns the JSON body when its "status" is "1". */
    public static JSONObject get(String path, Map<String, String> params) throws SearchException {
        StringBuilder url = new StringBuilder(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).replaceAll("/+$", ""));
        url.append(path).append("?output=json");
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() == null) continue;
                url.append('&').append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        } catch (IOException e) {
            throw new SearchException("invalid parameter", CODE_INVALID_PARAMETER, e);
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            int status = connection.getResponseCode();
            if (status != 200) throw new SearchException("http status " + status, CODE_PROTOCOL);
            JSONObject body = new JSONObject(read(connection.getInputStream()));
            if (!"1".equals(body.optString("status"))) {
                throw new SearchException(body.optString("info", "service error"), CODE_SERVICE);
            }
            return body;
        } catch (SocketTimeoutException e) {
            throw new SearchException("timeout", CODE_TIMEOUT, e);
        } catch (JSONException e) {
            throw new SearchException("bad response", CODE_PROTOCOL, e);
        } catch (IOException e) {
            throw new SearchException("no connection to " + url, CODE_CONNECTION, e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** A string field, or "" when it is missing or not a string (the service sends [] for none). */
    public static String text(JSONObject object, String name) {
        Object value = object == null ? null : object.opt(name);
        return value instanceof String ? (String) value : "";
    }

    /** Runs the work in the background and posts its completion to the main thread. */
    public static void runAsync(Runnable work) {
        EXECUTOR.execute(work);
    }

    public static void postMain(Runnable r) {
        MAIN.post(r);
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }
}
