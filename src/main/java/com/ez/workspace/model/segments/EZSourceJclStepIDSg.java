/*
 * Names a JCL step as a resource segment with no fields of its own, so its identity rests only on
 * the inherited number and the step name.
 */
package com.ez.workspace.model.segments;

public class EZSourceJclStepIDSg extends EZSourceResourceIDSg
{
   public static final String COPYRIGHT =
      "\n\nLicensed Materials - Property of IBM\n" +
      "5737-B16\n" + 
      "© Copyright IBM Corp. 2003, 2016.\n" +
      "US Government Users Restricted Rights - Use, duplication or disclosure\n" +
      "restricted by GSA ADP Schedule Contract with IBM Corp.\n\n";

   public EZSourceJclStepIDSg(String sName)
   {
      super(sName);
   }

   public boolean isOfType(Class c)
   {
      if (c.equals(EZSourceJclStepIDSg.class))
         return true;
      return super.isOfType(c);
   }

   public boolean equals(Object o)
   {
      // Requires a non-null name, and because of the instanceof check a resource segment of
      // another class with the same name never matches.
      if (o != null && o instanceof EZSourceJclStepIDSg && number == ((EZSourceJclStepIDSg) o).number
            && name.equals(((EZSourceJclStepIDSg) o).name))
         return true;
      return false;
   }
}
