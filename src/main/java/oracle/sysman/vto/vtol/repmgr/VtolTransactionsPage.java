/*
 * Shows the replication transactions of a database object in a sortable grid and lets the user
 * push, delete, inspect and report on them. onCreatePage builds the table, buttons and toolbar
 * once; initializePage reloads the rows from m_obj.getTransactions and runs again after every push
 * through reinitBackend. Grid selection events, button clicks, double clicks and toolbar events
 * each lead to an action, and the row-changing paths end in onSelect, which enables controls to
 * fit the current row count and selection. Pushing runs in two steps: setPushOptions fills the
 * push option fields from a dialog, then a StatusDialog is opened with this page as its
 * WorkExecutioner, and execute hands its status dialog to executePush. Oracle8 and Oracle7
 * branches follow m_bIsOracle8, which is fixed at construction.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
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
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolCall;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.VbolTransaction;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolRMPropertyPage;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxDateStringComparator;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolTransactionsPage 
	extends VtolRMPropertyPage 
	implements GridRowSelectListener, 
				ActionListener,
				TableResizeListener,
				WorkExecutioner,
				ComponentListener,
				MouseListener,
				ToolBarActionListener
{
	private LWButton _pushTranBtn, _deleteSelectedBtn, _detailsBtn;
	private EwtContainer _buttonPanel, _mainPanel;
	private VtolSortableTable _transList;
	private MultiLineLabel _explainLabel;
	private ToolBar _toolbar;
	private ToolBarButton _listReportBtn, _objectReportBtn;
	/**
	 * Selection model for the row header, kept apart from the grid's row selection that every
	 * action on this page reads.
	 */
	private HeaderSelection _headerSelection;
	private NullOneDDataSource _rowHeaderDS;
	protected MultipleItemSelection _transRowHeaderSelection;
	private SortableTwoDDataSource _transDataSource;
	private ArrayOneDDataSource _transColumnHeaderDS;
	private java.awt.Image m_image;
	private ImageBundle m_imgBundle;
	/**
	 * Push options are written only by setPushOptions and read by executePush; the Oracle8 path
	 * uses parallelism, the Oracle7 path uses batch size and execute-as-user, and both use delay
	 * and stop-on-error.
	 */
	private String m_parallelism, m_delaySeconds, m_batchSize;
	private boolean m_bStopOnError, m_bExecuteAsUser, m_bIsOracle8;
	/**
	 * Kept in step with the superclass object by setObject, so every backend call goes through
	 * this narrowed reference.
	 */
	private VbolDatabase m_obj;
	
	private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtol");
	private static MessageBundle msgBundle2 = MessageBundle.getMessageBundle("Vtl");
	
	/**
	 * Column positions in _transDataSource; NUM_COLUMNS sizes the data source and must stay one
	 * past the highest index, and IMAGE must stay 0 because the image painter, the fixed width and
	 * the resize veto all address column 0 directly.
	 */
	private static int IMAGE = 0;
	private static int ID = 1;
	private static int DESTINATION = 2;
	private static int START_TIME = 3;
	private static int NUMCALLS = 4;
	private static int NUM_COLUMNS = 5;

	/**
	 * May be null; createTransTable then skips the date-aware comparator for START_TIME.
	 */
	private VdbIDLSession m_session = null;

	public VtolTransactionsPage(VbolDatabase obj, VdbIDLSession session)
	{
		super(msgBundle.getMessage("4060", false), obj);
		m_obj = obj;
		m_imgBundle = new ImageBundle(getImageLoader(), "Vtl");
		m_image = m_imgBundle.getImage("1015");
		m_session = session;
		// Computed once here; setPushOptions, executePush and onObjectReport branch on it, while
		// onDetails calls isOracleVersion again each time.
		m_bIsOracle8 = isOracleVersion("8.0");
	}

	/**
	 * Sets the object and keeps it narrowed to a VbolDatabase.
	 */
	public void setObject(VboObject objOra)
	{
		super.setObject(objOra);
		// The superclass gets the raw object first, then m_obj is replaced with the narrowed form
		// so later calls such as getTransactions reach the new object.
		m_obj = VbolDatabaseHelper.narrow(objOra);
	}

	/**
     * Called to create this page.
     */
	protected void onCreatePage()
	{
		_mainPanel = new EwtContainer();
		
		// The table must exist before listeners are attached to it and before layoutComponents
		// wraps it in a ScrollBox.
		_transList = createTransTable();
		
		_pushTranBtn = new LWButton(msgBundle.getMessage("3804", false) + "...");
		_pushTranBtn.setLeftmost(true);
		_deleteSelectedBtn = new LWButton(msgBundle.getMessage("9019", false));
		_detailsBtn = new LWButton(msgBundle.getMessage("5010", false) + "...");
		_detailsBtn.setRightmost(true);
		// Buttons are added in the order push, delete, details, which matches the leftmost and
		// rightmost flags set on the first and last.
		_buttonPanel = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));

		_explainLabel = new MultiLineLabel(msgBundle.getMessage("5011", false));
		_explainLabel.setTextWrapper(WordWrapper.getTextWrapper());

		_toolbar = new ToolBar();
        _toolbar.setBorderPainter(null);
        _toolbar.addToolBarActionListener(this);
        
        java.awt.Image image = m_imgBundle.getImage("3066");
		ImageStrip imgStrip = new ImageStrip(image, 17);
		_listReportBtn = new ToolBarButton(0, imgStrip);
		_listReportBtn.setHelpText(msgBundle.getMessage("5045", false));
		_toolbar.addItem( _listReportBtn );
        java.awt.Image image1 = m_imgBundle.getImage("3067");
		ImageStrip imgStrip1 = new ImageStrip(image1, 17);
		_objectReportBtn = new ToolBarButton(0, imgStrip1);
		_objectReportBtn.setHelpText(msgBundle.getMessage("5046", false));
		_toolbar.addItem( _objectReportBtn );
		
		_toolbar.setHorizontal(true);

		_pushTranBtn.addActionListener(this);
		_deleteSelectedBtn.addActionListener(this);
        _detailsBtn.addActionListener(this);

		// Size changes of the table rerun the automatic column fit in componentResized.
		_transList.addComponentListener(this);

		layoutComponents();
	}
	
	/**
	 * Builds the grid that initializePage fills: an empty five-column data source, the column
	 * header strings, and a row-header source that must keep the same item count as the data rows.
	 * Row selection and mouse events come back to this page, and the row header gets a popup
	 * handler built on this page.
	 */
	protected VtolSortableTable createTransTable()
	{
		// create a data source needed by TableController
		_transDataSource = new SortableTwoDDataSource(
			NUM_COLUMNS,
			0 );

		OracleDateFormat df = null;
		try 
		{
			// The timestamp format comes from the session; without a session, or when
			// OracleDateFormat rejects the format, df stays null and START_TIME is sorted by the
			// data source's default rule instead of as dates.
			if( m_session != null )
			{
				String dateString = m_session.getNLSTimestampFormat();
				df = new OracleDateFormat(dateString);
			}
		}
		catch(BadOracleDateFormatException psde)
		{
			psde.printStackTrace();
		}
		if( df != null )
		{
			_transDataSource.setColumnComparator(START_TIME,
				new VxxDateStringComparator(df));
		}
		
		// create the array needed by TableController for column headers
		String[] columnHeaderStrings =
		{ 
			"",
			msgBundle.getMessage("3950", false),
			msgBundle.getMessage("3800", false),
			msgBundle.getMessage("3953", false),
			msgBundle.getMessage("3951", false)
		};

		// The empty first heading belongs to the image column; the order of headings must match
		// the column constants.
		_transColumnHeaderDS = new ArrayOneDDataSource( columnHeaderStrings );

		_rowHeaderDS = new NullOneDDataSource(0);

		// make a trivial table to display it
		VtolSortableTable transTable = new VtolSortableTable(
			_transDataSource, _transColumnHeaderDS, _rowHeaderDS );

		Grid transGrid = transTable.getGrid();

		// Install Selection.
		MultipleRowSelection selection = new MultipleRowSelection();

		transGrid.setGridSelection(selection);
		transGrid.addRowSelectListener(this);
		transGrid.addMouseListener(this);

		// By default display not so many rows and columns.
		transGrid.setDefaultPainter(new TruncatingTextPainter());
		transGrid.setPreferredColumnsOnScreen(1);
		transGrid.setPreferredRowsOnScreen(1);

		// Draw images in the first column.
		transGrid.setColumnPainter(0, 
									new FixedAlignmentPainter(
										new ImagePainter(null, 0)));

		// Set appearances for the image and call count columns.
		ComplexAppearanceManager manager = new ComplexAppearanceManager();
		transGrid.setAppearanceManager(manager);

		Appearance app = manager.getColumnAppearance(0);
		app.setHorizontalJustify(3);
		manager.setColumnAppearance(0, app);
		app = manager.getColumnAppearance(NUMCALLS);
		app.setHorizontalJustify(3);
		manager.setColumnAppearance(NUMCALLS, app);
		// Column 0 holds only the row image, so it gets a fixed narrow width that columnResizing
		// later refuses to change.
		transTable.setColumnWidth(0, 25);
		
		transTable.addResizeListener( this );
		transTable.setRowHeaderVisible(true);
		Header transRowHeader = transTable.getRowHeader();
		transRowHeader.setItemInputHandler( new VtolTransTabPopupMenuHandler(this) );

		// Install Header Selection.
		_headerSelection = new MultipleItemSelection();
		transRowHeader.setHeaderSelection(_headerSelection);

		VtxSTableUtil.enableAutoResize( transTable );
		
		return transTable;
	}

	private void layoutComponents()
	{
		setLayout(new GridBagLayout());
		_buttonPanel.add(_pushTranBtn);
		_buttonPanel.add(_deleteSelectedBtn);
		_buttonPanel.add(_detailsBtn);

		_mainPanel.setLayout(new BorderLayout());
		_mainPanel.add(_explainLabel, BorderLayout.NORTH);
		_mainPanel.add(new ScrollBox(_transList, 0, 0), BorderLayout.CENTER);
		
		// Ties the grid's accessible name to the explanation text shown above it.
		AccessibleUtils.setLabeledBy(_transList.getGrid(), _explainLabel);
        
		_addComponent(this, _mainPanel, 11, 1, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 1.0);
		_addComponent(this, _toolbar, 11, 2, 1, 1, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
		_addComponent(this, _buttonPanel, 11, 2, 1, 0, -1, -1, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
	}

	/**
     * Called to initialize this page (whenever this page is displayed).
     */
	protected void initializePage()
	{
		try
		{
			// init must succeed before getTransactions is read; either init exception skips the
			// whole reload and leaves the previous rows in place.
			m_obj.init(8);
			VbolTransaction transactions[] = m_obj.getTransactions();

			// The old row count is read before removal so that the grid data and the row header
			// lose exactly the same number of items; both then grow by transactions.length, e.g. 3
			// old rows and 5 transactions give remove 3, add 5.
			int nitems = _transDataSource.getRowCount();
			_transDataSource.removeRows(0, nitems);
			_rowHeaderDS.removeItems(0, nitems);
			_transDataSource.addRows(0, transactions.length);
			_rowHeaderDS.addItems(0, transactions.length);

			for(int i = 0; i < transactions.length; i++)
			{
				// Every row shows the same image; the call count is stored as text, which
				// onDetails and onObjectReport parse back into an int.
				_transDataSource.setData(IMAGE, i, m_image);
				_transDataSource.setData(ID, i, transactions[i].tranID);
				_transDataSource.setData(DESTINATION, i, transactions[i].destination);
				_transDataSource.setData(START_TIME, i, transactions[i].startTime);
				_transDataSource.setData(NUMCALLS, i, Integer.toString(transactions[i].numCalls));
			}

			// The selection may now point at rows whose content changed, so the buttons are
			// re-enabled to fit the new data.
			onSelect();
			VtxSTableUtil.autoResizeAllColumns(_transList, true);
		}
		catch(VboInitFailureException vifex)
		{
			VxxtTRACE.out("Exception: VtolTransactionsPage.initializePage: " + vifex.getMessage());
			vifex.printStackTrace();
		}
		catch(VboInsufficientInitException viex)
		{
			VxxtTRACE.out("Exception: VtolTransactionsPage.initializePage: " + viex.getMessage());
			viex.printStackTrace();
		}
		// The help context is set even when loading failed.
		setHelpBook("master");
		setHelpTopic("VtolTransactionsPage");
	}

	/**
	 * Asks the user for the push options in a dialog.
	 * Returns false if the dialog was cancelled.
	 */
	private boolean setPushOptions()
	{
		VtolPushOptionsDialog dialog = new VtolPushOptionsDialog(VtxWindowsUtil.getFrame(this), m_bIsOracle8);
		// Any result other than 1 counts as acceptance; on 1 the stored push options keep their
		// earlier values.
		int selected = dialog.doModal();
		
		if( selected == 1 )
		{
			return false;
		}

		// Only the fields that the matching push call uses are refreshed; the others keep whatever
		// an earlier dialog gave them.
		if (m_bIsOracle8)
		{
			m_parallelism = dialog.getParallelism();
			m_delaySeconds = dialog.getDelaySeconds();
			m_bStopOnError = dialog.getStopOnError();
		}
		else
		{ 
			// Oracle7
			m_batchSize = dialog.getBatchSize();
			m_delaySeconds = dialog.getDelaySeconds();
			m_bExecuteAsUser = dialog.getExecuteAsUser();
			m_bStopOnError = dialog.getStopOnError();
		}

		return true;
	} 

	/**
	 * Pushes the deferred transactions of each distinct destination found in the selected rows,
	 * writing progress text into status. Pushing works per destination, so several selected
	 * transactions to one destination cause a single push. After success or a caught SQL or
	 * lost-connection error it reloads through reinitBackend and refreshes the buttons; only an
	 * empty selection returns without reloading.
	 */
	private void executePush(StatusDialog status)
	{
		try 
		{
			int[] indices = _transList.getGrid().getGridSelection().getSelectedRows();
			if( indices == null || indices.length < 1 )
			{
				return;
			}

			if( m_bIsOracle8 ) // Oracle8
			{
				// The first selected row is always pushed; the loop below then handles the
				// remaining rows.
				String destination = (String) _transDataSource.getData(DESTINATION, indices[0]);

				status.setText(msgBundle2.getMessage("3086", false) + VtolUtility.removeDomain(destination) + "...");
				int retval = m_obj.pushTransactions8(destination, m_parallelism, m_delaySeconds, m_bStopOnError);
				String message;
					
				// The numeric result of the push picks one of three messages; any value other than
				// 0 or 1 gives the third.
				switch(retval)
				{
					case 0:
						message = msgBundle.getMessage("9061", false);
						break;
					case 1:
						message = msgBundle.getMessage("9062", false);
						break;
					default:
						message = msgBundle.getMessage("2004", false);
						break;
				}

				// For each later selected row, the inner loop looks back over all earlier selected
				// rows and skips the push if one already had the same destination. Example:
				// selected destinations A, B, A push A and B once each; the third row is skipped
				// because the first matched.
				for( int x = 1 ; x < indices.length ; x++)
				{
					boolean bExists = false;
					destination = (String) _transDataSource.getData(DESTINATION, indices[x]);
					for( int y = 0 ; y < x ; y++ )
					{
						String destChk = (String) _transDataSource.getData(DESTINATION, indices[y]);
						if( destChk.equals(destination) )
						{
							bExists = true;
						}
					}
					if( !bExists )
					{
						// Push to database
						status.setText(msgBundle2.getMessage("3086", false) + VtolUtility.removeDomain(destination) + "...");
						retval = m_obj.pushTransactions8(destination, m_parallelism, m_delaySeconds, m_bStopOnError);
					
						switch(retval)
						{
							case 0:
								message = msgBundle.getMessage("9061", false);
								break;
							case 1:
								message = msgBundle.getMessage("9062", false);
								break;
							default:
								message = msgBundle.getMessage("2004", false);
								break;
						}
					}
				}
				// One message is shown for the whole run, taken from the result of the last
				// destination actually pushed.
				showUserMessage( message, 2);
			}
			else // Oracle7
			{
				String destination = (String) _transDataSource.getData(DESTINATION, indices[0]);

				status.setText(msgBundle2.getMessage("3086", false) + VtolUtility.removeDomain(destination) + "...");

				// No result is read from the Oracle7 push, so no summary message follows; problems
				// surface only through the exceptions caught below.
				m_obj.pushTransactions7( destination, m_batchSize, m_delaySeconds, m_bExecuteAsUser, m_bStopOnError );
				for( int x = 1 ; x < indices.length ; x++)
				{
					boolean bExists = false;
					destination = (String) _transDataSource.getData(DESTINATION, indices[x]);
					for( int y = 0 ; y < x ; y++ )
					{
						String destChk = (String) _transDataSource.getData(DESTINATION, indices[y]);
						if( destChk.equals(destination) )
						{
							bExists = true;
						}
					}
					if( !bExists )
					{
						status.setText(msgBundle2.getMessage("3086", false) + VtolUtility.removeDomain(destination) + "...");
						m_obj.pushTransactions7( destination, m_batchSize, m_delaySeconds, m_bExecuteAsUser, m_bStopOnError );
					}
				}
			}
		}
		catch(VdbSQLException e)
		{
			VxxtTRACE.out("Exception: VtolTransactionsPage.executePush: " + e.reason);
			e.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
		}
		catch(VdbLostConnectionException lex)
		{
			VxxtTRACE.out("Exception: VtolTransactionsPage.executePush: " + lex.reason);
			lex.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lex.reason);
		}

		// Runs after both success and caught errors, so the grid reflects the backend after every
		// push attempt.
		reinitBackend();
		onSelect();
	}

	/**
	 * Refreshes the backend object, then reruns initializePage to rebuild the rows; an init
	 * failure is reported in a dialog and the grid keeps its current rows.
	 */
	private void reinitBackend()
	{
		try
		{
			showStatusMsg(msgBundle2.getMessage("3081", false));
			m_obj.reinit();
			showReady();
			this.initializePage();
		}
		catch(VboInitFailureException e)
		{
			VxxtTRACE.out("Exception: VtolTransactionsPage.reinitBackend: " + e.getMessage());
			e.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason);
		}
	}

	private void onDeleteTran()
	{
		int[] indices = _transList.getGrid().getGridSelection().getSelectedRows();
		if( indices != null && indices.length > 0 )
		{
			int message = showUserQuestion(msgBundle.getMessage("4061", false),
											msgBundle.getMessage("4063", false),
											1);
			
			if( message != 1 )
			{
				return;
			}

			// Rows are removed from the last selected index to the first, so removing one row does
			// not shift the positions of rows still to be removed, as long as the indices come in
			// ascending order. Each row's ID and destination are read before its removal, then the
			// backend delete is issued.
			for( int i = indices.length - 1 ; i >= 0 ; i-- )
			{
				String tranid = (String) _transDataSource.getData(ID, indices[i]);
				String destination = (String) _transDataSource.getData(DESTINATION, indices[i]);

				_transDataSource.removeRows(indices[i],1);
				_rowHeaderDS.removeItems(indices[i],1);
				m_obj.deleteTransaction(tranid, destination);
			}
			// Marks the page changed only when something was deleted; a declined question returns
			// before this.
			setModified(true, true);
		}
		// Also runs with an empty selection, so the buttons match the table in every case.
		onSelect();
	}

	private void onDetails()
	{
		int[] indices = _transList.getGrid().getGridSelection().getSelectedRows();
		if( indices == null || indices.length < 1 )
		{
			return;
		}
			
		// Only the first selected row is used; onSelect enables the Details button only for
		// exactly one selected row, but a double click reaches here with any number selected.
		String tranid = (String) _transDataSource.getData(ID, indices[0]);
		String destination = (String) _transDataSource.getData(DESTINATION, indices[0]);
		String startTime = (String) _transDataSource.getData(START_TIME, indices[0]);
		int numCalls = 0;
		try
		{
			// An unparsable count leaves numCalls at 0 instead of failing.
			numCalls = Integer.parseInt((String) _transDataSource.getData(NUMCALLS, indices[0]));
		}
		catch(NumberFormatException nfe)
		{
			// nothing to do; value will be zero
		}

		// Rebuilds a transaction from the displayed strings, with null as the fifth argument, for
		// the calls dialog.
		VbolTransaction trans = new VbolTransaction(tranid, destination, startTime, numCalls, null);
		
		try
		{
			VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
			// The wait cursor is reset right after loading and before the dialog opens, and again
			// in each catch, so it does not stay on after a load error caught below.
			if( !isOracleVersion("8.0") )
			{
				VbolCall calls[] = m_obj.loadCalls7(tranid, destination);
				VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
				VtolTransactionCalls7Dialog dialog = new VtolTransactionCalls7Dialog(VtxWindowsUtil.getFrame(this), trans, calls);
				dialog.show();
				dialog.initializePage();
			}
			else
			{
				VbolCall calls[] = m_obj.loadCalls(tranid, destination);
				VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
				VtolTransactionCallsDialog dialog = new VtolTransactionCallsDialog(VtxWindowsUtil.getFrame(this), trans, calls);
				dialog.show();
				dialog.initializePage();
			}
		}
		catch(VdbSQLException e)
		{
			VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
			VxxtTRACE.out("Exception: VtolTransactionsPage.onDetails: " + e.reason);
			e.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.reason, e.sqlStmt);
		}
		catch(VdbLostConnectionException lex)
		{
			VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
			VxxtTRACE.out("Exception: VtolTransactionsPage.onDetails: " + lex.reason);
			lex.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lex.reason);
		}
	}

	/**
     * Called whenever the user changes the selected row(s).
     */
	private void onSelect()
	{
		// Report buttons need only a non-empty table; push and delete need a selection in a
		// non-empty table; Details needs exactly one selected row.
		int rows = _transDataSource.getRowCount();
		_objectReportBtn.setEnabled(rows > 0);
		_listReportBtn.setEnabled(rows> 0);
		int[] indices = _transList.getGrid().getGridSelection().getSelectedRows();
		_pushTranBtn.setEnabled( indices != null && indices.length > 0 && rows > 0);
		_deleteSelectedBtn.setEnabled(indices != null && indices.length > 0 && rows > 0);
		_detailsBtn.setEnabled(indices != null && indices.length == 1);
	}

	public void rowSelecting(GridEvent rowEvent)
	{
	}
			
	public void rowDeselecting(GridEvent rowEvent)
	{
	}
					 

	public void rowSelected(GridEvent rowEvent)
	{
		// Selection events from any other grid are ignored.
		if( rowEvent.getSource() == _transList.getGrid())
		{
			onSelect();
		}
	}

	public void rowDeselected(GridEvent rowEvent)
	{
		if( rowEvent.getSource() == _transList.getGrid())
		{
			onSelect();
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		if( e.getSource() == _detailsBtn )
		{
			onDetails();
		}
		else if( e.getSource() == _pushTranBtn )
		{
			// The status dialog opens only when the options dialog was accepted; this page is
			// passed in as the work to run.
			if( setPushOptions())
			{
				StatusDialog dialog = new StatusDialog(VtxWindowsUtil.getFrame(this), this, getImageLoader());
				dialog.doModal();
			}
		}
		else if( e.getSource() == _deleteSelectedBtn )
		{
			onDeleteTran();
		}
	}

	public void columnResizing(TableEvent tableEvent)
	{
		// Vetoes user resizing of the image column only, keeping the fixed width set in
		// createTransTable; other columns resize freely.
		if ( tableEvent.getSource() == _transList
			&& tableEvent.getColumn() == 0 )
		{
			if( tableEvent instanceof Cancelable )
				((Cancelable) tableEvent).cancel();
		}
	}

	public void columnResized(TableEvent e)
	{}

	public void rowResizing(TableEvent e)
	{}

	public void rowResized(TableEvent e)
	{}

	/**
     * This method allows a WorkExecutioner to execute itself.
     * @param e The WorkExecutionEvent that request execution.
	 */
	public void execute(WorkExecutionEvent e)
	{
		// Entry point of the WorkExecutioner contract; the push runs with the event's status
		// dialog so its progress text appears there.
		StatusDialog status = e.getStatusDialog();
		executePush(status);
	}

	public void componentResized(ComponentEvent e)
	{
		VtxSTableUtil.autoResizeAllColumns( _transList, true );
	}
		
	public void componentMoved(ComponentEvent e)
	{}
		
	public void componentShown(ComponentEvent e)
	{}
		
	public void componentHidden(ComponentEvent e)
	{}

	public void mouseClicked(MouseEvent e)
	{
		// A double click anywhere on the grid opens details for the first selected row; with no
		// selection onDetails returns at once.
		if( e.getClickCount() == 2 )
		{
			onDetails();
		}
	}

	public void mousePressed(MouseEvent e)
	{}

	public void mouseReleased(MouseEvent e)
	{}

	public void mouseEntered(MouseEvent e)
	{}

	public void mouseExited(MouseEvent e)
	{}

	/**
	 * List report button was clicked.
	 */
	public void onListReport()
	{
    	// Exports the table contents as they stand, with a default file name and a title from the
    	// message bundle.
    	_transList.setFileNameDefault("TransactionList");
   		_transList.setHTMLTitle(msgBundle.getMessage("5012", false));
		_transList.doExtract(VtxWindowsUtil.getFrame(this));
	}

	/**
	 * Object report button was clicked.
	 * Reports on the selected transactions, or on all of them if none is selected.
	 */
	public void onObjectReport()
	{
		// With a selection, the report covers the selected rows in selection order; with none, it
		// covers every row, and an empty table gives a zero-length array.
		int num = 0;
		int[] indices = _transList.getGrid().getGridSelection().getSelectedRows();
		if( indices != null && indices.length >= 1 )
		{
			num = indices.length;
		}
		else
		{
			num = _transDataSource.getRowCount();
		}
		
		VbolTransaction trans[] = new VbolTransaction [ num ];

		if( indices != null && indices.length >= 1 )
		{
			for( int i = 0; i < num; i++ )
			{
				// Put the transactions into a VbolTransaction class 
				String tranid = (String) _transDataSource.getData(ID, indices[i]);
				String destination = (String) _transDataSource.getData(DESTINATION, indices[i]);
				String startTime = (String) _transDataSource.getData(START_TIME, indices[i]);
				int numCalls = 0;
				try
				{
					// An unparsable count is reported as 0 calls, as in onDetails.
					numCalls = Integer.parseInt((String) _transDataSource.getData(NUMCALLS, indices[i]));
				}
				catch(NumberFormatException nfe)
				{
					// nothing to do; value will be zero
				}
				trans[i] = new VbolTransaction(tranid, destination, startTime, numCalls, null);
			}
		} 
		else
		{
			for( int i = 0; i < num; i++ )
			{
				// Put the transactions into a VbolTransaction class 
				String tranid = (String) _transDataSource.getData(ID, i);
				String destination = (String) _transDataSource.getData(DESTINATION, i);
				String startTime = (String) _transDataSource.getData(START_TIME, i);
				int numCalls = 0;
				try
				{
					numCalls = Integer.parseInt((String) _transDataSource.getData(NUMCALLS, i));
				}
				catch(NumberFormatException nfe)
				{
					// nothing to do; value will be zero
				}
				trans[i] = new VbolTransaction(tranid, destination, startTime, numCalls, null);
			}
		}
		// The last argument is true for Oracle7 databases; the dialog is shown non-modal so the
		// page stays usable while it is open.
		VtolCallReportDialog callDlg =
			new VtolCallReportDialog(VtxWindowsUtil.getFrame(this), getImageLoader(), m_session, m_obj, trans, !m_bIsOracle8);
		callDlg.setModal(false);
		callDlg.show();
	}

	public void toolBarItemActionPerformed(ToolBarEvent e)
	{
		// Toolbar items other than the two report buttons are ignored.
		if( e.getItem() == _listReportBtn )
		{
			onListReport();
		}
		else if( e.getItem() == _objectReportBtn )
		{
			onObjectReport();
		}
	}
}
