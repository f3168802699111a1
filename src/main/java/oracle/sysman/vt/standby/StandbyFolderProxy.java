/*
 * Acts as the tree node for the standby folder. When the node is selected, it fills the
 * component's detail panel with a fixed HTML page, help book, help topic and quick-tour resource,
 * then shows that panel. For a right-click, it turns its fixed type index into a type name, wraps
 * it in a one-element selection and asks the component's StandbyMenuFactory for items. Commands
 * picked from that menu come back through handleCommand, which maps text fragments to numbered
 * command events sent to the component.
 */
package oracle.sysman.vt.standby;

import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyFolderProxy extends VthHtmlProxy implements PopupMenuSource
{
  public StandbyFolderProxy(DataDrivenTree ddtree)
  {
     super(ddtree);
  }

  public Vector getRMenuCommandItems(TreeItem treeItem)
  {
    StandbyComponent component = (StandbyComponent)(getTree().getAppComponent());
    StandbyMenuFactory menuFactory = (StandbyMenuFactory)(component.getMenuFactory());
    String sObjType = VxxTypeConstants.typeIndextoName(getVxxObjectId());

    VxxtTRACE.out("StandbyFolderProxy::getRMMenuCommandItems(): type = " + sObjType);

    Selection[] selection = new Selection[1];
    // Data is null, so the factory finds neither a session nor a standby context. With index 130
    // the factory's switch yields only createConfiguration, the item carrying command 14501 that
    // handleCommand also raises.
    selection[0] = new Selection(sObjType, null);

    return menuFactory.getMenuCommandItems(selection);
  }

  public void showContent()
  {
     StandbyComponent component = (StandbyComponent)(getTree().getAppComponent());
     VtaHtmlPanel htmlPanel = component.getDetailPanel().getHtmlPanel();
     htmlPanel.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dguard.htm");
     htmlPanel.setHelpBook("master");
     htmlPanel.setHelpTopic("standby_what_is_oracle_data_guard_manager");
     htmlPanel.setQTourResource(StandbyComponent.QUICK_TOUR);
     // Removing before adding keeps this proxy registered once on the shared panel, because
     // showContent runs on every selection change.
     htmlPanel.removePropertyChangeListener(this);
     htmlPanel.addPropertyChangeListener(this);
     htmlPanel.setFeatureResource(null);
     component.showHtmlPanel();
  }

  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem treeItem)
  {
    VxxtTRACE.out("treeselectionchanging...");
  }

  public void treeSelectionChanged(DTreeSelectionEvent event, TreeItem treeItem)
  {
    VxxtTRACE.out("showingcontent...");
    showContent();
  }

  protected int getVxxObjectId()
  {
     VxxtTRACE.out("StandbyFolderProxy::getVxxObjectID()");
     return 130;
  }

  public boolean handleCommand(String command)
  {
    // Matching is by substring, and the first fragment found wins. The method returns true even
    // when neither fragment appears.
    if (command.indexOf("CreateConfiguration") != -1)
    {
      StandbyComponent component = (StandbyComponent)(getTree().getAppComponent());
      component.m_commandHandler.commandIssued(new CommandEvent(this, 14501));
    } else if (command.indexOf("SetupRequirements") != -1)
        {
          StandbyComponent component = (StandbyComponent)(getTree().getAppComponent());
          component.commandIssued(new CommandEvent(this, 14540));
        }
    return true;
  }
}
