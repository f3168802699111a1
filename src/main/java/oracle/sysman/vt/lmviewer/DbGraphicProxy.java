/*
 * Supplies the right-click menu for database nodes of the application tree and maps the chosen
 * menu commands onto application commands. getRMenuCommandItems builds the items for the clicked
 * node. handleCommand takes a command string and either forwards command 6000 or 6004 to the
 * application's command handler or opens the quick tour.
 */
package oracle.sysman.vt.lmviewer;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vtt.VttBrowserProxy;

/**
 * App tree browser proxy for handling the right mouse button pop-up
 * menu for database target nodes
 *
 */

public class DbGraphicProxy extends VttBrowserProxy implements PopupMenuSource {

  public DbGraphicProxy(DataDrivenTree tree) {
    super(tree, "oracle.sysman.help.LMViewerHelpID",
          "detailpanels{0}/dv_logm.htm", "lmviewerdbproxy");
  }

  /**
   * From PopupMenuSource interface
   */

  public Vector getRMenuCommandItems(TreeItem selectedItem) {
    // Item 6000 is always offered, and item 6004 only when the tree's app component did not use an
    // alternate login, so the menu has one or two entries, each tagged with the node's type.
    Vector menu = new Vector();
    String visualType = selectedItem.getType();
    menu.addElement(new PopupMenuCommandItem(6000,
                                             MsgStr.getMessage("6193"),
                                             visualType, 2));

    // If not using alternate login, allow the user to restore logs
    if (!((Component) getTree().getAppComponent()).wasAlternateLogin()) {
      menu.addElement(new PopupMenuCommandItem(6004,
                                               MsgStr.getMessage("6300"),
                                               visualType,
                                               2));
    }

    return menu;
  }


  /**
   * Event handlers for right mouse button popups
   */

  public boolean handleCommand(String command) {
    // Commands are matched by substring in this order; any match returns true, and an unrecognized
    // command returns false to report that it was not handled.
    if (command.indexOf("CreateSearchObject") != -1) {
      App.m_appComponent.m_commandHandler.
              commandIssued(new CommandEvent(this, 6000));
    } else if (command.indexOf("QuickTour") != -1) {
      App.m_appComponent.showQuickTour();
    } else if (command.indexOf("RestoreLogs") != -1) {
      App.m_appComponent.m_commandHandler.
              commandIssued(new CommandEvent(this, 6004));
    } else {
      return false;
    }

    return true;
  }
}
