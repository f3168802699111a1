package oracle.sysman.vdb;

import java.util.StringTokenizer;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * VdbUtil - connect strings and versions.
 *
 * A service is a net service name, a connect descriptor, or a triplet
 * host:port:sid.
 */
public class VdbUtil
{
  private VdbUtil()
  {
  }

  /**
   * Turns a triplet host:port:sid into a connect descriptor; any other
   * service is returned as it is.
   */
  public static String buildConnectDescriptor(String service)
  {
    if (service == null)
      return null;
    String s = service.trim();
    if (s.startsWith("("))
      return s;
    StringTokenizer tok = new StringTokenizer(s, ":");
    if (tok.countTokens() != 3)
      return s;
    String host = tok.nextToken();
    String port = tok.nextToken();
    String sid = tok.nextToken();
    return "(DESCRIPTION=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port +
      ")))(CONNECT_DATA=(SID=" + sid + ")))";
  }

  /**
   * Returns the JDBC URL of the credentials' service for the given driver
   * type ("thin", "oci8", with or without the trailing colon).
   */
  public static String buildConnectString(VxxTargetCredentials creds, String driverType)
  {
    String type = (driverType == null || driverType.length() == 0) ? "thin" : driverType;
    if (type.endsWith(":"))
      type = type.substring(0, type.length() - 1);
    String service = (creds == null || creds.service == null) ? "" : creds.service.trim();
    return "jdbc:oracle:" + type + ":@" + buildConnectDescriptor(service);
  }

  /**
   * Fills parts with the host, port, SID and service name of a connect
   * descriptor or triplet; a part that is not there is left null.
   */
  public static void extractTripletFromDescriptor(String descriptor, String[] parts)
  {
    for (int i = 0; i < parts.length; i++)
      parts[i] = null;
    if (descriptor == null)
      return;
    String d = descriptor.trim();
    if (!d.startsWith("("))
    {
      StringTokenizer tok = new StringTokenizer(d, ":");
      for (int i = 0; i < 3 && i < parts.length && tok.hasMoreTokens(); i++)
        parts[i] = tok.nextToken();
      return;
    }
    String[] keys = {"HOST", "PORT", "SID", "SERVICE_NAME"};
    for (int i = 0; i < keys.length && i < parts.length; i++)
      parts[i] = findValue(d, keys[i]);
  }

  /**
   * Returns the value of the first (KEY=value) pair in a descriptor, with any
   * case of the key, or null.
   */
  static String findValue(String descriptor, String key)
  {
    String upper = descriptor.toUpperCase();
    int from = 0;
    while (true)
    {
      int pos = upper.indexOf(key, from);
      if (pos < 0)
        return null;
      from = pos + key.length();
      int before = pos - 1;
      while (before >= 0 && Character.isWhitespace(upper.charAt(before)))
        before--;
      int eq = from;
      while (eq < upper.length() && Character.isWhitespace(upper.charAt(eq)))
        eq++;
      if (before >= 0 && upper.charAt(before) == '(' && eq < upper.length() && upper.charAt(eq) == '=')
      {
        int end = descriptor.indexOf(')', eq);
        if (end < 0)
          return null;
        return descriptor.substring(eq + 1, end).trim();
      }
    }
  }

  /**
   * Compares two dotted versions, part by part as numbers ("8.1.7" is below
   * "10.2"); a missing part counts as 0. Returns a negative number, 0 or a
   * positive number.
   */
  public static int compareVersion(String v1, String v2)
  {
    StringTokenizer t1 = new StringTokenizer(v1 == null ? "" : v1.trim(), ".");
    StringTokenizer t2 = new StringTokenizer(v2 == null ? "" : v2.trim(), ".");
    while (t1.hasMoreTokens() || t2.hasMoreTokens())
    {
      int n1 = t1.hasMoreTokens() ? leadingNumber(t1.nextToken()) : 0;
      int n2 = t2.hasMoreTokens() ? leadingNumber(t2.nextToken()) : 0;
      if (n1 != n2)
        return (n1 < n2) ? -1 : 1;
    }
    return 0;
  }

  /**
   * Compares two versions by all their parts ("8.1.7.4" is above "8.1.7"),
   * as compareVersion does.
   */
  public static int compareExactVersion(String v1, String v2)
  {
    return compareVersion(v1, v2);
  }

  private static int leadingNumber(String s)
  {
    int n = 0;
    for (int i = 0; i < s.length() && Character.isDigit(s.charAt(i)); i++)
      n = n * 10 + (s.charAt(i) - '0');
    return n;
  }
}
