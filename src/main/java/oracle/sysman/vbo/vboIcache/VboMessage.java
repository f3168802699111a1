package oracle.sysman.vbo.vboIcache;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The messages of the database cache server objects and their middle tier connection, from the
 * VboIcache message bundle (resources): 0111 login failed, 0112 login failed with the error given,
 * 0113 the request timed out, 0114 the connection was closed, 0116 no cache of the name given.
 */
public class VboMessage
{
  private static MessageBundle s_stringBundle = null;

  static
  {
    s_stringBundle = new MessageBundle("VboIcache");
    s_stringBundle.setPackage("oracle.sysman.resources");
  }

  public VboMessage()
  {
  }

  public static final String getMessage(String msgTxt)
  {
    return s_stringBundle.getMessage(msgTxt, false);
  }

  public static final String getMessage(String msgTxt, Object[] obj)
  {
    return s_stringBundle.getMessage(msgTxt, false, obj);
  }
}
