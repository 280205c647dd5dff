/*
 * Describes a new work-circle post as a serializable message. @Data supplies the accessors, equals
 * and hashCode, while the explicit toString below replaces the one Lombok would generate.
 */
package com.teldatro.handoverbook.feign.api.model;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class KaFKaWorkCircleArticleAddMo implements Serializable {

	private static final long serialVersionUID = -3280378132110587037L;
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
	 * 内容
	 */
	private String title;
	/**
	 * 创建时间(指定时间)
	 */
	private String createAt;
	/**
	 * 创建人
	 */
	private Integer createBy;
	
	/**
	 * 工作圈现有图片链接(缩略图,-随机拼接)
	 */
	private String fileUrl;
	/**
	 * 是否可见: 0组内可见, 1组可见(包括下级,公开), 2自定义可见
	 */
	private Integer publicFlag;
	/**
	 * 有权限可见(publicFlag = 2才有意义)
	 */
	private List<Integer> canSeeUserList;

	/**
	 * Prints the label WorkcircleActicleMQAddMo instead of the class name and lists the fields in
	 * its own order, with string values wrapped in single quotes and a null list shown as null.
	 */
	@Override
	public String toString() {
		return "WorkcircleActicleMQAddMo{" +
				"circleId=" + circleId +
				", childModuleName='" + childModuleName + '\'' +
				", sourceId=" + sourceId +
				", title='" + title + '\'' +
				", createAt='" + createAt + '\'' +
				", createBy=" + createBy +
				", groupId=" + groupId +
				", fileUrl='" + fileUrl + '\'' +
				", publicFlag=" + publicFlag +
				", canSeeUserList=" + canSeeUserList +
				'}';
	}
}
