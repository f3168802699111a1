/*
 * Supplies a Traditional Chinese (zh_TW) ListResourceBundle with one entry, keyed WPTG; any other
 * key resolves through whatever parent bundle is set.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoeMsg_zh_TW
extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }
  private static Object[][] contents = {
        { "WPTG", "STUB-TRANSLATION/Traditional_Chinese: VtoeMsg_zh_TW" }
    };
}
