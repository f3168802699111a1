package oracle.sysman.vto.verWkspc;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The messages of the version-enabled workspace tools, from the VtoVerWkspc bundle.
 */
public class MessageHelper
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtoVerWkspc");

  private MessageHelper()
  {
  }

  public static String getMessage(String key)
  {
    return s_msgBundle.getMessage(key);
  }

  public static String getMessage(String key, Object[] arguments)
  {
    return s_msgBundle.getMessage(key, arguments);
  }
}
