/*
 * Identifies a program type by its integer type ID as a segment that can be adapted to its own
 * class. Unlike the resource segments it extends EZSegment directly, so isOfType answers true only
 * for this class.
 */
package com.ez.workspace.model.segments;

import com.ez.internal.id.EZSegment;

import org.eclipse.core.runtime.IAdaptable;

/**
 * An identifier for the program-types
 */
public class EZSourceProgramTypeIDSg extends EZSegment implements
		IAdaptable {
	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n" +
		"5737-B16\n" + 
		"© Copyright IBM Corp. 2003, 2016.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	/**
	 * The type ID
	 */
	private Integer typeId;

	/**
	 * 
	 * @param typeId the type ID
	 */
	public EZSourceProgramTypeIDSg(Integer typeId) {
		super();
		this.typeId = typeId;
	}

	/**
	 * 
	 * @return returns the program-type id
	 */
	public Integer getProgramTypeId() {
		return typeId;
	}

	public boolean isOfType(Class c) {
		if (c.equals(EZSourceProgramTypeIDSg.class))
			return true;
		return false;
	}
	
	public boolean equals(Object o) {
		// Matches on the inherited number and typeId, which must be non-null, so two segments with
		// type ID 3 and the same number are equal.
		if (o != null && o instanceof EZSourceProgramTypeIDSg
				&& number == ((EZSourceProgramTypeIDSg) o).number
				&& typeId.equals(((EZSourceProgramTypeIDSg) o).typeId))
			return true;
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class adapter) {
		if (adapter == EZSourceProgramTypeIDSg.class)
			return this;
		return null;
	}

}
