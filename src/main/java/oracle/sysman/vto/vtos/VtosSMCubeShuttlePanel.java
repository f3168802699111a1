package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.MultiItemPicker;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoGridPicker;

/**
 *Class       : VtosSMCubeShuttlePanel 
 *Description : This class provides a UI component shown on the SelectCube page 
 */

public class VtosSMCubeShuttlePanel extends VtosAnalyzeObjectsShuttlePanelBase
{

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private VdbIDLSession m_sess = null;
  private TreeDataSource m_treeDataSource = null;
  private ImageLoader    m_imageLoader = null;
  private VtoGridPicker m_destPicker = null;

   /**
   * Constructor of the Class. 
   * @param sourceIcons Image[]
   * @param destinationIcons Image[]
   * @param sess VdbIDLSession
   * @param imgLoader ImageLoader
   */
  public VtosSMCubeShuttlePanel(Image[] sourceIcons, Image[] destinationIcons, VdbIDLSession sess, 
      ImageLoader imgLoader)
  {
    // Session and loader are only stored here; populateTree uses them later.
    super(sourceIcons, destinationIcons);
    m_sess = sess;
    m_imageLoader = imgLoader;
  }

  /**
   * Returns the destination picker  
   * @return ToMultiItemPicker
   */
  public ToMultiItemPicker getDestPicker()
  {
    // Null until setDestPicker has run.
    return m_destPicker;
  }


  /**
   * Returns the Source  picker 
   * @return MultiItemPicker
   */
  public MultiItemPicker getFromPicker()
  {
    // Set by setFromPicker and null before it.
    return m_DTreePicker;
  }

  /**
   * Returns label for the Source  picker 
   * @return String
   */
  public String getSourceLabel()
  {
    return m_msgBundle.getMessage("6250", false);
  }

  /**
   * Returns label for the destination  picker 
   * @return String
   */
  public String getDestinationLabel()
  {
    return m_msgBundle.getMessage("6251", false);
  }

  protected void setDestPicker()
  {
    ScrollBox box = new ScrollBox(m_destGrid, 0, 0);
    VtoGridPicker destPicker = new VtoGridPicker(m_destGrid, box, false);
    // Let the picker sort the items
    destPicker.setSortItems(true);
    m_destPicker = destPicker;

    // m_destPicker is assigned first so getDestPicker returns the same instance the shuttle uses.
    m_shuttle.setToPicker(m_destPicker);
  }


  protected void setFromPicker()
  {

    ScrollBox box = new ScrollBox(getTree(), 0, 0);

    // This panel is passed to the source picker along with the tree and its images.
    m_DTreePicker = new VtosSMCubeDTreePicker(getTree(), box, getImageSource(), this);

  }

  /**
   * populates the tree 
   * */
  public void populateTree(VtaEmTree tree)
  {
    System.out.println("VtosSMCubeShuttlePanel : populateTree");

    // The loader is set before the data source is built, so nodes created from it can resolve
    // their icons.
    tree.setImageLoader(m_imageLoader);
    
    // Each call replaces the data source; getTreeDataSource returns the latest one.
    m_treeDataSource = new VtosSMSchemaCubeDataSource(tree, m_sess);

    // The root has an empty label and no icon; the schema-cube source supplies every visible node.
    TreeRootNode rootNode = new TreeRootNode("", null, m_treeDataSource, null, "");
    tree.setRoot(rootNode);
  } // end populateTree

  public TreeDataSource getTreeDataSource()
  {
    return m_treeDataSource;
  }

  
} // end oracle.sysman.vto.vtos.VtosSMCubeShuttlePanel
