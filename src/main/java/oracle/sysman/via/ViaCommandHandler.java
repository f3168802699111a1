/*
 * Handles popup-menu commands. For the cmanager container-item and instance-item commands, it
 * opens a ViaPropertiesDialog owned by the application frame.
 */
package oracle.sysman.via;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

//Command handler class created by Via
public class  ViaCommandHandler implements CommandListener
{
  public void commandIssued(CommandEvent event)
  {
    // Events from any other source are ignored.
    if (event.getSource() instanceof PopupMenuCommandItem)
    {
      String label = ((PopupMenuCommandItem)event.getSource()).getLabel();
      // Drops the last 15 characters of the label: a 20-character label yields its first 5. A
      // label shorter than 15 characters makes substring throw StringIndexOutOfBoundsException.
      String name = label.substring(0, label.length() - 15);
      String itemType = ((PopupMenuCommandItem)event.getSource()).getType();
      String command = ((PopupMenuCommandItem)event.getSource()).getCommand();

      if(command.equals("oracle_sysman_cmanager_container_item") || command.equals("oracle_sysman_cmanager_instance_item"))
      {
        // The owner frame is the client runtime resource "EMSDK_APP_FRM_RSC", cast to
        // BufferedFrame.
        ViaPropertiesDialog propDialog = new ViaPropertiesDialog((BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC"), label, command, itemType, name);

        propDialog.setVisible(true);
      }
    }
  }
}
///-EOF-------------------< ViaCommandHandler.java >-------------------------
