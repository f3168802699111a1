/*
 * Provides the Taiwan Traditional Chinese resource bundle, mapping the single key WPTG to its
 * text.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class AudMsg_zh_TW extends ListResourceBundle
{
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Key-value pairs; getContents returns this same array rather than a copy.
   */
  private static Object[][] contents = {
   { "WPTG", "STUB-TRANSLATION/Traditional_Chinese: AudMsg_zh_TW" }
};


}
