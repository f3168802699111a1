/*
 * Login failure exception: with no argument it carries message 0111, and with one it formats the
 * server's error text into message 0112.
 */
package oracle.sysman.vbo.vboIcache.me;

import oracle.sysman.vbo.vboIcache.VboMessage;

public class VboLoginException extends Exception
{
  public VboLoginException()
  {
    super(VboMessage.getMessage("0111"));
  }

  public VboLoginException(String error_code)
  {
    super(getLoginMessageWithArg(error_code));
  }

  private static String getLoginMessageWithArg(String error)
  {
    return VboMessage.getMessage("0112",
                                 new Object[]{ error });
  }
}
