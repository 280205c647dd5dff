/*
 * Serializable pair of a file's name and URL, with Lombok accessors.
 */
package com.teldatro.handoverbook.feign.api.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class HandoverBookExtAttachMo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String fileName;

	private String fileUrl;
}
