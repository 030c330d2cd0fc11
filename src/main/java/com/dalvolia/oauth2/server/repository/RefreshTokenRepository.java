/*
 * Persistence contract for refresh tokens, covering the token's life from creation for a request
 * and username to saving, lookup scoped by client and expiry.
 */
package com.dalvolia.oauth2.server.repository;

import com.dalvolia.oauth2.server.application.dto.AuthorizationRequestDto;
import com.dalvolia.oauth2.server.domain.RefreshToken;

public interface RefreshTokenRepository<T extends RefreshToken, ID>{

    T getNewToken(AuthorizationRequestDto authRequestDto, String username);

    void saveNewToken(T refreshToken);

    /**
     * The token value is typed as ID here, and the result is the base RefreshToken interface
     * rather than T.
     */
    RefreshToken findByTokenAndClientId(ID token, String clientId);

    void expireToken(T refreshToken);
}
