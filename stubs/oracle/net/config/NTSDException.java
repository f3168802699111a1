// Stand-in for the network configuration library's error for a failed read or change of an Active Directory security descriptor.
package oracle.net.config;

public class NTSDException extends Exception
{
  public NTSDException(String message)
  {
    super(message);
  }

  public NTSDException(Exception cause)
  {
    super(cause.toString(), cause);
  }
}
