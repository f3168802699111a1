/*
 * Lists the category folders under one database target, using a session kept on its own tree node.
 * populateItemList uses the node's session or, if there is none, gets one for the target from the
 * tree and stores it on the node. With a real connection or SYSDBA rights it adds one item per
 * registered category whose shouldCreate accepts the session. Otherwise it flags the node's popup
 * error and drops the target's session. Items and icons come from the same category registry,
 * keyed by the category type used as the item id.
 */
package oracle.sysman.vtcConsole.vtcn;

import java.awt.Image;
import java.util.Enumeration;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeTargetSource;
import oracle.sysman.vth.VthCategory;
import oracle.sysman.vth.VthCategoryRegistry;

public class VtcnTargetDatabaseSource extends StaticItemSource implements VtaEmTreeTargetSource
{
	private String _target = null;
	/**
	 * Stops populateItemList from re-entering while it is already running. It is cleared when the
	 * work finishes.
	 */
	private boolean _populating = false;

	VtcnTargetDatabaseSource(DataDrivenTree p_dt, String t)
	{
		super(p_dt);
		_target = t;
	}

	protected void populateItemList()
	{
		if(!_populating)
		{
			_populating = true;
			VdbIDLSession ss = null;
			// getNode() must be a VtaEmTreeSQLNode, or this cast fails.
			ss = ((VtaEmTreeSQLNode)getNode()).getSession();
			DataDrivenTree dt = getTree();
		
			if(ss == null)
			{
				if (dt instanceof VtaEmTree)
					ss = ((VtaEmTree)dt).getTargetSession(_target);
				((VtaEmTreeSQLNode)getNode()).setSession(ss);
			}

			if(ss != null)
			{
				boolean sysdba = false;

				// privilege codes 1 and 2 both count as SYSDBA
				switch(ss.userHasSYSDBAPrivilege())
				{
				case 1:
				case 2:
						sysdba = true;
				}
				
				// A session that is not a real connection but has SYSDBA rights still gets its
				// categories listed.
				if(ss.isRealConnection() || sysdba)
				{
					VthCategoryRegistry reg = VthCategoryRegistry.getInstance();
					Enumeration categories = reg.getCategoryTypes();

					while(categories.hasMoreElements())
					{
						String cur = (String)categories.nextElement();
						VthCategory cat = reg.getCategory(cur);
						if(cat.shouldCreate(ss))
							addItem(cat.getLabel(), cur);
					}
				}
				else //error condition, we need to get rid of this node
				{
					if(getNode() instanceof VtaEmTreeSQLParentNode)
						((VtaEmTreeSQLParentNode)getNode()).setPopupError(true);
	
					if (dt instanceof VtaEmTree)
						((VtaEmTree)dt).getDbSessionManager().removeVdbSession(_target);
				}
			}
			_populating = false;
		}
	}

	protected DTreeItem internal_createStaticItem(String inItemText, String inItemId)
	{
		VthCategory cat = null;
		String catClass = null;
		DTreeItem	item = null;

		VdbIDLSession ss = ((VtaEmTreeSQLNode)getNode()).getSession();
		// No item is created while the node has no session.
		if(ss == null)
			return null;

		catClass = inItemId;
		cat = VthCategoryRegistry.getInstance().getCategory(catClass);
		item = cat.createDTreeItem(getTree(), ss);

		return item;
	}

	public String getTargetName()
	{
		return _target;
	}

	protected Image getImage(int inItemIdx)
	{
		String strId = getType(inItemIdx);

		VthCategory cat = VthCategoryRegistry.getInstance().getCategory(strId);
		Image i = cat.getIcon();

		return i;

	}


}
