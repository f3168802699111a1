// Stand-in for the network library's parameter-file error.
package oracle.net.nl;

public class NLException extends Exception
{
  public NLException(String message)
  {
    super(message);
  }
}
