// Stand-in for the audit service's event (not served by any registry): the operation and projects audited.
package com.ibm.audit.model.pojo;

public class EventPOJO {
	private Integer operationCode;
	private String operationName;
	private String projectNames;

	public Integer getOperationCode() {
		return operationCode;
	}

	public void setOperationCode(Integer operationCode) {
		this.operationCode = operationCode;
	}

	public String getOperationName() {
		return operationName;
	}

	public void setOperationName(String operationName) {
		this.operationName = operationName;
	}

	public String getProjectNames() {
		return projectNames;
	}

	public void setProjectNames(String projectNames) {
		this.projectNames = projectNames;
	}
}
