/*
 * Checked error a grant throws; its message carries an OAuth error code such as invalid_grant.
 */
package com.dalvolia.oauth2.server.error.exception;

public class OAuth2ServerException extends Exception {

    public OAuth2ServerException(String error) {
        super(error);
    }
}
