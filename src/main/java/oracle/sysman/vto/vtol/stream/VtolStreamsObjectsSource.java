package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;

/**
 * This class is the source for the source object tree.  It over-rides the
 * construction of the tree, passing in the proper session and type before
 * building the base class.  
 * 
 * @see  oracle.sysman.vtt.VttDbStaticItemSource
 */
public class VtolStreamsObjectsSource
extends VttDbStaticItemSource
{
	//*============================================= Static Variables ===========================================
	private static MessageBundle msgBundle = new MessageBundle("Vtos");
	  
	//*============================================= Instance Variables =========================================
	VdbIDLSession m_sess;
	int m_type;
	boolean m_privilegeUser;
  
	//*============================================= Constructors ===============================================
	/**
	 * Standard constructor 
	 * @param tree handle to database tree
	 * @param sess handle to connection session manager
	 * @param type OMIR table type
	 * @param privilegeUser is user an administrator
	 */
	public VtolStreamsObjectsSource(DataDrivenTree tree, VdbIDLSession sess,
			int type, boolean privilegeUser) 
	{
		// The base class gets no session. This class keeps its own in m_sess and hands it to the
		// child nodes.
		super(tree, null);
		m_sess = sess;
		m_type = type;
		m_privilegeUser = privilegeUser;
	}
      
	/**
	 * Method that is called by base class to build the top level node
	 * @see oracle.sysman.vtt.VttDbStaticItemSource#populateItemList()
	 */
	protected void populateItemList() 
	{
	    // With no session, the tree has no top-level item.
	    if (m_sess != null)
	    {
	    	// One item per session, named by its service, with item type "database".
	    	addItem(m_sess.getService(), "database");
	    }
	}

	/**
	 * Method that acts as a factory class to build parent nodes for the tree passed in
	 * during construction.
	 * @param itemName name of the item
	 * @param type type of the item
	 * @see oracle.sysman.vtt.VttDbStaticItemSource#internal_createStaticItem(java.lang.String, java.lang.String)
	 */
	protected DTreeItem internal_createStaticItem(String itemName, String type) 
	{
		// The child source always gets type 13, whatever m_type holds.
		DataDrivenTree tree = getTree();
		// 13 = table object type
	    VtolSchemasSourceViewByObject source = new VtolSchemasSourceViewByObject(tree, m_sess, 
	    		13, 
	    		m_privilegeUser);
	    // Each database item expands into an SQL-backed node that uses the same session.
	    return new VtaEmTreeSQLParentNode(source, null, "oracle_sysman_schema_main", m_sess);
	}

}
// End of file.
