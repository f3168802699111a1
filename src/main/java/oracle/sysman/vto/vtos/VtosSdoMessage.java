package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The messages of the spatial (Sdo) pages and wizards: the VtosSdo bundle, without facility
 * prefix.
 */
public final class VtosSdoMessage
{
  private static MessageBundle s_bundle;

  private VtosSdoMessage()
  {
  }

  /**
   * @param key the message key
   * @return the message
   */
  public static String getMessage(String key)
  {
    return getBundle().getMessage(key, false);
  }

  /**
   * @param key the message key
   * @param args the values put in the message
   * @return the message
   */
  public static String getMessage(String key, Object[] args)
  {
    return getBundle().getMessage(key, false, args);
  }

  private static synchronized MessageBundle getBundle()
  {
    if (s_bundle == null)
    {
      s_bundle = MessageBundle.getMessageBundle("VtosSdo");
    }
    return s_bundle;
  }
}
