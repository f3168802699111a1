// Stand-in for the shared library's transferable of one object, in its class's flavor.
package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

public class ObjectTransferable implements Transferable
{
  private Object m_object;
  private DataFlavor m_flavor;

  protected ObjectTransferable(Object object)
  {
    m_object = object;
    m_flavor = TransferUtils.getDataFlavor(object.getClass());
  }

  public static Transferable createTransferable(Object object)
  {
    return new ObjectTransferable(object);
  }

  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor[] { m_flavor };
  }

  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return TransferUtils.supportsDataFlavor(m_flavor, flavor);
  }

  public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException
  {
    if (!isDataFlavorSupported(flavor))
      throw new UnsupportedFlavorException(flavor);
    return m_object;
  }
}
