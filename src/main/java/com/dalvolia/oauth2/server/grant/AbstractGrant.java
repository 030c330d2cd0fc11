/*
 * Base type for grants, where each subclass turns an authorization request into a token response
 * and may fail with any checked exception.
 */
package com.dalvolia.oauth2.server.grant;

import com.dalvolia.oauth2.server.application.dto.AuthorizationRequestDto;
import com.dalvolia.oauth2.server.application.dto.TokenDto;

public abstract class AbstractGrant {

    public abstract TokenDto issueToken(AuthorizationRequestDto authorizationRequestDto)
            throws Exception;

}
