package oracle.sysman.vt.euser.user.operations;

/**
 * A failure of an operation on a directory user.
 */
public class UserOperationsException extends Exception
{
  public UserOperationsException(String message)
  {
    super(message);
  }
}
