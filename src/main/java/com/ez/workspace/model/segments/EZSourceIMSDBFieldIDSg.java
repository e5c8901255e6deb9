package com.ez.workspace.model.segments;

/**
 * This class creates the segments holding the Names of the IMS-DB Database 
 * Field for combination IMS-DB-Field-Segment-Name.
 */
public class EZSourceIMSDBFieldIDSg extends EZSourceResourceIDSg
{
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n" +
      "5737-B16\n" + 
      "© Copyright IBM Corp. 2003, 2019.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

   /**
    * Holds the name of the IMS-DB segment
    */
   private String imsdbSegmentName;
   /**
    * Holds the name of the IMS-DBD database
    */
   private String dbdName; 

   /**	 
    * ID of the IMS-DBD field
    */
   private Integer fid;
   
   /**
    * This CTOR creates the 'IMS-DBD-Field' segment
    * @param imsFieldName		name of the IMS-DBD field
    * @param imsSegmentName		name of the IMS-DB segment
    * @param dbdName			name of the IMS-DBD DBD
    */	
   public EZSourceIMSDBFieldIDSg(String imsFieldName, String imsSegmentName, String dbdName)
   {
      // The field name becomes the base resource name, which getIMSDBFieldtName and
      // getResourceName both return.
      super(imsFieldName);
      this.imsdbSegmentName = imsSegmentName;
      this.dbdName = dbdName;  
   }
     
   /**
    * Gets the IMS-DBD's Field name
    * @return IMS-DBD's field name
    */
   public String getIMSDBFieldtName()
   {
	   return name;
   }
   
   /**
    * Gets the IMS-DBD's segment name
    * @return IMS-DBD's segment name
    */
   public String getIMSDBSegmentName()
   {
	   return imsdbSegmentName;
   }
   
   /**
    * Gets the IMS-DBD's DBD/Database name
    * @return IMS-DBD's DBD name
    */
   public String getDBDName()
   {
	   return dbdName;
   }
   
   /**
    * Set the field's ID
    *
    * @param sid the IMS-DBD field's ID
    */
   public void setFieldID(Integer sid)
   {
      // The field ID is not part of equals, so setting it later does not change which segments
      // match.
      fid = sid;
   }

   /**
    * Gets the field's ID, or null if there is no ID value
    *
    * @return field's ID
    */
   public Integer getFieldID()
   {
      return fid;
   }
   
   /**
    * True for this exact class, otherwise the parent chain decides; a null class throws
    * NullPointerException.
    */
   public boolean isOfType(Class c)
   {
	  if(c.equals(EZSourceIMSDBFieldIDSg.class))
         return true;
      return super.isOfType(c);
   }
	
   public boolean equals(Object o)
   {
      // Identity is number, field name, segment name and DBD name, so one field name under two
      // segments or DBDs stays distinct. A null segment or DBD name on this instance makes it
      // unequal to every object, itself included.
      if (	      o != null &&
      	            o instanceof EZSourceIMSDBFieldIDSg &&
	            number == ((EZSourceIMSDBFieldIDSg)o).number &&
	            name.equals(((EZSourceIMSDBFieldIDSg)o).name) &&
	            imsdbSegmentName != null &&
	            imsdbSegmentName.equals(((EZSourceIMSDBFieldIDSg)o).imsdbSegmentName) &&
	            dbdName != null &&
	            dbdName.equals(((EZSourceIMSDBFieldIDSg)o).dbdName))
         return true;
      return false;
   }
   
   /* (non-Javadoc)
    * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
    */
   public Object getAdapter(Class adapter)
   {
      // Exact class match only; a request for the base class gets null.
      if(adapter == EZSourceIMSDBFieldIDSg.class )
         return this;
      return null;   
   }
}
