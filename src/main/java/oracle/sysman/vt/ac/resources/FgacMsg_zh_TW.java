/*
 * Traditional Chinese (Taiwan) bundle holding a single entry, key WPTG, returned by getContents.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

public class FgacMsg_zh_TW extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   private static Object[][] contents =
    {
        { "WPTG", "STUB-TRANSLATION/Traditional_Chinese: FgacMsg_zh_TW" },
    };
}
