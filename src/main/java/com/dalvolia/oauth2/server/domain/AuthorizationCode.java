/*
 * Contract for an issued authorization code bound to a user and client.
 */
package com.dalvolia.oauth2.server.domain;

public interface AuthorizationCode {

    String getCode();

    String getUsername();

    boolean isExpired();

    String getClientId();
}
