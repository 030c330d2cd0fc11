package com.dalvolia.oauth2.server.application;

import com.dalvolia.oauth2.server.application.dto.AuthorizationRequestDto;
import com.dalvolia.oauth2.server.application.dto.TokenDto;
import com.dalvolia.oauth2.server.error.exception.OAuth2ServerException;

/**
 * Subclasses issue a token for the request or throw OAuth2ServerException when they cannot.
 */
public abstract class AbstractGrant {

    public abstract TokenDto issueToken(AuthorizationRequestDto request) throws OAuth2ServerException;
}
