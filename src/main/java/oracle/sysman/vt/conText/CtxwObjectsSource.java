/*
 * Lists the text-administration objects of one kind that a schema owns, as rows in a data-driven
 * tree. The kind is set by a type index and, for preferences and queues, by a preference-class
 * code. The constructor sets a single icon and selects the SQL statement through
 * setSQLQuery(session). getBinds supplies the bind values for that statement, and
 * internal_createItem wraps each row in a VttsSchemaChildNode whose proxy class depends on the
 * same type index. internal_refreshData selects the statement again before the inherited refresh,
 * so the query and binds always follow the current m_typeID and m_prefClass.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwObjectsSource
	extends CtxwSQLDataSource
{
	/**
	 * Owning schema, used as the first bind value and handed to every child node.
	 */
	private String m_schema;
	/**
	 * Type index that selects the icon, statement, binds and proxy class; only 0, 1, 2, 3, 5, 8,
	 * 22 and 23 get a statement here, and internal_createItem returns null for any other value.
	 */
	private int m_typeID;
	/**
	 * For type 1, the values 15, 13 and 16 select the section-group, stoplist and index-set
	 * queries, and anything else selects the general preference query; for type 8, the value 6
	 * selects the pending query and anything else the error query; getBinds also reads it only for
	 * type 1.
	 */
	private int m_prefClass;

	public CtxwObjectsSource(DataDrivenTree tree, VdbIDLSession session,
	                         String schema, int typeID, int prefClass, String where)
	{
		super(tree, session);
		m_schema = schema;
		m_typeID = typeID;
		m_prefClass = prefClass;

		// write the image list
		int index = typeID;

		// The image list holds one entry, so every row this source produces gets the same icon,
		// chosen by typeID.
		setImageList(new Image[] {
			CtxwTypeConstants.typeIndexToImage(tree.getImageLoader(), index) });

		// Set the SQL statement
		setSQLQuery(session);
	}

	protected void processEvent(OneDDataSourceEvent event)
	{
		super.processEvent(event);
	}

	// Overriden methods
	protected String[] getBinds()
	{
		// Section groups (15), stoplists (13) and index sets (16) bind only the owner
		if (m_typeID == 1 &&
		    m_prefClass != 15 &&
		    m_prefClass != 13 &&
		    m_prefClass != 16)
		{
			// Plain preferences also bind the tile name of their class, for example type 1 with
			// class 20 gives {schema, typeIndexToTileName(20)}, while class 13 falls to the last
			// branch and gives {schema}.
			return new String[] {
				m_schema, CtxwTypeConstants.typeIndexToTileName( m_prefClass ) };
		}
		else
			if (m_typeID == 3)
			{
				// Type 3 returns null instead of an array of binds.
				return null;
			}
			else
			{
				// Every other type, including section groups, stoplists and index sets, binds only
				// the owner.
				return new String[] { m_schema };
			}
	}

	/**
	 * Builds the node for one row; the proxy is chosen from m_typeID alone, and the label comes
	 * from typeIndexToName(m_typeID).
	 */
	protected DTreeItem internal_createItem(DTreeDeferringParent virtualParent, int iIndex)
	{
		VxxtTRACE.out("Entering CtxwObjectsSource.internal_createItem()", 5);
		DTreeItem treeItem = null;

		CtxwAdminObjectProxy proxy = null;

		String name = CtxwTypeConstants.typeIndexToName(m_typeID);

		switch (m_typeID)
		{
			// Server rows (3) and queue rows (8) share the same proxy class.
			case 3:
				proxy = new CtxwOneServerProxy(getTree());
				break;
			case 8:
				proxy = new CtxwOneServerProxy(getTree());
				break;
			case 0:
				proxy = new CtxwOnePolicyProxy(getTree());
				break;

			// 22 = CONTEXT Policies, 8.1.6 and above
			case 22:
				proxy = new CtxwOnePolicyProxyCONTEXT(getTree());
				break;

			// 23 = CTXCAT Policies, 8.1.6 and above
			case 23:
				proxy = new CtxwOnePolicyProxyCTXCAT(getTree());
				break;

			case 1:
				proxy = new CtxwOnePreferenceProxy(getTree());
				break;

			case 5:
				proxy = new CtxwOneSqeProxy(getTree());
				break;

			case 2:
				proxy = new CtxwOneThesProxy(getTree());
				break;

			// A type with no matching proxy yields no node.
			default:
				return null;
		}

		// The child node carries the proxy, the type name, the session and the owner for the
		// selected object.
		VttsSchemaChildNode child = new VttsSchemaChildNode((TreeProxy)proxy, name,
		                                                    getSession(), m_schema);

		treeItem = child;

		return treeItem;
	}

	protected void internal_refreshData()
	{
		// Set the SQL query before refreshing the data
		setSQLQuery(getSession());

		// The statement is reset before the inherited refresh so that the rows are re-read with
		// the query that matches the current type and class.
		super.internal_refreshData();
	}

	protected void setSQLQuery(VdbIDLSession session)
	{
		// The statement set is built for the user type that is looked up from the session, and
		// each branch below takes one named item from it.
		CtxwSchemaSQLList sqlList = new CtxwSchemaSQLList(CtxwSession.lookupUserType(session));

		switch (m_typeID)
		{
			case 0:
			{
				String query = sqlList.getSQLItem("AllPoliciesForOwner").getStatement();
				setSQLQuery(query);
				break;
			}
			case 1:
			{
				// Class codes are tested in this order, and any unmatched code falls to
				// AllPreferencesForOwner.
				if (m_prefClass == 15)
				{
					String query =
					   sqlList.getSQLItem("AllSectionGroupsForOwner").getStatement();
					setSQLQuery(query);
				}
				else if (m_prefClass == 13)
				{
					String query = sqlList.getSQLItem("AllStopListsForOwner").getStatement();
					setSQLQuery(query);
				}
				else if (m_prefClass == 16)
				{
					String query = sqlList.getSQLItem("AllIndexSetsForOwner").getStatement();
					setSQLQuery(query);
				}
				else
				{
					String query = sqlList.getSQLItem("AllPreferencesForOwner").getStatement();
					setSQLQuery(query);
				}
				break;
			}

			case 3:
			{
				String query = sqlList.getSQLItem("AllServersForOwner").getStatement();
				setSQLQuery(query);
				break;
			}
			case 5:
			{
				String query = sqlList.getSQLItem("AllSqeForOwner").getStatement();
				setSQLQuery(query);
				break;
			}
			case 2:
			{
				// 817 and above
				String query = sqlList.getSQLItem("AllThesForOwner").getStatement();
				setSQLQuery(query);
				break;
			}
			case 8:
			{
				// 6 = pending queue, otherwise error queue
				if (m_prefClass == 6)
				{
					String query = sqlList.getSQLItem("AllPendingForOwner").getStatement();
					setSQLQuery(query);
				}
				else
				{
					String query = sqlList.getSQLItem("AllErrorsForOwner").getStatement();
					setSQLQuery(query);
				}
				break;
			}
			// 22 and 23 are for 8.1.6 and above
			case 22:
			{
				String query = sqlList.getSQLItem("AllPoliciesForOwnerAfter816").getStatement();
				setSQLQuery(query);
				// Returning here has the same effect as break, because nothing follows the switch.
				return;
			}

			case 23:
			{
				String query = sqlList.getSQLItem("AllCTXCATForOwnerAfter816").getStatement();
				setSQLQuery(query);
				return;
			}
		}
	}
}
