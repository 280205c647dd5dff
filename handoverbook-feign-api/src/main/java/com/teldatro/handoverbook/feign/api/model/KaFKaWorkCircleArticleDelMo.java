/*
 * Names a work-circle article to delete; the stub matches on circleId alone.
 */
package com.teldatro.handoverbook.feign.api.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class KaFKaWorkCircleArticleDelMo implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 帖子id与工作圈主键一致
	 */
	private Integer circleId;
	/**
	 * 模块名
	 */
	private String childModuleName;
	/**
	 * 源类型id
	 */
	private Integer sourceId;
}
