package com.dalvolia.oauth2.server.domain.repository;

import com.dalvolia.oauth2.server.application.dto.AuthorizationRequestDto;
import com.dalvolia.oauth2.server.domain.AccessToken;

/**
 * Creating and storing are separate calls: pass the token from getNewToken to saveNewToken to
 * store it.
 */
public interface AccessTokenRepository<T extends AccessToken, ID> {

    /**
     * AccessToken을 받아오는 메서드
     *
     * @param requestDto 인증 요청 정보
     * @return 새로 발급된 AccessToken 정보를 담은 AccessToken 객체
     */
    T getNewToken(AuthorizationRequestDto requestDto);

    /**
     * 새로 생성된 토큰을 저장하는 메서드
     *
     * @param accessToken 저장할 토큰 객체
     */
    void saveNewToken(T accessToken);
}
