/*
 * JSON envelope for every endpoint: a status code, a message and a payload that stays null on
 * error.
 */
package com.renlalio.da.util.http;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 接口返回体
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ResponseMessage<T> {
    private int code;
    private String message;
    private T data;
}
