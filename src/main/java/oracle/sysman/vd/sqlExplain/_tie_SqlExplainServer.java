/*
 * Tie that passes registerClient and deregisterClient straight to a SqlExplainServerOperations
 * delegate and returns or throws whatever it does, so all registration logic lives in that
 * delegate. Only the one-argument constructor sets the delegate; the no-argument constructor
 * leaves _impl null.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vc.sqlPerf.SystemException;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;

public class _tie_SqlExplainServer extends _SqlExplainServerImplBase {
    //	constructors
    public _tie_SqlExplainServer() {
    }

    public _tie_SqlExplainServer(SqlExplainServerOperations delegate) {
        this._impl = delegate;
    }

    public SqlExplainServiceHandle registerClient(SqlExplainClientCb client_cb, VxxOEMKey target_uid, VdnTargetItem
            target_instance, VxxTargetCredentials credentials)
            throws SimpleRecoverableException, SystemException {
        // The arguments reach the delegate in the same order, and the handle it returns goes back
        // to the caller as is.
        return _impl.registerClient(client_cb, target_uid, target_instance, credentials);
    }

    public void deregisterClient(SqlExplainServiceHandle client_handle)
            throws SystemException {
        _impl.deregisterClient(client_handle);
    }

    public SqlExplainServerOperations _delegate() {
        return _impl;
    }

    //	Private data
    private SqlExplainServerOperations _impl;
}
