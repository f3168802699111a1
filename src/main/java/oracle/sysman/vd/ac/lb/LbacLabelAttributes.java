package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.Attributes;

/**
 * One level, compartment or group of a policy: its short and long name and numeric tag, the
 * parent of a group, and, for a user, whether it is granted for write access, in the default
 * label and in the row label.
 */
public class LbacLabelAttributes extends Attributes implements Cloneable
{
  String  longName;
  int     tag;
  String  parentName;
  boolean write;
  boolean def;
  boolean row;

  public Object clone()
  {
    try
    {
      return (LbacLabelAttributes) super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }
}
