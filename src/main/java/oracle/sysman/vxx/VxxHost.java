package oracle.sysman.vxx;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * VxxHost - the full names of hosts.
 */
public class VxxHost
{
  private VxxHost()
  {
  }

  /**
   * Returns the full name of this host.
   */
  public static String GetCanonicalHostName()
  {
    try
    {
      return InetAddress.getLocalHost().getCanonicalHostName();
    }
    catch (UnknownHostException e)
    {
      return "localhost";
    }
  }

  /**
   * Returns the full name of a host given by name or address; the name
   * given when it can't be resolved.
   */
  public static String GetCanonicalHostName(String host)
  {
    try
    {
      return GetCanonicalHostNameEx(host);
    }
    catch (UnknownHostException e)
    {
      return host;
    }
  }

  /**
   * Returns the full name of a host given by name or address (this host when
   * none is given).
   */
  public static String GetCanonicalHostNameEx(String host) throws UnknownHostException
  {
    if (host == null || host.length() == 0)
      return InetAddress.getLocalHost().getCanonicalHostName();
    return InetAddress.getByName(host).getCanonicalHostName();
  }

  /**
   * Returns the name of this host.
   */
  public static String getHostName()
  {
    try
    {
      return InetAddress.getLocalHost().getHostName();
    }
    catch (UnknownHostException e)
    {
      return "localhost";
    }
  }
}
