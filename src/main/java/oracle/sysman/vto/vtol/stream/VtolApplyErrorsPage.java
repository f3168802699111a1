/*
 * Shows the errors recorded for a stream apply object in a sortable, multi-select grid, and lets
 * the user retry or delete the selected error transactions or open a details dialog for one of
 * them. onCreatePage builds the table through createErrorsTable and lays it out above a button
 * bar, and initializePage then fills the table from m_obj, so it needs onCreatePage to have run
 * first. Selection changes call onSelect, which enables each button from the row count and the
 * number of selected rows. Retry and delete store the action in m_typeAction and open a progress
 * dialog with this page as its listener. onExecute then processes the selected rows from last to
 * first, checks m_canceledExecute before each one, and reloads the whole table afterwards.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.header.MultipleItemSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedAlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableResizeListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.stream.VbolApply;
import oracle.sysman.vbo.vbol.stream.VbolApplyHelper;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError;
import oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorMsg;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.repmgr.VtolSortableTable;
import oracle.sysman.vtx.VtxActivityDialog;
import oracle.sysman.vtx.VtxActivityDialogListener;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page listing the errors of an apply.
 */
public class VtolApplyErrorsPage extends VtoDBPropertyPage
	implements GridRowSelectListener, 
			   ActionListener, 
			   TableResizeListener, 
			   ComponentListener, 
			   MouseListener,
	           ToolBarActionListener,
	           VtxActivityDialogListener {
	// ---------------- member variables --------------------------------
	private LWButton _retryBtn;
	private LWButton _deleteSelectedBtn;
	private LWButton _detailsBtn;
	
	/**
	 * Holds the explanation label above the scrollable errors grid; layoutComponents places it in
	 * the page's first grid-bag row.
	 */
	private EwtContainer _mainPanel;
	private ButtonBar _buttonPanel;
	/**
	 * Created by createErrorsTable; its grid's selection drives onSelect, onDetails and onExecute.
	 */
	private VtolSortableTable _errorsList;
	private MultiLineLabel _explainLabel;
	private ToolBar _toolbar;
	private ToolBarButton _listReportBtn;
	private ToolBarButton _objectReportBtn; 
	/**
	 * Assigned to the table's row header as a multiple-item selection, alongside the grid's own
	 * multiple-row selection.
	 */
	private HeaderSelection _headerSelection;
	/**
	 * Row header source kept the same length as _errorsDataSource: every add or remove of rows in
	 * one is matched with the same count in the other.
	 */
	private NullOneDDataSource _rowHeaderDS;
	protected MultipleItemSelection _errorsRowHeaderSelection; 
	/**
	 * Eleven columns, one per constant below; numeric fields are stored as strings, and onDetails
	 * parses them back into numbers.
	 */
	private SortableTwoDDataSource _errorsDataSource;
	private ArrayOneDDataSource _errorsColumnHeaderDS;
	private VbolApply        m_obj;
	/**
	 * Same image is placed in the IMAGE column of every row.
	 */
	private Image            m_image;
	private ImageBundle      s_imgBundle = new ImageBundle("Vtl");
	/**
	 * Replaced by a new dialog on each retry or delete, and then used by onExecute and
	 * onCancelExecute to update the status or close.
	 */
	private VtxActivityDialog m_progressDialog;
	/**
	 * Reset to false when a run starts and set by onCancelExecute; onExecute checks it before each
	 * row.
	 */
	private boolean          m_canceledExecute = false;
	/**
	 * 0 for details, otherwise DELETE_ERR_TRANS or EXECUTE_ERR_TRANS; onExecute only acts on the
	 * last two.
	 */
	private int 	         m_typeAction; 
	private VdbIDLSession          m_session = null;
	/**
	 * Source of all localized labels, headers and status messages on this page.
	 */
	private static MessageBundle   msgBundle = MessageBundle.getMessageBundle("Vtol");
	private static MessageBundle   msgBundle2 = MessageBundle.getMessageBundle("Vtl");

	// Columns of errors table
	private static final int IMAGE                = 0;
	private static final int LOCAL_TXN_ID         = 1;
	private static final int MESSAGE_NUMBER       = 2;
	private static final int MESSAGE_COUNT        = 3;
	private static final int SOURCE_DATABASE      = 4;
	private static final int SOURCE_TXN_ID        = 5;
	private static final int SOURCE_COMMIT_SCN    = 6;
    private static final int RECEIVER_ID          = 7;
    private static final int RECEIVER_NAME        = 8;
	private static final int ERROR_NUMBER         = 9;
	private static final int ERROR_MESSAGE        = 10;
    
	/**
	 * Must equal the number of column indexes above (0 through 10); it sizes both the data source
	 * and the header string array.
	 */
	private static final int NUM_COLUMNS          = 11;
	/**
	 * Fixed width of the image column, which columnResizing also keeps the user from resizing.
	 */
	private static final int IMAGE_COL_WIDTH      = 25;

  	// Action types handled by onExecute
	private static final int DELETE_ERR_TRANS      = 1;
	/**
	 * Both action codes differ from 0, so a details action never matches a branch in onExecute.
	 */
	private static final int EXECUTE_ERR_TRANS     = 2;     
	// ---------------- constructors ------------------------------------
	/**
	 * Constructor 
	 * @param obj Apply object
	 * @param cb Owning apply
	 */	
	public VtolApplyErrorsPage(VbolApply obj, VtolApply cb) {
		// Passes the localized page title and the owning apply to the property page base class.
		super(msgBundle.getMessage("9351",
				false), // Errors
			  cb);

		m_obj = obj;
		
		// Loaded once per page and shared by all rows of the IMAGE column.
		m_image = s_imgBundle.getImage("1050");
	}

	/**
	 * Sets the VBO object for this page.
	 * 
	 * @param object VboObject
	 */
	public void setObject(VboObject object) {
		// Narrows the generic VBO object to the apply interface that the rest of the page calls.
		m_obj = VbolApplyHelper.narrow(object);
	}
	
	/**
	 * Gets the VBO object for this page.
	 * 
	 * @return VboObject Apply object
	 */
	protected VboObject getObject() {
		return m_obj;
	} 

    /**
     * Creates and sets up the UI for the page.
     */
    protected void onCreatePage() {
    	// Creates every widget before layoutComponents adds them, since the layout code expects
    	// all fields to be set.
    	_mainPanel = new EwtContainer();
    	
		// Must run before initializePage, because it creates _errorsDataSource and _rowHeaderDS,
		// which initializePage clears and refills.
		_errorsList = createErrorsTable();
	
		_retryBtn = new LWButton(msgBundle.getMessage("8975",
												  			false)); // Retry

        _deleteSelectedBtn = new LWButton(msgBundle.getMessage("8974",
        															false)); // Delete Selected
        _detailsBtn = new LWButton(msgBundle.getMessage("5010",
        															false) + "..."); // Details	
        _buttonPanel = new ButtonBar();
        
		_explainLabel = new MultiLineLabel("");
		_explainLabel.setTextWrapper(WordWrapper.getTextWrapper());

		// Set up the toolbar.
		_toolbar = new ToolBar();
		// A null border painter leaves the toolbar without a border.
		_toolbar.setBorderPainter(null);
		_toolbar.addToolBarActionListener(this);
		Image l_refresh = s_imgBundle.getImage("3066");
		ImageStrip l_strip = new ImageStrip(l_refresh,17);
		_listReportBtn = new ToolBarButton(0, l_strip);
		
		_listReportBtn.setHelpText(msgBundle.getMessage("5045",
		false)); // List Report
		
		// Items are added in order, so the list report button comes before the object report
		// button.
		_toolbar.addItem(_listReportBtn);

		Image l_refresh2 = s_imgBundle.getImage("3067");
		ImageStrip l_strip2 = new ImageStrip(l_refresh2,17);
		_objectReportBtn = new ToolBarButton(0, l_strip2);
		//Object Report
		_objectReportBtn.setHelpText(msgBundle.getMessage("5046",
		false)); 
		_toolbar.addItem(_objectReportBtn);

		  _toolbar.setHorizontal(true);
 
		// Clicks on all three buttons go to actionPerformed, which dispatches on the event source.
		_retryBtn.addActionListener(this);
		_deleteSelectedBtn.addActionListener(this);
		_detailsBtn.addActionListener(this);
		// Lets componentResized refit every column whenever the table itself changes size.
		_errorsList.addComponentListener(this);
		layoutComponents();
    } 
  
    /**
     * Performs layout of subcomponents.
     */
	private void layoutComponents() {
		setLayout(new GridBagLayout());

		_buttonPanel.setAlignment(2);
		_buttonPanel.add(_retryBtn);
		_buttonPanel.add(_deleteSelectedBtn);
		_buttonPanel.add(_detailsBtn);
		
		_mainPanel.setLayout(new BorderLayout());
		_mainPanel.add(_explainLabel, BorderLayout.NORTH);
		// Wraps the table in a scroll box so large error lists scroll inside the centre region.
		_mainPanel.add(new ScrollBox(_errorsList, 
								 0, 
								 0), BorderLayout.CENTER);
		
		// Links the label to the grid as its accessible label.
		AccessibleUtils.setLabeledBy(
				_errorsList.getGrid(),
				_explainLabel);
		
		// Weights of 1.0 in both directions give the main panel all spare space, and REMAINDER
		// ends the row so the button bar goes below it.
		_addComponent(this, 
					  _mainPanel, 
					  GridBagConstraints.NORTH,     // anchor
					  GridBagConstraints.BOTH,     // fill
					  1,                            // gridheight  
					  GridBagConstraints.REMAINDER, // gridwidth
					  GridBagConstraints.RELATIVE,  // gridx 
					  GridBagConstraints.RELATIVE,  // gridy
					  new Insets(5,5,5,5),          // insets
					  0,                            // ipadx
					  0,                            // ipady
					  1.0,                          // weightx 
					  1.0);                         // weighty

		// A weighty of 0.0 keeps the button bar at its preferred height, while it still stretches
		// across the page.
		_addComponent(this, 
					  _buttonPanel,
					  GridBagConstraints.NORTH,     // anchor
					  GridBagConstraints.HORIZONTAL,     // fill
					  1,                            // gridheight  
					  GridBagConstraints.REMAINDER, // gridwidth
					  GridBagConstraints.RELATIVE,  // gridx 
					  GridBagConstraints.RELATIVE,  // gridy
					  new Insets(5,5,5,5),          // insets
					  0,                                // ipadx
					  0,                                // ipady
					  1.0,                              // weightx 
					  0.0);                             // weighty
		
		
	}
  
 
    /**
     * Initializes the page based on the object model
     */
    protected void initializePage() {
		try {	
			// The apply object is initialised before its errors are read.
			m_obj.init(8);
			
			VbolApplyError[] errors = m_obj.getErrors();
			// Delete all rows from error table
			int rows = _errorsDataSource.getRowCount();
			_errorsDataSource.removeRows(0, rows);
			_rowHeaderDS.removeItems(0, rows);
			
			// Adds one empty row per error and fills it below; an empty error array leaves the
			// table empty.
			_errorsDataSource.addRows(0, errors.length);
			_rowHeaderDS.addItems(0, errors.length);
			for (int i = 0; i < errors.length; i++) {	
				// The literal column numbers follow the column constants: 0 is IMAGE, 10 is
				// ERROR_MESSAGE.
				_errorsDataSource.setData(0, i , m_image);
				_errorsDataSource.setData(1, i , errors[i].localTxnID);
				// Integers and the commit SCN are turned into strings here; onDetails and
				// onExecute read them back as strings.
				_errorsDataSource.setData(2, i , Integer.toString(errors[i].msgNumber));
				_errorsDataSource.setData(3, i , Integer.toString(errors[i].msgCount));
				_errorsDataSource.setData(4, i , errors[i].sourceDatabase);
				_errorsDataSource.setData(5, i , errors[i].sourceTxnID);
				_errorsDataSource.setData(6, i , Long.toString(errors[i].sourceCommitSCN));
				_errorsDataSource.setData(7, i , Integer.toString(errors[i].receiverID));
				_errorsDataSource.setData(8, i , errors[i].receiverName);
				_errorsDataSource.setData(9, i , Integer.toString(errors[i].errorNumber));
				_errorsDataSource.setData(10, i, errors[i].errorMsg);
			}
			// Refreshes the buttons for the new row count; for example, an empty result disables
			// both toolbar buttons, Retry and Delete.
			onSelect(); 
			// Fits every column to the data just loaded.
			VtxSTableUtil.autoResizeAllColumns(_errorsList, true);

		} catch (VboInitFailureException e) {
			VxxtTRACE.out("Exception: VtolErrorsPage.initializePage: " + e.getMessage());
			e.printStackTrace();
		} catch (VboInsufficientInitException e) {
			VxxtTRACE.out("Exception: VtolErrorsPage.initializePage: " + e.getMessage());
			e.printStackTrace();
		}
		
		// Help book and topic are set after the load, whether or not it succeeded.
		setHelpBook("master");
		setHelpTopic("VtolApplyErrorsPage");
	}
	  
	/**
	 * Creates the table for displaying error information.
	 * @return Table containing error information.
	 */
	protected VtolSortableTable createErrorsTable() {
		// Starts with no rows; initializePage adds them.
		_errorsDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);

		String[] headerStringsList = new String[NUM_COLUMNS];
		// The image column has no header text.
		headerStringsList[IMAGE]                = "";
		                                        
		headerStringsList[LOCAL_TXN_ID]         = msgBundle.getMessage("8846",
			  									false); //Local Txn ID

        headerStringsList[MESSAGE_NUMBER]       = msgBundle.getMessage("5105",
                                                        false); //Message Number
                                                        
		headerStringsList[MESSAGE_COUNT]        = msgBundle.getMessage("8847",
			  													false);	// Message Count 

		headerStringsList[SOURCE_DATABASE]      = msgBundle.getMessage("8829",
			  													false);	// Source Database
		                                                
		headerStringsList[SOURCE_TXN_ID]        = msgBundle.getMessage("5041",
  																	false); //Transaction ID
  																	
		headerStringsList[SOURCE_COMMIT_SCN]    = msgBundle.getMessage("8848",
		  															false); //Source Commit SCN
		  															
        headerStringsList[RECEIVER_ID]          = msgBundle.getMessage("10046",
        															false); //Receiver ID
  
        headerStringsList[RECEIVER_NAME]          = msgBundle.getMessage("10047",
        															false); //Receiver Name		  															
  
		headerStringsList[ERROR_NUMBER]         = msgBundle.getMessage("8850",
			  														false); //ORA-Number
		 
		headerStringsList[ERROR_MESSAGE]        = msgBundle.getMessage("8851",
			  														false); //Message																													
		
		_errorsColumnHeaderDS = new ArrayOneDDataSource(headerStringsList);

		// Row header starts empty and grows row for row with the data source.
		_rowHeaderDS = new NullOneDDataSource(0);
		VtolSortableTable sortableTable = new VtolSortableTable(_errorsDataSource,
		                            						  _errorsColumnHeaderDS,
		                            						  _rowHeaderDS);
		Grid errorsTable = sortableTable.getGrid();
		// Multiple-row selection lets Retry and Delete act on several errors at once, while
		// onSelect allows Details only for exactly one row.
		errorsTable.setGridSelection(new MultipleRowSelection());
		// Row select and deselect events come back to rowSelected and rowDeselected, which check
		// that the source is this grid.
		errorsTable.addRowSelectListener(this);
		// Mouse events on the grid reach mouseClicked, where a double click opens the details
		// dialog.
		errorsTable.addMouseListener(this);
		// The truncating painter is the default for every column; the image column gets its own
		// painter below.
		errorsTable.setDefaultPainter(new TruncatingTextPainter());
		errorsTable.setPreferredColumnsOnScreen(1);
		errorsTable.setPreferredRowsOnScreen(1);
		
		// The image column draws each cell's Image value through an image painter inside a
		// fixed-alignment painter.
		ImagePainter imagePainter = new ImagePainter(null,
												0);
		errorsTable.setColumnPainter(
						IMAGE,
						new FixedAlignmentPainter(
								imagePainter));
		
		// A per-column appearance manager lets the columns below get their own horizontal
		// justification.
		ComplexAppearanceManager cam = new ComplexAppearanceManager();
		errorsTable.setAppearanceManager(cam);
		// Each block reads a column's appearance, changes its justification and stores it back for
		// that column.
		Appearance app = cam.getColumnAppearance(IMAGE);
		app.setHorizontalJustify(3);
		cam.setColumnAppearance(IMAGE, app);
		
		app = cam.getColumnAppearance(MESSAGE_NUMBER);
		app.setHorizontalJustify(3);
		cam.setColumnAppearance(MESSAGE_NUMBER, app);		
		
		app = cam.getColumnAppearance(MESSAGE_COUNT);
		app.setHorizontalJustify(3);
		cam.setColumnAppearance(MESSAGE_COUNT, app);
		
		app = cam.getColumnAppearance(SOURCE_COMMIT_SCN);
		app.setHorizontalJustify(3);
		cam.setColumnAppearance(SOURCE_COMMIT_SCN, app);
		cam.setColumnAppearance(MESSAGE_NUMBER, app);
		
		app = cam.getColumnAppearance(RECEIVER_ID);
		app.setHorizontalJustify(3);
		cam.setColumnAppearance(RECEIVER_ID, app);

		app = cam.getColumnAppearance(RECEIVER_NAME);
		app.setHorizontalJustify(3);
		cam.setColumnAppearance(RECEIVER_NAME, app);		
		
		app = cam.getColumnAppearance(ERROR_NUMBER);
		app.setHorizontalJustify(3);
		cam.setColumnAppearance(ERROR_NUMBER, app);
		
		// Gives the image column its fixed width; columnResizing then stops the user from changing
		// it.
		sortableTable.setColumnWidth(IMAGE, IMAGE_COL_WIDTH);
		
		// Resize events reach columnResizing, which cancels resizes of the image column.
		sortableTable.addResizeListener(this);
		
		sortableTable.setRowHeaderVisible(true);
		Header lineNoHeader = sortableTable.getRowHeader();
		
		// Input on the row header goes to a popup-menu handler that is given this page.
		lineNoHeader.setItemInputHandler(new VtolErrorsTabPopupMenuHandler(this));

        _headerSelection = new MultipleItemSelection();
		lineNoHeader.setHeaderSelection(_headerSelection);
		
		// Turns on automatic column resizing for the table.
		VtxSTableUtil.enableAutoResize(sortableTable);
		return sortableTable;
	}
	
	/** 
	 * Display Details of a selected Error transaction.
	 */
	private void onDetails() {
		
		// Only the first selected row is used; Details is enabled only for exactly one selection,
		// but a double click can arrive with several rows selected.
		int[] selectedIndexes = _errorsList.getGrid().getGridSelection().getSelectedRows();		
		if (selectedIndexes == null || selectedIndexes.length < 1) return;

		 /* Create an VbolApplyError structure to pass to the details dialog*/
		String localTxnID       = (String)_errorsDataSource.getData(LOCAL_TXN_ID, selectedIndexes[0]);
		int    msgNumber        = 0;
		int    msgCount         = 0;

		String sourceDatabase   = (String)_errorsDataSource.getData(SOURCE_DATABASE, selectedIndexes[0]);
		String sourceTxnID      = (String)_errorsDataSource.getData(SOURCE_TXN_ID, selectedIndexes[0]);
		long   sourceCommitSCN  = 0;	
		int    receiverID       = 0;
		String receiverName     = (String)_errorsDataSource.getData(RECEIVER_NAME, selectedIndexes[0]);
		int    errorNum         = 0;
		String errorMsg         = (String)_errorsDataSource.getData(ERROR_MESSAGE, selectedIndexes[0]);
        // All numeric fields are parsed in one try block, so a value that fails to parse leaves it
        // and every later field at 0; for example, a bad message count keeps msgNumber but leaves
        // the SCN, receiver ID and error number at 0. A null cell also throws
        // NumberFormatException here.
        try{
            String temp = (String)_errorsDataSource.getData(MESSAGE_NUMBER, selectedIndexes[0]);
            msgNumber = Integer.parseInt(temp);
            
		    temp = (String)_errorsDataSource.getData(MESSAGE_COUNT, selectedIndexes[0]);
		    msgCount  = Integer.parseInt(temp);
		
	        temp =(String)_errorsDataSource.getData(SOURCE_COMMIT_SCN, selectedIndexes[0]);
            sourceCommitSCN = Long.parseLong(temp);
        
		    temp =(String)_errorsDataSource.getData(RECEIVER_ID, selectedIndexes[0]);
		    receiverID = Integer.parseInt(temp);
		
		    temp = (String)_errorsDataSource.getData(ERROR_NUMBER, selectedIndexes[0]);
		    errorNum = Integer.parseInt(temp);
		} catch(NumberFormatException e) {
        }

		
		VbolApplyError errorObj = new VbolApplyError(localTxnID,
												 msgNumber,
												 msgCount,
												 sourceDatabase,
												 sourceTxnID,
												 sourceCommitSCN,
												 receiverID,
												 receiverName,
												 errorNum,
												 errorMsg);

		try {
			// Wait cursor covers the load of the error messages; the finally block resets it even
			// if the load throws.
			VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
			// Loads the individual error messages of the transaction, keyed by its local
			// transaction ID.
			VbolApplyErrorMsg[] lcrArray = m_obj.loadErrorMsgs(localTxnID);
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

			// The dialog is given both the rebuilt error record and the loaded messages.
			VtolApplyErrorDetailsDialog dialog = new VtolApplyErrorDetailsDialog(VtxWindowsUtil.getFrame(this),
																				 errorObj, lcrArray);
			dialog.show();
			dialog.initializePage();
			
		} catch (VdbSQLException e) {
			VxxtTRACE.out("Exception: VtolApplyErrorsPage.onDetails: " + e.reason);
			e.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
		} catch (VdbLostConnectionException e) {
			VxxtTRACE.out("Exception: VtolApplyErrorsPage.onDetails: " + e.reason);
			e.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
		} catch (VboInsufficientInitException e) {
			// Insufficient-init errors are only traced, and no dialog opens.
			VxxtTRACE.out("Exception: VtolApplyErrorsPage.onDetails: " + e.getMessage());
			e.printStackTrace();
		} finally {
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
		}
	}
	
	/** 
	 * Retries the selected error transactions.
	 */
	private void onRetry()
	{
		// Action type must be set before the dialog opens, because onExecute chooses between retry
		// and delete from it.
		m_typeAction = EXECUTE_ERR_TRANS;
		// Clears a cancel left over from an earlier run.
		m_canceledExecute = false;
        
		// A new cancelable progress dialog is created on each run, with this page as its listener.
		m_progressDialog = new VtxActivityDialog(this,
												 VtxWindowsUtil.getFrame(this),
												 "", // Message 1
												 getImageLoader(),
												 true); // Cancel
		m_progressDialog.show();
	}

   /** 
    * Deletes the selected error transactions.
    */
	private void onDeleteError() {
		// Same sequence as onRetry, but it marks the run as a delete.
		m_typeAction = DELETE_ERR_TRANS;
		m_canceledExecute = false;
		m_progressDialog = new VtxActivityDialog(this,
												 VtxWindowsUtil.getFrame(this),
												 "", // Message 1
												 getImageLoader(),
												 true); // Cancel
		m_progressDialog.show();
	}
	/**
	 * Handle enabling and disabling of buttons as needed.
	 */
	private void onSelect() {
		// The row count alone decides the two toolbar buttons: both are on when the table has at
		// least one row.
		int numObjReport = _errorsDataSource.getRowCount();
		boolean objReportButtonsOn = false;
		boolean listReportButtonsOn = false;
		if(numObjReport > 0){
			objReportButtonsOn = true;
			listReportButtonsOn = true;
		}
		_objectReportBtn.setEnabled(objReportButtonsOn );
		_listReportBtn.setEnabled(listReportButtonsOn);
		// The selection decides the row buttons: for example, 3 selected rows enable Retry and
		// Delete but disable Details, and 1 selected row enables all three.
		int[] selectedIndexes = _errorsList.getGrid().getGridSelection().getSelectedRows();
		_retryBtn.setEnabled(
				(selectedIndexes != null)
				&& (selectedIndexes.length > 0)
				&& (numObjReport > 0));
		_deleteSelectedBtn.setEnabled(
				(selectedIndexes != null)
				&& (selectedIndexes.length > 0)
				&& (numObjReport > 0));
		_detailsBtn.setEnabled(selectedIndexes != null 
							   && selectedIndexes.length == 1);
	}

	// ------------------- implemented methods for interfaces -----------------------------------
	// --------- GridRowSelectListener -------------
	/**
	 * Implemented interface method.
	 */
	public void rowSelecting(GridEvent event) {
	} 
	
	/**
	 * Implemented interface method.
	 */
	public void rowDeselecting(GridEvent event) {
    }  
         
	/**
	 * Implemented interface method.
	 */
	public void rowSelected(GridEvent event) {
		Object eventSource = event.getSource();
		// Only selection changes in the errors grid refresh the buttons.
		if(eventSource == _errorsList.getGrid())
		{ 
			onSelect();
		}
	} 
	
	/**
	 * Implemented interface method.
	 */
	public void rowDeselected(GridEvent event) {
		Object eventSource = event.getSource();
		// Deselection also refreshes the buttons, so clearing the selection disables Retry, Delete
		// and Details.
		if(eventSource == _errorsList.getGrid())
		{ 
			onSelect();
		}
	} 
   
	// --------- ActionListener -------------
    /**
     * Implemented interface method.
     */
	public void actionPerformed(ActionEvent e) {
		// Dispatches on button identity; other sources are ignored.
		Object eventSource = e.getSource();
		
		if (eventSource == _detailsBtn) {
			// Resets the action type to 0 so that no delete or retry type is left set while
			// Details runs.
			m_typeAction = 0; // Display 
            onDetails();
		} else if (eventSource == _retryBtn) {
            onRetry();
		} else if (eventSource == _deleteSelectedBtn) {
            onDeleteError();
		}
	}
  
	// --------- TableResizeListener -------------
	/**
	 * Implemented interface method.
	 */
	public void columnResizing(TableEvent event) {
		Object eventSource = event.getSource();
		// Only the errors table's column resizes are checked.
		if(eventSource == _errorsList)
		{ 
			// The resize is stopped only when the event supports cancelling.
			if(event.getColumn() == IMAGE &&  event instanceof Cancelable)
			{
				 ((Cancelable) event).cancel();
			}
		}
	}
	
	/**
	 * Implemented interface method.
	 */
	public void columnResized(TableEvent event) {
	}
	
	/**
	 * Implemented interface method.
	 */
	public void rowResizing(TableEvent event) {
	}
	
	/**
	 * Implemented interface method.
	 */
	public void rowResized(TableEvent event) {
	}

	// --------- ComponentListener -------------
	/**
	 * Implemented interface method.
	 */
	public void componentResized(ComponentEvent event) {
		// Fits every column to the new table size.
		VtxSTableUtil.autoResizeAllColumns(_errorsList, true);
	}
	
	/**
	 * Implemented interface method.
	 */
	public void componentMoved(ComponentEvent event) {
	  }
	
	/**
	 * Implemented interface method.
	 */
	public void componentShown(ComponentEvent event) {
	  }
	
	/**
	 * Implemented interface method.
	 */
	public void componentHidden(ComponentEvent event) {
      }
	
	// --------- MouseListener -------------
	/**
	 * Implemented interface method.
	 */
	public void mouseClicked(MouseEvent e) {
		// On a double-click, bring up the details dialog 
	    if (e.getClickCount() == 2) {
	        // onDetails returns at once when no row is selected; this path leaves m_typeAction
	        // unchanged, unlike the Details button.
	        onDetails();
	    }
	  }
	
	/**
	 * Implemented interface method.
	 */
	public void mousePressed(MouseEvent e) {
       }
	
	/**
	 * Implemented interface method.
	 */
	public void mouseReleased(MouseEvent e) {
      }
	
	/**
	 * Implemented interface method.
	 */
	public void mouseEntered(MouseEvent e) {
      }
	
	/**
	 * Implemented interface method.
	 */
	public void mouseExited(MouseEvent e) {
      }

	  /**
	   * Handles the list report toolbar button; does nothing.
	   */
	  public void onListReport() {
	  }
	  
	
	  /**
	   * Handles the object report toolbar button; does nothing.
	   */
	  public void onObjectReport() {
	  }
	
	/**
	 * Routes toolbar clicks by item identity to the two report handlers; other items are ignored.
	 */
	public void toolBarItemActionPerformed(ToolBarEvent te) {
		Object item = te.getItem();
		if (item == _listReportBtn) {
				onListReport();
		} else if (item == _objectReportBtn) {
				onObjectReport();
		}
	}
 
	//	--------- Support functions  -------------
	private void _addComponent(
			Container container, 
			Component component, 
			int anchor, 
			int fill, 
			int gridheight, 
			int gridwidth,
			int gridx, 
			int gridy, 
			Insets insets, 
			int ipadx, 
			int ipady, 
			double weightx, 
			double weighty) {

		// The cast requires the container's layout to be a GridBagLayout already, which
		// layoutComponents sets before calling this method.
		GridBagLayout gridBag = (GridBagLayout) container.getLayout();
		// Builds a new constraints object on each call, so earlier components keep their own
		// settings.
		GridBagConstraints c = new GridBagConstraints();
		
		c.anchor = anchor;
		c.fill = fill;
		c.gridheight = gridheight;
		c.gridwidth = gridwidth;
		c.gridx = gridx;
		c.gridy = gridy;
		c.insets = insets;
		c.ipadx = ipadx;
		c.ipady = ipady;
		c.weightx = weightx;
		c.weighty = weighty;
		// Constraints are registered before the component is added to the container.
		gridBag.setConstraints(component, c);
		container.add(component);
	}
	
	/**
	 * Deletes or executes the selected error transactions, depending on
	 * the current action type.
	 */
	public void onExecute() 
	{
		// Works on the grid's selection at the time of the call; nothing happens when no row is
		// selected.
		int[] selectedIndexes = _errorsList.getGrid().getGridSelection().getSelectedRows();	
		
		if (selectedIndexes == null || selectedIndexes.length < 1) 
    		return; 
		
		String localTxnID;
	  	// Single-element argument array that fills the &1 placeholder in the status messages.
	  	Object[] data = new Object[1];
		
        // Going from the last index to the first keeps indexes valid while rows are removed, when
        // the indexes are ascending: with selected rows 2 and 5, row 5 is removed first, so row 2
        // is still at index 2; going forward would shift the old row 6 into index 5.
        for (int i = selectedIndexes.length - 1; i >= 0; i--) {
        
        	// Cancel is checked before each row; rows already processed stay done, and the early
        	// return skips the close-and-reload step after the loop.
        	if (m_canceledExecute) {
				m_progressDialog.closeWindow();
				return;
			}
			
			// The transaction ID is read before any row removal, because removal shifts the rows
			// that follow.
			localTxnID = (String)_errorsDataSource.getData(LOCAL_TXN_ID, selectedIndexes[i]);					
        	data[0] = localTxnID; // txn id
             
             
           try {     
           	    if (m_typeAction == DELETE_ERR_TRANS) {
           	        // Update the progress dialog message
                    String message = msgBundle.getMessage("8973",
																	   false, // Deleting error message: &1
                    														data);
               	    m_progressDialog.updateStatus(message);
					
               	    //Remove rows for the table and error rowDS 
               	    _errorsDataSource.removeRows(selectedIndexes[i], 1);
                  	_rowHeaderDS.removeItems(selectedIndexes[i], 1);
                  	
           		    m_obj.deleteErrorTrans(localTxnID);
				} else if (m_typeAction == EXECUTE_ERR_TRANS) {
					// Update the progress dialog message
                    String message = msgBundle.getMessage("8972",
																	   false, //Executing txn: &1
																	  	data);
               	    m_progressDialog.updateStatus(message);
					// Retry runs the error transaction again under its local ID.
					m_obj.executeErrorTrans(localTxnID, false);
				}	
			} catch (VdbSQLException e) {
				VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
			} catch (VdbLostConnectionException e) {
				VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
			}
                  
		}
        
        
    	// After all rows are done, the dialog is closed, the apply object is reinitialised and the
    	// table is reloaded from it, which also refreshes the buttons.
    	try {
    		m_progressDialog.closeWindow();
    		m_obj.reinit();
    	
			initializePage();
		
		} catch (VboInitFailureException e) {
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
		}			
		onSelect();
      
	}
 
 	/**
 	 * Ask user the cancel question.
 	 */
 	public void onCancelExecute() {
	
		// Asks through an alert whether the running transaction should be cancelled.
		String question = msgBundle.getMessage("8976",
			  														false); //Cancel the transaction that is currently executing?
		BufferedFrame owner = VtxWindowsUtil.getFrame(this);
		// With no owning frame, no question is asked and the run is cancelled at once.
		if (owner != null) {
			AppAlert d = new AppAlert(owner,
									  2, 
									  3);
			d.setDefaultButton(2);
			d.setMessage(question);
			int answer = d.runAlert();
			// A reply of 2 (the same value set as the default button) re-enables the dialog's
			// cancel button and returns without setting the flag, so the run keeps going.
			if (answer == 2) {
				m_progressDialog.enableCancelButton();
			    return;
			}				
		}	
		// onExecute reads the flag before its next row, so the row being processed is still
		// finished.
		m_canceledExecute = true;
 	}

 	/**
	 * Retrieves input from the user to modify the screen information.  
	 * @param question The question to ask the user.
	 * @param title The title to put on the message dialog.
	 * @param actionType The type of the action currently implemented.
	 * @return An integer value indicating what user action was taken.
	 */
	protected int showUserQuestion(String question, String title, int actionType) {

		// Uses the page's frame as owner; the action type is passed to the alert unchanged.
		AppAlert d = new AppAlert(VtxWindowsUtil.getFrame(this), actionType, 3);
		d.setMessage(question);
		// The title must not be null; an empty title keeps the alert's own title.
		if (!title.equals(""))
			d.setTitle(title);
		d.setDefaultButton(2);
		// Returns whatever value the alert reports for the user's choice.
		return d.runAlert();
	}
}
