package oracle.sysman.emSDK.client.util.printComponent;

/**
 * PrintJobException.
 */
public class PrintJobException extends Exception
{
  public PrintJobException()
  {
    super();
  }

  public PrintJobException(String message)
  {
    super(message);
  }
}
