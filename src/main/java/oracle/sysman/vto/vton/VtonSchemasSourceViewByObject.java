package oracle.sysman.vto.vton;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.vtts.VttsSchemasSourceViewByObject;
import oracle.sysman.vxx.VxxTypes;

/**
 * Tree item source that lists schemas in view-by-object mode. Each result row becomes a node whose
 * children come from a VtonObjectsSource.
 */
public class VtonSchemasSourceViewByObject extends VttsSchemasSourceViewByObject {
    
    // indicate if the user has privileges to create
    // any view
    private boolean m_isPrivilegeUser = false;
    
    /**
     * Constructor 
     *
     * @param tree the tree this item source is associated with
     * @param session the session this item source is associated with
     * @param resIdx the position of the item in results array
     * @param isPrivilegeUser true if user can create any table
     */
    public VtonSchemasSourceViewByObject(DataDrivenTree tree,
					 VdbIDLSession    session,
                     int resIdx,
					 boolean           isPrivilegeUser)
    {
        super(tree, session, resIdx);
        m_isPrivilegeUser =  isPrivilegeUser;
        // Users without the privilege get a query that returns only their own schema. SELECT user
        // FROM dual yields the connected user, and DISTINCT collapses the per-object rows to a
        // single owner row.
        if (!m_isPrivilegeUser)
        {
            setSQLQuery("SELECT DISTINCT owner "
                        + "FROM sys.all_objects WHERE owner = (SELECT user FROM dual)");
        }
    }
    
    /**
     * Returns the table query string depending on the database version
     * @return String table query string depending on the database version
     */
    protected String _getTableQuery()
    {
        String query = "";

        // Form the query depending on the DB Version
        if (getSession() == null) 
        {
			// Without a session the database version cannot be checked, so this query goes
			// straight to dba_objects filtered on object type TABLE.
			query = "SELECT DISTINCT owner FROM sys.dba_objects WHERE object_type = '" +
				"TABLE" +
				 "' AND owner NOT IN ('CTXSYS', 'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'PUBLIC') ORDER BY owner";
		} 
		else 
		{
			// 8.0 databases are queried through dba_all_tables and all others through dba_tables.
			// Both exclude the same system owners.
			if (_is80db()) { /* 8.0.x db */
				query = "SELECT username FROM sys.dba_users WHERE exists " +
					"(SELECT * FROM sys.dba_all_tables WHERE owner NOT IN ('CTXSYS', " +
					"'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'PUBLIC') AND username = owner) " +
					 "ORDER BY username";
			} else {
				query = "SELECT username FROM sys.dba_users WHERE exists " +
					"(SELECT * FROM sys.dba_tables WHERE owner NOT IN ('CTXSYS', " +
					"'MDSYS', 'ORDPLUGINS', 'ORDSYS', 'PUBLIC') AND username = owner) " +
					 "ORDER BY username";
			}
		}        
        return query;
    }
    
    /**
     * Creates the item that represents the items at resIdx index in the results array    
     * @param parent parent for the item
     * @param resIdx index in the results array
     *
     * @return DTreeItem the newly created item
     */
    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int resIdx)
    {
        DTreeItem pItem;
        // The privilege flag is passed on so the child source is built with the same setting as
        // this one.
        String cmdbString = VxxTypes.getViewByObjectType("oracle_sysman_table");
		VtonObjectsSource tSource =  new VtonObjectsSource(getTree(),
                                getSession(),
                                getResultAt(resIdx),
                                13,
                                20,
                                null,
				m_isPrivilegeUser);
		pItem = new VtaEmTreeSQLParentNode(  	tSource,
										null,
										cmdbString,
										getSession());
        
        return pItem;
    }
}
