package oracle.sysman.vt.euser.base;

import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * The base of the records of the enterprise user tools (users, directory logons), with the
 * string helpers they share.
 */
public class BaseDataRec
{
  public BaseDataRec()
  {
  }

  /**
   * The string, or "" for null.
   */
  protected String validString(String s)
  {
    return (s == null) ? "" : s;
  }

  /**
   * The part of the string before the separator: its first occurrence, or its last when last
   * is true. A string without the separator is returned whole.
   */
  protected String getLHS(String s, String separator, boolean last)
  {
    int i = last ? s.lastIndexOf(separator) : s.indexOf(separator);
    return (i < 0) ? s : s.substring(0, i);
  }

  /**
   * The part of the string after the first occurrence of the separator. A string without the
   * separator is returned whole.
   */
  protected String getRHS(String s, String separator)
  {
    int i = s.indexOf(separator);
    return (i < 0) ? s : s.substring(i + separator.length());
  }

  /**
   * Traces a message of the record.
   */
  protected void debug(String message)
  {
    AdminTRACE.out(getClass().getName() + ": " + message);
  }
}
