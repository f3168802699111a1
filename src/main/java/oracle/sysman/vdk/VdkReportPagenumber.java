/*
 * Page-number cell whose text comes only from getStringData(int, boolean). That method loads
 * message VDK-1010 through VdkMessage.loadMessage and fills it with MessageFormat, passing either
 * a lower-case Roman numeral or the page number as the single argument. Data is right-justified by
 * default.
 */
package oracle.sysman.vdk;

import java.text.MessageFormat;

public class VdkReportPagenumber extends VdkReportField
{


   // ---------------------------------------------------------------------------
   // Constructors
   // ---------------------------------------------------------------------------


   public VdkReportPagenumber(String name) { this(); setName(name);}


   public VdkReportPagenumber()
   {
      m_data_just = RIGHT;
      m_type      = PAGENUMBER;
   }

   // ===========================================================================
   // Public methods
   // ===========================================================================



   
   String getStringData(int page_number, boolean use_roman)
   {
      String   message;
      Object   arr[];
      String   rpage_number;
   
      message = VdkMessage.loadMessage("VDK-1010");
      arr = new Object[1];
   
      // Roman numerals are used only when requested and the page is at most 20. Page 4 gives "iv",
      // while page 21 goes to the numeric branch. A page of 0 or less with Roman requested reaches
      // the default case and passes an empty string.
      if (use_roman && page_number <= 20)
      {
         switch (page_number)
         {
            
            case  1 : rpage_number = "i"; 	break;
            case  2 : rpage_number = "ii"; 	break;
            case  3 : rpage_number = "iii";	break;
            case  4 : rpage_number = "iv";	break;
            case  5 : rpage_number = "v";	   break;
            case  6 : rpage_number = "vi";	break;
            case  7 : rpage_number = "vii";	break;
            case  8 : rpage_number = "viii";	break;
            case  9 : rpage_number = "ix";	break;
            case 10 : rpage_number = "x"; 	break;
            case 11 : rpage_number = "xi"; 	break;
            case 12 : rpage_number = "xii";	break;
            case 13 : rpage_number = "xiii";	break;
            case 14 : rpage_number = "xiv";	break;
            case 15 : rpage_number = "xv";	   break;
            case 16 : rpage_number = "xvi";	break;
            case 17 : rpage_number = "xvii";	break;
            case 18 : rpage_number = "xviii";break;
            case 19 : rpage_number = "xix";	break;
            case 20 : rpage_number = "xx"; 	break;
            default :
            rpage_number = "";
   
         }  // switch
   
         arr[0] = rpage_number;
         m_string_data = MessageFormat.format(message, arr);
         return(m_string_data);
   
      }
      else
      {
         // The number is passed as an Integer, so a placeholder with no format of its own gets
         // MessageFormat's default number formatting; in many locales 1234 becomes "1,234".
         arr[0] = new Integer(page_number);
         m_string_data = MessageFormat.format(message, arr);
         return(m_string_data);
   
      }
   
   
   }


}
