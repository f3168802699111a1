/*
 * Hands out explain plan sessions for a database target, given a client callback and the target's
 * credentials, and releases them; only opening can fail recoverably, while both operations may
 * raise SystemException.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.ClientCallback;
import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Opens and closes explain plan sessions on a database.
 */
public interface SqlExplainSessionFactory
{
  public SqlExplainSession openSession(ClientCallback clientCb, VdnTargetItem targetItem,
                                       VxxTargetCredentials targetCredentials)
    throws SimpleRecoverableException, SystemException;

  public void closeSession(SqlExplainSession session) throws SystemException;
}
