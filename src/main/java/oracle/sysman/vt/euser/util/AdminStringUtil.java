package oracle.sysman.vt.euser.util;

/**
 * String helpers of the enterprise user tools for distinguished names and entry names.
 */
public class AdminStringUtil
{
  /** Characters that have a meaning in a distinguished name. */
  private static final String DN_SPECIALS = ",+\"\\<>;=#";

  public AdminStringUtil()
  {
  }

  /**
   * The part of s after the first separator (for a DN, the DN of the entry's parent); null when
   * s holds no separator.
   */
  public static String getRHS(String s, String separator)
  {
    if (s == null)
      return null;
    int i = s.indexOf(separator);
    return (i < 0) ? null : s.substring(i + separator.length()).trim();
  }

  /**
   * The value of the first attribute of that name among the separated parts of the DN, such as
   * "db1" for ("cn=db1,cn=OracleContext", ",", "cn"); the DN itself when it has none.
   */
  public static String getAttr(String dn, String separator, String attr)
  {
    if (dn == null)
      return null;
    int start = 0;
    while (start <= dn.length())
    {
      int end = dn.indexOf(separator, start);
      if (end < 0)
        end = dn.length();
      String part = dn.substring(start, end).trim();
      int eq = part.indexOf('=');
      if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase(attr))
        return part.substring(eq + 1).trim();
      start = end + separator.length();
    }
    return dn;
  }

  /**
   * Whether the name may be an entry's name: not empty, with none of the characters that have a
   * meaning in a distinguished name.
   */
  public static boolean isLegalNameStr(String name)
  {
    if (name == null || name.trim().length() == 0)
      return false;
    for (int i = 0; i < name.length(); i++)
      if (DN_SPECIALS.indexOf(name.charAt(i)) >= 0)
        return false;
    return true;
  }
}
