package oracle.sysman.vd.ac.lb;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.Attributes;

/**
 * The label components of a policy: its levels, compartments and groups (LbacLabelAttributes)
 * and its labels.
 */
public class LbacLabelListAttributes extends Attributes implements Cloneable
{
  String policy;
  Vector level = new Vector();
  Vector comp  = new Vector();
  Vector group = new Vector();
  Vector label = new Vector();

  /**
   * Copies the lists and their elements, so that changes to the copy leave this one as it is.
   */
  public Object clone()
  {
    try
    {
      LbacLabelListAttributes copy = (LbacLabelListAttributes) super.clone();
      copy.level = copyLabels(level);
      copy.comp  = copyLabels(comp);
      copy.group = copyLabels(group);
      copy.label = copyLabels(label);
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }

  static Vector copyLabels(Vector labels)
  {
    Vector copy = new Vector(labels.size());
    for (int i = 0; i < labels.size(); i++)
    {
      Object element = labels.elementAt(i);
      if (element instanceof LbacLabelAttributes)
        element = ((LbacLabelAttributes) element).clone();
      copy.addElement(element);
    }
    return copy;
  }
}
