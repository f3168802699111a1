package oracle.sysman.vtm.navigator;

import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmDgData;

/**
 * Hears that a node of the performance navigator was selected, with the data of the node.
 */
public interface VtmNavSelectListener
{
  public void nodeSelected(VtdTreeItem node, VtmDgData data);
}
