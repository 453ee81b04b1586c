package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.util.StringUtils;

import java.util.Locale;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.Header;

/**
 * Passive class that encapsulates the headers that are received from the server as part of the response
 */
public final class PartialResponse {

    private static final int HTTP_CODE_SUCCESS = 200;

    private final HttpResponse mHeadersAndBytesResponse;
    private long mNextStartByte;
    private int mContentLength;
    private long mTotalBytes;

    /**
     * Constructor that extract values from the encapsulated HTTP headers.
     *
     * @param headersAndBytesResponse Pojo with the downloaded data and the HTTP headers.
     */
    public PartialResponse(final HttpResponse headersAndBytesResponse) {
        // -1 means the value was not found in the headers.
        mNextStartByte = -1;
        mContentLength = -1;
        mTotalBytes = -1;
        mHeadersAndBytesResponse = headersAndBytesResponse;
        parseRangeHeaders();
    }

    /**
     * A missing or empty Content-Type counts as non-binary. Any other type counts as binary unless
     * it contains "text".
     */
    private boolean isBinaryContent() {

        final NameValuePair contentType = getHeader("Content-Type");

        return (contentType != null && StringUtils.isNotEmpty(contentType.getValue()))
            ? !contentType.getValue().toLowerCase(Locale.ENGLISH).contains("text") : false;
    }

    /**
     * Parses values such as "bytes 0-1023/5000": the total is 5000 and the next start is 1024. For
     * "bytes 4096-4999/5000" the next start is 5000, which is not below the total, so it becomes
     * -1 to mark the last piece. A total of "*" leaves mTotalBytes at -1, and that also forces the
     * next start to -1.
     */
    private void parseRangeHeaders() {
        final NameValuePair header = getHeader("Content-Range");
        if (header != null && StringUtils.isNotEmpty(header.getValue())) {
            final String value = header.getValue();
            final String[] unitAndRange = value.trim().split(" ");
            if (unitAndRange != null && unitAndRange.length == 2) {
                final String[] rangeAndTotal = unitAndRange[1].trim().split("/");
                if (rangeAndTotal != null && rangeAndTotal.length == 2) {

                    try {
                        mTotalBytes = Long.parseLong(rangeAndTotal[1]);
                    } catch (final NumberFormatException nfe) {
                        // Nothing to do
                    }

                    final String[] startAndEnd = rangeAndTotal[0].split("-");
                    if (startAndEnd != null && startAndEnd.length == 2) {
                        try {
                            mNextStartByte = Long.parseLong(startAndEnd[1]) + 1;
                            if (mNextStartByte >= mTotalBytes) {
                                mNextStartByte = -1;
                            }
                        } catch (final NumberFormatException nfe) {
                            // Nothing to do
                        }
                    }
                }
            }
        }

        final NameValuePair contentLength = getHeader("Content-Length");
        if (contentLength != null) {
            try {
                mContentLength = Integer.parseInt(contentLength.getValue());
            } catch (final NumberFormatException nfe) {
                // Nothing to do
            }
        }

        // A 200 response with binary content and no usable Content-Range holds the whole body, so
        // its Content-Length becomes the total.
        if (mHeadersAndBytesResponse.getHttpStatusCode() == HTTP_CODE_SUCCESS
            && isBinaryContent() && mTotalBytes < 0) {
            mTotalBytes = mContentLength;
        }
    }


    /**
     * @return the bytes downloaded in a request.
     */
    public byte[] getBytes() {
        return mHeadersAndBytesResponse.getContentData();
    }

    /**
     * @return the length of the downloaded data in the current response.
     */
    public int getContentLength() {
        return mContentLength;
    }

    /**
     * @return byte location for the next offset.
     */
    public long getNextStartByte() {
        return mNextStartByte;
    }

    /**
     * @return the total number of bytes for the data.
     */
    public long getTotalBytes() {
        return mTotalBytes;
    }

    /**
     * @return true if there are more bytes of the data to request.
     */
    public boolean hasMoreBytes() {
        // More bytes remain only when a positive next offset was parsed and the response counts as
        // partial content.
        return mNextStartByte > 0 && isPartialContent();
    }

    /**
     * @return true if we are currently receiving a partial response.
     */
    public boolean isPartialContent() {
        // A 206 with a known Content-Length counts as partial content. So does a 200 whose total
        // is known.
        return (mHeadersAndBytesResponse.getHttpStatusCode() == 206 && mContentLength >= 0) ||
               (mHeadersAndBytesResponse.getHttpStatusCode() == HTTP_CODE_SUCCESS && mTotalBytes > 0);
    }

    /**
     * Header names are compared ignoring case. The first match is returned, or null if there is
     * none.
     */
    private Header getHeader(final String name) {
        if (mHeadersAndBytesResponse.getHeaders() != null) {
            for (final Header header : mHeadersAndBytesResponse.getHeaders()) {
                if (name.toLowerCase(Locale.ENGLISH).equals(header.getName().toLowerCase(Locale.ENGLISH))) {
                    return header;
                }
            }
        }
        return null;
    }
}
