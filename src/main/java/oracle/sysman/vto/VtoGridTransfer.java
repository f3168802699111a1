package oracle.sysman.vto;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

import oracle.ewt.dataSource.ArrayTwoDDataSource;

/**
 * The rows a grid picker (VtoGridPicker) hands to a shuttle: the rows themselves, as an
 * ArrayTwoDDataSource under arraySourceFlavor, or the labels of their column 1, as a String[]
 * under the string flavor.
 */
public class VtoGridTransfer implements Transferable
{
  /** The flavor of the rows of a grid. */
  public static final DataFlavor arraySourceFlavor =
    new DataFlavor(ArrayTwoDDataSource.class, "Grid rows");

  private static final DataFlavor[] s_flavors = { arraySourceFlavor, DataFlavor.stringFlavor };

  private ArrayTwoDDataSource m_rows;

  public VtoGridTransfer(ArrayTwoDDataSource rows)
  {
    m_rows = rows;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return s_flavors;
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return arraySourceFlavor.equals(flavor) || DataFlavor.stringFlavor.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (arraySourceFlavor.equals(flavor))
    {
      return m_rows;
    }
    if (DataFlavor.stringFlavor.equals(flavor))
    {
      String[] labels = new String[m_rows.getRowCount()];
      for (int i = 0; i < labels.length; i++)
      {
        labels[i] = (String) m_rows.getData(1, i);
      }
      return labels;
    }
    throw new UnsupportedFlavorException(flavor);
  }
}
