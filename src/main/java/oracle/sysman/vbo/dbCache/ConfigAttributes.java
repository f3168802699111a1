/*
 * Holds no fields of its own. clone returns the superclass's copy, or traces a
 * CloneNotSupportedException and returns null.
 */
package oracle.sysman.vbo.dbCache;

/**
 * The values of the Config server object.
 */
public class ConfigAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("ConfigAttributes.clone: " + e);
      return null;
    }
  }
}
