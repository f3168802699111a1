package oracle.sysman.vts;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtaGallery.detailPanel.VtaHtmlPanel;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthHtmlProxy;

/**
  * Defines the schema-specific concrete proxy for a data-driven tree
  * schema item.
  */
public class VtsSchemaProxy extends VthHtmlProxy
{
  /**
   * Reference to the client's default adapter.
   */
  private ApplicationAdapter m_adapter;

  // Hold the VxxObjectId in this provider
  private int vxxType = -1;

  /**
    * This constructor, the only available, creates a detail view provider
    * based upon the tree into which it displays data.
    *
    * @param tree the tree into which catgory's contents are to be displayed.
    */
  public VtsSchemaProxy(DataDrivenTree tree)
  {
    super(tree);
    // The adapter is captured once at construction; every handled detail-panel command is sent to
    // it.
    m_adapter = getTree().getCommandAdapter();
  }

  /**
    * Overridden to handle detail panel command IDs not handled by default.
    *
    * @param commandId the command ID
    * @return <code>true</code> if command ID was handled, otherwise
    * <code>false</code>.
    */
  public boolean handleCommand(String commandId)
  {
    // -1 is never dispatched, because unknown ids return false before an event is built.
    int command = -1;


    if (commandId.equals("create_schema_object"))
    {
      command = 1422;
    }
    else if (commandId.equals("export_wizard"))
    {
      // 10510, 10511 and 10520 are the same ids the Advanced menu items use in VtsSchemaComponent.
      command = 10510;
    }
    else if (commandId.equals("import_wizard"))
    {
      command = 10511;
    }
    else if (commandId.equals("analyze_wizard"))
    {
      command = 10520;
    }
    else if (commandId.equals("sql_executor"))
    {
      command = 10530;

    }
    else if (commandId.equals("create_package"))
    {
      command = 10960;
    }
    else if (commandId.equals("create_package_body"))
    {
      command = 10961;
    }
    else if (commandId.equals("create_function"))
    {
      command = 10962;
    }
    else if (commandId.equals("create_procedure"))
    {
      command = 10963;
    }
    else if (commandId.equals("create_trigger"))
    {
      command = 10964;
    }
    else if (commandId.equals("create_java_source"))
    {
      command = 10965;
    }
    else if (commandId.equals("create_java_class"))
    {
      command = 10966;
    }
    else if (commandId.equals("create_obj_type"))
    {
      command = 10967;
    }
    else if (commandId.equals("create_array_type"))
    {
      command = 10969;
    }

    else if (commandId.equals("create_table_type"))
    {
      command = 10968;
    }
    else if (commandId.equals("create_xml_schema"))
    {
      command = 10970;
    }
    else if (commandId.equals("find_db_objs"))
    {
      command = 10527;
    }
    else if (commandId.equals("launch_10i_console"))
    {
      command = 10990;
    }

    else
    {
      // Returning false leaves unrecognised ids to whoever called handleCommand.
      return false;
    }

    // The proxy itself is the event source.
    CommandEvent e = new CommandEvent(this, command);
    m_adapter.commandIssued(e);
    return true;
  }

  /**
     * Updates the HTML panel's property change event listener registry
     * when the tree item selection is about to change.
     *
     * @param e the tree selection event
     * @param treeItem the Oracle tree item being selected
     */
  public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem treeItem)
  {
    // Deregistering before the base call stops the outgoing item's panel from notifying this proxy
    // after the selection moves.
    VtaHtmlPanel html = getHtmlPanel(treeItem);
    if (html != null)
    {
      html.removePropertyChangeListener(this);
    }
    super.treeSelectionChanging(e, treeItem);
  }

  /**
     * Notifies the HTML panel that the specified tree item has been
     * selected.
     *
     * @param e the tree selection event
     * @param treeItem the Oracle tree item being selected
     */
  public void treeSelectionChanged(DTreeSelectionEvent e, TreeItem treeItem)
  {
    // Registering on every selection means only the currently selected item's panel notifies this
    // proxy.
    VtaHtmlPanel html = getHtmlPanel(treeItem);
    if (html != null)
    {
      html.addPropertyChangeListener(this);
    }
    super.treeSelectionChanged(e, treeItem);
  }


  /**
   * The value stays -1 until set; setSelectionInfo copies it into every selection built by this
   * proxy.
   */
  public void setVxxObjectId(int _vxxType)
  {
    vxxType = _vxxType;
  }


  protected int getVxxObjectId()
  {
    return vxxType;
  }

// Overrides method by adding subclass VxxObjectId
  protected void setSelectionInfo(EMSelection selectionData, TreeItem treeItem)
  {
    super.setSelectionInfo(selectionData,treeItem);

    // After the base class fills the selection, it is marked as a node-type instance and tagged
    // with the type id. The toolbar checks in VtsSchemaComponent rely on both.
    selectionData.setNodeTypeInstance();
    selectionData.setVxxType(getVxxObjectId());
  }

  /**
    * Gets the HTML panel of the navigation tree for SQL parent nodes,
    * otherwise <code>null</code>.
    */
  private VtaHtmlPanel getHtmlPanel(TreeItem treeItem)
  {
    VtaHtmlPanel html = null;
    // The tree is looked up from the client runtime rather than taken from getTree. A panel is
    // returned only for SQL parent nodes and null for any other item.
    VtaEmTree tree = (VtaEmTree)
      ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
    if (treeItem instanceof VtaEmTreeSQLParentNode)
    {
      html = tree.getHtmlPanel();
    }
    return html;
  }
}
