/*
 * Shows the database's push schedules in a single-selection sortable table and lets the user edit
 * or push the schedule in the selected row. onCreatePage builds the table, buttons and listeners
 * and must run before initializePage, and setObject must supply the database object before any
 * load. initializePage refills the table from that object's schedules. Selecting a row decides
 * which buttons are enabled. Push runs through a modal status dialog whose execute callback pushes
 * and then reloads with a backend reinit. Edit, or a double click, opens an edit dialog, and
 * updatePushSchedule writes an edited schedule back into the selected row and flags the owning
 * page.
 */
package oracle.sysman.vto.vtol.repmgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.painter.TruncatingTextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabase;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabaseHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.PushScheduleOption;
import oracle.sysman.vbo.vbol.repmgr.VbolDatabasePackage.RepPushSchedule;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.vtol.StatusDialog;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vto.vtol.WorkExecutionEvent;
import oracle.sysman.vto.vtol.WorkExecutioner;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtolDatabasePushSchedulePanel extends EwtContainer implements ActionListener, GridRowSelectListener, WorkExecutioner, ComponentListener, MouseListener
{
	//GUI components
	private PushButton m_pushBtn, m_editBtn;
	private ButtonBar _buttonPanel;
	private SpreadTable m_dbLinkList;
	//data source
	private SortableTwoDDataSource m_pushSchedulesDataSource;
	private ArrayOneDDataSource m_pushSchedulesColumnHeaderDS;
	//local variables
	private boolean m_bReinit = false;
	private VbolDatabase m_obj;
	/**
	 * Owning page: supplies the image loader for the status dialog and receives the modified and
	 * reinit flags from updatePushSchedule.
	 */
	private VtolDatabaseSchedulePage m_propertyPage;
	private static MessageBundle m_msgBundle = new MessageBundle("Vtol");
	//table variables
	private static int DBLINK = 0;
	private static int JOB_ID = 1;
	private static int JOB_OWNER = 2;
	private static int START_DATE = 3;
	/**
	 * Hidden column holding each row's position in the array from getPushSchedules, so a row still
	 * maps to its schedule if the sortable table reorders rows.
	 */
	private static int INDEX_IN_PUSH_SCHEDULES = 4;
	private static int NUM_COLUMNS = 5;

	public VtolDatabasePushSchedulePanel(VtolDatabaseSchedulePage propertyPage)
	{
		m_propertyPage = propertyPage;
	}

	/**
	 * Narrows to VbolDatabase; initializePage, executePush and onEdit dereference m_obj, so this
	 * must be called before them.
	 */
	public void setObject(VboObject obj)
	{
		m_obj = VbolDatabaseHelper.narrow(obj);
	}
	protected VboObject getObject()
	{
		return m_obj;
	}


	/**
	 * createDbLinksTable also creates the data source that initializePage fills, which is why this
	 * must run first.
	 */
	protected void onCreatePage()
	{

		//create the GUI components
		m_dbLinkList = createDbLinksTable();
		m_editBtn = new PushButton(m_msgBundle.getMessage("9032",false) + "...");
		m_pushBtn = new PushButton(m_msgBundle.getMessage("4064",false));
		_buttonPanel = new ButtonBar();

		//add listeners
		m_pushBtn.addActionListener(this);
		m_editBtn.addActionListener(this);
		// Each resize of the table calls componentResized, which re-fits all column widths.
		m_dbLinkList.addComponentListener(this);
		layoutComponents();
	}

	/**
	 * gridwidth 0 (REMAINDER) ends each component's row, so the table sits above the button bar;
	 * the table's weighty of 1.0 gives it all extra height, while the bar's 0.0 keeps it at
	 * preferred height.
	 */
	private void layoutComponents()
	{
		setLayout(new GridBagLayout());
		_buttonPanel.setAlignment(2);
		m_editBtn.setLeftmost(true);
		_buttonPanel.add(m_editBtn);
		m_pushBtn.setRightmost(true);
		_buttonPanel.add(m_pushBtn);
		_addComponent(this, new ScrollBox(m_dbLinkList, 0, 0), 
					GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, -1, -1, 
					new Insets(15, 5, 5, 5), 0, 0, 1.0, 1.0);
		_addComponent(this, _buttonPanel, 
					GridBagConstraints.NORTH, GridBagConstraints.BOTH, 1, 0, -1, -1, 
					new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
	}

	/**
	 * Reloads the whole table: clears every row, then adds one row per schedule. On
	 * VboInitFailureException the table is emptied and an error shown; on
	 * VboInsufficientInitException it is only traced and the old rows stay.
	 */
	protected void initializePage()
	{
		try
		{
			if (m_bReinit)
			{
				m_bReinit = false;
				m_obj.reinit();
			}
			m_obj.init(129);

			//populate the data source and refresh the table
			RepPushSchedule[] pushSchedules = m_obj.getPushSchedules();
			int numCurrRows = m_pushSchedulesDataSource.getRowCount();
			m_pushSchedulesDataSource.removeRows(0, numCurrRows);
			// For example, 3 schedules give rows 0 to 2, with hidden indexes 0, 1 and 2 matching
			// the array positions.
			m_pushSchedulesDataSource.addRows(0, pushSchedules.length);
			for (int i =0; i < pushSchedules.length; i++)
			{
				m_pushSchedulesDataSource.setData(DBLINK, i, pushSchedules[i].dbLink);
				m_pushSchedulesDataSource.setData(JOB_ID, i, pushSchedules[i].jobNo);
				m_pushSchedulesDataSource.setData(JOB_OWNER, i, pushSchedules[i].jobOwner);
				// An empty job number marks an unscheduled link, so its start date is left blank;
				// rowSelected also uses the empty JOB_ID to keep Push disabled.
				if (pushSchedules[i].jobNo.equals(""))
				{
					m_pushSchedulesDataSource.setData(START_DATE, i, "");
				}
				else
				{
					m_pushSchedulesDataSource.setData(START_DATE, i, pushSchedules[i].startDate);
				}
				m_pushSchedulesDataSource.setData(INDEX_IN_PUSH_SCHEDULES, i, new Integer(i));
			}
			// The reload leaves nothing chosen, so both buttons wait for rowSelected to enable
			// them again.
			m_pushBtn.setEnabled(false);
			m_editBtn.setEnabled(false);
			VtxSTableUtil.autoResizeAllColumns(m_dbLinkList, true);
		}
		catch (VboInitFailureException ife)
		{
			VxxtTRACE.out("Exception: VtolDatabaseJobPage.initializePage: " + ife.getMessage());
			ife.printStackTrace();
			m_pushSchedulesDataSource.removeRows(0, m_pushSchedulesDataSource.getRowCount());
			m_pushBtn.setEnabled(false);
			m_editBtn.setEnabled(false);
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), ife.getMessage());
		}
		catch (VboInsufficientInitException iie)
		{
			VxxtTRACE.out("Exception: VtolDatabaseJobPage.initializePage: " + iie.getMessage());
			iie.printStackTrace();
		}
	}

	/**
	 * Forces a full backend reload, used after a push so the table shows the new job state.
	 */
	private void reinitBackend()
	{
		m_bReinit = true;
		initializePage();
	}

	/**
	 * SingleRowSelection means at most one row is selected, so callers read only selectedRows[0].
	 * The grid's row-select events drive button state, and its mouse events give the double-click
	 * edit.
	 */
	protected SpreadTable createDbLinksTable()
	{
		//create the data source
		m_pushSchedulesDataSource = new SortableTwoDDataSource(NUM_COLUMNS, 0);

		//create the column headers
		String [] pushListColumnHeaders =
		{
			m_msgBundle.getMessage("8544",false),
			m_msgBundle.getMessage("8561",false),
			m_msgBundle.getMessage("8545",false),
			m_msgBundle.getMessage("3966",false),
			m_msgBundle.getMessage("9011",false)
		};
		m_pushSchedulesColumnHeaderDS = new ArrayOneDDataSource(pushListColumnHeaders);

		//create the spread table with the data source and column header
		VtolSortableTable spreadTable = new VtolSortableTable(m_pushSchedulesDataSource, m_pushSchedulesColumnHeaderDS, null);
		Grid spreadTableGrid = spreadTable.getGrid();
		spreadTableGrid.setGridSelection(new SingleRowSelection());
		spreadTableGrid.addRowSelectListener(this);
		spreadTableGrid.addMouseListener(this);
		spreadTableGrid.setDefaultPainter(new TruncatingTextPainter());
		spreadTableGrid.setPreferredColumnsOnScreen(1);
		spreadTableGrid.setPreferredRowsOnScreen(1);
		// The index column is kept in the data source for lookups but never shown.
		spreadTable.setColumnVisible(INDEX_IN_PUSH_SCHEDULES, false);
		return spreadTable;
	}

	public void rowSelecting(GridEvent inGridEvent) {}
	public void rowDeselecting(GridEvent inGridEvent) {}

	/**
	 * Push is enabled only when the selected row has a non-empty job id, and Edit whenever any row
	 * is selected; for example, a row whose JOB_ID is "" gives Push disabled and Edit enabled.
	 */
	public void rowSelected(GridEvent inGridEvent) 
	{
		if (inGridEvent.getSource() == m_dbLinkList.getGrid())
		{
			int[] selectedRows = m_dbLinkList.getGrid().getGridSelection().getSelectedRows();

			if (selectedRows.length > 0)
			{
				if (((String)m_pushSchedulesDataSource.getData(JOB_ID, selectedRows[0])).equals(""))
					m_pushBtn.setEnabled(false);
				else
					m_pushBtn.setEnabled(true);
			}
			else
				m_pushBtn.setEnabled(false);
			m_editBtn.setEnabled(selectedRows.length > 0);
		}
	}


	/**
	 * Both buttons follow whether any row remains selected; a null selection disables both.
	 */
	public void rowDeselected(GridEvent inGridEvent) 
	{
		if (inGridEvent.getSource() == m_dbLinkList.getGrid())
		{
			int[] selectedRows = m_dbLinkList.getGrid().getGridSelection().getSelectedRows();

			if (selectedRows != null)
			{
				m_pushBtn.setEnabled(selectedRows.length > 0);
				m_editBtn.setEnabled(selectedRows.length > 0);
			}
			else
			{
				m_pushBtn.setEnabled(false);
				m_editBtn.setEnabled(false);
			}
		}
	}

	/**
	 * Push goes through a modal StatusDialog that is given this panel as its WorkExecutioner,
	 * whose execute method does the actual work.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_editBtn)
		{
			onEdit();
		}
		else if (e.getSource() == m_pushBtn)
		{
			StatusDialog dlg = new StatusDialog(VtxWindowsUtil.getFrame(this), this, m_propertyPage.getImageLoader());
			dlg.doModal();
		}
	}

	/**
	 * The reload runs after every push attempt, including one that returned early or reported an
	 * error, so the table is always re-read.
	 */
	public void execute(WorkExecutionEvent wee)
	{
		executePush(wee.getStatusDialog());
		reinitBackend();
	}

	public void componentResized(ComponentEvent e)
	{
		VtxSTableUtil.autoResizeAllColumns(m_dbLinkList, true);
	}

	public void componentMoved(ComponentEvent e) {}
	public void componentShown(ComponentEvent e) {}
	public void componentHidden(ComponentEvent e) {}

	/**
	 * Finds the selected row's schedule through the hidden index column and returns silently when
	 * nothing is selected. Errors are shown to the user, not rethrown.
	 */
	private void executePush(StatusDialog dlg)
	{
		//get the selected DBLink
		int[] selectedRows = m_dbLinkList.getGrid().getGridSelection().getSelectedRows();

		if (selectedRows == null || selectedRows.length < 1)
			return;

		Integer scheduleIndex = (Integer) 
							(m_pushSchedulesDataSource.getData(VtolDatabasePushSchedulePanel.INDEX_IN_PUSH_SCHEDULES, selectedRows[0]));

		try
		{
			dlg.setText(m_msgBundle.getMessage("4070", false));
			// The index comes from the hidden column, not the row number: if sorting put schedule
			// 2 on row 0, schedule 2 is pushed. Return status 0, 1 and any other value each pick a
			// different message.
			int returnStatus = m_obj.executePush(scheduleIndex.intValue());
			String msg = "";
			switch (returnStatus)
			{
				case(0):
					msg = m_msgBundle.getMessage("9061",false);
					break;
				case(1):
					msg = m_msgBundle.getMessage("9062", false);
					break;
				default:
					msg = m_msgBundle.getMessage("2004", false);
					break;
			}
			AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), 
										2, 1);
			alert.setMessage(msg);
			alert.runAlert();
			return;
		}
		catch(VdbLostConnectionException lcex)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), lcex.reason);
		}
		catch(VdbSQLException sqlex)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), sqlex.reason, sqlex.sqlStmt);
		}
		catch(VboInsufficientInitException iie)
		{
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), m_msgBundle.getMessage("2003", false));
		}
	}


	/**
	 * The parent must already use GridBagLayout or the cast fails. Each call builds fresh
	 * constraints, so children share no constraint state. Note the order: height comes before
	 * width.
	 */
	protected void _addComponent(Container inParent, Component inChild, int inAnchor, int inFill,
			int inHeight, int inWidth, int inGridX, int inGridY,
			Insets inInsets, int inIpadx, int inIpady, double inWeightX, double inWeightY)
	{
		GridBagLayout _grid = (GridBagLayout)inParent.getLayout();
		GridBagConstraints _constraints = new GridBagConstraints();

		_constraints.anchor = inAnchor;
		_constraints.fill = inFill;
		_constraints.gridheight = inHeight;
		_constraints.gridwidth = inWidth;
		_constraints.gridx = inGridX;
		_constraints.gridy = inGridY;
		_constraints.insets = inInsets;
		_constraints.ipadx = inIpadx;
		_constraints.ipady = inIpady;
		_constraints.weightx = inWeightX;
		_constraints.weighty = inWeightY;

		_grid.setConstraints(inChild, _constraints);
		inParent.add(inChild);
	}

	/**
	 * Fetches the schedule at the hidden index and builds the edit dialog with the database
	 * object, that index, the schedule and this panel; the dialog object is not kept.
	 */
	private void onEdit()
	{
		//get the selected DBLink
		int[] selectedRows = m_dbLinkList.getGrid().getGridSelection().getSelectedRows();

		if (selectedRows == null || selectedRows.length < 1)
			return;

		Integer scheduleIndex = (Integer) 
							(m_pushSchedulesDataSource.getData(VtolDatabasePushSchedulePanel.INDEX_IN_PUSH_SCHEDULES, selectedRows[0]));

		try
		{
			RepPushSchedule currPushSchedule = m_obj.getPushSchedule(scheduleIndex.intValue());
			VtolPushScheduleEditDialog editDialog =	
				new VtolPushScheduleEditDialog(VtxWindowsUtil.getFrame(this),
											m_obj,
											scheduleIndex.intValue(),
											currPushSchedule,
											this);
		}
		catch (VboInsufficientInitException iie)
		{
			iie.printStackTrace();
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), m_msgBundle.getMessage("2003", false));
		}
	}

	/**
	 * Writes only into the currently selected row, so that row must still be selected when this is
	 * called.
	 */
	protected void updatePushSchedule(RepPushSchedule newPushSchedule)
	{
		//get the selected DBLink
		int[] selectedRows = m_dbLinkList.getGrid().getGridSelection().getSelectedRows();

		if (selectedRows == null || selectedRows.length < 1)
			return;

		// NotScheduled clears job id, owner and start date and disables Push; any other option
		// updates only the start date, leaving job id and owner unchanged.
		if (newPushSchedule.schOption == PushScheduleOption.NotScheduled)
		{
			m_pushSchedulesDataSource.setData(JOB_ID, selectedRows[0], "");
			m_pushSchedulesDataSource.setData(JOB_OWNER, selectedRows[0], "");
			m_pushSchedulesDataSource.setData(START_DATE, selectedRows[0], "");
			m_pushBtn.setEnabled(false);
		}
		else
		{
			m_pushSchedulesDataSource.setData(START_DATE, selectedRows[0], newPushSchedule.startDate);
		}
		// Marks the page modified and asks it to reinit the backend on its next initializePage.
		m_propertyPage.setChildModified(true, true);
		m_propertyPage.setReinitBackend();
	}

	/**
	 * Only a double click triggers editing, and onEdit does nothing when no row is selected.
	 */
	public void mouseClicked(MouseEvent mouseEvent)
	{
		if (mouseEvent.getClickCount() == 2)
		{
			onEdit();
		}
	}
	public void mousePressed(MouseEvent mouseEvent) {}
	public void mouseReleased(MouseEvent mouseEvent) {}
	public void mouseEntered(MouseEvent mouseEvent) {}
	public void mouseExited(MouseEvent mouseEvent) {}
}
