/*
 * Date cell for reports that holds a java.util.Date, which defaults to the moment of construction.
 * getStringData turns it into text only when called, using the mask VdkProperties returns for
 * "vdk.datetime_mask", with "MM/dd/yyyy" passed as the fallback.
 */
package oracle.sysman.vdk;

import java.text.SimpleDateFormat;
import java.util.Date;

public class VdkReportDate extends VdkReportField
{
   // ---------------------------------------------------------------------------
   // Member data
   // ---------------------------------------------------------------------------

   private Date m_data;


   // ---------------------------------------------------------------------------
   // Constructors and methods
   // ---------------------------------------------------------------------------

   public VdkReportDate(String name) { this(); setName(name);}

   public VdkReportDate()
   {
      m_type = DATE;
      m_data = new Date();
   }


   public void setValue(Date d) { m_data = d; }


   String         getStringData()
   {
      // The mask is looked up and a new formatter built on every call, so a changed property shows
      // on the next render.
      String  datetime_mask = VdkProperties.getString("vdk.datetime_mask", "MM/dd/yyyy");
      
      m_string_data = (new SimpleDateFormat(datetime_mask)).format(m_data);
      return(m_string_data);
   }
}
