package oracle.sysman.vt.ioTopology;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarRadio;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.graphicalLayout.GraphicalScrollBox;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Container with a CardLayout whose content card holds a local toolbar and an inner CardLayout.
 * That inner layout switches between a tabular and a graphical view of the layout data, and
 * Ctrl+Shift+H or Ctrl+Shift+T flips between them.
 */
public class LayoutBean extends LWContainer implements KeyListener
{
	
	
	// variables for central display area
	private int m_currView = TABULAR_VIEW;
	private GraphicalScrollBox m_graphScrollBox = null;
	private LayoutGraphicalView m_graphView = null;
	private LWContainer m_layoutView;
	private LayoutTabularView m_tradView = null;
	private LayoutTabularDataSource m_tabularDataSource = null;
	private TableScrollBox m_tradScrollBox = null;
	private LWContainer m_layoutDisplayPanel = null;
	private Color m_backgroundColor = UIManager
			.getColor(LookAndFeel.DARK_LOOK);
	private Color m_foregroundColor = Color.black;
	private ToolBar m_localToolbar = null;
	private String m_toolbarPlacement = BorderLayout.EAST;
	private static MessageBundle s_msgBundle = MessageBundle
			.getMessageBundle("VtSqlExplain");//$NON-NLS-1$
	private static ImageBundle s_imgBundle = ImageBundle
			.getImageBundle("VtSqlExplain");//$NON-NLS-1$
	public static final String DEFAULT_TOOLBAR_PLACEMENT = BorderLayout.EAST;
	
	private static ImageBundle s_nodeImgBundle
										 = ImageBundle
											.getImageBundle("Vta");//$NON-NLS-1$
	private static Image s_datafileImage = null;

	private static Image s_volumeImage = null;

	private static Image s_stripePlexImage = null;

	private static Image s_mirrorPlexImage = null;

	private static Image s_raid5PlexImage = null;

	private static Image s_concatPlexImage = null;

	private static Image s_subDiskImage = null;

	private static Image s_hostDeviceImage = null;

	private static Image s_emcDiskImage = null;

	private static Image s_symmetrixHyperImage = null;

	private static Image s_symmetrixStripedMetaImage = null;

	private static Image s_symmetrixConcatMetaImage = null;

	private static Image s_physicalDiskImage = null;

	private static Image s_genericImage = null;

	private static String TYPE_VOLUME = "VOLUME"; //$NON-NLS-1$

	private static String TYPE_STRIPE_PLEX = "STRIPE PLEX"; //$NON-NLS-1$

	private static String TYPE_MIRROR_PLEX = "MIRROR PLEX"; //$NON-NLS-1$

	private static String TYPE_RAID5_PLEX = "RAID5 PLEX"; //$NON-NLS-1$

	private static String TYPE_CONCAT_PLEX = "CONCAT PLEX"; //$NON-NLS-1$

	private static String TYPE_SUBDISK = "SUBDISK"; //$NON-NLS-1$

	private static String TYPE_HOST_DEVICE = "HOST DEVICE"; //$NON-NLS-1$

	private static String TYPE_PHYSICAL_DISK = "PHYSICAL DISK"; //$NON-NLS-1$

	private static String TYPE_SYMMETRIX_DEVICE = "SYMMETRIX DEVICE"; //$NON-NLS-1$

	private static String TYPE_SYMMETRIX_HYPER = "SYMMETRIX HYPER"; //$NON-NLS-1$

	private static String TYPE_SYMMETRIX_STRIPED_META = "SYMMETRIX STRIPED META"; //$NON-NLS-1$

	private static String TYPE_SYMMETRIX_CONCAT_META = "SYMMETRIX CONCAT META"; //$NON-NLS-1$

	public static final int DEFAULT_ELEMENT_NAME_SIZE = 10;

	private Component m_keyLstnrComp = null;

	private LayoutDataMgr m_data; 
	
	private VdbCORBASession m_session = null;
	
	private String m_name;
	
	
	
	private LayoutCommandHandler m_planCommandHandler = null;
	
	private IOLayoutItem m_selectedItem = null;
	
	private static MessageBundle m_vtIoTopologyMsgBundle = new MessageBundle("VtIoTopology");

	private VtoDBPropertyPage m_page;
	
	/**
	 * Static, so one value is shared by every LayoutBean, because the static getNodeImage reads
	 * it; setIsFile on any bean changes how all beans pick images for items that have no
	 * description.
	 */
	private static boolean m_bIsFile = true;	//false when a schema object is selected
	private boolean m_bIsDataFile = true;	//this bean's own file/object choice for loading data
	private static Image m_objImage = null;
	private static int m_objType;
	
	public static final int TABULAR_VIEW = 0;

	public static final int GRAPHICAL_VIEW = 1;
	
	private static final String INITIAL_VIEW_ID = "InitialView"; //$NON-NLS-1$
	
	private static final String CONTENT_VIEW_ID = "ContentView"; //$NON-NLS-1$

	private static final String TRAD_VIEW_ID = "TradView"; //$NON-NLS-1$

	private static final String GRAPH_VIEW_ID = "GraphView"; //$NON-NLS-1$
	
	public LayoutBean()
	{
		m_data = new LayoutDataMgr();//set the initial data
		
		// instantiate plan command handler
		m_planCommandHandler = new LayoutCommandHandler(this);
		
		// setup our card layout
		if (!(getLayout() instanceof CardLayout))
		{ 
			setLayout(new CardLayout());
		}
			
		// create the plan display panel
		createPlanDisplayPanel();
		
		((CardLayout) getLayout()).show(LayoutBean.this, CONTENT_VIEW_ID);
	
	} 
	
	public LayoutDataMgr getLayoutMgr()
	{
		return m_data;
	}
	
	
	/**
	 * get the data
	 */
	LayoutItemList getData()
	{
		return (m_data.getData());
	}
	
	/**
	 * setSession - sets the session used by the data manager.
	 */
	public void setSession(VdbCORBASession session)
	{ 
		m_session = session;
		// The session is forwarded to the data manager, which loads data during
		// initPlanDisplayPanel.
		m_data.setSession(m_session);
	}
	
	/**
	 * setObjectName - sets the name of the displayed file or object.
	 */
	public void setObjectName(String objectName)
	{ 
		m_name = objectName;
		m_data.setName(m_name);
	}	
	
	/**
	 * setIsFile - sets whether a file or a schema object is displayed.
	 */
	public void setIsFile(boolean bIsFileChecked)
	{		
		m_bIsFile = bIsFileChecked; 
		m_bIsDataFile = bIsFileChecked;
		m_data.setIsFile(m_bIsDataFile);		
	}
	
	/**
	 * setObjectType - sets the schema object type and its image.
	 */
	public void setObjectType(int objectType)
	{ 
		m_objType = objectType;
		m_data.setObjectType(m_objType);
		// Refreshes the shared m_objImage for the new type.
		getSchemaObjectImage();
	}
	
	
	
	/**
	 * create or prepare the plan display panel and container
	 */
	
	private void createPlanDisplayPanel()
	{	
		if (m_layoutDisplayPanel == null)
		{
			m_layoutDisplayPanel = new LWContainer();
			m_layoutDisplayPanel.setBackground(m_backgroundColor); 
			m_layoutDisplayPanel.setForeground(m_foregroundColor);
			// setup our card/center panel layout manager
			m_layoutDisplayPanel.setLayout(new BorderLayout());
			// add plan display panel with new generated name
			this.add(m_layoutDisplayPanel, CONTENT_VIEW_ID);
		}
		//create toolbar
		addLocalToolbar();
		
		// create a panel for holding all our various plan display views  
		boolean toAddLayoutView = false;
		if (m_layoutView == null)
		{	
			m_layoutView = new LWContainer();
			m_layoutView.setLayout(new CardLayout());
						
			toAddLayoutView = true;
		}
		
		if (toAddLayoutView)
		{
			m_layoutDisplayPanel.add(BorderLayout.CENTER, m_layoutView);
		}
	}
	
	public void setPropertyPage(VtoDBPropertyPage page)
	{
		m_page = page;
	}
	
	
	/**
	 * initialize the plan display panel 
	 */
	public boolean initPlanDisplayPanel()
	{		
		// Data is fetched only while getData() is null, so the session, name, file flag and object
		// type must all be set before the first call. Later calls reuse the loaded list. An empty
		// result returns false before any view or key listener is set up.
		if (m_data.getData() == null)	  
		{
			if (m_bIsDataFile)
				m_data.displayOnlyNonZeroSize(false);//retrieve all file/objects data
			else
				m_data.displayOnlyNonZeroSize(true);//retrieve only schema objects with nonZero size
			
			if(m_bIsDataFile)
			{				
				m_data.initializeDataForFilesOptimized();
			}
			else
			{
				m_data.initializeDataForObjectsOptimized();
			}			
			//If we did not find anything return false
			if (m_data.getData().size() == 0)
				return false;
		}
			
		if (m_currView == GRAPHICAL_VIEW)
		{
			initGraphicalView();
			 ((CardLayout) m_layoutView.getLayout()).show(m_layoutView,
					GRAPH_VIEW_ID);
		}
		else
		{
			initTabularView(true);
			 ((CardLayout) m_layoutView.getLayout()).show(m_layoutView,
					TRAD_VIEW_ID);
		}	
		
		 // Registered only after data and the view are ready, and only once the bean has a
		 // suitable ancestor.
		 addAccelListener();
		 return true;
	}
	
	/**
	 * create all our various plan display views we support
	 */
	
	private void initGraphicalView()
	{
			
		if (m_graphView == null)
		{
			// Built once and reused; later calls only need the card shown. The scroll box is
			// created first because the view takes it, and the cast relies on m_graphScrollBox
			// being a LayoutGraphicalViewSBox.
			m_graphScrollBox = new LayoutGraphicalViewSBox(this,this);
			m_graphView = new LayoutGraphicalView(
					(LayoutGraphicalViewSBox) m_graphScrollBox, this);
			// set the background color explicitly to white instead of
			// picking it from the look->color mapping
			m_graphView.setBackgroundColor(Color.white);
			// The scroll box is added as the graph card before initialize() runs on the view.
			m_layoutView.add(m_graphScrollBox, GRAPH_VIEW_ID);
			m_graphView.initialize();
		}
	}
	
	private void initTabularView(boolean activateData) {
		// The table, its data source and its scroll box are built once and reused on later flips.
		if (m_tabularDataSource == null) {
			m_tabularDataSource = new LayoutTabularDataSource(this);
			
			// Six header labels are stored by column index, not in key order. Columns 0 to 5 read
			// keys 3019, 3023, 3022, 3021, 3020 and 3024.
			ArrayOneDDataSource source = new ArrayOneDDataSource(6);
			source.setData(0, getMessage("3019")); //$NON-NLS-1$
			source.setData(4, getMessage("3020")); //$NON-NLS-1$
			source.setData(3, getMessage("3021")); //$NON-NLS-1$
			source.setData(2, getMessage("3022")); //$NON-NLS-1$
			source.setData(1, getMessage("3023")); //$NON-NLS-1$
			source.setData(5, getMessage("3024")); //$NON-NLS-1$

			m_tradView = new LayoutTabularView(m_tabularDataSource,source, this);
			m_tradScrollBox = new TableScrollBox((Component) m_tradView,
					0,
					0);			
			m_tradScrollBox.setVLineIncrement(1);
			m_tradScrollBox.setHLineIncrement(12);
			m_layoutView.add(m_tradScrollBox, TRAD_VIEW_ID);
			
		}
	}
	
	
	private void addLocalToolbar()
	{
		if (m_localToolbar == null)
		{
			m_localToolbar = new ToolBar();
			
			// set placement of toolbar
			boolean isHorizontal = (m_toolbarPlacement.equals(BorderLayout.NORTH) || //
					m_toolbarPlacement.equals(BorderLayout.SOUTH));
			
			m_localToolbar.setHorizontal(isHorizontal);
			
			// command ids: 30 flips to the graphical view, 31 to the tabular view
			ToolBarRadio graphicalViewButton = new ToolBarRadio(
					30, 
					s_imgBundle.getImage("1009")); //$NON-NLS-1$
			graphicalViewButton.setHelpText(MnemonicUtils.getUnannotatedLabel(s_msgBundle
					.getMessage("3529")));
			// The toolbar is built from the constructor, when m_currView still holds its
			// TABULAR_VIEW initializer. The tabular button therefore starts selected even if
			// setCurrView is called later.
			if(m_currView == GRAPHICAL_VIEW)
				graphicalViewButton.setState(true);
			m_localToolbar.addItem(graphicalViewButton);

			ToolBarRadio tradViewButton = new ToolBarRadio(
					31, s_imgBundle
							.getImage("1008")); //$NON-NLS-1$
			tradViewButton.setHelpText(MnemonicUtils.getUnannotatedLabel(s_msgBundle
					.getMessage("3530")));
			
			//default to Tabular
			if(m_currView == TABULAR_VIEW)
				tradViewButton.setState(true);
			m_localToolbar.addItem(tradViewButton);
			
			
			m_localToolbar.addItem(new ToolBarSeparator());
			
		}
		
		// make sure toolbar is visible
		m_localToolbar.setVisible(true);
		
		// make sure toolbar has correct listener
		m_localToolbar.addToolBarActionListener(m_planCommandHandler);
		
		// add toolbar to panel
		if (m_layoutDisplayPanel!=null && !m_layoutDisplayPanel.isAncestorOf(m_localToolbar))
		{
			m_layoutDisplayPanel.add(m_localToolbar, m_toolbarPlacement);
			m_layoutDisplayPanel.doLayout();
		}				
	}
	
	public int getCurrView()
	{ 
		return m_currView;
	}
	
	/**
	 * Only records the view. It neither switches cards nor updates the toolbar, so it takes effect
	 * only before initPlanDisplayPanel or through flipView.
	 */
	public void setCurrView(int currView)
	{ 
		m_currView = currView;
	}
	/**
	 * flip from one view to another
	 */
	public void flipView(int newView)
	{
		// No-op when the target view is already current, so repeated shortcuts or button presses
		// do not re-show the card.
		if (m_layoutView == null || m_currView == newView)
		{
			return;
		}
		
		setCurrView(newView); 
		
		if (m_currView == GRAPHICAL_VIEW)
		{
			initGraphicalView();
			((CardLayout) m_layoutView.getLayout()).show(m_layoutView,
					GRAPH_VIEW_ID);
		}
		else
		{
			initTabularView(false);
			((CardLayout) m_layoutView.getLayout()).show(m_layoutView,
					TRAD_VIEW_ID);
		}	
	}

	/**
	 * Sets the currently selected element
	 * 
	 * @param e
	 *            The currently selected element
	 */
	public void setSelectedElement(IOLayoutItem e)
	{
		m_selectedItem = e;
	}

	
	public IOLayoutItem getSelectedElement()
	{
		return m_selectedItem;
	}

	
	/**
	 * Change the orientation of the Graphical View
	 * 
	 * @param orientation
	 *            The orientation
	 */
	public void setOrientation(int orientation)
	{
		// Ignored in the tabular view and before the graphical view has been built.
		if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
		{
			m_graphView.setOrientation(orientation);
		}
	}

	/**
	 * Change the zoom percentage of the Graphical View
	 * 
	 * @param zoomPercentage
	 *            The zoom percentage
	 */
	public void setZoom(float zoomPercentage)
	{
		if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
		{
			m_graphView.setZoom(zoomPercentage);
			m_graphView.scrollToSelectedItem();
		}
	}

	/**
	 * Zooms the graphical view box to make it fit the current dimensions of the
	 * view.
	 */
	public void zoomToFit()
	{
		if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
		{
			// Fitting is done by the scroll box; the view then scrolls back to the selected item.
			m_graphScrollBox.zoomToFit();
			m_graphView.scrollToSelectedItem();
		}
	}
	
	
	/**
	 * Returns the image for an element
	 * 
	 * @param item
	 *            The element whose image is needed
	 */
	public static Image getNodeImage(IOLayoutItem item)
	{
		// items without a description are told apart by their index:
		// -1 for files, below -1 for objects
		String desc = item.getDescription();
		// Descriptions match case-insensitively. Any description not listed falls through to the
		// generic image.
		if (desc == null)
		{
			// The && binds tighter than ||, so this reads (file mode and index -1) or (object mode
			// and index below -1). Any other undescribed item gets m_objImage, which stays null
			// until setObjectType has run.
			if( m_bIsFile && item.getIndex()==-1 || (!m_bIsFile && item.getIndex()<-1))
				return getDatafileImage();
			else
				return m_objImage;
		}
		else if (desc.equalsIgnoreCase(TYPE_VOLUME))
		{
			return getVolumeImage();
		}
		else if (desc.equalsIgnoreCase(TYPE_STRIPE_PLEX))
		{
			return getStripePlexImage();
		}
		else if (desc.equalsIgnoreCase(TYPE_MIRROR_PLEX))
		{
			return getMirrorPlexImage();
		}
		else if (desc.equalsIgnoreCase(TYPE_RAID5_PLEX))
		{
			return getRaid5PlexImage();
		}
		else if (desc.equalsIgnoreCase(TYPE_CONCAT_PLEX))
		{
			return getConcatPlexImage();
		}
		else if (desc.equalsIgnoreCase(TYPE_SUBDISK))
		{
			return getSubDiskImage();
		}
		else if (desc.equalsIgnoreCase(TYPE_HOST_DEVICE))
		{
			return getHostDeviceImage();
		}
		else if (desc.equalsIgnoreCase(TYPE_PHYSICAL_DISK))
		{
			return getPhysicalDiskImage();
		}
		else if (desc.equalsIgnoreCase(TYPE_SYMMETRIX_DEVICE))
		{
			return getSymmetrixDeviceImage();
		}
		else if (desc.equalsIgnoreCase(TYPE_SYMMETRIX_HYPER))
		{
			return getSymmetrixHyperImage();
		}
		else if (desc.equalsIgnoreCase(TYPE_SYMMETRIX_STRIPED_META))
		{
			return getSymmetrixStripedMetaImage();
		}
		else if (desc.equalsIgnoreCase(TYPE_SYMMETRIX_CONCAT_META))
		{
			return getSymmetrixConcatMetaImage();
		}
		else
		{
			return getGenericImage();
		}
	}
	
	private static Image getSchemaObjectImage()
	{		 
		m_objImage = getImage(m_objType);
		return m_objImage;
	}	
	
	/**
	 * @return the Image that represents a Datafile.
	 */
	private static Image getDatafileImage()
	{
		// Each node image is loaded on first request and cached in a static field shared by all
		// instances.
		if (s_datafileImage == null)
		{
			s_datafileImage = s_nodeImgBundle.getImage("2200");
		}
		return s_datafileImage;
	}
	
	/**
	 * @return the Image that represents a Volume.
	 */
	private static Image getVolumeImage()
	{
		if (s_volumeImage == null)
		{
			s_volumeImage = s_nodeImgBundle.getImage("2220");
		}
		return s_volumeImage;
	}
	
	/**
	 * @return the Image that represents a Stripe Plex.
	 */
	private static Image getStripePlexImage()
	{
		if (s_stripePlexImage == null)
		{
			s_stripePlexImage = s_nodeImgBundle.getImage("2216");
		}
		return s_stripePlexImage;
	}
	
	/**
	 * @return the Image that represents a Mirror Plex.
	 */
	private static Image getMirrorPlexImage()
	{
		if (s_mirrorPlexImage == null)
		{
			s_mirrorPlexImage = s_nodeImgBundle.getImage("2221");
		}
		return s_mirrorPlexImage;
	}
	
	/**
	 * @return the Image that represents a Raid 5 Plex.
	 */
	private static Image getRaid5PlexImage()
	{
		if (s_raid5PlexImage == null)
		{
			s_raid5PlexImage = s_nodeImgBundle.getImage("2222");
		}
		return s_raid5PlexImage;
	}
	
	/**
	 * @return the Image that represents a Concat Plex.
	 */
	private static Image getConcatPlexImage()
	{
		if (s_concatPlexImage == null)
		{
			s_concatPlexImage = s_nodeImgBundle.getImage("2223");
		}
		return s_concatPlexImage;
	}
	
	/**
	 * @return the Image that represents a Sub Disk.
	 */
	private static Image getSubDiskImage()
	{
		if (s_subDiskImage == null)
		{
			s_subDiskImage = s_nodeImgBundle.getImage("2217");
		}
		return s_subDiskImage;
	}
	
	/**
	 * @return the Image that represents a Host Device.
	 */
	private static Image getHostDeviceImage()
	{
		if (s_hostDeviceImage == null)
		{
			s_hostDeviceImage = s_nodeImgBundle.getImage("2214");
		}
		return s_hostDeviceImage;
	}	
	
	
	/**
	 * @return the Image that represents a Symmetrix Device.
	 */
	private static Image getSymmetrixDeviceImage()
	{
		if (s_emcDiskImage == null)
		{
			s_emcDiskImage = s_nodeImgBundle.getImage("2218");
		}
		return s_emcDiskImage;
	}
	
	/**
	 * @return the Image that represents a Symmetrix Striped Meta Device.
	 */
	private static Image getSymmetrixStripedMetaImage()
	{
		if (s_symmetrixStripedMetaImage == null)
		{
			s_symmetrixStripedMetaImage = s_nodeImgBundle.getImage("2224");
		}
		return s_symmetrixStripedMetaImage;
	}
	
	/**
	 * @return the Image that represents a Symmetrix Concat Meta Device.
	 */
	private static Image getSymmetrixConcatMetaImage()
	{
		if (s_symmetrixConcatMetaImage == null)
		{
			s_symmetrixConcatMetaImage = s_nodeImgBundle.getImage("2225");
		}
		return s_symmetrixConcatMetaImage;
	}	
	
	/**
	 * @return the Image that represents any other element type.
	 */
	private static Image getGenericImage()
	{
		if (s_genericImage == null)
		{
			s_genericImage = s_nodeImgBundle.getImage("2000");
		}
		return s_genericImage;
	}
	
	/**
	 * @return the Image that represents a Physical Disk.
	 */
	private static Image getPhysicalDiskImage()
	{
		if (s_physicalDiskImage == null)
		{
			s_physicalDiskImage = s_nodeImgBundle.getImage("2215");
		}
		return s_physicalDiskImage;
	}	
	
	
	/**
	 * @return the Image that represents a Symmetrix Hyper.
	 */
	private static Image getSymmetrixHyperImage()
	{
		if (s_symmetrixHyperImage == null)
		{
			s_symmetrixHyperImage = s_nodeImgBundle.getImage("2219");
		}
		return s_symmetrixHyperImage;
	}

	public void keyTyped(KeyEvent e)
	{
		//don't process anything 
	}


	public void keyReleased(KeyEvent e)
	{
		//don't process anything 
	}

	public void keyPressed(KeyEvent e)
	{
		// The listener sits on an ancestor window and receives its key events even while this bean
		// is hidden, so events are ignored unless the bean is showing.
		if (!this.isShowing())
			return;
		
		// Both Ctrl and Shift must be held. Other modifier bits are not checked, so
		// Ctrl+Shift+Alt+H still flips. Only the two handled keys are consumed.
		int smask = KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK;
        
		if ((e.getModifiers() & smask) == smask)
		{
			if(e.getKeyCode()== KeyEvent.VK_H)
			{	
				flipView(GRAPHICAL_VIEW);
				e.consume();				
			}
			else if( e.getKeyCode()== KeyEvent.VK_T)
			{
				flipView(TABULAR_VIEW);
				e.consume();			
			}
		}
	}

	private void addAccelListener()
	{
		if (m_keyLstnrComp == null)
		{
			Component refComp = this;
			// Walks up the parent chain and registers on the first WebApplication or BufferedFrame
			// ancestor. If the bean has no such ancestor yet, nothing is registered and
			// m_keyLstnrComp stays null, so the next initPlanDisplayPanel tries again.
			while ((refComp = refComp.getParent()) != null)
			{
				if (refComp instanceof WebApplication)
				{
					// add ourselves as KeyListener to web app if available
					Component r = refComp;
					r.addKeyListener(LayoutBean.this);
					m_keyLstnrComp = r;
					return;
				}
				else if (refComp instanceof BufferedFrame)
				{
					Component r = refComp;
					r.addKeyListener(LayoutBean.this);
					m_keyLstnrComp = r;
					return;
				}
			}
		}
	}

	/**
	 * Tells this panel that it can free any resources it needs.
	 */
	public void cleanup()
	{
		// m_keyLstnrComp is not cleared here, so a later initPlanDisplayPanel does not register
		// the listener again.
		if (m_keyLstnrComp != null)
		{
			m_keyLstnrComp.removeKeyListener(LayoutBean.this);
		}		
	}

	public void requestFocus()
	{
		// Focus goes to the active view's component. If that view has not been built, nothing
		// receives focus.
		if (m_currView == GRAPHICAL_VIEW && m_graphView != null)
		{
			if (m_graphScrollBox != null)
			{
				m_graphScrollBox.requestFocus();
			}
		}
		else if (m_currView == TABULAR_VIEW && m_tradView != null)
		{			
			m_tradView.getGrid().requestFocus();
		}
	}
	
	public LayoutCommandHandler getPlanCommandHandler()
	{
		return m_planCommandHandler;
	}

	/**
	 * A fixed 350 by 350 preferred size, independent of content.
	 */
	public Dimension getPreferredSize()
	{
		return new Dimension(350, 350);
	} 
	
	public void viewStepDetails()
	{		
		BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);
		// A selected item must be set first, since its name is appended to the dialog title.
		MapViewDetailsDialog dlg = new MapViewDetailsDialog(parentFrame, //
				getMessage("3025")
						+ m_selectedItem.getName(), m_data, m_selectedItem, m_page, //
						(m_currView == TABULAR_VIEW));
		
		// Refresh and drop buttons are enabled only when a session exists and reports 1 for the
		// SYSDBA check. A null session disables them.
		if(m_session != null && m_session.userHasSYSDBAPrivilege() == 1)
			dlg.enableRefreshDropButtons(true);
		else dlg.enableRefreshDropButtons(false);
		
		dlg.show();
	}
	
	public void viewDependents()
	{
		BufferedFrame parentFrame = VtxWindowsUtil.getFrame(this);		
		
		try
		{
			ShowDependents showDepn = new ShowDependents( m_data,m_selectedItem);
			ImageLoader imgLoader 
					= (ImageLoader) ClientRuntime.getDefault()
							.getResource("EMSDK_IMG_LDR_RSC");
			// If the property sheet cannot be created, the failure is only traced and no dialog
			// appears.
			showDepn.getPropertySheet(imgLoader).createModal(showDepn, parentFrame);
		}
		catch (VtoCreationFailureException vtoEx)
		{
			VxxtTRACE.out("LayoutBean.viewDependents(): VtoCreationFailureException: "
                      + vtoEx.getMessage());
		}  
	}
	
	public static String getMessage(String msgKey)
	{
		return m_vtIoTopologyMsgBundle.getMessage(msgKey, false);
	}
	
	public static String getMessage(String msgKey, Object[] msgArgs)
	{
		return m_vtIoTopologyMsgBundle.getMessage(msgKey, false, msgArgs);
	}
	
	/**
	 * Maps a schema object type code to its image; null for unknown types.
	 */
	private static Image getImage(int type)
	{
		if(type == 0)
			return s_nodeImgBundle.getImage("2105");
		if(type == 1)			 
			return s_nodeImgBundle.getImage("2106");
		if(type == 3)
			return s_nodeImgBundle.getImage("2108");
		if(type == 4)
			return s_nodeImgBundle.getImage("2112");   
		if(type == 6)
			return s_nodeImgBundle.getImage("2110"); 
		if(type == 5)
			return s_nodeImgBundle.getImage("2109");
		if(type == 7)
			return s_nodeImgBundle.getImage("2111");
		if(type == 11)
			return s_nodeImgBundle.getImage("2104");
		if(type == 12)
			return s_nodeImgBundle.getImage("2103");
		if(type == 13)
			return s_nodeImgBundle.getImage("2101");
		if(type == 15)
			return s_nodeImgBundle.getImage("2113");
		if(type == 17)
			return s_nodeImgBundle.getImage("2102");
		if(type == 8)
			return s_nodeImgBundle.getImage("2157");
		if(type == 9)
			return s_nodeImgBundle.getImage("2151");
		if(type == 16)
			return s_nodeImgBundle.getImage("2150");
		if(type == 26)
			return s_nodeImgBundle.getImage("2116");
		if(type == 27)
			return s_nodeImgBundle.getImage("2117");
		if(type == 28)
			return s_nodeImgBundle.getImage("2118");
		if(type == 29)
			return s_nodeImgBundle.getImage("2119");
		if(type == 30)
			return s_nodeImgBundle.getImage("2120");  
		if(type == 2)
			return s_nodeImgBundle.getImage("2200"); 
		if(type == 14)
			return s_nodeImgBundle.getImage("2202"); 
		if(type == 10)
			return s_nodeImgBundle.getImage("2201");
		if(type == 31)
			return s_nodeImgBundle.getImage("2121");
		if(type == 32)
			return s_nodeImgBundle.getImage("2122");
		if(type == 33)
			return s_nodeImgBundle.getImage("2123");
		if(type == 41)
			return s_nodeImgBundle.getImage("2203");
		if(type == 56)
			return s_nodeImgBundle.getImage("2124");
		
		return null;
	}
}
