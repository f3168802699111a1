package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese messages for EMD test implementations.
 */
public class EmdTestsMsg_zh_TW extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Only key WPTG is defined; every other key resolves through parent bundles.
   */
  private static Object[][] contents =
  {
    { "WPTG", "STUB-TRANSLATION/Traditional_Chinese: EmdTestsMsg_zh_TW" }
  };  //end of contents
}
