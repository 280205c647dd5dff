/*
 * Holds the data for creating one handover book in a serializable form, and Lombok's @Data
 * generates its getters, setters, equals, hashCode and toString, so the class has no logic of its
 * own.
 */
package com.teldatro.handoverbook.feign.api.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CreateHandoverBookMo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String title;

	private String description;

	private List<HandoverBookExtAttachMo> attachments;

	private String reminders;

	private String reminderRoles;

	private Integer userId;

	private Integer enterpriseId;

	private Integer depId;

	private Integer handoverBookType;

	private Integer moudleId;

	/**
	 * 是否发送推送消息 0-否 1-是
	 */
	private Integer sendMsg;
}
