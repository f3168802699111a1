/*
 * Supplies a zh_TW bundle whose table holds one entry, under key WPTG.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VthMsg_zh_TW extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  private static Object[][] contents = { { "WPTG", "STUB-TRANSLATION/Traditional_Chinese: VthMsg_zh_TW" } };
}
