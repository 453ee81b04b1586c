package com.esri.arcgisruntime.internal.io.handler.request;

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
    void onResponse(xj.c_2 response);
}
