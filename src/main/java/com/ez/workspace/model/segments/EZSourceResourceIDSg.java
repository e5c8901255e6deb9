package com.ez.workspace.model.segments;

import com.ez.internal.id.EZSegment;

import org.eclipse.core.runtime.IAdaptable;

/**
 * An abstract form of an EZSourceID segment for the source-relations.<br>
 */
public abstract class EZSourceResourceIDSg extends EZSegment implements
		IAdaptable {

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n" +
		"5737-B16\n" + 
		"© Copyright IBM Corp. 2003, 2016.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	/**
	 * The name of the resource.
	 */
	protected String name;
	
	/**
	 * 
	 * @param name the name of the resource
	 */
	public EZSourceResourceIDSg(String name) {
		super();
		// May be null; the CA7 job segment passes null and its subclass assigns the name
		// afterwards.
		this.name = name;
	}

	/**
	 * 
	 * @return returns the resource's name
	 */
	public String getResourceName() {
		return name;
	}

	/**
	 * End of the isOfType chain that every subclass defers to; true only for this class.
	 */
	public boolean isOfType(Class c) {
		if (c.equals(EZSourceResourceIDSg.class))
			return true;
		return false;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class adapter) {
		// Subclasses that override this do not answer for the base class. Only the JCL step and
		// CA7 job segments inherit this version.
		if (adapter == EZSourceResourceIDSg.class)
			return this;
		return null;
	}

}
