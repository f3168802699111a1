/*
 * Gives static access to the "Sdoa" message bundle, with its resource package set once when the
 * class loads. The getMessage methods pass false as the bundle's boolean flag and the
 * formatMessage methods pass true, each with or without arguments.
 */
package oracle.sysman.sdo.sdoa;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.SdoaMsgID;

public class SdoaMessage
               implements SdoaMsgID
{
  private static MessageBundle s_stringBundle = new MessageBundle("Sdoa");
  static
  {
    // Runs once at class load, before any of the static lookups can use the bundle.
    s_stringBundle.setPackage("oracle.sysman.resources");
  }

  public static final String getMessage(String msgID)
  {
      return s_stringBundle.getMessage(msgID, false);
  }

  public static final String getMessage(String msgID, Object [] args)
  {
      return s_stringBundle.getMessage(msgID, false, args);
  }

  public static final String formatMessage(String msgID, Object [] args)
  {
      return s_stringBundle.getMessage(msgID, true, args);
  }

  public static final String formatMessage(String msgID)
  {
      return s_stringBundle.getMessage(msgID, true);
  }
}
