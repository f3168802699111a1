/*
 * A cache operation that modifies one data file through the cache's client. Its start, success and
 * failure messages name the file's full path and the cache.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vbo.vboIcache.VboRequestCompleteListener;

class VtoChangeDiskOperation extends VtoCacheOperation implements VtoOperation {
    
  private VtoDataFile m_datafile;
    
  public VtoChangeDiskOperation(VtoMEClient c, VtoDataFile df) {
    super(c);
    m_datafile = df;
  }
    
  public String reportFailure(String reason) {
    return VtoMessage.getMessage("2205", new Object[]{m_datafile.getFullFileName(), m_cacheName, reason});
  }

  public String reportSuccess() {
    return VtoMessage.getMessage("2204", new Object[]{m_datafile.getFullFileName(), m_cacheName});
  }

  public String reportStarting() {
    return VtoMessage.getMessage("2203", new Object[]{m_datafile.getFullFileName(), m_cacheName});
  }

  /**
   * The outcome is passed to completionListener by modifyDatafile rather than returned from this
   * method.
   */
  public void performOperation(VboRequestCompleteListener completionListener) {
    m_meClient.modifyDatafile(m_datafile, completionListener);
  }
  
  /**
   * Returns an empty array, so this operation adds no lines to a summary.
   */
  public String[] getSummaryDescription() {
    return new String[0];
  }
  
}
