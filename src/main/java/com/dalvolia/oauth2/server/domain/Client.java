/*
 * Contract for a registered client that accepts or rejects an authorization request.
 */
package com.dalvolia.oauth2.server.domain;

import com.dalvolia.oauth2.server.application.dto.AuthorizationRequestDto;

public interface Client {

    boolean verifyClient(AuthorizationRequestDto requestDto);
}
