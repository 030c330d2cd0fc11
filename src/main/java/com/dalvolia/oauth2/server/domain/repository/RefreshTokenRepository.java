/*
 * Storage contract for refresh tokens. issueTokenPair creates one from a request and client id,
 * then saves it; the remaining methods look tokens up or expire them.
 */
package com.dalvolia.oauth2.server.domain.repository;

import com.dalvolia.oauth2.server.application.dto.AuthorizationRequestDto;
import com.dalvolia.oauth2.server.domain.RefreshToken;

public interface RefreshTokenRepository<T extends RefreshToken, ID> {

    T getNewToken(AuthorizationRequestDto requestDto, String clientId);

    void saveNewToken(T token);

    RefreshToken findByTokenAndClientId(ID refreshToken, String clientId);

    void expireToken(T token);
}
