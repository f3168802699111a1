/*
 * Provides the Traditional Chinese bundle, holding one entry under key WPTG.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VdoMsg_zh_TW
    extends ListResourceBundle
{
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Keys missing here, such as 3000, are resolved through parent bundles like VdoMsg when the
    * bundle is loaded with ResourceBundle.getBundle.
    */
   private static Object[][] contents = {
      // Stub translation
      {"WPTG", "STUB-TRANSLATION/Traditional_Chinese: VdoMsg_zh_TW"}
   };
}
