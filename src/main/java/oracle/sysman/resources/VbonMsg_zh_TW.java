/*
 * Supplies a zh_TW bundle holding only key WPTG; every other key resolves through parent bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbonMsg_zh_TW extends ListResourceBundle {

  public Object[][] getContents() {
    return contents;
  }

  private static Object contents[][] = {

                                                 { "WPTG", "STUB-TRANSLATION/Traditional_Chinese: VbonMsg_zh_TW" }
  };

}
