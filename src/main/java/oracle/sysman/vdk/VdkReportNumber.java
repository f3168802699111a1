/*
 * Numeric cell: the setValue overloads store a double, and each getStringData call formats it with
 * the mask through VdkString.formatNumber. Data is right-justified by default.
 */
package oracle.sysman.vdk;

public class VdkReportNumber extends VdkReportField
{
   // ===========================================================================
   // Member data
   // ===========================================================================

   
   private double  m_data;
   private String  m_mask;
   
   
   // ===========================================================================
   // Constructors
   // ===========================================================================

   public VdkReportNumber(String name) { this(); m_name = name; }

   public VdkReportNumber()
   {
      m_type          = NUMBER;
      m_data          = 0.0;
      m_string_data   = "";
      m_mask          = "#########.##";
      m_data_just     = RIGHT;
   }



   // ===========================================================================
   // Public methods
   // ===========================================================================

   public void   setMask(String s)      { m_mask = s; }
   public String getMask()              { return(m_mask); }

   public String getStringData()
   {
      m_string_data = VdkString.formatNumber(m_mask, m_data);

      // Text longer than the field width is replaced by VdkString.fill("*", m_width). With width
      // 5, the formatted "123456.78" is replaced; with the default width of 0, any non-empty
      // result is.
      if (m_string_data.length() > m_width)
         m_string_data = VdkString.fill("*", m_width);

      return(m_string_data);
   }

   public void setValue(int i)      { m_data = i; }
   public void setValue(float i)    { m_data = i; }
   public void setValue(double i)   { m_data = i; }
   /**
    * A long passes through a double, so magnitudes above 2^53 can lose precision. An inherited
    * setValue(String) is overwritten by the next getStringData.
    */
   public void setValue(long i)     { m_data = i; }

}
