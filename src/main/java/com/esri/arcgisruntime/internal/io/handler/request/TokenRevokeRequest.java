package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.io.handler.HttpRequest;
import com.esri.arcgisruntime.internal.util.StringUtils;
import com.esri.arcgisruntime.io.RemoteResource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.hc.core5.http.message.BasicNameValuePair;
import org.apache.hc.core5.http.NameValuePair;

/**
 * This Requestable revokes a token.
 */
public class TokenRevokeRequest extends JoinPoint<Boolean> {
    private static final String OAUTH_REVOKE_TOKEN_ENDPOINT = "%s/sharing/rest/oauth2/revokeToken?f=json";
    private final String mClientId;
    private final String mToken;
    private final TokenType mTokenType;
    private final String mCodeVerifier;


    /**
     * Constructs an instance.
     *
     * @param remoteResource The remote resource
     * @param clientId The client id
     * @param token The access or refresh token you want to revoke
     * @param tokenType The type of token: access or refresh
     * @param codeVerifier The verifier to use when revoking a refresh token
     */
    public TokenRevokeRequest(
        final RemoteResource remoteResource,
        final String clientId,
        final String token,
        final TokenType tokenType,
        final String codeVerifier) {
        super(null, remoteResource, null);
        mClientId = clientId;
        mToken = token;
        mTokenType = tokenType;
        mCodeVerifier = codeVerifier;
    }

    @Override
    public String getUrl() {
        // The normalized base URL is reduced to its portal root. A portal root "P" yields
        // "P/sharing/rest/oauth2/revokeToken?f=json".
        final String baseUrl = StringUtils.normalize(mUrl);

        return String.format(OAUTH_REVOKE_TOKEN_ENDPOINT, RequestUtils.toPortalUrl(baseUrl));
    }

    @Override
    public HttpRequest buildRequest() throws IOException {
        final List<NameValuePair> arguments = new ArrayList<>();
        arguments.add(new BasicNameValuePair("client_id", mClientId));
        arguments.add(new BasicNameValuePair("auth_token", mToken));
        switch (mTokenType) {
            case ACCESS_TOKEN:
                throw new UnsupportedOperationException("Not implemented");
            case REFRESH_TOKEN:
                // A refresh token is sent with token_type_hint set to "refresh_token".
                arguments.add(new BasicNameValuePair("token_type_hint", "refresh_token"));
                // only use the code verifier if one is present
                if (StringUtils.isNotEmpty(mCodeVerifier)) {
                    arguments.add(new BasicNameValuePair("code_verifier", mCodeVerifier));
                }
                break;
        }
        // This request is always sent as a POST.
        return createRequest(arguments, true);
    }

    @Override
    public Boolean performRequest() throws IOException {
        // The response body is not read. true only means the request finished without throwing.
        sendRequest();
        return true;
    }

    public enum TokenType {
        ACCESS_TOKEN,
        REFRESH_TOKEN
    }
}
