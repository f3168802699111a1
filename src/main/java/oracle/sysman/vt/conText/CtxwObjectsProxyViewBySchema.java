/*
 * Grid proxy for the multi-column widget listing every Text object owned by one schema. Each row
 * has a name column and a type column. treeSelectionChanged picks the SQL list from the session's
 * user type and records whether the database is 8.1.7 or later. getMCWProperty and getSQLforMCW
 * then use both to choose the statement.
 */
package oracle.sysman.vt.conText;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;

public class CtxwObjectsProxyViewBySchema extends CtxwGridProxy
                                          implements PopupMenuSource
{
    private        String           m_schema;
    /**
     * This stays null until a selected node has a session; getSQLforMCW falls back to user type 0.
     */
    private		    VdbSQLList       m_SQLList;

    public CtxwObjectsProxyViewBySchema(DataDrivenTree tree, String schema)
    {
        super(tree);
        m_schema        = schema;
        m_SQLList      = null;
    }


    public void treeSelectionChanged(DTreeSelectionEvent      event,
                                     TreeItem                 node  )
    {
       // The list is cleared first, so a node without a session leads to the user type 0 fallback.
       m_SQLList = null;
       if (node instanceof VtaEmTreeSQLNode)
       {
          VdbIDLSession session = ((VtaEmTreeSQLNode)node).getSession();
          if (session != null)
          {
             m_SQLList = new CtxwMCWSQLList(CtxwSession.lookupUserType(session));
          }
	  // The version flag is updated for any SQL node, whether or not a session was found.
	  m_versionAfter816 = (CtxwSession.compareDBVersion(session, "8.1.7") >= 0);
       }

       super.treeSelectionChanged(event, node);
    }

    protected EMMCWProperty getMCWProperty()
    {
	   CtxwEMMCWProperty ret = null;
       ret = new CtxwEMMCWProperty(null, null);
	   
       // Row ids come from column 0 with the schema and a dot as prefix, and column 1 gives each
       // row's own type.
       ret.idPrefix = m_schema + ".";
       ret.idColumns = new int[1];
       ret.idColumns[0] = 0;
       ret.typeColumn = 1;
       // The SQL is built now, so it reflects the last selection's version flag and statement
       // list.
       ret.dataSourceSQL = this.getSQLforMCW();
       ret.defaultColumnWidths = new int[2];
       ret.defaultColumnWidths[0] = 250; 
       ret.defaultColumnWidths[1] = 110; 
       ret.setColumnHeaderMsgID("Ctxw", new String[]{"4086", "6014"});
      
       return ret;
    }
    
    protected String getSQLforMCW()
    {
	   String sqlIDString = null;
       VdbParamList params = new VdbParamList();
       VdbSQLItem item = null;
      
       // Without a selected session, the statement list for user type 0 is used.
       if (m_SQLList == null)
         m_SQLList = new CtxwMCWSQLList(0);

       // The schema is supplied six times, and both statement ids receive this same parameter
       // list.
       params.addItem(m_schema);
       params.addItem(m_schema);
       params.addItem(m_schema);
       params.addItem(m_schema);
       params.addItem(m_schema);
       params.addItem(m_schema);

       // The column names must match that of the MCW object
       if (m_versionAfter816)
       {
		sqlIDString = "MCWAllObjectsAfter816";
       }
       else 
		sqlIDString = "MCWAllObjects";

       // The id is always set here, so null is returned only when the list lacks that statement.
       if (sqlIDString != null && ((item = m_SQLList.getSQLItem(sqlIDString)) != null))			
         return item.doSubs(params);

       return null;
    }
    /**
     * Declared after the methods but still initialised to false at construction, so pre-8.1.7
     * statements apply until a selection sets it.
     */
    private boolean m_versionAfter816	= false;
}
