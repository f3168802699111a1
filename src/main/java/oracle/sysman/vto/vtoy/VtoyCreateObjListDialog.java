/*
 * Create-object dialog for the security area; it keeps the base dialog's behaviour and only swaps
 * in a data source that lists security object types, reusing the dialog's image loader and
 * session.
 */
package oracle.sysman.vto.vtoy;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateObjListDataSource;
import oracle.sysman.vto.VtoCreateObjListDialog;

public class VtoyCreateObjListDialog extends VtoCreateObjListDialog
{
  public VtoyCreateObjListDialog(BufferedFrame bufFrame, VboDBServer server,
                                 VtoApp vtoApp, ImageLoader imgLoader, VdbIDLSession vdbSession, String objName)
  {
    super(bufFrame, server, vtoApp, imgLoader, vdbSession, objName);
  } /* ------------------------------------------------------------ */
  /**
   * The dialog passes itself as the BufferedDialog the data source works with.
   */
  protected VtoCreateObjListDataSource getDataSource(ImageLoader imgLoader, VdbIDLSession vdbSession)
  {
    return new VtoyCreateObjListDataSource(imgLoader, vdbSession, this);
  } /* ------------------------------------------------------------ */
}
