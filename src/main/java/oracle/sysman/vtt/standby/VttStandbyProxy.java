package oracle.sysman.vtt.standby;

import java.awt.MenuItem;
import java.util.Vector;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.event.Cancelable;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeNodeSelectionListener;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.StandbyComponent;
import oracle.sysman.vt.standby.StandbyMenuFactory;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.ConfigNoConnection;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * VttStandbyProxy is the TreeProxy implementation for standby tree nodes.
 *
 */
public class VttStandbyProxy extends TreeProxy implements TreeNodeSelectionListener, PopupMenuSource
{
    protected boolean m_bShowOnlyForRealSession = true;

    /**
     * Loaded once per class and shared by all instances.
     */
    private static MessageBundle    m_vtoMsgBundle = new MessageBundle("Vto");

    /**
     * Shared by all proxies and created on the first call to getStandbyMenuFactory.
     */
    private static StandbyMenuFactory standbyMenuFactory = null;

    /**
     * Constructor.
     * @param tree the DataDrivenTree that displays this type of node.
     */
    public VttStandbyProxy ( DataDrivenTree tree )
    {
        super ( tree );
    }

    /**
     * Returns the TYPE of this proxy.
     */
    protected int getVxxObjectId ()
    {
        // These defaults return -1, "" and null. With a null VtoObject, treeSelectionChanged shows
        // no property sheet.
        return -1;
    }

    /**
     * Returns the object type for VTO.
     */
    protected String getVtoObjectType ()
    {
        return "";
    }

    /**
     * Constructs an instance of the appropriate VtoObject.
     */
    protected VtoObject getVtoObject (
        String id,
        VdbIDLSession  session,
        VboDBServer  vto_server )
    {
        // Returning null makes treeSelectionChanged return without showing a sheet.
        return null;
    }

    /**
     * Determines if the selection is allowed to be dropped.
     * @param   strNodeType the node type of the drop target.
     * @param   selection VtaXXXDragDropSelection instance.
     * @return  always false, dropping is not supported
     */
    public boolean isDropAllowed ( String strNodeType, VtaDragDropSelection selection )
    {
        return false;
    }

    /**
     * Determines if the drop is allowed.
     * @param   targetSelectionObj a VtaXXXDragDropSelection instance, representing the target.
     * @param   sourceSelectionObj a VtaXXXDragDropSelection instance, representing the source.
     * @return  always false, dropping is not supported
     */
    public boolean isDropAllowed ( VtaDragDropSelection targetSelectionObj, VtaDragDropSelection sourceSelectionObj )
    {
        return false;
    }

    /**
     * Dropping is not supported; always returns false.
     */
    public boolean drop ( VtaDragDropSelection targetSelectionObj, VtaDragDropSelection sourceSelectionObj )
    {
        return false;
    }

    /**
     * Gets a popup menu factory and constructs a new MenuFactory context.
     * @param item the TreeItem for which to get the menu.
     * @return the MenuFactory context for the given item.
     */
    protected Object getMenuFactoryContext(TreeItem item) {
      Object context = null;

      // set VdbIDLSession object for use by StandbyMenucFactory
      VdbIDLSession  session = null;
      // The context is the node's session. It is null for other item types and for nodes without a
      // session.
      if (item instanceof VtaEmTreeSQLNode){
        session = ((VtaEmTreeSQLNode)item).getSession();
      }    
      context = session;
      
      
      return context;
    }

    /**
     * Invoked when the tree selection is changing;
     * allows the listener to cancel the event.
     * @param e a DTreeSelectionEvent describing the event.
     * @param item the TreeItem for which the event was generated.
     */
    public void treeSelectionChanging(DTreeSelectionEvent e, TreeItem item)
    {
        try
        {
            // prompt for save handling
            Object appComponent = getTree().getAppComponent();
            // With no property sheet showing there is nothing to check, so the change goes ahead.
            if(((StandbyComponent)appComponent).getPS() ==null)
               return;
            // When the current sheet's checkInterrupt returns false, the change is cancelled, but
            // only if the event supports cancelling.
            if(((StandbyComponent)appComponent).getPS().checkInterrupt() == false)
              if(e instanceof Cancelable)
                ((Cancelable)e).cancel();
        }
        catch(org.omg.CORBA.SystemException sysExp)
        {
          if(e instanceof Cancelable)
            ((Cancelable)e).cancel();
          sysExp.printStackTrace();
        }

    } 

    /**
     * The tree selection has changed.
     * @param e a DTreeSelectionEvent describing the event
     * @param item the TreeItem for which the event was generated
     */
    public void treeSelectionChanged ( DTreeSelectionEvent e, TreeItem item )
    {
        VxxtTRACE.out ( "######### VttStandbyProxy.treeSelectionChanged()" );
        try {
            Object appComponent = getTree().getAppComponent();

            // Only SQL tree nodes are handled. Other items leave the current sheet in place.
            if (!(item instanceof VtaEmTreeSQLNode))
                return;
            
            VtaEmTreeSQLNode standbyNode = ((VtaEmTreeSQLNode) item);
            StandbyTree tree = (StandbyTree)getTree();
            //get the selected session object
            VdbIDLSession  session = standbyNode.getSession();
            // if session == null and method called by user clicking on a node then
            // look up the session for this target from the tree

            if (session == null && e != null){
                //To find the session for this target
                session = tree.getStandbyTargetSession(((VtaEmTreeSQLNode) item).getTargetName(), 2);                
            } 

            // The connection-lost panel is shown only for config nodes once the tree has finished
            // initialising. Other nodes with no session go on with a null session.
            if (session == null && tree.initComplete() &&  item.getType().equals("oracle_sysman_hotstandby_config"))
            {
                // create a connection lost panel
                // instanciate should create the panel and make it visible
                ConfigNoConnection configNoCon = new ConfigNoConnection(tree, 
                        ((VtaEmTreeSQLNode) item).getTargetName());
                ((StandbyComponent)appComponent).showPS(configNoCon);
                return;
            }

            VboDBServer server = ((StandbyComponent) appComponent).getObjectServer();

            // Without an object server nothing is shown.
            if ( server == null )
            {
                return;
            }

            VtoObject vtoObject = getVtoObject ( item.getLabel(), session, server);

            if (vtoObject != null)
            {
                // The event listener is attached only when the app component is a VtoApp. The
                // sheet is shown in either case.
                if (appComponent instanceof VtoApp)
                {
                    // Add the event listener for the VtoObject
                    vtoObject.addVtoAdminObjectListener(((VtoApp)appComponent).getVtoEventAdapter());
                }
                ((StandbyComponent)appComponent).showPS(vtoObject);
            }
        }
        catch (org.omg.CORBA.SystemException se)
        {
            // CORBA failures are passed to the client handler instead of being thrown to the tree.
            Client.corbaExceptionEncountered (se);
        }
    }

    /**
     * Sets the selection info.
     */
    protected void setSelectionInfo ( EMSelection selectionInfo, TreeItem treeItem )
    {
	try 
	{
            selectionInfo.setNodeTypeInstance ();
            selectionInfo.setVxxType(getVxxObjectId());
            selectionInfo.setVtoType(getVtoObjectType());
            selectionInfo.setID(treeItem.getLabel());

	    if (treeItem instanceof VtaEmTreeSQLNode){
		VtaEmTreeSQLNode standbyNode = ((VtaEmTreeSQLNode) treeItem);
	    	selectionInfo.setTargetSession(standbyNode.getSession());	    	
	    	// The target name comes from the session's service when a session exists, otherwise
	    	// from the node. The type is always set to hotstandby config.
	    	if (standbyNode.getSession() !=null)
	    		selectionInfo.setTargetName(standbyNode.getSession().getService());
	    	else
	    		selectionInfo.setTargetName(standbyNode.getTargetName());
	   		selectionInfo.setTargetType("oracle_sysman_hotstandby_config");
	    }
	       	    
	}
	catch (SystemException se ) 
	{
            se.printStackTrace();
	}
        

    }

    public Vector getRMenuCommandItems(TreeItem item) {
        int                     vxxobj =getVxxObjectId();
        String strtypename = VxxTypeConstants.typeIndextoName(vxxobj);

        String strID = item.getID();

        VxxtTRACE.out("VXXTYPE ID in VttStandbyProxy is " + strID + " "+  vxxobj+ " "+ strtypename);

        StandbyMenuFactory mf = getStandbyMenuFactory();

        Object context = getMenuFactoryContext(item);
        Vector v = null;
        int countMenuItems =0;

        if (mf != null) {

            //Create a selection array and use it to call the factory method.
            Selection[] s = new Selection[1];
            // The factory gets a single selection, keyed by type name and item ID, with the
            // session context attached as data.
            s[0] = new Selection(strtypename, strID);
            s[0].setData(context);

            v = mf.getMenuCommandItems(s);
        }

        //Update PopupCommandMenu  
        if (v != null) {
            if (v.size() > 0) {
                PopupCommandMenu popupMenu = new PopupCommandMenu();

                int i =0;
                for(i =0; i < v.size(); i++) {
                    // Only MenuItem elements go into the popup. Other elements are skipped but are
                    // still in the returned vector.
                    if (v.elementAt(i) instanceof MenuItem) {
                        popupMenu.add((MenuItem )v.elementAt(i));
                    }
                }
                mf.updateMenu(strtypename, strID, context, popupMenu);
                countMenuItems = v.size();
            }

        }



        // The factory's vector is returned unchanged. It is null only if the factory returned
        // null.
        return v;
    }  

    public StandbyMenuFactory getStandbyMenuFactory(){
    	if (standbyMenuFactory == null){
    		standbyMenuFactory = new StandbyMenuFactory();
    	}

    	return standbyMenuFactory;
    }

    
    private void _runAlert ( String strMessage )
    {
        AppAlert applicator = new AppAlert ( VtxWindowsUtil.getFrame ( getTree() ),
                                             0,
                                             4 );
        applicator.setMessage ( strMessage );
        applicator.runAlert ();
    }

}
