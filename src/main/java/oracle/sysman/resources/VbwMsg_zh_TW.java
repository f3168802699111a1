package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VbwMsg_zh_TW extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Holds only the "WPTG" key. Every other key falls back to parent bundles.
   */
  static private Object[][] contents =
  {
    // NOTE:This resource bundle is for Traditional Chinese.
    { "WPTG", "STUB-TRANSLATION/Traditional_Chinese: VbwMsg_zh_TW" },
  };
}
