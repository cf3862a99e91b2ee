/*
 * Builds the two envelopes in use: 200 with data, or 500 with null data.
 */
package com.renlalio.da.util.http;

/**
 * 返回体工厂
 */
public class Result {
    public static <T> ResponseMessage<T> success(T data) {
        return new ResponseMessage<>(200, "success", data);
    }

    public static <T> ResponseMessage<T> error() {
        return new ResponseMessage<>(500, "error", null);
    }
}
