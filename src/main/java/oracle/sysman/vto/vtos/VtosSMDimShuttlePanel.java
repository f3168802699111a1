package oracle.sysman.vto.vtos;

import java.awt.Image;

import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.shuttle.MultiItemPicker;
import oracle.ewt.shuttle.ToMultiItemPicker;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vto.VtoGridPicker;

/**
 *Class       : VtosSMDimShuttlePanel 
 *Description : This class provides a UI component shown
 *              on the Select Levels page of Summary Advisor
 */

public class VtosSMDimShuttlePanel extends VtosAnalyzeObjectsShuttlePanelBase
{

  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private String m_schemaName;
  private String m_cubeName;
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
  public VtosSMDimShuttlePanel(Image[] sourceIcons, Image[] destinationIcons, VdbIDLSession sess, 
      ImageLoader imgLoader, String schemaName, String cubeName)
  {
    // Schema and cube can be replaced later through setSchemaAndCubeName.
    super(sourceIcons, destinationIcons);
    m_sess = sess;
    m_imageLoader = imgLoader;
    m_schemaName = schemaName;
    m_cubeName = cubeName;
  }
  
  /**
   * Sets the schema and cube name
   * @param schemaName String
   * @param cubeName String
   */
  public void setSchemaAndCubeName(String schemaName, String cubeName)
  {
    m_schemaName = schemaName;
    m_cubeName   = cubeName;
    // The tree is rebuilt at once so the source side shows the new cube's dimensions. Destination
    // items are not cleared here; removeAllDestItems does that.
    populateTree(getTree());
  } // end setSchemaAndCubeName

  /**
   * Returns the destination picker  
   * @return ToMultiItemPicker
   */
  public ToMultiItemPicker getDestPicker()
  {
    return m_destPicker;
  }


  /**
   * Returns the Source  picker 
   * @return MultiItemPicker
   */
  public MultiItemPicker getFromPicker()
  {
    return m_DTreePicker;
  }

  /**
   * Returns label for the Source  picker 
   * @return String
   */
  public String getSourceLabel()
  {
    return m_msgBundle.getMessage("6007", false);
  }

  /**
   * Returns label for the destination  picker 
   * @return String
   */
  public String getDestinationLabel()
  {
    return m_msgBundle.getMessage("6008", false);
  }

  protected void setDestPicker()
  {
    ScrollBox box = new ScrollBox(m_destGrid, 0, 0);
    // The destination is a grid picker over m_destGrid.
    VtoGridPicker destPicker = new VtoGridPicker(m_destGrid, box, false);
    // Let the picker sort the items
    destPicker.setSortItems(true);
    m_destPicker = destPicker;

    // m_destPicker is assigned first so getDestPicker and removeAllDestItems use the picker the
    // shuttle holds.
    m_shuttle.setToPicker(m_destPicker);
  }


  protected void setFromPicker()
  {

    ScrollBox box = new ScrollBox(getTree(), 0, 0);

    // Unlike the cube panel, this source picker can notify action listeners when a tree item is
    // activated.
    m_DTreePicker = new VtosSMDimDTreePicker(getTree(), box, getImageSource());

  }

  /**
   * populates the tree 
   * */
  public void populateTree(VtaEmTree tree)
  {
    System.out.println("VtosSMDimShuttlePanel : populateTree");

    // The loader must be set before the root source is built, because it and its child sources
    // read the tree's image loader.
    tree.setImageLoader(m_imageLoader);
    
    // Each call replaces the source with one bound to the current schema and cube.
    m_treeDataSource = new VtosSMCubeDimRootDataSource(tree, m_sess, m_schemaName, m_cubeName);
    Image image = new ImageBundle(m_imageLoader, "Vta").getImage("2300");
    // The root is the cube itself, labelled with its name and typed as a cube. The root source
    // adds one item with the same name and type beneath it.
    TreeRootNode rootNode = new TreeRootNode(m_cubeName, image, m_treeDataSource, null, "oracle_sysman_cube");
    tree.setRoot(rootNode);

  } // end populateTree

  /**
   * This method removes all selectable items in the destination picker.
   */
  public void removeAllDestItems()
  {
    // Fails if called before setDestPicker has created the picker.
    m_destPicker.removeAllSelectableItems();
  }

  /**
   * Returns the source from the latest populateTree call, or null before the first one.
   */
  public TreeDataSource getTreeDataSource()
  {
    return m_treeDataSource;
  }

  
} // end oracle.sysman.vto.vtos.VtosSMDimShuttlePanel
