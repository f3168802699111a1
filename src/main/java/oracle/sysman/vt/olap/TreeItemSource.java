/*
 * Produces the fixed folder nodes under an OLAP node or under a single cube. populateItemList adds
 * labelled container types for the chosen node kind, and internal_createStaticItem turns each into
 * a parent node whose data source and proxy are picked by that kind and by the numeric id from
 * getTypeId. getSession resolves the session lazily from the tree by target name and stores it on
 * both the node and this source. Sorting is turned off so folders keep the order they are added
 * in.
 */
package oracle.sysman.vt.olap;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;
import oracle.sysman.vxx.VxxTypes;

public class TreeItemSource extends VttDbStaticItemSource
{
	static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtOlap");
	
	//Task node constants
	public static final int OLAP_NODE  = 0;
	public static final int CUBE_NODE  = 1;
	
	private String m_targetName = null;
	/**
	 * Defaults to OLAP_NODE, which the target-name constructor relies on since it never sets the
	 * kind.
	 */
	private int  m_nodeType = OLAP_NODE;
	private String m_schema = null;
	private String m_cubeName = null;
	
	/**
	 * Used for a cube's folders: schema and cubeName are passed on to the cube-specific data
	 * source and proxy.
	 */
	public TreeItemSource(DataDrivenTree tree, VdbIDLSession session, int nodeType, String schema, String cubeName)
	{
		super(tree, session);
		setSorted(false);
		m_nodeType = nodeType;
		m_schema = schema;
		m_cubeName = cubeName;
	}
	
	/**
	 * Used for the top-level node: there is no session yet, so getSession resolves it later from
	 * targetName.
	 */
	public TreeItemSource(DataDrivenTree tree, String targetName)
	{
		super(tree, null);
		m_targetName = targetName;
		setSorted(false);
	}
	
	protected void populateItemList()
	{
		// Label key 3002 (dimensions) appears in both lists; the cube list adds measures and
		// snapshots, the OLAP list folders and cubes.
		if(m_nodeType == CUBE_NODE)
		{																			  			   
			addItem(s_msgBundle.getMessage("3002", false), VxxTypes.getContainerType("oracle_sysman_dimension"));
			addItem(s_msgBundle.getMessage("3004", false), VxxTypes.getContainerType("oracle_sysman_measure"));		
			addItem(s_msgBundle.getMessage("3005", false), VxxTypes.getContainerType("oracle_sysman_snapshot"));
		}
		else
		{		   
			// Statically generated folders
			addItem(s_msgBundle.getMessage("3000", false), VxxTypes.getContainerType("oracle_sysman_folder"));
			addItem(s_msgBundle.getMessage("3001", false), VxxTypes.getContainerType("oracle_sysman_cube"));
			addItem(s_msgBundle.getMessage("3002", false), VxxTypes.getContainerType("oracle_sysman_dimension"));
		}			
	}
	
	protected DTreeItem internal_createStaticItem(String label, String type)
	{
		// E.g. the cube container type gives id 105, which SQLDataSource maps to its cube owner
		// query; a type getTypeId does not know gives -1.
		int id = getTypeId(type);
		VtaEmTreeSQLParentNode item = null;
		// Any node kind other than these two leaves item null.
		if(m_nodeType == OLAP_NODE)
		{
			SQLDataSource source = new SQLDataSource(getTree(), getSession(), id);
			GridProxy proxy = new GridProxy(getTree(), id, getSession());
			item = new VtaEmTreeSQLParentNode(source, proxy, type, getSession());
		}
		
		else if(m_nodeType == CUBE_NODE)
		{
			CubeSQLDataSource source = new CubeSQLDataSource(getTree(), getSession(), id, m_schema, m_cubeName);
			CubeGridProxy proxy = new CubeGridProxy(getTree(), id, getSession(), m_schema, m_cubeName);
			// the dimension folder is a VttsSchemaParentNode
			if(m_schema != null && type.equals(VxxTypes.getContainerType("oracle_sysman_dimension")))
			{
				// Only when a schema is known does the dimension folder carry that schema; every
				// other folder becomes a plain SQL parent node.
				item = new VttsSchemaParentNode(source, proxy, type, getSession(), m_schema);				
			}
			else
			{
				item = new VtaEmTreeSQLParentNode(source, proxy, type, getSession());
			}
		}
		
		return item; 
	}
	
	/**
	 * getNode must return a VtaEmTreeSQLNode or the cast throws ClassCastException. When the node
	 * has no session and the tree is a VtaEmTree, the session for m_targetName is fetched and
	 * cached on the node and this source, so later calls return it directly.
	 */
	public VdbIDLSession getSession()
	{
		VdbIDLSession session = ((VtaEmTreeSQLNode)this.getNode()).getSession();
		if(session == null)
		{
			DataDrivenTree tree = this.getTree();
			if(tree instanceof VtaEmTree)
			{
				session = ((VtaEmTree)tree).getTargetSession(m_targetName);
			}
			if(session != null) 
			{
				((VtaEmTreeSQLNode)this.getNode()).setSession(session);
				this.setSession(session);
			}
		}
		return session;
	}
	
	/**
	 * Maps container type names to the numeric ids the data sources and proxies switch on, e.g.
	 * folder 104, cube 105, dimension 78; unknown names give -1 and a null type throws
	 * NullPointerException.
	 */
	public int getTypeId(String type)
	{
		int id = -1;
		
		if(type.equals(VxxTypes.getContainerType("oracle_sysman_folder"))) 
		{
			id = 104;
		}
		else if(type.equals(VxxTypes.getContainerType("oracle_sysman_cube")))
		{
			id = 105;
		}
		else if(type.equals(VxxTypes.getContainerType("oracle_sysman_dimension")))
		{
			id = 78;
		}
		else if(type.equals(VxxTypes.getContainerType("oracle_sysman_measure")))
		{
			id = 106;
		}
		else if(type.equals(VxxTypes.getContainerType("oracle_sysman_snapshot")))
		{
			id = 32;
		}
		return id;
	}
}
