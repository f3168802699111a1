package oracle.sysman.vd.sqlExplain;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxo.VxxoLooseName;

/**
 * Client-side session factory. It binds once to the server's "SqlExplain" object, and every
 * session it opens registers with the same OEM key.
 */
public class SqlExplainRemoteServiceStub implements SqlExplainSessionFactory
{
  //------------------------------
  // constants
  //------------------------------

  // CORBA object name of SqlExplain service
  public static final String SQLEXPLAIN_SERVICENAME = "SqlExplain";

  //------------------------------
  // attributes
  //------------------------------

  // CORBA server reference to SqlExplain (remote) service
  private SqlExplainServer m_service = null;

  // VDS/VDB session key
  private VxxOEMKey m_oemKey = null;

  //------------------------------
  // constructor(s)
  //------------------------------
  /*
   * SqlExplainRemoteServiceStub (remote)
   * 
   * constructor for remote service
   * instantiates remote service
   * performs CORBA service bind()
   * 
   */
  public SqlExplainRemoteServiceStub(VxxOEMKey oemKey) 
  throws Exception
  {
    // The key is sent with every registerClient, and the server uses it to tie each handle to this
    // client's VDS session. The bound name must match the one used in exportServices; narrow
    // throws BAD_PARAM if the object found is not a SqlExplainServer.
    m_oemKey = oemKey;

    // bind service
    m_service = SqlExplainServerHelper.narrow(EMClient.ORB().bind(new VxxoLooseName(SQLEXPLAIN_SERVICENAME)));

    if (TraceUtility.ON)
    {
      TraceUtility.debug("(SqlExplain service CORBA binding complete.)");
    }
  }

  //------------------------------
  // public methods
  //------------------------------
  /*
   * getService
   * 
   * return a compatible SqlExplain service reference
   * 
   */
  SqlExplainServer getService()
  {
    return m_service;
  }

  /*
   * getSessionKey
   * 
   * return a reference to the session key
   * 
   */
  VxxOEMKey getSessionKey()
  {
    return m_oemKey;
  }

  //------------------------------
  // SqlExplainSessionFactory methods
  //------------------------------

  /*
   * openSession
   * 
   * method to open a new session
   * 
   */
  public SqlExplainSession openSession(
      ClientCallback callback,
      VdnTargetItem tgt,
      VxxTargetCredentials dbc)
      throws SimpleRecoverableException, SystemException
  {
    // create and initialize a service handle
    SqlExplainRemoteServiceHandleStub handle =
        new SqlExplainRemoteServiceHandleStub(this, callback, tgt, dbc);
    handle.initialize();

    return (SqlExplainSession) handle;
  }

  /*
   * closeSession
   * 
   * method to close an existing session
   * 
   */
  public void closeSession(SqlExplainSession handle) throws SystemException
  {
    if (TraceUtility.ON)
    {
      TraceUtility.info("Client closing (remote) session...");
    }

    // Only sessions from openSession are accepted. The server-side handle is deregistered first,
    // then the local callback tie is finalized.
    if (handle instanceof SqlExplainRemoteServiceHandleStub)
    {
      // de-register service handle
      m_service.deregisterClient(((SqlExplainRemoteServiceHandleStub) handle).getServiceHandle());

      // finalize service handle
      handle.finalize();

      if (TraceUtility.ON)
      {
        TraceUtility.info("SqlExplain session closed by client.");
      }
    }
    else
    {
      throw new SystemException();
    }  
  }

}
