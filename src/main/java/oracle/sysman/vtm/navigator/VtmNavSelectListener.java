package oracle.sysman.vtm.navigator;

import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmDgData;

/**
 * Hears that a node of the performance navigator was selected, with the data of the node. The
 * navigator shows what a listener throws in an error box; a VtdException also marks the node's
 * service as failed.
 */
public interface VtmNavSelectListener
{
  public void nodeSelected(VtdTreeItem node, VtmDgData data) throws VtdException, Exception;
}
