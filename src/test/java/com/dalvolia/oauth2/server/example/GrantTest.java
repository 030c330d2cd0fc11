/*
 * Tests the two grants against a fresh Example per test, since JUnit builds a new instance for
 * each test method, so the stores and the request's code start unused every time. A success is
 * checked by finding the issued access token in the access token store and reading its user. A
 * refusal is checked by the exception's message.
 */
package com.dalvolia.oauth2.server.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.dalvolia.oauth2.server.application.AbstractGrant;
import com.dalvolia.oauth2.server.application.dto.AuthorizationRequestDto;
import org.junit.Test;

public class GrantTest {

    private final Example example = new Example();
    private final AuthorizationRequestDto request = example.request(Example.SECRET);

    private void assertIssuedToAlice(AbstractGrant grant) throws Exception {
        assertEquals("alice", example.accessTokens.tokens.get(grant.issueToken(request).accessToken()).username);
    }

    private void assertRefused(String error, AbstractGrant grant) {
        assertEquals(error, assertThrows(Exception.class, () -> grant.issueToken(request)).getMessage());
    }

    @Test
    public void codeGrantIssuesStoredTokensForTheCodesUser() throws Exception {
        assertIssuedToAlice(example.codeGrant);
    }

    @Test
    public void refreshGrantIssuesNewPairForTheSameUser() throws Exception {
        request.setRefreshToken(example.codeGrant.issueToken(request).refreshToken());
        // Clearing the username left by the code grant shows that the refresh grant takes the user
        // from the refresh token itself.
        request.setUsername(null);
        assertIssuedToAlice(example.refreshGrant);
    }

    @Test
    public void usedOrUnknownGrantsAndClientsAreRefused() throws Exception {
        // Each grant is refused on a second use of the same code or refresh token, then on unknown
        // values, and last on a bad secret or an unknown client id, which the test expects to give
        // invalid_client.
        request.setRefreshToken(example.codeGrant.issueToken(request).refreshToken());
        assertRefused("invalid_grant", example.codeGrant);
        example.refreshGrant.issueToken(request);
        assertRefused("invalid_grant", example.refreshGrant);
        request.setCode("unknown");
        request.setRefreshToken("unknown");
        assertRefused("invalid_grant", example.codeGrant);
        assertRefused("invalid_grant", example.refreshGrant);
        request.setClientSecret("wrong");
        assertRefused("invalid_client", example.codeGrant);
        request.setClientId("unknown");
        assertRefused("invalid_client", example.refreshGrant);
    }
}
