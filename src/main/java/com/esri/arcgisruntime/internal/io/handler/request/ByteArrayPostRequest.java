package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.io.entity.ByteArrayEntity;

/**
 * This Requestable provides a mechanism for POST requests with a byte array body.
 */
public class ByteArrayPostRequest extends JoinPoint<byte[]> {
    private static final String HEADER_CONTENT_TYPE = "Content-Type";
    private final byte[] mRequestBody;
    private final String mContentTypeHeader;

    /**
     * Constructs an instance.
     *
     * @param item                The item.
     * @param remoteResource      The remote resource
     * @param url                 The url for the request
     * @param requestBody         The byte array for the POST body
     * @param contentTypeHeader   The value for Content-Type header
     */
    public ByteArrayPostRequest(
        final CoreRequest item,
        final RemoteResource remoteResource,
        final String url,
        final byte[] requestBody,
        final String contentTypeHeader) {
        super(item, remoteResource, url);

        mRequestBody = requestBody;
        mContentTypeHeader = contentTypeHeader;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public HttpRequest buildRequest() throws IOException {
        // The token is fetched only when the resource has a credential.
        final String token = (mRemoteResource.getCredential() != null) ? getCredentialToken() : null;
        final String resourceUrl = getUrl();
        // The entity is built with the form-urlencoded type, but the Content-Type header added
        // next carries the caller's value.
        final HttpRequest request = HttpRequest.post(RequestUtils.toUri(resourceUrl),
            new ByteArrayEntity(mRequestBody, ContentType.APPLICATION_FORM_URLENCODED));
        request.addHeader(HEADER_CONTENT_TYPE, mContentTypeHeader);
        // The token is added only as this bearer header, and only when useAuthorizationHeader
        // allows it. This method adds no token parameter to the body.
        if (token != null && useAuthorizationHeader()) {
            request.addHeader("X-Esri-Authorization",
                String.format("Bearer %s", token));
        }
        if (RequestUtils.requiresReferer(resourceUrl)) {
            request.addHeader("referer",
                RequestUtils.getReferer(mRemoteResource.getCredential(), getRequestConfiguration()));
        }
        return request.setRequestConfiguration(getRequestConfiguration());
    }

    @Override
    public byte[] performRequest() throws IOException {
        return requestBytes();
    }
}
