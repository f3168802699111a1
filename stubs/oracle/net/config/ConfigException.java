// Stand-in for the network configuration library's error for a network configuration that can't be read, written or bound.
package oracle.net.config;

public class ConfigException extends Exception
{
  public ConfigException(String message)
  {
    super(message);
  }

  public ConfigException(Exception cause)
  {
    super(cause.toString(), cause);
  }
}
