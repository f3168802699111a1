/*
 * Exception for connection failures, with a message built from a message code. The code is looked
 * up with VboMessage, and the detail text, given directly or taken from a cause, fills its single
 * argument.
 */
package oracle.sysman.vbo.vboIcache.me;

import oracle.sysman.vbo.vboIcache.VboMessage;

public class VboConnectionException
                                   extends Exception
{
  /**
   * The code itself becomes the message; it is not looked up.
   */
  public VboConnectionException(String error_code)
  {
    super(error_code);
  }

  public VboConnectionException(String error_code,
                                String arg1)
  {
    super(buildMessage(error_code,
                       arg1));
  }

  public VboConnectionException(String error_code,
                                Throwable ce)
  {
    super(buildMessage(error_code,
                       getMessage(ce)));
  }

  /**
   * Falls back to toString when the cause has no message. Only the text is kept; the cause is not
   * set as this exception's cause.
   */
  private static String getMessage(Throwable ce)
  {
    String msg = ce.getMessage();
    if (msg == null)
    {
      msg = ce.toString();
    }
    return msg;
  }

  private static String buildMessage(String error_code,
                                     String arg1)
  {
    return VboMessage.getMessage(error_code,
                                 new Object[]{ arg1 });
  }
}
