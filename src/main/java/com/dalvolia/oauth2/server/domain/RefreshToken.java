/*
 * Read-only view of an issued refresh token: its value, owner, client and expiry.
 */
package com.dalvolia.oauth2.server.domain;

public interface RefreshToken {

    String getToken();

    String getUsername();

    boolean isExpired();

    int getExpiresIn();

    String getClientId();
}
