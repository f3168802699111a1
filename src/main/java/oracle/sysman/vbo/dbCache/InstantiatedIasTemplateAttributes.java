package oracle.sysman.vbo.dbCache;

/**
 * The values of the InstantiatedIasTemplate server object.
 */
public class InstantiatedIasTemplateAttributes extends oracle.sysman.vbo.dbCache.GenericIasTemplateAttributes implements Cloneable
{
  public boolean comment = false;
  public String interval = "";
  public String nextRefreshDate = "";
  public boolean owner = false;
  public boolean refreshEnabled = false;

  public Object clone()
  {
    return super.clone();
  }
}
