// Stand-in for the network configuration library's error for a service alias that can't be read or saved.
package oracle.net.config;

public class ServiceAliasException extends Exception
{
  /** The error number shown to the user: 1 for a read or write failure, 2 for a bad name. */
  public int errno;

  public ServiceAliasException(String message, int number)
  {
    super(message);
    errno = number;
  }

  public ServiceAliasException(Exception cause)
  {
    super(cause.toString(), cause);
    errno = 1;
  }
}
