/*
 * Represents a message queue by name as a resource segment. Type checks, equality and adapting all
 * key on this class, the name and the inherited number.
 */
package com.ez.workspace.model.segments;

public class EZSourceQueueIDSg extends EZSourceResourceIDSg
{
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n" +
      "5737-B16\n" + 
      "© Copyright IBM Corp. 2003, 2016.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

   /**
	 * This CTOR creates the 'Queue' segment.
	 * 
	 * @param qName name of the Queue
	 */
	public EZSourceQueueIDSg(String qName)
	{
		super(qName);
	}

	public boolean isOfType(Class c)
	{
      // Falls back to the resource base, so callers asking for EZSourceResourceIDSg also get true.
      if (c.equals(EZSourceQueueIDSg.class))
			return true;
		return super.isOfType(c);
	}
	
	public boolean equals(Object o)
	{
      if (o != null && o instanceof EZSourceQueueIDSg && number == ((EZSourceQueueIDSg) o).number
            && name.equals(((EZSourceQueueIDSg) o).name))
			return true;
		return false;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class adapter)
	{
      // Only a request for exactly this class returns the segment, and a request for
      // EZSourceResourceIDSg yields null.
      if (adapter == EZSourceQueueIDSg.class)
         return this;
      return null;
   }
}
