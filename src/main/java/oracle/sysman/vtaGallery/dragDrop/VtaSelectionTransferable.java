package oracle.sysman.vtaGallery.dragDrop;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * A dragged VtaDragDropSelection, in the selection flavor only.
 */
public class VtaSelectionTransferable implements Transferable
{
  private static DataFlavor s_selectionFlavor = null;

  private VtaDragDropSelection m_selection;

  public VtaSelectionTransferable(VtaDragDropSelection selection)
  {
    m_selection = selection;
  }

  /**
   * The flavor of a dragged selection (within this program).
   *
   * @param selection not used; the flavor is the same for every selection
   */
  public static synchronized DataFlavor getSelectionFlavor(VtaDragDropSelection selection)
  {
    if (s_selectionFlavor == null)
      s_selectionFlavor = new DataFlavor(VtaDragDropSelection.class, "EM selection");
    return s_selectionFlavor;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] { getSelectionFlavor(m_selection) };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return getSelectionFlavor(m_selection).equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (!isDataFlavorSupported(flavor))
      throw new UnsupportedFlavorException(flavor);
    return m_selection;
  }
}
