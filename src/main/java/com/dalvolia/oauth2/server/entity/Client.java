/*
 * Client contract whose single check judges whether an incoming authorization request is
 * acceptable.
 */
package com.dalvolia.oauth2.server.entity;

import com.dalvolia.oauth2.server.application.dto.AuthorizationRequestDto;

public interface Client {

    boolean verifyClient(AuthorizationRequestDto authorizationRequestDto);
}
