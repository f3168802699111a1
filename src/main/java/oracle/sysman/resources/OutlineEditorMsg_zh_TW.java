/*
 * Traditional Chinese bundle holding one entry under key WPTG; every other key resolves through
 * its parent bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineEditorMsg_zh_TW extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   private static Object[][] contents =
   {
       {"WPTG", "STUB-TRANSLATION/Traditional_Chinese: OutlineEditorMsg_zh_TW"}
   };
}
