package oracle.sysman.vxx.vxxIcache;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * VxxTreeParentTransferable - a name of a VxxHTableShuttle's side (a parent
 * of its tree), as it moves from one side to the other: its text is the name.
 */
public class VxxTreeParentTransferable implements Transferable
{
  private String m_name;

  public VxxTreeParentTransferable(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] { DataFlavor.stringFlavor };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return DataFlavor.stringFlavor.equals(flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (!isDataFlavorSupported(flavor))
      throw new UnsupportedFlavorException(flavor);
    return m_name;
  }

  public String toString()
  {
    return m_name;
  }
}
