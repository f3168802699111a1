/*
 * Shows event occurrence details in a four-column grid: name, severity, occurrence date and
 * message. The constructor takes the event-occurrence server object and session key from the
 * viewer client. getCachedResultSet fetches the rows from that server object, and
 * releaseCachedResultSet gives them back to it. getColumnVector and getColumnHeaders list the
 * columns and their localized headers at matching positions. setColumnCellInputHandlers and
 * addNotify set up how the grid looks, painting severity as an image and sizing the columns.
 */
package oracle.sysman.vtce;

import java.util.Vector;

import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vde.VdeEventOccurrence;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxView;
import oracle.sysman.vxx.VxxOEMKey;

import org.omg.CORBA.SystemException;

public class VtceEventOccurrenceDetails extends VtcxView
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtc");

  /**
   * These column names are listed in getColumnVector, and their position there sets the order of
   * the grid's columns.
   */
  protected static final String column_Name = "EVENT_NAME";
  protected static final String column_Severity = "SEVERITY";

  private static final String column_OccurDate = "OCCUR_DATE";
  private static final String column_Message = "MESSAGE";

  private VTCEEventViewer m_client = null;
  private VdeEventOccurrence m_serverObject = null;
  private VxxOEMKey m_EMKey = null;

  /**
   * Indexes into the header array. They must follow the order of getColumnVector so that header i
   * labels column i. m_eventMessage also picks the column that gets tooltips.
   */
  private final int m_eventTestName = 0;
  private final int m_eventSeverity = 1;
  private final int m_occurrenceTime = 2;
  private final int m_eventMessage = 3;

  public static final int TEST_ID_COLUMN = 9;
  public static final int TEST_NAME_COLUMN = 0;

  public VtceEventOccurrenceDetails(EventPane pane, VTCEEventViewer client)
  {
    super(pane);

    m_client = client;
    // The cast needs the client's server object to be a VdeEventOccurrence; any other type makes
    // the constructor throw ClassCastException.
    m_serverObject = (VdeEventOccurrence) m_client.getServerVboObject();
    m_EMKey = m_client.getSessionKey();
  }
  public boolean init()
  {
    boolean bOK = false;
    // The outer catch prints any other Throwable, including one raised while showing the alert,
    // and returns the status reached so far.
    try
    {
      try
      {
        // Tooltips on the message column are turned on only after the base init succeeds.
        bOK = super.init();
        if (bOK)
        {enableToolTips(m_eventMessage , true);}
      }
      catch (SystemException e)
      {
        // bOK keeps the value it had reached: false if super.init threw, true if enableToolTips
        // threw.
        showCorbaExceptionAlert(e);
      }
    }
    catch (Throwable e)
    {
      /* Any other failure keeps the status obtained so far. */
      e.printStackTrace();
    }
    return (bOK);
  }
  public void setPreferredRowsOnScreen()
  {
    // Makes the grid ask for enough height to show seven rows.
    getMultColWidget().getTable().getGrid().setPreferredRowsOnScreen(7);
  }
  /****************************************************************************/
  /*                                                                          */
  /*                    Database abstract methods implemented.                */
  /*                                                                          */
  /****************************************************************************/
  protected void releaseCachedResultSet(VdbCachedResultSet vdb)
  {m_serverObject.releaseEventOccurrenceDetails(vdb);}

  /**
   * SQL and lost-connection errors are printed and null is returned. Any other exception passes to
   * the caller.
   */
  protected VdbCachedResultSet getCachedResultSet()
  {
    VdbCachedResultSet cachedResultSet = null;
    try
    {cachedResultSet = m_serverObject.getEventOccurrenceDetails();}
    catch (VdbSQLException e)
    {
      e.printStackTrace();
      cachedResultSet = null;
    }
    catch (VdbLostConnectionException e)
    {
      e.printStackTrace();
      cachedResultSet = null;
    }

    return (cachedResultSet);
  }
  /**
   * Always returns null, so this view reports no selected items.
   */
  public Selection[] getSelectedItems()
  {
    Selection[] selections = null;

    return (selections);
  }


  /****************************************************************************/
  /*                                                                          */
  /*                           Helper Methods                                 */
  /*                                                                          */
  /****************************************************************************/
  protected Vector getColumnVector()
  {
    // This order fixes columns 0 to 3. The header index fields and colSeverity in
    // setColumnCellInputHandlers depend on it.
    Vector columnNames = new Vector();
    columnNames.addElement(column_Name);
    columnNames.addElement(column_Severity);

    columnNames.addElement(column_OccurDate);
    columnNames.addElement(column_Message);

    return (columnNames);
  }
  protected String[] getColumnHeaders()
  {
    String[] columnHeaders = new String[4];
    columnHeaders[m_eventTestName] = m_msgBundle.getMessage("4900", false);
    columnHeaders[m_eventSeverity] = m_msgBundle.getMessage("4902", false);
    columnHeaders[m_occurrenceTime] = m_msgBundle.getMessage("4905", false);
    columnHeaders[m_eventMessage] = m_msgBundle.getMessage("4906", false);

    return (columnHeaders);
  }
  public void setColumnCellInputHandlers()
  {
    // Index 1 matches m_eventSeverity and the SEVERITY entry in getColumnVector.
    final int colSeverity = 1;

    Grid grid = getMultColWidget().getTable().getGrid();
    ComplexAppearanceManager appMan =
      (ComplexAppearanceManager) grid.getAppearanceManager();
    Appearance colApp = appMan.getColumnAppearance(colSeverity);
    colApp.setHorizontalJustify(3);
    appMan.setColumnAppearance(colSeverity, colApp);
    // Severity cells are drawn by a VTCEImageCellPainter built with false and the shared
    // CommonPane image loader.
    grid.setColumnPainter(colSeverity,
      VTCEImageCellPainter.getVTCEImageCellPainter(false,
        CommonPane.getImageLoader()));

    // Scrolling by column is switched off for the table.
    getMultColWidget().getTable().setScrollByColumn(false);

    getMultColWidget().setOverridePreferredSize(true);
  }
  public void addNotify()
  {
    // The base addNotify runs first, so the widget is attached before autoResizeColumns sizes the
    // columns.
    super.addNotify();

    autoResizeColumns();
  }
}
