package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

/******************************************************************************
 *
 * SqlExplainServerOperations
 * 
 * The SQL Explain VD service methods.
 */
public interface SqlExplainServerOperations
  {
    /**
     * 
     * registerClient
     *
     *    registers a remote client session with the SQL Explain service
     *
     *
     * @param  rcb  CORBA client callback object
     * @param  oemKey  current session's OEM key 
     * @param  target  target item 
     * @param  dbCredentials  database credentials
     *
     * @return  SqlExplainServiceHandle
     */
    SqlExplainServiceHandle registerClient(
      SqlExplainClientCb rcb,
      VxxOEMKey oemKey,
      VdnTargetItem target,
      VxxTargetCredentials dbCredentials) 
      throws SimpleRecoverableException, SystemException;

    /**
     * 
     * deregisterClient
     *
     *    deregisters a remote client session 
     *
     *
     * @param  serviceSession  a session object 
     */
    void deregisterClient(SqlExplainServiceHandle serviceSession) 
      throws SystemException;

  } // interface SqlExplainServerOperations
