/*
 * Modal dialog that lists the database's other user sessions that come from a remote machine, so
 * the user can confirm before they are disconnected. The constructor builds the page around a
 * SessionsDataSource, then fills it from two queries on the given VdbIDLSession. If no remote
 * session exists, the dialog disposes itself before it is ever shown. The OK button, a completed
 * disconnectSessions run, or finding no remote sessions set the flag that connectedSessions
 * returns; Cancel and closing the window leave it false. Resizing or showing the table stretches
 * the program column over whatever width the fixed columns leave.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CheckSessionDialog extends BufferedDialog implements ActionListener, WindowListener, ComponentListener
{
	private static MessageBundle _msgBundle = new MessageBundle("StandbyVto");
	/**
	 * Columns come back in the order of the index constants below, so SID through OSPROGRAM also
	 * serve as result-set column numbers. The outer join keeps sessions that have no matching
	 * process row, and the subquery drops the session running this query.
	 */
	String SELECT_SQL = "select s.sid,s.serial#,p.username,p.spid,s.machine,s.program,p.program from v$session s,v$process p where s.type = 'USER' and s.sid <> (select distinct sid from v$mystat) and " +
										 "(s.paddr=p.addr(+))";
	/**
	 * disconnectSessions completes this with the quoted "sid,serial" pair followed by immediate.
	 */
	String DISC_SQL = "alter system disconnect session '";
	String MY_SQL   = "select distinct sid from v$mystat";

	public static final int PAD = 10;

	/**
	 * Indices 0 to 5 are both table columns and result-set columns; OSPROGRAM (6) is read from the
	 * result set only, as a fallback for an empty session program.
	 */
	public static final int SID  	     = 0;
	public static final int SERIAL	   = 1;
	public static final int USERNAME   = 2;
	public static final int PID        = 3;
	public static final int MACHINE		 = 4;
	public static final int SESSPROGRAM = 5;
	public static final int OSPROGRAM	 = 6;

  /**
   * Only the first six indices get a table column, so OSPROGRAM is never displayed in its own
   * column.
   */
  public static final int numVisCols = 6;

  /**
   * Pixel widths applied by createTable; setColumnsWidth later recomputes only SESSPROGRAM, using
   * the other five.
   */
  private static final int SID_WIDTH         = 35;
  private static final int SERIAL_WIDTH      = 45;
  private static final int PID_WIDTH 				 = 45;
  private static final int USERNAME_WIDTH 	 = 60;
  private static final int MACHINE_WIDTH 		 = 120;
  private static final int SESSPROGRAM_WIDTH = 220;

  private ImageBundle   _imgBundle;

	private SpreadTable sessionsTable;

  private SessionsDataSource m_ds;

	private BufferedFrame        _parent   = null;

  private PushButton m_OKButton;

  private PushButton m_cancelButton;

  private HelpButton m_helpButton;

	private String m_message;

	private VdbIDLSession m_session;

	/**
	 * Set only when OK is pressed, when disconnectSessions finishes, or when loading finds no
	 * remote sessions; Cancel and closing the window leave it false.
	 */
	private boolean m_connectedSessions = false;

  private int m_numRows = 0;

	public CheckSessionDialog(BufferedFrame parent, VdbIDLSession session, String message)
	{
    super(parent, _msgBundle.getMessage("3857", false), true);

		_parent = parent;
		m_session = session;
		m_connectedSessions = false;
		m_message = message;

    setSize(550, 330);
    setResizable(true);
    WindowUtils.centerWindow(this, parent);

	  // Must exist before createPage, because createTable binds the table to it; it starts with
	  // six columns and zero rows and initialize fills it in place.
	  m_ds = new SessionsDataSource(this,numVisCols, 0);

    createPage();

		// Runs after the page is built, so if it disposes the dialog on finding no remote session,
		// the components already exist.
		m_ds.initialize();

		// At this point only initialize can have set the flag, which it does when every listed
		// session is local.
		if (m_connectedSessions)
		{
			VxxtTRACE.out("Didn't find any active sessions");
		}
	}

  /**
   * Lays out the dialog in BorderLayout regions: the wrapped message on top, the sessions table in
   * a scroll box in the center, and OK/Cancel on the left with Help on the right at the bottom.
   */
  void createPage()
  {

  	EwtComponent comp = new EwtComponent();

    comp.setLayout(new BorderLayout());

    EwtContainer textPage = new EwtContainer();
    textPage.setLayout(new GridBagLayout());

		MultiLineLabel longMessage = new MultiLineLabel(WordWrapper.getTextWrapper(), m_message);

		VxxUtil.addComponent(textPage,longMessage, 18, 1,
										1,0,-1,-1,new Insets(10,10,0,10), 0, 0,1.0,1.0);

		this.add(textPage, "North");

		String OKString = VxxUtil.stbyVtoMsgBundle.getMessage("3863", false);

    m_OKButton = new PushButton(OKString);

    // OK is the default button, so Enter confirms.
    m_OKButton.setDefault(true);
    m_OKButton.addActionListener(this);

		this.addWindowListener(this);

		String cancelString = VxxUtil.stbyVtoMsgBundle.getMessage("3864", false);

    m_cancelButton = new PushButton(cancelString);

    m_cancelButton.addActionListener(this);

    m_helpButton       = new HelpButton();
    m_helpButton.addActionListener(this);

    ButtonBar buttons = new ButtonBar();

    buttons.add(m_OKButton);
    buttons.add(m_cancelButton);

   	EwtContainer p = new EwtContainer();

    p.add(buttons,        "West");
    p.add(m_helpButton, "East");

  	this.add(p, "South");

		sessionsTable = createTable();
		// Listening on the table itself lets componentResized and componentShown refit the program
		// column to the table's real size.
		sessionsTable.addComponentListener(this);
		TableScrollBox scroller = new TableScrollBox((Component) sessionsTable, 0, 0);

		// Ties the table's accessible name to the message label.
		AccessibleUtils.setLabeledBy(sessionsTable, longMessage);

    this.add(scroller, "Center");
    setHelpBook("master");
		setHelpTopic("standby_Check_Sessions_Dialog");
 	}

	/**
	 * Builds the spread table over m_ds, with the header strings as a one-dimensional column
	 * source. Header items cannot be dragged or selected, and each visible column starts at its
	 * fixed width.
	 */
	protected SpreadTable createTable()
  {
    String[] headers = getColumnHeaderStrings();

    ArrayOneDDataSource columnHeaderDS = new ArrayOneDDataSource(headers);

    SpreadTable aTable = new SpreadTable(m_ds, columnHeaderDS,
  	   null);

    Header columnHeader = aTable.getColumnHeader();

    columnHeader.setCanMoveItems(false);

    columnHeader.setHeaderSelection(NullItemSelection.getHeaderSelection());

    aTable.setColumnWidth(SID, SID_WIDTH);
    aTable.setColumnWidth(SERIAL, SERIAL_WIDTH);
    aTable.setColumnWidth(PID, PID_WIDTH);
    aTable.setColumnWidth(USERNAME, USERNAME_WIDTH);
    aTable.setColumnWidth(MACHINE, MACHINE_WIDTH);
    aTable.setColumnWidth(SESSPROGRAM, SESSPROGRAM_WIDTH);

    return aTable;
  }

	/**
	 * Gives the session-program column the grid's inner width minus the five fixed columns and 6
	 * more pixels. Example: an inner width of 550 leaves 550 - 305 - 6 = 239. When the result is
	 * zero or less, the column keeps its current width.
	 */
	private void setColumnsWidth()
	{
		Grid grid = sessionsTable.getGrid();

		Dimension dimension = grid.getInnerSize();

		int leftwidth = dimension.width - (SID_WIDTH + SERIAL_WIDTH + PID_WIDTH + USERNAME_WIDTH + MACHINE_WIDTH);

		leftwidth -= 6;

		if (leftwidth > 0)
		{
			sessionsTable.setColumnWidth(SESSPROGRAM,leftwidth);
		}
	}

  /**
   * OK sets the confirmation flag before disposing. Cancel and any other source except Help just
   * dispose, and Help does nothing here.
   */
  public void actionPerformed(ActionEvent e)
 	{

   if (e.getSource() == m_OKButton)
   {
			m_connectedSessions = true;
			this.dispose();
   }
   else if (e.getSource() == m_cancelButton)
   {
			this.dispose();
   } else if (e.getSource() == m_helpButton)
   {
   }
   else
   {
			this.dispose();
   }
 }

 /**
  * Walks every row in the table's data source and issues one disconnect statement per row with a
  * non-null SID. Example: SID 12 and serial 345 give alter system disconnect session '12,345'
  * immediate.
  */
 public void disconnectSessions()
 {
	 String sqlExec;

	 String sid;

	 String serial;

	 m_numRows = m_ds.getRowCount();

	 // The row count is read once, so it stays fixed for the whole loop.
	 for (int i =0; i < m_numRows; i++)
	 {
		 	sid = (String)sessionsTable.getGrid().getDataSource().getData(SID,i);

			if (sid != null)
			{
		 		serial = (String)sessionsTable.getGrid().getDataSource().getData(SERIAL,i);

				sqlExec = DISC_SQL + sid + "," + serial + "' immediate";

				VdbStringResultSet rs;

				try
				{
					rs = new VdbStringResultSet(m_session.executeQuery(sqlExec));

					VxxtTRACE.out("Session " + sid + "," + serial + " disconnected");
				}
				catch(VdbLostConnectionException ex)
				{
					// Losing the connection shows the error and returns at once, leaving later
					// rows untouched and the flag unchanged.
					VxxtTRACE.out("CheckSessionDialog:disconnectSessions VdbLostConnectionException " + ex.reason);
					VxxUtil.displayExceptionBox(ex);
					return;
				}
				catch(VdbSQLException ex)
				{
					// Error code 27 is only traced as skipped. Any other SQL error is shown and
					// the loop moves on to the next row.
					if (ex.oracleError == 27)
					{
						VxxtTRACE.out("Session " + sid + "," + serial + " skipped");
					}
					else
					{
						VxxtTRACE.out("CheckSessionDialog:disconnectSessions VdbSQLException " + ex.reason);
						VxxUtil.displayExceptionBox(ex);
					}
				}
			}
	 }

	 // Set after the loop even if some rows failed with a SQL error.
	 m_connectedSessions = true;
 }

 public boolean connectedSessions()
 {
	 return m_connectedSessions;
 }

 /**
  * Table model with one row per remote session. It reaches back into the dialog for the session,
  * the SQL text and the flag, so it must only be initialized after those dialog fields are set.
  */
 private static class SessionsDataSource
  extends    SortableTwoDDataSource
  {
    private final CheckSessionDialog dialog;

    public SessionsDataSource(CheckSessionDialog dialog, int cols, int rows)
    {
      super(cols, rows);
      this.dialog = dialog;
    }

		/**
		 * Runs the queries and loads the rows. Connection and SQL errors are shown in a box and
		 * leave the rows in whatever state the failing step reached.
		 */
		public void initialize()
		{
			VdbStringResultSet rs;

			try
			{
				// Look up the SID of this session
			 	rs = new VdbStringResultSet(dialog.m_session.executeQuery(dialog.MY_SQL));

			 	// The own SID is only traced here; the exclusion itself happens inside SELECT_SQL.
			 	if (rs.getNumRows() == 1)
			 	{
					VxxtTRACE.out("CheckSessionDialog:initialize : SID = " + rs.getItem(0,0));
				}
				else
				{
					VxxtTRACE.out("CheckSessionDialog:initialize : cannot find my session");
				}

				// Clears any earlier rows so a repeated call does not stack results.
				this.removeRows(0, this.getRowCount());

				rs = new VdbStringResultSet(dialog.m_session.executeQuery(dialog.SELECT_SQL));

				int numRows = rs.getNumRows();

				int localSessions = 0;

				int remoteSessions = 0;

				// The first pass counts sessions with an empty machine as local, so the exact
				// number of remote rows can be allocated before filling. Example: 5 rows with 2
				// empty machines give 3 table rows.
				for(int i=0; i < numRows; i++)
				{
					String machine = rs.getItem(i,4);

					if (machine.equals(""))
					{
						localSessions++;
					}
				}

				remoteSessions = numRows-localSessions;

				VxxtTRACE.out("Number of rows: " + numRows + " : Local: " + localSessions);

				// With no remote session there is nothing to confirm: the flag is set, the dialog
				// is disposed and the table stays empty.
				if (remoteSessions == 0)
				{
					dialog.m_connectedSessions = true;
					dialog.dispose();
					return;
				}

        this.addRows(0,remoteSessions);

				// inserted is the next free table row and advances only for remote sessions, so
				// skipped local rows leave no gaps.
				int inserted = 0;

				for (int i=0; i< numRows;i++)
				{
					String machine = rs.getItem(i,MACHINE);

					//Only interested in remote sessions
					if (!machine.equals(""))
					{
            dialog.m_ds.setData(SID,inserted,rs.getItem(i,SID));
            dialog.m_ds.setData(SERIAL,inserted,rs.getItem(i,SERIAL));
            dialog.m_ds.setData(USERNAME,inserted,rs.getItem(i,USERNAME));
            dialog.m_ds.setData(PID,inserted,rs.getItem(i,PID));
            // The machine is trimmed for display only; the emptiness test above uses the untrimmed
            // value.
            dialog.m_ds.setData(MACHINE,inserted,machine.trim());

						String sessionProgram = rs.getItem(i,SESSPROGRAM);

						// Falls back to the process's program when the session reports none.
						if (sessionProgram.equals(""))
						{
							sessionProgram = rs.getItem(i,OSPROGRAM);
						}
            dialog.m_ds.setData(SESSPROGRAM,inserted,sessionProgram);

						inserted++;
					}
				}
            }
            catch (VdbLostConnectionException e)
            {
                VxxtTRACE.out("CheckSessionDialog:disconnectSessions VdbLostConnectionException " + e.reason);
                VxxUtil.displayExceptionBox(e);
            }
            catch (VdbSQLException e)
            {
                VxxtTRACE.out("CheckSessionDialog:disconnectSessions VdbSQLException " + e.reason);
                VxxUtil.displayExceptionBox(e);
            }
		}
	}

	/**
	 * The order must match column indices SID through SESSPROGRAM, since the header source assigns
	 * strings to columns by position.
	 */
	private String[] getColumnHeaderStrings()
	{
    return new String[]
               {
                _msgBundle.getMessage("3858", false),
                _msgBundle.getMessage("3862", false),
                _msgBundle.getMessage("3859", false),
                _msgBundle.getMessage("4195", false),
                _msgBundle.getMessage("3860", false),
                _msgBundle.getMessage("3861", false)
               };
	}

	public void windowOpened(WindowEvent windowEvent)
	{

	}

	/**
	 * Closing the window disposes it without setting the flag, the same as Cancel.
	 */
	public void windowClosing(WindowEvent windowEvent)
	{
		windowEvent.getWindow().dispose();
	}

	public void windowClosed(WindowEvent windowEvent)
	{

	}

	public void windowIconified(WindowEvent windowEvent)
	{

	}

	public void windowDeiconified(WindowEvent windowEvent)
	{

	}

	public void windowActivated(WindowEvent windowEvent)
	{

	}

	public void windowDeactivated(WindowEvent windowEvent)
	{

	}

	/**
	 * Keeps the program column filling the table width after each resize.
	 */
	public void componentResized(ComponentEvent e)
	{
		setColumnsWidth();
	}

	public void componentMoved(ComponentEvent e)
	{

	}

	public void componentHidden(ComponentEvent e)
	{

	}

	public void componentShown(ComponentEvent e)
	{
		setColumnsWidth();
	}

}
