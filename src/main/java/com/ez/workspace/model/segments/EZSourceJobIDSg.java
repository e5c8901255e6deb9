/*
 * Extends the CA7 job segment with a job ID, a type ID, a deletion flag and an ODB record ID, and
 * sets the inherited name to the job name. Constructors that take the job ID as a string parse it
 * and delegate to the int forms. Equality uses number, name, typeId and jobId, so CA7 fields,
 * library, member, odbRID and the deleted flag do not affect it.
 */
package com.ez.workspace.model.segments;

public class EZSourceJobIDSg extends EZSourceJobCA7IDSg
{
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n" +
      "5737-B16\n" + 
      "© Copyright IBM Corp. 2003, 2016.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

   /**
    * the type id;
    */
   private Integer typeId;
   
   private Integer jobId;
   
   private String odbRID;
   
   private Boolean deleted  = Boolean.FALSE;
	
   public EZSourceJobIDSg(String jobName, String jobId, Integer typeId,
         String memberName, String ca7JobName, Integer ca7JobId)
   {
      // Integer.valueOf parses the text, so "42" becomes 42, and non-numeric text throws
      // NumberFormatException before any field is set.
      this(jobName, Integer.valueOf(jobId).intValue(), typeId, memberName,
            ca7JobName, ca7JobId);     
   }
	
   public EZSourceJobIDSg(String jobName, int jobId, Integer typeId,
         String memberName, String ca7JobName, Integer ca7JobId)
   {
      super(ca7JobName, ca7JobId, memberName);
      this.jobId = jobId;
      this.typeId = typeId;
      name = jobName;
   }

   public EZSourceJobIDSg(String jobName, String jobId, Integer typeId,
         String memberName)
   {
      this(jobName, Integer.valueOf(jobId).intValue(), typeId, memberName);
   }

   public EZSourceJobIDSg(String jobName, int jobId, Integer typeId, String memberName)
   {
      // The CA7 name and ID are left null here, and since equals is overridden below, the parent's
      // equals, which calls ca7JobName.equals, is not reached.
      super(null, null, memberName);
      this.jobId = jobId;
      this.typeId = typeId;
      this.memberName = memberName; 
      name = jobName;
   }
   
   public EZSourceJobIDSg(String jobName, String jobId, 
                          int jclJob, String memberName, boolean deleted)
   {
      // The jclJob value is boxed and passed on as the type ID, and the deleted flag is applied
      // after the delegated constructor returns.
      this(jobName, jobId, jclJob, memberName);
      this.deleted = deleted;
   }
   
   public String getJobName()
   {
      return name;
   }

   public Integer getTypeId()
   {
      return typeId;
   }

   public Integer getJobId()
   {
      return jobId;
   }

   public String getOdbRID()
   {
      return odbRID;
   }

   public void setOdbRID(String odbRID)
   {
      this.odbRID = odbRID;
   }

   public boolean isOfType(Class c)
   {
      if (c.equals(EZSourceJobIDSg.class))
         return true;
      return super.isOfType(c);
   }

   public boolean equals(Object obj)
   {
      if (obj != null && obj instanceof EZSourceJobIDSg
            && number == ((EZSourceJobIDSg) obj).number && name.equals(((EZSourceJobIDSg) obj).name)
            && typeId.equals(((EZSourceJobIDSg) obj).typeId) && jobId.equals(((EZSourceJobIDSg) obj).jobId))
         return true;
      return false;
   }

	
   /**
    * 
    * @return the job name, followed by the member name in parentheses when it differs
    */
    public String getJobExpandedName()
    {
        // For example, name PAYJOB with member PAYMEM gives "PAYJOB (PAYMEM)", while member payjob
        // or null gives just PAYJOB, since the comparison ignores case.
        String jName = (memberName != null &&
                              !memberName.equalsIgnoreCase(name)) ? 
                              name + " (" + memberName +")" : name;
       return jName;
    }
	
    public boolean isDeleted()
    {
        return deleted != null ? deleted.booleanValue() : false;
    }
	
    public void setDeleted(boolean deleted)
    {
      this.deleted = Boolean.valueOf(deleted);
    }
}
