/*
 * Supplies the detail view and command handling for console tree items. getDetailObject picks a
 * view by item type: single node and listener items get a property sheet wrapped in a scroll box,
 * while database, node and listener container items reuse the tree's one HTML panel, repointed at
 * type-specific help and quick-tour pages. The selection hooks add this proxy as a property-change
 * listener on that panel only while a database container is selected. handleCommand turns the pack
 * commands into quick tours and the console-launch command into a tree command event.
 */
package oracle.sysman.vt.console.tree;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;

import org.omg.CORBA.SystemException;

public class SharedProxy
     extends TargetsProxy
{

   protected Object getDetailObject(TreeItem item)
   {
      try
      {
         ImageLoader imgLoader =
            (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");

         // Leaf types are matched ignoring case, while the container checks below use exact equals
         // against the registered container type name.
         if ("oracle_sysman_node".equalsIgnoreCase(item.getType()))
            return new ScrollBox(new NodePropertySheet(imgLoader, item), 0, 0);
         else if ("oracle_sysman_listener".equalsIgnoreCase(item.getType()))
            return new ScrollBox(new ListenerPropertySheet(imgLoader, item), 0, 0);
         else if (item.getType().equals(Registration.getContainerType("oracle_sysman_database")))
         {
            // The panel is shared by the whole tree, so each branch resets every resource,
            // including clearing the feature resource, or settings from the previously shown
            // container would carry over.
            VtaHtmlPanel html = ((VtaEmTree)item.getTree()).getHtmlPanel();
            html.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dbase.htm");
            html.setQTourResource("/oracle/sysman/qtour/console{0}/dbm1.htm");
            html.setFeatureResource(null);
            html.setHelpTopic("master", null);
            return html;
         }
         else if (item.getType().equals(Registration.getContainerType("oracle_sysman_node")))
         {
            VtaHtmlPanel html = ((VtaEmTree)item.getTree()).getHtmlPanel();
            html.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_node.htm");
            html.setQTourResource("/oracle/sysman/qtour/console{0}/em.htm");
            html.setFeatureResource(null);
            html.setHelpTopic("master", null);
            return html;
         }
         else if (item.getType().equals(Registration.getContainerType("oracle_sysman_listener")))
         {
            VtaHtmlPanel html = ((VtaEmTree)item.getTree()).getHtmlPanel();
            html.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_lstnr.htm");
            html.setQTourResource("/oracle/sysman/qtour/console{0}/em.htm");
            html.setFeatureResource(null);
            html.setHelpTopic("master", null);
            return html;
         }
         else
            return null;
      }
      catch (SystemException ex)
      {
         // A CORBA system exception from any lookup above is reported through the client and no
         // detail view is returned.
         Client.corbaExceptionEncountered(ex);
         return null;
      }
   }

   public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem item)
   {
      if (item.getType().equals(Registration.getContainerType("oracle_sysman_database")))
      {
         VtaHtmlPanel html = ((VtaEmTree)item.getTree()).getHtmlPanel();
         // Removed before the superclass handles the change, so the listener added in
         // treeSelectionChanged is dropped as the database container loses selection.
         html.removePropertyChangeListener(this);
      }

      super.treeSelectionChanging(e, item);
   }

   public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
   {
      if (item.getType().equals(Registration.getContainerType("oracle_sysman_database")))
      {
         VtaHtmlPanel html = ((VtaEmTree)item.getTree()).getHtmlPanel();
         html.addPropertyChangeListener(this);
      }

      super.treeSelectionChanged(e, item);
   }


   static String DIAG_PACK = "diag";
   static String TUNING_PACK = "tuning";
   static String CHANGE_PACK = "change";
   static String LAUNCH_10I_CONSOLE = "launch_10i_console";

   /**
    * Returns true when the command is recognised and acted on, false otherwise so the caller can
    * handle it; for example "tuning" sets the tuning quick-tour path, shows it and returns true,
    * while an unknown string leaves both markers unset and returns false.
    */
   public boolean handleCommand(String command)
   {
      String qTourHref = null;
      // -1 means no tree command is to be forwarded; only the launch command changes it.
      int currentAction = -1;

      if (command.equals(DIAG_PACK))
      {
         qTourHref = "/oracle/sysman/qtour/diag{0}/diag.htm";
      }
      else if (command.equals(TUNING_PACK))
      {
         qTourHref = "/oracle/sysman/qtour/tuning{0}/tune.htm";
      }
      else if (command.equals(CHANGE_PACK))
      {
         qTourHref = "/oracle/sysman/qtour/change{0}/cm.htm";
      }
      else if (command.equals(LAUNCH_10I_CONSOLE))
      {
         currentAction = 10990;
      }

      if (qTourHref != null)
      {
         ((QuickTourImpl) ClientRuntime.getDefault().getResource("QUICK_TOUR_PROVIDER_RSC")).showQuickTour(qTourHref);
         return true;
      }
      else if (currentAction != -1)
      {
         // Forward as a command to the tree's command adapter
         CommandEvent eEvent = new CommandEvent(this, currentAction);
         getTree().getCommandAdapter().commandIssued(eEvent);
         return true;
      }
      else
      {
         return false;
      }
   }
}
