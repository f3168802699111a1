/*
 * Repeating-fill cell: setValue stores VdkString.fill applied to the given string and the width as
 * read at that moment. setWidth must therefore come first, because a later width change does not
 * refresh the stored text.
 */
package oracle.sysman.vdk;

public class VdkReportRepeating extends VdkReportField
{
   // ---------------------------------------------------------------------------
   // Constructors
   // ---------------------------------------------------------------------------

   public VdkReportRepeating(String name) { this(); m_name = name; }
   public VdkReportRepeating() { m_type = REPEATING; }


   // ---------------------------------------------------------------------------
   // Public access methods
   // ---------------------------------------------------------------------------


   public void setValue(String s)   { m_string_data = VdkString.fill(s, getWidth()); }


}
