/*
 * Shows an export history table in a modal dialog with fixed columns for time, type, user and file
 * name, plus an OK and a Help button. The caller supplies a sortable data source; the constructor
 * builds a single-row-selection table, binds that source to it with localized column titles and no
 * row header, and makes every column read-only. Fixed column widths are applied when the table is
 * set up and again on resize events. Both the OK button and the window close box dispose of the
 * dialog.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxSingleRowSelection;

/**
 * Handles its own OK action and window events; the component callbacks only reapply the column
 * widths on resize.
 */
public class VtonHistoryDialog extends BufferedDialog implements ActionListener, ComponentListener, WindowListener {

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

	/**
	 * Column indices into the data source; they also index the title array and the width and
	 * input-handler calls, so they must stay 0 to 3 with HISTORY_COLUMNS equal to 4.
	 */
	public final static int EXP_TIME = 0;
	public final static int EXP_TYPE = 1;
	public final static int EXP_USER = 2;
	public final static int EXP_FILENAME = 3;
	public final static int HISTORY_COLUMNS = 4;
	public final static int GRID_ROW_HEIGHT = 17;

	/**
	 * Fixed pixel widths adding up to 565 (140 + 95 + 80 + 250); they are reapplied on resize
	 * rather than scaled.
	 */
	public final static int EXP_TIME_WIDTH = 140;
	public final static int EXP_TYPE_WIDTH = 95;
	public final static int EXP_USER_WIDTH = 80;
	public final static int EXP_FILENAME_WIDTH = 250;

	private BufferedFrame m_frame = null;
	private SpreadTable m_historyTable = null;
	/**
	 * The caller's data source is stored by reference, so the table shows whatever rows that
	 * source holds.
	 */
	protected SortableTwoDDataSource m_historyDataSource = null;
	private LWButton okButton = null;

	/**
	 * The third argument makes the dialog modal. The table is created and wrapped in a scroll box
	 * before initializeTable binds the data, and the dialog is sized to 550 by 300 and centered
	 * over the owner frame.
	 */
	public VtonHistoryDialog(BufferedFrame frame, SortableTwoDDataSource historyDataSource, String title) {
		super(frame, title, true);
		m_frame = frame;
		m_historyDataSource = historyDataSource;
		this.setLayout(new java.awt.BorderLayout());
		addWindowListener(this);
		/* create the table for historyDataSource */
		m_historyTable = createTable();

		ScrollBox scrollBox = new ScrollBox(m_historyTable, 0, 0);
		add(scrollBox, java.awt.BorderLayout.CENTER);

		initializeTable();

		EwtContainer panel = new VtxButtonPanel();
		okButton = new LWButton(m_msgBundle.getMessage("3027", false));
		okButton.setLeftmost(true);
		okButton.addActionListener(this);
		panel.add(okButton);

		HelpButton helpButton = new HelpButton();
		// The help book is set on the dialog itself, and the Help button is added next to OK.
		setHelpBook("master");
		panel.add(helpButton);
		add(panel, java.awt.BorderLayout.SOUTH);

		setSize(550, 300);
		WindowUtils.centerWindow(this, frame);

	}

	/**
	 * Uses a single-row selection model on the grid, so only one history entry can be highlighted
	 * at a time.
	 */
	private SpreadTable createTable() {
		SpreadTable spreadTable = new SpreadTable();
		setGenericSpreadTableProperties(spreadTable);
		VtxSingleRowSelection rs = new VtxSingleRowSelection();
		Grid grid = spreadTable.getGrid();
		grid.setGridSelection(rs);
		return spreadTable;
	}

	/**
	 * Public so that other tables can share the same look: column headers cannot be moved or
	 * selected, rows cannot be moved or resized, and the focus-cell highlight is turned off.
	 */
	public void setGenericSpreadTableProperties(SpreadTable table) {
		table.setDefaultColumnWidth(80);
		table.setRowHeaderWidth(0);
		table.setVerticalSeparatorsVisible(true);
		table.setHorizontalSeparatorsVisible(true);

		Header rowHeader = table.getRowHeader();
		if (rowHeader != null)
		{
			rowHeader.setCanMoveItems(false);
			rowHeader.setCanResizeItems(false);
		}

		Header columnHeader = table.getColumnHeader();

		if (columnHeader != null)
		{
			columnHeader.setCanMoveItems(false);

			columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());
		}
		table.getGrid().setDrawFocusCellHighlite(false);
	}

	/**
	 * Does nothing if the table was not created. The titles are placed by the column constants, so
	 * title order always matches the data-source columns.
	 */
	protected void initializeTable() {

		if (m_historyTable != null) {

			String[] colTitles = new String[HISTORY_COLUMNS];
			colTitles[EXP_TIME] = m_msgBundle.getMessage("3022", false);
			colTitles[EXP_TYPE] = m_msgBundle.getMessage("3023", false);
			colTitles[EXP_USER] = m_msgBundle.getMessage("3024", false);
			colTitles[EXP_FILENAME] = m_msgBundle.getMessage("3025", false);

			// this one dimensional array data source contains the column headers
			ArrayOneDDataSource columnHeaderDS = new ArrayOneDDataSource(colTitles);

			// this one dimensional array data source contains the row headers
			// because the the header is not being displayed for this table, this data source is set to empty
			// the array size set to zero results in no row header being displayed on table
			NullOneDDataSource rowHeaderDS = new NullOneDDataSource(0);

			// making call to setDataSources() method of SpreadTable class so that at this point
			// SpreadTable has data (SortableTwoDDataSource, ArrayOneDDataSource, NullOneDDataSource)
			// for table (table data), column header, and row header
			m_historyTable.setDataSources(m_historyDataSource, columnHeaderDS, rowHeaderDS);

			// hide row header on table
			m_historyTable.setRowHeaderVisible(false);

			// set width for all columns
			setColumnsWidth();

			// make the contents of grid cell non editable
			Grid grid = m_historyTable.getGrid();

			grid.setColumnCellInputHandler(EXP_TIME, null);
			grid.setColumnCellInputHandler(EXP_TYPE, null);
			grid.setColumnCellInputHandler(EXP_USER, null);
			grid.setColumnCellInputHandler(EXP_FILENAME, null);
		}
	}

	/**
	 * Shared by table setup and componentResized, so user or layout changes fall back to the fixed
	 * widths.
	 */
	private void setColumnsWidth() {
		m_historyTable.setColumnWidth(EXP_TIME, EXP_TIME_WIDTH);
		m_historyTable.setColumnWidth(EXP_TYPE, EXP_TYPE_WIDTH);
		m_historyTable.setColumnWidth(EXP_USER, EXP_USER_WIDTH);
		m_historyTable.setColumnWidth(EXP_FILENAME, EXP_FILENAME_WIDTH);
	}

	/**
	 * Moves focus to OK before the dialog is shown, so Enter or Space acts on OK first.
	 */
	public void setVisible(boolean show) {
		if (show) {
			okButton.requestFocus();
		}
		super.setVisible(show);
	}

	/**
	 * Only the OK button closes the dialog; events from other sources are ignored.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == okButton) {
			this.dispose();
		}
	}

	void onOK() {
	}

	public void componentResized(ComponentEvent e) {
		setColumnsWidth();
	}

	public void componentMoved(ComponentEvent e) {
	}

	public void componentShown(ComponentEvent e) {
	}

	public void componentHidden(ComponentEvent e) {
	}

	public void windowOpened(WindowEvent e) {
	}

	/**
	 * The close box disposes of the dialog just as OK does, so both ways of closing behave the
	 * same.
	 */
	public void windowClosing(WindowEvent e) {
		this.dispose();
	}

	public void windowClosed(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowActivated(WindowEvent e) {
	}

	public void windowDeactivated(WindowEvent e) {
	}
}
