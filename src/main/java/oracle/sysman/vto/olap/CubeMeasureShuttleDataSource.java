/*
 * Supplies the measure names of one cube, owned by one schema, to a data-driven tree through SQL
 * on the OLAP dictionary views. The constructor fixes which query is used: with a folder name,
 * measures already listed as entities of that cube in the catalog of that name are left out.
 * getBinds returns values in the same order as the chosen query's placeholders, and
 * internal_createItem makes a MEASURE node for each row.
 */
package oracle.sysman.vto.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.olap.SubObjectChildNode;
import oracle.sysman.vtt.VttSQLDataSource;

/**
* DataSource for measures for wizard property sheet
*/

public class CubeMeasureShuttleDataSource extends VttSQLDataSource
{
  // Variable declarations
    private String m_schema    = null;
    private String m_cubeName  = null;
    private String m_folderName = null;

    public CubeMeasureShuttleDataSource(DataDrivenTree tree, VdbIDLSession session, String schema,
                                        String cubeName)
    {
        super(tree,session);
        m_schema = schema;
        m_cubeName = cubeName;
        ImageBundle bundle = new ImageBundle(tree.getImageLoader(), "Vta");
        Image images[] = new Image[1];
        images[0] = bundle.getImage("2301");
        // Two placeholders, bound by getBinds to the owner and the cube name.
        String query = "SELECT measure_name FROM dba_olap_cube_measures WHERE owner = ? AND cube_name = ? ORDER BY 1";
        this.setImageList(images);
        this.setSQLQuery(query);
    }

    public CubeMeasureShuttleDataSource(DataDrivenTree tree, VdbIDLSession session, String schema,
                                        String cubeName, String folderName)
    {
        super(tree,session);
        m_schema = schema;
        m_cubeName = cubeName;
        m_folderName = folderName;
        ImageBundle bundle = new ImageBundle(tree.getImageLoader(), "Vta");
        Image images[] = new Image[1];
        images[0] = bundle.getImage("2301");
        // MINUS removes names that the catalog named by the folder records as entities used under
        // this owner and cube, which gives the query five placeholders.
        String query = "SELECT measure_name FROM dba_olap_cube_measures WHERE owner = ? AND cube_name = ? MINUS " +
        "SELECT e.child_entity_name FROM dba_olap_catalogs c, " +
        "dba_olap_catalog_entity_uses e " +
        "WHERE c.catalog_id = e.catalog_id AND c.catalog_name = ? AND " +
        "e.entity_owner = ? AND e.entity_name = ? ORDER BY 1";
        this.setImageList(images);
        this.setSQLQuery(query);
    }

  protected DTreeItem internal_createItem(DTreeDeferringParent parent,int row)
  {
      SubObjectChildNode item = null;

      // The row index is not used; every node gets the same type, session, schema and cube name.
      item = new SubObjectChildNode(null, "MEASURE", this.getSession(), m_schema, m_cubeName);

      return item;

  }

  protected String[] getBinds()
  {
     String binds[] = null;
     // A non-null folder name means the five-placeholder query was set, so binds follow its order:
     // owner, cube, catalog name, then owner and cube again for the entity filter. Otherwise only
     // owner and cube are bound.
     if (m_folderName != null)
     {
        binds = new String[5];
        binds[0]  = m_schema;
        binds[1] = m_cubeName;
        binds[2] = m_folderName;
        binds[3]  = m_schema;
        binds[4] = m_cubeName;
     }
     else
     {
        binds = new String[2];
        binds[0] = m_schema;
        binds[1] = m_cubeName;
     }
     return binds;
  }

}
