/*
 * Tie that passes each client callback straight to a SqlExplainClientCbOperations delegate and
 * returns or throws whatever it does. Only the one-argument constructor sets that delegate, so an
 * instance built without it has null _impl and cannot serve calls.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vxx.VxxTargetCredentials;

public class _tie_SqlExplainClientCb extends _SqlExplainClientCbImplBase {
    //	constructors
    public _tie_SqlExplainClientCb() {
    }

    public _tie_SqlExplainClientCb(SqlExplainClientCbOperations delegate) {
        this._impl = delegate;
    }

    public PlanTablePolicy planTableCallback() throws SimpleRecoverableException {
        return _impl.planTableCallback();
    }

    /**
     * The id array is passed to the delegate as the same reference.
     */
    public String userQualifCallback(String[] id) throws SimpleRecoverableException {
        return _impl.userQualifCallback(id);
    }

    public VxxTargetCredentials altLoginCallback() throws SimpleRecoverableException {
        return _impl.altLoginCallback();
    }

    public SqlExplainClientCbOperations _delegate() {
        return _impl;
    }

    //	Private data
    private SqlExplainClientCbOperations _impl;
}
