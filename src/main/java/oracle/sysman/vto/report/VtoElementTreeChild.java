package oracle.sysman.vto.report;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleChild;

/**
 * A leaf of the tree of report elements: its label and icon, and the element's definition
 * (a VtoCommonElementDefinitionObject) as its data.
 */
public class VtoElementTreeChild extends DTreeSimpleChild
{
  private Object m_data;

  /**
   * @param label the label
   * @param icon the icon, or null
   * @param data the element's definition
   */
  public VtoElementTreeChild(String label, Image icon, Object data)
  {
    super(label, icon);
    m_data = data;
  }

  /**
   * @return the element's definition
   */
  public Object getData()
  {
    return m_data;
  }

  /**
   * @param data the element's definition
   */
  public void setData(Object data)
  {
    m_data = data;
  }
}
