package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.Attributes;

/**
 * The auditing of a policy or user: whether it is on, whether labels are audited, and the audit
 * options of its four kinds of action (apply, remove, set, privileges), by slot 0 to 3.
 */
public class LbacAuditAttributes extends Attributes implements Cloneable
{
  boolean  isEnabled;
  boolean  isAuditLabelEnabled;
  String[] optionString = new String[4];

  public Object clone()
  {
    try
    {
      LbacAuditAttributes copy = (LbacAuditAttributes) super.clone();
      copy.optionString = optionString.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }
}
