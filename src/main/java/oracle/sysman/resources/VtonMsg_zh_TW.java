/*
 * Holds one zh_TW string under key WPTG, which ListResourceBundle copies into its lookup map on
 * first use.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtonMsg_zh_TW extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   static private Object[][] contents =
   {
      { "WPTG", "STUB-TRANSLATION/Traditional_Chinese: VtonMsg_zh_TW" }

   };
}
