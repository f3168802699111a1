/*
 * Tree proxy for cache folder nodes. For a right-click it asks the menu factory registered for
 * type index 114 for the commands that belong to the clicked item's ID and its SQL node's database
 * session. On selection it attaches the tree item itself as selection data, so command handlers
 * can read it back.
 */
package oracle.sysman.vtt.vttIcache;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vtt.VttMenuFactoryUtil;
import oracle.sysman.vxx.VxxTypeConstants;

public class VttCacheFolderProxy extends VthHtmlProxy
{
	public VttCacheFolderProxy(DataDrivenTree i_tree)
	{
		super(i_tree);
	}

	public Vector getRMenuCommandItems(TreeItem i_item)
	{
		String l_type = VxxTypeConstants.typeIndextoName(114);
		String l_globalID = i_item.getID();
		VtaMenuFactory l_menuFactory = VttMenuFactoryUtil.getMenuFactory(
				114);
		// The cast requires every item passed here to be a VtaEmTreeSQLNode; any other TreeItem
		// throws ClassCastException.
		VdbIDLSession l_vdbSession = ((VtaEmTreeSQLNode)i_item).getSession();
		Vector result = null;
		// When no factory is registered for type 114, the method returns null rather than an empty
		// Vector, so callers must handle null.
		if(l_menuFactory != null)
			result = l_menuFactory.getRMMenuCommandItems(l_type,l_globalID,l_vdbSession);
		return result;
 	}

	protected void setSelectionInfo(EMSelection i_selection, TreeItem i_item)
	{
		super.setSelectionInfo(i_selection,i_item);
		// VttCmdHandler.sendStateChange reads selection data back and casts it to TreeItem to
		// refresh the tree, so the item itself is stored here.
		i_selection.setData(i_item);
	}

}
