package com.netease.nimlib.sdk.auth;

/**
 * Stand-in for the NetEase IM SDK's AuthService.
 */
public interface AuthService {

    void logout();
}
