package oracle.sysman.vto.vtol.repmgr;

import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.MultipleItemSelection;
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

// It is necessary for this class to be a TableResizeListener so that
// the first column in the group table can not be resized
// Implement ItemListener to listen to check box state changes
public class VtolSGMastersPage extends VtolRMWizardPage
	implements TableResizeListener, ItemListener, GridRowSelectListener

{
	private EwtContainer		_propPanel;
	private LWCheckboxGroup 	_checkBoxGroup;
	private LWCheckbox 			_aSyncCB;
	private LWCheckbox 			_syncCB;
	private MultiLineLabel		_labelfield;
	private EwtContainer 		_imagePanel;
	private EwtContainer 		_controlPanel;

	// Group Table Variables
	protected SpreadTable 					_groupList;
	protected MultipleItemSelection 		_groupMultiRowHeaderSelection;
	protected SingleItemSelection 			_groupSingleRowHeaderSelection;
	protected SingleRowSelection 			_groupRowSelection;
	protected VtolMasterGroupDataSource 	_groupDataSource;
	protected ArrayOneDDataSource 			_groupColumnHeaderDS;

	private ImageBundle 					m_imgBundle;
	private static MessageBundle			msgBundle = MessageBundle.getMessageBundle("Vtol"); //$NON-NLS-1$
	private VbolSnapGroupWizObj 			obj;
	private VtolSGWizSQLList				sqlList;
	private String									prevLink = "";

	// Constructor
	public VtolSGMastersPage(VbolSnapGroupWizObj obj)
	{
		super(msgBundle.getMessage("6015", false), obj); //$NON-NLS-1$
		setPreviousDependent(true);
		this.obj = obj;
		sqlList = new VtolSGWizSQLList();
	}

	/**
	* setHelp() method
	*/
	protected void setHelp()
	{
		setHelpBook("master"); //$NON-NLS-1$
		setHelpTopic("VtolSGMastersPage"); //$NON-NLS-1$
	}

	/**
 	* onSetActive() method
	*/
	protected void onSetActive()
		{
			super.onSetActive();
			loadData();
		}

	/**
 	* setObject()
	*/
	public void setObject(VboObject object)
	{
		obj = VbolSnapGroupWizObjHelper.narrow(object);
	}

	/**
 	* getObject()
	*/
	protected VboObject	getObject()
	{
		return obj;
	}

	/**
	 * Invoked by EWT once the page is created.  At this time,
	 * create all controls and add attach listeners.
	 */
	protected void onCreatePage()
	{
		// instructions label
		_labelfield = new MultiLineLabel(msgBundle.getMessage("6016", false)); //$NON-NLS-1$
		_labelfield.setTextWrapper(WordWrapper.getTextWrapper());

		// create the group table
		_groupList = createGroupTable();

		// create the panels
		_propPanel 		= new EwtContainer();
		_controlPanel 	= new EwtContainer();

		// create the sync or async btn
		_checkBoxGroup 	= new LWCheckboxGroup();
		_syncCB 			= new LWCheckbox(msgBundle.getMessage("6018", false), false, _checkBoxGroup);
		_aSyncCB 			= new LWCheckbox(msgBundle.getMessage("6017", false), false, _checkBoxGroup);
		_aSyncCB.setState(true);

		// create the image
		_imagePanel = createImagePanel(getImgBundle().getImage("2021"));

		// add item listeners
		_syncCB.addItemListener(this);
		_aSyncCB.addItemListener(this);

		// Layout all of the components
		layoutComponents();
	}

	/**
	* Private method used to layout the components of this wizard page
	*/
	private void layoutComponents()
	{
		// create the layouts
		_controlPanel.setLayout(new GridBagLayout());
		_propPanel.setLayout(new GridBagLayout());

		// final panal layout
		AccessibleUtils.setLabeledBy(_groupList.getGrid(), _labelfield);
		// start adding the little panel
		_addComponent(_propPanel, _aSyncCB, 10, 
						0, 
						1, 1, 0, 0, 
						new Insets(5, 5, 5, 5), 0, 0, 
						1.0, 0.0);

		_addComponent(_propPanel, _syncCB, 10, 
					0, 
					1, 1, 1, 0,
					new Insets(5, 5, 5, 5), 0, 0, 
					1.0, 0.0);
		// create a border to group them in
		BorderPainter painter = UIManager.createGroupBoxPainter(msgBundle.getMessage("6020", false));
		_propPanel.setBorderPainter(painter);

		// start laying out the big panel
		_addComponent(_controlPanel, _labelfield, 17, 
						1, 
						1, 1, 0, 0, 
						new Insets(0, 5, 0, 5), 0, 0, 
						1.0, 0.0);

		_addComponent(_controlPanel, new ScrollBox(_groupList,0,0), 17, 
						1, 
						5, 1, 0, 1, 
						new Insets(0, 5, 0, 0), 0, 0, 
						1.0, 1.0);
		_addComponent(_controlPanel, _propPanel, 17, 
						2, 
						1, 1, 0, 6,
						new Insets(5, 5, 0, 5), 0, 0, 
						1.0, 0.0);
		// get the entire page laid out
		setStandardLayout(_imagePanel, msgBundle.getMessage("6015", false), _controlPanel); //$NON-NLS-1$
	}

	/**
	* Private method to load the master groups of the
	* selected link into the group table
	*/
	private void loadData()
	{
		String linkToMaster = obj.getLinkToMaster();
		if(prevLink.equals(linkToMaster))
		{
			return;
		}
		prevLink = linkToMaster;
		setWaitCursor();
		setCanAdvance(false);
		_groupDataSource.removeAllRows();
		_aSyncCB.setState(obj.getPropagationAsync());
		_syncCB.setState(!obj.getPropagationAsync());
		obj.clearSnapshots();
		try
		{
			boolean is90 = compareDBVersionTo("7.3") < 0;
			String sql = null;
			VdbStringResultSet rs;

			// Databases before 7.3 keep the master groups in a different view.
			VdbParamList paramList = new VdbParamList();
			paramList.addItem(linkToMaster);

			if(is90)
			{
				rs = doSQLQuery(sqlList.getSQLItem("MasterGroupsPre73"), paramList);
			}
			else
			{
				rs = doSQLQuery(sqlList.getSQLItem("MasterGroups"), paramList);
			}
			
			if(rs != null)
			{
				for(int i = 0; i < rs.getNumRows(); i++)
				{
					String item0 		= rs.getItem(i,0);	
					_groupDataSource.addObject(rs.getItem(i,0));
				}
			}
		}
		catch(VdbSQLException sqlEx)
		{
			prevLink = "";
			VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), sqlEx.reason, sqlEx.sqlStmt);
		}
		catch(VdbLostConnectionException lce)
		{
			prevLink = "";
			VtolUtility.displayError(VtxWindowsUtil.getFrame(getContent()), lce.reason);
		}

		setDefaultCursor();
	}

	/**
	 * Loads the page data when the page is initialized.
	 */
	protected void initializePage()
	{
		loadData();
	}

	/** 
 	* this method is called by EWT before moving to the next page.
	*/
	public void wizardValidatePage(WizardEvent event)
	{
	}

	/**
	 * Creates the groups table.
	 */
	protected SpreadTable createGroupTable()
	{
		// Create the column headers & data source to display groups
		_groupDataSource = new VtolMasterGroupDataSource(getImageLoader());
		String [] columnHeaderStrings = _groupDataSource.getColumnHeaderStrings();
		_groupColumnHeaderDS = new ArrayOneDDataSource(columnHeaderStrings);

		// Create SpreadTable using EWT SpreadTable class
		SpreadTable table = new SpreadTable(_groupDataSource, _groupColumnHeaderDS, _groupDataSource);
		setRMSpreadTableProperties(table);

		// Get row header from table
		Header rowHeader = table.getRowHeader();
		Grid grid = table.getGrid();

		// Create and set the row header selection
		_groupSingleRowHeaderSelection = new SingleItemSelection();
		rowHeader.setHeaderSelection(_groupSingleRowHeaderSelection);

		// Create and set the grid row selection
		_groupRowSelection = new SingleRowSelection();
		grid.setGridSelection(_groupRowSelection);
		grid.addRowSelectListener(this);

		// Set the painter for the first column
		grid.setColumnPainter(0, new FixedAlignmentPainter(new ImagePainter(null, 0)));
		// turn on complex painter management to get at column appearance
		ComplexAppearanceManager manager = new ComplexAppearanceManager();
		grid.setAppearanceManager(manager);
		manager.getColumnAppearance(0).setHorizontalJustify(3);

		// set the column width - easy way
		table.setColumnWidth(0, 25);
		table.setColumnWidth(1, 295);

		// Listen to grid resize events from this container
		table.addResizeListener(this);

		return table;
	}

	/** 
 	* interface of ItemListener
 	*/
	public void itemStateChanged(ItemEvent ie)
	{
		if (ie.getSource() == _aSyncCB ||
			 ie.getSource() == _syncCB)
		{
			obj.setPropagationAsync(_aSyncCB.getState());
		}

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
		if (e.getSource() == _groupList.getGrid())
		{
			setCanAdvance(true);
			String serverID = (String)_groupDataSource.getObjectAtRow(e.getRow());
			if (serverID != null && serverID.length() > 0)
			{
				obj.setGroupName(serverID);
			}
		}

	}

	/** 
 	* interface of GridRowSelectListener
 	*/
	public void rowDeselected(GridEvent e)
	{
		// Check if any rows are still selected.  If not, then set
		// the 'canAdvance' flag to false to disable the next wizard button.
		int[] selectedRows = _groupRowSelection.getSelectedRows();
		if (selectedRows == null || selectedRows.length == 0)
		{
			setCanAdvance(false);
		}
	}

	/** 
 	* interface of TableResizeListener
 	*/
	public void columnResizing(TableEvent e)
	{
		// The first column can not be resized.  If the user tries
		// to resize the column, the event must be canceled.
		if ((e.getSource() == _groupList && e.getColumn() == 0) &&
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

} // END
