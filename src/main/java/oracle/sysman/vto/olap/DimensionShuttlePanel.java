/*
 * Shuttle panel whose source tree, pickers and labels are chosen by a numeric object type.
 * populateTree sets the root data source: FactShuttleDataSource for type 13 and
 * DimShuttleDataSource otherwise, passing on the folder name when one was given. setFromPicker and
 * setDestPicker pick the picker classes for the same type, falling back to the base class or
 * VtoGridPicker, and onCreatePanel disables moving all items for type 78. getTreeDataSource
 * exposes the source built by populateTree so callers can refresh it.
 */
package oracle.sysman.vto.olap;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedFrame;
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
import oracle.sysman.vto.vtos.VtosAnalyzeObjectsShuttlePanelBase;

/**
 * A specific version of the VtosAnalyzeObjectsShuttlePanelBase designed for selecting
 * items from a tree and moving them to a destination grid.
 */
public class DimensionShuttlePanel extends VtosAnalyzeObjectsShuttlePanelBase implements ShuttlePanel
{

	private MessageBundle m_msgBundle = MessageBundle.getMessageBundle("VtOlap");

	private VdbIDLSession     m_sess            = null;
	private int               m_type            = -1;
	private TreeDataSource    m_treeDataSource  = null;
	private ImageLoader       m_imageLoader     = null;
	private ToMultiItemPicker m_destPicker      = null;
	private BufferedFrame     m_frame           = null;
  private String            m_folderName      = null;


	public DimensionShuttlePanel(Image[] imageSource, Image[] imageDest, VdbIDLSession sess,int type, ImageLoader imageLoader, BufferedFrame frame)
	{
		super(imageSource, imageDest);
		m_sess        = sess;
		m_type        = type;
		m_imageLoader = imageLoader;
		m_frame       = frame;
	}

  public DimensionShuttlePanel(Image[] imageSource, Image[] imageDest, VdbIDLSession sess,int type, ImageLoader imageLoader, BufferedFrame frame, String folderName)
  {
      // Delegating first leaves the folder name as the only extra state; populateTree uses it only
      // when the type is not 13.
      this( imageSource,  imageDest, sess,type, imageLoader, frame );
      m_folderName = folderName;
  }
    
	public ToMultiItemPicker getDestPicker()
	{
		return m_destPicker;
	}

	public MultiItemPicker getFromPicker()
	{
		return m_DTreePicker;
	}

	public String getSourceLabel()
	{
		// Types other than 78, 105 and 13 get a null label; getDestinationLabel follows the same
		// rule.
		String label = null;
		if (m_type == 78)
		{
			label = m_msgBundle.getMessage("3072",false);
		}
		if (m_type == 105)
		{
			label = m_msgBundle.getMessage("3075",false);
		}
		if (m_type == 13) 
		{
			label = m_msgBundle.getMessage("3151",false);
		}
		return label;
	}

	public String getDestinationLabel()
	{
		String label = null;
		if (m_type == 78)
		{
			label = m_msgBundle.getMessage("3073",false);
		}
		if (m_type == 105)
		{
			label =  m_msgBundle.getMessage("3076",false);
		}
		if (m_type == 13) 
		{
			label = m_msgBundle.getMessage("3152",false);
		}
		return label;
	}

	public void populateTree(VtaEmTree tree)
	{
		tree.setImageLoader(m_imageLoader);

		// If the type is TABLE use a FactShuttleDataSource... because we want to
		// show only tables and views
		if (m_type == 13)
		{
			// FactShuttleDataSource offers table and view folders that each expand into owners, so
			// type 13 does not query owners directly.
			m_treeDataSource = new FactShuttleDataSource(tree, m_sess);
		}
		else if (m_folderName != null)
		{
        // a folder name was given, pass it on to the data source
			m_treeDataSource = new DimShuttleDataSource(tree, m_sess, m_type, m_folderName);
		}
     else 
		{
			m_treeDataSource = new DimShuttleDataSource(tree, m_sess, m_type);
		}
        
		// The root node wraps the data source just built, so getTreeDataSource returns null until
		// this method has run.
		tree.setRoot(new TreeRootNode("", null, m_treeDataSource, null, "oracle_sysman_olap_main"));
	}

	public TreeDataSource getTreeDataSource()
	{
    return m_treeDataSource;
	}

	protected void setFromPicker()
	{
		if (m_type == 13)
		{
			ScrollBox sb = new ScrollBox(getTree(), 0, 0);
			m_DTreePicker = new SingleItemFromPicker(getTree(), sb, getImageSource(), this);
		}
		else if (m_type == 78)
		{
			ScrollBox sb= new ScrollBox(getTree(), 0, 0);
			// For type 78 the picker replaces each selected row's icon with the valid or invalid
			// dimension image, chosen by that row's container type.
			m_DTreePicker = new DimDTreeFromPicker(getTree(), sb, getImageSource());
		}
		else if (m_type == 105)
		{
			ScrollBox sb = new ScrollBox(getTree(), 0, 0);
			m_DTreePicker = new MeasureTreePicker(getTree(), sb, getImageSource());
		}
		else
		{
			super.setFromPicker();
		}
	}

	protected void setDestPicker()
	{
		ScrollBox sb = new ScrollBox(m_destGrid, 0, 0);

		if (m_type == 78)
		{
			m_destPicker = new DimGridPicker(m_destGrid,sb,true,m_frame);
		}
		else if (m_type == 105)
		{
			m_destPicker = new MeasureGridPicker(m_destGrid,sb,false);
		}
		else
		{
			m_destPicker = new VtoGridPicker(m_destGrid, sb, true);
		}

		((VtoGridPicker)m_destPicker).setSortItems(true);
		m_shuttle.setToPicker(m_destPicker);
	}

	public void onCreatePanel()
	{
		super.onCreatePanel();

		// For type 78 only, move-all is turned off after the base class has built the panel.
		if (m_type == 78) 
		{
			m_shuttle.setMoveAllAllowed(false);
		}
	}
}
