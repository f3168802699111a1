/*
 * Holds the policy, schema and program names and the privileges of one program unit; clone gives
 * the copy its own privileges object, made by privileges.clone(), instead of sharing this one's.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.Attributes;

/**
 * The privileges of a program unit under a policy.
 */
public class LbacPgAttributes extends Attributes implements Cloneable
{
  String policy;
  String schema;
  String program;
  LbacPrivAttributes privileges = new LbacPrivAttributes();

  public Object clone()
  {
    try
    {
      LbacPgAttributes copy = (LbacPgAttributes) super.clone();
      copy.privileges = (LbacPrivAttributes) privileges.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }
}
