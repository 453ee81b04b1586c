package com.esri.arcgisruntime.internal.io.handler.request;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.Header;

/**
 * Response with the HTTP headers, content and status code.
 */
public final class HttpResponse {
    private final byte[] mContentData;
    private final Header[] mHeaders;
    private final int mHttpStatusCode;
    private String mETag;

    /**
     * Constructs an instance.
     *
     * @param headers    The array of HTTP headers.
     * @param bytes      The array of bytes of the HTTP body.
     * @param statusCode The HTTP status code.
     */
    public HttpResponse(Header[] headers, byte[] bytes, int statusCode) {
        mHeaders = headers;
        mContentData = bytes;
        mHttpStatusCode = statusCode;
    }

    /**
     * Gets the content of the response.
     *
     * @return The content of the response.
     */
    public byte[] getContentData() {
        return mContentData;
    }

    /**
     * Gets the ETag value if it is present within the headers.
     *
     * @return The ETag value if it is present within the headers.
     */
    public String getETag() {
        // The ETag is looked up once and kept. An empty string means the lookup ran and found no
        // ETag, so later calls skip the scan. Header names match ignoring case, and the first
        // match wins. A matching header with a null value leaves mETag null, so the next call
        // scans again.
        if(mETag == null) {
            mETag = "";
            if (mHeaders != null) {
                for (NameValuePair nvp : mHeaders) {
                    if (nvp.getName().equalsIgnoreCase("ETag")) {
                        mETag = nvp.getValue();
                        break;
                    }
                }
            }
        }
        return mETag;
    }

    /**
     * Gets the headers of the response.
     *
     * @return The headers of the response.
     */
    public Header[] getHeaders() {
        return mHeaders;
    }

    /**
     * Gets the status code of the response.
     *
     * @return The status code of the response.
     */
    public int getHttpStatusCode() {
        return mHttpStatusCode;
    }
}
