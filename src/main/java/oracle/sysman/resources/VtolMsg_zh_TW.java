/*
 * Provides one zh_TW entry, keyed WPTG; getContents returns the static array itself rather than a
 * copy.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtolMsg_zh_TW extends ListResourceBundle
{

   public Object[][] getContents() {
          return contents;
   }

   static private Object[][] contents = {
      { "WPTG", "STUB-TRANSLATION/Traditional_Chinese: VtolMsg_zh_TW" }

   };
}
