/*
 * Read-only view of an authorization code, its user, client and expiry.
 */
package com.dalvolia.oauth2.server.entity;

public interface AuthorizationCode {

    String getCode();

    String getUsername();

    Boolean isExpired();

    String getClientId();
}
