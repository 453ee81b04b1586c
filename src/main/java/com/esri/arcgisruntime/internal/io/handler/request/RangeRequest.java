package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.hc.core5.http.NameValuePair;

/**
 * This Requestable requests a range of bytes of the response, starting at a given offset, so that a large response
 * can be fetched piece by piece.
 */
public final class RangeRequest extends JoinPoint<PartialResponse> {

    private static final int DEFAULT_REQUEST_SIZE = 10 * 1024 * 1024; // 10 MB

    private static final short MAX_RETRIES = 3;

    private final Map<String, String> mParams;
    private final boolean mForcePost;

    private String mRangeHeaderValue;


    /**
     * Constructs an instance.
     *
     * @param item                The item.
     * @param remoteResource      The remote resource
     * @param url                 The url for the request
     * @param params              The parameters for the request
     * @param forcePost           Whether to force a POST request
     * @param startIndex          The start offset of the first bit of data to download.
     */
    public RangeRequest(
        final CoreRequest item,
        final RemoteResource remoteResource,
        final String url,
        final Map<String, String> params,
        final boolean forcePost,
        final long startIndex) {
        super(item, remoteResource, url);

        mParams = params;
        mForcePost = forcePost;

        // The range is inclusive at both ends, so it covers exactly DEFAULT_REQUEST_SIZE bytes.
        // For example, startIndex 0 gives "bytes=0-10485759", and startIndex 10485760 gives
        // "bytes=10485760-20971519".
        mRangeHeaderValue = String.format("bytes=%s-%s", startIndex, startIndex + DEFAULT_REQUEST_SIZE - 1);
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public HttpRequest buildRequest() throws IOException {
        final List<NameValuePair> headers = toNameValuePairs(mParams);

        // Same token rule as the other requests: a matching token parameter is dropped only when
        // the URL is on another server.
        if (mTokenAdded && !RequestUtils.isSameServer(mUrl, mRemoteResource.getUri())) {
            // Remove the old token
            for (final Iterator<NameValuePair> iterator = headers.iterator(); iterator.hasNext(); ) {
                final NameValuePair nvp = iterator.next();
                if (nvp.getName().equals("token")) {
                    final String tokenValue = nvp.getValue();
                    if (tokenValue != null && tokenValue.equals(mTokenInfo.getToken())) {
                        iterator.remove();
                    }
                }
            }
        }
        final HttpRequest httpRequest = createRequest(headers, mForcePost);
        // The Range header is added to the finished request, so it applies whether or not the
        // request is a POST.
        httpRequest.addHeader("Range", mRangeHeaderValue);
        return httpRequest;
    }

    @Override
    public PartialResponse performRequest() throws IOException {
        // Only socket timeouts and socket errors are retried, with at most MAX_RETRIES attempts in
        // all. The last attempt rethrows. Any other IOException fails on the first attempt.
        for (short retries = 0; retries < MAX_RETRIES; retries++) {
            try {
                final HttpResponse response = requestResponse();
                // A null response gives null instead of a PartialResponse.
                return (response != null) ? new PartialResponse(response) : null;

            } catch (SocketTimeoutException | SocketException e) {

                if (retries == MAX_RETRIES - 1) {
                    throw e;
                }
            }
        }
        // Never reached: every pass through the loop either returns or, on the last attempt,
        // rethrows.
        return null;
    }
}
