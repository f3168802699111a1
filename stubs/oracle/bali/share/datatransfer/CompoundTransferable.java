// Stand-in for the shared library's transferable of several transferables at once: a drop target
// takes the data of the first part that offers the flavor it wants.
package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.Vector;

public class CompoundTransferable implements Transferable
{
  private Transferable[] m_parts;

  public CompoundTransferable(Transferable[] parts)
  {
    m_parts = parts;
  }

  /** The flavors of all parts, in part order. */
  public DataFlavor[] getTransferDataFlavors()
  {
    Vector all = new Vector();
    for (int i = 0; i < m_parts.length; i++)
    {
      DataFlavor[] f = m_parts[i].getTransferDataFlavors();
      for (int k = 0; k < f.length; k++)
        if (!all.contains(f[k]))
          all.addElement(f[k]);
    }
    DataFlavor[] result = new DataFlavor[all.size()];
    all.copyInto(result);
    return result;
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return part(flavor) != null;
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException
  {
    Transferable t = part(flavor);
    if (t == null)
      throw new UnsupportedFlavorException(flavor);
    return t.getTransferData(flavor);
  }

  private Transferable part(DataFlavor flavor)
  {
    for (int i = 0; i < m_parts.length; i++)
      if (m_parts[i].isDataFlavorSupported(flavor))
        return m_parts[i];
    return null;
  }
}
