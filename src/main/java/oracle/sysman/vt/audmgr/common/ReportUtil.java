package oracle.sysman.vt.audmgr.common;

/**
 * Helpers on the columns of a query result.
 */
public abstract class ReportUtil
{
  /**
   * The index of the first column whose header is the name, in any case; -1 when there is none
   * or no header.
   */
  public static int getColumnPosition(String[] header, String name)
  {
    if (header == null)
      return -1;
    for (int i = 0; i < header.length; i++)
    {
      if (header[i] != null && header[i].equalsIgnoreCase(name))
        return i;
    }
    return -1;
  }
}
