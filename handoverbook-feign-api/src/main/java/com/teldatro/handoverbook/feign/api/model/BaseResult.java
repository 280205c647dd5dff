/*
 * Envelope for the remote calls' answers: a text code, a message and data of any type.
 */
package com.teldatro.handoverbook.feign.api.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 接口返回结果: code 为 ExceptionEnum 的错误码(文本)
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BaseResult<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;

	private String message;

	private T data;
}
