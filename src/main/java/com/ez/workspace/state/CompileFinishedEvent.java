package com.ez.workspace.state;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IResource;

/**
 * Event about the compilation which has finished
 *
 */
public class CompileFinishedEvent extends AEvent{
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Acme\n5737-B16\n\u00a9 Copyright Acme Ltd. 2003, 2016.\nUS Government Users Restricted Rights - Use, duplication or disclosure\nrestricted by GSA ADP Schedule Contract with Acme Ltd.\n\n";
	/**
	 * Both values stay 0 until their setters are called.
	 */
	private int operation;
	private int resultStatus;
	/**
	 * The list is created up front, so getResources never returns null. The caller gets the live
	 * list, and duplicates are kept.
	 */
	private List resources = new ArrayList();
	
	
	/**
	 * Create a resource compilation event
	 */
	public CompileFinishedEvent(){
		super();
		// The type is fixed at construction, so only listeners registered for COMPILED_EVENT_TYPE
		// receive this event.
		super.setEvType(EventType.COMPILED_EVENT_TYPE);
	}
	
	/**
	 * The operation which has been done
	 * @param operation the operation which has been done.
	 */
	public void setOperation(int operation) {
		this.operation = operation;
	}
	
	/**
	 * The result status of the compilation operation
	 * @param resultStatus the result status of the compilation operation.
	 */
	public void setResultStatus(int resultStatus) {
		this.resultStatus = resultStatus;
	}
	
	/**
	 * Add compiled resource to the list of compiled resources
	 * @param resource a compiled resource
	 */
	public void addResource(IResource resource){
		this.resources.add(resource);
	}
	
	/**
	 * Get the operation which has been done
	 * @return the operation which has been done
	 */
	public int getOperation(){
		return this.operation;
	}
	
	/**
	 * The list of compiled resources
	 * @return the list of compiled resources
	 */
	public List getResources(){
		return resources;
	}
	
	/**
	 * The result status of the compilation operation
	 * @return the result status of the compilation operation
	 */
	public int getResultStatus(){
		return this.resultStatus;
	}

}
