package oracle.sysman.vd.ac.lb;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.Attributes;

/**
 * The authorizations of a user under a policy: the levels, compartments and groups granted
 * (LbacLabelAttributes), all those of the policy by short name, the parents of the groups, the
 * user's labels, privileges and auditing.
 */
public class LbacUserAttributes extends Attributes implements Cloneable
{
  String    policy;
  String    user;
  Vector    level = new Vector();
  Vector    comp  = new Vector();
  Vector    group = new Vector();
  Hashtable allLevels = new Hashtable();
  Hashtable allComps  = new Hashtable();
  Hashtable allGroups = new Hashtable();
  Hashtable parents   = new Hashtable();
  String    maxReadLabel;
  String    maxWriteLabel;
  String    minWriteLabel;
  String    defReadLabel;
  String    defWriteLabel;
  String    defRowLabel;
  LbacPrivAttributes  privileges = new LbacPrivAttributes();
  LbacAuditAttributes audit = new LbacAuditAttributes();

  /**
   * Copies the lists, tables, privileges and auditing, so that changes to the copy leave this
   * one as it is.
   */
  public Object clone()
  {
    try
    {
      LbacUserAttributes copy = (LbacUserAttributes) super.clone();
      copy.level = LbacLabelListAttributes.copyLabels(level);
      copy.comp  = LbacLabelListAttributes.copyLabels(comp);
      copy.group = LbacLabelListAttributes.copyLabels(group);
      copy.allLevels = (Hashtable) allLevels.clone();
      copy.allComps  = (Hashtable) allComps.clone();
      copy.allGroups = (Hashtable) allGroups.clone();
      copy.parents   = (Hashtable) parents.clone();
      copy.privileges = (LbacPrivAttributes) privileges.clone();
      copy.audit = (LbacAuditAttributes) audit.clone();
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }
}
