/*
 * Supplies the level shuttle. Its source side is a tree rooted at a node for the cube and fed by
 * VtosSMSchemaDimDataSource for the current schema and cube, and its destination side is a sorted
 * grid picker. setSchemaAndCubeName swaps the names and rebuilds the tree, and removeAllDestItems
 * empties the destination. The level page calls both when the cube changes.
 */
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

public class VtosSMLevelShuttlePanel extends VtosAnalyzeObjectsShuttlePanelBase
{
   private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
   private String m_schemaName;
   private String m_cubeName;

   // objects of interest
   private VdbIDLSession	    m_sess = null;	 
   /**
    * Replaced on each populateTree call; null before the first one.
    */
   private TreeDataSource		m_treeDataSource = null;
   private ImageLoader			m_imageLoader = null;

   // constructor
   public VtosSMLevelShuttlePanel(Image[] lamps_available, Image[] lamps_selected, VdbIDLSession sess, ImageLoader m_loader, 
	                                   String schemaName, String cubeName)
   {
	   super(lamps_available, lamps_selected);
	   // initialize locals
      m_sess        = sess;
	  m_imageLoader = m_loader;
	  m_schemaName = schemaName;
      m_cubeName   = cubeName;
   }

   public void setSchemaAndCubeName(String schemaName, String cubeName)
   {
	   m_schemaName = schemaName;
	   m_cubeName   = cubeName;
	   // The fields are set first because populateTree reads them.
	   populateTree(getTree());
   }

   /**
    * Null until setDestPicker runs, so getDestPicker and removeAllDestItems depend on that call
    * having happened.
    */
   private VtoGridPicker m_destPicker = null;

   /*
    * overrides of parent class
    */
   public ToMultiItemPicker getDestPicker()
   {
      return(m_destPicker);
   }

   public MultiItemPicker getFromPicker()
   {
      return(m_DTreePicker);
   }

   /*
    * display labels at top of shuttle
    */
   public String getSourceLabel()
   {
      return(m_msgBundle.getMessage("6252", false));
   }

   public String getDestinationLabel()
   {
      return(m_msgBundle.getMessage("6253", false));
   }


	/*
	 * populate the tree
	 */
	public void populateTree(VtaEmTree treeIn)
	{
	  System.out.println("VtosSMLevelShuttlePanel : populateTree");	
      treeIn.setImageLoader(m_imageLoader);
	  // A new data source is made each time, so the tree's earlier contents give way to the new
	  // schema and cube.
	  m_treeDataSource = new VtosSMSchemaDimDataSource(treeIn, m_sess, m_schemaName, m_cubeName);
      // root object in tree is the cube
      ImageBundle ib = new ImageBundle(m_imageLoader, "Vta");
      Image im = ib.getImage("2300");		// cube icon
	  TreeRootNode root = new TreeRootNode(m_cubeName, im, m_treeDataSource, 
		                                   null, "oracle_sysman_cube");
	  treeIn.setRoot(root);

	}

	public void removeAllDestItems()
	{
		m_destPicker.removeAllSelectableItems();
	}

	public TreeDataSource getTreeDataSource()
	{
		return m_treeDataSource;
	}

	protected void setFromPicker()
	{
		VtaEmTree tree = getTree();

		ScrollBox sbFrom = new ScrollBox(tree, 0, 0);
         
		// The scroll box that wraps the tree is passed as the picker's parent component.
		m_DTreePicker = new VtosSMLevelDTreePicker(tree, sbFrom, this.getImageSource());
	}

	protected void setDestPicker()
	{
      // Create destination picker
      ScrollBox sbDestGrid = new ScrollBox(m_destGrid, 0, 0);
      m_destPicker = new VtoGridPicker(m_destGrid, sbDestGrid, false);
      // Destination items are kept sorted, so their order does not follow the order in which they
      // were moved.
      m_destPicker.setSortItems(true);
		// Makes the grid picker the shuttle's destination side.
		m_shuttle.setToPicker(m_destPicker);
	}


}  // end of class
