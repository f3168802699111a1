package oracle.sysman.vd.ac.lb;

/**
 * A label security policy: its name, label column, status, default options and auditing.
 */
public class LbacPolicyAttributes extends LbacOptionsAttributes
{
  String  policy;
  String  columnName;
  boolean isEnabled;
  LbacAuditAttributes audit = new LbacAuditAttributes();

  public Object clone()
  {
    try
    {
      LbacPolicyAttributes copy = (LbacPolicyAttributes) super.clone();
      copy.audit = (LbacAuditAttributes) audit.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }
}
