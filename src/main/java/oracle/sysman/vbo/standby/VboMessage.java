package oracle.sysman.vbo.standby;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.StandbyVboMsgID;

/**
 * Utility class for encapsulating Message Bundle and getting message
 * from it
 */
public class VboMessage implements StandbyVboMsgID
{
  private static MessageBundle s_stringBundle = null;

  static
  {
    s_stringBundle = new MessageBundle("StandbyVbo");
    s_stringBundle.setPackage("oracle.sysman.resources");
  }

  /**
   * No-arg public constructor
   */
  public VboMessage()
  {
  }

  /**
   * Returns the Message text from the Message Bundle
   *
   *@param msgTxt Text-Id in the message bundle of the message to be returned
   *
   *@return The message string is returned
   */
  public static final String getMessage(String msgTxt)
  {
    return s_stringBundle.getMessage(msgTxt, false);
  }

  /**
   * Returns the Message text from the Message Bundle after substituting the parameters
   * in the placeholders if required.
   *
   *@param msgTxt Text-Id in the message bundle of the message to be returned
   *@param obj Parameters to be used for substituting placeholders in the message text string
   *@return The formatted message string is returned
   */
  public static final String getMessage(String msgTxt, Object[] obj)
  {
    return s_stringBundle.getMessage(msgTxt, false, obj);
  }

  /**
   * Returns the Message text from the Message Bundle after substituting the parameters
   * in the placeholders if required.
   *
   *@param msgTxt Text-Id in the message bundle of the message to be returned
   *@param obj Parameters to be used for filling the placeholders in the message text string
   *@return The formatted message string is returned
   */
  public static final String formatMessage(String msgTxt, Object[] obj)
  {
    return s_stringBundle.getMessage(msgTxt, true, obj);
  }

  /**
   * Returns the Message text from the Message Bundle
   *
   *@param msgTxt Text-Id in the message bundle of the message to be returned
   *
   * @return The formatted message string is returned
   */
  public static final String formatMessage(String msgTxt)
  {
    return s_stringBundle.getMessage(msgTxt, true);
  }
}
