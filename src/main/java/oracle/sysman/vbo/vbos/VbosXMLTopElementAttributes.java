/*
 * Holds a top element's text in one public field. Clone returns the superclass copy, or null after
 * tracing a CloneNotSupportedException.
 */
package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosXMLTopElement server object.
 */
public class VbosXMLTopElementAttributes extends oracle.sysman.vbo.vbos.VbosSchemaAttributes implements Cloneable
{
  public String elementText = "";

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbosXMLTopElementAttributes.clone: " + e);
      return null;
    }
  }
}
