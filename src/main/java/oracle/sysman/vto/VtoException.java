package oracle.sysman.vto;

/**
 * VtoException is the checked exception of the tool objects: a property page, sheet or wizard
 * step that cannot do its work throws it with a message for the user.
 */
public class VtoException extends Exception
{
  public VtoException()
  {
    super();
  }

  public VtoException(String message)
  {
    super(message);
  }
}
