/*
 * Server-side session handle for one remote client, built on the base handle implementation.
 * initialize creates and ORB-registers its CORBA tie, and finalize releases it. The base class's
 * qualification requests are routed through chooseOne to the client's CORBA callback. As a
 * ResourceListener it deregisters itself when the session service reports that its client session
 * ended. The owning service runs construct, initialize and setResourceId in that order.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vds.ResourceId;
import oracle.sysman.vds.ResourceListener;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.VxxTargetCredentials;

public class SqlExplainRemoteServiceHandle
  extends SqlExplainServiceHandleImpl
  implements ClientCallback, ResourceListener
{
  //------------------------------
  // attributes
  //------------------------------
  // CORBA tie object
  protected _tie_SqlExplainServiceHandle m_tieObj = null;

  // CORBA client callback object
  protected SqlExplainClientCb m_remoteCallback = null;

  // resource id
  protected ResourceId m_resId = null;
  
  //------------------------------
  // constructor(s)
  //------------------------------
  public SqlExplainRemoteServiceHandle(
      SqlExplainServiceImpl service,
      SqlExplainClientCb rcb,
      VdnTargetItem tgt,
      VxxTargetCredentials dbc)
  {
    // The base is given no callback; m_callback is then set to this, so the base handle's choice
    // requests go through chooseOne to the remote client.
    super(service, null, tgt, dbc);
    
    m_callback = this;
    m_remoteCallback = rcb;

    if (TraceUtility.ON)
    {
      TraceUtility.debug("(Remote) service handle created with value: " + toString());
    }
  }

  //------------------------------
  // public methods
  //------------------------------
  /*
   * getTie
   * 
   * return CORBA tie object
   * 
   */
  public _tie_SqlExplainServiceHandle getTie()
  {
    return m_tieObj;
  }

  /*
   * getResourceId
   * 
   * return ResourceId
   * 
   */
  ResourceId getResourceId()
  {
    return m_resId;
  }

  /*
   * setResourceId
   * 
   * set ResourceId
   * 
   */
  void setResourceId(ResourceId resId)
  {
    m_resId = resId;
  }

  /*
   * initialize
   * 
   * initialization before service handle object is useable
   * 
   */
  public void initialize()
  {
    super.initialize();

    // register CORBA interface
    m_tieObj = new _tie_SqlExplainServiceHandle(this);
    VxaAppServer.ORB().register(m_tieObj);

    if (TraceUtility.ON)
    {
      TraceUtility.debug("(SqlExplain handle CORBA registration complete.)");
    }
  }

  /*
   * finalize
   * 
   * finalize service handle
   * 
   */
  public void finalize()
  {
    // m_tieObj is null before initialize and after a termination-driven deregistration, so the ORB
    // is not asked to deregister twice in that path.
    if (m_tieObj != null)
    {
      VxaAppServer.ORB().deregister(m_tieObj);

      if (TraceUtility.ON)
      {
        TraceUtility.debug("(SqlExplain handle CORBA deregistration complete.)");
      }
    }

    super.finalize();
  }

  //------------------------------
  // ClientCallback methods
  //------------------------------
  /*
   * chooseOne
   * 
   * CORBA client callback method
   * 
   */
  public String chooseOne(String[] qualifications) throws
      SimpleRecoverableException
  {
    // This is a remote call to the client; a SimpleRecoverableException raised there propagates to
    // the caller.
    return m_remoteCallback.userQualifCallback(qualifications);
  }

  //------------------------------
  // ResourceListener methods
  //------------------------------
  /*
   * clientSessionTerminated
   * 
   * resource listener callback method
   * 
   */
  public void clientSessionTerminated(ResourceId resId, java.lang.Object userData)
  {
    // The ids are compared by reference, so only the exact ResourceId object stored by
    // setResourceId triggers deregistration.
    if (resId == m_resId)
    {
      if (TraceUtility.ON)
      {
        TraceUtility.debug("client session terminated, deregistering handle...");
      }

      // The id is cleared before deregisterClient so that the service skips deregisterResource for
      // a resource the session service is already terminating.
      m_resId = null;

      if (userData instanceof SqlExplainRemoteService)
      {
        try
        {
          ((SqlExplainRemoteService)userData).deregisterClient(m_tieObj);
          if (TraceUtility.ON)
          {
            TraceUtility.debug("deregistered client for terminated client."); 
          }

          // The tie was already deregistered by finalize inside deregisterClient.
          m_tieObj = null;
        }
        catch (SystemException sys)
        {
          if (TraceUtility.ON)
          {
            TraceUtility.warning("cannot deregister service handle for disconnected client");
          }

          // The id is restored on failure, so a later explicit deregistration still releases the
          // resource.
          m_resId = resId;
        }
      }
      else
      {
        if (TraceUtility.ON)
        {
          TraceUtility.warning("improper ResourceId.userData field");
        }

        // Without a service to call back, the id is restored and the handle stays registered.
        m_resId = resId;
      }
    }
  }

}
