/*
 * Removing one table from the cache is one queued operation. The start, success and failure
 * reports use fixed message keys filled with the table name and cache name, and the failure report
 * adds the error text. The summary contains only the table.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;
import oracle.sysman.vxx.vxxIcache.VxxObjectName;

public class VtoRemoveTableOperation extends VtoCacheOperation
  implements VtoOperation
{
  public VtoRemoveTableOperation(VtoMEClient meClient, 
                                 VxxObjectName tableName)
  {
    super(meClient);
    
    m_tableName = tableName;
  }

  public String reportFailure(String errMsg)
  {
    return VtoMessage.getMessage("1408", 
                                 new Object[] {m_tableName, m_cacheName, errMsg});
  }

  public String reportSuccess()
  {
    return VtoMessage.getMessage("1407", 
                                 new Object[] {m_tableName, m_cacheName});
  }

  public String reportStarting()
  {
    return VtoMessage.getMessage("1406", 
                                 new Object[] {m_tableName, m_cacheName});
  }

  /**
   * The client is given the completion listener, which is told the result when the removal
   * finishes.
   */
  public void performOperation(VboRequestCompleteListener completeListener)
  {
    m_meClient.removeTableFromCache(m_tableName, completeListener);
  }

  /**
   * Always returns a one-element array naming the table.
   */
  public String[] getSummaryDescription()
  {
    String[] ss = new String[1];

    ss[0] = VtoMessage.getMessage("1505", new Object[] {m_tableName});

    return ss;
  }

  /* ----------------- Members ---------------- */
  private VxxObjectName m_tableName;
}
