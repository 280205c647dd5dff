/*
 * One book in an enterprise listing; the stub builds it by copying matching properties from
 * CreateHandoverBookMo, then sets id.
 */
package com.teldatro.handoverbook.feign.api.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class EnterpriseHandoverBookItemVo implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;

	private String title;

	private String description;

	private Integer userId;

	private Integer enterpriseId;

	private Integer depId;

	private Integer handoverBookType;
}
