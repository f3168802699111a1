package oracle.sysman.vbz.vbzu;

/******************************************************************************
 * A diff value was made from values it cannot hold.
 ******************************************************************************/
public class VbzuAssertionException extends Exception
{
  public VbzuAssertionException(String message)
  {
    super(message);
  }
}
