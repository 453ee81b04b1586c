// Stand-in for ArcGIS Runtime's LocatorTask. There is no Esri service here: geocodes are asked of the
// app's backend (the setting "galnenia.api.base", default http://127.0.0.1:8787/): the locator URL's
// path is kept and /findAddressCandidates is called there (Esri REST JSON). When no backend answers,
// the future fails with the IO error.
package com.esri.arcgisruntime.tasks.geocode;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Point;
import com.esri.arcgisruntime.geometry.SpatialReference;
import com.esri.arcgisruntime.geometry.SpatialReferences;
import com.esri.arcgisruntime.internal.concurrent.SettableFuture;
import com.esri.arcgisruntime.io.HttpResponseException;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocatorTask {
    public static final String BASE_URL_PROPERTY = "galnenia.api.base";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8787/";

    private final String uri;

    public LocatorTask(String uri) {
        this.uri = uri;
    }

    public String getUri() { return uri; }

    public ListenableFuture<List<GeocodeResult>> geocodeAsync(String searchText) {
        return geocodeAsync(searchText, new GeocodeParameters());
    }

    public ListenableFuture<List<GeocodeResult>> geocodeAsync(String searchText, GeocodeParameters parameters) {
        return SettableFuture.run(() -> geocode(searchText, parameters));
    }

    private List<GeocodeResult> geocode(String searchText, GeocodeParameters parameters) throws IOException {
        SpatialReference outSr = parameters.getOutputSpatialReference() != null
                ? parameters.getOutputSpatialReference() : SpatialReferences.getWgs84();
        String fields = parameters.getResultAttributeNames().isEmpty() ? "" : String.join(",", parameters.getResultAttributeNames());
        // Unlike ArcGIS Runtime, which sends the request to the locator URI itself, this stub
        // drops the URI's scheme, host and query and keeps only its path. Trailing slashes are
        // stripped from both the base and the path, so the joined URL has one slash before
        // /findAddressCandidates.
        String url = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL).replaceAll("/+$", "")
                + URI.create(uri).getPath().replaceAll("/+$", "") + "/findAddressCandidates?f=json"
                + "&SingleLine=" + URLEncoder.encode(searchText, "UTF-8")
                + "&maxLocations=" + parameters.getMaxResults()
                + "&outFields=" + URLEncoder.encode(fields, "UTF-8")
                + "&outSR=" + outSr.getWkid();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            int status = connection.getResponseCode();
            if (status != 200) throw new HttpResponseException(status, connection.getResponseMessage());
            JSONObject body;
            try {
                body = new JSONObject(read(connection.getInputStream()));
            } catch (org.json.JSONException e) {
                throw new IOException("bad geocode response", e);
            }
            JSONObject error = body.optJSONObject("error");
            if (error != null) throw new HttpResponseException(error.optInt("code", 400), error.optString("message"));
            JSONArray candidates = body.optJSONArray("candidates");
            List<GeocodeResult> results = new ArrayList<>();
            for (int i = 0; candidates != null && i < candidates.length() && results.size() < parameters.getMaxResults(); i++) {
                JSONObject c = candidates.optJSONObject(i);
                if (c == null) continue;
                JSONObject location = c.optJSONObject("location");
                Point point = location == null ? null : new Point(location.optDouble("x"), location.optDouble("y"), outSr);
                Map<String, Object> attributes = new LinkedHashMap<>();
                JSONObject attrs = c.optJSONObject("attributes");
                if (attrs != null) {
                    for (Iterator<String> it = attrs.keys(); it.hasNext(); ) {
                        String key = it.next();
                        attributes.put(key, attrs.opt(key));
                    }
                }
                results.add(new GeocodeResult(c.optString("address"), point, c.optDouble("score", 0), attributes));
            }
            return results;
        } finally {
            connection.disconnect();
        }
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
