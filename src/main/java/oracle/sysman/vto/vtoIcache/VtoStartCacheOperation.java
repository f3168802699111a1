package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

/**
 * Represents an operation which starts the cache
 */
public class VtoStartCacheOperation
  extends VtoCacheOperation
  implements VtoOperation
{

  public VtoStartCacheOperation(VtoMEClient meClient)
  {
    super(meClient);
  }

  /**
   * Gets a failure message.
   */
  public String reportFailure(String errorMessage)
  {
    // The cache name fills the first message argument and the error text fills the second.
    return VtoMessage.getMessage("2902",
                                 new Object[] { m_cacheName, errorMessage });
  }

  /**
   * Gets a success message.
   */
  public String reportSuccess()
  {
    return VtoMessage.getMessage("2901", new Object[] { m_cacheName });
  }

  /**
   * Gets a starting message.
   */
  public String reportStarting()
  {
    return VtoMessage.getMessage("2900", new Object[] { m_cacheName });
  }

  /**
   * Performs this operation.
   */
  public void performOperation(VboRequestCompleteListener listener)
  {
    // The outcome is reported through listener. This operation differs from the stop operation
    // only in the state value and message ids.
    m_meClient.setState(0, listener);
  }

  /**
   * Gets a description of this object for use on the summary page.
   */
  public String[] getSummaryDescription()
  {
    // An empty array means this operation adds no lines to the summary page.
    return new String[0];
  }
}
