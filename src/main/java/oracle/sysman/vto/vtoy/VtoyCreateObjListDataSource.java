/*
 * Supplies the create-object list with only the security object types reported by VtoTypeCategory
 * for the current session.
 */
package oracle.sysman.vto.vtoy;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreateObjListDataSource;
import oracle.sysman.vto.VtoTypeCategory;

public class VtoyCreateObjListDataSource extends VtoCreateObjListDataSource 
{
  public VtoyCreateObjListDataSource(ImageLoader imageLoader, 
                                     VdbIDLSession vdbSession, 
                                     BufferedDialog bufDialog)
  {
    super(imageLoader, vdbSession, bufDialog);
  }
  
  protected int[] getObjectsList()
  {
    // The type codes depend on the session, so each data source asks for them from its own
    // connection.
    return VtoTypeCategory.getSecurityTypes(getSession());
  }
}
