/*
 * Abstract base for a workspace project model that wraps an Eclipse IProject. Subclasses decide
 * which resources are built or unmarshalled, how resources map to model ids, labels and images,
 * and how project info is read and saved. The base supplies shared helpers: default workbench
 * images by resource type, the location of the ".prop" serialization file, collecting top-level
 * folders, path-prefix matching, and a recursive case-insensitive name search. The project field
 * is null until a subclass sets it, so the name, location and folder helpers depend on that
 * happening first.
 */
package com.ez.workspace.model;

import com.ez.internal.analysis.config.inputs.EZProjectInputType;
import com.ez.internal.id.EZEntityID;
import com.ez.internal.model.EZProxy;
import com.ez.workspace.Activator;
import com.ez.workspace.internal.Messages;
import com.ez.workspace.utils.WorkspaceLogUtil;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbench;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * It represents the Super class of Project. class.
 */

public abstract class EZProject {

	public static final String COPYRIGHT = //
			"\n\n" + "Licensed Materials - Property of Contoso\n" + "5737-B16\n" + "© Copyright Contoso Ltd. 2003, 2016.\n"+ "US Government Users Restricted Rights - Use, duplication or disclosure\n" + "restricted by GSA ADP Schedule Contract with Contoso Ltd.\n\n";
	private static final Logger L = LoggerFactory.getLogger(EZProject.class);
	
	protected IProject project = null;
	public final static String PROPERTIES_FILE = ".prop";

	protected ProxyRegistry proxiesMap = new ProxyRegistry();

	public abstract boolean toBuild(IResource resource);

	public abstract boolean toUnmarshall(IResource resource);
	
	public IProject getProject(){
		return project;
	}
	
	public String getName() {
		return project.getName();
	}
	
	public IPath getLocation() {
		return project.getLocation();
	}

	public abstract void saveInfo(boolean forResourceChange);

	public abstract EZProjectInfo getInfo();

	protected abstract void init();

	protected abstract void renameFile(IResource newFile, IPath oldName);

	protected abstract void removeResource(IResource resource, boolean isDerived);

	public abstract EZEntityID getModelID(IResource resource);

	public abstract EZEntityID getLightModelID(IResource resource);

	/*
	 * Label Provider
	 */
	public abstract String getLabel4Navigator(IResource resource);

	public abstract Image getImage4Navigator(IResource resource);

	public abstract Image getImage4Type(int type);

	/**
	 * Gives null for any resource type other than file, folder or project, for example the
	 * workspace root.
	 */
	public static Image getDefaultImage(IResource res) {
		IWorkbench workbench = Activator.getDefault().getWorkbench();
		switch (res.getType()) {
		case IResource.FILE:
			return workbench.getSharedImages().getImage(ISharedImages.IMG_OBJ_FILE);
		case IResource.FOLDER:
			return workbench.getSharedImages().getImage(ISharedImages.IMG_OBJ_FOLDER);
		case IResource.PROJECT:
			if (((IProject) res).isOpen()) {
				return workbench.getSharedImages().getImage(ISharedImages.IMG_OBJ_PROJECT);
			} else {
				return workbench.getSharedImages().getImage(ISharedImages.IMG_OBJ_PROJECT_CLOSED);
			}
		}
		return null;
	}

	public abstract int getDefaultKind();

	public abstract IResource getResource(String pathStr, int kind);

	// It takes a file or a folder(from Pd) and return a list of files(from Pd)
	public abstract Set<IResource> getResources(Integer kind, List<String> exts);

	// Returns null when names to ignore are given
	public Set<IResource> getResources(Integer kind, List<String> exts, HashSet<String> extFolders) {
		// A null or empty exclusion set goes to the abstract two-argument overload; a non-empty
		// set gets null from this base method, so exclusion support comes only from an override.
		if (extFolders == null || extFolders.isEmpty()) {
			return getResources(kind, exts);
		}
		return null;
	}

	public abstract String getStringTypeByKind(Integer kind);

	public abstract int getResourceType(IResource resource, EZProjectInfo info, boolean look_deep);

	/**
	 * Gives null, not an empty set, when listing members fails, as for a closed project; only the
	 * project name is logged, not the exception.
	 */
	public Set<IResource> getRootFolders() {
		Set<IResource> result = null;
		try {
			IResource[] all = getProject().members();
			result = new HashSet<IResource>();
			for (IResource each : all) {
				if (each.getType() == IResource.FOLDER) {
					result.add(each);
				}
			}
		} catch (Exception e) {
			L.error("Cannot get root folders for project {}",getProject().getName());
		}
		return result;
	}

	public abstract List getHiddenResources();

	public abstract boolean areAnnotationsAvailable(IResource resource);

	public abstract String getFilterStringForProxy(int projectType);

	public abstract Integer getDBType(IResource resource, Integer defaultDB);

	public String toString() {
		return getName();
	}

	public abstract boolean acceptAnnotation();

	/**
	 * Gives null for a project that does not exist; otherwise the file is ".prop" directly inside
	 * the project location, and it may not exist on disk yet.
	 */
	public static File getSerializationFile(IProject project) {
		if (!project.exists()) {
			return null;
		}
		IPath workingLocation = project.getLocation();
		return workingLocation.addTrailingSeparator().append(PROPERTIES_FILE).toFile();
	}

	public abstract void cleanProxies();

	public abstract EZProjectInfo readInfo(IProject project);

	public abstract void setInfo(EZProjectInfo info);

	public abstract Object getPropertiesContributor(Object source, Class cls);

	public abstract EZProxy buildProxy(Integer kind);

	/**
	 * A path matches when its OS string is in the set, or, with sameProj, when some listed path is
	 * a leading-segment prefix of it: listed "src" matches "src/a/b.cbl" because 1 matching
	 * segment equals its 1 segment. Elements of the set must be Strings, or the cast throws.
	 */
	protected boolean listContainsPath(Set list, IPath path, boolean sameProj) {
		String strPath = path.toOSString();

		if (list != null) {
			if (list.contains(strPath)) {
				return true;
			} else if (sameProj) {
				Iterator iter = list.iterator();
				while (iter.hasNext()) {
					String strPth = (String) iter.next();
					if (strPth != null) {
						IPath p = new Path(strPth);
						int match = path.matchingFirstSegments(p);
						// match > 0 keeps an empty listed path, which has zero segments, from
						// counting as a prefix of every path.
						if ((match > 0) && (match == p.segmentCount())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	public abstract boolean isVisibleResource(IResource res);
	
	/**
	 * Searches depth first and returns the first resource whose name equals name, ignoring case.
	 * Derived and dot-prefixed resources are skipped along with everything below them, entries
	 * that are not resources are warned about and skipped, and a container whose members cannot be
	 * listed is logged and passed over.
	 */
	protected IResource findResource(String name, Object[] searchIn){
		IResource res; 
		for(int i=0; i<searchIn.length; i++){
			if(!(searchIn[i] instanceof IResource)){
				String [] param = {name};
				WorkspaceLogUtil.warn(Messages.getString(EZProject.class, "resource.not.found.warn",param), null);
				continue;
			}
			res = (IResource)searchIn[i];
			if(res.isDerived()){
				continue;
			}
			if(res.getName().startsWith(".")){
				continue;
			}
			// The name is tested before descending, so a folder with the wanted name is returned
			// itself rather than searched.
			if(res.getName().equalsIgnoreCase(name)){
				return res;
			}
			if(res instanceof IContainer){
				IContainer parent = (IContainer)res;
				try {
					IResource ret = findResource(name, parent.members());
					if(ret != null){
						return ret;
					}
				} catch (CoreException e) {
					L.error("not found resource with name {} in project {}",name, getName(),e);
				}
			} 
		}
		return null;
	}
	/**
	 * retrieve the proxy class for the file, based on it's extension, to be used for proxies filtering
	 * 
	 * @param file
	 *            the file used to retrieve the proxy class
	 * @return the proxy class
	 */
	public Class getProxyClass(IFile file) {
		// The base gives null for every file; only an override supplies a proxy class.
		return null;
	}
	
	/**
	 * create a new project input type instance
	 * 
	 * @return the project input type instance
	 */
	public EZProjectInputType getProjectInputTypeInstance(){
		return new EZProjectInputType();
	}
	
	/**
	 * The result has the same length and order as resNames, and a slot stays null when that member
	 * is missing or does not exist, so callers must check each element.
	 */
	protected IResource[] getResources(String[] resNames){
		IResource[] ret = new IResource[resNames.length];
		IResource found;
		for(int i=0; i<resNames.length; i++){
			found = getProject().findMember(resNames[i]);
			if(found == null || !found.exists()){
				continue;
			}else{
				ret[i] = found;
			}
		}
		return ret;
	}
}
