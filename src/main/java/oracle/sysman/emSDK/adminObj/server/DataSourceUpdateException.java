package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.UserException;

/**
 * A CORBA user exception raised by a server object when a change could not be written to the data source.
 */
public final class DataSourceUpdateException extends UserException
{
  public int errorCode = 0;
  public String reason = null;
  public String[] data = null;

  public DataSourceUpdateException ()
  {
  } // ctor

  public DataSourceUpdateException (int _errorCode, String _reason, String[] _data)
  {
    super (_reason);
    errorCode = _errorCode;
    reason = _reason;
    data = _data;
  } // ctor
}
