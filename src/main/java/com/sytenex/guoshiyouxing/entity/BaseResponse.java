/*
 * Common envelope for API replies with a status code, a message and a typed payload; presenters
 * call isSuccess before reading data.
 */
package com.sytenex.guoshiyouxing.entity;

/**
 * 接口返回的统一格式
 */
public class BaseResponse<T> {
    /**
     * The backend answers 200 when the call succeeded.
     */
    private static final int SUCCESS_CODE = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Exact match only, so a code of 201 or 500 yields false.
     */
    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }
}
