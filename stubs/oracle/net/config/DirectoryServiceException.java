// Stand-in for the network configuration library's error for a failed directory service operation.
package oracle.net.config;

public class DirectoryServiceException extends Exception
{
  public DirectoryServiceException(String message)
  {
    super(message);
  }

  public DirectoryServiceException(Exception cause)
  {
    super(cause.toString(), cause);
  }
}
