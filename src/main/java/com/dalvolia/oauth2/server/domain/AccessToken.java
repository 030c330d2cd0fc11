/*
 * Contract for an issued access token: its value, expiry state and lifetime.
 */
package com.dalvolia.oauth2.server.domain;

public interface AccessToken {
    String getToken();

    boolean isExpired();

    int getExpiresIn();
}
