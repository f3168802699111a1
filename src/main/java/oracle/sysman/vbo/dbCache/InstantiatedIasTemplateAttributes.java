package oracle.sysman.vbo.dbCache;

/**
 * The values of the InstantiatedIasTemplate server object: those of its template (owner, comment,
 * objects) and its refresh settings.
 */
public class InstantiatedIasTemplateAttributes extends oracle.sysman.vbo.dbCache.GenericIasTemplateAttributes implements Cloneable
{
  public String interval = "";
  public String nextRefreshDate = "";
  public boolean refreshEnabled = false;

  public Object clone()
  {
    return super.clone();
  }

  /**
   * Whether the refresh settings (next date, interval, enabled) are those of other.
   */
  public boolean noChangeFrom(InstantiatedIasTemplateAttributes other)
  {
    return same(interval, other.interval) && same(nextRefreshDate, other.nextRefreshDate)
      && refreshEnabled == other.refreshEnabled;
  }

  private static boolean same(String a, String b)
  {
    return (a == null) ? (b == null) : a.equals(b);
  }
}
