/*
 * Lists one session's statistics by name and value in a two-column table. The statistics come from
 * a bound query run on the given database session. initializePage empties the table and then takes
 * the session identifier from the sheet's object. It shows nothing when that identifier is missing
 * or no database session was given. Query failures are traced and also shown to the user in an
 * alert.
 */
package oracle.sysman.vto.vtoi;

import java.awt.BorderLayout;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The statistics of a session (v$sesstat): each statistic's name and value, read again each time
 * the page is initialized.
 */
public class VtoiSessionStatsPage extends VtoDBPropertyPage
{
  private static MessageBundle msgBundle = new MessageBundle("Vtoi");

  private VboiSession m_sessionObj;
  /**
   * The database session the statistics query runs in. When it is null, the page stays empty.
   */
  private VdbIDLSession m_session;
  private ArrayTwoDDataSource m_rows;

  /**
   * @param sessionObj the session
   * @param session the session of the database the statistics are read in
   */
  public VtoiSessionStatsPage(VboiSession sessionObj, VdbIDLSession session)
  {
    super(msgBundle.getMessage("6857", false), sessionObj);
    m_sessionObj = sessionObj;
    m_session = session;
  }

  protected VboObject getObject()
  {
    return m_sessionObj;
  }

  protected void setObject(VboObject object)
  {
    m_sessionObj = VboiSessionHelper.narrow(object);
  }

  protected void onCreatePage()
  {
    setLayout(new BorderLayout());
    // Two columns and no rows; initializePage adds one row per statistic.
    m_rows = new ArrayTwoDDataSource(2, 0);
    ArrayOneDDataSource header = new ArrayOneDDataSource(new Object[] {
      msgBundle.getMessage("6858", false), msgBundle.getMessage("6859", false) });
    SpreadTable table = new SpreadTable(m_rows, header, null);
    table.setColumnWidth(0, 300);
    table.setColumnWidth(1, 150);
    add(new ScrollBox(table, 0, 0), BorderLayout.CENTER);
  }

  /** The SQL reading the statistics of the session whose identifier is bound. */
  private static final String STATISTICS_SQL =
    "SELECT n.name, TO_CHAR(s.value) FROM v$sesstat s, v$statname n "
    + "WHERE s.statistic# = n.statistic# AND s.sid = ? ORDER BY n.name";

  protected void initializePage()
  {
    // Emptied first, so even the early return below leaves no stale rows.
    if (m_rows.getRowCount() > 0)
    {
      m_rows.removeRows(0, m_rows.getRowCount());
    }
    // The SID comes from the sheet's object, not from m_sessionObj. A non-session object, or a
    // name that is not a number, gives -1.
    VtoObject object = getVtoObject();
    int sid = (object instanceof VtoiSession) ? ((VtoiSession) object).getSid() : -1;
    // This return also skips setting the help book and topic below.
    if (sid < 0 || m_session == null)
    {
      return;
    }
    try
    {
      // The SID is bound as text, so 42 is sent as "42".
      String[][] statistics = m_session.executeQueryWithBinds(STATISTICS_SQL,
        new String[] { String.valueOf(sid) });
      // Each result row holds the statistic's name at index 0 and its value, already text through
      // TO_CHAR, at index 1.
      m_rows.addRows(0, statistics.length);
      for (int i = 0; i < statistics.length; i++)
      {
        m_rows.setData(0, i, statistics[i][0]);
        m_rows.setData(1, i, statistics[i][1]);
      }
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VtoiSessionStatsPage.initializePage: " + e.getMessage());
      // Unlike the other pages here, the error is shown to the user as well as traced.
      showAlert(e.getMessage(), 0, 1);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VtoiSessionStatsPage.initializePage: " + e.getMessage());
      showAlert(e.getMessage(), 0, 1);
    }
    // Reached after success or after a shown error, but not after the early return.
    setHelpBook("master");
    setHelpTopic("VtoiSessionStatsPage");
  }
}
