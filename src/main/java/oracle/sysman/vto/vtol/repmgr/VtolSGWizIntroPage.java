package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.SingleItemSelection;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObj;
import oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.wizards.VtolRMWizardPage;
import oracle.sysman.vtx.VtxWindowsUtil;

public class VtolSGWizIntroPage extends VtolRMWizardPage implements TableResizeListener, GridRowSelectListener, ItemListener
{
	private LWCheckboxGroup 			_checkBoxGroup;
	private LWCheckbox 					_schedLinksCB;
	private LWCheckbox 					_publicLinksCB;
	private LWCheckbox 					_allLinksCB;
	private EwtContainer 				_linksPanel;
	private EwtContainer 				_imagePanel;
	private EwtContainer 				_controlPanel;
	private EwtContainer 				_availLinkPanel;
	private MultiLineLabel				_labelfield;
	protected SpreadTable												_linkList;
	protected SingleItemSelection 			_linkSingleRowHeaderSelection;
	protected SingleRowSelection 				_linkRowSelection;
	protected VtolDBLinkDataSource	_linkDataSource;
	protected ArrayOneDDataSource 			_linkColumnHeaderDS;
	private ImageBundle 					m_imgBundle;
	private VbolSnapGroupWizObj 		obj;
	private String									m_globalName;
	private VtolSGWizSQLList				sqlList;
	private static MessageBundle		msgBundle = new MessageBundle("Vtol"); //$NON-NLS-1$

	// Constructor
	public VtolSGWizIntroPage(VbolSnapGroupWizObj obj)
	{
		super(msgBundle.getMessage("6010", false), obj); //$NON-NLS-1$
		this.obj = obj;
		sqlList = new VtolSGWizSQLList();
	}

	/** 
 	* setObject() method
	*/
	public void setObject(VboObject obj)
	{
		this.obj = VbolSnapGroupWizObjHelper.narrow(obj);
	}

	/** 
 	* getObject() method
	*/
	protected VboObject getObject()
	{
		return obj;
	}

	protected void onSetActive()
	{
		super.onSetActive();
	}

	/**
	* setHelp() method
	*/
	protected void setHelp()
	{
		setHelpBook("master"); //$NON-NLS-1$
		setHelpTopic("VtolSGWizIntroPage"); //$NON-NLS-1$
	}

	/**
	 * Invoked by EWT once the page is created.  At this time,
	 * create all controls and add attach listeners.
	 */
	protected void onCreatePage()
	{
		// create the link filter check boxes
		_checkBoxGroup = new LWCheckboxGroup();
		_schedLinksCB = new LWCheckbox(msgBundle.getMessage("6011", false), false, _checkBoxGroup); //$NON-NLS-1$
		_publicLinksCB = new LWCheckbox(msgBundle.getMessage("6012", false), false, _checkBoxGroup); //$NON-NLS-1$
		_allLinksCB = new LWCheckbox(msgBundle.getMessage("9309", false), false, _checkBoxGroup); //$NON-NLS-1$

		// create the table inside the panel
		_linkList = createLinkTable();

		// create the table panels
		_linksPanel = new EwtContainer();

		// instructions label
		_labelfield = new MultiLineLabel(msgBundle.getMessage("6013", false)); //$NON-NLS-1$
		_labelfield.setTextWrapper(WordWrapper.getTextWrapper());

		// create the panels
		_controlPanel = new EwtContainer();
		_availLinkPanel = new EwtContainer();

		// create the image side
		_imagePanel = createImagePanel(getImgBundle().getImage("2020"));

		// add item listeners
		_schedLinksCB.addItemListener(this);
		_publicLinksCB.addItemListener(this);
		_allLinksCB.addItemListener(this);

		// layout the components
		layoutComponents();

		try
		{
			// create a sql result set
		 	VdbStringResultSet rs = doSQLQuery(sqlList.getSQLItem("GlobalName"));
			if(rs != null)
			{
				m_globalName = rs.getItem(0,0);
			}
		}
		catch(VdbSQLException sqlEx)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), sqlEx.reason, sqlEx.sqlStmt);
		}
		catch(VdbLostConnectionException lce)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), lce.reason);
		}

		_schedLinksCB.setState(true);
		onLinks();
	}

	/**
	* Private method used to layout the components of this wizard page
	*/
	private void layoutComponents()
	{
		// create the layouts
		_linksPanel.setLayout(new GridBagLayout());
		_controlPanel.setLayout(new GridBagLayout());
		_availLinkPanel.setLayout(new GridBagLayout());

		// the available links panel has its own gridbag layout
		// holding the check boxes and the link table
		_addComponent(_availLinkPanel, _schedLinksCB, 10, 0,
			1, 1, 0, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		_addComponent(_availLinkPanel, _publicLinksCB, 10, 0,
			1, 1, 1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		_addComponent(_availLinkPanel, _allLinksCB, 10, 0,
			1, 1, 2, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);

		_addComponent(_availLinkPanel, new ScrollBox(_linkList,0,0), 18,
			1, 3, 3, 0, 1, new Insets(2, 5, 5, 5), 
			0, 0, 1.0, 1.0);

		// group box border around the available links
		BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("6014", false)); //$NON-NLS-1$
		_availLinkPanel.setBorderPainter(painter);
		
		// add components
		_addComponent(_controlPanel, _labelfield, 17, 
						1, 
						1, 1, 0, 0, new Insets(0, 5, 0, 5), 0, 0, 
						1.0, 0.0);

		_addComponent(_controlPanel, _availLinkPanel, 17, 1,
			1, 1, 0, 1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);

		// the entire page is set the the standard pages setup
		setStandardLayout(_imagePanel, msgBundle.getMessage("6010", false), _controlPanel); //$NON-NLS-1$
	}

	/** 
 	* initializePage()
	*/
	protected void initializePage()
	{
		setCanAdvance(false);
	}

	/**
 	* this method is called by EWT before moving to the next page.
	*/
	public void wizardValidatePage(WizardEvent event)
	{
	}

	/**
 	* Creates the database link table
	*/
	protected SpreadTable createLinkTable()
	{
		// Create the column headers & data source to display links
		_linkDataSource = new VtolDBLinkDataSource(getImageLoader());
		String [] columnHeaderStrings = _linkDataSource.getColumnHeaderStrings();
		_linkColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);

		// Create SpreadTable using EWT SpreadTable class
		SpreadTable table = new SpreadTable(_linkDataSource, _linkColumnHeaderDS, _linkDataSource);
		setRMSpreadTableProperties(table);

		// Get row header from table
		Header rowHeader = table.getRowHeader();
		Grid grid = table.getGrid();

		// Create and set the row header selection
		_linkSingleRowHeaderSelection = new SingleItemSelection();
		rowHeader.setHeaderSelection(_linkSingleRowHeaderSelection);

		// Create and set the grid row selection
		_linkRowSelection = new SingleRowSelection();
		grid.setGridSelection(_linkRowSelection);
		grid.addRowSelectListener(this);

		// Set the painter for the first column
		grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));

		// turn on complex painter management to get at column appearance
		ComplexAppearanceManager manager = new ComplexAppearanceManager();
		grid.setAppearanceManager(manager);
		manager.getColumnAppearance(0).setHorizontalJustify(3);

		// Set the column width
		table.setColumnWidth(0, 25);
		table.setColumnWidth(1, 295);

		// Listen to grid resize events from this container
		table.addResizeListener(this);

		return table;
	}

	/**
	* Private method used to load the links chosen by
	* the selected check box into the table
	*/
	private void onLinks()
	{
		setWaitCursor();
		VdbStringResultSet rs = null;
		String sql = "";

		_linkDataSource.removeAllRows();
		setCanAdvance(false);
		try
		{
			if(_schedLinksCB.getState() == true)
			{
				VdbParamList paramList = new VdbParamList();
				paramList.addItem(m_globalName);
				rs = doSQLQuery(sqlList.getSQLItem("ScheduledLinks"), paramList);
			}
			else if(_allLinksCB.getState() == true)
			{
				rs = doSQLQuery(sqlList.getSQLItem("AllLinks"));
			}
			else if(_publicLinksCB.getState() == true)
			{
				rs = doSQLQuery(sqlList.getSQLItem("PublicLinks"));
			}
	
			if(rs != null)
			{
				for(int i = 0; i < rs.getNumRows(); i++)
				{
					_linkDataSource.addObject(rs.getItem(i,0));
				}
			}
		}
		catch(VdbSQLException sqlEx)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), sqlEx.reason, sqlEx.sqlStmt);
		}
		catch(VdbLostConnectionException lce)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), lce.reason);
		}
		setDefaultCursor();
	}

	/** 
 	* interface of ItemListener
 	*/
	public void itemStateChanged(ItemEvent ie)
	{
		// if any of the 
		// check boxes are pressed
		// run the onLinks method
		if(ie.getSource() == _schedLinksCB || ie.getSource() == _publicLinksCB || ie.getSource() == _allLinksCB)
		{
			onLinks();
		}
	}

	/** 
 	* interface of TableResizeListener
 	*/
	public void columnResizing(TableEvent e)
	{
		// The first column can not be resized.  If the user tries
		// to resize the column, the event must be canceled.
		if ((e.getSource() == _linkList && e.getColumn() == 0) &&
		    (e instanceof Cancelable))
		{
			((Cancelable) e).cancel();
		} 
	}
	/** 
 	* interface of TableResizeListener
 	*/
	public void columnResized(TableEvent e)
	{
	}

	/** 
 	* interface of TableResizeListener
 	*/
	public void rowResizing(TableEvent e)
	{
	}

	/** 
 	* interface of TableResizeListener
 	*/
	public void rowResized(TableEvent e)
	{
	}

	/** 
 	* interface of GridRowSelectListener
 	*/
	public void rowSelecting(GridEvent e)
	{
	}

	/** 
 	* interface of GridRowSelectListener
 	*/
	public void rowDeselecting(GridEvent e)
	{
	}

	/** 
 	* interface of GridRowSelectListener
 	*/
	public void rowSelected(GridEvent e)
	{
		if (e.getSource() == _linkList.getGrid())
		{
			String serverID = (String)_linkDataSource.getObjectAtRow(e.getRow());
			if (serverID != null && serverID.length() > 0)
			{
				obj.setLinkToMaster(serverID);
			}
			setCanAdvance(true);
		}
	}

	/** 
 	* interface of GridRowSelectListener
 	*/
	public void rowDeselected(GridEvent e)
	{
		// Check if any rows are still selected.  If not, then set
		// the 'canAdvance' flag to false to disable the next wizard button.
		int[] selectedRows = _linkRowSelection.getSelectedRows();
		if (selectedRows == null || selectedRows.length == 0)
		{
			setCanAdvance(false);
		}
	}
} // END
