/*
 * Serves the zh_TW locale with a single entry under key WPTG; lookups of other keys fall through
 * to parent bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtolMenuMsg_zh_TW extends ListResourceBundle  {

  public Object[][] getContents() {
    return contents;
  }

  static private Object[][] contents = {
   { "WPTG", "STUB-TRANSLATION/Traditional_Chinese: VtolMenuMsg_zh_TW" }
  };
}
