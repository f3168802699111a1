package oracle.sysman.vdb;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * VdbSessionFactory - makes the sessions on databases. A pooling factory
 * keeps the sessions given back with releaseToPool (up to the pool depth per
 * set of credentials) and hands them out again to the same credentials.
 * Sessions of a factory made without the ORB are not connected to it.
 */
public class VdbSessionFactory
{
  private boolean m_usePool;
  private boolean m_useOrb;
  private int m_poolDepth = 5;
  /** Idle sessions by credentials key. */
  private Hashtable m_pool = new Hashtable();

  public VdbSessionFactory()
  {
    this(true, true);
  }

  public VdbSessionFactory(boolean usePool, boolean useOrb)
  {
    m_usePool = usePool;
    m_useOrb = useOrb;
  }

  public void setSessionPoolDepth(int depth)
  {
    m_poolDepth = depth;
  }

  /**
   * Returns a connected auto-commit session, from the pool when one is idle.
   */
  public VdbAutoCommitSession getAutoCommitSession(VxxTargetCredentials creds)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbSession s = fromPool(creds, VdbAutoCommitSession.class);
    return (s != null) ? (VdbAutoCommitSession)s : getNewAutoCommitSession(creds);
  }

  /**
   * Returns a new connected auto-commit session.
   */
  public VdbAutoCommitSession getNewAutoCommitSession(VxxTargetCredentials creds)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession s = new VdbAutoCommitSession(copy(creds), true);
    s.usingOrb = m_useOrb;
    return s;
  }

  public VdbTransactionSession getTransactionSession(VxxTargetCredentials creds)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbSession s = fromPool(creds, VdbTransactionSession.class);
    if (s != null)
      return (VdbTransactionSession)s;
    VdbTransactionSession t = new VdbTransactionSession(copy(creds), true);
    t.usingOrb = m_useOrb;
    return t;
  }

  public VdbToggleCommitSession getToggleCommitSession(VxxTargetCredentials creds)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbToggleCommitSession t = new VdbToggleCommitSession(copy(creds), true);
    t.usingOrb = m_useOrb;
    return t;
  }

  public void releaseSession(VdbToggleCommitSession session)
  {
    if (session != null)
      session.closeConnection();
  }

  /**
   * Gives a session back: it is kept for another user of the same
   * credentials, or closed when the factory does not pool or the pool is full.
   */
  public synchronized void releaseToPool(VdbSession session)
  {
    if (session == null)
      return;
    if (!m_usePool || !session.isRealConnection())
    {
      session.closeConnection();
      return;
    }
    String key = key(session.getCredentials());
    Vector idle = (Vector)m_pool.get(key);
    if (idle == null)
    {
      idle = new Vector();
      m_pool.put(key, idle);
    }
    if (idle.size() >= m_poolDepth || idle.contains(session))
    {
      if (!idle.contains(session))
        session.closeConnection();
      return;
    }
    if (session instanceof VdbTransactionSession)
      ((VdbTransactionSession)session).closeTransaction();
    idle.addElement(session);
  }

  /**
   * Closes the idle sessions.
   */
  public synchronized void shutdown()
  {
    Enumeration e = m_pool.elements();
    while (e.hasMoreElements())
    {
      Vector idle = (Vector)e.nextElement();
      for (int i = 0; i < idle.size(); i++)
        ((VdbSession)idle.elementAt(i)).closeConnection();
    }
    m_pool.clear();
  }

  private synchronized VdbSession fromPool(VxxTargetCredentials creds, Class kind)
  {
    if (!m_usePool)
      return null;
    Vector idle = (Vector)m_pool.get(key(creds));
    if (idle == null)
      return null;
    for (int i = 0; i < idle.size(); i++)
    {
      VdbSession s = (VdbSession)idle.elementAt(i);
      if (s.getClass() == kind)
      {
        idle.removeElementAt(i);
        return s;
      }
    }
    return null;
  }

  private static String key(VxxTargetCredentials c)
  {
    return String.valueOf(c.username).toUpperCase() + "/" + c.password + "@" + c.service + " AS " +
      String.valueOf(c.role).toUpperCase();
  }

  private static VxxTargetCredentials copy(VxxTargetCredentials c)
  {
    return new VxxTargetCredentials(c.username, c.password, c.service, c.role, c.strLocale);
  }
}
