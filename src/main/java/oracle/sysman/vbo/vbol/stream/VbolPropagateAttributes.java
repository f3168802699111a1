package oracle.sysman.vbo.vbol.stream;

/**
 * The values of the VbolPropagate server object.
 */
public class VbolPropagateAttributes extends oracle.sysman.vbo.VboAttributesObject implements Cloneable
{
  public String m_dbLink = "";
  public String m_destQueueName = "";
  public String m_destQueueOwner = "";
  public String m_errCount = "";
  public String m_propagateName = "";
  public java.util.Vector m_propagateRuleObjects = new java.util.Vector();
  public java.util.Vector m_propagateRules = new java.util.Vector();
  public String m_ruleSetName = "";
  public String m_ruleSetOwner = "";
  public oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule m_schedule = new oracle.sysman.vbo.vbol.stream.VbolPropagatePackage.PropagateSchedule("", "", "", "", "", false, false, "", "");
  public String m_sourceQueueName = "";
  public String m_sourceQueueOwner = "";

  /** A copy of a list of rule objects (VbolRuleObject), each copied. */
  public static Object clonePropagateObjectsList(java.util.Vector ruleObjects)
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
      oracle.sysman.vxx.vxxt.VxxtTRACE.out("VbolPropagateAttributes.clone: " + e);
      return null;
    }
  }
}
