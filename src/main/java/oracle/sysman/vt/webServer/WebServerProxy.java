/*
 * Tree proxy for web server targets. getDetailObject builds the detail panel as a
 * WebServerGUIObject over a client object. That client object gets the target and job managers
 * from the tree's runtime, the ID of the first current selection and the status manager taken from
 * WebServerSvrsProxy. setSelectionInfo copies the tree item's ID and type into the selection as
 * the target name and target type.
 */
package oracle.sysman.vt.webServer;

import oracle.sysman.emSDK.client.consoleIntegration.TargetProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.webServer.WebServerClientObject;
import oracle.sysman.vto.webServer.WebServerGUIObject;

/**
 * Tree proxy for Web Server targets.
 *
 * @see TargetProxy
 */
public class WebServerProxy extends TargetProxy
{
	static MessageBundle resources = MessageBundle.getMessageBundle("WebServer");
	/**
	 * Constructs a WebServerProxy.
	 */
	public WebServerProxy( DataDrivenTree tree )
	{
		super( tree );
	}

	public WebServerProxy()
	{
		super();
	}

	/**
	 * Get an instance of the custom panel to be displayed in the detail.
	 */
	protected Object getDetailObject( TreeItem item )
	{
		String webServerID = getSelectedWebServerID();
		WebServerGUIObject guiObject = null;
		WebServerClientObject clientObj = null;
		// The status manager comes statically from WebServerSvrsProxy, so the panel uses the
		// status data that class holds.
		WebServerStatusManager statusMgr = WebServerSvrsProxy.getStatusManager();
		// A detail object is only created when the tree has a client runtime
		DataDrivenTree tree = getTree();
		// The tree must be a VtaEmTree, or this cast throws ClassCastException.
		ClientRuntime rt = ( (VtaEmTree) tree).getClientRuntime();
		
	        // With no client runtime, null is returned and no panel is shown.
	        if ( null != rt )
		{
			 TargetManager tgtManager = ( TargetManager ) ( (VtaEmTree) tree).getClientRuntime().getResource("EMSDK_TGT_MGR_RSC");
			 JobManager jobManager = ( JobManager ) ( (VtaEmTree) tree).getClientRuntime().getResource("EMSDK_JOB_MGR_RSC");
			 clientObj =  new WebServerClientObject( tgtManager, jobManager, webServerID, statusMgr);
			 clientObj.setEmbedded( true );
		     	 guiObject = new WebServerGUIObject( clientObj);
        		 return guiObject;
	        }
		return null;
	}

	/**
	 * retrieve ID
	 */
	private String getSelectedWebServerID()
	{
		SelectionManager selMgr = (SelectionManager) ClientRuntime.getDefault().getResource( "EMSDK_SEL_MGR_RSC" );
		Selection[] currentSelections = selMgr.getAllSelections();
		String id = null;
		// The ID comes from the first of all current selections, not from the item argument, and
		// is null when nothing is selected.
		if( (currentSelections != null) && (currentSelections.length != 0) )
		{
			Selection currentSel = currentSelections[0];
			id= currentSel.getID();
		}
		return id ;
	}

	/**
	 * Sets the target information held by the EMSelection
	 */
	protected void setSelectionInfo( EMSelection selection, TreeItem item )
	{
		super.setSelectionInfo( selection, item );
		// The item's ID becomes the target name and its type becomes the target type.
		selection.setTargetName( item.getID() );
		selection.setTargetType( item.getType() );
	}
}
