/*
 * Feeds schema-object rows into a data-driven tree, with extra handling for tables and their
 * partitions. For users without the privilege flag, the constructor replaces the superclass SQL: a
 * table listing for type ID 13, or a partition listing for type ID 18 under parent type 13. When
 * the database reports option code 0, each table row becomes a parent node backed by a nested
 * partition source for that table. Otherwise each row becomes a leaf table node.
 */
package oracle.sysman.vto.vton;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.vtts.VttsObjectsSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;
import oracle.sysman.vtt.vtts.VttsSubObjectChildNode;

public class VtonObjectsSource extends VttsObjectsSource 
{
   private String m_schema;
   private boolean m_isPrivilegeUser = true;

   protected boolean m_bPartitioningOption = false;
   private int m_typeID;
   private String m_parent;
   
   public VtonObjectsSource(DataDrivenTree tree, VdbIDLSession session, 
      String schemaName, int typeID, int parentTypeID, String parent,
      boolean isPrivilegeUser)
   {
      super(tree, session, schemaName, typeID, parentTypeID, parent);
      m_schema = schemaName;
      m_isPrivilegeUser =  isPrivilegeUser;
      // Checked once when the source is built; internal_createItem then decides the node kind from
      // this flag.
      m_bPartitioningOption = _isPartitioningOption(session);

      // queries used for unprivileged users
      if (m_isPrivilegeUser == false)
      {
	m_typeID = typeID;
	m_parent = parent;
	switch (m_typeID) 
	{
	case 13:
	  {
	    // check db version and iotables

	    int nVer = 0;
	    boolean iot = false;

	    try
	      {
		if (session != null)
		  {
		    

		    // Version 8.0 or later sets nVer to 1. Option code 1 is checked only for such
		    // versions, and iot is true only when it is supported.
		    if (session.compareDatabaseProductVersionTo("8.0") >= 0)
		      nVer = 1;
		    else
		      nVer = 0;
		    if (nVer != 0)
		      if (session.isOptionSupported((short) 1))
			iot = true;
		      else iot = false;
		  }
	      }
	    catch (VdbLostConnectionException lce) { nVer = 0; }
	    catch (VdbSQLException  sqle) { nVer = 0; }

	    // Only the iot branch adds the nested <> 'YES' filter. The iot_type column is selected
	    // whenever the version is 8.0 or later, and pre-8.0 databases get table_name alone.
	    if (iot)
	    super.setSQLQuery("SELECT table_name, iot_type"+
			  " FROM sys.dba_tables "+
			  "WHERE owner = ?" +
                  " AND nested <> 'YES'" +
			  " ORDER BY 1");

	    else if (nVer != 0)
	    super.setSQLQuery("SELECT table_name, iot_type"+
			  " FROM sys.dba_tables "+
			  "WHERE owner = ?" +
			  " ORDER BY 1");
	    else
	    super.setSQLQuery("SELECT table_name"+
			  " FROM sys.dba_tables "+
			  "WHERE owner = ?" +
			  " ORDER BY 1"); 
	  }
	break;

	case 18 :
	  {
	    if (parentTypeID == 13)
	      {

		// The owner is bound to the ? parameter, while the parent table name is inlined with
		// single quotes doubled: O'T becomes 'O''T'. Rows come in partition_position order.
		super.setSQLQuery("SELECT partition_name"+
			  " FROM sys.dba_tab_partitions "+
			  "WHERE table_owner = ?" +
			  " AND table_name = '" + (m_parent == null ? null : m_parent.replace("'", "''")) + "'" + 
			  " ORDER BY partition_position" );
	    }
	  }
	break;

	default :
	  
	  break;
	}	  
      }
   }   
    
   /**
    * quickCreateCount indexes the current result row; its first column, the table name, becomes
    * the parent of the nested partition source.
    */
   protected DTreeItem internal_createItem(DTreeDeferringParent parent, int quickCreateCount) 
   {
      DTreeItem treeItem = null;	
      TreeProxy treeProxy = null;

      // When we have Partitioning option, we have to create nodes specific
      // to Partitioning folder
      if (m_bPartitioningOption)
      {
	 VttsObjectsSource source = null;
	 
	 if (m_isPrivilegeUser)
	   source = new VttsObjectsSource (getTree(), getSession(), 
			  m_schema, 18, 13,
			  getResultAt(quickCreateCount));
	 else
	 {
	     // Unprivileged users get a nested VtonObjectsSource of type 18, so its partition query is
	     // the one built in the constructor.
	     source = new VtonObjectsSource (getTree(), getSession(), 
					  m_schema, 18, 13,
					  getResultAt(quickCreateCount), m_isPrivilegeUser);
	     // A source that is itself of type 18 returns a partition leaf for its parent table
	     // instead of another table parent node.
	     if (m_typeID == 18)
		return new VttsSubObjectChildNode(treeProxy, 
						  "oracle_sysman_partition", getSession(), m_schema, m_parent);
	 }
	 treeItem = new VttsSchemaParentNode (source, treeProxy, 
			 "oracle_sysman_table", getSession(), m_schema);
      }     
      else
      {
	 // Without the option, tables have no partition folder and become leaves.
	 treeItem = new VttsSchemaChildNode(treeProxy, "oracle_sysman_table", 
                                            getSession(), m_schema);
      }
      return treeItem;    
   }
     
   /**
    * Is partitioning option supported or not for this database
    */
   private boolean _isPartitioningOption(VdbIDLSession Idlsession)
   {
      // Any connection or SQL error, or a null session, is treated as option not supported.
      boolean isOptionSupported = false;
      try
      {
	 if (Idlsession != null)
	    isOptionSupported = Idlsession.isOptionSupported(
			    (short) 0);
      }
      catch (VdbLostConnectionException e)
      {}
      catch (VdbSQLException e)
      {}
      
      return isOptionSupported;
   }   
}
