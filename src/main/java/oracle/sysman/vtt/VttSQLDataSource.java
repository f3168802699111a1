package oracle.sysman.vtt;

import java.awt.Cursor;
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
import oracle.sysman.vtx.VtxCachedResultSet;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Tree data source whose children are the rows of a query on a database session: the label of a
 * child is the first column of its row. The query set with setSQLQuery runs on the first count
 * asked for, through the server's result cache, and rows that arrive later are announced to the
 * tree as they come.
 */
public abstract class VttSQLDataSource extends TreeDataSource
  implements VtaEmTreeDBSessionSource
{
  /**
   * Creates the data source of a node whose children are fetched on the session.
   * @param tree the tree of the node
   * @param session the database session; may be set later with setSession
   */
  public VttSQLDataSource(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree);
    m_session = session;
    m_sessionRep = session;
  }

  /**
   * Releases the cached rows a data source still holds.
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
   * Sets the statement whose rows are the children; it runs at the next count.
   */
  protected void setSQLQuery(String sqlQuery)
  {
    m_sqlQuery = sqlQuery;
    m_fetchDone = false;
  }

  public void setSession(VdbIDLSession session)
  {
    m_session = session;
    m_sessionRep = session;
    m_fetchDone = false;
  }

  public VdbIDLSession getSession()
  {
    return m_session;
  }

  /**
   * Has the query run on another session than the one of the node (the repository's, for one);
   * alerts still name the node's session.
   */
  protected void setSessionRep(VdbIDLSession sessionRep)
  {
    m_sessionRep = sessionRep;
  }

  /**
   * Returns the value at a row and column of the result; null for a column the query does not
   * return (the view wizard's tables are listed by name alone, where the schema tree's list also
   * has their IOT type).
   */
  protected String getResultAt(int row, int column)
  {
    return (column < m_result.getNumColumns()) ? m_result.getItem(row, column) : null;
  }

  /**
   * Returns the value in the first column of a row of the result.
   */
  protected String getResultAt(int row)
  {
    return m_result.getItem(row, 0);
  }

  /**
   * Returns the values a query with bind variables takes, or null for a query without.
   */
  protected String[] getBinds()
  {
    return null;
  }

  /**
   * Runs the query and keeps its result. Without a real connection, or when the statement fails,
   * the user is told and the result stays as it was.
   */
  protected void fetch()
  {
    if (m_sessionRep == null || m_sqlQuery == null)
      return;

    if (!m_sessionRep.isRealConnection())
    {
      childRunAlert(s_vtoMsgBundle.getMessage("2001", false));
      return;
    }

    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());
    try
    {
      String[] binds = getBinds();
      VtxCachedResultSet result;
      if (binds == null)
        result = new VtxCachedResultSet(m_sessionRep.executeCachedQuery(m_sqlQuery),
                                        EMClient.ORB());
      else
        result = new VtxCachedResultSet(
          m_sessionRep.executeCachedQueryWithBinds(m_sqlQuery, binds), EMClient.ORB());
      if (m_result != null)
        m_result.release();
      m_result = result;
      m_result.set1DClient(this);
      m_nitems = m_result.getNumRows();
    }
    catch (VdbLostConnectionException e)
    {
      childRunAlert(e.reason);
    }
    catch (VdbSQLException e)
    {
      childRunAlert(e.reason);
    }
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
  }

  /**
   * Waits until every row of the query has come from the server.
   */
  public void waitForFetchFinish()
  {
    if (m_result != null)
      m_result.waitFetchFinish();
  }

  /**
   * Shows an error to the user. A message that tells of a lost connection (ORA-03114) also drops
   * the session of the database from the tree's sessions.
   */
  protected void childRunAlert(String reason)
  {
    AppAlert alert = new AppAlert(getTree().getFrame(), 0, 4);
    alert.setMessage(reason);
    alert.runAlert();

    if (reason != null && reason.indexOf("ORA-03114") != -1 && getTree() instanceof VtaEmTree
        && m_session != null)
      ((VtaEmTree)getTree()).getDbSessionManager().removeVdbSession(m_session.getService());
  }

  /**
   * The first call after the query or session was set runs the query; later calls announce the
   * rows that came since the last count (event 2001 at the old count).
   */
  protected void checkFetchResult()
  {
    if (m_sessionRep == null)
      return;

    if (!getAndSetFetchDone())
    {
      fetch();
      return;
    }
    if (m_result == null)
      return;

    int rows = m_result.getNumRows();
    int added = rows - m_nitems;
    if (added > 0 && !m_sendingEvent)
    {
      OneDDataSourceEvent event = new OneDDataSourceEvent(this, 2001, m_nitems, added);
      m_nitems = rows;
      sendEvent(event);
    }
    m_nitems = rows;
  }

  /**
   * Test-and-set of the fetch flag: after a reset only one caller gets false and fetches.
   */
  private synchronized boolean getAndSetFetchDone()
  {
    boolean done = m_fetchDone;
    m_fetchDone = true;
    return done;
  }

  /**
   * Sends an event to the listeners; counts asked for while they hear it don't fetch again.
   */
  private void sendEvent(OneDDataSourceEvent event)
  {
    m_sendingEvent = true;
    try
    {
      processEvent(event);
    }
    finally
    {
      m_sendingEvent = false;
    }
  }

  /**
   * The children a subclass added in populateData, when it added any; else the rows.
   */
  protected int internal_getItemCount()
  {
    if (super.internal_getItemCount() > 0)
      return super.internal_getItemCount();
    if (!m_sendingEvent)
      checkFetchResult();
    return m_nitems;
  }

  protected Object internal_getData(int index)
  {
    if (super.internal_getItemCount() > 0)
      return super.internal_getData(index);
    return createData(index);
  }

  /**
   * The child of a row: its first column, with the first image of the list.
   */
  protected TreeItemData createData(int index)
  {
    Image[] images = getImageList();
    return new TreeItemData(getResultAt(index), (images == null) ? null : images[0]);
  }

  /**
   * The children are not edited in the tree.
   */
  protected void internal_setData(int index, Object value)
  {
  }

  protected void internal_clearData()
  {
    super.internal_clearData();
    if (m_result != null)
    {
      OneDDataSourceEvent event = new OneDDataSourceEvent(this, 2002, 0, internal_getItemCount());
      m_result.release();
      m_result = null;
      m_nitems = 0;
      sendEvent(event);
    }
  }

  /**
   * Runs the query again and announces the children removed and added since, rather than
   * replacing them all. Before the rows were first read, they are read when first counted
   * (after the children a subclass adds, if it adds any).
   */
  protected void internal_refreshData()
  {
    super.internal_refreshData();
    if (m_result == null)
    {
      m_fetchDone = false;
      return;
    }

    String[] oldItems = new String[m_nitems];
    for (int i = 0; i < m_nitems; i++)
      oldItems[i] = m_result.getItem(i, 0);
    m_result.release();
    m_result = null;

    m_fetchDone = false;
    checkFetchResult();

    String[] newItems = null;
    if (m_result != null)
    {
      int count = m_result.getNumRows();
      newItems = new String[count];
      for (int i = 0; i < count; i++)
        newItems[i] = m_result.getItem(i, 0);
    }

    Vector removes = new Vector();
    Vector inserts = new Vector();
    VttDataSourceUtil.generateRefreshEvent(oldItems, newItems, true, removes, inserts, this);

    // Removals from the last one back, so none shifts a removal still to come.
    for (int k = removes.size() - 1; k >= 0; k--)
      sendEvent((OneDDataSourceEvent)removes.elementAt(k));
    for (int k = 0; k < inserts.size(); k++)
      sendEvent((OneDDataSourceEvent)inserts.elementAt(k));
  }

  /** Gives the text of a missing real connection (2001). */
  private static MessageBundle s_vtoMsgBundle = new MessageBundle("Vto");

  private VdbIDLSession m_session;
  /** The session the query runs on: the node's, unless setSessionRep named another. */
  private VdbIDLSession m_sessionRep;
  private VtxCachedResultSet m_result;
  private int m_nitems = 0;
  private String m_sqlQuery;
  private boolean m_fetchDone = false;
  private boolean m_sendingEvent = false;
}
