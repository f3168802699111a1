/*
 * Provides the zh_TW locale bundle for base name VtoqMsg, holding a single entry under key WPTG.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoqMsg_zh_TW extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }
   
   private static Object[][] contents =
   {
         {"WPTG","STUB-TRANSLATION/Traditional_Chinese: VtoqMsg_zh_TW"}
   };
}
