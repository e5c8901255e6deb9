/*
 * Holds a job's CA7 identity: the CA7 job name and ID, a member name and an optional library name.
 * The resource name is passed up as null, so getJobName returns null unless a subclass assigns
 * name, as EZSourceJobIDSg does.
 */
package com.ez.workspace.model.segments;

public class EZSourceJobCA7IDSg extends EZSourceResourceIDSg
{
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n" +
      "5737-B16\n" + 
      "© Copyright IBM Corp. 2003, 2016.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

   /**
    * the member name of the job
    */
   protected String memberName;
   
   /**
    * Compared in equals, where it must be non-null.
    */
   protected String ca7JobName;

   /**
    * the CA7 job ID
    */
   protected Integer ca7JobId; 
   
   /**
    * Set only after construction, through setLibraryName, and equals treats two null values as a
    * match.
    */
   protected String libraryName;

	
   public EZSourceJobCA7IDSg(String ca7JobName, Integer ca7JobId, String memberName)
   {
      super(null);
      this.memberName = memberName;
      this.ca7JobName = ca7JobName;
      this.ca7JobId = ca7JobId;
   }

   public void setLibraryName(String lib)
   {
      libraryName = lib;
   }
   
   public String getLibraryName()
   {
      return libraryName;
   }
   
   public String getJobName()
   {
      return name;
   }
   
   public void setMemberName(String m)
   {
      memberName = m;
   }
   
   public String getMemberName()
   {
      return memberName;
   }
   
   public String getCa7JobName()
   {
      return ca7JobName;
   }
   
   public Integer getCa7JobId()
   {
      return ca7JobId;
   }

   public boolean isOfType(Class c)
   {
      if (c.equals(EZSourceJobCA7IDSg.class))
         return true;
      return super.isOfType(c);
   }
   
   public boolean equals(Object obj)
   {
      if (obj != null && 
          obj instanceof EZSourceJobCA7IDSg)
      {
         EZSourceJobCA7IDSg jc = (EZSourceJobCA7IDSg)obj;
         // Equality ignores name and memberName, so two segments with the same number, CA7 name
         // and ID but member names A and B are equal.
         if (number == jc.number &&
             ca7JobName.equals(jc.ca7JobName) && 
             ca7JobId.equals(jc.ca7JobId) && 
             (libraryName == null && jc.libraryName == null ||
             libraryName != null && libraryName.equals(jc.libraryName)))
            return true;
      }
      return false;
   }
}
