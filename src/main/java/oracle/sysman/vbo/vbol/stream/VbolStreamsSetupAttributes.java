/*
 * Holds the current and destination site records and the selected object types and names, whose
 * arrays start empty rather than null, and copies itself through super.clone().
 */
package oracle.sysman.vbo.vbol.stream;

/**
 * The values of the VbolStreamsSetup server object.
 */
public class VbolStreamsSetupAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes m_currSite = null;
  public oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes m_destSite = null;
  public short[] m_objectTypesSelected = new short[0];
  public String[] m_objectsSelected = new String[0];

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      // On failure the error is only traced and null is returned, so callers must handle a null
      // copy.
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbolStreamsSetupAttributes.clone: " + e);
      return null;
    }
  }
}
