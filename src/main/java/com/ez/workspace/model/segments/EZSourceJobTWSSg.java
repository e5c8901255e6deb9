package com.ez.workspace.model.segments;

import com.ez.internal.id.EZSegment;

import org.eclipse.core.runtime.IAdaptable;

/**
 * Extends EZSegment directly, so it is not a resource segment and has no base name.
 */
public class EZSourceJobTWSSg extends EZSegment implements IAdaptable
{
	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n" +
		"5737-B16\n" + 
		"© Copyright IBM Corp. 2003, 2016.\n" +
		"US Government Users Restricted Rights - Use, duplication or disclosure\n" +
		"restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

	/**
	 * the name of the job
	 */
	private String jobName;
	
	/**
	 * the application id string
	 */
	private String appId;
   
   /**
    * The TWS/OPS job number of the JOB
    */
   private String jobNr;
	  

	
	/**
	 * 
	 * @param appId
	 * 			the application id
	 * @param jobNr
	 * 			the job number
	 * @param jobName
	 * 			the name of the job
	 */
	public EZSourceJobTWSSg(String appId, String jobNr, String jobName)
	{
		this.appId = appId;
		this.jobName = jobName;
		this.jobNr = jobNr;
	}	
	
	/**
	 * 
	 * @return the TWS/OPS job number of the TWS job
	 */
	public String getTWSJobNr()
	{
		return jobNr;
	}
	
	public String getAppTWSId()
	{
		return appId;
	}
	
   public String getTWSJobName()
   {
      return jobName;
   }

   /**
    * No parent delegation: true only for this exact class.
    */
   public boolean isOfType(Class c)
   {
      if (c.equals(EZSourceJobTWSSg.class))
         return true;
      return false;
   }
   
   public boolean equals(Object o)
   {
      // Identity is number, application ID and job number; the job name is ignored. A null appId
      // or jobNr on this instance throws NullPointerException.
      if (o != null && o instanceof EZSourceJobTWSSg && number == ((EZSourceJobTWSSg) o).number
            && appId.equals(((EZSourceJobTWSSg) o).appId) && jobNr.equals(((EZSourceJobTWSSg) o).jobNr))
         return true;
      return false;
   }
   
   /* (non-Javadoc)
    * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
    */
   public Object getAdapter(Class adapter)
   {
      if (adapter == EZSourceJobTWSSg.class)
         return this;
      return null;
   }
}
