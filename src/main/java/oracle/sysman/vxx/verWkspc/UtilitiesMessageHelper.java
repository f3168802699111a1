package oracle.sysman.vxx.verWkspc;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The messages of the workspace utilities, from the VxxVerWkspc bundle.
 */
class UtilitiesMessageHelper
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VxxVerWkspc");

  private UtilitiesMessageHelper()
  {
  }

  public static String getMessage(String key, Object[] arguments)
  {
    return s_msgBundle.getMessage(key, arguments);
  }
}
