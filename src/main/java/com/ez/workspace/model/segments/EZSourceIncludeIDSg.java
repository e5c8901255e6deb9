package com.ez.workspace.model.segments;

public class EZSourceIncludeIDSg extends EZSourceResourceIDSg
{
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n" +
      "5737-B16\n" + 
      "© Copyright IBM Corp. 2003, 2016.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

   /**
    * Null when the include has no path ID. The path ID is not part of equals.
    */
   private Integer pathID = null;
	
	/**
	 * This CTOR creates the 'include file' segment.
	 * 
	 * @param iName name of the include
	 * @param includePath
	 * 			ID of the path where the include file is located
	 */
   public EZSourceIncludeIDSg(String iName, Integer includePath)
   {
      super(iName);
      // Field initializers, including the null one for includeName further down, run before this
      // body, so this assignment is the value that stays.
      this.includeName = iName;
      this.pathID = includePath;
   }
   

	public boolean isOfType(Class c)
	{
      if (c.equals(EZSourceIncludeIDSg.class))
			return true;
		return super.isOfType(c);
	}
	
	public boolean equals(Object o)
	{
      // Only number and name decide equality; the same include name under two different path IDs
      // gives equal segments.
      if (o != null && o instanceof EZSourceIncludeIDSg && number == ((EZSourceIncludeIDSg) o).number
            && name.equals(((EZSourceIncludeIDSg) o).name))
			return true;
		return false;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	public Object getAdapter(Class adapter)
	{
      if (adapter == EZSourceIncludeIDSg.class)
         return this;
      return null;
   }

   /**
    * 
    * @return the include path ID
    */
   public Integer getIncludePathID()
   {
      return pathID;
   }

   /**
    * Hold the name of the include
    */
   private String includeName = null;
   /**
    * 
    * @return the name of the include
    */
   public String getIncludeName()
   {
      return includeName;
   }
}
