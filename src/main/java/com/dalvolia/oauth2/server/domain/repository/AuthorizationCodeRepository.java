package com.dalvolia.oauth2.server.domain.repository;

import com.dalvolia.oauth2.server.domain.AuthorizationCode;

/**
 * A code can only be found by the pair of code and client id, so callers must know which client it
 * was issued to.
 */
public interface AuthorizationCodeRepository<T extends AuthorizationCode, ID> {

    /**
     * 새 인증코드를 발급받는다.
     *
     * @param userId      인증된 user의 id
     * @param clientId    client id
     * @param redirectUri 인증이 완료된 후 client가 받을 서버 uri
     * @return 인증코드
     */
    T getNewCode(String userId, String clientId, String redirectUri);

    /**
     * 코드와 클라이언트 id로 AuthorizationCode를 불러옴
     *
     * @param code     인증코드
     * @param clientId 클라이언트 id
     * @return (code)로 조회한 인증코드 정보
     */
    T findByCodeAndClientId(String code, String clientId);

    /**
     * 코드 저장
     *
     * @param code 저장할 코드
     * @param <S>  authorization code
     * @return 저장된 code
     */
    <S extends T> S save(S code);

    /**
     * 인증코드를 expired 시킴
     *
     * @param code 만료시킬 code
     */
    void expireCode(T code);
}
