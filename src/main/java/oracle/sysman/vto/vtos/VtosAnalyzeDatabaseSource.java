/*
 * Supplies one static tree node for the connected database service, to sit at the top of the
 * Analyze tree. populateItemList adds an item named after the session's service when a session
 * exists. internal_createStaticItem turns that item into an SQL-backed node typed
 * "oracle_sysman_schema_main".
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;

public class VtosAnalyzeDatabaseSource extends VttDbStaticItemSource
{
	private static MessageBundle msgBundle;
	VdbIDLSession m_sess;
	int m_type;
	boolean m_privilegeUser;
	
   static
   {
       msgBundle = new MessageBundle("Vtos");
   }
   VtosAnalyzeDatabaseSource(DataDrivenTree ddt, VdbIDLSession sess, int type, boolean privilegeUser)
   {
      super(ddt, null);
	  m_sess = sess;
	  m_type = type;
	  m_privilegeUser = privilegeUser;
   }
   
	 protected void populateItemList()
	 {
		 if (m_sess != null)
		     addItem(m_sess.getService(),"database");
	 }
	 
	 protected DTreeItem internal_createStaticItem(String s, String s1)
	 {
		 DTreeItem dtreeitem = null;
		 DataDrivenTree ddt = getTree();

		 // The name and type arguments are not consulted. Each created node gets a new schema
		 // source on the same session, carrying the privilege flag.
		 VtosSchemasSourceViewByObject schemaSource = new  VtosSchemasSourceViewByObject(ddt, m_sess, 13, m_privilegeUser, true);

		 dtreeitem = new VtaEmTreeSQLParentNode(schemaSource, null, "oracle_sysman_schema_main", m_sess);

		 return dtreeitem;
	 }
}
