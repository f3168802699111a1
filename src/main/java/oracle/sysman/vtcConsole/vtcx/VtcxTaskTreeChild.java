package oracle.sysman.vtcConsole.vtcx;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleChild;

/**
 * A task or test in the tree of tasks to choose from, holding its task definition.
 */
public class VtcxTaskTreeChild extends DTreeSimpleChild
{
  private VtcxCommonTaskDefinitionObject m_data;

  public VtcxTaskTreeChild(String label, Image icon, VtcxCommonTaskDefinitionObject data)
  {
    super(label, icon);
    m_data = data;
  }

  /**
   * Returns the task definition of the item.
   */
  public VtcxCommonTaskDefinitionObject getData()
  {
    return m_data;
  }
}
