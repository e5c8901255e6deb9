package com.ez.workspace.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;

/**
 * Build spec helpers for the project natures.
 */
public class Utils {

	/**
	 * Adds the builder to the project's build spec.
	 * 
	 * @return true if it was added, false if it was already there
	 */
	public static boolean addBuilder(IProject project, String builderId) throws CoreException {
		IProjectDescription desc = project.getDescription();
		List<ICommand> commands = new ArrayList<ICommand>(Arrays.asList(desc.getBuildSpec()));
		for (ICommand command : commands) {
			if (command.getBuilderName().equals(builderId)) {
				return false;
			}
		}
		ICommand command = desc.newCommand();
		command.setBuilderName(builderId);
		commands.add(command);
		desc.setBuildSpec(commands.toArray(new ICommand[commands.size()]));
		project.setDescription(desc, null);
		return true;
	}

	/**
	 * Removes the builder from the project's build spec.
	 * 
	 * @return true if it was removed, false if it was not there
	 */
	public static boolean removeBuilder(IProject project, String builderId) throws CoreException {
		IProjectDescription desc = project.getDescription();
		List<ICommand> commands = new ArrayList<ICommand>(Arrays.asList(desc.getBuildSpec()));
		if (!commands.removeIf(command -> command.getBuilderName().equals(builderId))) {
			return false;
		}
		desc.setBuildSpec(commands.toArray(new ICommand[commands.size()]));
		project.setDescription(desc, null);
		return true;
	}
}
