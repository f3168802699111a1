package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosXDBResource server object.
 */
public class VbosXDBResourceAttributes extends oracle.sysman.vbo.vbos.VbosSchemaAttributes implements Cloneable
{
  public String fileName = "";
  public String m_bChangeACL = "";
  public String m_bFile = "";
  public String m_bFolder = "";
  public String m_curACL = "";
  public String m_fullPath = "";
  public String[] m_props = new String[0];
  public String schemaText = "";
  public String schemaURL = "";

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbosXDBResourceAttributes.clone: " + e);
      return null;
    }
  }
}
