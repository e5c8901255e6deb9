package com.ez.workspace.model.segments;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class creates the IDMS SET Segment that holds the SET's ID
 * 
 */
public class EZSourceIDMSSetIDSg extends EZSourceResourceIDSg
{
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n" +
      "5737-B16\n" + 
      "© Copyright IBM Corp. 2003, 2016.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

   // The logger
   private static final Logger L = LoggerFactory.getLogger(EZSourceIDMSSetIDSg.class);
	
	// IDMS SET type code
   private int typeCode;
     
   /**
    * This CTOR creates the 'IDMS SET' segment
    * @param name		name of the SET
    */	
   public EZSourceIDMSSetIDSg(String name)
   {
	  super(name);
   }
	
   /**
    * Gets the IDMS SET's name
    * @return IDMS SET's name
    */
   public String getIDMSSetName()
   {
	   return name;
   }

   /**
    * Matches this class exactly and otherwise defers to the parent chain, so a check for
    * EZSourceResourceIDSg.class also succeeds. A null class throws NullPointerException.
    */
   public boolean isOfType(Class c)
   {
	  if(c.equals(EZSourceIDMSSetIDSg.class))
		 return true;
	  return super.isOfType(c);
   }
	
   public boolean equals(Object o)
   {
      // Equal when the segment number and name match; typeCode plays no part. Subclass instances
      // pass the instanceof test.
      if (	      o != null &&
      	            o instanceof EZSourceIDMSSetIDSg &&
	            number == ((EZSourceIDMSSetIDSg)o).number &&
	            name.equals(((EZSourceIDMSSetIDSg)o).name))
 		return true;
      return false;
   }
   
   /* (non-Javadoc)
    * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
    */
   public Object getAdapter(Class adapter)
   {
      // Exact class match only, unlike isOfType: asking for EZSourceResourceIDSg.class returns
      // null here.
      if(adapter == EZSourceIDMSSetIDSg.class )
         return this;
      return null;   
   }
}
