package oracle.sysman.emSDK.adminObj.client;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboObject;

/**
 * ClientObject - the client side of an administration object: it holds the server object (made
 * by a factory or the database object server) that reads and writes the object in its data
 * source, and tells its listeners when the object is created, changed or removed there.
 */
public class ClientObject
{
  private Factory m_factory = null;
  private VboDBServer m_dbServer = null;
  private ServerObject m_serverObj = null;
  private String m_name = null;
  private Vector m_listeners = new Vector();

  /**
   * Makes a client object with no server object yet.
   */
  protected ClientObject()
  {
  }

  /**
   * Makes a client object whose server object the factory makes.
   */
  public ClientObject(Factory factory)
  {
    m_factory = factory;
  }

  /**
   * Makes a client object whose server object the database object server makes.
   */
  public ClientObject(VboDBServer server)
  {
    m_dbServer = server;
  }

  public Factory getFactory()
  {
    return m_factory;
  }

  public VboDBServer getDBServer()
  {
    return m_dbServer;
  }

  protected ServerObject getServerObj()
  {
    return m_serverObj;
  }

  protected void setServerObj(ServerObject serverObj)
  {
    m_serverObj = serverObj;
    if (serverObj != null && m_name != null)
      serverObj.setName(m_name);
  }

  /**
   * Tells whether the object is being created (is not yet in its data source).
   */
  public boolean isCreating()
  {
    return m_serverObj != null && m_serverObj.isCreating();
  }

  /**
   * Tells whether the object was changed since it was read.
   */
  public boolean isModified()
  {
    return m_serverObj != null && m_serverObj.isModified();
  }

  public String getName()
  {
    return (m_serverObj != null) ? m_serverObj.getName() : m_name;
  }

  public void setName(String name)
  {
    m_name = name;
    if (m_serverObj != null)
      m_serverObj.setName(name);
  }

  /**
   * Writes the object to its data source (through its server object, when it has one); the
   * listeners are told it was created or changed.
   */
  public void commit(boolean allowTxnSharing)
    throws ValidateException, InsufficientInitException, DataSourceUpdateException
  {
    boolean creating = isCreating();
    if (m_serverObj != null)
      m_serverObj.commit(allowTxnSharing);
    fireObjectEvent(creating ? ObjectEvent.CREATED : ObjectEvent.MODIFIED);
  }

  /**
   * Drops the changes made since the object was read.
   */
  public void revert()
  {
    if (m_serverObj != null)
      m_serverObj.revert();
  }

  /**
   * Reads the object again from its data source.
   */
  public void reinitialize()
    throws InitFailureException
  {
    m_serverObj.reinitialize();
  }

  /**
   * Removes the object from its data source; the listeners are told.
   */
  public void remove()
    throws DataSourceUpdateException
  {
    m_serverObj.remove();
    fireObjectEvent(ObjectEvent.REMOVED);
  }

  /**
   * Returns what to warn of before the object is removed, or null.
   */
  public String getRemoveWarning()
  {
    return (m_serverObj == null) ? null : m_serverObj.getRemoveWarning();
  }

  /**
   * The clean-up when the GUI object of the client object is done with: it lets go of the server
   * object, unless the client object keeps it (one shared by several GUI objects).
   */
  public void doCleanUp()
  {
    cleanUp();
  }

  /**
   * Lets go of the server object.
   */
  public void cleanUp()
  {
    ServerObject obj = m_serverObj;
    m_serverObj = null;
    if (obj == null)
      return;
    obj.cleanUp();
    if (m_factory != null)
      m_factory.releaseObject(obj);
    else if (m_dbServer != null && obj instanceof VboObject)
      m_dbServer.releaseObject((VboObject)obj);
  }

  public synchronized void addObjectListener(ObjectListener listener)
  {
    if (!m_listeners.contains(listener))
      m_listeners.addElement(listener);
  }

  public synchronized void removeObjectListener(ObjectListener listener)
  {
    m_listeners.removeElement(listener);
  }

  /**
   * Tells the listeners that the object was created, changed or removed (ObjectEvent ids).
   */
  protected void fireObjectEvent(int id)
  {
    ObjectListener[] all;
    synchronized (this)
    {
      all = new ObjectListener[m_listeners.size()];
      m_listeners.copyInto(all);
    }
    ObjectEvent event = new ObjectEvent(this, id);
    for (int i = 0; i < all.length; i++)
    {
      if (id == ObjectEvent.CREATED)
        all[i].objectCreated(event);
      else if (id == ObjectEvent.REMOVED)
        all[i].objectRemoved(event);
      else
        all[i].objectModified(event);
    }
  }
}
