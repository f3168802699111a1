package oracle.sysman.vtt.vttl;

import ice.pilots.html4.DAnchorElement;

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
 * HTML proxy for the replication pages. It maps anchor links to help topics and named commands to
 * command events.
 */
public class VttlRMHtmlProxy extends VthHtmlProxy
{
  private ApplicationAdapter m_adapter;

  // library info
  public static final String REP_SS    = "rep_ss.htm";
  public static final String REP_TEMP  = "rep_tem.htm";
  public static final String REP_SNAP = "rep_snap.htm";
  public static final String REP_SGRP = "rep_sgrp.htm";
  public static final String REP_RGRP = "rep_rgrp.htm";
  public static final String REP_IASTEMP = "rep_iastem.htm";
  public static final String STREAMS  = "dv_streams.htm";

  public VttlRMHtmlProxy(DataDrivenTree tree)
  {
    super(tree);
    m_adapter = getTree().getCommandAdapter();
  }

  /**
   * Handles a clicked anchor. The super class gets the first chance;
   * otherwise the help topic is updated from the anchor's href.
   * @param ae the anchor element. Must not be null
   * @return boolean true if the super class has handled the anchor
   */
   public boolean handleCommand(DAnchorElement ae) 
   {
     // The super class gets the first chance. A true result ends the handling here.
     boolean retval = super.handleCommand(ae);

     // if we have been handled, we are done
     if (retval)
       return retval;

     String href = ae.getHref();

     // if anchor has been clicked, then change help topic
     // for tree
     if (href != null)
     {
        String topic = null;
        // The first substring match in this order wins. Topic names do not all follow the file
        // name, for example "rep_tem.htm" gives "rep_temp_htm". An href with none of these,
        // including STREAMS, leaves the topic unchanged.
        if (href.indexOf(REP_SS) != -1)
          topic = "rep_ss_htm";
        else if (href.indexOf(REP_TEMP) != -1)
          topic = "rep_temp_htm";
        else if (href.indexOf(REP_SNAP) != -1)
          topic = "rep_snap_htm";
        else if (href.indexOf(REP_SGRP) != -1)
          topic = "rep_sgrp_htm";
        else if (href.indexOf(REP_RGRP) != -1)
          topic = "rep_rgrp_htm";
        else if (href.indexOf(REP_IASTEMP) != -1)
          topic = "rep_iastemp_htm";
        if (topic != null)
          setHelpTopic("master", topic);
     }
     // Returns false even after the help topic has been changed.
     return false;
   }

  /**
   * Issues the command event that belongs to a named command.
   * @param cmd the command name. Must not be null
   * @return boolean true if the command is known and has been issued
   */
  public boolean handleCommand(String cmd)
  {
    // -1 marks an unknown command, and no event is issued for it.
    int typeGroup = -1;
    // This test stands apart from the chain below. Because none of the later strings equal
    // "STREAMS_SETUP", the 6204 value is kept.
    if (cmd.equals("STREAMS_SETUP"))
      typeGroup = 6204;
    if (cmd.equals("SQL_EXECUTOR"))
      typeGroup = 10530;
    else if (cmd.equals("CREATE_MASTER_GROUP"))
      typeGroup = 6120;
    else if (cmd.equals("SETUP_MASTER_SITES"))
      typeGroup = 6180;
    else if (cmd.equals("CREATE_TEMPLATE"))
      typeGroup = 6130;
    else if (cmd.equals("SETUP_SNAPSHOT_SITES"))
      typeGroup = 6181;
    else if (cmd.equals("CREATE_MATERIALIZED_VIEW") || cmd.equals("CREATE_SNAPSHOT"))
      typeGroup = 6160;
    else if (cmd.equals("CREATE_MATERIALIZED_VIEW_GROUP") || cmd.equals("CREATE_SNAPSHOT_GROUP"))
      typeGroup = 6123;
    else if (cmd.equals("CREATE_REFRESH_GROUP"))
      typeGroup = 6126;
    else if (cmd.equals("OFFLINE_INSTANTIATION_WIZARD"))
      typeGroup = 6138;
    else if (cmd.equals("CREATE_IAS_TEMPLATE"))
      typeGroup = 6200;
    else if (cmd.equals("PREPARE_FOR_EXPORT"))
      typeGroup = 6201;
    else if (cmd.equals("POST_INST_CLEANUP"))
      typeGroup = 6202;

    // cloning wizards
    else if (cmd.equals("EXPORT_TEMPLATE"))
      typeGroup = 10510;
    else if (cmd.equals("IMPORT_TEMPLATE"))
      typeGroup = 10511;


    if (typeGroup != -1)
    {
      // The event goes through the command adapter taken from the tree at construction.
      CommandEvent event = new CommandEvent(this, typeGroup);
      m_adapter.commandIssued(event);
      return true;
    }
    return false;
  }

  public void treeSelectionChanging(DTreeSelectionEvent event, TreeItem selection) {
    // The listener is removed from the panel before the selection moves, and re-added once it has
    // moved. This keeps a single registration per selection.
    VtaHtmlPanel myHtml = getHtmlPanel(selection);
    if (myHtml != null)
      myHtml.removePropertyChangeListener(this);
    super.treeSelectionChanging(event, selection);
  }

  public void treeSelectionChanged( DTreeSelectionEvent event, TreeItem selection) {

    VtaHtmlPanel myHtml = getHtmlPanel(selection);
    if (myHtml != null)
      myHtml.addPropertyChangeListener(this);
    super.treeSelectionChanged(event,selection);
  }



  /**
   * getVxxObjectId
   * @return int
   */
  protected int getVxxObjectId()
  {
    // -1 is also the vxx type stored in the selection by setSelectionInfo.
    return -1;
  }

   /**
    * setSelectionInfo
    *
    */
   protected void setSelectionInfo(EMSelection selection, TreeItem parent)
   {
     super.setSelectionInfo(selection, parent);
     selection.setNodeTypeInstance();
     selection.setVxxType(getVxxObjectId());
   }

   private VtaHtmlPanel getHtmlPanel(TreeItem selection) {
    VtaHtmlPanel result = null;
    // The panel always comes from the shared navigation tree resource. The selection only decides
    // whether one is returned: a VtaEmTreeSQLParentNode gets it, and any other selection gets
    // null.
    VtaEmTree et = (VtaEmTree)ClientRuntime.getDefault().getResource("EMSDK_NAV_TREE_RSC");
    TreeItem newPanel = selection;
    if (newPanel instanceof VtaEmTreeSQLParentNode) {
      result = et.getHtmlPanel();
    }
    return result;
  }
}
