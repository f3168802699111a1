package oracle.sysman.vd.sqlExplain;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vc.sqlPerf.TraceUtility;
import oracle.sysman.vc.sqlPerf.XPlanStepDetail;
import oracle.sysman.vd.sqlExplain.SqlExplainServiceHandlePackage.SqlExplainPlanContent;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Client-side proxy for one session. Each SqlExplainSession method is a single remote call on the
 * server handle, with no state kept here. The object is also the CORBA callback target that the
 * server calls back into.
 */
public class SqlExplainRemoteServiceHandleStub implements SqlExplainSession, SqlExplainClientCbOperations
{
  //------------------------------
  // attributes
  //------------------------------
  private SqlExplainServiceHandle m_serviceHandle = null;
  /**
   * Passed to the server as its callback, connected to the client ORB; null after finalize.
   */
  private _tie_SqlExplainClientCb m_tieObj = null;
  /**
   * Local callback that receives the qualification choices the server asks for.
   */
  private ClientCallback m_callback = null;
  
  //------------------------------
  // constructor(s)
  //------------------------------

  /*
   * SqlExplainRemoteServiceHandleStub
   * 
   * constructor
   * creates a service handle through a CORBA remote call
   * 
   */
  public SqlExplainRemoteServiceHandleStub(
      SqlExplainRemoteServiceStub service,
      ClientCallback callback,
      VdnTargetItem tgt,
      VxxTargetCredentials dbc)
      throws SimpleRecoverableException, SystemException
  {
    // create a tie to the client callback
    m_tieObj = new _tie_SqlExplainClientCb(this);

    // The callback is stored before registerClient hands the tie to the server, which may then
    // call userQualifCallback.
    m_callback = callback;

    // The tie is connected to the client ORB before it is handed to the server: an object that
    // is not connected can't be passed in a remote call.
    EMClient.ORB().register(m_tieObj);

    // register remote handle by registering client callback
    boolean registered = false;
    try
    {
      m_serviceHandle = (service.getService()).registerClient(
          m_tieObj, service.getSessionKey(), tgt, dbc);
      registered = true;
    }
    finally
    {
      if (!registered)
      {
        EMClient.ORB().deregister(m_tieObj);
      }
    }

    if (TraceUtility.ON)
    {
      TraceUtility.info("Client registered with (remote) SqlExplain service.");
    }
  }

  //------------------------------
  // public methods
  //------------------------------
  /*
   * getServiceHandle
   * 
   * return the remote service handle
   * 
   */
  SqlExplainServiceHandle getServiceHandle()
  {
    // This is the CORBA reference from registerClient. closeSession passes it back to
    // deregisterClient.
    return m_serviceHandle;
  }

  //------------------------------
  // SqlExplainSession methods
  //------------------------------

  /******************************************************************************
   * 
   * credentials
   * 
   * Summary:
   *    set database credentials
   *    
   * Parameter:
   *   dbc - database credentials for connection
   *   
   */
  public void credentials(VxxTargetCredentials dbc)
  {
    // The setters and getters below all read and write the state of the server handle, so values
    // survive only as long as the remote session.
    m_serviceHandle.credentials(dbc);
  }

  /******************************************************************************
   * 
   * credentials
   * 
   * Summary:
   *    return database credentials
   *    
   * Returns: VxxTargetCredentials
   * 
   */
  public VxxTargetCredentials credentials()
  {
    return m_serviceHandle.credentials();
  }

  /******************************************************************************
   * 
   * sqlText
   * 
   * Summary:
   *    set SQL text to be explained
   *    
   * Parameter:
   *   text - SQL text
   *   
   */
  public void sqlText(String text)
  {
    m_serviceHandle.sqlText(text);
  }

  /******************************************************************************
   * 
   * sqlText
   * 
   * Summary:
   *    return currently set SQL text
   *    
   * Returns: SQL text
   * 
   */
  public String sqlText()
  {
    return m_serviceHandle.sqlText();
  }

  /******************************************************************************
   * 
   * address
   * 
   * Summary:
   *    set statement address
   *    
   * Parameter:
   *   address - statement address
   *   
   */
  public void address(String address)
  {
    m_serviceHandle.address(address);
  }

  /******************************************************************************
   * 
   * address
   * 
   * Summary:
   *    return currently set statement address
   *    
   * Returns: statement address
   * 
   */
  public String address()
  {
    return m_serviceHandle.address();
  }

  /******************************************************************************
   * 
   * hashValue
   * 
   * Summary:
   *    set statement hash value
   *    
   * Parameter:
   *   hashValue - statement hash value
   *   
   */
  public void hashValue(String hashValue)
  {
    m_serviceHandle.hashValue(hashValue);
  }

  /******************************************************************************
   * 
   * hashValue
   * 
   * Summary:
   *    return currently set statement hash value
   *    
   * Returns: statement hash value
   * 
   */
  public String hashValue()
  {
    return m_serviceHandle.hashValue();
  }

  /******************************************************************************
   * 
   * childNumber
   * 
   * Summary:
   *    set child number
   *    
   * Parameter:
   *  childNumber - child number
   *   
   */
  public void childNumber(int childNumber)
  {
    // The child number travels as an int, while address and hash value travel as strings.
    m_serviceHandle.childNumber(childNumber);
  }

  /******************************************************************************
   * 
   * childNumber
   * 
   * Summary:
   *    return currently set child number
   *    
   * Returns: child number
   * 
   */
  public int childNumber()
  {
    return m_serviceHandle.childNumber();
  }

  /******************************************************************************
   * 
   * allowSqlRewrite
   * 
   * Summary:
   *    set explanation of SQL rewrites
   *    
   * Parameter:
   *   allowSqlRewrite - true if SQL rewrites should also be explained
   *   
   */
  public void allowSqlRewrite(boolean allowSqlRewrite)
  {
    m_serviceHandle.allowSqlRewrite(allowSqlRewrite);
  }

  /******************************************************************************
   * 
   * allowSqlRewrite
   * 
   * Summary:
   *    returns true if SQL rewrites should also be explained, false otherwise
   *    
   * Returns: allowSqlRewrite - true if SQL rewrites should also be explained
   * 
   */
  public boolean allowSqlRewrite()
  {
    return m_serviceHandle.allowSqlRewrite();
  }

  /******************************************************************************
   * 
   * qualificationUserId
   * 
   * Summary:
   *    set user id for choice of SQL to be explained
   *    
   * Parameter:
   *   userId - id of user who owns SQL to be explained
   *   
   */
  public void qualificationUserId(int userId)
  {
    m_serviceHandle.qualificationUserId(userId);
  }

  /******************************************************************************
   * 
   * qualificationUserId
   * 
   * Summary:
   *    return currently set user id qualification
   *    
   * Returns: user id qualification
   * 
   */
  public int qualificationUserId()
  {
    return m_serviceHandle.qualificationUserId();
  }

  /******************************************************************************
   * 
   * qualificationUser
   * 
   * Summary:
   *    set user name for choice of SQL to be explained
   *    
   * Parameter:
   *   user - name of user who owns SQL to be explained
   *   
   */
  public void qualificationUser(String user)
  {
    m_serviceHandle.qualificationUser(user);
  }

  /******************************************************************************
   * 
   * qualificationUser
   * 
   * Summary:
   *    return currently set user name qualification
   *    
   * Returns: user name qualification
   * 
   */
  public String qualificationUser()
  {
    return m_serviceHandle.qualificationUser();
  }

  /******************************************************************************
   * 
   * outlineCategory
   * 
   * Summary:
   *    set category name for SQL outlines
   *    
   * Parameter:
   *   category - category name  for SQL outlines
   *   
   */
  public void outlineCategory(String category)
  {
    m_serviceHandle.outlineCategory(category);
  }

  /******************************************************************************
   * 
   * outlineCategory
   * 
   * Summary:
   *    return currently set category name for SQL outlines
   *    
   * Returns: category name for SQL outlines
   * 
   */
  public String outlineCategory()
  {
    return m_serviceHandle.outlineCategory();
  }

  /*
   * planTableValidationPolicy
   * 
   * set PlanTable validation policy for this session
   * 
   */
  public void planTableValidationPolicy(PlanTablePolicy planTablePolicy)
  {
    m_serviceHandle.planTableValidationPolicy(planTablePolicy);
  }
  
  /*
   * planTableValidationPolicy
   * 
   * return PlanTable validation policy
   * 
   */
  public PlanTablePolicy planTableValidationPolicy()
  {
    return m_serviceHandle.planTableValidationPolicy();
  }

  /******************************************************************************
   * 
   * explainPlan
   * 
   * Summary:
   *    explain the currently set SQL statement
   *    
   * Returns: explain plan content
   * 
   */
  public SqlExplainPlanContent explainPlan()
  {
    // Unlike the other explain methods, this one declares no checked exceptions.
    return m_serviceHandle.explainPlan();
  }

  /******************************************************************************
   * 
   * explainSql
   * 
   * Summary:
   *    explain the currently set SQL statement
   *    
   * Returns: explain plan content
   * 
   */
  public SqlExplainPlanContent explainSql() 
      throws SimpleRecoverableException, SystemException
  {
    return m_serviceHandle.explainSql();
  }

  /******************************************************************************
   * 
   * explainGenericSql
   * 
   * Summary:
   *    explain the specified SQL text
   *    
   * Parameter:
   *    sql - SQL text to explain
   *    
   * Returns: explain plan content
   * 
   */
  public SqlExplainPlanContent explainGenericSql(String sql) 
      throws SimpleRecoverableException, SystemException
  {
    return m_serviceHandle.explainGenericSql(sql);
  }

  /******************************************************************************
   * 
   * explainSharedSql
   * 
   * Summary:
   *   explain the SQL specified by the address and hashValue
   *   
   * Parameter:
   *    address - statement address
   *    hashValue - statement hash value
   *    user - user name
   *    
   * Returns: explain plan content
   * 
   */
  public SqlExplainPlanContent explainSharedSql(
      String address, String hashValue, String user)
      throws SimpleRecoverableException, SystemException
  {
    // This takes the same three arguments as explainSpecificSql but maps to a different server
    // operation.
    return m_serviceHandle.explainSharedSql(address, hashValue, user);
  }

  /******************************************************************************
   * 
   * explainSpecificSql
   * 
   * Summary:
   *    explain the SQL specified by the address and hashValue
   *    
   * Parameter:
   *    address - statement address
   *    hashValue - statement hash value
   *    
   * Returns: explain plan content
   * 
   */
  private SqlExplainPlanContent explainSpecificSql(
      String address, String hashValue)
      throws SimpleRecoverableException, SystemException
  {
    return explainSpecificSql(address, hashValue);
  }

  /******************************************************************************
   * 
   * explainSpecificSql
   * 
   * Summary:
   *    explain the SQL specified by the address and hashValue
   *    
   * Parameter:
   *    address - statement address
   *    hashValue - statement hash value
   *    user - user name
   *    
   * Returns: explain plan content
   * 
   */
  public SqlExplainPlanContent explainSpecificSql(
      String address, String hashValue, String user)
      throws SimpleRecoverableException, SystemException
  {
    return m_serviceHandle.explainSpecificSql(address, hashValue, user);
  }

  /******************************************************************************
   * 
   * explainSessionCursorSql
   * 
   * Summary:
   *   explain SQL statement from (cursor fetched) session SQL Trace entry
   *   
   * Parameter:
   *   sid - session id
   *   serial - session serial
   *   addr - open cursor address
   *   hash - open cursor hash value
   *    
   * Returns: explain plan content
   * 
   */
  public SqlExplainPlanContent explainSessionCursorSql(
      String sid, String serial, String addr, String hash)
      throws SimpleRecoverableException, SystemException
  {
    // All four identifiers are passed to the server as strings, unchanged.
    return m_serviceHandle.explainSessionCursorSql(sid, serial, addr, hash);
  }

  /******************************************************************************
   * 
   * explainSpecificSqlId
   * 
   * Summary:
   *    explains a specific SQL statement
   *    
   * Parameter:
   *   sid - SQL id of statement to be explained
   *   cid - child number
   *   user - user who owns the SQL
   * 
   * Returns: explain plan content
   * 
   */
  public SqlExplainPlanContent explainSpecificSqlId(
      String sid, int cid, String user)
      throws SimpleRecoverableException, SystemException
  {
    // Here sid is a SQL id, not the session id that explainSessionCursorSql takes.
    return m_serviceHandle.explainSpecificSqlId(sid, cid, user);
  }

  /******************************************************************************
   * 
   * explainCursorSql
   * 
   * Summary:
   *   explain SQL from open cursor identified by address, hash value,
   *   user and child number
   *   
   * Parameter:
   *   addr - open cursor address
   *   hash - open cursor hash value
   *   user - user id of query owner
   *   cid  - child number
   *    
   * Returns: explain plan content
   * 
   */
  public SqlExplainPlanContent explainCursorSql(
      String addr, String hash, String user, int cid)
      throws SimpleRecoverableException, SystemException
  {
    // The child number comes last here, whereas explainSpecificSqlId takes it second.
    return m_serviceHandle.explainCursorSql(addr, hash, user, cid);
  }

  /******************************************************************************
   * 
   * getTooltips
   * 
   * Summary:
   *   get plan table tooltips for XPlan viewer
   *   
   * Parameter:
   *   planTableIds - array of plan table ids
   * 
   * Returns: array of plan table tooltips
   * 
   */
  public XPlanStepDetail[] getTooltips(int[] planTableIds) 
      throws SimpleRecoverableException, SystemException
  {
    // The ids are sent as given, and the detail array comes back from the server.
    return m_serviceHandle.getTooltips(planTableIds);
  }

  //------------------------------
  // SqlExplainClientCbOperations methods
  //------------------------------

  /******************************************************************************
   * 
   * planTableCallback
   * 
   * Summary:
   *    CORBA client callback - PlanTable policy, always UPGRADE
   *    
   */
  public PlanTablePolicy planTableCallback() throws SimpleRecoverableException
  {
    // The policy is fixed, so the client is never asked and the server may upgrade the plan table.
    return PlanTablePolicy.UPGRADE;
  }

  /******************************************************************************
   * 
   * userQualifCallback
   * 
   * Summary:
   *    CORBA client callback - choose one of the presented qualification options
   *    
   * Parameter:
   *   qualifications - the available qualification options
   *   
   * Returns the choice made by the client callback
   * 
   */
  public String userQualifCallback(String[] qualifications) throws SimpleRecoverableException
  {
    // This is forwarded to the ClientCallback given to the constructor.
    return m_callback.chooseOne(qualifications);
  }

  /******************************************************************************
   * 
   * altLoginCallback
   * 
   * Summary:
   *    CORBA client callback - no alternate login, returns null
   *    
   */
  public VxxTargetCredentials altLoginCallback() throws SimpleRecoverableException
  {
    // Returns null, meaning no alternate credentials are offered.
    return null;
  }

  //------------------------------
  // public methods
  //------------------------------
  /*
   * initialize
   * 
   * initialization before service handle object is useable
   * 
   */
  public void initialize()
  {
    if (TraceUtility.ON)
    {
      TraceUtility.info("Initializing (remote) service handle.");
    }

    // The tie is null after finalize, so calling initialize again does nothing.
    if (m_tieObj != null)
    {
      EMClient.ORB().register(m_tieObj);

      if (TraceUtility.ON)
      {
        TraceUtility.debug("(CORBA client callback registration complete.)");
      }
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
    if (TraceUtility.ON)
    {
      TraceUtility.info("Finalizing (remote) service handle.");
    }
   
    if (m_tieObj != null)
    {
      EMClient.ORB().deregister(m_tieObj);
      // The tie is cleared so that a second finalize does not deregister it again.
      m_tieObj = null;

      if (TraceUtility.ON)
      {
        TraceUtility.debug("(CORBA client callback deregistration complete.)");
      }
    }
  }

}
