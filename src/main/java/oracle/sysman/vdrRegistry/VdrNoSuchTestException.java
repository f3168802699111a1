package oracle.sysman.vdrRegistry;

/**
 * Raised when the registry has no such event test.
 */
public class VdrNoSuchTestException extends Exception
{
  public String strTest;

  public VdrNoSuchTestException(String test)
  {
    super("No such test: " + test);
    strTest = test;
  }
}
