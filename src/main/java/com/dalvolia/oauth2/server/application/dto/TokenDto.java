/*
 * Holds what a grant returns: the access token, its lifetime value and the refresh token.
 */
package com.dalvolia.oauth2.server.application.dto;

public record TokenDto(String accessToken, int expiresIn, String refreshToken) {
}
