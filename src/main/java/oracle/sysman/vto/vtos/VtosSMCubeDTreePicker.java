package oracle.sysman.vto.vtos;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vton.VtonDTreeTransfer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The source picker of the summary advisor's cube page, over a tree of schemas and their cubes:
 * one cube at a time may be moved, and only while none is chosen. Activating an item (a double
 * click) fires an action event.
 */
public class VtosSMCubeDTreePicker extends VtosAnalyzeDTreePicker implements DTreeActivateListener
{
  private VtosSMCubeShuttlePanel m_panel;
  private ActionListener m_actionListener;

  /**
   * @param tree the tree of schemas and cubes
   * @param component the component shown for it
   * @param images the item images
   * @param panel the shuttle panel the picker serves (its destination holds the cube chosen)
   */
  public VtosSMCubeDTreePicker(VtaEmTree tree, Component component, Image[] images,
                               VtosSMCubeShuttlePanel panel)
  {
    super(tree, component, images, false);
    m_panel = panel;
    tree.addActivateListener(this);
  }

  /**
   * True when a single cube is selected and none is chosen yet.
   */
  public boolean isItemSelected()
  {
    if (!super.isItemSelected())
    {
      return false;
    }
    Transferable[] items = getSelectedItems();
    if (items == null || items.length == 0)
    {
      return false;
    }
    try
    {
      ArrayTwoDDataSource rows =
        (ArrayTwoDDataSource) items[0].getTransferData(VtonDTreeTransfer.arraySourceFlavor);
      if (rows == null || rows.getRowCount() != 1)
      {
        return false;
      }
    }
    catch (Exception e)
    {
      VxxtTRACE.out("VtosSMCubeDTreePicker.isItemSelected: " + e.getMessage());
      return false;
    }
    String[] chosen = (m_panel != null) ? m_panel.getDestinationItems() : null;
    return chosen == null || chosen.length == 0;
  }

  public void dTreeItemActivate(DTreeItemEvent event)
  {
    if (m_actionListener != null)
    {
      m_actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
    }
  }

  public void addActionListener(ActionListener l)
  {
    m_actionListener = AWTEventMulticaster.add(m_actionListener, l);
  }

  public void removeActionListener(ActionListener l)
  {
    m_actionListener = AWTEventMulticaster.remove(m_actionListener, l);
  }
}
