package com.ez.workspace.model.segments;

/**
 * This class creates the segments holding the Names of the IMS-DB Database 
 * Segment for combination IMS-DB-Segment-DBD-Name.
 */
public class EZSourceIMSDBSegmentIDSg extends EZSourceResourceIDSg
{
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n" +
      "5737-B16\n" + 
      "© Copyright IBM Corp. 2003, 2016.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

   /**
    * Holds the name of the IMS-DBD Database
    */
   private String dbdName;
   
	/**	 
	 * ID of the segment IMS-DBD
	 */
	private Integer sid;
	   	
	
   /**
	 * This CTOR creates the 'IMS-DBD-Segment' segment.
    * 
	 * @param imsSegmentName name of the IMS-DB segment
	 * @param dbdName name of the IMS-DBD DBD
    */
   public EZSourceIMSDBSegmentIDSg(String imsSegmentName, String dbdName)
   {
	  super(imsSegmentName);
      this.dbdName = dbdName;
   }

   
   /**
	 * Gets the IMS-DB's Segment name
    * 
	 * @return IMS-DB's segment name
    */
   public String getIMSDbSegmentName()
   {
	  return name;
   }
   
   /**
	 * Gets the IMS-DBD's DBD/Database name
    * 
	 * @return IMS-DBD's DBD name
    */
   public String getDBDName()
   {
	  return dbdName;
   }
	   
   
	/**
	 * Set the segment's ID
	 *
	 * @param sid the segment's ID
	 */
	public void setSegmentID(Integer sid)
	{
		// May be null, in which case getSegmentID returns null. The ID is not part of equals.
		this.sid = sid;
	}
	
	/**
	 * Gets the segment's ID, or null if there is no ID value
	 *
	 * @return segment's ID
	 */
	public Integer getSegmentID()
	{
		return sid;
	}
   
   /**
    * True for this exact class, otherwise the parent chain decides.
    */
   public boolean isOfType(Class c)
   {
	  if(c.equals(EZSourceIMSDBSegmentIDSg.class))
         return true;
      return super.isOfType(c);
   }
	
   public boolean equals(Object o)
   {
      // Identity is number, segment name and DBD name, so the same segment name under two DBDs
      // stays distinct. The segment ID is excluded. A null DBD name on this instance makes it
      // unequal to everything, itself included.
      if (	      o != null &&
      	            o instanceof EZSourceIMSDBSegmentIDSg &&
	            number == ((EZSourceIMSDBSegmentIDSg)o).number &&
	            name.equals(((EZSourceIMSDBSegmentIDSg)o).name) &&
	            dbdName != null &&
	            dbdName.equals(((EZSourceIMSDBSegmentIDSg)o).dbdName))
         return true;
      return false;
   }
   
   /* (non-Javadoc)
    * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
    */
   public Object getAdapter(Class adapter)
   {
      // Exact class match only; a request for the base class gets null.
      if(adapter == EZSourceIMSDBSegmentIDSg.class )
         return this;
      return null;   
   }
}
