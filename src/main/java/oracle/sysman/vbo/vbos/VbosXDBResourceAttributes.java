/*
 * Holds the editable values of an XML DB resource as public fields. Its clone also clones the
 * seven-slot m_props array, so a copy can replace its entries without touching the source.
 */
package oracle.sysman.vbo.vbos;

/**
 * The values of the VbosXDBResource server object.
 */
public class VbosXDBResourceAttributes extends oracle.sysman.vbo.vbos.VbosSchemaAttributes implements Cloneable
{
  public String fileName = "";
  public boolean m_bChangeACL = false;
  public boolean m_bFile = false;
  public boolean m_bFolder = false;
  public String m_curACL = "";
  public String m_fullPath = "";
  /** Owner, creator, last modifier, creation and modification dates, language, container. */
  public String[] m_props = new String[7];
  public String schemaText = "";
  public String schemaURL = "";

  public Object clone()
  {
    try
    {
      VbosXDBResourceAttributes copy = (VbosXDBResourceAttributes) super.clone();
      if (copy.m_props != null)
        copy.m_props = copy.m_props.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      // On CloneNotSupportedException the error is traced and null is returned, so callers of
      // clone must be ready for null.
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbosXDBResourceAttributes.clone: " + e);
      return null;
    }
  }
}
