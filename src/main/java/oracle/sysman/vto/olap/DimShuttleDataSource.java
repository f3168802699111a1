/*
 * Lists, as tree nodes, the distinct owners of objects of one numeric type, with the SQL query and
 * icon chosen by that type in the constructor. When a node is expanded, internal_createItem turns
 * the owner in that row into a parent node backed by another data source:
 * CubeSchemaShuttleDataSource for types 13, 17 and 105, and DimObjShuttleDataSource for type 78.
 * The folder name is kept only to be handed on to the type 105 child.
 */
package oracle.sysman.vto.olap;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Tree data source listing the schema owners for a given object type.
 */
public class DimShuttleDataSource extends VttSQLDataSource
{

  /**
   * Type index set once in the constructor; it picks the owner query here and the kind of child
   * source in internal_createItem.
   */
  private int     m_type       = 0;
  private String  m_folderName = null;

  /**
   * Same as the constructor below, additionally passing a folder name on to
   * the child data sources.
   */
  
  public DimShuttleDataSource(DataDrivenTree tree, VdbIDLSession sess, int type , String folderName )
  {
    // Chaining first lets the three-argument constructor build the query before the folder name is
    // stored; the folder name is read only in the type 105 branch.
    this(tree , sess , type );
    m_folderName = folderName ;    
  }

  public DimShuttleDataSource(DataDrivenTree tree, VdbIDLSession sess, int type)
  {
    super(tree, sess);
    m_type = type;

    ImageBundle img = new ImageBundle(tree.getImageLoader(), "Vta");
    Image[] images  = {null};
    String  query   = null;
    // Each handled type uses the same icon and differs only in which dictionary view its owners
    // come from; for any other type the query stays null and the single image slot stays null.
    switch (m_type)
    {
      case 13:
         images[0] = img.getImage("2100");
         query     = "SELECT DISTINCT owner FROM dba_tables ORDER BY 1";
         break;
      case 17:
         images[0] = img.getImage("2100");
         query     = "SELECT DISTINCT owner FROM dba_objects WHERE object_type = 'VIEW' ORDER BY 1";
         break;
      case 78:
         images[0] = img.getImage("2100");
         query     = "SELECT DISTINCT owner FROM sys.dba_dimensions ORDER BY 1";
         break;
      case 105:
         images[0] = img.getImage("2100");
         query     = "SELECT DISTINCT owner FROM dba_olap_cubes ORDER BY 1";
         break;
    }


    setImageList(images);
    setSQLQuery(query);
  }

  /**
   * To display a child node of a schema tree item
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    
    VtaEmTreeSQLParentNode child = null;
    String childType = null;
    
    String childname = getResultAt(index);
    TreeProxy proxy = null;

    // The child type is the type's name from VxxTypeConstants with "Olap" appended, and every
    // branch below uses it.
    childType = VxxTypeConstants.typeIndextoVxxName(m_type)+"Olap";

    switch (m_type)
    {
      case 13:
      case 17:
      {
        CubeSchemaShuttleDataSource childds = new CubeSchemaShuttleDataSource(getTree(), getSession(), childname, m_type);
        child = new VtaEmTreeSQLParentNode(childds, proxy, childType, getSession());
      break;
      }
    
      case 105:
      {
        CubeSchemaShuttleDataSource childds;

        // if a folder name was given, pass it on to the child data source
          
        if ( m_folderName != null)
           childds = new CubeSchemaShuttleDataSource(getTree(), getSession(), childname , m_type , m_folderName );
        else 
           childds = new CubeSchemaShuttleDataSource(getTree(), getSession(), childname , m_type );
          
        child = new VtaEmTreeSQLParentNode(childds, proxy, childType, getSession());
      break;
      }
        
      case 78:
      {
        DimObjShuttleDataSource childds = new DimObjShuttleDataSource(getTree(), getSession(), childname);
        child = new VtaEmTreeSQLParentNode(childds, proxy, childType, getSession());
      break;
      }
    }
    return child;
  }
}
