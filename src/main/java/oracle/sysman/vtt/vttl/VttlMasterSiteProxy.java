/*
 * Proxy for master site nodes. It reports the object class name and the numeric type 126, builds a
 * VtolMasterSite for a named site and session, and supplies the node's right-click menu.
 */
package oracle.sysman.vtt.vttl;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.vtol.repmgr.VtolMasterSite;
import oracle.sysman.vtt.VttAdminObjectProxy;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VttlMasterSiteProxy extends VttAdminObjectProxy implements PopupMenuSource
{
	private static MessageBundle menuBundle	= MessageBundle.getMessageBundle("VtolMenu");

	public VttlMasterSiteProxy(DataDrivenTree tree)
	{
		super(tree);
	}

	protected String getVtoObjectType()
	{
		return "oracle.sysman.vto.vtol.repmgr.VtolMasterSite";
	}

	/**
	 * 126 is also the switch case in ReplicatMenuFactory that yields the same 6180 entry as
	 * getRMenuCommandItems.
	 */
	protected int getVxxObjectId()
	{
		return 126;
	}

	/**
	 * A failed VtolMasterSite creation is logged and returns null, so callers must check for it.
	 */
	protected VtoObject getVtoObject(String szObjectName, VdbIDLSession oDbSession, VboDBServer oTargetInfo)
	{
		try
		{
			return new VtolMasterSite(szObjectName, oDbSession, 0, oTargetInfo);
		}
		catch( VtoCreationFailureException e)
		{
			VxxtTRACE.out(e.getMessage());
			return null;
		}
	}

	/**
	 * Always returns exactly one entry, command 6180, tagged with the selected item's type. The
	 * item must not be null, because getType is called on it directly.
	 */
	public Vector getRMenuCommandItems(TreeItem oSelectItem)
	{
		Vector oReturn = new Vector();

		String szType = oSelectItem.getType();

		oReturn.addElement(new PopupMenuCommandItem(6180
																				, menuBundle.getMessage("3019",false)
																				, szType
																				, 2) );
		return oReturn;
	}
}
