// Stand-in for the database server: its built-in functions that H2 lacks, named in dictionary.sql.
package oracle.jdbc;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * The server functions the code's SQL calls and H2 has not, made H2 functions by dictionary.sql.
 */
public final class OracleFunctions
{
  private OracleFunctions()
  {
  }

  /**
   * The name of this machine, the instance's host.
   */
  public static String hostName() throws UnknownHostException
  {
    return InetAddress.getLocalHost().getHostName();
  }

  /**
   * The text with the first letter of each word in upper case and the others in lower case; a
   * word is a run of letters and digits.
   */
  public static String initcap(String text)
  {
    if (text == null)
      return null;
    StringBuilder b = new StringBuilder(text.length());
    boolean start = true;
    for (int i = 0; i < text.length(); i++)
    {
      char ch = text.charAt(i);
      b.append(start ? Character.toUpperCase(ch) : Character.toLowerCase(ch));
      start = !Character.isLetterOrDigit(ch);
    }
    return b.toString();
  }
}
