// Stand-in for the network library's error for malformed name-value text.
package oracle.net.nl;

public class InvalidSyntaxException extends NLException
{
  public InvalidSyntaxException(String message)
  {
    super(message);
  }
}
