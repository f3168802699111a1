// Stand-in for the directory utility library: reads the delegated administration service URLs
// kept in the directory.
package oracle.ldap.util;

import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.DirContext;

public class Util
{
  /** Attribute of the service's base URL. */
  public static final String DASURL_BASE = "orcldasurlbase";
  /** Attribute of the enterprise user console's path, relative to the base URL. */
  public static final String DASURL_EUS_CONSOLE = "orcldasurleusconsole";

  /** The directory entry that holds the service's URLs. */
  public static final String DAS_URL_ENTRY = "cn=OperationURLs,cn=DAS,cn=Products,cn=OracleContext";

  /**
   * The value of the URL attribute in the directory.
   *
   * @param ctx a context bound to the directory
   * @param urlType DASURL_BASE or another URL attribute
   * @throws NamingException when the entry or the attribute can't be read
   */
  public static String getDASUrl(DirContext ctx, String urlType) throws NamingException
  {
    Attribute a = ctx.getAttributes(DAS_URL_ENTRY, new String[] { urlType }).get(urlType);
    if (a == null)
      throw new NamingException("no " + urlType + " in " + DAS_URL_ENTRY);
    return a.get().toString();
  }
}
