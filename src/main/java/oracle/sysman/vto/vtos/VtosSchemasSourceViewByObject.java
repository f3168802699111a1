/*
 * Supplies the schema level of a data-driven tree by fixing its owner query when constructed. The
 * query depends on two flags: whether the user is privileged, and whether DBMS_STATS is used,
 * which decides if cluster owners count. internal_createItem turns each result row into a parent
 * node whose children come from a VtosObjectsSourceForAnalyze, which receives the same DBMS_STATS
 * flag. The query must be set in the constructor, before the tree asks for items.
 */
package oracle.sysman.vto.vtos;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.vtts.VttsSchemasSourceViewByObject;
import oracle.sysman.vxx.VxxTypes;

/**
 * Retrieves the schemas owning tables or indexes (and clusters when
 * DBMS_STATS is not used); a non-privileged user only sees his own schema.
 */
public class VtosSchemasSourceViewByObject extends VttsSchemasSourceViewByObject
{
	private boolean m_isPrivilegeUser=false;
	private boolean m_useDbmsStats = false;
	
	public VtosSchemasSourceViewByObject(DataDrivenTree tree, VdbIDLSession idlSession, int viewByType, boolean isPrivilegeUser, boolean useDbmsStats)
	{
		super(tree, idlSession, viewByType);
	
		m_isPrivilegeUser=isPrivilegeUser;
		m_useDbmsStats = useDbmsStats;

                // Clusters are only listed when DBMS_STATS is not used.
                String clusterStmtPart = "";
                // With DBMS_STATS in use the extra condition stays empty, so only tables and
                // indexes decide which owners appear.
                if (!m_useDbmsStats)
                    clusterStmtPart = "or object_type='CLUSTER'";
                             
		// Non-privileged users query all_objects filtered to the session user; privileged users
		// query dba_objects across all owners except SYS.
		if(!m_isPrivilegeUser)
			super.setSQLQuery("SELECT DISTINCT owner " + "FROM sys.all_objects " + "WHERE owner = " +
                                          "(SELECT user FROM dual) and (object_type ='TABLE' or object_type='INDEX'" + clusterStmtPart + ")");
		else
			super.setSQLQuery("SELECT DISTINCT owner " + "FROM sys.dba_objects " + "WHERE owner !='SYS'  and (object_type ='TABLE' " +
                                          "or object_type='INDEX'" + clusterStmtPart + ")");
	}

/**
 * Builds one schema node for the row at index; getResultAt(index) supplies that row's schema name.
 */
protected DTreeItem internal_createItem(DTreeDeferringParent object, int index)
{
	VxxTypes.getViewByObjectType("oracle_sysman_table");

	// Passes the DBMS_STATS flag along so the objects listed under the schema follow the same rule
	// as the schema query.
	VtosObjectsSourceForAnalyze ds = new VtosObjectsSourceForAnalyze(getTree(), 
		getSession(), getResultAt(index), m_useDbmsStats);

	return new VtaEmTreeSQLParentNode(ds, null, "oracle_sysman_schema", getSession());
}	

}
