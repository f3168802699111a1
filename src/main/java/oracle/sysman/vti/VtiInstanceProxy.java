/*
 * Handles commands and selection changes for an instance node in the navigator tree. handleCommand
 * maps each recognised command string to a numeric command id and sends a CommandEvent through the
 * tree's command adapter; the quick tour command is instead handled directly. While the node is
 * selected, the proxy listens for property changes on the navigator's HTML panel. It adds itself
 * when the selection arrives and removes itself when the selection is about to move. Selection
 * info marks the node as an instance and records the object id from getVxxObjectId.
 */
package oracle.sysman.vti;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.util.QuickTourImpl;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtiInstanceProxy extends VthHtmlProxy
{
  // Commands
  private ApplicationAdapter m_adapter;

  // Backup Quick Tour file.
  private static final String BACKUP_QTOUR_TOPIC =
    "/oracle/sysman/qtour/console{0}/bac1_01.htm";

   public VtiInstanceProxy(DataDrivenTree tree)
   {
     super(tree);
     // The adapter is captured once from the tree at construction and used for every dispatched
     // command.
     m_adapter = getTree().getCommandAdapter();
   }

   /**
    * Returns false, sending nothing, for a command it does not recognise, and true once a command
    * is dispatched or the quick tour is launched.
    */
   public boolean handleCommand(String command)
   {
      int id = -1;

      if (command.equals("resource_plan_wizard"))
      {
        id = 12004;
      }
      else if (command.equals("create_resource_consumer_group"))
      {
        id = 12005;
      }
      else if (command.equals("backup_wizard"))
      {
        id = 10507;
      }
      else if (command.equals("recovery_wizard"))
      {
        id = 10513;
      }
      else if (command.equals("maintenance_wizard"))
      {
        id = 10514;
      }
      else if (command.equals("create_job"))
      {
        // An alternate login uses a different Create Job command
        if (((EMClient)ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC")).wasAlternateLogin())
          id = 10977;
        else
          id = 1100;
      }
      else if (command.equals("launch_qtour"))
      {
        lauchBackupQTour();
        return true;
      }
      else if (command.equals("launch_config_dlg"))
      {
        id = 10978;
      }
      else if (command.equals("buffer_adv"))
      {
        id = 10979;
      }
      else if (command.equals("shared_pool_adv"))
      {
        id = 10980;
      }
      else if (command.equals("pga_adv"))
      {
        id = 10981;
      }
      else if (command.equals("mttr_adv"))
      {
        id = 10982;
      }
      else if (command.equals("oracle_sysman_dp_topsessions") ||
               command.equals("oracle_sysman_dp_lockmanager") ||
               command.equals("oracle_sysman_dp_performanceoverview"))
      {
        // All three commands share id 630; they are told apart only by the command string added to
        // the event below.
        id = 630;
      }
      else if (command.equals("launch_10i_console"))
      {
        /*
           Launch the 10i Console
        */
        id = 10990;
      }
      else
      {
        return false;
      }

      // Only the three shared-id commands carry the command string; every other event carries just
      // the id.
      CommandEvent event = null;
      if (command.equals("oracle_sysman_dp_topsessions") ||
          command.equals("oracle_sysman_dp_lockmanager") ||
          command.equals("oracle_sysman_dp_performanceoverview"))
        // These commands pass the command string along with the id.
        event = new CommandEvent(this, command, id);
      else
        event = new CommandEvent(this, id);
      m_adapter.commandIssued(event);
    return true;
  }

  private void lauchBackupQTour()
  {
    QuickTourImpl qtourLauncher = (QuickTourImpl)
        ClientRuntime.getDefault().getResource("QUICK_TOUR_PROVIDER_RSC");
    // A missing quick tour provider is traced, and the command still counts as handled.
    if (qtourLauncher == null)
    {
      VxxtTRACE.out("Quick Tour launcher is null");
      return;
    }
    // The topic path is passed as it stands, including its {0} placeholder.
    qtourLauncher.showQuickTour(BACKUP_QTOUR_TOPIC);
  }


  /**
   * Stops listening before the selection leaves this node, pairing with the add in
   * treeSelectionChanged.
   */
  public void
  treeSelectionChanging(DTreeSelectionEvent e, TreeItem node)
  {
    getHtmlPanel(node).removePropertyChangeListener(this);
    super.treeSelectionChanging(e, node);
  }

/*
   Registers this proxy on the HTML panel again; treeSelectionChanging()
   removes it.
 */
  public void
  treeSelectionChanged(DTreeSelectionEvent e, TreeItem node)
  {
    getHtmlPanel(node).addPropertyChangeListener(this);
    super.treeSelectionChanged(e, node);
  }

  /**
   * Object id stored in the selection by setSelectionInfo; -1 here, and subclasses can override it
   * to supply their own.
   */
  protected int
  getVxxObjectId()
  {
     return -1;
  }

  protected void
  setSelectionInfo(EMSelection emSelection, TreeItem node)
  {
    super.setSelectionInfo(emSelection, node);
    emSelection.setNodeTypeInstance();
    emSelection.setVxxType(getVxxObjectId());
  }

  /**
   * Returns the navigator tree's HTML panel for SQL parent nodes and null for any other item.
   */
  private VtaHtmlPanel getHtmlPanel(TreeItem item)
  {
    VtaHtmlPanel htmlPanel = null;
    VtaEmTree emTree = (VtaEmTree)ClientRuntime.getDefault().
            getResource("EMSDK_NAV_TREE_RSC");
    // Only SQL parent nodes of the navigator tree get its HTML panel
    if (item instanceof VtaEmTreeSQLParentNode)
      htmlPanel = emTree.getHtmlPanel();
    return htmlPanel;
  }
}
