package oracle.sysman.vtcConsole.vtcn;

import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * The property sheet shown in the detail view of a database of the network: the page of its
 * connection, listener and host details.
 */
class DatabasePropertySheet extends PropertySheet
{
  public DatabasePropertySheet(ImageLoader loader, String targetName, String targetType)
  {
    super(loader);
    addPage(new DatabasePropertyPage(targetName, targetType));
  }
}
