/*
 * Collects an output path, a choice between the SQL_REDO and SQL_UNDO columns, a choice between
 * all rows and only the selected rows of a spread table, and whether to keep blank entries, then
 * writes a script file. The constructor stores the caller's table, columns and search details, and
 * layoutDialog builds the controls, reading the row count and the current selection from the
 * table's grid once. Text edits and browsing keep the OK button in step with the path field. OK
 * opens the file, writes remark lines describing the search, then writes one line per chosen row,
 * and closes the dialog only if every step succeeded. The last directory used is kept in a static
 * field, so it carries over to later instances of the dialog.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

import oracle.bali.dbUI.db.Column;
import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.ExtractableSpreadTable;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.lmviewer.SearchObjectPackage.SearchCriteriaEntry;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vt.reports.ReportGenerator;
import oracle.sysman.vtx.VtxButtonPanel;

/**
 * Dialog that writes the SQL redo or undo column of the spread table to a
 * script file, preceded by remark lines describing the search.
 */
public class SaveRedoUndoDialog extends BufferedDialog
								implements ActionListener,
										   KeyListener,
										   TextListener,
										   WindowListener
{
	/********************************************************
	 *	Members
	 **********************************************************/
    private BufferedFrame                m_parentFrame;
	/**
	 * Source of the rows to export; its grid supplies the data source, the row count and the
	 * selection.
	 */
	private ExtractableSpreadTable		 m_spreadTable;
	/**
	 * Column descriptors searched by name in saveRedoUndo to find the position of the SQL_REDO or
	 * SQL_UNDO column in the data source.
	 */
	private Column[] 					 m_columns;
	private boolean 					 m_flagRedoAvailable;
	private boolean 					 m_flagUndoAvailable;

	/**
	 * Written to the remark header as the connection line; it is not used to connect to anything
	 * here.
	 */
	private String                       m_dbConnectInfo;
	/**
	 * Caller-supplied time of the search results, written as is; it is distinct from the current
	 * time that saveRemarks formats itself.
	 */
	private String                       m_resultsDateTime;
	/**
	 * Select statement echoed into the remarks; when null, message 6353 is written in its place.
	 */
	private String 						 m_sqlSelect;
	
	/**
	 * May be null, in which case saveRemarks writes neither the SCN range nor the time range.
	 */
	private SearchCriteriaEntry          m_criteria;
	
    // labels
    private LWLabel                      m_lblFileName;
    
    // text fields
	private LWTextField                  m_fldFileName;

    // radio buttons
	private LWCheckbox                   m_rdoSQLRedo;
	private LWCheckbox                   m_rdoSQLUndo;
	private LWCheckbox                   m_rdoAllRows;
	private LWCheckbox                   m_rdoSelRows;
    private LWCheckbox                   m_includeBlanks;
    
    // buttons
    private PushButton                   m_btnBrowse;
    private PushButton                   m_btnOk;
    private PushButton                   m_btnCancel;
    private HelpButton                   m_btnHelp;

    // data storage
    private static String                m_directory = null;

	// message bundle
	private static MessageBundle		 m_msgBundle = MessageBundle.getMessageBundle("EmSDK");

	/**
	 * Both counts are fixed when the dialog is laid out, so rows added to or selected in the table
	 * afterwards are not exported.
	 */
	private int 						 m_numAllRows = 0;
	private int 						 m_numSelRows = 0;
	/**
	 * Row indices taken from the grid selection at layout time; it may be null, in which case
	 * m_numSelRows stays zero and the selected-rows option is disabled.
	 */
	private int[]						 m_selectedRows;

	/********************************************************
	 *	Constructor(s)
	 **********************************************************/
	public SaveRedoUndoDialog(BufferedFrame                m_parentFrame,
							  ExtractableSpreadTable	   m_spreadTable,
							  Column[] 					   m_columns,
							  boolean 					   m_flagRedoAvailable,
							  boolean 					   m_flagUndoAvailable,
							  String                       m_dbConnectInfo,
							  String                       m_resultsDateTime,
							  String 					   m_sqlSelect,
							  SearchCriteriaEntry          m_criteria) {				
		super(m_parentFrame, MsgStr.getMessage("6238"), true);
		
		this.m_parentFrame = m_parentFrame;
		this.m_spreadTable = m_spreadTable;
		this.m_columns = m_columns;
		this.m_flagRedoAvailable = m_flagRedoAvailable;
		this.m_flagUndoAvailable = m_flagUndoAvailable;
		this.m_dbConnectInfo = m_dbConnectInfo;
		this.m_resultsDateTime = m_resultsDateTime;
		this.m_sqlSelect = m_sqlSelect;
		this.m_criteria = m_criteria;

		// set up the help for the dialog
		setHelpBook("master");
		setHelpTopic("LMViewerSaveRedoUndoDialogBox");

		// Must run after the fields above are assigned, because layout reads the availability
		// flags and queries the spread table.
		layoutDialog();
		addKeyListener(this);
		addWindowListener(this);
	}

	/********************************************************
	 *	Methods
	 **********************************************************/
	private void layoutDialog() {

		//
		// CREATE THE UI COMPONENTS
		//
		
		// create the lables, input fields, and buttons
		m_lblFileName       = new LWLabel(MsgStr.getMessage("6336"));
		// getDefaultFilePath also sets the static m_directory as a side effect, which onBrowse
		// later uses as the dialog's starting folder.
		m_fldFileName       = new LWTextField(getDefaultFilePath());
		m_btnBrowse         = new PushButton(MsgStr.getMessage("6086"));
		m_fldFileName.addTextListener(this);
		m_btnBrowse.addActionListener(this);
		m_lblFileName.setLabelFor(m_fldFileName);

        //
        // LAYOUT THE FILE NAME PORTION OF THE DIALOG
        //
        EwtComponent filePanel = new EwtComponent();
        filePanel.setLayout(new BorderLayout(5, 0));
        filePanel.setBorderPainter(new FixedBorderPainter(10, 5, 0, 5));
        filePanel.add(BorderLayout.WEST, m_lblFileName);
        filePanel.add(BorderLayout.CENTER, m_fldFileName);
        filePanel.add(BorderLayout.EAST, m_btnBrowse);

		// 
		// LAYOUT THE SqlRedo / SqlUndo PORTION OF THE DIALOG
		//

        // create the panel
        EwtComponent sqlPanel = new EwtComponent();
        sqlPanel.setLayout(new BorderLayout());
        sqlPanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), MsgStr.getMessage("6339")));

		// create the checkboxes
		LWCheckboxGroup sqlGroup = new LWCheckboxGroup();
		m_rdoSQLRedo = new LWCheckbox(MsgStr.getMessage("6337"), sqlGroup, false);
		m_rdoSQLUndo = new LWCheckbox(MsgStr.getMessage("6338"), sqlGroup, false);

		sqlPanel.add(BorderLayout.NORTH, m_rdoSQLRedo);
		sqlPanel.add(BorderLayout.CENTER, m_rdoSQLUndo);

		// set the initial state of the radio buttons
		m_rdoSQLRedo.setEnabled(m_flagRedoAvailable);
		m_rdoSQLUndo.setEnabled(m_flagUndoAvailable);

		// Undo is checked whenever redo is unavailable, whatever the undo flag says, so one option
		// in the group always starts checked.
		if (m_flagRedoAvailable)
			m_rdoSQLRedo.setState(true);
		else
			m_rdoSQLUndo.setState(true);

		//
		// LAYOUT THE SELECTED ROWS PORTION OF THE DIALOG
		//
		
		// create the panels
		EwtComponent insidePanel = new EwtComponent();
		insidePanel.setLayout(new BorderLayout());
		insidePanel.setBorderPainter(new FixedBorderPainter(5, 5, 0, 5));
		insidePanel.add(BorderLayout.NORTH, sqlPanel);

		EwtComponent outsidePanel = new EwtComponent();
		outsidePanel.setLayout(new BorderLayout());
		outsidePanel.setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(5, 5, 5, 5), MsgStr.getMessage("6340")));

		// create the checkboxes and set the state of the checkboxes
		LWCheckboxGroup rowsGroup = new LWCheckboxGroup();
		// The all-rows label embeds this count, e.g. 120 rows gives message 3059 filled with 120.
		m_numAllRows = m_spreadTable.getGrid().getDataSource().getRowCount();
		Object[] temp_1 = {new Integer(m_numAllRows)};
		String rowsStr = m_msgBundle.getMessage("3059", false, temp_1);
		m_rdoAllRows = new LWCheckbox(rowsStr, rowsGroup, true);

		m_selectedRows = m_spreadTable.getGrid().getGridSelection().getSelectedRows();
		if (m_selectedRows != null)
			m_numSelRows = m_selectedRows.length;

		// With rows selected, the selected-rows option is created checked and labelled with the
		// count; otherwise it is created unchecked and disabled.
		if (m_numSelRows > 0) {
			Object[] temp_2 = {new Integer(m_numSelRows)};
			String selStr       = m_msgBundle.getMessage("3063", false, temp_2);
			m_rdoSelRows = new LWCheckbox(selStr,          rowsGroup, true);
		}
		else {
			String selStr = m_msgBundle.getMessage("3062", false);
			m_rdoSelRows = new LWCheckbox(selStr,          rowsGroup, false);
			m_rdoSelRows.setEnabled(false);
		}
		
		// add the components to the panels
		outsidePanel.add(BorderLayout.NORTH, m_rdoAllRows);
		outsidePanel.add(BorderLayout.CENTER, m_rdoSelRows);

		EwtComponent centerPanelLeft = new EwtComponent();
		centerPanelLeft.setLayout(new BorderLayout());
		centerPanelLeft.setBorderPainter(new FixedBorderPainter(5, 5, 0, 5));
		centerPanelLeft.add(BorderLayout.NORTH, outsidePanel);

		//
		// LAYOUT THE BLANK LINES PORTION OF THE DIALOG
		//
		m_includeBlanks     = new LWCheckbox(MsgStr.getMessage("6341"), false);

		EwtComponent sqlPanelBlanks = new EwtComponent();
		sqlPanelBlanks.setLayout(new BorderLayout());
		sqlPanelBlanks.setBorderPainter(new FixedBorderPainter(5, 5, 0, 5));
		sqlPanelBlanks.add(BorderLayout.NORTH, m_includeBlanks);

		//
		// ASSEMBLE ALL THIS INTO THE CENTERPANELRIGHT
				
		EwtComponent centerPanelRight = new EwtComponent();
		centerPanelRight.setLayout(new BorderLayout());
		centerPanelRight.add(BorderLayout.NORTH, insidePanel);
		centerPanelRight.add(BorderLayout.CENTER, centerPanelLeft);
		centerPanelRight.add(BorderLayout.SOUTH, sqlPanelBlanks);

        //
        // LAYOUT THE DIALOG
        //
        EwtComponent panel_SOUTH = new EwtComponent();
        buildButtonPanel(panel_SOUTH);
        panel_SOUTH.setBorderPainter(new FixedBorderPainter(5, 5, 5, 5));
        setLayout(new BorderLayout());
        add(BorderLayout.NORTH, filePanel);
        add(BorderLayout.CENTER, centerPanelRight);
        add(BorderLayout.SOUTH, panel_SOUTH);
        pack();
        m_fldFileName.requestFocus();
        // Applied after pack, so this fixed size replaces the packed size.
        setSize(450, 275);   // set the default width X height
        WindowUtils.centerWindow(this, m_parentFrame);
		// Runs last so the mnemonics cover every component already added above.
		MnemonicUtils.processMnemonic(this);
	}

    private void buildButtonPanel(EwtComponent panel) {
		VtxButtonPanel panel_button = new VtxButtonPanel();   // create the panel

		panel_button.setShowSeparator(false);    // make it so we do not render the separator on the top

		// add the buttons
		m_btnOk        = panel_button.add(MsgStr.getMessage("6031"));
		m_btnCancel    = panel_button.add(MsgStr.getMessage("6035"));
		m_btnHelp      = (HelpButton)panel_button.add(new HelpButton());
		m_btnOk.setLeftmost(true);
		m_btnCancel.setRightmost(true);

		// add the action listeners and set the default button
		m_btnOk.addActionListener(this);
		m_btnCancel.addActionListener(this);
		m_btnOk.setDefault(true);

		// add the panel to the dialog
		panel.setLayout(new BorderLayout());
		panel.add(BorderLayout.SOUTH, panel_button);	
		// Called here rather than earlier because it touches m_btnOk and m_btnCancel, which exist
		// only from this point; it sets the starting OK state from the default path.
		setControlButtonState();
	}

	/**
	 * Joins the report directory and the default file name into an absolute path, e.g. directory D
	 * and name F give the absolute form of D/F, shown as the initial text of the path field.
	 */
	private String getDefaultFilePath() {
		// build the default path & file name
		String returnValue = "";

		// get the report full directory and the default file name
		m_directory = ReportGenerator.getFullReportDirectory();
		String defaultFile = MsgStr.getMessage("6342");

		// build the full path name
		File defaultPath = new File(m_directory, defaultFile);

		returnValue = defaultPath.getAbsolutePath();
		
		return returnValue;
    }

	/**
	 * Writes the remark header and then the SQL lines to the path in the text field, overwriting
	 * any existing file; on any exception an alert is shown, focus returns to the path field and
	 * the dialog stays open.
	 */
	private void onOk() {
		BufferedWriter bw = null;
		boolean errorOccurred = false;

		try	{
			File saveFile = new File(m_fldFileName.getText().trim());
        	bw = new BufferedWriter(new FileWriter(saveFile));

			saveRemarks(bw);
			saveRedoUndo(bw);

			bw.close();
			// Cleared after a successful close so the cleanup block below does not close the
			// writer a second time.
			bw = null;
        }
		catch (Throwable ee) {
			errorOccurred = true;
			new AppAlert(m_parentFrame, MsgStr.getMessage("6242"), 2, 1).runAlert();
			m_fldFileName.requestFocus();			
		}

		// Reached on both paths; after a failure it closes the writer that was left open, and any
		// error from that close is ignored.
		try	{		// close the file stream
			if (bw != null)
				bw.close();
        }
		catch (Throwable ee)	{

		}

		// Disposing only on success lets the user correct the path and press OK again.
		if (errorOccurred == false)
			this.dispose();
    }

	/**
	 * Opens a save dialog seeded with the current path text and the remembered directory; on
	 * Cancel the path field and m_directory are left untouched.
	 */
	private void onBrowse() {
		// bring up the file dialog
		FileDialog fd = new FileDialog(m_parentFrame, MsgStr.getMessage("6239"), FileDialog.SAVE);
		fd.setFile(m_fldFileName.getText().trim());
		if (m_directory != null && m_directory.length() > 0)
			fd.setDirectory(m_directory);
		fd.show();
		String file = fd.getFile();
		if (file == null)		// catches the return code of Cancel
			return;

		// format the return value
		m_directory = fd.getDirectory();
		String retVal = null;
		retVal = m_directory + fd.getFile();

		// place the chosen path in m_fldFileName
		if (retVal != null)	{
			m_fldFileName.setText(retVal);
			m_fldFileName.repaint();
		}

		setControlButtonState();	
    }

    /**
     * OK is enabled and made the default button only when the trimmed path is non-empty; otherwise
     * Cancel becomes the default. For example, a path of three spaces disables OK.
     */
    private void setControlButtonState()	{
       	boolean buttonState = m_fldFileName.getText().trim().length() != 0;
   		m_btnOk.setEnabled(buttonState);
		m_btnOk.setDefault(buttonState);
		m_btnCancel.setDefault(!buttonState);
    }

    /**
     * Writes the header as remark lines in a fixed order: a title block, the chosen column, the
     * current date and time, the connection, the SCN or time range when criteria exist, the
     * results time and the select statement. It ends with a bare remark and an empty line before
     * the SQL.
     */
    private void saveRemarks(BufferedWriter bw) throws IOException {
    	
    	writeRemark(bw, null);
    
		// ---------------- header information -----------------
		String label = MsgStr.getMessage("6343");
		writeRemark(bw, label);
		
		writeRemark(bw, null);

		// SQL redo or undo
		String sqlType;
		if (m_rdoSQLRedo.getState())
			sqlType = "SQL_REDO";
		else
			sqlType = "SQL_UNDO";
		String title = MsgStr.getMessage("6344");
		writeRemark(bw, title + sqlType);

		// date & time in the logfile
		DateFormat fmt = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM);
		String dateTime = fmt.format(new Date());

		title = MsgStr.getMessage("6345");
		writeRemark(bw, title + dateTime);

		// connection string
		title = MsgStr.getMessage("6346");
		writeRemark(bw, title + m_dbConnectInfo);

		// start & end time or SCN's as given by the user
		if (m_criteria != null) {
		
			if (m_criteria.useSCNRange) {					
				writeRemark(bw, null);

				title = MsgStr.getMessage("6347");
				writeRemark(bw, title + m_criteria.startSCN);

				title = MsgStr.getMessage("6348");
				writeRemark(bw, title + m_criteria.endSCN);
			}
			else {
				// The criteria times are handed to Date, which reads them as milliseconds since
				// the epoch.
				Date start = new Date(m_criteria.startTime);
				Date stop = new Date(m_criteria.stopTime);
				String start_dateTime = fmt.format(start);
				String stop_dateTime = fmt.format(stop);

				writeRemark(bw, null);

				title = MsgStr.getMessage("6349");
				writeRemark(bw, title + start_dateTime);

				title = MsgStr.getMessage("6350");
				writeRemark(bw, title + stop_dateTime);
			}
		}

		// time of results from search
		writeRemark(bw, null);	title = MsgStr.getMessage("6351");
		writeRemark(bw, title + m_resultsDateTime);

		// SQL select statement
		title = MsgStr.getMessage("6352");
		if ( m_sqlSelect == null) {
			String noSqlStatement = MsgStr.getMessage("6353");
			writeRemark(bw, title + noSqlStatement);
		}
		else
			writeRemark(bw, title + m_sqlSelect);

		writeRemark(bw, null);
		bw.newLine();    	
	}

	
	/**
	 * A null remark produces a line with only "rem"; otherwise a space and the text follow, e.g.
	 * "abc" gives "rem abc". Each line ends with the platform line separator.
	 */
	private void writeRemark(BufferedWriter bw, String remark) throws IOException {
		// build the remark to write to the file
		String finalRemark = "rem";
		if (remark != null)
			finalRemark = "rem " + remark;
		
		// write the remark and a line break
		bw.write(finalRemark);
		bw.newLine();
	}

	/**
	 * Finds the chosen column by a case-insensitive name match, taking the first match, then
	 * writes that column's value for each exported row, one per line.
	 */
	private void saveRedoUndo(BufferedWriter bw) throws IOException {
		// find out if the current column is SQL redo or undo
		String columnName;

		if (this.m_rdoSQLRedo.getState())
			columnName = "SQL_REDO";
		else
			columnName = "SQL_UNDO";


		int targetColumn = -1;
		for (int i=0; i < m_columns.length; i++) {
			if (m_columns[i].getName().equalsIgnoreCase(columnName)) {
				targetColumn = i;
				break;
			}
		}

		int numRowsToProcess = 0;
		if (this.m_rdoAllRows.getState())
			numRowsToProcess = m_numAllRows;
		else
			numRowsToProcess = m_numSelRows;


		// loop through and write the correct redo or undo for the output file
		TwoDDataSource dataSource = m_spreadTable.getGrid().getDataSource();

		// With all rows chosen, loop position i is row i; with selected rows, it maps through
		// m_selectedRows, e.g. a selection of {2, 5} exports rows 2 and then 5.
		int index = 0;
		for (int i=0; i < numRowsToProcess; i++) {
			if (this.m_rdoAllRows.getState())
				index = i;
			else
				index = m_selectedRows[i];

			// Any exception raised here or while writing propagates to onOk, which catches it and
			// reports the error.
			String sql = (String) dataSource.getData(targetColumn, index);
			// Empty values are skipped unless the include-blanks box is checked, in which case
			// they become empty lines.
			if ( (sql.length() > 0) || m_includeBlanks.getState()) {
				bw.write(sql);
				bw.newLine();
			}
		}
	}
	
	/********************************************************
	 *	EVENT HANDLERS
	 **********************************************************/

    public void actionPerformed(ActionEvent e)	{
        // Cancel discards the dialog without writing anything.
        if (e.getSource() == m_btnOk)
			onOk();
		else if (e.getSource() == m_btnCancel)
			this.dispose();
		
		// Tested separately from the OK and Cancel branches, since the Browse button is a
		// different source from both.
		if (e.getSource() == m_btnBrowse)
			onBrowse();
    }

    /* (non-Javadoc)		VOIDCONTROL
     * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
     */
    public void keyTyped(KeyEvent e) { }

    /* (non-Javadoc)		VOIDCONTROL
     * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
     */
    public void keyReleased(KeyEvent e) { }

    /* (non-Javadoc)
     * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
     */
    public void keyPressed(KeyEvent e)	{
		// Escape closes the dialog without writing, the same as Cancel.
		if ((e.getKeyCode()) == KeyEvent.VK_ESCAPE)
			this.dispose();
    }

    /* (non-Javadoc)
     * @see java.awt.event.TextListener#textValueChanged(java.awt.event.TextEvent)
     */
    public void textValueChanged(TextEvent e) {
    	// Only edits to the path field change the OK button state.
    	if (e.getSource() == m_fldFileName)	{
    		setControlButtonState();
    	}
    }

    /* (non-Javadoc)		VOIDCONTROL
     * @see java.awt.event.WindowListener#windowOpened(java.awt.event.WindowEvent)
     */
    public void windowOpened(WindowEvent e) {}

    /* (non-Javadoc)
     * @see java.awt.event.WindowListener#windowClosing(java.awt.event.WindowEvent)
     */
    public void windowClosing(WindowEvent e) {
    	// Closing the window discards the dialog without writing, the same as Cancel.
    	this.dispose();
    }

    /* (non-Javadoc)		VOIDCONTROL
     * @see java.awt.event.WindowListener#windowClosed(java.awt.event.WindowEvent)
     */
    public void windowClosed(WindowEvent e) { }

    /* (non-Javadoc)		VOIDCONTROL
     * @see java.awt.event.WindowListener#windowIconified(java.awt.event.WindowEvent)
     */
    public void windowIconified(WindowEvent e) { }

    /* (non-Javadoc)		VOIDCONTROL
     * @see java.awt.event.WindowListener#windowDeiconified(java.awt.event.WindowEvent)
     */
    public void windowDeiconified(WindowEvent e) { }

    /* (non-Javadoc)		VOIDCONTROL
     * @see java.awt.event.WindowListener#windowActivated(java.awt.event.WindowEvent)
     */
    public void windowActivated(WindowEvent e) { }

    /* (non-Javadoc)		VOIDCONTROL
     * @see java.awt.event.WindowListener#windowDeactivated(java.awt.event.WindowEvent)
     */
    public void windowDeactivated(WindowEvent e) { }
}
