package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.hc.core5.http.NameValuePair;

/**
 * This Requestable returns the response of a request as a stream. The response itself is passed to a
 * {@link ResponseListener} so that its headers can be read.
 */
public final class StreamRequest extends JoinPoint<InputStream> {
    private final Map<String, String> mParams;
    private final boolean mForcePost;
    private final ResponseListener mResponseListener;

    /**
     * Constructs an instance.
     *
     * @param item                The item.
     * @param remoteResource      The remote resource
     * @param url                 The url for the request
     * @param params              The parameters for the request
     * @param forcePost           Whether to force a POST request
     * @param responseListener    The listener for the response of the request
     */
    public StreamRequest(
        final CoreRequest item,
        final RemoteResource remoteResource,
        final String url,
        final Map<String, String> params,
        final boolean forcePost,
        final ResponseListener responseListener) {
        super(item, remoteResource, url);

        mParams = params;
        mForcePost = forcePost;
        mResponseListener = responseListener;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public HttpRequest buildRequest() throws IOException {
        final List<NameValuePair> headers = toNameValuePairs(mParams);

        // Only when a token was added and the URL is on a different server from the remote
        // resource is a "token" parameter dropped, and only if its value matches the current
        // token. A "token" parameter with a null or different value is kept.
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
        return createRequest(headers, mForcePost);
    }

    @Override
    public InputStream performRequest() throws IOException {
        // The listener is passed along so the caller can read the response headers as well as get
        // the stream.
        return requestStream(mResponseListener);
    }
}
