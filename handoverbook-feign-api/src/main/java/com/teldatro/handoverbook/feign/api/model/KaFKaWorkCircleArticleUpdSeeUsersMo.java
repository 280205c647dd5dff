/*
 * Carries a visibility change for an existing work-circle post: the post identifiers plus the same
 * publicFlag and canSeeUserList fields as the add message, without title, createAt, createBy or
 * fileUrl.
 */
package com.teldatro.handoverbook.feign.api.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class KaFKaWorkCircleArticleUpdSeeUsersMo implements Serializable {

	private static final long serialVersionUID = -8001859634443313074L;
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

	/**
	 * 所属组id
	 */
	private Integer groupId;

	/**
	 * 是否可见: 0组内可见, 1组可见(包括下级,公开), 2自定义可见
	 */
	private Integer publicFlag;
	/**
	 * 有权限可见(publicFlag = 2才有意义)
	 */
	private List<Integer> canSeeUserList;
}
