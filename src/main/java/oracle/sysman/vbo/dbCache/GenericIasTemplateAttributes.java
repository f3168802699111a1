package oracle.sysman.vbo.dbCache;

/**
 * The values of the GenericIasTemplate server object.
 */
public class GenericIasTemplateAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("GenericIasTemplateAttributes.clone: " + e);
      return null;
    }
  }
}
