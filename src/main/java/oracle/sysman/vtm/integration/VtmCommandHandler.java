/*
 * Reacts to popup menu commands: it reads the source item's label, type and command, builds a
 * properties title, and compares the command with the performance container and instance item
 * identifiers.
 */
package oracle.sysman.vtm.integration;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;

public class VtmCommandHandler implements CommandListener
{
  public VtmCommandHandler()
  {
  }

  public void commandIssued(CommandEvent aCommandEvent)
  {
    // Any other event source goes straight to the return.
    if (aCommandEvent.getSource() instanceof PopupMenuCommandItem)
    {
      String sLabel = ((PopupMenuCommandItem)aCommandEvent.getSource()).getLabel();
      String sType = ((PopupMenuCommandItem)aCommandEvent.getSource()).getType();
      String sCommand = ((PopupMenuCommandItem)aCommandEvent.getSource()).getCommand();
      // A label of db1 gives the title Properties for db1.
      String sTitle = new StringBuffer().append("Properties for ").append(sLabel).toString();

      if (sCommand.equals("oracle_sysman_performance_container_item"))
      {
      }
      else
      {
        if (sCommand.equals("oracle_sysman_performance_instance_item"))
        {
        }
      }
    }
    return;
  }


}
