package com.ez.workspace.model.segments;

import com.ez.internal.id.EZSegment;
import com.ez.mainframe.model.ProjectInfo;

import org.eclipse.core.runtime.IAdaptable;

/**
 * SGs with this ID are used to recognize the segments belonging to
 * individual projects.
 */
public class EZSourceProjectIDSg extends EZSegment implements IAdaptable{

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n" +
		"5737-B16\n" + 
		"© Copyright IBM Corp. 2003, 2016.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	/**
	 * The project info.
	 */
	private ProjectInfo projectInfo;
	/**
	 * Constructs a project ID.
	 * @param projectInfo
	 *		Represents the project info.
	 */
	public EZSourceProjectIDSg(ProjectInfo projectInfo) {
		this.projectInfo = projectInfo;
	}

	/**
	 * Returns the project info.
	 * @return
	 * 		Returns the project info.
	 */
	public ProjectInfo getProjectInfo() {
		return projectInfo;
	}
	
	public String getProjectName() {
		// Needs a non-null projectInfo, else NullPointerException; the same holds for the
		// deprecated check and equals.
		return projectInfo.getName();
	}
	
	@Deprecated
	public boolean isIDMSXDbVMEProject() {
		return projectInfo.isIDMSXDbVMEProject();
	}

	public boolean isOfType(Class c) {
		// True only for this exact class; there is no parent type to defer to.
		if (c.equals(EZSourceProjectIDSg.class))
			return true;
		return false;
	}

	public boolean equals(Object o) {
		// Matching defers to ProjectInfo.equals, so its definition decides when two project
		// segments are equal.
		if (o != null && o instanceof EZSourceProjectIDSg
				&& number == ((EZSourceProjectIDSg) o).number
				&& projectInfo.equals(((EZSourceProjectIDSg) o).projectInfo))
			return true;
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class adapter) {
		if (adapter == EZSourceProjectIDSg.class)
			return this;
		return null;
	}
}
