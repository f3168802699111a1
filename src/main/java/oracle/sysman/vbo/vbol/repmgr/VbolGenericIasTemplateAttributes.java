package oracle.sysman.vbo.vbol.repmgr;

/**
 * The values of the VbolGenericIasTemplate server object.
 */
public class VbolGenericIasTemplateAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public java.util.Vector objects = new java.util.Vector();
  public String owner = "";

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbolGenericIasTemplateAttributes.clone: " + e);
      return null;
    }
  }
}
