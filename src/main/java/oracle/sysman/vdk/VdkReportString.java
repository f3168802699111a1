/*
 * Plain text cell that sets the string type and left justification, both of which the base
 * constructor already assigns.
 */
package oracle.sysman.vdk;

public class VdkReportString extends VdkReportField
{
   // ---------------------------------------------------------------------------
   // Constructors
   // ---------------------------------------------------------------------------

   public VdkReportString(String name) { this(); setName(name);}

   public VdkReportString()
   {
      setType(STRING);
      setDataJustification(LEFT);
   }

}
