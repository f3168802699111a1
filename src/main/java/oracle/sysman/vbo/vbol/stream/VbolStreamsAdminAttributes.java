package oracle.sysman.vbo.vbol.stream;

/**
 * The values of the VbolStreamsAdmin server object.
 */
public class VbolStreamsAdminAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public java.util.Vector m_allRuleObjects = new java.util.Vector();
  public java.util.Vector m_allRules = new java.util.Vector();

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbolStreamsAdminAttributes.clone: " + e);
      return null;
    }
  }
}
