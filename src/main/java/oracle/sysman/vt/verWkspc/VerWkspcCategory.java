/*
 * Defines the top-level versioned-workspace category of the navigator. Its label and icon come
 * from the "VtVerWkspc" bundles, and createDTreeItem builds the category node, whose children are
 * supplied by VerWkspcFolderSource. shouldCreate uses the session to decide whether the category
 * appears at all. getCreateableTypes reports which types may be created, and getCommandHandler
 * hands out the handler that runs workspace operations. Failures in these calls end in null, false
 * or an error box instead of propagating.
 */
package oracle.sysman.vt.verWkspc;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;
import oracle.sysman.vth.VthCmdHandlerParam;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vto.VtoTypeCategory;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vxx.verWkspc.VerWkspcUtilities;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 *	Create a versioned workspace folder.
 *
 */
public class VerWkspcCategory extends VthAbstractCategory
{

	public String getLabel()
	{
		MessageBundle bundle = MessageBundle.getMessageBundle("VtVerWkspc");
		return bundle.getMessage("1000", false);
	}

	public Image getIcon()
	{
		ImageBundle bundle = new ImageBundle("VtVerWkspc");
		return bundle.getImage("1000");	
	}

	public String getType()
	{
		return "oracle.sysman.vt.verWkspc.VerWkspcCategory";
	}

	public DTreeItem createDTreeItem(DataDrivenTree parent, VdbIDLSession session)
	{
		try {
			VerWkspcFolderSource source = null;
			source = new VerWkspcFolderSource(parent, session);

			VthHtmlProxy proxy = new VthHtmlProxy(parent);
			proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", 
												"detailpanels{0}/dv_wrksp.htm");
	        proxy.setQTourResource("/oracle/sysman/qtour/console{0}/dbm6_01.htm");
			
			VtaEmTreeSQLParentNode node;
			node = new VtaEmTreeSQLParentNode(source, proxy, getType(), session);
			String targetName = session.getService();
			node.setTargetName(targetName);

			return node;
		}
		catch (Throwable t) {
			VerWkspcUtilities.displayExceptionBox(t);
		}
		// Reached only when building the node threw; the error box has already been shown, so the
		// caller gets null and no node.
		return null;
	}

	public boolean shouldCreate(VdbIDLSession session)
	{
		boolean isInstalled = false;

		// Only SQL and lost-connection errors are swallowed here, leaving the result false; any
		// other exception reaches the caller.
		try
		{
			// A null session leaves isInstalled false, so the category is not created.
			if(session != null)
			{
			   isInstalled = session.isItemInstalled((short) 20);
			}
		}	
		catch (VdbSQLException e)
		{
		}
		catch (VdbLostConnectionException e)
		{
		}

		// Logs the outcome, including a false that came from a swallowed error and would otherwise
		// leave no trace.
		VxxtTRACE.out("VerWkspcCategory - session returned " + isInstalled + " for workspaces installed"); 

		return isInstalled;
	}

	
	public VttCommandHandler getCommandHandler(VthCmdHandlerParam param)
	{
		return new VerWkspcCmdHandler(param.frame, param.imgContainer, param.selManager, 
											param.sessionManager, param.vtoApp, param.vboDbServer);
	}

	// return an array of the different types that can be created
	public int[] getCreateableTypes(VdbIDLSession session)
	{
		// Any failure, including a null session, returns null just as an unsupported option does,
		// so callers cannot tell the two apart.
		try {
			// determine if the verWSPC option is supported
			if(session.isOptionSupported((short) 20) == false)
				return null;
			return VtoTypeCategory.getVerWkspcTypes(session);
		}
		catch (Throwable top) {
			return null;
		}
	}
}
