package com.ez.workspace.state;

import com.ez.internal.id.EZEntityID;

import java.util.HashMap;
import java.util.Map;

/**
 * Event about a set of annotations that have been updated
 *
 */
public class EZAnnotationEvent extends AEvent {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5737-B16\n\u00a9 Copyright Acme Ltd. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";
	/**
	 * The map stays null until the first addInStateMap, so getStateMap can return null.
	 */
	private Map<EZEntityID, Boolean> stateMap = null;
	
	/**
	 * No event type is set, so callers must call setEvType before notifying.
	 */
	public EZAnnotationEvent(){
		super();
	}
	
	public Map<EZEntityID, Boolean> getStateMap(){
		return this.stateMap;
	}
	
	/**
	 * 
	 * @param entityID id pentru updated annotation
	 * @param state adding to a map for each entityId a specific state
	 */
	public void addInStateMap(EZEntityID entityID, Boolean state){
		if(stateMap==null)
			stateMap = new HashMap<EZEntityID, Boolean>();
		// Adding the same entityID again overwrites its earlier state.
		stateMap.put(entityID,state);
	}
}
