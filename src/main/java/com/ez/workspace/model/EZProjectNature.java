/*
 * Project nature that adds its subclass's builder to a project on configure and removes it on
 * deconfigure, handing the build-spec edit to Utils. The platform calls setProject before
 * configure or deconfigure, and those methods act on that project; subclasses supply only the
 * nature and builder ids.
 */
package com.ez.workspace.model;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;
import org.eclipse.core.runtime.CoreException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is super class of Project Nature.
 */
public abstract class EZProjectNature implements IProjectNature {

	public static final String COPYRIGHT = //
			"\n\n" + "Licensed Materials - Property of Contoso\n" + "5737-B16\n" + "© Copyright Contoso Ltd. 2003, 2016.\n"+ "US Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with Contoso Ltd.\n\n";
	private static final Logger L = LoggerFactory.getLogger(EZProjectNature.class);

	/**
	 * Stays null until setProject is called; configure and deconfigure pass it to Utils as it is.
	 */
	private IProject project;

	/*
	 * Adds the builder
	 */
	public void configure() throws CoreException {
		L.info("configure nature: {}",getNatureID());
		
		boolean added = Utils.addBuilder(project, getBuilderID());
		
		L.debug("builder {} was added={}",getBuilderID(),added);
	}

	/*
	 * Remove the builder
	 */
	public void deconfigure() throws CoreException {
		L.info("deconfigure nature: {}",getNatureID());
		boolean removed = Utils.removeBuilder(project, getBuilderID());
		L.debug("builder {} was removed={}",getBuilderID(),removed);
	}

	public IProject getProject() {
		return project;
	}

	public void setProject(IProject project) {
		this.project = project;
	}

	public abstract String getNatureID();

	public abstract String getBuilderID();

}
