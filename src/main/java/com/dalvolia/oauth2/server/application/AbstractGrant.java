/*
 * Base for grant types that turn an authorization request into a token response. Subclasses
 * implement issueToken and can use two shared steps: verifyClient rejects a request whose client
 * is unknown or refuses it, and issueTokenPair creates, saves and returns an access token together
 * with a refresh token.
 */
package com.dalvolia.oauth2.server.application;

import com.dalvolia.oauth2.server.application.dto.AuthorizationRequestDto;
import com.dalvolia.oauth2.server.application.dto.TokenDto;
import com.dalvolia.oauth2.server.domain.*;
import com.dalvolia.oauth2.server.domain.repository.*;
import com.dalvolia.oauth2.server.error.exception.OAuth2ServerException;

public abstract class AbstractGrant {

    public abstract TokenDto issueToken(AuthorizationRequestDto request) throws OAuth2ServerException;

    protected static void verifyClient(ClientRepository<?, String> clientRepository,
            AuthorizationRequestDto request) throws OAuth2ServerException {
        Client client = clientRepository.getOne(request.getClientId());
        // An unknown client id and a failed verification both raise the same invalid_client error,
        // so callers cannot tell the two apart.
        if (client == null || !client.verifyClient(request)) {
            throw new OAuth2ServerException("invalid_client");
        }
    }

    protected static <A extends AccessToken, R extends RefreshToken> TokenDto issueTokenPair(
            AccessTokenRepository<A, String> accessTokenRepository,
            RefreshTokenRepository<R, String> refreshTokenRepository, AuthorizationRequestDto request) {
        A accessToken = accessTokenRepository.getNewToken(request);
        accessTokenRepository.saveNewToken(accessToken);
        // The refresh token is created with the request's client id, after the access token has
        // already been saved.
        R refreshToken = refreshTokenRepository.getNewToken(request, request.getClientId());
        refreshTokenRepository.saveNewToken(refreshToken);
        // The response carries the access token's lifetime but no expiry for the refresh token.
        return new TokenDto(accessToken.getToken(), accessToken.getExpiresIn(), refreshToken.getToken());
    }
}
