/*
 * Base for state events, holding only the EventType that StateManager.notify uses to choose which
 * registered listeners receive the event; it stays null until set.
 */
package com.ez.workspace.state;

public abstract class AEvent {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5737-B16\n\u00a9 Copyright Acme Ltd. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";
	private EventType evType;
	
	public AEvent(){
		
	}
	
	public EventType getEvType() {
		return evType;
	}
	
	public void setEvType(EventType evType) {
		this.evType = evType;
	}
}
