/*
 * Pausing the cache is one queued operation. The three reports fill fixed message keys with the
 * cache name, and the failure report adds the error text. performOperation hands the completion
 * listener to the client so that the requestor can go on when the pause finishes.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

public class VtoPauseCacheOperation extends VtoCacheOperation
  implements VtoOperation
{
  public VtoPauseCacheOperation(VtoMEClient meClient)
  {
    super(meClient);
  }

  public String reportFailure(String errMsg)
  {
    return VtoMessage.getMessage("2908", 
                                 new Object[] {m_cacheName, errMsg});
  }

  public String reportSuccess()
  {
    return VtoMessage.getMessage("2907", 
                                 new Object[] {m_cacheName});
  }

  public String reportStarting()
  {
    return VtoMessage.getMessage("2906", 
                                 new Object[] {m_cacheName});
  }

  public void performOperation(VboRequestCompleteListener completeListener)
  {
      // State 1 pauses the cache
      m_meClient.setState(1, completeListener);
  }

  /**
   * An empty array, so this operation adds no lines to a summary.
   */
  public String[] getSummaryDescription()
  {
    return new String[0];
  }
}
