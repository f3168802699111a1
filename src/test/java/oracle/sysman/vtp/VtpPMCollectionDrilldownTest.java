package oracle.sysman.vtp;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Vector;

import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdRequest;

import org.junit.jupiter.api.Test;

/**
 * The performance manager's collection drilldown: looking up a class's request in a reused CP
 * session.
 */
class VtpPMCollectionDrilldownTest
{
  @Test
  void requestOfAnEarlierClassIsNotTakenForThisOne()
  {
    VtpPMCollectionDrilldown.CPsessionInfo cp = new VtpPMCollectionDrilldown.CPsessionInfo();
    cp.m_cpRequests = new Vector();
    cp.m_curCPRequest = new VtdRequest();

    assertFalse(VtpPMCollectionDrilldown.classCollected("m", new VtdClass(), cp));
    assertNull(cp.m_curCPRequest);
  }
}
