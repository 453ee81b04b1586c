package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.concurrent.FutureExceptions;
import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.internal.requestable.RequestErrors;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.Map;

/**
 * This Requestable returns the response of a request together with its HTTP headers and status code.
 */
public final class ResponseRequest extends JoinPoint<HttpResponse> {
    private final Map<String, String> mParams;
    private final boolean mForcePost;


    /**
     * Constructs an instance.
     *
     * @param item                The item.
     * @param remoteResource      The remote resource
     * @param url                 The url for the request
     * @param params              The parameters for the request
     * @param forcePost           Whether to force a POST request
     */
    public ResponseRequest(
        final CoreRequest item,
        final RemoteResource remoteResource,
        final String url,
        final Map<String, String> params,
        final boolean forcePost) {
        super(item, remoteResource, url);

        mParams = params;
        mForcePost = forcePost;
    }


    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public HttpRequest buildRequest() throws IOException {
        return createRequest(toNameValuePairs(mParams), mForcePost);
    }

    @Override
    public HttpResponse performRequest() throws IOException {
        return requestResponse();
    }

    /**
     * Attaches a listener to the future of the response.
     *
     * @param future  The future of the response
     * @param request The originating request
     */
    public static void handleFutureResponse(final ListenableFuture<HttpResponse> future, final CoreRequest request) {

        // when the future of the response is done, pass the result to the originating request
        future.addDoneListener(new Runnable() {
            @Override
            public void run() {
                try {
                    final HttpResponse response = future.get();
                    final String eTag = response.getETag();
                    // A new body is stored when the response has no ETag, when nothing is cached,
                    // or when the ETag differs from the cached one, ignoring case. Only a matching
                    // ETag reuses the cached response.
                    if (eTag.equalsIgnoreCase("") || !request.hasCachedResponse()
                        || !eTag.equalsIgnoreCase(request.getCachedETag())) {
                        final byte[] content = response.getContentData();
                        // Status 200 is passed on here whatever status code the response itself
                        // carried.
                        request.setResponse(content, eTag, 200, null);
                    } else {
                        request.useCachedResponse();
                    }
                } catch (Exception e) {
                    // Any failure, including one thrown by get(), is unwrapped to its cause and
                    // mapped to an error code. The request still gets a response, with a null body
                    // and an empty ETag.
                    final Throwable cause = FutureExceptions.unwrap(e);
                    final int errorCode = RequestErrors.getErrorCode(cause);
                    request.setResponse(null, "", errorCode, cause);
                }
            }
        });
    }
}
