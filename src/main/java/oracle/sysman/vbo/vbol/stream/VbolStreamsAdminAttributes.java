package oracle.sysman.vbo.vbol.stream;

/**
 * The values of the VbolStreamsAdmin server object.
 */
public class VbolStreamsAdminAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public java.util.Vector m_allRuleObjects = new java.util.Vector();
  public java.util.Vector m_allRules = new java.util.Vector();

  /** A copy of a list of rule objects (VbolRuleObject), each copied. */
  public static Object cloneAllRuleObjectsList(java.util.Vector ruleObjects)
  {
    return VbolCaptureAttributes.cloneCaptureObjectsList(ruleObjects);
  }

  /** A copy of a list of rules (VbolRule), each copied with its rule set. */
  public static Object cloneRulesList(java.util.Vector rules)
  {
    return VbolCaptureAttributes.cloneRulesList(rules);
  }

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
