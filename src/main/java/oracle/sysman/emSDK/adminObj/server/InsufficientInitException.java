package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.UserException;

/**
 * A CORBA user exception raised by a server object when it was not initialized enough for the operation.
 */
public final class InsufficientInitException extends UserException
{

  public InsufficientInitException ()
  {
  } // ctor

  public InsufficientInitException (String $reason)
  {
    super ($reason);
  } // ctor
}
