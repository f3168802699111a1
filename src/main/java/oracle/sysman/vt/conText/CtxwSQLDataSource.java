package oracle.sysman.vt.conText;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDBSessionSource;
import oracle.sysman.vtt.VttDataSourceUtil;
import oracle.sysman.vtx.VtxCachedResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Tree data source whose items are the first-column values of a cached SQL result. The query runs
 * lazily, on the first item-count request after the query or session was set.
 */
public abstract class CtxwSQLDataSource extends TreeDataSource
  implements VtaEmTreeDBSessionSource
{
  /**
   * Create a data source for Oracle Text node with a SQL statement.
   * @param tree the tree.
   * @param session the database session.
   */
  public CtxwSQLDataSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree);
    m_session = session;
    // Fetching goes through m_sessionRep, which starts out as the same session; setSessionRep can
    // point it elsewhere.
    m_sessionRep = m_session;
  }

  /**
   * Releases a result that was never cleared, so the cached rows are not held after this object is
   * collected.
   */
  protected void finalize()
  {
    if (m_result != null)
    {
      m_result.release();
      m_result = null;
    }
  }

  /**
   * Set an SQL string.
   */
  protected void setSQLQuery(String sqlQuery)
  {
    m_sqlQuery = sqlQuery;
    // A new statement marks the data as not fetched, so the next checkFetchResult runs it instead
    // of comparing row counts.
    m_fetchDone = false;
  }

  public void setSession(VdbIDLSession session)
  {
    m_session = session;
    m_sessionRep = m_session;
    // Both sessions are reset together, which discards any separate session given to
    // setSessionRep.
    m_fetchDone = false;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  /**
   * Get the result value at a row and column.
   * @param index1 the row number.
   * @param index2 the column number.
   */
  protected String getResultAt(int index1, int index2)
  {
    return m_result.getItem(index1, index2);
  }

  /**
   * Get the result value in the first column of a row.
   * @param index the row number.
   */
  protected String getResultAt(int index)
  {
    return m_result.getItem(index, 0);
  }

  protected void fetchWithBinds(String[] binds)
  {
    // Without a real connection only the alert is shown; m_result and m_nitems stay as they were
    // and the cursor is not changed.
    if (!m_sessionRep.isRealConnection())
    {
      _runAlert(m_vtoMsgBundle.getMessage("2001", false));

      return;
    }

    // Cursor is set before the query and set back to 0 at the end, on success and on both caught
    // exceptions.
    VtxWindowsUtil.setCursor(3, getTree());

    try
    {
      if (m_result != null)
      {
        // If there is an existing result, release it
        m_result.release();
        m_result = null;
        m_nitems = 0;
      }
      m_result = new VtxCachedResultSet(m_sessionRep.executeCachedQueryWithBinds(m_sqlQuery, binds), EMClient.ORB());
      m_result.set1DClient(this);
      m_nitems = m_result.getNumRows();
    } catch (VdbLostConnectionException e)
    {
      _runAlert(e.reason);

    } catch (VdbSQLException e)
    {
      // A missing table or view gets the localized 3004 text; any other SQL error shows the
      // database text as is.
      if (e.reason.indexOf("ORA-00942") != -1) // table or view does not exist
      {
        _runAlert(msgBundle.getMessage("3004", false));
      } else
      {
        _runAlert(e.reason);
      } // end if
    } // end try fetch SQL

    VtxWindowsUtil.setCursor(0, getTree());
  }

  /**
   * Issuing SQL query and get the result.
   */
  protected void fetch()
  {
    if (!m_sessionRep.isRealConnection())
    {
      _runAlert(m_vtoMsgBundle.getMessage("2001", false));
      return;
    }

    VtxWindowsUtil.setCursor(3, getTree());

    try
    {
      if (m_result != null)
      {
        // If there is an existing result, release it
        m_result.release();
        m_result = null;
        m_nitems = 0;
      }
      m_result = new VtxCachedResultSet(m_sessionRep.executeCachedQuery(m_sqlQuery), EMClient.ORB());
      m_result.set1DClient(this);
      m_nitems = m_result.getNumRows();
    } catch (VdbLostConnectionException e)
    {
      _runAlert(e.reason);

    } catch (VdbSQLException e)
    {
      if (e.reason.indexOf("ORA-00942") != -1) // table or view does not exist
      {
        _runAlert(msgBundle.getMessage("3004", false));
      } else
      {
        _runAlert(e.reason);
      } // end if
    } // end try fetch SQL

    VtxWindowsUtil.setCursor(0, getTree());
  }

  /**
   * Shows the error, then drops the session for m_session's service when the text reports
   * ORA-03114. The removal applies only to a VtaEmTree and uses m_session even when fetching went
   * through m_sessionRep.
   */
  private void _runAlert(String reason)
  {
    // Create Error Dialog
    AppAlert errDlg = new AppAlert(getTree().getFrame(), 0, 4);

    errDlg.setMessage(reason);
    errDlg.runAlert();

    // remove the session when the DB is down (detected by ORA-03114)
    if (reason.indexOf("ORA-03114") != -1)
    {
      if (getTree() instanceof VtaEmTree)
      {
        VtaEmTree emTree = (VtaEmTree) getTree();
        emTree.getDbSessionManager().removeVdbSession(
          m_session.getService());
      }
    }
  }

  /**
   * Return an array of bind strings.
   */
  protected String[] getBinds()
  {
    // Null makes checkFetchResult call fetch() without binds; subclasses return values to use
    // fetchWithBinds.
    return null;
  }

  /**
   * The first call after a reset runs the query. Later calls compare the result's current row
   * count with m_nitems and report rows appended since. For example, with m_nitems 10 and 25 rows
   * now, event 2001 is sent with start 10 and count 15, and m_nitems becomes 25.
   */
  protected void checkFetchResult()
  {
    if (m_sessionRep == null)
      return;

    if (getAndSetFetchDone() == false)
    {
      String[] binds = getBinds();
      if (binds == null)
        fetch();
      else
        fetchWithBinds(binds);
    } else
    {
      OneDDataSourceEvent event;
      int realItemNum = (m_result != null) ? m_result.getNumRows() : 0;

      if (m_result != null)
      {
        // When nothing was counted yet, no event is sent; only the count is updated.
        if (m_nitems > 0)
        {
          // generate the 2001 event if items were added since the last count
          int diff = realItemNum - m_nitems;
          // m_sendingEvent blocks a second event while one is being dispatched, because listeners
          // calling internal_getItemCount would re-enter here.
          if (diff > 0 && !m_sendingEvent)
          {
            //generate the 2001 event
            event = new OneDDataSourceEvent(this, 2001, m_nitems, diff);
            // Count is updated before dispatch so listeners that query it see the new total.
            m_nitems = realItemNum;

            m_sendingEvent = true;
            processEvent(event);
            m_sendingEvent = false;
          } // endif diff > 0
        } //end if m_nitems > 0

        m_nitems = realItemNum;
      } // end if m_result
    } // end if m_fetchDone
  }

  /**
   * Synchronized test-and-set: after each reset, only one caller gets false and runs the fetch.
   */
  private synchronized boolean getAndSetFetchDone()
  {
    if (m_fetchDone == false)
    {
      m_fetchDone = true;
      return false;
    } else
      return true;
  }

  /**
   * During event dispatch the stored count is returned without checking for new rows.
   */
  protected int internal_getItemCount()
  {
    if (!m_sendingEvent)
      checkFetchResult();
    return m_nitems;
  }

  protected Object internal_getData(int index)
  {
    Image[] images = getImageList();
    // Every item uses the first image; the label comes from column 0.
    return new TreeItemData(getResultAt(index), images[0]);
  }

  protected void internal_setData(int index, Object value)
  {
    // we do not allow the text node to be editable.
  }

  protected void internal_clearData()
  {
    if (m_result != null)
    {
      // Item count is taken before the result is released, and the removal event is sent only
      // after the state is emptied.
      OneDDataSourceEvent event = new OneDDataSourceEvent(this, 2002, 0,
        internal_getItemCount());
      m_result.release();
      m_result = null;
      m_nitems = 0;
      processEvent(event);
    }
  }

  /*
   * Retrieve the results from the database and replace m_result.
   */
  protected void internal_refreshData()
  {
    // Snapshots the items already shown, refetches, and sends remove and insert events for the
    // differences instead of rebuilding the list.
    int count;
    String[] oldItems = null;
    boolean firstTimeFetch = true;

    if (m_result != null)
    {
      // if m_result is not null, it means the fetch is already done
      firstTimeFetch = false;

      // Uses m_nitems, the rows already reported to the tree, rather than the result's current row
      // count.
      count = m_nitems;
      oldItems = new String[count];
      for (int i = 0; i < count; i++)
        oldItems[i] = m_result.getItem(i, 0);
      m_result.release();
      m_result = null;
      m_nitems = 0;
    }

    // Retrieve data from the database using datasource's original parameters.
    m_fetchDone = false;
    // With m_fetchDone cleared, checkFetchResult reruns the query instead of reporting appended
    // rows.
    checkFetchResult();

    // Retrive the new results.
    String[] newItems = null;
    if (m_result != null)
    {
      // In case the fetch is for the first time, it may not be done
      // when we get m_result here. We should wait until it is done
      if (firstTimeFetch == true)
      {
        m_result.waitFetchFinish();
      }
      count = m_result.getNumRows();

      newItems = new String[count];
      for (int i = 0; i < count; i++)
      {
        newItems[i] = m_result.getItem(i, 0);
      }
    } // end of if (m_result != null)

    //
    // Compare previous results with the new results and backout the differences.
    //
    Vector removeEvents = new Vector();
    Vector insertEvents = new Vector();
    VttDataSourceUtil.generateRefreshEvent(oldItems, newItems, true, 
      removeEvents, insertEvents, this);

    //
    // Send out remove and insert events. There are different behaviors for "add"
    // and "remove" events.
    //

    // Process removal events first in reverse sequence order.
    int k;
    // Going from last to first means a removal never shifts the position of a pending removal
    // listed before it.
    for (k = removeEvents.size() - 1; k >= 0; k--)
    {
      OneDDataSourceEvent event = (OneDDataSourceEvent) removeEvents.elementAt(
          k);
      // Flag keeps item-count calls made during dispatch from running checkFetchResult and sending
      // extra events.
      m_sendingEvent = true;
      processEvent(event);
      m_sendingEvent = false;
    } // end of for

    // Process add events next in forward sequence order.
    for (k = 0; k < insertEvents.size(); k++)
    {
      OneDDataSourceEvent event = (OneDDataSourceEvent) insertEvents.elementAt(k);
      m_sendingEvent = true;
      processEvent(event);
      m_sendingEvent = false;
    } // end of for
  }

  /**
   * Changes only the session used for queries; alerts and session removal still use m_session.
   */
  protected void setSessionRep(VdbIDLSession sessionRep)
  {
    m_sessionRep = sessionRep;
  }

  /*--------------------------------------------------------------------------
   * Data
   *------------------------------------------------------------------------*/

  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  /**
   * Vto supplies the not-connected text (2001); Ctxw supplies the missing-table text (3004).
   */
  private static MessageBundle msgBundle = new MessageBundle("Ctxw");

  private VdbIDLSession m_session;
  // session used for fetching; can be set apart from m_session
  private VdbIDLSession m_sessionRep;
  private VtxCachedResultSet m_result;
  private int m_nitems;
  private String m_sqlQuery;

  private boolean m_fetchDone = false;
  private boolean m_sendingEvent = false;
  
  // Point the message bundle at its resource package

  static
  {
    msgBundle.setPackage("oracle.sysman.resources");
  }
}
