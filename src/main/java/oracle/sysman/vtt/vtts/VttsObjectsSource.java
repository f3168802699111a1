/*
 * Supplies the rows and child nodes for one category of schema objects in a database tree. The
 * constructor picks, from the object type and the parent node's type, an icon list and a SQL
 * query, and getBinds fills that query's single placeholder with the schema owner. For each result
 * row, internal_getData picks the label and icon from extra result columns such as status, index
 * type, IOT type or resource flags. internal_createItem builds the child node, often taking the
 * owner from a result column instead of the schema. Column positions read in these methods must
 * match the SELECT lists set in the constructor, and the spatial-table helpers cache matching
 * table names per schema.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * the datasource for schema objects
 * NOTE: unique column value of dataSource must be the first column(for which an property in a TreeItemData can be displayed) 
 */
public class VttsObjectsSource extends VttSQLDataSource {

  /**
   * Owner bound to the query placeholder and passed to every created node unless a row supplies
   * its own owner column.
   */
  private String m_schema;
  /**
   * Object type handled by this source; it selects the icon list and query in the constructor and
   * the node class in internal_createItem.
   */
  private int m_typeID;
  /**
   * Name of the parent object; it is escaped and inlined as a literal into index, table, trigger,
   * partition and snapshot-log queries that list children of one object.
   */
  private String m_parent;  // parent tree item name in the db tree
  /**
   * Type of the parent node: 13 (table) and 0 (cluster) switch queries to filter by m_parent, and
   * 4 (index) is used for partitions.
   */
  private int m_parentTypeID; // parent tree item typeID

  /**
   * Only set in the index and table cases; for other types it stays false.
   */
  private boolean m_bDB80OrAbove = false; // DB 8.0 or above?
  private boolean m_bJavaOption = false; // Java option supported?
  private boolean m_bSpatialSupported = false;

  private Vector m_spatialTables = null;
  /**
   * Schema whose spatial table names are currently held in m_spatialTables; initSpatialTable skips
   * the query when it equals m_schema.
   */
  private String m_queriedSchema = ""; // The schema the spatial tables are found

  /**
   * constructor
   */
  public VttsObjectsSource(DataDrivenTree dataDrivenTree, VdbIDLSession session, String schema, int typeID, int parentTypeID, String parent) {

	// Base setup must run before setImageList and setSQLQuery, which store state in the inherited
	// data source.
	super(dataDrivenTree, session);
	m_schema = schema;
	m_typeID = typeID;
	m_parentTypeID = parentTypeID;
	m_parent = parent;
	m_spatialTables = new Vector();

	// init icon list and query
	ImageBundle bundle = new ImageBundle(dataDrivenTree.getImageLoader(), "Vta");

	try {
	  // A failed option check is swallowed so construction never fails here; the flag then stays
	  // false and synonym and Java-source queries that depend on it fall back.
	  m_bJavaOption = session.isOptionSupported((short) 19);
	} catch (Exception ex) {
	  // Java option stays unsupported
	}

	// Each case sets icons and a query; types not listed, and parent types a case does not handle,
	// leave both unset.
	switch (m_typeID) {
	  // ** 0 ** Cluster
	case 0:
	  setImageList(new Image[] {
		bundle.getImage("2105")
	  });
	  setSQLQuery("SELECT cluster_name FROM sys.dba_clusters WHERE owner = ? ORDER BY 1");
	  break;

	  // ** 1 ** DB link
	case 1:
	  setImageList(new Image[] {
		bundle.getImage("2106")
	  });
	  setSQLQuery("SELECT db_link FROM sys.dba_db_links WHERE owner = ? ORDER BY 1");
	  break;

	  // ** 3,  5,  6 ,    7 ** Function, Package, Package Body, Procedure
	case 3:
	case 5:
	case 6:
	case 7:
	  // The four types share one status query; the second icon of each pair is shown when the
	  // status column is not valid.
	  if (m_typeID == 3) {
		setImageList(new Image[] {
		  bundle.getImage("2108"),
		  bundle.getImage("2138")
		});
	  } else if (m_typeID == 5) {
		setImageList(new Image[] {
		  bundle.getImage("2109"),
		  bundle.getImage("2139")
		});
	  } else if (m_typeID == 6) {
		setImageList(new Image[] {
		  bundle.getImage("2110"),
		  bundle.getImage("2140")
		});
	  } else { // Procedure
	    setImageList(new Image[]{
	      bundle.getImage("2111"),
	      bundle.getImage("2141")});
	  }
	  // The object type name comes from VxxTypeConstants, so the query returns name in column 0
	  // and status in column 1.
	  setSQLQuery("SELECT object_name, status FROM sys.dba_objects WHERE owner = ? AND object_type = '" + VxxTypeConstants.typeIndextoName(m_typeID) + "' ORDER BY 1");
	  break;

	  // ** 4 ** Index
	case 4:
	  setImageList(new Image[] {
		bundle.getImage("2112"), bundle.getImage("2127")
	  });
	  // Both flags fall back to false when the version or option check fails, which selects the
	  // plainest query below.
	  if (session != null)
		try {
		  m_bDB80OrAbove = session.compareDatabaseProductVersionTo("8.0") >= 0;
		  boolean bTest = session.isOptionSupported((short) 18);
		  m_bSpatialSupported = bTest;
		} catch (VdbLostConnectionException ex) {
		  m_bDB80OrAbove = false;
		  m_bSpatialSupported = false;
		} catch (VdbSQLException ex) {
		  m_bDB80OrAbove = false;
		  m_bSpatialSupported = false;
		}

	  // Under parent type 20 the owner is bound, and with spatial support ITYP_NAME is column 1,
	  // where _isSpatialIndex reads it.
	  if (m_parentTypeID == 20) {
		if (!m_bSpatialSupported) {
		  if (!m_bDB80OrAbove)
			setSQLQuery("SELECT index_name FROM sys.dba_indexes WHERE owner = ? ORDER BY 1");
		  else
			setSQLQuery("SELECT index_name FROM sys.dba_indexes WHERE owner = ? AND index_type != 'IOT - TOP' ORDER BY 1");
		} else {
		  if (!m_bDB80OrAbove)
			setSQLQuery("SELECT index_name, ITYP_NAME FROM sys.dba_indexes WHERE owner = ? ORDER BY 1");
		  else
			setSQLQuery("SELECT index_name, ITYP_NAME FROM sys.dba_indexes WHERE owner = ? AND index_type != 'IOT - TOP' ORDER BY 1");
		}
	  } else if (m_parentTypeID == 13) {
		// Under a table the rows carry the index owner in column 1, and with spatial support
		// ITYP_NAME is column 2.
		if (!m_bSpatialSupported) {
		  if (!m_bDB80OrAbove)
			setSQLQuery("SELECT index_name, owner FROM sys.dba_indexes WHERE table_type = 'TABLE' AND table_owner = ? AND table_name = '" + _escapeLiteral(m_parent) + "' ORDER BY 1");
		  else
			setSQLQuery("SELECT index_name, owner FROM sys.dba_indexes WHERE table_type = 'TABLE' AND table_owner = ? AND table_name = '" + _escapeLiteral(m_parent) + "' AND index_type != 'IOT - TOP' ORDER BY 1"); }
		else {
		  if (!m_bDB80OrAbove)
			setSQLQuery("SELECT index_name, owner, ITYP_NAME FROM sys.dba_indexes WHERE table_type = 'TABLE' AND table_owner = ? AND table_name = '" + _escapeLiteral(m_parent) + "' ORDER BY 1");
		  else
			setSQLQuery("SELECT index_name, owner, ITYP_NAME FROM sys.dba_indexes WHERE table_type = 'TABLE' AND table_owner = ? AND table_name = '" + _escapeLiteral(m_parent) + "' AND index_type != 'IOT - TOP' ORDER BY 1");
		}
	  } else if (m_parentTypeID == 0) {
		// Cluster indexes have no spatial variant, and internal_getData gives them the default row
		// data because it only checks parent types 20 and 13.
		setSQLQuery("SELECT index_name, owner FROM sys.dba_indexes WHERE table_type = 'CLUSTER' AND table_owner = ? AND table_name = '" + _escapeLiteral(m_parent) + "' ORDER BY 1");
	  }
	  break;

	  // ** 11 ** Sequence
	case 11:
	  setImageList(new Image[] {
		bundle.getImage("2104")
	  });
	  setSQLQuery("SELECT sequence_name FROM sys.dba_sequences WHERE sequence_owner = ? ORDER BY 1");
	  break;

	  // ** 12 ** Synonym
	case 12:
	  setImageList(new Image[] {
		bundle.getImage("2103")
	  });
	  // With the option flag set, an outer join to javasnm replaces a short synonym name by its
	  // long name when one exists, else keeps synonym_name.
	  if (m_bJavaOption)
		setSQLQuery("SELECT NVL(l.longname, s.synonym_name) FROM sys.dba_synonyms s, javasnm l WHERE s.synonym_name = l.short(+) and s.owner = ? ORDER BY 1");
	  else
		setSQLQuery("SELECT synonym_name FROM sys.dba_synonyms WHERE owner = ? ORDER BY 1");
	  break;

	  // ** 13 ** Table
	case 13:
	  setImageList(new Image[] {
		bundle.getImage("2101"), bundle.getImage("2125"), bundle.getImage("2126")});

	  // Local flag that only chooses between dba_all_tables and dba_tables below; it is only
	  // checked when the 8.0 test succeeded.
	  boolean bDB81OrAbove = false;
	  if (session != null)
		try {
		  m_bDB80OrAbove = session.compareDatabaseProductVersionTo("8.0") >= 0;
		  bDB81OrAbove = m_bDB80OrAbove ? session.isOptionSupported((short) 1) : false;
		  m_bSpatialSupported = session.isOptionSupported((short) 18);
		} catch (VdbLostConnectionException ex) {
		  m_bDB80OrAbove = false;
		  m_bSpatialSupported = false;
		} catch (VdbSQLException ex) {
		  m_bDB80OrAbove = false;
		  m_bSpatialSupported = false;
		}

	  // Under parent type 20 the 8.0-or-later queries add iot_type as column 1, which _isIOT
	  // reads; older databases return only the name.
	  if (m_parentTypeID == 20) {
		if (bDB81OrAbove)
		  setSQLQuery("SELECT table_name, iot_type FROM sys.dba_all_tables WHERE owner = ? and nested <> 'YES' AND (iot_type is null or iot_type = 'IOT') ORDER BY 1");
		else if (m_bDB80OrAbove) {
		  setSQLQuery("SELECT table_name, iot_type FROM sys.dba_tables WHERE owner = ? AND (iot_type is null or iot_type = 'IOT') ORDER BY 1");
		}
		else
		  setSQLQuery("SELECT table_name FROM sys.dba_tables WHERE owner = ? ORDER BY 1");

	  } else if (m_parentTypeID == 0) {
		// Both privileged queries return table name then owner; the placeholder is the cluster
		// owner, and the cluster name is inlined.
		if (session.hasAdditionalDbappsPrivs()) {
		  if (m_bDB80OrAbove) // Select all tables from USER$, TAB$, OBJ$ O, CLU#,
			// table_name, user_number
			setSQLQuery("SELECT O.NAME, U.NAME FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO, SYS.USER$ CU WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND CO.NAME = '" +
						_escapeLiteral(m_parent) + "' AND CU.NAME = ? AND T.OBJ# = O.OBJ# AND T.BOBJ# = CO.OBJ#");
		  else
			setSQLQuery("SELECT O.NAME, U.NAME FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO, SYS.USER$ CU WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND CO.NAME = '" +
						_escapeLiteral(m_parent) + "' AND CU.NAME = ? AND T.OBJ# = O.OBJ# AND T.CLU# = CO.OBJ#");
		} else
		  setSQLQuery("SELECT table_name, owner FROM sys.dba_tables WHERE owner = ? AND cluster_name = '" + _escapeLiteral(m_parent) + "' ORDER BY 1");

	  }
	  break;

	  // ** 15 ** Trigger
	case 15:
	  setImageList(new Image[] {
		bundle.getImage("2113"),
		bundle.getImage("2143")
	  });
	  // Under parent type 20 status is column 1, while under a table column 1 is the trigger owner
	  // and status moves to column 2.
	  if (m_parentTypeID == 20) {
		setSQLQuery("SELECT object_name, status FROM dba_objects WHERE owner = ? AND object_type='TRIGGER' order by 1");
	  } else if (m_parentTypeID == 13) {
		setSQLQuery("SELECT /*+ ALL_ROWS */ t.trigger_name, t.owner, o.status FROM sys.dba_triggers t, sys.dba_objects o WHERE t.table_owner = ? AND " +
					"t.table_name = '" + _escapeLiteral(m_parent) + "' AND " +
					"t.owner = o.owner AND " +
					"t.trigger_name = o.object_name and o.object_type = 'TRIGGER' " +
					"ORDER BY 1");
	  }
	  break;

	  // ** 17 ** View
	case 17:
	  setImageList(new Image[] {
		bundle.getImage("2102"), bundle.getImage("2137")
	  });
	  setSQLQuery("SELECT object_name \"View\", status \"Status\" FROM sys.dba_objects WHERE object_type = 'VIEW'  and owner = ? ORDER BY 1");
	  break;

	  // ** 18 ** Partition
	case 18:
	  // A partition list needs an index or table parent; the parent name is inlined and rows come
	  // back in partition position order.
	  if (m_parentTypeID == 4) {
		setImageList(new Image[] {
		  bundle.getImage("2115")
		});
		setSQLQuery("SELECT partition_name FROM sys.dba_ind_partitions WHERE index_owner = ? AND index_name = '" + _escapeLiteral(m_parent) + "' ORDER BY partition_position");
	  } else if (m_parentTypeID == 13) {
		setImageList(new Image[] {
		  bundle.getImage("2114")
		});
		setSQLQuery("SELECT partition_name FROM sys.dba_tab_partitions WHERE table_owner = ? AND table_name = '" + _escapeLiteral(m_parent) + "' ORDER BY partition_position");
	  }
	  break;

	  // ** 26 ** Queue Table
	case 26:
	  setImageList(new Image[] {
		bundle.getImage("2116")
	  });
	  setSQLQuery("SELECT queue_table FROM sys.dba_queue_tables WHERE owner = ? ORDER BY 1");
	  break;

	  // ** 28 ** Array Type
	case 28:
	  setImageList(new Image[] {
		bundle.getImage("2118")
	  });
	  setSQLQuery("SELECT type_name FROM sys.dba_coll_types WHERE owner = ? and coll_type = 'VARYING ARRAY' ORDER BY 1");
	  break;

	  // ** 29 ** TABLE Type
	case 29:
	  setImageList(new Image[] {
		bundle.getImage("2119")
	  });
	  setSQLQuery("SELECT type_name FROM sys.dba_coll_types WHERE owner = ? and coll_type = 'TABLE' ORDER BY 1");
	  break;

	  // ** 30 ** Object Type
	case 30:
	  setImageList(new Image[] {
		bundle.getImage("2120")
	  });
	  setSQLQuery("SELECT /*+ ALL_ROWS */ type_name FROM sys.dba_types WHERE owner = ? and typecode = 'OBJECT' ORDER BY 1");
	  break;

	  // ** 31 ** Refresh Group
	case 31:
	  setImageList(new Image[] {
		bundle.getImage("2121")
	  });
	  setSQLQuery("SELECT rname FROM sys.dba_refresh WHERE rowner = ? ORDER BY 1");
	  break;

	  // ** 32 ** Snapshot
	case 32:
	  setImageList(new Image[] {
		bundle.getImage("2122")
	  });

	  setSQLQuery("SELECT name FROM sys.dba_snapshots WHERE owner = ? ORDER BY 1");
	  break;

	  // ** 33 ** Snapshot Log
	case 33:
	  setImageList(new Image[] {
		bundle.getImage("2123")
	  });

	  // The master filter applies only when a non-empty table name is present; otherwise every log
	  // of the owner is listed.
	  if (m_parentTypeID == 13 && m_parent != null && !m_parent.equals(""))
		setSQLQuery("SELECT distinct log_table FROM sys.dba_snapshot_logs WHERE log_owner = ? AND master = '" + _escapeLiteral(m_parent) + "' ORDER BY 1");
	  else
		setSQLQuery("SELECT distinct log_table FROM sys.dba_snapshot_logs WHERE log_owner = ? ORDER BY 1");

	  break;

	  // ** 56 ** Java source
	case 56:
	  // Always true inside this case, so the two icons are always set.
	  if (m_typeID == 56) {
		setImageList(new Image[] {
		  bundle.getImage("2124"), bundle.getImage("2144")
		});
	  }
	  // Like the synonym query, this outer-joins javasnm to show long names when present, and
	  // status is column 1.
	  setSQLQuery("SELECT NVL(l.longname, s.object_name), s.status FROM sys.dba_objects s, javasnm l WHERE s.object_name = l.short(+) and s.owner = ? AND s.object_type = '" + VxxTypeConstants.typeIndextoName(m_typeID) + "' ORDER BY 1");

	  break;

	  // ** 78 ** Dimension
	case 78:
	  setImageList(new Image[] {
		bundle.getImage("2129")
	  });
	  setSQLQuery("SELECT dimension_name FROM sys.dba_dimensions WHERE owner = ? ORDER BY 1");
	  break;

	  // ** 158 ** XML Schema 
	case 158:
	  setImageList(new Image[] {
		bundle.getImage("2133")
	  });
	  setSQLQuery("SELECT distinct schema_url, local FROM sys.dba_xml_schemas WHERE owner = ? ORDER BY 1");
	  break;

	  // ** 164 ** XDB resources
	case 164:
	  // XDB resources use a separate image bundle; image 0 is for non-folders and image 1 for
	  // folders, as chosen in internal_getData.
	  ImageBundle xdbBundle = new ImageBundle(dataDrivenTree.getImageLoader(), "VtXDB");
	  setImageList(new Image[] {
		xdbBundle.getImage("1007"), xdbBundle.getImage("1006")
	  });
	  // This query has no placeholder, which is why getBinds returns null for this type; column 1
	  // holds the resource flags text.
	  setSQLQuery("SELECT extract(res, '/Resource/DisplayName/text()').getStringVal(), extract(res,'/Resource/Flags/text()').getStringVal() from resource_view where under_path(res, 1, '/')=1");
	  break;

	default:
	  break;
	}
  }

  /**
   * doubles single quotes so the value can be placed inside a SQL string literal
   */
  private static String _escapeLiteral(String value) {
	// A null name stays null, so the concatenated query would contain the text null inside quotes.
	if (value == null) {
	  return null;
	}
	// Example: the name A'B becomes A''B, so the quote stays inside the SQL literal.
	return value.replace("'", "''");
  }

  /**
   * Every query set in the constructor except the XDB one has exactly one placeholder, bound to
   * the owner; for type 164 null is returned as there is nothing to bind.
   */
  protected String[] getBinds() {
	  String[] binds = null;
	  if (m_typeID != 164)
		  binds = new String[] {m_schema};
	  return binds;
  }

  /**
   * creates the tree node for the given result row
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index) {

    // Each case returns its own node, and unhandled types fall through to return null.
    Object child = null;
	Object item = null;
	switch (m_typeID) {
	  // ** 0 ** Cluster
	case 0:
	  // Parent nodes get a source built from the row's name in column 0, so they can list their
	  // own children.
	  VttsOneClusterSource oneClusterSource = new VttsOneClusterSource(getTree(), getSession(), m_schema, getResultAt(index));
	  VttsOneClusterProxy oneClusterProxy = new VttsOneClusterProxy(getTree());
	  child = new VttsSchemaParentNode(oneClusterSource, oneClusterProxy, "oracle_sysman_cluster", getSession(), m_schema);
	  return (DTreeItem)child;

	  // ** 1 ** DB link
	case 1:
	  VttsOneDBLinkProxy oneDBLinkProxy = new VttsOneDBLinkProxy(getTree());
	  child = new VttsSchemaChildNode(oneDBLinkProxy, "oracle_sysman_dblink", getSession(), m_schema);
	  return (DTreeItem)child;

	  // ** 3 ** Function
	case 3:
	  VttsOneFunctionProxy oneFunctionProxy = new VttsOneFunctionProxy(getTree());
	  child = new VttsSchemaChildNode(oneFunctionProxy, "oracle_sysman_function", getSession(), m_schema);
	  return (DTreeItem)child;
	  
	  // ** 4 ** Index
	case 4:
	  // Under a table or cluster, column 1 of the index query is the owner, which can differ from
	  // the table owner bound in the query.
	  String newSchema = m_schema; // under a table or cluster the owner comes from the result row
	  if ((m_parentTypeID == 13) || (m_parentTypeID == 0)) {
		newSchema = getResultAt(index, 1);
	  }
	  VttsOneIndexSource oneIndexSource = new VttsOneIndexSource(getTree(), getSession(), newSchema, getResultAt(index));
	  VttsOneIndexProxy oneIndexProxy = new VttsOneIndexProxy(getTree());
	  child = new VttsSchemaParentNode(oneIndexSource, oneIndexProxy, "oracle_sysman_index", getSession(), newSchema);
	  return (DTreeItem)child;

	  // ** 5 ** Package
	case 5:
	  VttsOnePackageProxy onePackageProxy = new VttsOnePackageProxy(getTree());
	  child = new VttsSchemaChildNode(onePackageProxy, "oracle_sysman_package", getSession(), m_schema);
	  return (DTreeItem)child;

	  // ** 6 ** Package Body
	case 6:
	  VttsOnePackageBodyProxy onePackageBodyProxy = new VttsOnePackageBodyProxy(getTree());
	  child = new VttsSchemaChildNode(onePackageBodyProxy, "oracle_sysman_packageBody", getSession(), m_schema);
	  return (DTreeItem)child;

	  // ** 7 ** Procedure
	case 7:
	  VttsOneProcedureProxy oneProcedureProxy = new VttsOneProcedureProxy(getTree());
	  child = new VttsSchemaChildNode(oneProcedureProxy, "oracle_sysman_procedure", getSession(), m_schema);
	  return (DTreeItem)child;
	  
	  // ** 11 ** Sequence
	case 11:
	  VttsOneSequenceProxy oneSequenceProxy = new VttsOneSequenceProxy(getTree());
	  child = new VttsSchemaChildNode(oneSequenceProxy, "oracle_sysman_sequence", getSession(), m_schema);
	  return (DTreeItem)child;

	  // ** 12 ** Synonym
	case 12:
	  VttsOneSynonymProxy oneSynonymProxy = new VttsOneSynonymProxy(getTree());
	  child = new VttsSchemaChildNode(oneSynonymProxy, "oracle_sysman_synonym", getSession(), m_schema);
	  return (DTreeItem)child;

	  // ** 13 ** Table
	case 13:
	  String tableSchema = m_schema; 
	  // Only the cluster queries return the table owner in column 1; under parent type 20 column 1
	  // is iot_type, so m_schema is kept there.
	  if (m_parentTypeID == 0) // table in Cluster, then get new schema 
		tableSchema = getResultAt(index, 1);

	  VttsOneTableSource oneTableSource = new VttsOneTableSource(getTree(), getSession(), tableSchema, getResultAt(index));
	  VttsOneTableProxy oneTableProxy = new VttsOneTableProxy(getTree());
	  child = new VttsSchemaParentNode(oneTableSource, oneTableProxy, "oracle_sysman_table", getSession(), tableSchema);
	  return (DTreeItem)child;
	  
	  // ** 15 ** Trigger
	case 15:
	  VttsOneTriggerProxy oneTriggerProxy = new VttsOneTriggerProxy(getTree());
	  String triggerSchema = m_schema;
	  // Under a table, column 1 of the trigger query is the trigger owner, and status is column 2.
	  if (m_parentTypeID == 13) {
		triggerSchema = getResultAt(index, 1);
	  }
	  child = new VttsSchemaChildNode(oneTriggerProxy, "oracle_sysman_trigger", getSession(), triggerSchema);
	  return (DTreeItem)child;

	  // ** 17 ** View
	case 17:
	  VttsOneViewProxy oneViewProxy = new VttsOneViewProxy(getTree());
	  child = new VttsSchemaChildNode(oneViewProxy, "oracle_sysman_view", getSession(), m_schema);
	  return (DTreeItem)child;
	  
	  // ** 18 ** Partition
	case 18:
	  VttsOnePartitionProxy onePartitionProxy = new VttsOnePartitionProxy(getTree(), m_parentTypeID);
	  // Partitions use a sub-object node that also carries the parent index or table name.
	  child = new VttsSubObjectChildNode(onePartitionProxy, "oracle_sysman_partition", getSession(), m_schema, m_parent);
	  return (DTreeItem)child;
	  
	  // ** 26 ** Queue Table
	case 26:
	  VttsOneQueueTableSource oneQueueTableSource = new VttsOneQueueTableSource(getTree(), getSession(), m_schema, getResultAt(index));
	  VttsOneQueueTableProxy oneQueueTableProxy = new VttsOneQueueTableProxy(getTree());
	  child = new VttsSchemaParentNode(oneQueueTableSource, oneQueueTableProxy, "oracle_sysman_queueTable", getSession(), m_schema);
	  return (DTreeItem)child;

	  // ** 28 ** Array Type
	case 28:
	  VttsOneArrayTypeProxy oneArrayTypeProxy = new VttsOneArrayTypeProxy(getTree());
	  child = new VttsSchemaChildNode(oneArrayTypeProxy, "oracle_sysman_arrayType", getSession(), m_schema);
	  return (DTreeItem)child;

	  // ** 29 ** Table Type
	case 29:
	  VttsOneTableTypeProxy oneTableTypeProxy = new VttsOneTableTypeProxy(getTree());
	  child = new VttsSchemaChildNode(oneTableTypeProxy, "oracle_sysman_tableType", getSession(), m_schema);
	  return (DTreeItem)child;

	  // ** 30 ** Object Type
	case 30:
	  VttsOneObjectTypeProxy oneObjectTypeProxy = new VttsOneObjectTypeProxy(getTree());
	  child = new VttsSchemaChildNode(oneObjectTypeProxy, "oracle_sysman_objectType", getSession(), m_schema);
	  return (DTreeItem)child;

	  // ** 31 ** Refresh Group
	case 31:
	  VttsOneRefreshGroupProxy oneRefreshGroupProxy = new VttsOneRefreshGroupProxy(getTree());
	  child = new VttsSchemaChildNode(oneRefreshGroupProxy, "oracle_sysman_refreshGroup", getSession(), m_schema);
	  return (DTreeItem)child;

	  // ** 32 ** Snapshot
	case 32:
	  VttsOneSnapshotProxy oneSnapshotProxy = new VttsOneSnapshotProxy(getTree());
	  String ownerSchema = m_schema;
	  child = new VttsSchemaChildNode(oneSnapshotProxy, "oracle_sysman_snapshot", getSession(), ownerSchema);
	  return (DTreeItem)child;

	  // ** 33 ** Snapshot Log
	case 33:
	  VttsOneSnapshotLogProxy oneSnapshotLogProxy = new VttsOneSnapshotLogProxy(getTree());
	  ownerSchema = m_schema;
	  child = new VttsSchemaChildNode(oneSnapshotLogProxy, "oracle_sysman_snapshotLog", getSession(), ownerSchema);
	  return (DTreeItem)child;

	  // ** 56 ** Java source
	case 56:
	  VttsOneJavaSourceProxy oneJavaSourceProxy = new VttsOneJavaSourceProxy(getTree());
	  ownerSchema = m_schema;
	  child = new VttsSchemaChildNode(oneJavaSourceProxy, "oracle_sysman_java_source", getSession(), ownerSchema);
	  return (DTreeItem)child;

	  // ** 78 ** Dimension
	case 78:
	  VttsOneDimensionProxy oneDimensionProxy = new VttsOneDimensionProxy(getTree());
	  ownerSchema = m_schema;
	  child = new VttsSchemaChildNode(oneDimensionProxy, "oracle_sysman_dimension", getSession(), ownerSchema);
	  return (DTreeItem)child;

	  // ** 158 ** XML Schema 
	case 158:
	  // The local column from the XML schema query is compared exactly with YES; any other value
	  // or null gives false.
	  String localStr = getResultAt(index,1);
	  boolean bLocal = false;
	  if(localStr!= null && localStr.equals("YES"))
		bLocal = true;
	  VttsOneXMLSchemaSource oneXMLSchemaSource = new VttsOneXMLSchemaSource(getTree(), getSession(), m_schema, getResultAt(index), bLocal);
	  VttsOneXMLSchemaProxy oneXMLSchemaProxy = new VttsOneXMLSchemaProxy(getTree());
	  child = new VttsSchemaParentNode(oneXMLSchemaSource, oneXMLSchemaProxy, "oracle_sysman_xml_schema", getSession(), m_schema);
	  return (DTreeItem)child;

	  // ** 164 ** XDB resources
	 case 164:
		// A flags value of exactly 00 marks a folder; the display name is made into a path by
		// prefixing a slash.
		boolean bFolder = getResultAt(index, 1).equals("00");
		VttsOneXDBResourceSource oneXDBResourceSource = 
		  new VttsOneXDBResourceSource(getTree(), getSession(), m_schema, 
										"/" + getResultAt(index));
		VttsOneXDBResourceProxy oneXDBResourceProxy = new VttsOneXDBResourceProxy(getTree(),
																		 m_schema,
																		 "/" + getResultAt(index),
																		 bFolder);
		// Folders get a plain child node without a source, while other resources get a parent node
		// backed by a resource source.
		if(bFolder){
		  child = new VtaEmTreeSQLChildNode(oneXDBResourceProxy, "oracle_sysman_xdb_resources", getSession());
		}else
		  child = new VttsSchemaParentNode(oneXDBResourceSource, oneXDBResourceProxy, "oracle_sysman_xdb_resources", getSession(),m_schema);
		return (DTreeItem)child;

	default:
	  break;
	}
	return null;
  }

  /**
   * internal method: get data at certain line
   */
  protected final Object internal_getData(int lineIndex) {

    // Rows that need a special icon get a TreeItemData of the column-0 label and a chosen image;
    // all other rows use the inherited data.
    Object itemData = null;

	Image[] allImages = getImageList();

	// The spatial branch only applies when the index queries returned the ITYP_NAME column, which
	// happens only under parent type 20 or a table.
	if (m_typeID == 4 && m_bSpatialSupported
		&& (m_parentTypeID == 20 || m_parentTypeID == 13)) {
	  Image image = allImages[0];
	  if (_isSpatialIndex(lineIndex)) {
		image = allImages[1];
	  }
	  itemData = new TreeItemData(getResultAt(lineIndex), image);
	  return itemData;
	} else if (m_typeID == 13 && m_parentTypeID == 20) {

	  Image image = allImages[0];

	  // Before 8.0 the table query has no iot_type column, so the IOT check is skipped.
	  if (m_bDB80OrAbove) {
		if (_isIOT(lineIndex)) {
		  image = allImages[1];
		}
	  }

	  itemData = new TreeItemData(getResultAt(lineIndex), image);
	  return itemData;
	} else if (m_typeID == 17 || m_typeID == 15
	  || m_typeID == 5 || m_typeID == 6
	  || m_typeID == 3 || m_typeID == 7
	  || m_typeID == 56) {
	  // has invalid icons for all the items
	Image image = allImages[0];
	// Example: a row with status INVALID picks image 1; a null status counts as valid and keeps
	// image 0.
	if (!_isValidObject(lineIndex)) {
		image = allImages[1];
	}
	itemData = new TreeItemData(getResultAt(lineIndex), image);
	return itemData;
	}
	else if(m_typeID == 164){
	  // Must match the folder test in internal_createItem so the folder icon and the folder node
	  // agree.
	  boolean bFolder = getResultAt(lineIndex, 1).equals("00");
	  Image image = allImages[0];
	  if(bFolder)
		image = allImages[1];
	  itemData = new TreeItemData(getResultAt(lineIndex), image);
	  return itemData;
	}
	else {
	  return super.internal_getData(lineIndex);
	}

  }

  /**
   * check if the current item is IOT
   */
  private boolean _isIOT(int lineIndex) {
	// Column 1 holds iot_type only in the parent type 20 table queries for 8.0 or later; a null
	// value means an ordinary table.
	String str = getResultAt(lineIndex, 1);

	if (str == null) {
	  return false;
	}
	if (str.equalsIgnoreCase("IOT")) {
	  return true;
	} else {
	  return false;
	}
  }

  /**
   * check if the object is valid
   */
  private boolean _isValidObject(int lineIndex) {
	// The status column depends on the type, and for triggers also on the parent type, mirroring
	// the SELECT lists in the constructor.
	String str = null;
	if ((m_typeID == 17) || (m_typeID == 5)
	  || (m_typeID == 6) || (m_typeID == 3)
	  || (m_typeID == 7) || (m_typeID == 56)) {
	  str = getResultAt(lineIndex, 1);
	}
	if (m_typeID == 15) {
	  // if schema node is the parent, status is in col(1), but if its table, it is in col(2)
	  if (m_parentTypeID == 13) {
		str = getResultAt(lineIndex, 2);
	  } else {
		str = getResultAt(lineIndex, 1);
	  }
	} // trigger index

	// A null status, including types not listed above, is treated as valid so the normal icon is
	// kept.
	if (str == null) {
	  return true;
	}
	return str.equalsIgnoreCase("valid");
  }

  /**
   * check if the current item is Spatial Index
   */
  private boolean _isSpatialIndex(int lineIndex) {
	// ITYP_NAME is column 1 under parent type 20 and column 2 under a table; other parents leave
	// str null and give false.
	String str = null;

	if (m_parentTypeID == 20) {
	  str = getResultAt(lineIndex, 1);
	} else if (m_parentTypeID == 13) {
	  str = getResultAt(lineIndex, 2);
	}

	if (str == null) {
	  return false;
	}
	if (str.equalsIgnoreCase("SPATIAL_INDEX")) {
	  return true;
	} else {
	  return false;
	}
  }

  /**
   * Synchronized so concurrent callers do not clear and refill the shared list at the same time.
   */
  private synchronized void initSpatialTable() {
	if (m_queriedSchema.equals(m_schema)) {
	  return;
	}
	// The list is cleared before the query, so on failure it stays empty while m_queriedSchema
	// keeps the old value and the next call retries.
	m_spatialTables.removeAllElements();

	VdbIDLSession session = getSession();
	if (session == null) {
	  return;
	}

	try {
	  // The owner is inlined as an escaped literal rather than bound, and column 0 of each row is
	  // a table name.
	  String query = "SELECT DISTINCT table_name FROM all_sdo_geom_metadata WHERE owner = '" + _escapeLiteral(m_schema) + "' ";

	  VdbStringResultSet result = new VdbStringResultSet(session.executeQuery(query));
	  if (result != null) {
		int rows = result.getNumRows();
		for (int i = 0; i < rows; i++) {
		  String table_name = result.getItem(i, 0);
		  m_spatialTables.addElement(table_name);
		}
	  }

	  // Assign the queried Schema
	  m_queriedSchema = m_schema;
	} catch (VdbLostConnectionException ex) {
	  ex.printStackTrace();
	  // On either failure the user is alerted through childRunAlert and spatial support is turned
	  // off for this source.
	  childRunAlert(ex.reason);
	  m_bSpatialSupported = false;
	} catch (VdbSQLException ex) {
	  VxxtTRACE.out("_isSpatialTable: VdbSQLException = " + ex.sqlStmt);
	  ex.printStackTrace();
	  childRunAlert(ex.reason);
	  m_bSpatialSupported = false;
	}
  }

  /**
   * Looks up the row's column-0 name in the cached spatial table list, reloading it first when the
   * schema differs from the cached one.
   */
  private boolean _findSpatialTable(int lineIndex) {

	// Reload the spatial tables when the schema changed
	if (!m_queriedSchema.equals(m_schema)) {
	  initSpatialTable();
	}

	String table_name = getResultAt(lineIndex, 0);

	// Find the current table_name in the elements.
	boolean bFound = false;
	int size = m_spatialTables.size();
	for (int i = 0; i < size; i ++) {
	  String element = (String) (m_spatialTables.elementAt(i));
	  // The match uses equals, so it is case-sensitive and needs the exact name stored in the
	  // metadata view.
	  if (table_name.equals(element)) {
		bFound = true;
		break;
	  }
	}

	if (bFound) {
	  return true;
	} else {
	  return false;
	}
  }

}
