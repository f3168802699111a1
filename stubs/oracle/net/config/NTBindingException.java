// Stand-in for the network configuration library's error for a failed bind to Active Directory.
package oracle.net.config;

public class NTBindingException extends Exception
{
  public NTBindingException(String message)
  {
    super(message);
  }

  public NTBindingException(Exception cause)
  {
    super(cause.toString(), cause);
  }
}
