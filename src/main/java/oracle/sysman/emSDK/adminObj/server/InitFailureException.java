package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.UserException;

/**
 * A CORBA user exception raised by a server object when its initialization from the data source failed.
 */
public final class InitFailureException extends UserException
{
  public int errorCode = 0;
  public String reason = null;
  public String[] data = null;

  public InitFailureException ()
  {
  } // ctor

  public InitFailureException (int _errorCode, String _reason, String[] _data)
  {
    super (_reason);
    errorCode = _errorCode;
    reason = _reason;
    data = _data;
  } // ctor
}
