package com.dalvolia.oauth2.server.grant;

import com.dalvolia.oauth2.server.dto.AuthorizationRequestDto;
import com.dalvolia.oauth2.server.dto.TokenDto;

public abstract class AbstractGrant {

    /**
     * Each grant type turns a request into a token and may throw any checked Exception.
     */
    public abstract TokenDto issueToken(AuthorizationRequestDto authorizationRequestDto)
            throws Exception;

}
