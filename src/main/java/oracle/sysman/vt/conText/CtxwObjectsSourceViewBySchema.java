/*
 * Builds the fixed list of category folders shown under one schema, then turns each folder into a
 * tree node. populateItemList adds display-name and icon-name pairs for each category. The servers
 * folder appears only for user type 2 on a database older than 8.1.6, and the thesauri folder only
 * from 8.1.7. internal_createStaticItem maps the icon name back to a type index and wraps a
 * matching data source and a CtxwObjectsProxy in a VtaEmTreeSQLParentNode; a name with no case
 * gets a plain image node instead.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;

public class CtxwObjectsSourceViewBySchema
	extends VttDbStaticItemSource
{
	/**
	 * Owning schema, passed to every data source and proxy built below.
	 */
	private String m_schema;

	public CtxwObjectsSourceViewBySchema(DataDrivenTree tree, VdbIDLSession session,
	                                     String schema)
	{
		super(tree, session);
		m_schema = schema;
	}

	// Overriden methods

	protected void populateItemList()
	{
		// Policies, preferences, servers, queues, SQEs, thesauri
		addItem(CtxwTypeConstants.typeIndexToDisplayName(0),
		        CtxwTypeConstants.typeIndexToName(0));
		addItem(CtxwTypeConstants.typeIndexToDisplayName(
		           1),
		        CtxwTypeConstants.typeIndexToName(1));

		// Servers are listed only when the session's user type is 2 and the database version
		// compares lower than 8.1.6.
		if (CtxwSession.lookupUserType(getSession()) == 2 &&
		    CtxwSession.compareDBVersion(getSession(), "8.1.6") < 0)
		{
			addItem(CtxwTypeConstants.typeIndexToDisplayName(
			           3),
			        CtxwTypeConstants.typeIndexToName(3));
		}

		addItem(CtxwTypeConstants.typeIndexToDisplayName(8),
		        CtxwTypeConstants.typeIndexToName(8));
		addItem(CtxwTypeConstants.typeIndexToDisplayName(5),
		        CtxwTypeConstants.typeIndexToName(5));

		if (CtxwSession.compareDBVersion(getSession(), "8.1.7") >= 0)
		{
			addItem(CtxwTypeConstants.typeIndexToDisplayName(
			           2),
			        CtxwTypeConstants.typeIndexToName(2));
		}
	}

	protected DTreeItem internal_createStaticItem(String displayName, String iconName)
	{
		DTreeItem treeItem = null;
		// Without a session no node is built, and the caller gets null.
		if (getSession() == null)
			return treeItem;

		// The icon name passed to addItem is typeIndexToName(n), and here it is turned back into
		// an index to pick the source.
		int typeIndex = CtxwTypeConstants.typeNameToIndex(iconName);

		TreeDataSource tds = null;
		CtxwObjectsProxy proxy = null;

		switch (typeIndex)
		{
			case 0:
				// From 8.1.7 policies use CtxwPoliciesSource; on older databases control falls
				// into the shared CtxwObjectsSource case with type 0.
				if (CtxwSession.compareDBVersion(getSession(), "8.1.7") >= 0)
				{
					tds = new CtxwPoliciesSource(getTree(), m_schema, typeIndex);
					break;
				}
				// Fall through if 8.1.6 and below

			case 2:
			case 3:
			case 5:
				// CtxwObjectsSource reads the class code only for type 1, so the 20 passed here
				// has no effect on the types that reach this case.
				tds = new CtxwObjectsSource(getTree(), getSession(),
				                            m_schema, typeIndex,
				                            20,
				                            null);
				break;

			case 1:
				tds = new CtxwPreferencesSource(getTree(), m_schema, typeIndex);
				break;

			case 8:
				tds = new CtxwQueuesSource( getTree(), m_schema, typeIndex );
				break;

			default:
				// Any other index gets a leaf image node with an empty owner, and it returns
				// before a proxy is made.
				CtxwImageProxy imageProxy = new CtxwImageProxy(getTree());
				VttsSchemaChildNode child = new VttsSchemaChildNode(imageProxy, iconName, 
				                                                    getSession(), "");
				treeItem = child;
				return treeItem;
		}

		// A single proxy for the folder, built after the switch, is paired with whichever data
		// source was chosen.
		proxy = new CtxwObjectsProxy(getTree(), m_schema, typeIndex, -1, null);

		VtaEmTreeSQLParentNode node = new VtaEmTreeSQLParentNode(tds, proxy, displayName, getSession());

		treeItem = node;
		return treeItem;
	}
}
