/*
 * Callbacks a client supplies: choosing a plan table policy, picking one of several given choices,
 * and providing alternate login credentials.
 */
package oracle.sysman.vd.sqlExplain;

import oracle.sysman.vc.sqlPerf.SimpleRecoverableException;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface SqlExplainClientCbOperations
{
    PlanTablePolicy planTableCallback()
            throws SimpleRecoverableException;
    String userQualifCallback(String choices[])
            throws SimpleRecoverableException;
    VxxTargetCredentials altLoginCallback()
            throws SimpleRecoverableException;
}
