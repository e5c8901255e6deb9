package com.ez.workspace.state;

import com.ez.internal.id.EZEntityID;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IResource;

/**
 * Event about a set of annotations that have been updated
 *
 */
public class AnnotationEvent extends AEvent {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5737-B16\n\u00a9 Copyright Acme Ltd. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";
	private Map stateMap = null;
	
	private IResource projectFromClean=null;
	
	/**
	 * No event type is set here, unlike CompileFinishedEvent, so setEvType must be called before
	 * the event is passed to StateManager.notify.
	 */
	public AnnotationEvent(){
		super();
	}
	
	public Map getStateMap(){
		return this.stateMap;
	}
	
	/**
	 * @return the projectFromClean
	 */
	public IResource getProjectFromClean() {
		return projectFromClean;
	}

	/**
	 * @param projectFromClean the projectFromClean to set
	 */
	public void setProjectFromClean(IResource projectFromClean) {
		this.projectFromClean = projectFromClean;
	}

	/**
	 * 
	 * @param entityID id pentru updated annotation
	 * @param state adding to a map for each entityId a specific state
	 */
	public void addInStateMap(EZEntityID entityID, Boolean state){
		if(stateMap==null)
			stateMap = new HashMap();
		// Adding the same entityID again replaces its earlier state.
		stateMap.put(entityID, state);
	}
}
