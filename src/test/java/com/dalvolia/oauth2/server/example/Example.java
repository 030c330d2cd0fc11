/*
 * Wires both grants to one client and three in-memory stores, then plays one login through them. A
 * single Token class serves as code, access token and refresh token. Store keeps tokens in a map
 * keyed by their random value, and expiry is only a flag the grants set. main exchanges a code,
 * repeats it, tries a wrong secret, refreshes and then reuses the old refresh token, printing each
 * result or refusal through show.
 */
package com.dalvolia.oauth2.server.example;

import com.dalvolia.oauth2.server.application.*;
import com.dalvolia.oauth2.server.application.dto.*;
import com.dalvolia.oauth2.server.domain.*;
import com.dalvolia.oauth2.server.domain.repository.*;
import com.dalvolia.oauth2.server.error.exception.OAuth2ServerException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A caller of the library, with its client, codes and tokens held in memory.
 */
public class Example {

    static final String SECRET = "secret";

    /**
     * Serves as authorization code, access token and refresh token.
     */
    static class Token implements AuthorizationCode, AccessToken, RefreshToken {
        /**
         * A random UUID string is the only key: getCode and getToken both return it, and Store
         * maps by it.
         */
        final String value = UUID.randomUUID().toString();
        final String username;
        final String clientId;
        /**
         * Set once a grant spends the token and never cleared; nothing expires by time, so
         * isExpired reads only this flag.
         */
        boolean expired;

        Token(String username, String clientId) {
            this.username = username;
            this.clientId = clientId;
        }

        public String getCode() {
            return value;
        }

        public String getToken() {
            return value;
        }

        public String getUsername() {
            return username;
        }

        public String getClientId() {
            return clientId;
        }

        public boolean isExpired() {
            return expired;
        }

        public int getExpiresIn() {
            return 3600;
        }
    }

    static class Store implements AuthorizationCodeRepository<Token, String>,
            AccessTokenRepository<Token, String>, RefreshTokenRepository<Token, String> {
        /**
         * Keyed by token value; each Store instance has its own map, so a code saved in codes is
         * not found in refreshTokens.
         */
        final Map<String, Token> tokens = new HashMap<>();

        public Token getNewCode(String userId, String clientId, String redirectUri) {
            return new Token(userId, clientId);
        }

        public Token getNewToken(AuthorizationRequestDto request) {
            return new Token(request.getUsername(), request.getClientId());
        }

        public Token getNewToken(AuthorizationRequestDto request, String clientId) {
            return new Token(request.getUsername(), clientId);
        }

        public <S extends Token> S save(S code) {
            saveNewToken(code);
            return code;
        }

        public void saveNewToken(Token token) {
            tokens.put(token.value, token);
        }

        /**
         * Returns the token only when its client id equals the given one, so a value presented by
         * another client looks unknown and the grant refuses it.
         */
        public Token findByCodeAndClientId(String code, String clientId) {
            Token token = tokens.get(code);
            return token != null && token.clientId.equals(clientId) ? token : null;
        }

        /**
         * Refresh lookups reuse the code lookup, with the same client check.
         */
        public RefreshToken findByTokenAndClientId(String token, String clientId) {
            return findByCodeAndClientId(token, clientId);
        }

        public void expireCode(Token code) {
            code.expired = true;
        }

        public void expireToken(Token token) {
            token.expired = true;
        }
    }

    /**
     * Accepts a request only when its secret equals SECRET and its redirect URI matches the fixed
     * callback exactly; the client id is not checked here.
     */
    final Client client = request -> SECRET.equals(request.getClientSecret())
            && "https://app/cb".equals(request.getRedirectUri());
    final Store codes = new Store();
    final Store accessTokens = new Store();
    final Store refreshTokens = new Store();
    /**
     * Only the id "app" yields the client; any other id gives null.
     */
    final ClientRepository<Client, String> clientRepository = id -> "app".equals(id) ? client : null;
    final AuthorizationCodeGrant<Token> codeGrant =
            new AuthorizationCodeGrant<>(clientRepository, codes, accessTokens, refreshTokens);
    final RefreshTokenGrant<Token> refreshGrant =
            new RefreshTokenGrant<>(clientRepository, refreshTokens, accessTokens);

    // a token request with a new code for alice, as her login would give
    AuthorizationRequestDto request(String secret) {
        AuthorizationRequestDto request = new AuthorizationRequestDto();
        request.setClientId("app");
        request.setClientSecret(secret);
        request.setRedirectUri("https://app/cb");
        // Each call saves a fresh code, so every request object starts with its own unused code.
        request.setCode(codes.save(codes.getNewCode("alice", "app", "https://app/cb")).getCode());
        return request;
    }

    public static void main(String[] args) {
        Example example = new Example();
        AuthorizationRequestDto request = example.request(SECRET);
        // The first refresh token is stored in this same request, which the refresh calls below
        // reuse; the repeated code exchange that follows finds the code already expired.
        request.setRefreshToken(show("code exchanged", example.codeGrant, request).refreshToken());
        show("same code again", example.codeGrant, request);
        show("wrong client secret", example.codeGrant, example.request("wrong"));
        show("refreshed", example.refreshGrant, request);
        show("old refresh token again", example.refreshGrant, request);
    }

    /**
     * Prints either the issued tokens or the refusal message; a refusal returns null.
     */
    static TokenDto show(String what, AbstractGrant grant, AuthorizationRequestDto request) {
        try {
            TokenDto tokens = grant.issueToken(request);
            System.out.println(what + ": " + tokens);
            return tokens;
        } catch (OAuth2ServerException e) {
            System.out.println(what + ": refused, " + e.getMessage());
            return null;
        }
    }
}
