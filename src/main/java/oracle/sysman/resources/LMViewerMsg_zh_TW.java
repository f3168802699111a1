package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese messages for the LM viewer.
 */
public class LMViewerMsg_zh_TW extends ListResourceBundle
{

  public Object[][] getContents() { return contents; }
  /**
   * Holds just WPTG; other lookups fall through to parent bundles.
   */
  private static Object [][] contents =
  {
    {"WPTG","STUB-TRANSLATION/Traditional_Chinese: LMViewerMsg_zh_TW"}
  };
  
}
