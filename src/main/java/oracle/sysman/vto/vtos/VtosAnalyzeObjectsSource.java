/*
 * Lists a schema's tables, indexes, clusters or partitions as one level of a data-driven tree. The
 * constructor picks an image list and a SQL query from the listed type and its parent type. Each
 * query's only bind is the schema, which getBinds returns. internal_createItem turns each result
 * row into a node. On 8.0 or later databases, table and index nodes get a nested source of this
 * class that lists their partitions, with the row's name as parent. internal_getData gives
 * schema-level table rows a second icon when the query's second column reads IOT.
 */
package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;
import oracle.sysman.vtt.vtts.VttsSubObjectChildNode;

public class VtosAnalyzeObjectsSource extends VttSQLDataSource
{
  private String m_schema;
  /**
   * The kind of object this source lists, matched against the ORAITEM codes at the end of the
   * class.
   */
  private int    m_typeID;
  private int    m_parentTypeID;
  /**
   * Name of the parent table, index or cluster, written into queries as a quoted literal; the
   * schema is bound instead.
   */
  private String m_parent;
  /**
   * Set only for table sources with a session, and reset to false when the version or option
   * lookup fails; it gates the icon choice in internal_getData.
   */
  private boolean m_bDB80OrAbove = false;

  public VtosAnalyzeObjectsSource(DataDrivenTree ddt, VdbIDLSession session,
                                  String schema, int typeID, int parentTypeID,
                                  String parent)
  {
    super(ddt, session);
    m_schema = schema;
    m_typeID = typeID;
    m_parentTypeID = parentTypeID;
    m_parent = parent;

    ImageBundle aResourceBundle = new ImageBundle(ddt.getImageLoader(), "Vta");
    Image[] aImages           = null;

    switch (m_typeID)
    {
      case ORAITEM_TABLE:
        aImages = new Image[2];
        aImages[0] = aResourceBundle.getImage("2101");
        aImages[1] = aResourceBundle.getImage("2125");
        // Index 0 is the regular table icon, and internal_getData takes the last entry for IOT
        // rows.
        setImageList(aImages);

        //Check 80 database.  Null if non DB item.
        int iObjectTypeNumber = ORAITEM_REGULAR_TABLE;

        // Without a session both defaults stay, so a schema parent gets the query without
        // iot_type.
        if (session != null)
        {
          try
          {
            // The IOT path needs version 8.0 or later and option 1 supported; either exception
            // drops both values back to the regular table defaults.
            m_bDB80OrAbove = session.compareDatabaseProductVersionTo("8.0") >=0;
            iObjectTypeNumber = ( m_bDB80OrAbove &&  session.isOptionSupported((short) 1) )? ORAITEM_IOT : ORAITEM_REGULAR_TABLE;
          }
          catch (VdbLostConnectionException e){iObjectTypeNumber = ORAITEM_REGULAR_TABLE;m_bDB80OrAbove = false;}
          catch (VdbSQLException e){iObjectTypeNumber = ORAITEM_REGULAR_TABLE;m_bDB80OrAbove = false;}
        }

        // The first two schema queries return iot_type as column 1, which _isIOT reads. The third,
        // used when m_bDB80OrAbove is false, returns only the name, and internal_getData then
        // skips the column read. A cluster parent matches tables by cluster_name.
        if (m_parentTypeID == ORAITEM_SCHEMA)
        {
            if (iObjectTypeNumber == ORAITEM_IOT)
            {
                setSQLQuery("SELECT table_name, iot_type FROM sys.dba_all_tables WHERE owner = ? and nested <> 'YES' ORDER BY 1");
            }
            else if (m_bDB80OrAbove)
            {
                setSQLQuery("SELECT table_name, iot_type FROM sys.dba_tables WHERE owner = ? ORDER BY 1");
            }
            else
            {
                setSQLQuery("SELECT table_name FROM sys.dba_tables WHERE owner = ? ORDER BY 1");
            }//end if else

        }
        else if (m_parentTypeID == ORAITEM_CLUSTER)
          setSQLQuery("SELECT table_name " +
                      "FROM sys.dba_tables " +
                      "WHERE owner = ? " +
                      "AND cluster_name = '" + _quote(m_parent) +
                      "' ORDER BY 1");
        break;

      case ORAITEM_INDEX:
        aImages = new Image[1];
        aImages[0] = aResourceBundle.getImage("2112");
        setImageList(aImages);
        // For a table or cluster parent, the parent's name is compared with table_name and the
        // schema with table_owner, and table_type separates the two cases.
        if (m_parentTypeID == ORAITEM_SCHEMA)
          setSQLQuery("SELECT index_name FROM sys.dba_indexes WHERE owner = ? ORDER BY 1");
        else if (m_parentTypeID == ORAITEM_TABLE)
          setSQLQuery("SELECT index_name FROM sys.dba_indexes WHERE "+
                      "table_type = 'TABLE' AND "+
                      "table_owner = ? AND "+
                      "table_name = '" +_quote(m_parent) + "' "+
                      "ORDER BY 1");
        else if (m_parentTypeID == ORAITEM_CLUSTER)
          setSQLQuery("SELECT index_name FROM sys.dba_indexes WHERE "+
                      "table_type = 'CLUSTER' AND "+
                      "table_owner = ? AND "+
                      "table_name = '" +_quote(m_parent) + "' "+
                      "ORDER BY 1");
        break;

      case ORAITEM_CLUSTER:
        aImages = new Image[1];
        aImages[0] = aResourceBundle.getImage("2105");
        setImageList(aImages);
        // Cluster listing ignores the parent type and always filters by owner alone.
        setSQLQuery("SELECT cluster_name FROM sys.dba_clusters " +
                    "WHERE owner = ? ORDER BY 1");
        break;

      case ORAITEM_PARTITION:
      case ORAITEM_TABLE_PARTITION:
      case ORAITEM_INDEX_PARTITION:
        // Partition lists are set up only under an index or a table parent, ordered by
        // partition_position rather than by name.
        if (m_parentTypeID == ORAITEM_INDEX)
        {
          aImages = new Image[1];
          aImages[0] = aResourceBundle.getImage("2115");
          setImageList(aImages);
          setSQLQuery("SELECT partition_name "+
                  "FROM sys.dba_ind_partitions "+
                  "WHERE index_owner = ? AND index_name = '" + _quote(m_parent) + "' "+
                  "ORDER BY partition_position");
        }// end if
        else if (m_parentTypeID == ORAITEM_TABLE)
        {
          aImages = new Image[1];
          aImages[0] = aResourceBundle.getImage("2114");
          setImageList(aImages);
          setSQLQuery("SELECT partition_name "+
                  "FROM sys.dba_tab_partitions "+
                  "WHERE table_owner = ? AND table_name = '" + _quote(m_parent) + "' "+
                  "ORDER BY partition_position");
        }//end else if
        break;

    } // switch (m_typeID)

  } //END constructor

  // Doubles single quotes so the name can sit inside a SQL string literal
  private static String _quote(String str)
  {
    // A null name comes back as null, and string concatenation then writes the text null into the
    // literal; otherwise A'B becomes A''B.
    if (str == null) return null;
    return str.replace("'", "''");
  }

  protected String[] getBinds()
  {
    // Every query built in the constructor has exactly one placeholder, for the owner, so one bind
    // fits all of them.
    String[] binds = { m_schema };
    return (binds);
  } //END getBinds

  /**
   * Builds the node for result row index; proxy stays null for every node created here.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent,int index)
  {
    DTreeItem item = null;
    Object    data = null;
    TreeProxy proxy = null;
    VtosAnalyzeObjectsSource  s;
    switch (m_typeID)
    {
      case ORAITEM_TABLE:
        try
        {
          // The version is checked again for each row. On 8.0 or later, the table becomes an
          // expandable parent whose children come from a source listing TABLE_PARTITION under
          // TABLE, named by this row's column 0.
          if ( getSession().compareDatabaseProductVersionTo("8.0") >= 0)
          {
            s = new VtosAnalyzeObjectsSource(getTree(), getSession(), m_schema, ORAITEM_TABLE_PARTITION, ORAITEM_TABLE, getResultAt(index));
            item = (DTreeItem) new VttsSchemaParentNode(s, proxy, "oracle_sysman_table", getSession(), m_schema);
          }
          else
            item = new VttsSchemaChildNode(proxy, "oracle_sysman_table", getSession(), m_schema);
        }catch ( VdbSQLException e) {
          // A SQL error or a lost connection during the version check falls back to a leaf node
          // with no partitions.
          item = new VttsSchemaChildNode(proxy, "oracle_sysman_table", getSession(), m_schema);
        }catch (VdbLostConnectionException e){
          item = new VttsSchemaChildNode(proxy, "oracle_sysman_table", getSession(), m_schema);
        }
        break;

      case ORAITEM_INDEX:
        try
        {
          if ( getSession().compareDatabaseProductVersionTo("8.0") >= 0)
          {
            // Same pattern as tables: the index's own name becomes the parent of an
            // INDEX_PARTITION source.
            s = new VtosAnalyzeObjectsSource(getTree(), getSession(), m_schema, ORAITEM_INDEX_PARTITION, ORAITEM_INDEX, getResultAt(index));
            item = (DTreeItem) new VttsSchemaParentNode(s, proxy, "oracle_sysman_index", getSession(), m_schema);
          }
          else
            item = new VttsSchemaChildNode(proxy, "oracle_sysman_index", getSession(), m_schema);
        }catch ( VdbSQLException e) {
          item = new VttsSchemaChildNode(proxy, "oracle_sysman_index", getSession(), m_schema);
        }catch (VdbLostConnectionException e){
          item = new VttsSchemaChildNode(proxy, "oracle_sysman_index", getSession(), m_schema);
        }
        break;

      case ORAITEM_CLUSTER:
        // Clusters are always leaves; their tables and indexes are not nested here.
        item = new VttsSchemaChildNode(proxy, "oracle_sysman_cluster", getSession(), m_schema);
        break;

      case ORAITEM_PARTITION:
      case ORAITEM_TABLE_PARTITION:
      case ORAITEM_INDEX_PARTITION:

        // The plain ORAITEM_PARTITION type keeps the generic property sheet.
        String propertySheet = "oracle_sysman_partition";
        if (m_typeID == ORAITEM_TABLE_PARTITION)
          propertySheet = "oracle_sysman_tablePartition";
        else if (m_typeID == ORAITEM_INDEX_PARTITION)
          propertySheet = "oracle_sysman_indexPartition";

        // The node carries m_parent, the owning table or index name, alongside the schema.
        item = (DTreeItem) new VttsSubObjectChildNode(proxy, propertySheet, getSession(), m_schema, m_parent);
        break;

    }//end switch
    // Null when m_typeID matches none of the cases.
    return (item);

  }// end method

  protected final Object internal_getData(int index)
  {
    // Only schema-level table lists on 8.0 or later databases fetch iot_type; every other source
    // uses the superclass data.
    if (m_typeID == ORAITEM_TABLE && m_parentTypeID == ORAITEM_SCHEMA && m_bDB80OrAbove){
      Object data = null;
      Image[] imgs = getImageList();
      Image   iot_img;
      if (_isIOT(index)){
        // With the two-image table list this is index 1, the second icon.
        iot_img = imgs[imgs.length-1];
      }else {
        iot_img = imgs[0];
      }
      data = new TreeItemData(getResultAt(index), iot_img);
      return data;
    }else{
      return super.internal_getData(index);
    }
  }//end  internal_getData


  private boolean _isIOT(int index)
  {
      // Column 1 is iot_type. Null or any value other than IOT, in any case, yields the regular
      // icon.
      String str = getResultAt(index,1);
      if(str == null) return false;
      if(str.equalsIgnoreCase("IOT") ) return true;
      return false;
  }//end _isIOT

  private static final int ORAITEM_CLUSTER   = 0;
  private static final int ORAITEM_INDEX   = 4;
  private static final int ORAITEM_TABLE   = 13;
  private static final int ORAITEM_PARTITION   = 18;
  private static final int ORAITEM_INDEX_PARTITION   = 36;
  private static final int ORAITEM_TABLE_PARTITION   = 37;
  /**
   * These two values are flags for iObjectTypeNumber only, compared with each other and never with
   * m_typeID, so sharing 0 with ORAITEM_CLUSTER causes no clash.
   */
  private static final int ORAITEM_IOT   = 1;
  private static final int ORAITEM_REGULAR_TABLE   = 0;
  private static final int ORAITEM_SCHEMA   = 20;
}
