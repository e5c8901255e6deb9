package com.ez.workspace.analysis.audit;

import com.ez.workspace.internal.Messages;
import com.ez.workspace.utils.AuditUtils;
import com.ibm.audit.model.pojo.EventPOJO;

public interface IAudit {
	final static int MAX_LENGTH = 240;
	
	default void auditAnalysis() {
		String projectName;
		
		// The audit connection is set up before the project names are read and the event is built.
		AuditUtils.initalizeAuditServiceConnection();
		
		projectName = this.getProjectNames4Audit();
		
		// The names must be non-null and joined by ", ". Past 240 chars the list is cut at the
		// last separator inside the first 240 chars, or at char 240 when there is none.
		if(projectName.length() > MAX_LENGTH) {
			String limitedProjects;
			Integer extraProjectsCount;
			int cut = projectName.substring(0, MAX_LENGTH).lastIndexOf(", ");

			if (cut < 0)
				cut = MAX_LENGTH;
			// For "alpha, beta, gam|ma, delta", where "|" marks char 240, this keeps "alpha, beta"
			// and counts 2 more, including the name split at the cut.
			limitedProjects = projectName.substring(0, cut);
			extraProjectsCount = projectName.substring(cut+1)
					                            .trim()
					                            .split(", ").length;
						
			projectName = Messages.getString(IAudit.class, "audit.projectNames.exceededLimit", new String[] {limitedProjects, extraProjectsCount.toString()} );
		}

		EventPOJO startAnalysisEvent = AuditUtils.createAuditEvent(this.getOperationCode(), this.getOperationName(), projectName);
		AuditUtils.auditAnalysisEvent(startAnalysisEvent);
	}
	
	/**
	 * To be implemented by the one who performs the analysis, according to its
	 * context. multiple projects are separated by comma
	 *  
	 * @return the project(s) name(s) of the analysis.
	 */
	public String getProjectNames4Audit();
	
	/**
	 * To be implemented by the one who performs the analysis, according to its
	 * context
	 * 
	 * @return the operation name that takes place.
	 */
	public String getOperationName();

	/**
	 * To be implemented by the one who performs the analysis, according to its
	 * context
	 * 
	 * @return the operation code that takes place.
	 */
	public Integer getOperationCode();
	
}
