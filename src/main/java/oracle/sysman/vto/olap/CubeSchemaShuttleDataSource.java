/*
 * Lists one schema's cubes, tables or views in a data-driven tree, with the kind fixed at
 * construction by an object type number. initSettings picks the icon and the owner-filtered query
 * for that type, and getBinds supplies the schema as the query's one bind value. For a cube,
 * internal_createItem makes an expandable node whose children come from a
 * CubeMeasureShuttleDataSource, filtered by catalog when a folder name was given. For a table or
 * view it makes a plain leaf node.
 */
package oracle.sysman.vto.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;

/**
* DataSource for tables for creation wizard property sheet.
*/

public class CubeSchemaShuttleDataSource extends VttSQLDataSource
{
  // Variable declarations
  private String m_schema = null;
  /**
   * Stays -1 only until the constructor stores the caller's type. A type other than 105, 13 or 17
   * leaves the query and icon unset and makes internal_createItem return null.
   */
  private int m_type = -1;
  public static final int FOLDER_NODE = 0;
  public static final int MEASURE_NODE = 1;

  private String m_folderName = null;
  
  CubeSchemaShuttleDataSource(DataDrivenTree tree, VdbIDLSession session, String schema, int db_object_type)
  {
    super(tree,session);
    m_schema = schema;
    m_type = db_object_type;
    initSettings();
  }

  CubeSchemaShuttleDataSource(DataDrivenTree tree, VdbIDLSession session, String schema, int db_object_type,
                              String folderName)
  {
    this(tree, session, schema, db_object_type);
    // Assigned after initSettings has already run in the delegated constructor. initSettings does
    // not read it; only internal_createItem does, later, for each row.
    m_folderName = folderName;
  }

  // object types: 105 = OLAP cube, 13 = table, 17 = view
  private void initSettings()
  {
    ImageBundle bundle = new ImageBundle(getTree().getImageLoader(), "Vta");
    Image images[] = new Image[1];
    String query = null;

    if ( m_type == 105 )
    {
       images[0] = bundle.getImage("2300");
       query = "SELECT cube_name FROM dba_olap_cubes WHERE owner = ? ORDER BY 1";
    }
    if ( m_type == 13 )
    {
       images[0] = bundle.getImage("2101");
       query = "SELECT table_name FROM sys.dba_tables WHERE owner = ? ORDER BY 1";
    }
    if ( m_type == 17 )
    {
       images[0] = bundle.getImage("2102");
       query = "SELECT view_name FROM sys.dba_views WHERE owner = ? ORDER BY 1";
    }

    this.setImageList(images);
    this.setSQLQuery(query);
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent,int row)
  {
    // Stays null and is passed as the root to every node created.
    TreeProxy newRoot = null;
    DTreeItem item = null;
    CubeMeasureShuttleDataSource ds = null;

    if ( m_type == 105 )
    {
       if (m_folderName != null)
       {
         // The cube name in this row becomes the child source's cube, so expanding the node lists
         // that cube's measures.
         ds = new CubeMeasureShuttleDataSource(this.getTree(), this.getSession(), m_schema, this.getResultAt(row),m_folderName);
       }
       else
       {
         ds = new CubeMeasureShuttleDataSource(this.getTree(), this.getSession(), m_schema, this.getResultAt(row));
       }

       item = new VttsSchemaParentNode(ds, newRoot, "oracle_sysman_cube", this.getSession(), m_schema);
    }
    if ( m_type == 13 )
    {
       item = new VttsSchemaChildNode(newRoot, "oracle_sysman_table", this.getSession(), m_schema);
    }
    if ( m_type == 17 )
    {
       item = new VttsSchemaChildNode(newRoot, "oracle_sysman_view", this.getSession(), m_schema);
    }

    return item;

   }

  protected String[] getBinds()
  {
    // Each of the three queries has a single owner placeholder.
    String binds[] = new String[1];
    binds[0] = m_schema;
    return binds;
  }

}
