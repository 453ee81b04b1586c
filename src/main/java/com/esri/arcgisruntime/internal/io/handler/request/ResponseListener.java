package com.esri.arcgisruntime.internal.io.handler.request;

import org.apache.hc.core5.http.ClassicHttpResponse;

/**
 * This interface allows classes to get the response to a stream request in addition to the stream to provide any header
 * information.
 */
public interface ResponseListener {
    /**
     * Responds to the response of the request.
     *
     * @param response the response of the request.
     */
    void onResponse(ClassicHttpResponse response);
}
