package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.io.handler.RequestExecutor;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.HttpResponseException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.apache.hc.core5.http.NameValuePair;
import org.apache.hc.core5.http.HttpEntity;
import org.apache.hc.core5.http.ParseException;
import org.apache.hc.core5.http.HttpEntityContainer;
import org.apache.hc.core5.http.ClassicHttpResponse;
import org.apache.hc.core5.http.ContentType;
import org.apache.hc.core5.http.io.entity.ByteArrayEntity;
import org.apache.hc.core5.http.io.entity.EntityUtils;
import org.apache.hc.core5.http.io.entity.StringEntity;

/**
 * A handler to aggregate raw responses under a data request envelope.
 */
public class ResponseHandler {
    private static final String PAGE_NOT_FOUND_MESSAGE = "Page not found.";

    /**
     * Executes a request and returns the response bytes. All error handling is done first to allow the calling
     * method to be agnostic to how errors should be handled.<br>
     *
     * @param request The request.
     * @return The byte array of the response.
     * @throws IOException Read bytes from the response.
     */
    public byte[] readBytes(final HttpRequest request) throws IOException {

        // The response is checked before its body is read, so an error status comes out as an
        // exception instead of error bytes.
        final ClassicHttpResponse response = RequestExecutor.execute(request);
        checkResponse(response);

        return readEntityBytes(response);
    }

    /**
     * Executes a request and returns the response. All error handling is done first to allow the calling method to be
     * agnostic to how errors should be handled.<br> Use this method when the headers are needed in addition to the
     * response bytes.
     *
     * @param request The request.
     * @return The response of the request.
     * @throws IOException Read bytes from the response.
     */
    public HttpResponse readResponse(final HttpRequest request) throws IOException {

        final ClassicHttpResponse response = RequestExecutor.execute(request);
        checkResponse(response);

        // The whole body is read into memory, and the entity is replaced so the body can still be
        // read again.
        return new HttpResponse(response.getHeaders(), readEntityBytes(response), response.getCode());
    }

    /**
     * Executes a request and reads the response as a String.  All error handling is done first to
     * allow the calling method to be agnostic to how errors should be handled.<br>
     *
     * @param request The request.
     * @return The String of the response.
     * @throws IOException Read bytes from the response.
     */
    public String readString(final HttpRequest request) throws IOException {

        final ClassicHttpResponse response = RequestExecutor.execute(request);
        checkResponse(response);

        return readEntityAsString(response);
    }

    /**
     * Executes a request and returns the response stream. All error handling is done first to allow the calling method
     * to be agnostic to how errors should be handled.<br> When a ResponseListener is passed in then onResponse will
     * pass back the response from which header values can be parsed outside of this method.
     *
     * @param request          The request.
     * @param responseListener The listener for the response.
     * @return The stream of the response.
     * @throws IOException Read bytes from the response.
     */
    public InputStream readStream(final HttpRequest request, final ResponseListener responseListener)
        throws IOException {

        final ClassicHttpResponse response = RequestExecutor.execute(request);
        checkResponse(response);

        if (responseListener != null) {
            responseListener.onResponse(response);
        }

        // The entity stream is returned unread, and closing it is up to the caller. The listener
        // sees the response before the stream is returned.
        return response.getEntity().getContent();
    }

    /**
     * Reads the entity of a response as a String and sets it as the new entity of the response, so that it can be
     * read again.
     *
     * @param response The response to set as a string
     * @return The String of the response.
     */
    public static String readEntityAsString(final org.apache.hc.core5.http.HttpResponse response) throws IOException {

        // The response must be of this hosted type, or the cast throws ClassCastException. The
        // body is read once as text and then replaced with a string entity, so later reads still
        // work. A missing Content-Type, or one without a charset, gives the new entity a UTF-8
        // charset.
        final HttpEntityContainer hostedResponse = (ClassicHttpResponse) response;

        final HttpEntity oldEntity = hostedResponse.getEntity();
        final String contentType = oldEntity.getContentType();

        try {
            final String newString = EntityUtils.toString(oldEntity);

            final ContentType parsedHttpContentType = StringUtils.isNotEmpty(contentType) ? ContentType.parse(contentType) : null;
            final Charset charset = parsedHttpContentType != null && parsedHttpContentType.getCharset() != null
                ? parsedHttpContentType.getCharset() : StandardCharsets.UTF_8;
            final StringEntity newEntity = new StringEntity(newString, charset);

            hostedResponse.setEntity(newEntity);

            return newString;
        } catch (final ParseException e) {
            // Parse failures are wrapped in IOException, so callers handle only one exception
            // type.
            throw new IOException(e);
        }
    }

    /**
     * Validates a response. When error handling is not performed by the calling method, each handler can bump out the
     * needed exception.<br> If an IOException occurs, the entity of the response is released before the exception is
     * rethrown.
     *
     * @param response The response.
     * @throws IOException A general IOException that occurred either naturally with I/O or a more controlled error
     *                     while checking the HTTP response.
     */
    private static void checkResponse(final ClassicHttpResponse response) throws IOException {
        // Any IOException thrown while checking, including the one for a missing entity, goes
        // through the catch below. There the entity is released before the exception is rethrown.
        final HttpEntity entity = response.getEntity();
        try {
            if (entity == null) {
                throw new IOException("No message entity in HTTP response");
            }
            final int httpResponseCode = response.getCode();
            // If the HTTP response is an HTTP redirect, throw an exception containing the redirect URL.
            if (httpResponseCode == 301 || httpResponseCode == 302) {
                // The first non-empty Location header is used. If there is none, the exception
                // carries a null redirect URL.
                String redirectUrl = null;
                for (final NameValuePair redirectUrlHeader : response.getHeaders("location")) {
                    final String value = redirectUrlHeader.getValue();
                    if (StringUtils.isNotEmpty(value)) {
                        redirectUrl = value;
                        break;
                    }
                }

                throw new HttpResponseException(httpResponseCode, redirectUrl);
            }

            // If the content length of the HTTP entity returned from the HTTP response is less than 1500 bytes,
            // inspect the response for an error and throw an HttpResponseException.
            if (entity.getContentLength() < 1500) {
                // An unknown length reported as -1 also passes the 1500-byte check, so bodies of
                // unknown size are inspected too.
                if (httpResponseCode == 404) {
                    throw new HttpResponseException(httpResponseCode, PAGE_NOT_FOUND_MESSAGE);
                }

                if (httpResponseCode == 400) {
                    // Bad Request
                    final String responseString = readEntityAsString(response);
                    // For 400, 498 and 499 the body is kept in the exception as UTF-8 bytes. An
                    // empty body gives null error data.
                    final byte[] errorData =
                        StringUtils.isNotEmpty(responseString) ? responseString.getBytes("UTF-8") : null;
                    throw new HttpResponseException(400, "Bad Request.", errorData);

                }

                if (httpResponseCode == 499) {
                    // Token required.
                    final String responseString = readEntityAsString(response);
                    final byte[] errorData =
                        StringUtils.isNotEmpty(responseString) ? responseString.getBytes("UTF-8") : null;

                    throw new HttpResponseException(499, "Token Required.", errorData);
                }

                if (httpResponseCode == 498) {
                    // Invalid Token.
                    final String responseString = readEntityAsString(response);
                    final byte[] errorData =
                        StringUtils.isNotEmpty(responseString) ? responseString.getBytes("UTF-8") : null;

                    throw new HttpResponseException(498, "Invalid Token.", errorData);
                }

                // Only text or JSON content is inspected for an error.
                final String contentType = entity.getContentType();
                // Small bodies whose type contains neither "text" nor "json" pass without
                // inspection, whatever their status code.
                if (contentType != null && (contentType.contains("text") || contentType.contains("json"))) {
                    final String responseString = readEntityAsString(response);

                    // An empty text or JSON body is reported as 404, whatever status code was
                    // actually received.
                    if (StringUtils.isEmpty(responseString)) {
                        throw new HttpResponseException(404, PAGE_NOT_FOUND_MESSAGE);
                    } else if (contentType.contains("html")) {
                        // parse the HTML in the response
                        RequestUtils.checkHtmlResponse(httpResponseCode, responseString);
                    } else {
                        // parse the JSON in the response
                        RequestUtils.checkJsonResponse(responseString);
                    }
                }
            }

        } catch (final IOException ioEx) {

            // Release the HTTP entity and re-throw the original IOException.
            final HttpEntity httpEntity = response.getEntity();
            // The entity is read again because it may have been replaced while checking. When it
            // is null, the release is skipped and the original exception is still rethrown.
            if (httpEntity != null) {
                EntityUtils.consume(httpEntity);
            }
            throw ioEx;
        }
    }

    /**
     * Reads the bytes of the entity of a response and sets them as the new entity of the response, so that they can be
     * read again.
     *
     * @param response The response from which to retrieve the byte array.
     * @return The byte array from the response.
     * @throws IOException If the content stream could not be created.
     */
    private static byte[] readEntityBytes(final org.apache.hc.core5.http.HttpResponse response) throws IOException {
        final HttpEntityContainer hostedResponse = (ClassicHttpResponse) response;

        final HttpEntity oldEntity = hostedResponse.getEntity();
        final String contentType = oldEntity.getContentType();

        try {
            final byte[] bytes;

            // text content is read as a String and encoded as UTF-8
            if (contentType != null && contentType.toLowerCase(Locale.ROOT).startsWith("text/")) {
                final String data = EntityUtils.toString(oldEntity);
                bytes = data.getBytes(StandardCharsets.UTF_8);
            } else {
                bytes = EntityUtils.toByteArray(oldEntity);
            }

            // The entity is replaced with the bytes just read, so the body can be read again. The
            // original Content-Type is kept.
            final ByteArrayEntity newEntity = new ByteArrayEntity(bytes, ContentType.parse(contentType));

            hostedResponse.setEntity(newEntity);

            return bytes;
        } catch (final ParseException e) {
            throw new IOException(e);
        }

    }
}
