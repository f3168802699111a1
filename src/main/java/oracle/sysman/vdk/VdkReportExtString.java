/*
 * Report string cell whose setters treat the argument as a message key. Both pass it to
 * VdkMessage.loadMessage and store what comes back as the cell data, which the base class then
 * renders unchanged.
 */
package oracle.sysman.vdk;

public class VdkReportExtString extends VdkReportField
{
   // ---------------------------------------------------------------------------
   // Constructors
   // ---------------------------------------------------------------------------

   public VdkReportExtString(String name) { this(); setName(name);}
   public VdkReportExtString() { setType(EXTERNAL_STRING); }


   // ---------------------------------------------------------------------------
   // Public access methods
   // ---------------------------------------------------------------------------

   public void setValue(String s)
   {
       // Each call replaces the stored text, and the key itself is not kept.
       m_string_data = VdkMessage.loadMessage(s);
   }


   /**
    * Only '&' and '<' are rewritten, each into its entity; every other character, including '>'
    * and quotes, is copied unchanged into a fresh buffer.
    */
   public  void setValueWithTransform(String value)
   {
      int         i;
      int         len;
      StringBuffer result;
      char         c;
      char[]      chars;

      // The message is loaded before escaping, so escaping applies to the loaded text. For
      // example, "a<b & c" becomes "a&lt;b &amp; c".
      value = VdkMessage.loadMessage(value);
      len = value.length();
      result = new StringBuffer();
      
      chars = value.toCharArray();
      for (i = 0; i < len; i++)
      {
         c = chars[i];
         
         switch (c)
         {
            case '&' : result.append("&amp;");   break;
            case '<' : result.append("&lt;");    break;
            default  : result.append(c);         break;
         }
      }

      value = result.toString();
      
      m_string_data = value;
   }
}
