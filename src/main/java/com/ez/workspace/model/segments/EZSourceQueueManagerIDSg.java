/*
 * Represents a queue manager by name as a resource segment, and apart from the class it checks it
 * behaves like the queue segment.
 */
package com.ez.workspace.model.segments;

public class EZSourceQueueManagerIDSg extends EZSourceResourceIDSg
{
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n" +
      "5737-B16\n" + 
      "© Copyright IBM Corp. 2003, 2016.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

   /**
	 * This CTOR creates the 'Queue Manager' segment.
	 * 
	 * @param qManagerName name of the Queue Manager
	 */
   public EZSourceQueueManagerIDSg(String qManagerName)
   {
      super(qManagerName);
   }

   public boolean isOfType(Class c)
   {
      if (c.equals(EZSourceQueueManagerIDSg.class))
         return true;
      return super.isOfType(c);
   }

	
   public boolean equals(Object o)
   {
      // Because of the instanceof check, a queue manager and a queue with the same name and number
      // are not equal, and the name must be non-null.
      if (o != null && o instanceof EZSourceQueueManagerIDSg && number == ((EZSourceQueueManagerIDSg) o).number
            && name.equals(((EZSourceQueueManagerIDSg) o).name))
			return true;
		return false;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
   public Object getAdapter(Class adapter)
   {
      // Returns this only for this exact class, so a request for a superclass or an interface gets
      // null.
      if (adapter == EZSourceQueueManagerIDSg.class)
         return this;
      return null;
   }
}
