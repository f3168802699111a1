// Stand-in for the shared library's data flavors of objects passed within this Java VM.
package oracle.bali.share.datatransfer;

import java.awt.datatransfer.DataFlavor;

public class TransferUtils
{
  /**
   * The flavor of objects of the class, moved within this VM.
   */
  public static DataFlavor getDataFlavor(Class c)
  {
    try
    {
      return new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + ";class=\"" + c.getName() + "\"",
                            null, c.getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      return new DataFlavor(c, c.getName());
    }
  }

  /**
   * Whether data of the offered flavor can be taken as the wanted flavor: the same MIME type
   * and a class that the wanted one accepts.
   */
  public static boolean supportsDataFlavor(DataFlavor offered, DataFlavor wanted)
  {
    if (offered == null || wanted == null)
      return false;
    return offered.getPrimaryType().equals(wanted.getPrimaryType())
           && offered.getSubType().equals(wanted.getSubType())
           && wanted.getRepresentationClass().isAssignableFrom(offered.getRepresentationClass());
  }
}
