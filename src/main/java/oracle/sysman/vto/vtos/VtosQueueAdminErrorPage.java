/*
 * Lists the advanced queuing propagation schedules that have failures or a last error.
 * onCreatePage builds a five-column table over an empty row source. initializePage clears that
 * source and refills it from ERRORS_SQL, so it depends on onCreatePage having made m_rows. Query
 * failures are traced and alerted, leaving the table empty. setObject only swaps the object the
 * page reports through getObject.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueueAdmin;
import oracle.sysman.vbo.vbos.VbosQueueAdminHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page of the advanced queuing administration listing the propagation schedules that failed:
 * the queue, its destination, the number of failures, and the last error's date and message.
 */
public class VtosQueueAdminErrorPage extends VtoDBPropertyPage
{
  private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtos");

  /** The schedules that failed, with their last error. */
  public static final String ERRORS_SQL =
    "SELECT schema || '.' || qname, destination, TO_CHAR(failures), "
    + "TO_CHAR(last_error_date, 'YYYY-MM-DD HH24:MI:SS'), last_error_msg "
    + "FROM sys.dba_queue_schedules WHERE failures > 0 OR last_error_msg IS NOT NULL "
    + "ORDER BY 1, 2";

  private VbosQueueAdmin m_obj;
  private VdbIDLSession m_session;
  private VtosQueueAdmin m_vtoObj;
  private ArrayTwoDDataSource m_rows;

  /**
   * @param obj the queue administration
   * @param session the session of the database
   * @param vtoObj its object
   */
  public VtosQueueAdminErrorPage(VbosQueueAdmin obj, VdbIDLSession session, VtosQueueAdmin vtoObj)
  {
    super(msgBundle.getMessage("9911", false), obj);
    m_obj = obj;
    m_session = session;
    m_vtoObj = vtoObj;
  }

  public void setObject(VboObject obj)
  {
    // The generic object is narrowed to the queue administration type before it is kept.
    m_obj = VbosQueueAdminHelper.narrow(obj);
  }

  protected VboObject getObject()
  {
    return m_obj;
  }

  protected void onCreatePage()
  {
    setLayout(new BorderLayout(0, 5));
    add(new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), msgBundle.getMessage("9912", false)),
        BorderLayout.NORTH);
    // Five columns and no rows; initializePage adds the rows.
    m_rows = new ArrayTwoDDataSource(5, 0);
    String[] headers = new String[5];
    for (int i = 0; i < headers.length; i++)
    {
      // Header keys run from 9913 to 9917: i 0 gives "9913" and i 4 gives "9917".
      headers[i] = msgBundle.getMessage(String.valueOf(9913 + i), false);
    }
    SpreadTable table = new SpreadTable(m_rows, new ArrayOneDDataSource(headers), null);
    setGenericSpreadTableProperties(table);
    // Widths in column order: queue, destination, failures, error date, error message.
    table.setColumnWidth(0, 140);
    table.setColumnWidth(1, 120);
    table.setColumnWidth(2, 60);
    table.setColumnWidth(3, 130);
    table.setColumnWidth(4, 300);
    add(new ScrollBox(table, 0, 0), BorderLayout.CENTER);
  }

  protected void initializePage()
  {
    // Clearing first stops repeated initializations from stacking the same schedules twice.
    if (m_rows.getRowCount() > 0)
    {
      m_rows.removeRows(0, m_rows.getRowCount());
    }
    // Without a session the table stays empty, but the help topic is still set.
    if (m_session != null)
    {
      try
      {
        String[][] errors = m_session.executeQuery(ERRORS_SQL);
        // The rows must exist before setData can fill their cells.
        m_rows.addRows(0, errors.length);
        for (int row = 0; row < errors.length; row++)
        {
          // A row with fewer than five values leaves its last cells unset. Values past the fifth
          // are ignored.
          for (int column = 0; column < 5 && column < errors[row].length; column++)
          {
            m_rows.setData(column, row, errors[row][column]);
          }
        }
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VtosQueueAdminErrorPage.initializePage: " + e.getMessage());
        showAlert(e.getMessage(), 1, 1);
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VtosQueueAdminErrorPage.initializePage: " + e.getMessage());
        showAlert(e.getMessage(), 1, 1);
      }
    }
    // Set on every initialization, including when the query failed.
    setHelpBook("master");
    setHelpTopic("VtosQueueAdminErrorPage");
  }
}
