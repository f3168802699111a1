/*
 * Supplies tree nodes for OLAP folders or cubes. In folder mode it lists the catalogs whose parent
 * id equals the bind value, and each row gets a nested CubeSchemaDataSource keyed on that row's
 * catalog id, so folders expand level by level. In cube mode it lists the cubes owned by the
 * schema and gives each a TreeItemSource for its sub-objects.
 */
package oracle.sysman.vt.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaParentNode;

public class CubeSchemaDataSource extends VttSQLDataSource
{
  /**
   * Holds the owner in cube mode but a parent catalog id in folder mode. getBinds passes it as the
   * single bind value.
   */
  private String m_schema=null;
  private int m_type=-1;
  /**
   * Indexes into the two-entry folder image list.
   */
  public static final int FOLDER_NODE = 0;
  public static final int MEASURE_NODE = 1;


  CubeSchemaDataSource(DataDrivenTree dataDrivenTree,
                       VdbIDLSession session, 
                       String  schema,
                       int type)
  {
     super(dataDrivenTree, session);
     m_type   = type;
     m_schema = schema;
     // Runs after both fields are assigned because the switch reads m_type.
     initSettings();
  }

  private void initSettings()
  {
    ImageBundle vtaImages = new ImageBundle((getTree()).getImageLoader(), "Vta");

    Image iconImages[] = null;
    String queryString = null;

    switch(m_type)
    {
      case 104: // folder
        
        iconImages = new Image[2];

        iconImages[FOLDER_NODE] = vtaImages.getImage("2302");
        iconImages[MEASURE_NODE] = vtaImages.getImage("2301");
        setImageList(iconImages);
        queryString = "SELECT catalog_name, catalog_id FROM dba_olap_catalogs WHERE parent_catalog_id = ? ORDER BY 1";

        break;


      case 105: // cube

        iconImages = new Image[1];

        iconImages[0] = vtaImages.getImage("2300");
        setImageList(iconImages);
        queryString = "SELECT cube_name FROM dba_olap_cubes WHERE owner = ? ORDER BY 1";
        break;

    }

    setSQLQuery(queryString);
    
  }

  protected DTreeItem internal_createItem(DTreeDeferringParent treeItem, int index)
  {
    VttsSchemaParentNode parentNode    = null;

    switch(m_type)
    {
      case 104: // folder
      {
        CubeProxy proxy = new CubeProxy(getTree(), m_type);
        // Column 1 is catalog_id, so the child data source lists the catalogs whose parent is this
        // row. The same id is also passed to the node.
        CubeSchemaDataSource ds    = new CubeSchemaDataSource(getTree(), getSession(), getResultAt(index,1), m_type);
        parentNode = new VttsSchemaParentNode(ds, proxy, "oracle_sysman_folder", getSession(), getResultAt(index,1));
        break;
      }


      case 105: // cube
      {
        CubeProxy proxy = new CubeProxy(getTree(), m_type);
        // getResultAt(index) supplies the cube name, the only column of the cube query. The schema
        // stays the same for every cube.
        TreeItemSource ds    = new TreeItemSource(getTree(), getSession(), 1, m_schema, getResultAt(index));
        parentNode = new VttsSchemaParentNode(ds, proxy, "oracle_sysman_cube", getSession(), m_schema);
        break;
      }

    }

    // Null for any type other than 104 and 105.
    return parentNode;
  }

  protected String[] getBinds()
  {
    String bindStrings[] = null;

    bindStrings = new String[1];
    bindStrings[0] = m_schema;

    return bindStrings;
  }
}
