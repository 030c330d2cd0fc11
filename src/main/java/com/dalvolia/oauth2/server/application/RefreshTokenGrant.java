/*
 * Rotates refresh tokens. issueToken checks the client and looks the presented refresh token up by
 * value and client id. It refuses a missing or expired token with invalid_grant; otherwise it
 * expires the token and issues a fresh pair for the token's user. issueTokenPair is handed the
 * same repository the old token was read from.
 */
package com.dalvolia.oauth2.server.application;

import com.dalvolia.oauth2.server.application.dto.AuthorizationRequestDto;
import com.dalvolia.oauth2.server.application.dto.TokenDto;
import com.dalvolia.oauth2.server.domain.RefreshToken;
import com.dalvolia.oauth2.server.domain.repository.*;
import com.dalvolia.oauth2.server.error.exception.OAuth2ServerException;

/**
 * Exchanges a refresh token, good once, for a new access and refresh token of the same user.
 */
public class RefreshTokenGrant<R extends RefreshToken> extends AbstractGrant {

    private final ClientRepository<?, String> clientRepository;
    private final RefreshTokenRepository<R, String> refreshTokenRepository;
    private final AccessTokenRepository<?, String> accessTokenRepository;

    public RefreshTokenGrant(ClientRepository<?, String> clientRepository,
            RefreshTokenRepository<R, String> refreshTokenRepository,
            AccessTokenRepository<?, String> accessTokenRepository) {
        this.clientRepository = clientRepository;
        this.refreshTokenRepository = refreshTokenRepository;
        this.accessTokenRepository = accessTokenRepository;
    }

    @Override
    @SuppressWarnings("unchecked")
    public TokenDto issueToken(AuthorizationRequestDto request) throws OAuth2ServerException {
        verifyClient(clientRepository, request);
        RefreshToken token = refreshTokenRepository.findByTokenAndClientId(request.getRefreshToken(),
                request.getClientId());
        if (token == null || token.isExpired()) {
            throw new OAuth2ServerException("invalid_grant");
        }
        // The lookup result is held as RefreshToken while expireToken takes R, so it is cast back;
        // the cast is unchecked, which the annotation above silences.
        refreshTokenRepository.expireToken((R) token);
        // Taking the username from the token keeps the new pair bound to the original owner,
        // whatever username the request already carried.
        request.setUsername(token.getUsername());
        return issueTokenPair(accessTokenRepository, refreshTokenRepository, request);
    }
}
