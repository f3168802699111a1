package oracle.sysman.vd.sqlExplain;

import java.util.Vector;

import oracle.sysman.vc.sqlPerf.TraceUtility;

/**
 * SqlExplainServiceImpl - the explain plan service, in the client (fat) or in the management
 * server (remote): it keeps the service handles of its clients while they are registered.
 */
public class SqlExplainServiceImpl
{
  private Vector m_clients = new Vector();
  private boolean m_started = false;

  protected SqlExplainServiceImpl()
  {
  }

  /**
   * Starts the service.
   *
   * @return true when the service runs
   */
  public boolean startService()
  {
    m_started = true;
    return true;
  }

  /**
   * Stops the service: the handles still registered are finalized and dropped.
   */
  public void stopService()
  {
    Vector clients;
    synchronized (m_clients)
    {
      clients = (Vector)m_clients.clone();
      m_clients.removeAllElements();
    }
    for (int i = 0; i < clients.size(); i++)
      ((SqlExplainServiceHandleImpl)clients.elementAt(i)).finalize();
    m_started = false;
  }

  /**
   * Returns true while the service runs.
   */
  public boolean isStarted()
  {
    return m_started;
  }

  /**
   * Registers the service handle of a client.
   */
  public void registerClient(SqlExplainServiceHandleImpl handle)
  {
    synchronized (m_clients)
    {
      if (!m_clients.contains(handle))
        m_clients.addElement(handle);
    }
    if (TraceUtility.ON)
      TraceUtility.debug("Service handles registered: " + m_clients.size());
  }

  /**
   * Removes the service handle of a client.
   */
  public void deregisterClient(SqlExplainServiceHandleImpl handle)
  {
    m_clients.removeElement(handle);
    if (TraceUtility.ON)
      TraceUtility.debug("Service handles registered: " + m_clients.size());
  }

  /**
   * Returns the service handles registered now.
   */
  protected SqlExplainServiceHandleImpl[] getClients()
  {
    synchronized (m_clients)
    {
      SqlExplainServiceHandleImpl[] clients = new SqlExplainServiceHandleImpl[m_clients.size()];
      m_clients.copyInto(clients);
      return clients;
    }
  }

  /**
   * Returns true when the handle is registered with this service.
   */
  public boolean isRegistered(SqlExplainServiceHandleImpl handle)
  {
    return m_clients.contains(handle);
  }
}
