/*
 * Reacts to commands from menu and popup-menu items. When the item's command is the monitor
 * command, it takes the first current selection from the client runtime's selection manager and
 * opens a browser on it through IasHtmlButtonProxy. Events from other sources and all other
 * commands are ignored.
 */
package oracle.sysman.ias;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;

public class IasCommandHandler
  implements CommandListener
{

  /**
   * Method commandIssued
   *
   * @param event
   *
   */
  public void commandIssued(CommandEvent event)
  {
    String cmd = "";
    // Only these two item kinds carry a command string, so any other source leaves cmd empty and
    // nothing happens.
    if ((event.getSource() instanceof PopupMenuCommandItem) || (event.getSource() instanceof MenuCommandItem))
    {
      if (event.getSource() instanceof PopupMenuCommandItem)
        cmd = ((PopupMenuCommandItem)event.getSource()).getCommand();
      if (event.getSource() instanceof MenuCommandItem)
        cmd = ((MenuCommandItem)event.getSource()).getCommand();
      // The command must match IasCommandID.COMMAND_MONITOR exactly, which is the string
      // IasMenuFactory puts on its popup item.
      if (cmd.equals(IasCommandID.COMMAND_MONITOR))
      {
        ClientRuntime cr = ClientRuntime.getDefault();
        SelectionManager sm = (SelectionManager)cr.getResource("EMSDK_SEL_MGR_RSC");
        Selection[] sel = sm.getAllSelections();
        // With no selection there is no target to monitor, so the method returns without opening
        // anything.
        if (sel == null || sel.length == 0)
          return;
        // Only the first selection is used, and its ID becomes the target name; the type is fixed
        // to oracle_ias whatever kind of node was selected.
        IasHtmlButtonProxy IasMProxy = new IasHtmlButtonProxy(sel[0].getID(), "oracle_ias");
        IasMProxy.LaunchBrowser();
      }
    }
  }
}
