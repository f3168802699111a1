/*
 * Handles popup-menu commands from the forms command path. The code accepts the same two command
 * strings as ViaCommandHandler and opens the same ViaPropertiesDialog on the application frame.
 */
package oracle.sysman.via;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

//Forms command handler class created by Via
public class  ViaFormsCommandHandler implements CommandListener
{
  public void commandIssued(CommandEvent event)
  {
    // Events whose source is not a PopupMenuCommandItem are ignored.
    if (event.getSource() instanceof PopupMenuCommandItem)
    {
      String label = ((PopupMenuCommandItem)event.getSource()).getLabel();
      // Removes the final 15 characters of the label, so a 25-character label gives a 10-character
      // name. Labels under 15 characters make substring throw.
      String name = label.substring(0, label.length() - 15);
      String itemType = ((PopupMenuCommandItem)event.getSource()).getType();
      String command = ((PopupMenuCommandItem)event.getSource()).getCommand();

      if(command.equals("oracle_sysman_cmanager_container_item") || command.equals("oracle_sysman_cmanager_instance_item"))
      {
        // The dialog's owner comes from the client runtime resource "EMSDK_APP_FRM_RSC", cast to
        // BufferedFrame.
        ViaPropertiesDialog propDialog = new ViaPropertiesDialog((BufferedFrame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC"), label, command, itemType, name);

        propDialog.setVisible(true);
      }
    }
  }
}
///-EOF-------------------< ViaFormsCommandHandler.java >-------------------------
