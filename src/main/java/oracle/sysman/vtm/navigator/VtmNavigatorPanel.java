package oracle.sysman.vtm.navigator;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.appComponent.MasterPanel;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmDgData;

/**
 * @class VtmNavigatorPanel:Panel that contains the navigation tree.
 *
 */

public class VtmNavigatorPanel
    extends MasterPanel
  implements DTreeSelectionListener

{
    VtmNavigatorTree   m_navigator           = null;
    Vector             m_selectListeners     = null;
    VtdSession         m_session             = null;
    VtdTreeItem        m_selectedNode        = null;
    Selection          m_selNodes[]          = null;

    public static String SERVICE_NODE_TYPE = "VtmServiceNode";

   //-----------------------------------------------------------------
   // @constructor VtmNavigatorPanel
   //-----------------------------------------------------------------
   /**
	* Main constructor
	* @param adapter Adapter for status bar, command queue, etc
	* @param session VTD Session
	*/

    public
	VtmNavigatorPanel( ApplicationAdapter adapter, VtdSession session )
    {

	setLayout( new BorderLayout() );

	m_navigator = new VtmNavigatorTree( session );

	// The tree fills the panel inside a scroll box.
	add( "Center", new ScrollBox( m_navigator,
					 0,
					 0 ));

	// Listeners are kept in registration order and notified in that order.
	m_selectListeners = new Vector(2);

	// This one-element array is handed out by getSelectedItems. Each selection replaces element 0,
	// which stays null until the first selection.
	m_selNodes  = new Selection[1];

	m_navigator.addSelectionListener(this);
	m_navigator.setCommandAdapter ( adapter );
	m_session = session;

        // The tree is also registered with VtmWinMan so it can be reached outside this panel.
        VtmWinMan.setNavigator( m_navigator );
    }//end:VtmNavigatorPanel

   //-----------------------------------------------------------------
   // @function:   setCommandAdapter
   //-----------------------------------------------------------------
	/**
    * @set the command adapter
    */

    public void
      setCommandAdapter( ApplicationAdapter adapter )
    {
           m_navigator.setCommandAdapter ( adapter );
    }

   //-----------------------------------------------------------------
   // @function:   getSelectedNode
   //-----------------------------------------------------------------
	/**
    * @get the selected node of the navigation tree
    */

    public VtdTreeItem
      getSelectedNode()
    {
        return m_selectedNode;
    }//end:getSelectedNode

   //-----------------------------------------------------------------
   // @function:   selectNode
   //-----------------------------------------------------------------
    /**
     * select the node in the tree
     */

    public void
      selectNode( VtdTreeItem itemToSelect )
    {
          m_navigator.selectNode( itemToSelect );
    }//end:selectNode

   //-----------------------------------------------------------------
   // @function:   addServices
   //-----------------------------------------------------------------
   /**
	* populate navigation tree with services
	*/

    public void
      addServices()
    {
        m_navigator.addServiceFolders( m_session );
        m_navigator.expandRoot();
    }

   //-----------------------------------------------------------------
   // @function:   getNavigatorTree
   //-----------------------------------------------------------------
    /**
     * @get navigator tree
     */

    public VtmNavigatorTree
      getNavigatorTree()
    {
        return m_navigator;
    }//end:getNavigatorTree

   //-----------------------------------------------------------------
   // Implements DTreeSelectionListener
   //-----------------------------------------------------------------

    public void
      dTreeSelectionChanging( DTreeSelectionEvent e )
    {

    }

    /**
     * @purpose  : will notify selected listeners  upon selection of node
     */

    //------------------------------------------------------------------------
    // @function:    dTreeSelectionChanged
    //------------------------------------------------------------------------
    public void
      dTreeSelectionChanged( DTreeSelectionEvent e )
    {
        try
        {
            Object samplesData = null;
            //------------------------------------------
            // get selected node
            //------------------------------------------
            m_selectedNode = (VtdTreeItem)m_navigator.getSelectedNode();
            if( m_selectedNode == null )
                return;

            //-----------------------------------------
            // record the selection for other panels
            //-----------------------------------------
            m_selNodes[0] = new Selection( m_selectedNode.getLabel(),
                                           m_selectedNode.getType());

            // The Selection carries the tree node itself as its data.
            m_selNodes[0].setData(m_selectedNode);

            // notify of the selection change
            selectionChanged();

            //-----------------------------------------------------------
            // notify listeners of new selected item
            //-----------------------------------------------------------
            Object data = m_selectedNode.getItemData();

            // notify
            for( int i=0; i < m_selectListeners.size(); i++ )
            {
                ((VtmNavSelectListener )m_selectListeners.elementAt(i)).
                    nodeSelected( m_selectedNode, (VtmDgData )data );

            }
        }
        catch( VtdException vE )
        {
              VtdUtil.displayErrorBox( this, vE );
              // A VtdException puts the selected node's service node into its error state.
              m_selectedNode.getServiceNode().setErrorCondition();
        }
        catch( Throwable th )
        {
            // This also catches a ClassCastException when item data is not VtmDgData. An exception
            // from one listener skips the remaining listeners.
            VtdUtil.displayErrorBox( this, th );
        }

    }//dTreeSelectionChanged

    /**
	* @addSelectListener
	* @param l Object interested in click stream
	*/

    public void addSelectListener( VtmNavSelectListener l )
    {
        m_selectListeners.addElement( l );
     }//end:addSelectListener

  /**
	* @handleVtdError
	* @param vtdE class contains error message
	* @param node Node whose service node gets the error condition
	*/

    public void handleVtdError( VtdException vtdE,
                                   VtdTreeItem   node,
                                   String        title)
    {
      VtdUtil.displayErrorBox( this, vtdE, title);

      // The service ancestor is found by type. Without one, only the message is shown.
      VtmNavNodeService serviceNode =
                (VtmNavNodeService)node.getAncestorOfType(
                                           VtmNavNodeService.TREE_ITEM_TYPE );

      if( serviceNode != null )
           serviceNode.setErrorCondition();
    }//end:handleVtdError


    //-----------------------------------------------------------------
    // @function:    getSelectedItems
    //-----------------------------------------------------------------
    /*
     * @get selected node for other panels besides the navigator tree
     */

     public Selection [] 
       getSelectedItems()
     {
         // This returns the internal array itself, so callers see later selection changes.
         return m_selNodes;
     }
    
}// end:VtmNavigatorPanel
