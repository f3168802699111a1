package oracle.sysman.vxx.standby;

/**
 * Raised when the standby tools fail inside: the cache tools' internal
 * error (a text key and its arguments) under the standby package's name.
 */
public class VxxInternalException extends oracle.sysman.vxx.vxxIcache.VxxInternalException
{
  public VxxInternalException(String message)
  {
    super(message);
  }

  public VxxInternalException(String message, Object[] args)
  {
    super(message, args);
  }
}
