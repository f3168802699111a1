/*
 * Gives ListResourceBundle its Traditional Chinese key-value pairs, which lookups read through
 * getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtOlapMsg_zh_TW extends ListResourceBundle
{

  public VtOlapMsg_zh_TW()
  {
  }

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a key with its value; only WPTG is defined.
   */
  private static Object[][] contents = {
        {"WPTG", "STUB-TRANSLATION/Traditional_Chinese: VtOlapMsg_zh_TW"}
  };
}
