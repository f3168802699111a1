package oracle.sysman.vto.olap;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.Image;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.vton.VtonDTreeTransfer;
import oracle.sysman.vto.vtos.VtosAnalyzeDTreePicker;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class extends the VtosAnalyzeDTreePicker class so that it
 * returns dimension icons (Image[0]) for valid dimensions and invalid
 * dimension icons (Image[1]) for invalid dimensions
 */
public class DimDTreeFromPicker extends VtosAnalyzeDTreePicker implements DTreeActivateListener
{

  /**
   * Constructor
   * @param DTree The tree component
   * @param parent The component containing the tree
   * @param Image Array of images to use for icons displayed in the tree
   */
  public DimDTreeFromPicker(VtaEmTree DTree, Component parent, Image[] Image)
  {
    // Call the superclass constructor
    super(DTree, parent, Image, false);

    // Registering here forwards every tree-item activation to the listeners added with
    // addActionListener, as an ActionEvent.
    DTree.addActivateListener(this);
  }

  /**
   * Constructor
   */
  public DimDTreeFromPicker(VtaEmTree DTree)
  {
    super(DTree);
    DTree.addActivateListener(this);
  }

  /**
   * Overrides this method in the superclass
   *
   * This method also sets the image to be displayed depending upon whether the
   * dimension under consideration is valid or not.
   */
  public Transferable[] getSelectedItems()
  {

    // Only the first transferable's array source is examined. In each of its rows, the icon in
    // column 0 is set from the container type held in column 2.
    Transferable[] transferables =  super.getSelectedItems();

    // get the array source equivalent to find out the status of the item n see
    // if its invalid.

    if (transferables != null && transferables.length > 0)
    {

      ArrayTwoDDataSource dbItems = null;
      try
      {
        dbItems = (ArrayTwoDDataSource)transferables[0].getTransferData(VtonDTreeTransfer.arraySourceFlavor);
      }
      catch (UnsupportedFlavorException exc)
      {
        VxxtTRACE.out("UnsupportedFlavorException: "+exc.getMessage());
      }
      catch (IOException exc)
      {
        VxxtTRACE.out("IOException: "+exc.getMessage());
      }

      // loop through all the rows of the array source.
      for (int i=0; i < dbItems.getRowCount(); i++)
      {
         // pick up column no.2 which has the container type
         String type = (String)dbItems.getData(2,i);

         // then depending on the type set the image.
         if (_img != null && type.equals("oracle_sysman_dimension"))
         {
            // Index 0 of the image array is the valid-dimension icon and index 1 the invalid one.
            // Rows of any other type keep the icon they had.
            dbItems.setData(0, i, _img[0]);
         }
         if (_img != null && type.equals("oracle_sysman_invalid_dim"))
         {
            dbItems.setData(0, i, _img[1]);
         }

      }

    }

    // The array from the superclass is returned as is; only the icons in its array source were
    // changed.
    return transferables;
  }

  /*
   * Action listeners informed when a tree item is activated
   */
  private ActionListener m_actionListener = null;

  // Implementation of the 'dTreeItemActivate' interface method
  public void dTreeItemActivate(DTreeItemEvent dte)
  {
    // The event's source is this picker and its action command is empty.
    if (m_actionListener != null)
      m_actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
  }
    ///////////////////////////////////////////////////////////////////////////
   // Support for firing ActionEvents for active selection events
  //
  ////////////////////////////////////////////////////////////////////////////
  public void addActionListener(ActionListener listener)
  {
    // AWTEventMulticaster chains the listeners. When none is registered yet, the result is just
    // the new listener.
    m_actionListener = AWTEventMulticaster.add(m_actionListener, listener);
  }

  public void removeActionListener(ActionListener listener)
  {
    // This goes back to null once the last listener is removed.
    m_actionListener = AWTEventMulticaster.remove(m_actionListener, listener);
  }
}
