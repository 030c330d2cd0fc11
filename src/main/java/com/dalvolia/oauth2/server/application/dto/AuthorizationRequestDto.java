/*
 * Carries one token request between the caller and the grants: client credentials and redirect URI
 * for the client check, the code or refresh token being exchanged, and a username. The grants fill
 * in that username from the code or token before issuing. The object is mutable, so when reused it
 * keeps the last username set until the next grant overwrites it.
 */
package com.dalvolia.oauth2.server.application.dto;

/**
 * A token request; the grants set username to the owner of the code or refresh token.
 */
public class AuthorizationRequestDto {

    private String clientId;
    private String clientSecret;
    private String redirectUri;
    private String code;
    private String refreshToken;
    private String username;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
