package oracle.sysman.via;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeSimpleNode;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

/**
 * Dialog showing the property sheet of a Concurrent Manager chosen from a menu: the item is
 * known by its name and type.
 */
public class ViaPropertiesDialog extends BufferedDialog
{
  /**
   * @param frame    the application frame
   * @param label    the label of the menu item, the title of the dialog
   * @param command  the command of the menu item
   * @param itemType the type of the item
   * @param name     the name of the item
   */
  public ViaPropertiesDialog(BufferedFrame frame, String label, String command,
                             String itemType, String name)
  {
    super(frame, label, false);
    setLayout(new BorderLayout());
    ImageLoader loader =
      (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
    add(new ViaCMPropertySheet(loader, new TreeSimpleNode(name, null, null, itemType)),
        BorderLayout.CENTER);
    setSize(450, 400);
    setLocationRelativeTo(frame);
    addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        dispose();
      }
    });
  }
}
///-EOF-------------------< ViaPropertiesDialog.java >----------------------------
