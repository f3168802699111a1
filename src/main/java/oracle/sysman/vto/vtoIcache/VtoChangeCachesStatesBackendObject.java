/*
 * Builds a worklist that changes the run state of every selected cache. Each cache gets a login
 * operation followed by a start, pause or stop operation, chosen by the state code 0, 1 or 2. The
 * constructor selects from the connectable caches and then creates the worklist, with m_state
 * already assigned.
 */
package oracle.sysman.vto.vtoIcache;

import java.util.Enumeration;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxIcache.VxxInternalException;

public class VtoChangeCachesStatesBackendObject extends VtoMultipleCachesBackendObject {    
  private int m_state;
    
  public VtoChangeCachesStatesBackendObject(int state, VdbIDLSession session) {
    super(session);
    m_state = state;
    buildSelectedCacheList(getConnectableCacheList());
    createWorklist();
  }
    
  /**
   * An unknown state throws internal exception 0706 with that value when the first cache is
   * processed. If no caches are selected, nothing is thrown.
   */
  protected void generateWorklist(VtoWorkList w) {
    Enumeration e = getSelectedCaches().elements();
    while (e.hasMoreElements()) {
      VtoMEClient c = (VtoMEClient)e.nextElement();
      w.addOperation(c, new VtoLoginOperation(c));
            
      switch (m_state) {
        case 0:
          w.addOperation(c, new VtoStartCacheOperation(c));
          break;
        case 1:
          w.addOperation(c, new VtoPauseCacheOperation(c));
          break;
        case 2:
          w.addOperation(c, new VtoStopCacheOperation(c));
          break;
        default:
          Object[] args = {String.valueOf(m_state)};
          throw new VxxInternalException("0706", args);
      }
    }
        
  }
    
}
