package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;

/**
 * This class is used to create a node for cube dimensions
 */
public class VtosSMCubeDimRootDataSource extends VttDbStaticItemSource
{
  private static MessageBundle msgBundle = new MessageBundle("Vtos");
  private VdbIDLSession m_sess;
  private String m_schemaName;
  private String m_cubeName;

  public VtosSMCubeDimRootDataSource(DataDrivenTree dataDrivenTree, VdbIDLSession sess, 
      String schemaName, String cubeName)
  {
    // The session is not given to the base class. It is kept in m_sess and handed to the child
    // data source instead.
    super(dataDrivenTree, null);
    m_sess = sess;
    m_schemaName = schemaName;
    m_cubeName = cubeName;
  } // end constructor

  protected void populateItemList()
  {
    // Exactly one static item is added: the cube itself, typed as a cube, with the dimension
    // owners listed beneath it.
    addItem(m_cubeName, "oracle_sysman_cube");
  } // end populateItemList

  /**
   * It creates static items on tree
   * @param name String
   * @param typeName String
   * @return DTreeItem
   */
  protected DTreeItem internal_createStaticItem(String name, String typeName)
  {
    DataDrivenTree tree = getTree();

    // Each item gets a fresh owner-level source bound to the stored schema and cube.
    VtosSMCubeDimDataSource dataSource =
        new VtosSMCubeDimDataSource(tree, m_sess, m_schemaName, m_cubeName);
    return new VtaEmTreeSQLParentNode (dataSource, null, typeName, m_sess);
  }

  protected Image getIcon()
  {
    ImageBundle imgBundle = new ImageBundle(getTree().getImageLoader(), "Vta");
    return imgBundle.getImage("2300");
  }

} // end class VtosSMCubeDimRootDataSource
