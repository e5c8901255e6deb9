/*
 * Wraps an IMS database name in a resource segment that can be tested by type and adapted to this
 * class. The isOfType, equals and getAdapter methods all key on this class, and equality needs the
 * inherited number and the name to match.
 */
package com.ez.workspace.model.segments;

public class EZSourceIMSDatabaseIDSg extends EZSourceResourceIDSg
{

   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n" +
      "5737-B16\n" + 
      "© Copyright IBM Corp. 2003, 2017.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	/**
     * This CTOR creates the 'IMS-DB' segment
	 * 
     * @param imsDbID
     *            name of the DB
	 */
   public EZSourceIMSDatabaseIDSg(String imsDbID)
   {
      super(imsDbID);
	}
	
	/**
	 * Answers true for this class, then defers to the resource base, which also accepts
	 * EZSourceResourceIDSg.
	 */
	public boolean isOfType(Class c)
	{
      if (c.equals(EZSourceIMSDatabaseIDSg.class))
		{
			return true;
		}

		return super.isOfType(c);
	}


	/**
	 * Gets the IMS-DB's name
	 * 
	 * @return IMS-DB's name
	 */
   public String getIMSDbSegmentName()
	{
		return name;
	}


	public boolean equals(Object o)
	{
      // The name must be non-null here, and an instance of a subclass with the same number and
      // name also counts as equal.
      if (o != null && o instanceof EZSourceIMSDatabaseIDSg && number == ((EZSourceIMSDatabaseIDSg) o).number
            && name.equals(((EZSourceIMSDatabaseIDSg) o).name))
		{
			return true;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class adapter)
	{
      if (adapter == EZSourceIMSDatabaseIDSg.class)
		{
			return this;
		}
		return null;
	}
}
