/*
 * Exchanges a stored authorization code for a new access and refresh token pair. issueToken first
 * runs verifyClient on the request, then looks the code up by both its value and the request's
 * client id. A missing or expired code is refused with invalid_grant. Otherwise the code is
 * expired, and its owner is copied into the request before issueTokenPair runs.
 */
package com.dalvolia.oauth2.server.application;

import com.dalvolia.oauth2.server.application.dto.AuthorizationRequestDto;
import com.dalvolia.oauth2.server.application.dto.TokenDto;
import com.dalvolia.oauth2.server.domain.AuthorizationCode;
import com.dalvolia.oauth2.server.domain.repository.*;
import com.dalvolia.oauth2.server.error.exception.OAuth2ServerException;

/**
 * Exchanges an authorization code, good once, for an access and a refresh token.
 */
public class AuthorizationCodeGrant<C extends AuthorizationCode> extends AbstractGrant {

    private final ClientRepository<?, String> clientRepository;
    private final AuthorizationCodeRepository<C, String> authorizationCodeRepository;
    private final AccessTokenRepository<?, String> accessTokenRepository;
    private final RefreshTokenRepository<?, String> refreshTokenRepository;

    public AuthorizationCodeGrant(ClientRepository<?, String> clientRepository,
            AuthorizationCodeRepository<C, String> authorizationCodeRepository,
            AccessTokenRepository<?, String> accessTokenRepository,
            RefreshTokenRepository<?, String> refreshTokenRepository) {
        this.clientRepository = clientRepository;
        this.authorizationCodeRepository = authorizationCodeRepository;
        this.accessTokenRepository = accessTokenRepository;
        this.refreshTokenRepository = refreshTokenRepository;
    }

    @Override
    public TokenDto issueToken(AuthorizationRequestDto request) throws OAuth2ServerException {
        verifyClient(clientRepository, request);
        C code = authorizationCodeRepository.findByCodeAndClientId(request.getCode(), request.getClientId());
        // Null and expired codes get the same error, so a caller cannot tell an unknown code from
        // a spent one.
        if (code == null || code.isExpired()) {
            throw new OAuth2ServerException("invalid_grant");
        }
        // Expiring before issuing is what makes the code single use: in the example store this
        // sets the flag that isExpired reads, so a second exchange of the same code is refused
        // above.
        authorizationCodeRepository.expireCode(code);
        // The username comes from the code, not from the caller, so the tokens go to the user the
        // code was issued for.
        request.setUsername(code.getUsername());
        return issueTokenPair(accessTokenRepository, refreshTokenRepository, request);
    }
}
