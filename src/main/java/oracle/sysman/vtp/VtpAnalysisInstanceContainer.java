/*
 * Serializable record of an instance label and a list of child instance labels, the children being
 * the newly collected instances found in the instance's history for a class. Serialization writes
 * the label and then the children vector, and reading takes them in the same order. Cloning gives
 * the copy its own children vector, so later changes to one do not touch the other.
 */
package oracle.sysman.vtp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Vector;

import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdInstance;

public class VtpAnalysisInstanceContainer implements Serializable, Cloneable
{
  public VtpAnalysisInstanceContainer(String label)
  {
    m_instance = label;
  }

  public VtpAnalysisInstanceContainer()
  {
  }
  /**
   * Only history children whose new-collect flag is set are added. If the history lookup returns
   * null, the children list stays null.
   */
  public VtpAnalysisInstanceContainer(VtdInstance inst, VtdClass vc)
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpAnalysisInstanceContainer.<init>(VtdInstance, VtdClass)");
    // find all new collect instances for this instance 
    // i.e. , if machine1 had LINUX on it, and I am selecting all instances
    // of LINUX with new collection then all LINUX instances with this
    // host should be in the list
    m_instance = inst.getLabel();
    Vector childInstances = inst.getChildInstancesFromHistory(vc);
    if (childInstances == null)
      return;
    for (int i=0; i < childInstances.size(); i++)
    {
      VtdInstance hinst = (VtdInstance)childInstances.elementAt(i);
      if (hinst.getNewCollect())
        this.addChild(hinst.getLabel());
    }

  }
  /**
   * Field order here must match readObject: label first, then the children vector.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    out.writeObject(m_instance);
    out.writeObject(m_children);
  }
  /**
   * super.clone would share the children vector, so a new Vector holding the same strings replaces
   * it. The clone always gets a non-null vector, even when the original has none.
   */
  protected Object clone() throws CloneNotSupportedException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpAnalysisInstanceContainer.clone");

    VtpAnalysisInstanceContainer inst  = (VtpAnalysisInstanceContainer)super.clone();
    Vector newChildren = new Vector();

    if (getChildren() != null)
    {
      for (int i=0; i < getChildren().size(); i++)
      {
        String child = (String)getChildren().elementAt(i); 
        if (Vtd.DEBUG)
          Vtd.TRACE("  * adding child[" + i + "] = " + child);
        newChildren.addElement(child);
      } // for
    } // if
    else
      if (Vtd.DEBUG)
        Vtd.TRACE("  * no instances to clone");
    inst.setChildren(newChildren); 

    if (Vtd.DEBUG)
      Vtd.TRACE("  * cloned VtpAnalysisInstanceContainer " + inst.getLabel() + " children = "
                   + inst.getChildren().size());

    return inst;

  }
  private void readObject(ObjectInputStream in) throws ClassNotFoundException, IOException
  {
    m_instance = (String)in.readObject(); 
    m_children = (Vector)in.readObject(); 
  }
  public Vector  getChildren()
  {
    return m_children;
  }
  /**
   * The list is created on first use; duplicate labels are allowed.
   */
  public void addChild(String label)
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtpAnalysisInstanceContainer.addChild(" + label + ")");
    if (m_children == null)
      m_children = new Vector();
    m_children.addElement(label);
  }
  /**
   * removeElement removes only the first equal label.
   */
  public void  removeChild(String label)
  {
    if (m_children != null)
      m_children.removeElement(label);
  }
  /**
   * Stores the given vector as is, so the caller and this object share it.
   */
  public void setChildren(Vector items)
  {
    m_children = items;
  }
  public String getLabel()
  {
    return m_instance;
  }
  public void setLabel(String val)
  {
    m_instance = val;
  }
  private Vector  m_children = null;
  private String  m_instance = null;
  /**
   * Fixed so that streams written earlier still deserialize after the class is recompiled.
   */
  static final long serialVersionUID = -6736277119180842340L; 
}
