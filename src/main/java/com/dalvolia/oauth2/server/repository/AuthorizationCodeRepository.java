/*
 * Persistence contract for authorization codes, covering the code's life from creation for a user,
 * client and redirect URI to lookup scoped by client, saving and expiry.
 */
package com.dalvolia.oauth2.server.repository;

import com.dalvolia.oauth2.server.entity.AuthorizationCode;

public interface AuthorizationCodeRepository<T extends AuthorizationCode, ID>{

    public T getNewCode(String username, String clientId, String redirectUri);

    public T findByCodeAndClientId(String code, String clientId);

    /**
     * The generic return type hands callers back the same concrete subtype they passed in.
     */
    public <S extends T> S save(S entity);

    public void expireCode(T authorizationCode);
}
