/*
 * Supplies a zh_TW ListResourceBundle whose only entry maps the key "WPTG" to one fixed string.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtlMsg_zh_TW extends ListResourceBundle
{
  public Object[][] getContents() { return contents; }

  private static Object[][] contents = {
//    STUB-TRANSLATION/Traditional_Chinese
    {"WPTG", "STUB-TRANSLATION/Traditional_Chinese: VtlMsg_zh_TW"}
  };
}
