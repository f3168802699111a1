/*
 * Traditional Chinese workspace bundle that maps only WPTG, so numeric keys fall back to parent
 * bundles.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VboVerWkspcMsg_zh_TW extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }
  
  private static Object[][] contents = 
  {
    { "WPTG", "STUB-TRANSLATION/Traditional_Chinese: VboVerWkspcMsg_zh_TW" }
  };
}
