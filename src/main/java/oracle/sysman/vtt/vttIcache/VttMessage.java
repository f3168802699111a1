/*
 * Static access to the VttIcache message bundle. getMessage passes false as the bundle flag and
 * formatMessage passes true, each with optional arguments.
 */
package oracle.sysman.vtt.vttIcache;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VttIcacheMsgID;

public class VttMessage
  implements VttIcacheMsgID
{
  private static MessageBundle s_stringBundle;

  static
  {
    s_stringBundle = new MessageBundle("VttIcache");

    // Set once in the static initializer, before any lookup can run.
    s_stringBundle.setPackage("oracle.sysman.resources");
  }

  public static final String getMessage(String messageId)
  {
    return s_stringBundle.getMessage(messageId, false);
  }

  public static final String getMessage(String messageId, Object[] args)
  {
    return s_stringBundle.getMessage(messageId, false, args);
  }

  public static final String formatMessage(String messageId, Object[] args)
  {
    return s_stringBundle.getMessage(messageId, true, args);
  }

  public static final String formatMessage(String messageId)
  {
    return s_stringBundle.getMessage(messageId, true);
  }
}
