/*
 * Read-only view of an access token's value, expiry state and lifetime.
 */
package com.dalvolia.oauth2.server.entity;

public interface AccessToken {
    String getToken();

    Boolean isExpired();

    int getExpiresIn();
}
