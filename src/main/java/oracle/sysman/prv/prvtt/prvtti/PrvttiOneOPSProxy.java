package oracle.sysman.prv.prvtt.prvtti;

import java.awt.GridBagLayout;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiOPS;
import oracle.sysman.prv.prvto.prvtoi.PrvtoiUtils;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.dragDrop.VtaDropTargetListener;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtcConsole.vtcn.VtcnDatabaseDetailPanel;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class is a proxy for an OPS database node. Its detail view shows the
 * database details together with the list of its OPS instances.
 */
public class PrvttiOneOPSProxy extends TreeProxy  implements VtaDropTargetListener
{
   private static MessageBundle prvttiMsgBundle =   MessageBundle.getMessageBundle ("Prvtti", Locale.getDefault(),"oracle.sysman.prv.resources");
   private static MessageBundle prvtoiMsgBundle =   MessageBundle.getMessageBundle ("Prvtoi", Locale.getDefault(),"oracle.sysman.prv.resources");
   private static MessageBundle vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
   private static MessageBundle vtcMsgBundle = MessageBundle.getMessageBundle("Vtc");


  /**
   *  Constructs a new instance of PrvttiOneOPSProxy. 
   *  @param tree resource to which this proxy is being associated.
   */
  public PrvttiOneOPSProxy( DataDrivenTree tree)
  {
    super(tree);
  }
  public PrvttiOneOPSProxy() {
    super();
  }

  /**
   * A drop has taken place of the dragged objects on the dropTargets. Drops are
   * never accepted by this proxy.
   * @param dragSelection The drag selection object
   * @param dropSelection The drop selection object
   * @return false.
   */
  public boolean drop( VtaDragDropSelection dragSelection, VtaDragDropSelection dropSelection )
  {
    return false;
  }


  /**
   * Check if dropping a node of type 'dragType' in a node whose selectioninfo is 'dropSelectionInfo'
   * is allowed.
   * 
   * @param        dragType     type of the dragged node
   * @param        dropSelectionInfo     selection info of the node in which drop is to be done.
   * @return false.
   */
  public boolean isDropAllowed( String dragType, VtaDragDropSelection dropSelectionInfo )
  {
    return false;
  }

  /**
   * Check if dropping a node whose selectioninfo is 'dragSelectionInfo' in a node whose
   * selectioninfo is 'dropSelection' is allowed.
   *
   * @param        dragSelectionInfo     selection info of the dragged node
   * @param        dropSelection     selection info of the node in which drop is to be done.
   * @return false.
   */
  public boolean isDropAllowed( VtaDragDropSelection dragSelectionInfo, VtaDragDropSelection dropSelection )
  {
    return false;
  }

  /**
   * Setup the given selection parameter with details relevant to this tree
   *
   * @param   selection              the selection object that will be populated with detail info
   * @param   itm                   treeItem object at the selection point
   * @see     Selection, TreeItem
   */
  protected void setSelectionInfo( EMSelection selection, TreeItem itm)
  {
        // Only SQL nodes get target fields. Other item types leave the selection with just type
        // and ID.
        if(itm instanceof VtaEmTreeSQLNode)
        {
            VtaEmTreeSQLNode sqlNode = (VtaEmTreeSQLNode)itm;
            selection.setTargetName(sqlNode.getTargetName());
            selection.setTargetType("oracle_sysman_ops");
            selection.setTargetSession(sqlNode.getSession());
            // The class name is taken from the class literal, so it stays in step if PrvtoiOPS is
            // renamed.
            selection.setVtoType(PrvtoiOPS.class.getName());

        }
  }

  /**
   * Override default implementation to fill in more extended information for 
   * the selection.
   *
   * @param   itm                   treeItem object at the selection point
   * @see     Selection, TreeItem
   */

  public Selection getSelectionInfo(TreeItem itm)
  {
        EMSelection selection = new EMSelection(itm.getType(), itm.getID());
        setSelectionInfo(selection, itm);
        return selection;
   }

      public VtoObject getVtoObject( String  objectID,
                                    VdbIDLSession session,
                                    VboDBServer boRsc)
   {
        // Null when PrvtoiOPS cannot be created. The failure is only traced at level 15, so
        // callers must handle null.
        VtoObject vtoObject;

        ClientRuntime runtime = ClientRuntime.getDefault();
        ImageLoader imgLoader = (ImageLoader)runtime.getResource("EMSDK_IMG_LDR_RSC");

        try {
            vtoObject = new PrvtoiOPS( objectID, session, 0, boRsc, imgLoader);
        }
        catch( VtoCreationFailureException e ) {
            VxxtTRACE.out( e.getMessage(), 15);
            vtoObject = null;
        }

        return vtoObject;
    }

    public Object getDetailObject(TreeItem itm)
    {

        Object o = null;
        // Items that are not database nodes get no detail view and fall through to return null.
        if(itm instanceof VtaEmTreeDatabaseNode)
        {
            // The same node ID keys both the database detail panel and the discovered-instances
            // lookup below.
            String nodeID = ((VtaEmTreeDatabaseNode)itm).getID();
            VtxGBPanel superPanel = new VtxGBPanel(new GridBagLayout());
            VtcnDatabaseDetailPanel dbDetailPanel = new VtcnDatabaseDetailPanel(
                                                        nodeID, "oracle_sysman_ops");
            VtxGBPanel subPanel = new VtxGBPanel(new GridBagLayout());
            // The 0.6 here and the 0.4 for the sub-panel below sum to 1.0; change them together.
            superPanel.add(dbDetailPanel,0,0,0,1,1,10,
                                        1.0,0.6,0,0,0,0);


            String columnStrings[] = {
                prvtoiMsgBundle.getMessage("3052", false) ,/*inst_name */
                prvtoiMsgBundle.getMessage("3057", false)/*node_name */
                };

             // Get instance and node names
             String instInfo[] =   PrvtoiUtils.getDiscoveredInstancesInfo((VtaEmTree) getTree(), nodeID );

             // Rows are parsed as in the instances view: "ops2 nodeB" becomes {"ops2", "nodeB"}.
             // Extra tokens are ignored, and an entry with fewer than two tokens throws
             // NoSuchElementException.
             String rowStrings[][] = new String[instInfo.length][2];

             for(int i=0; i<instInfo.length; i++) {
                StringTokenizer st  =  new StringTokenizer( instInfo[i], " ");
                rowStrings[i][0]    = st.nextToken();    // inst_name
                rowStrings[i][1]    = st.nextToken();    // node_name
             }

             LWLabel title = new LWLabel();
             // Message 3079 is the caption shown above the instance table.
             title.setText(prvtoiMsgBundle.getMessage("3079", false));
             title.setVisible( true );



             EMMultiColumnWidget rc = new EMMultiColumnWidget(columnStrings, rowStrings, null);
             rc.setHDisplayPolicy(0);
             rc.setVDisplayPolicy(0);
             SpreadTable table = rc.getTable();
             // Widths of 100 for the instance column and 200 for the node column match the
             // standalone instances view.
             table.setColumnWidth(0, 100);
             table.setColumnWidth(1,200);
             subPanel.add(title,-1,0,0,1,0,18,
                                        1.0,0.0,14,0,3,0);
             subPanel.add(rc,-1,1,0,1,1,18,
                                        1.0,1.0,0,0,0,0);
             superPanel.add(subPanel,0,1,0,1,1,10,
                                        1.0,0.4,0,0,0,0);

             // The composed panel is returned only from this branch; every other path returns
             // null.
             o = superPanel;
             return  o;

        }
         return o;

    }


}
