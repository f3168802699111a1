package oracle.sysman.vtm.navigator;

import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdObject;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.vtdNavigator.VtdNavigatorTree;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.detailPanel.VtmClassDataPanel;
import oracle.sysman.vtm.dgData.VtmClassData;
import oracle.sysman.vtm.dgData.VtmServiceData;

/**
 * @class VtmNavigatorTree:
 *  Management Navigator Panel
 */

public class VtmNavigatorTree extends VtdNavigatorTree
{

    public VtmNavigatorTree( VtdSession session )
    {
        super( session );
    }

    //-----------------------------------------------------------------
    // @function:   createChildNode
    //-----------------------------------------------------------------
    /**
     * @create node of appropriate type
     */

    public VtdTreeItem
      createChildNode( VtdTreeItem ParentNode, VtdObject vtdObject, String label )
    {
        // Only the cartridge branch reads itemData.
        Object    itemData  = null;
        VtdTreeItem childNode = null;

        // -------------------------------------------------------------
        // build the child node
        // use itemData and vtdObject from parent node aand create
        // child node
        // -------------------------------------------------------------
        if ( vtdObject instanceof VtdClass )
        {
              // Class nodes carry no item data.
              itemData  = null;
              childNode = new VtmNavNodeClass( (VtdClass )vtdObject ); 
        }
        else if (vtdObject instanceof VtdCartridge )
        {
            // The parent's item data must be VtmServiceData, otherwise the cast throws.
            itemData  = ParentNode.getItemData();
            childNode = new VtmNavNodeCartridge( (VtdCartridge )vtdObject,
                                                (VtmServiceData )itemData );
        }
        else if (vtdObject instanceof VtdService )
        {
            childNode = new VtmNavNodeService( (VtdService )vtdObject );
        }
        else
        {
            // Any other object type falls back to the base tree. Only that path uses label.
            childNode = super.createChildNode( ParentNode, vtdObject, label );
        }

        return childNode;
    }// createChildNode


    //------------------------------------------------------------------------
    // @function:   getUDCtnrNode
    //------------------------------------------------------------------------
    /**
     * @get the container node for userDefined Charts
     * This will only be valid for individual cartridges and individual services.
     * For ALL cartridges or ALL services, we cannot predict which node to pick 
    
     */

    public VtmNavNodeUDCtnr
      getUDCtnrNode( VtdTreeItem nodeInSet )
    {
       // A cartridge ancestor wins over a service ancestor. Null is returned when there is neither
       // ancestor or no UD container child.
       VtmNavNodeUDCtnr UDCtnr = null;
       // Get the actual cartridge node if selection is cartridge category
       VtdTreeItem cartNode = nodeInSet.getAncestorOfType( 
                                        VtmNavNodeCartridge.TREE_ITEM_TYPE );
       if( cartNode == null )
       {
           cartNode = nodeInSet.getAncestorOfType( VtmNavNodeService.TREE_ITEM_TYPE);
       }

       if ( cartNode != null )
       {
           UDCtnr = (VtmNavNodeUDCtnr )
                (cartNode.getChildOfType( VtmNavNodeUDCtnr.TREE_ITEM_TYPE ));
       }

       return UDCtnr;
    }
    //-----------------------------------------------------------------
    // @function:   addServiceFolders
    //-----------------------------------------------------------------
    /**
     * add the folders that will contain service objects
     * add recordingsRoot
     */

    public void
      addServiceFolders( VtdSession session )
    {
        Vtd.TRACE("VtmNavigatorTree.addServiceFolders");
        super.addServiceFolders ( session );

        // add recordings root node
        DTreeSimpleRoot root = (DTreeSimpleRoot)this.getRoot();

        // No recordings root is created in a browser, so getRecordingsRoot then returns null.
        if(!Vtd.inBrowser())
        {
            m_recordingsRoot = new VtmNavNodeRecRoot();
            root.addItem( m_recordingsRoot );
        }
    }

    //-----------------------------------------------------------------
    // @function:   getRecordingsRoot
    //-----------------------------------------------------------------
   /**
    * get  recordings root
    */
    public VtmNavNodeRecRoot
      getRecordingsRoot()
    {
        return m_recordingsRoot ;
    }

    //-----------------------------------------------------------------
    // @function:   closeAll
    //-----------------------------------------------------------------
    /**
     * close all nodes. Assumes that user has already persisted data
     */
     public void
       closeAll()
    {
        // Every child of a service container must be a VtmNavNodeService. Each is disconnected
        // before its container's subtree is removed.
        int numContainers = m_serviceContainers.size();
        VtdServiceCtnrTreeItem container;

        for (int i=0; i<numContainers; i++)
        {
            container = (VtdServiceCtnrTreeItem )m_serviceContainers.elementAt(i);

            int numNodes = container.getItemCount();
            for (int j=0; j<numNodes; j++)
            {
               ((VtmNavNodeService )container.getItem(j)).disconnectService();
            }//end-for:(j=0..
            container.removeSubtree();
        }//end-for:(i=0..

         // select network node
        selectNode( m_networkCtnr );
        // remove recording nodes
        if ( m_recordingsRoot != null )
        {
            m_recordingsRoot.removeSubtree();
        }
    }

    //-----------------------------------------------------------------
    // @function:   getClassPanel
    //-----------------------------------------------------------------
    /**
     * @get class panel
     */
    public VtmClassDataPanel 
     getClassPanel( VtmClassData classData )
     throws
       VtdException
    {
          // One class panel is shared. Later calls only swap in new class data and keep the app
          // context and command adapter from the first call.
          if( m_classPanel == null )
          {
              m_classPanel = new VtmClassDataPanel(
                                          getAppContext(), classData, getCommandAdapter() );
          }
          else
          {
              m_classPanel.setClassData( classData );
          }
          return m_classPanel;
    }
    // -----------------------------------------------------------------------
    // members
    // -----------------------------------------------------------------------

    private VtmNavNodeRecRoot   m_recordingsRoot = null;
    private VtmClassDataPanel     m_classPanel       = null;
}
