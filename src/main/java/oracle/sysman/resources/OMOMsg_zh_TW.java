package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Client OMO Message IDs
 * The Traditional Chinese version of the error messages. 
 * XXX As this is just a stub, please update this file when new messages are added. 
 **/
public class OMOMsg_zh_TW extends ListResourceBundle
{  

  @SuppressWarnings("all")
  public Object[][] getContents() {return contents;}

  /**
   * Holds none of the keys 1001 to 1007, so those messages come from the parent bundle.
   */
  private static Object[][] contents =
  {
//<BEGIN_MSGTABLE>
{ "WPTG", "STUB-TRANSLATION/Traditional_Chinese: OMOMsg_zh_TW" }
//<END_MSGTABLE>
  };
}
