/*
 * Supplies the tree children under one cube. For the dimension, snapshot or measure type it sets a
 * single icon and a parameterized query whose two binds are the schema and cube name.
 * internal_createItem then builds a child node with a proxy matching the type. Snapshot proxies
 * receive the schema and cube name. Measures use CubeProxy inside a SubObjectChildNode that also
 * carries them.
 */
package oracle.sysman.vt.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLChildNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsOneCubeDimensionProxy;
import oracle.sysman.vtt.vtts.VttsOneCubeSnapshotProxy;
import oracle.sysman.vxx.VxxTypeConstants;

public class CubeSQLDataSource extends VttSQLDataSource
{
  private int m_type                 =-1;
  private String m_schema            =null;
  private String m_cubeName          =null;


  public CubeSQLDataSource(DataDrivenTree dataDrivenTree,
                           VdbIDLSession  session, 
                           int            type,
                           String         schema,
                           String         cubeName)
  {
    super(dataDrivenTree, session);

    m_type      =type;
    m_schema    =schema;
    m_cubeName  =cubeName;

    // One icon slot suffices because every child of a given type shares the same image. For an
    // unhandled type the slot stays empty and the query stays null.
    ImageBundle vtaImages = new ImageBundle(dataDrivenTree.getImageLoader(), "Vta");
    Image iconImages[] = new Image[1];
    String queryString = null;

    switch(type)
    {
      case 78: // dimension

        iconImages[0] = vtaImages.getImage("2129");
        // CONCAT takes two arguments, so it is nested to produce OWNER.NAME; for example, SH and
        // TIMES give SH.TIMES.
        queryString = "SELECT CONCAT(CONCAT(dimension_owner, '.'), dimension_name) FROM dba_olap_cube_dim_uses WHERE owner = ? AND cube_name = ? ORDER BY 1";

        break;

      case 32: // snapshot

        iconImages[0] = vtaImages.getImage("2122");
        // Uses the same matching as the snapshot grid query. Its two ? placeholders are filled by
        // getBinds: owner first, cube name second.
        queryString = "SELECT CONCAT(CONCAT(owner, '.'), mview_name) FROM sys.dba_mview_detail_relations " + 
                      "WHERE (detailobj_owner, detailobj_name) in (select fact_table_owner, fact_table_name from dba_olap_cube_measure_maps WHERE owner = ? AND cube_name = ?) " +
                      "ORDER BY 1";
        break;


      case 106: // measure
        
        iconImages[0] = vtaImages.getImage("2301");
        queryString = "SELECT measure_name FROM dba_olap_cube_measures WHERE owner = ? AND cube_name = ? ORDER BY 1";

        break;
    }

    setImageList(iconImages);
    setSQLQuery(queryString); 

  }


  /**
   * index is not read. Each call creates a fresh proxy and names the node with
   * VxxTypeConstants.typeIndextoVxxName. Any other type returns null.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent treeItem, int index)
  {
     VtaEmTreeSQLChildNode sqlChildNode = null;

     switch(m_type)
     {
       case 78: // dimension
       {
         VttsOneCubeDimensionProxy proxy = new VttsOneCubeDimensionProxy(getTree());
         sqlChildNode = new VtaEmTreeSQLChildNode(proxy, VxxTypeConstants.typeIndextoVxxName(m_type), getSession());
         break;
       }


       case 32: // snapshot
       {
         VttsOneCubeSnapshotProxy proxy = new VttsOneCubeSnapshotProxy(getTree(), m_schema, m_cubeName);
         sqlChildNode = new VtaEmTreeSQLChildNode(proxy, VxxTypeConstants.typeIndextoVxxName(m_type), getSession());
         break;
       }


       case 106: // measure
       {
         CubeProxy proxy   = new CubeProxy(getTree(), m_type);
         sqlChildNode = new SubObjectChildNode(proxy, VxxTypeConstants.typeIndextoVxxName(m_type), getSession(), m_schema, m_cubeName);
         break;
       }
     }

     return sqlChildNode;  
  }

  /**
   * The order must match the placeholders: schema, then cube name. All three queries use that
   * order.
   */
  protected String[] getBinds()
  {
    String bindStrings[] = null;

    bindStrings = new String[2];
    bindStrings[0] = m_schema;
    bindStrings[1] = m_cubeName; 

    return bindStrings;
  }

}
