package com.ez.workspace.model.segments;

/**
 * This class creates the IMS DB Segment that holds the IMS DB ID
 * 
 */
public class EZSourceIMSDBIDSg extends EZSourceResourceIDSg
{
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n" +
      "5737-B16\n" + 
      "© Copyright IBM Corp. 2003, 2016.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

   /**
	 * Resource type of the DB
	 */
	private int resourceType;
		 
		
	/**
	 * This CTOR creates the 'IMS-DB' segment.
	 * 
	 * @param imsName name of the IMS-DB
	 * @param resourceType the DB resource type
	 */
	public EZSourceIMSDBIDSg(String imsName, int resourceType)
	{
		// The IMS-DB name is kept as the base resource name.
		super(imsName);
		this.resourceType = resourceType;
	}

	
	/**
	 * Gets the IMS-DB's name
	 * 
	 * @return IMS-DB's name
	 */
	public String getIMSDbName()
	{
		return name;
	}

	/**
	 * 
	 * @return the DB resource type
	 */
	public int getResourceType()
	{
		return resourceType;
	}

	/**
	 * True for this exact class, otherwise the parent chain decides.
	 */
	public boolean isOfType(Class c)
	{
		if (c.equals(EZSourceIMSDBIDSg.class))
		{
			return true;
		}

		return super.isOfType(c);
	}

	
	public boolean equals(Object o)
	{
		// Equality uses number and name only; two segments that differ just in resourceType are
		// equal.
		if (o != null && o instanceof EZSourceIMSDBIDSg && number == ((EZSourceIMSDBIDSg) o).number && name.equals(((EZSourceIMSDBIDSg) o).name))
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
		// Exact class match only; the base class gets null.
		if (adapter == EZSourceIMSDBIDSg.class)
		{
			return this;
		}
		return null;
	}
}
