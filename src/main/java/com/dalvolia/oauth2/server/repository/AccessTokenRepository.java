/*
 * Persistence contract for access tokens, generic over the concrete token type and its identifier
 * type, where creating a token from a request is kept apart from saving it.
 */
package com.dalvolia.oauth2.server.repository;

import com.dalvolia.oauth2.server.application.dto.AuthorizationRequestDto;
import com.dalvolia.oauth2.server.entity.AccessToken;

public interface AccessTokenRepository<T extends AccessToken, ID>{

    T getNewToken(AuthorizationRequestDto authorizationRequestDto);

    void saveNewToken(T accessToken);
}
