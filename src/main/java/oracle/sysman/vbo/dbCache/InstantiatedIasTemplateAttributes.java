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
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("InstantiatedIasTemplateAttributes.clone: " + e);
      return null;
    }
  }
}
