// Stand-in for the maker's identity model (not served by any registry): the segment base class, with the
// segment number that the segments of com.ez.workspace compare and the type test they override.
package com.ez.internal.id;

public abstract class EZSegment {
	protected int number;

	public abstract boolean isOfType(Class c);
}
