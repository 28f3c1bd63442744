package com.galroza.fensepaopao.net.base;

import com.galroza.fensepaopao.net.utils.MainUtil;

/**
 * The server's answer envelope: code, msg and data; a token renewal carries its token fields at
 * the top level.
 */
public class BaseEntry<T> {

    private int code;
    private String msg;
    private T data;
    private String token_type;
    private String access_token;

    public boolean isSuccess() {
        return code == MainUtil.SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getToken_type() {
        return token_type;
    }

    public String getAccess_token() {
        return access_token;
    }
}
