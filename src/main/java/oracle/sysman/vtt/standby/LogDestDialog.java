/*
 * Lets the user pick standby archive destinations listed from the database session. The
 * constructor builds the label, buttons and table, then has DestsDataSource run SELECT_SQL and
 * fill two columns, dest id and destination; a load failure is kept for getError instead of
 * thrown. Row selections are tracked through the grid listener, and on OK the chosen dest ids go
 * either to the AddDRWiz via setRemoveDest (single choice) or into the array returned by getDests
 * (cleanup mode). getStatus turns false when a choice was required and none was made.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.StandardNavigator;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class LogDestDialog extends BufferedDialog
  implements ActionListener, WindowListener, ComponentListener, GridRowSelectListener
{
  /**
   * Only destinations whose status is not INACTIVE and whose target is STANDBY are listed; the
   * selected column order matches DEST_ID 0 and DESTINATION 1.
   */
  public static final String SELECT_SQL = "select dest_id, destination from v$archive_dest where status != 'INACTIVE' and target = 'STANDBY'";
  private static final int WIDTH = 550;
  public static final int PAD = 10;
  public static final int DEST_ID = 0;
  public static final int DESTINATION = 1;
  public static final int numVisCols = 2;
  private SpreadTable destsTable;
  private DestsDataSource m_ds;
  private BufferedFrame _parent = null;
  private PushButton m_OKButton;
  private PushButton m_cancelButton;
  private VdbIDLSession m_session;
  /**
   * Set by DestsDataSource.initialize and used as the bound of the preselect loop in windowOpened.
   */
  private int m_numRows = 0;
  /**
   * -1 means no row is selected; rowSelected and rowDeselected keep it current.
   */
  private int selRow = -1;

  private String errorMsg;
  private AddDRWiz m_wiz;
  private MultiLineLabel warnLabel;
  private boolean mustChoose;
  private boolean isCleanup;
  /**
   * Stays true unless OK is pressed with mustChoose set and no row selected; Cancel and window
   * close leave it true.
   */
  private boolean mStatus = true;
  /**
   * Installed as the grid selection only in cleanup mode, where the OK handler reads its selected
   * rows.
   */
  private MultipleRowSelection mRowSel = new MultipleRowSelection();
  /**
   * Stays null unless OK is pressed in cleanup mode with at least one row selected.
   */
  private String[] mRows;

  public LogDestDialog(BufferedFrame frame, VdbIDLSession m_session, AddDRWiz m_wiz, boolean mustChoose, boolean isCleanup)
  {
    super(frame, VxxUtil.stbyMsgBundle.getMessage("4010", false), true);

    this._parent = frame;
    this.m_session = m_session;
    this.m_wiz = m_wiz;
    this.mustChoose = mustChoose;
    this.isCleanup = isCleanup;

    setSize(550, 430);

    setResizable(true);
    WindowUtils.centerWindow(this, frame);

    addComponentListener(this);
    addWindowListener(this);

    // The source starts with two columns and no rows; the table is built on this instance in
    // createPage and initialize fills it afterwards.
    this.m_ds = new DestsDataSource(this, 2, 0);
    createPage();

    try
    {
      this.m_ds.initialize();
    }
    catch (VxxStandbyException e)
    {
      // The dialog is still built, with the table as the failed load left it; callers only learn
      // of the failure through getError.
      this.errorMsg = e.getMessage();
    }
  }

  String getError()
  {
    return this.errorMsg;
  }

  boolean getStatus() {
    return this.mStatus;
  }

  void createPage()
  {
    EwtComponent component = new EwtComponent();

    component.setLayout(new BorderLayout());

    EwtContainer container = new EwtContainer();
    container.setLayout(new GridBagLayout());

    MultiLineLabel label = new MultiLineLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("4011", false));

    // Cleanup wording wins over the mustChoose wording, and the label built above is used only
    // when neither flag is set.
    if (this.isCleanup)
    {
      label = new MultiLineLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("4018", false));
    }
    else if (this.mustChoose)
    {
      label = new MultiLineLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("4017", false));
    }

    VxxUtil.addComponent(container, label, 18, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 1.0D);

    add(container, "North");

    String message = VxxUtil.stbyMsgBundle.getMessage("4012", false);
    this.m_OKButton = new PushButton(message);
    this.m_OKButton.setDefault(true);
    this.m_OKButton.addActionListener(this);
    this.m_OKButton.setEnabled(true);

    message = VxxUtil.stbyMsgBundle.getMessage("3510", false);
    this.m_cancelButton = new PushButton(message);
    this.m_cancelButton.setDefault(true);
    this.m_cancelButton.addActionListener(this);

    ButtonBar bar = new ButtonBar();
    bar.add(this.m_OKButton);
    bar.add(this.m_cancelButton);

    EwtContainer buttonContainer = new EwtContainer();
    buttonContainer.add(bar, "West");

    add(buttonContainer, "South");

    this.destsTable = createTable();

    TableScrollBox scrollBox = new TableScrollBox((Component)this.destsTable, 0, 0);

    // The table is labeled by whichever label was chosen above, so accessibility tools read the
    // matching prompt.
    AccessibleUtils.setLabeledBy(this.destsTable, label);

    add(scrollBox, "Center");
  }

  protected SpreadTable createTable() {
    String[] columnHeaders = getColumnHeaderStrings();

    ArrayOneDDataSource headerSource = new ArrayOneDDataSource(columnHeaders);

    SpreadTable table = new SpreadTable(this.m_ds, headerSource, null);

    Header header = table.getColumnHeader();
    header.setCanMoveItems(false);

    header.setHeaderSelection(NullItemSelection.getHeaderSelection());

    table.getGrid().addRowSelectListener(this);

    table.setColumnWidth(0, 20);
    table.setColumnWidth(1, 1000);

    // cleanup allows choosing several destinations
    if (this.isCleanup) {
      table.getGrid().setGridSelection(this.mRowSel);
    }
    else {
      table.getGrid().setGridSelection(new SingleRowSelection());
    }
    table.getGrid().setGridKeyNavigator(new MyGridKeyNavigator(this));
    table.getGrid().setToolTipValue(GridToolTipClient.getToolTipClient());

    return table;
  }
  public String[] getDests() {
    return this.mRows; } 
  /**
   * Cancel also ends in dispose without touching any state. On OK, cleanup mode collects ids; a
   * required but missing choice sets mStatus false; an optional missing choice clears the wizard's
   * remove dest with null; otherwise the selected row's dest id is passed. The dialog is disposed
   * in every case.
   */
  public void actionPerformed(ActionEvent event) { if (event.getSource() == this.m_OKButton) {
      if (this.isCleanup) {
        int[] selectedRows = this.mRowSel.getSelectedRows();
        if ((selectedRows != null) && (selectedRows.length > 0)) {
          this.mRows = new String[selectedRows.length];
          for (int i = 0; i < selectedRows.length; i++) {
            // Column 0 holds the dest id; for example rows 0 and 2 selected give mRows holding the
            // ids of those two rows in that order.
            this.mRows[i] = ((String)this.m_ds.getData(0, selectedRows[i]));
          }
        }
      } else if ((this.mustChoose) && (this.selRow == -1)) {
        this.mStatus = false;
      } else if (this.selRow == -1) {
        this.m_wiz.setRemoveDest(null);
      } else {
        this.m_wiz.setRemoveDest((String)this.m_ds.getData(0, this.selRow));
      }
    }
    dispose();
  }

  private String[] getColumnHeaderStrings() {
    return new String[] { VxxUtil.stbyMsgBundle.getMessage("4014", false), VxxUtil.stbyMsgBundle.getMessage("4015", false) };
  }

  public void rowDeselected(GridEvent event) {
    this.selRow = -1;
  }

  public void rowDeselecting(GridEvent event) {
  }

  public void rowSelecting(GridEvent event) {
  }

  /**
   * Records only the latest selected row; in cleanup mode the OK handler ignores it and reads
   * mRowSel instead.
   */
  public void rowSelected(GridEvent event) {
    this.selRow = event.getRow();
    VxxtTRACE.out("Selected row " + this.selRow);
  }

  public void componentHidden(ComponentEvent event)
  {
  }

  public void componentMoved(ComponentEvent event)
  {
  }

  public void componentShown(ComponentEvent event)
  {
  }

  public void componentResized(ComponentEvent event)
  {
  }

  public void windowOpened(WindowEvent event)
  {
    this.m_OKButton.requestFocus();
    String removeDest = null;

    // Without a wizard there is no earlier choice, so no row is preselected.
    if (this.m_wiz != null) {
      removeDest = this.m_wiz.getRemoveDest();
    }
    // preselect the destination chosen earlier
    if (removeDest != null)
    {
      // The first row whose dest id equals the wizard's remove dest is selected and the search
      // stops there.
      for (int i = 0; i < this.m_numRows; i++)
      {
        if (removeDest.equals((String)this.m_ds.getData(0, i)))
        {
          this.destsTable.getGrid().getGridSelection().setRowSelected(i, true);
          break;
        }
      }
    }
  }

  public void windowClosing(WindowEvent event)
  {
    // Closing the window disposes it without changing mStatus, mRows or the wizard, the same as
    // Cancel.
    event.getWindow().dispose();
  }

  public void windowClosed(WindowEvent event)
  {
  }

  public void windowIconified(WindowEvent event)
  {
  }

  public void windowDeiconified(WindowEvent event)
  {
  }

  public void windowActivated(WindowEvent event)
  {
  }

  public void windowDeactivated(WindowEvent event)
  {
  }

  private static class DestsDataSource extends SortableTwoDDataSource
  {
    private final LogDestDialog dialog;

    public DestsDataSource(LogDestDialog dialog, int columnCount, int rowCount)
    {
      super(columnCount, rowCount);
      this.dialog = dialog;
    }

    /**
     * Existing rows are removed first so a repeated call replaces the list rather than appending
     * to it; each result row's first two items fill the two columns.
     */
    public void initialize() throws VxxStandbyException {
      try {
        removeRows(0, getRowCount());
        VdbStringResultSet resultSet = new VdbStringResultSet(this.dialog.m_session.executeQuery("select dest_id, destination from v$archive_dest where status != 'INACTIVE' and target = 'STANDBY'"));

        this.dialog.m_numRows = resultSet.getNumRows();
        addRows(0, this.dialog.m_numRows);

        for (int i = 0; i < this.dialog.m_numRows; i++) {
          setData(0, i, resultSet.getItem(i, 0));
          setData(1, i, resultSet.getItem(i, 1));
        }
      }
      catch (VdbLostConnectionException e) {
        // Lost connections and SQL errors both become a VxxStandbyException carrying the database
        // reason text.
        throw new VxxStandbyException(e.reason);
      }
      catch (VdbSQLException e) {
        throw new VxxStandbyException(e.reason);
      }
    }
  }

  private static class MyGridKeyNavigator extends StandardNavigator {
    private final LogDestDialog dialog;

    private MyGridKeyNavigator(LogDestDialog dialog) {
      this.dialog = dialog;
    }

    /**
     * Instead of moving to another cell, the Enter key event is passed to the dialog's
     * postProcessKey and null is returned as the target cell.
     */
    public Cell enter(Grid grid, Cell cell, KeyEvent event, boolean flag)
    {
      VxxtTRACE.out("MyGridKeyNavigator.enter()");
      this.dialog.postProcessKey(event);
      return null;
    }
  }
}
