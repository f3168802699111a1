/*
 * Builds a dialog where the user lists redo log file names in a one-column table, optionally names
 * a dictionary file, and starts or ends a LogMiner session over a shared Conn. The constructors
 * build a bordered base panel holding a tab panel. ShowDialog then builds the parameter page on
 * its first call only: the table, the dictionary field and the button bar. actionPerformed routes
 * each button to startLogMiner, endLogMiner or the log-file picker. Every LogMinerUtil call here
 * returns an error message string, empty meaning success, and that string alone drives which later
 * steps run.
 */
package oracle.sysman.vt.audmgr.LogMiner.LogMinerReport;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.audmgr.DataAccess.Conn;
import oracle.sysman.vt.audmgr.common.AlertUtil;
import oracle.sysman.vt.audmgr.common.LogMinerUtil;
import oracle.sysman.vt.audmgr.common.Report.AuditReportCreateDialog;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vtx.VtxWindowsUtil;

public class StartLogMinerDialog
     extends BufferedDialog
     implements ActionListener, ItemListener, MouseListener{
	/**
	 * Set to true on the first successful start so the start button is relabelled only once.
	 */
	private boolean logMinerStarted=false;
	protected EwtComponent parameterPanel;
	PushButton startLogMinerButton;
	PushButton resetLogMinerButton;
	PushButton addLogfileButton;
	PushButton closeDialogButton;
	LWTextField dictionaryField;
	/**
	 * Counts ShowDialog calls; the tab page is built only while this is zero.
	 */
	int times_shown=0;
	Conn conn ;
	protected FixedBorderPainter sharedTenPixel ;
	protected TabPanel tabPanel;
	protected EwtComponent base;
	/**
	 * Static, so all instances share one bundle, and each constructor calls setPackage on it
	 * again.
	 */
	protected static  MessageBundle m_msgBundle = new MessageBundle("Aud");
	protected String m_sPackage="oracle.sysman.resources";

	private  RedoLogTableAdapter _adapter;
	/**
	 * Replaced on every createTable call; column 0 holds the redo log file names.
	 */
	RedoLogTableDataSource ds;
	Grid grid;
	/**
	 * Null when the two-argument constructor is used, in which case a successful start refreshes
	 * no report dialog.
	 */
	private AuditReportCreateDialog dialog;

	public StartLogMinerDialog(BufferedFrame frame, Conn conn)
	{
		// Built modal here, but ShowDialog switches to non-modal just before showing.
		super(frame,true);
		m_msgBundle.setPackage(m_sPackage);
		this.setTitle(m_msgBundle.getMessage("1253",false));
		initialize(conn);

	}
	public StartLogMinerDialog(BufferedFrame frame, Conn conn,
					AuditReportCreateDialog dialog)
	{
		super(frame,true);
		m_msgBundle.setPackage(m_sPackage);
		this.setTitle(m_msgBundle.getMessage("1253",false));
		this.dialog = dialog;
		initialize(conn);

	}


	private void initialize(Conn conn)
	{
		this.conn = conn;
		setSize(600,400);


		setBackground(Color.gray);
		// Must run before ShowDialog, because createParameterPage adds to tabPanel and uses
		// sharedTenPixel, both created here.
		initialize();
		ShowDialog();

	}
	protected void initialize(){
    // instantiate the ten pixel margin shared painter
		sharedTenPixel = new FixedBorderPainter(10, 10, 10, 10);
  // create the base panel and use ten pixel borders
		base = new EwtComponent();
		base.setBorderPainter(sharedTenPixel);
  // use a border layout
		base.setLayout(new BorderLayout());
		add(base);
  // create a tab panel and add to the center
		tabPanel = new TabPanel();
		tabPanel.setOrientation(0);
		base.add("Center", tabPanel);
		times_shown = 0;
  }
   /**
    * Shows the wait cursor while the page is built, since building the table creates a data source
    * from the connection.
    */
   public void ShowDialog() {
    // add tab panel's pages once
    if (times_shown == 0) {
      VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
      createParameterPage();
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

    }
    times_shown++;
    setModal(false);
    setVisible(true);
  }
  /**
   * Callers set the wait cursor before calling LogMinerUtil, so the error path restores it here
   * after the message box.
   */
  private void process_error(String sErrMsg){
    AlertUtil.msgBox(sErrMsg);
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);

  }
	/**
	 * Adds each listed log to the session, then starts LogMiner, stopping at the first non-empty
	 * error string so later steps are skipped.
	 */
	private void startLogMiner(){
		String addLogFile="";
		String startLogMiner="";
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
		// An empty table shows message 1110 and returns before anything is sent over the
		// connection.
		if (ds.getRealRowCount()==0){
			AlertUtil.msgBox(m_msgBundle.getMessage("1110",false));
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
			return ;
		}
		if (startLogMiner.length()==0){
			//loop through the redo log list to add to the logminer
			for (int itemCount=0;itemCount<ds.getRealRowCount();itemCount++){
			String filename = (String)ds.getData(0, itemCount);
			if (!filename.equals("")){
				if (!LogMinerUtil.doesRedoLogExist(filename,conn)){
					startLogMiner= LogMinerUtil.addLogfile(filename,conn);
					if (startLogMiner.length()>0)
					{	process_error(startLogMiner);
						break;
					}
				}
			  }

			}

		}
		// Runs only if every add succeeded; an empty dictionary field selects the online
		// dictionary, and any other text, for example a path typed by the user, is passed as the
		// dictionary file.
		if (startLogMiner.length()==0){
			//start LogMiner


			if (dictionaryField.getText().equals(""))
			{
				startLogMiner =LogMinerUtil.startLogMinerOnLineDictionary(conn);
			}
			else{
				startLogMiner =LogMinerUtil.startLogMiner(dictionaryField.getText(),conn);
			}
		if (startLogMiner.length()>0)
			process_error(startLogMiner);
		}

		// Success path: relabel once, restore the cursor, show message 1112, then rebuild the
		// report dialog's user and object pages from the LogMiner column names given below.
		if (startLogMiner.length()==0) {
			//success	start log miner
			if (!logMinerStarted)
			{	logMinerStarted = true;
				startLogMinerButton.setLabel(
							m_msgBundle.getMessage("1111",false));
			}

			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
			AlertUtil.msgBox(m_msgBundle.getMessage("1112",false));
			if (dialog!=null)
			{
				dialog.createUserPage("username",null,null);
				dialog.createObjectPage("seg_owner", "seg_name","seg_owner");

			}

		}
	}


	/**
	 * On failure process_error restores the cursor; on success the start button gets back its
	 * original 1253 label.
	 */
	private void endLogMiner(){
		String endLogMiner="";
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
		endLogMiner =  LogMinerUtil.endLogMiner(conn);
		if (endLogMiner.length()>0)    process_error(endLogMiner);

		else{
			AlertUtil.msgBox(m_msgBundle.getMessage("1114",false));
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
			startLogMinerButton.setLabel(m_msgBundle.getMessage("1253",false));
		}

	}
  /**
   * Each button reports to this dialog's actionPerformed; the order of the add calls sets the bar
   * order: close, start, reset, add log file.
   */
  private ButtonBar createButtonBar(){
    EwtComponent pnl = new EwtComponent();
    pnl.setLayout(new FlowLayout(FlowLayout.RIGHT));

		ButtonBar buttonBar = new ButtonBar();
		closeDialogButton = new PushButton(m_msgBundle.getMessage("1036",false));
		closeDialogButton.addActionListener(this);
		buttonBar.add(closeDialogButton);


		startLogMinerButton =
				  new PushButton(m_msgBundle.getMessage("1253",false));
		startLogMinerButton.addActionListener(this);
		buttonBar.add(startLogMinerButton);
		resetLogMinerButton =
				 new PushButton(m_msgBundle.getMessage("1115",false));
		resetLogMinerButton.addActionListener(this);
		buttonBar.add(resetLogMinerButton);
		addLogfileButton =
				   new PushButton(m_msgBundle.getMessage("1116",false));
		addLogfileButton.addActionListener(this);
		buttonBar.add(addLogfileButton);

    return buttonBar;
  }

	/**
	 * createTable runs first because it assigns ds and grid. dictionaryField is created here, so
	 * startLogMiner and setDictionaryFile need this page to have been built.
	 */
	public void createParameterPage() {
		EwtComponent redoLogPanel = createRedoLogPanel(createTable()  );
		EwtComponent tmbParameterPanel = new EwtComponent();

		tmbParameterPanel.setLayout(new GridBagLayout());
		tmbParameterPanel.setBorderPainter(sharedTenPixel);
		tabPanel.addPage(m_msgBundle.getMessage("1117",false) ,
							  tmbParameterPanel);
	EwtComponent topPnl = new EwtComponent();
		topPnl.setLayout(new BorderLayout());

	EwtComponent topWestPnl = new EwtComponent();
		topWestPnl.setLayout(new BorderLayout());
	EwtComponent topEastPnl = new EwtComponent();
		topEastPnl.setLayout(new BorderLayout());

		topPnl.setBorderPainter(sharedTenPixel);
		topPnl.add(topWestPnl,"North");
		topPnl.add(topEastPnl,"South");
		// The top panel holds the button bar and, below it, the dictionary label and field.
		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.NORTH;


	tmbParameterPanel.add(topPnl,c);

	topEastPnl.add(new LWLabel(m_msgBundle.getMessage("1118",false)),
					  "West");

	dictionaryField = new LWTextField();
	topEastPnl.add(dictionaryField,"Center");

	topWestPnl.add(createButtonBar(),"East");
    // add the topPnl using a GridBagConstraints
	c = new GridBagConstraints();
	c.gridx = 0;
	c.fill = GridBagConstraints.BOTH;
	c.weighty = 1.0;
	c.weightx = 1.0;

	tmbParameterPanel.add(topPnl, c);

	   c = new GridBagConstraints();
	c.gridx = 0;
	c.fill = GridBagConstraints.BOTH;
	c.gridwidth = 2;
	c.gridheight = 3;
	c.weightx = 1.0;
	// A weighty of 15 against the top panel's 1 gives the redo log table most of any extra
	// vertical space.
	c.weighty = 15.0;
	tmbParameterPanel.add(redoLogPanel, c);



	}
	private EwtComponent createRedoLogPanel(SpreadTable table)
	{
		table.addCellSelectListener(_adapter);
		table.addColSelectListener(_adapter);
		table.addRowSelectListener(_adapter);
		table.addEditListener(_adapter);
		table.addFocusListener(_adapter);
		table.addScrollListener(_adapter);
		table.addResizeListener(_adapter);
		table.addMoveListener(_adapter);
	// wrap the table in a scroll box
		TableScrollBox scrollBox = new TableScrollBox((Component)table, 0, 0);
		EwtComponent panel = new EwtComponent();
		panel.setLayout(new BorderLayout());
		panel.add("Center" , scrollBox);
		panel.setBackground(UIManager.getColor("control"));
		return panel;
  }
  public void createRedoLogTable()
  {
	EwtComponent panel = createRedoLogPanel(createTable());
	panel.setBorderPainter(sharedTenPixel);
	parameterPanel.add(panel);
  }
  /**
   * One header label, matching the single column of file names.
   */
  private OneDDataSource getColumnHeaderDataSource()
  {
	String headers[] = {m_msgBundle.getMessage("1119",false)  };

	return new ArrayOneDDataSource(headers) ;


  }
	private SpreadTable createTable(){
		OneDDataSource cds = getColumnHeaderDataSource();
		OneDDataSource rds = null;

		// Assigns the shared ds, so every table built replaces the rows the other methods read.
		ds = new RedoLogTableDataSource(true, true,conn);

		SpreadTable table = new SpreadTable(ds, cds, rds);
		// A wide default column so full redo log paths stay readable.
		table.setDefaultColumnWidth(800);

				// show horizontal separators
		table.setHorizontalSeparatorsVisible(true);

		// show vertical separators
		table.setVerticalSeparatorsVisible(true);

		grid = table.getGrid();
		grid.setDrawFocusCellHighlite(true);
		SingleRowSelection builder = new SingleRowSelection();
        grid.setGridSelection(builder);


				// Cells are edited as text fields so names can be typed in; column 1 gets a null
				// input handler instead.
				grid.setDefaultInputHandler(TextFieldInputHandler.getCellInputHandler());
				grid.setColumnCellInputHandler(1, NullInputHandler.getCellInputHandler());

		grid.setDrawFocusCellHighlite(true);
		grid.addMouseListener(this);
		SingleRowSelection rowSelection = new SingleRowSelection();
		grid.setGridSelection(rowSelection);

		return table;
	}
	/**
	 * The start button disposes the dialog after the attempt, whatever the result; reset keeps it
	 * open.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if ( e.getSource() == startLogMinerButton) {
			startLogMiner();
			dispose();
		}
		else if ( e.getSource() == resetLogMinerButton){
			endLogMiner();
		}
		else if ( e.getSource() == addLogfileButton){
			showLogfileLOV();
		}else if ( e.getSource() == closeDialogButton){
			dispose();
		}

	}

  // Utility method - is the class a type in a list of ewt types?
  public boolean isInType(String[] types, String classname){
    for (int t=0; t<types.length; t++)
      if (types[t].trim().equals(classname))
        return true;
    return false;
  }
   /**
    * Required by ItemListener; it takes no action.
    */
   public void itemStateChanged(ItemEvent e) {
	  Object source = e.getSource();

  }
  /**
   * Collects the names already in column 0 so the picker hides them, then adds each name the user
   * selected in the picker.
   */
  private void showLogfileLOV(){
	  LogFileLOVDialog ld = new LogFileLOVDialog(conn);
	  //remove already selected ones.
	  Vector s = new Vector();
	  for (int i=0;i<ds.getRowCount();i++){
		  String filename = (String)ds.getData(0,i);
		  if ( filename!=null && filename != "" )
			 s.addElement(filename);
	  }
	  ld.trimFromList(s);
	  ld.setVisible(true);
	  LWList selectedList = ld.getSelectedList();
	  for (int i=0;i<selectedList.getItemCount();i++){
		  addDataRow(selectedList.getItem(i));
	  }
	  conn.setAskState(false);
  }
  /**
   * Puts the name in the first row whose column 0 is empty or null; for example, with rows "a",
   * "", "b" it goes to row 1.
   */
  private void addDataRow(String filename){
	  int row=0;
	  for (int i=0;i<ds.getRowCount();i++){
		  if ("".equals(ds.getData(0,i)) || ds.getData(0,i)==null){
			row = i;
			break;
		  }
	  }
	  setDataSourceRow(row,filename);
  }
  /**
   * Writes into column 0 of the given row, leaving the row unchanged for a null name.
   */
  private void setDataSourceRow(int row,String redoLogFile){
	  if (redoLogFile != "" && redoLogFile != null)
	  ds.setData(0,row,redoLogFile);
  }
  /**
   * Adds s only if the data source does not already hold it, so repeated calls with one name add a
   * single row.
   */
  public void addToLogfile(String s)
  {

	  if ( !ds.isInDataSource(s) ){
		  addDataRow(s);
	  }
  }

  /**
   * Works only after createParameterPage has built the field; both constructors ensure this by
   * calling ShowDialog.
   */
  public void setDictionaryFile(String filename)
  {


	  dictionaryField.setText(filename);

  }
  /**
   * Mouse events from the grid arrive here but trigger nothing.
   */
  public void mouseClicked(MouseEvent event){

  }
  public void mouseExited(MouseEvent event){}
  public void mousePressed(MouseEvent event) {}
  public void mouseReleased(MouseEvent event){}
  private void checkForTriggerEvent(MouseEvent event) {}
  public void mousePressed(MouseEvent event, Header header, int column){

  }
  public void mouseEntered(MouseEvent event) {}
  /**
   * Closing or closed window events both release the dialog's resources through dispose.
   */
  public void windowClosing(WindowEvent e) {
    dispose();
  }
  public void windowClosed(WindowEvent e) {
	dispose();
  }

  public void windowIconified(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowActivated(WindowEvent e) {}
  public void windowDeactivated(WindowEvent e) {}
  /**
   * Prefixes the class name so trace lines can be traced back to this dialog.
   */
  public void debug(String msg)
  {
	AdminTRACE.out("StartLogMinerDialog: "+msg );
  }

 }
