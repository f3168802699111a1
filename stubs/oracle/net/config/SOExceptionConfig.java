// Stand-in for the network configuration library's error for a malformed service description.
package oracle.net.config;

public class SOExceptionConfig extends Exception
{
  public SOExceptionConfig(String message)
  {
    super(message);
  }

  public SOExceptionConfig(Exception cause)
  {
    super(cause.toString(), cause);
  }
}
