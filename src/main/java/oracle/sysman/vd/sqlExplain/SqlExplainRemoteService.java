/*
 * Server-side SqlExplain service, driven by the app server through initializeService,
 * startService, exportServices, stopService and killService. initializeService looks up the "vds"
 * session service, startService switches ResourceHold to multi-user, and exportServices registers
 * the service tie on the ORB under "SqlExplain". Clients call registerClient to get a per-session
 * handle. The handle is put on the base class's client list and registered as a resource under the
 * client's session key, and the client receives its tie. deregisterClient maps that tie back and
 * undoes both steps. m_sessionService must be set by initializeService before either client method
 * runs, and killService clears it.
 */
package oracle.sysman.vd.sqlExplain;

import java.util.Locale;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vd.sqlPerf.util.ResourceHold;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vds.ResourceId;
import oracle.sysman.vds.VdsImpl;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxa.VxaMASService;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoName;
import oracle.sysman.vxx.vxxo.VxxoNameNotFoundException;

public class SqlExplainRemoteService
    extends SqlExplainServiceImpl
    implements SqlExplainServerOperations, VxaMASService
{
  //------------------------------
  // attributes
  //------------------------------
  // CORBA tie object managed by this service
  protected _tie_SqlExplainServer m_tieObj = new _tie_SqlExplainServer(this);

  // logical name of service
  protected VxxoName m_serviceName = null;

  // reference to VDS service
  private VdsImpl m_sessionService = null;
  
  //------------------------------
  // constructor(s)
  //------------------------------
  public SqlExplainRemoteService() { }

  //------------------------------
  // SqlExplainServerOperations methods
  //------------------------------

  /*
   * registerClient
   * 
   * client registration method
   * initializes and returns a service handle
   * 
   */
  public SqlExplainServiceHandle registerClient(
      SqlExplainClientCb rcb,
      VxxOEMKey sessionKey,
      VdnTargetItem tgt,
      VxxTargetCredentials dbc) 
      throws SimpleRecoverableException, SystemException
  {
    if (TraceUtility.ON)
    {
      TraceUtility.info("Registering client with (remote) SqlExplain service...");
    }

    // create and register service handle implementation
    SqlExplainRemoteServiceHandle ret =
        new SqlExplainRemoteServiceHandle(this, rcb, tgt, dbc);
    // initialize creates the handle's tie and registers it on the ORB; before this getTie returns
    // null, so the return below depends on it.
    ret.initialize();

    // This is the inherited overload taking the implementation. The handle is on the client list
    // before resource registration, so each failure path below removes it again and finalizes it
    // to release its ORB tie.
    registerClient(ret);

    // complete resource registration
    try
    {
      // The handle is passed as listener and this service as the last argument;
      // clientSessionTerminated only deregisters itself when the userData it receives is a
      // SqlExplainRemoteService.
      ResourceId resId = m_sessionService.registerResource(sessionKey, ret, this);
      ret.setResourceId(resId);
    }
    catch (VxxInvalidOEMKeyException iKey)
    {
      deregisterClient(ret);
      ret.finalize();
      throw new SystemException();
    }
    catch (VdbLostConnectionException conn)
    {
      deregisterClient(ret);
      ret.finalize();
      throw new SystemException();
    }

    if (TraceUtility.ON)
    {
      TraceUtility.info("Client registered with SqlExplain service.");
    }

    // The client receives the CORBA tie, not the implementation; deregisterClient maps that
    // reference back to this tie.
    return (SqlExplainServiceHandle) ret.getTie();
  }

  /*
   * deregisterClient
   * 
   * client deregistration method
   * de-registers a service handle
   * 
   */
  public void deregisterClient(SqlExplainServiceHandle handle) throws SystemException
  {
    if (TraceUtility.ON)
    {
      TraceUtility.debug("De-registering service handle...");
    }

    // A handle of this server comes back from the client as a reference on this ORB, not as the
    // tie itself: the registered handle whose tie it names is taken.
    handle = registeredTie(handle);

    // After the mapping, anything that is not a tie of this server is rejected with
    // SystemException; null fails instanceof and is rejected too.
    if (handle instanceof _tie_SqlExplainServiceHandle)
    {
      SqlExplainServiceHandleOperations handleImpl = 
          ((_tie_SqlExplainServiceHandle) handle)._delegate();

      // A handle already removed from the client list fails isRegistered, so a second
      // deregistration throws instead of finalizing the handle twice.
      if ((handleImpl instanceof SqlExplainRemoteServiceHandle) &&
          isRegistered((SqlExplainRemoteServiceHandle) handleImpl))
      {
        SqlExplainRemoteServiceHandle sessHandle = (SqlExplainRemoteServiceHandle) handleImpl;

        // de-register resource
        ResourceId resId = sessHandle.getResourceId();
        // resId is null when clientSessionTerminated triggered this call, since it clears the id
        // first; the session service is then not asked to deregister a resource it is already
        // ending.
        if (resId != null)
        {
          m_sessionService.deregisterResource(resId);
          
          if (TraceUtility.ON)
          {
            TraceUtility.debug("service handle Resource deregistered");
          }
        }

        // The order is resource, then client list, then finalize, which deregisters the handle's
        // tie from the ORB.
        deregisterClient(sessHandle);
        sessHandle.finalize();

        if (TraceUtility.ON)
        {
          TraceUtility.debug("Service handle de-registered.");
        }
      }
      else
      {
        throw new SystemException();
      }
    }
    else
    {
      throw new SystemException();
    }
  }

  //------------------------------
  // VxaMASService methods
  //------------------------------

  /*
   * displayableName
   * 
   * return "translatable" service name
   * 
   */
  public String displayableName(Locale locale)
  {
    // The same name is returned for every locale.
    return "SqlExplain";
  }

  /*
   * initializeService
   * 
   * initialize service to be started
   * 
   */
  public boolean initializeService(
      VxaAppServer server,
      String instanceId)
  {
    if (TraceUtility.ON)
    {
      TraceUtility.info("Initializing SqlExplain service...");
    }

    // A missing "vds" reference makes initialization report false; a reference of another type
    // would fail the cast with ClassCastException.
    m_sessionService =
        (VdsImpl) server.getReference("vds");
    boolean ret = (m_sessionService != null);

    if (ret && TraceUtility.ON)
    {
      TraceUtility.info("SqlExplain service initialized.");
    }

    return ret;
  }

  /*
   * startService
   * 
   * start the service
   * 
   */
  public boolean startService()
  {
    if (TraceUtility.ON)
    {
      TraceUtility.info("Starting (remote) SqlExplain service...");
    }

    boolean ret = super.startService();

    // Multi-user mode is set even when super.startService returned false.
    ResourceHold.setMultiUser(true);

    if (ret && TraceUtility.ON)
    {
      TraceUtility.debug("(Remote) SqlExplain service started.");
    }

    return ret;
  }

  /*
   * exportServices
   * 
   * export CORBA interface when service starts
   * 
   */
  public boolean exportServices()
  {
    if (TraceUtility.ON)
    {
      TraceUtility.info("Exporting SqlExplain service...");
    }

    boolean ret = false;

    try
    {
      // The returned name is kept for stopService. Any exception leaves m_serviceName null and the
      // method returns false.
      m_serviceName = VxaAppServer.ORB().register("SqlExplain", m_tieObj);

      if (TraceUtility.ON)
      {
        TraceUtility.debug("(SqlExplain service CORBA registration complete.)");
      }

      ret = true;
    }
    catch (Exception exce)
    {
      if (TraceUtility.ON)
      {
        TraceUtility.warning("SqlExplain service CORBA registration failed.");
      }
    }

    if (ret && TraceUtility.ON)
    {
      TraceUtility.info("(Remote) SqlExplainService exported.");
    }

    return ret;
  }

  /*
   *  stopService
   * 
   * stop the service
   * 
   */
  public void stopService()
  {
    if (TraceUtility.ON)
    {
      TraceUtility.info("Stopping (remote) SqlExplain service...");
    }

    // When export never succeeded there is nothing to deregister; super.stopService runs in either
    // case.
    if (m_serviceName != null)
    {
      if (m_tieObj != null)
      {
        try
        {
          VxaAppServer.ORB().deregister(m_serviceName, m_tieObj);
          if (TraceUtility.ON)
          {
            TraceUtility.debug("(SqlExplain service CORBA deregistration complete.)");
          }
        }
        catch (VxxoNameNotFoundException nf)
        {
          if (TraceUtility.ON)
          {
            TraceUtility.warning("SqlExplain service name not registered.");
          }
        }
      }
    }

    super.stopService();

    if (TraceUtility.ON)
    {
      TraceUtility.info("(Remote) SqlExplain service stopped.");
    }
  }

  /*
   * killService
   * 
   * kill service
   * 
   */
  public void killService()
  {
    if (TraceUtility.ON)
    {
      TraceUtility.info("Killing SqlExplain service...");
    }

    // Only the session-service reference is dropped; the ORB registration and the registered
    // clients are left untouched.
    m_sessionService = null;

    if (TraceUtility.ON)
    {
      TraceUtility.info("SqlExplain service killed.");
    }
  }


  /**
   * Returns the tie of the registered handle that the reference names, or the reference itself.
   */
  private SqlExplainServiceHandle registeredTie(SqlExplainServiceHandle handle)
  {
    // Ties and null need no lookup and are returned as given.
    if (handle == null || handle instanceof _tie_SqlExplainServiceHandle)
      return handle;
    SqlExplainServiceHandleImpl[] clients = getClients();
    for (int i = 0; i < clients.length; i++)
    {
      if (clients[i] instanceof SqlExplainRemoteServiceHandle)
      {
        _tie_SqlExplainServiceHandle tie = ((SqlExplainRemoteServiceHandle)clients[i]).getTie();
        // _is_equivalent compares object references, and the first match wins. With no match the
        // original reference is returned, and deregisterClient then rejects it because it is not a
        // tie.
        if (tie != null && handle._is_equivalent(tie))
          return tie;
      }
    }
    return handle;
  }
}
