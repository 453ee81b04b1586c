// Stand-in for ArcGIS Runtime's HttpResponseException: an HTTP failure with its status code.
package com.esri.arcgisruntime.io;

import java.io.IOException;

public class HttpResponseException extends IOException {
    private final int statusCode;
    private final byte[] data;

    public HttpResponseException(int statusCode, String message) {
        this(statusCode, message, null);
    }

    public HttpResponseException(int statusCode, String message, byte[] data) {
        super(message);
        this.statusCode = statusCode;
        this.data = data;
    }

    public int getStatusCode() { return statusCode; }

    public byte[] getData() { return data; }
}
