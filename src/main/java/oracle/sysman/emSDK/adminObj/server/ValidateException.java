package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.UserException;

/**
 * A CORBA user exception raised by a server object when its attributes are not valid for a commit.
 */
public final class ValidateException extends UserException
{
  public String reason = null;

  public ValidateException ()
  {
  } // ctor

  public ValidateException (String _reason)
  {
    super (_reason);
    reason = _reason;
  } // ctor
}
