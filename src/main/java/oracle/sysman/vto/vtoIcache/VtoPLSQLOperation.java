/*
 * Produces the progress and summary text for an operation on one PL/SQL object, selecting each
 * message key from label arrays passed in by the caller. Each array is indexed by the object's
 * type number, so one class serves every object type. The object's name and type are read once in
 * the constructor. The class is abstract.
 */
package oracle.sysman.vto.vtoIcache;

import oracle.sysman.vxx.vxxIcache.VxxObjectName;

/*
 * This class issues a PL/SQL operation (object) and handles the completion
 * of the operation.
 */
abstract public class VtoPLSQLOperation extends VtoCacheOperation
  implements VtoOperation {
  /******************
   * Class Methods
   ******************/

  public VtoPLSQLOperation(VtoMEClient meClient, VxxObjectName name,
                                 String[] startLabelNames,
                                 String[] successLabelNames,
                                 String[] failureLabelNames,
                                 String[] summaryLabelNames) {
    super(meClient);

    // The name is kept as a string and the type as an int, so later reports do not depend on the
    // name object.
    m_objectName = name.toString();
    m_objectType = name.getType();
    m_startMessages = startLabelNames;
    m_successMessages = successLabelNames;
    m_failureMessages = failureLabelNames;
    m_summaryMessages = summaryLabelNames;
  }

  /**
   * Each label array must have an entry at index m_objectType, or an
   * ArrayIndexOutOfBoundsException is thrown. The message arguments are the object name, the cache
   * name inherited from VtoCacheOperation, and then the error text.
   */
  public String reportFailure(String errMsg) {
    Object[] os = new Object[] {
       m_objectName, m_cacheName, errMsg};
    return VtoMessage.getMessage(m_failureMessages[m_objectType], os);
    }

  public String reportSuccess() {
    Object[] os = new Object[] {
       m_objectName, m_cacheName};
    return VtoMessage.getMessage(m_successMessages[m_objectType], os);
  }

  public String reportStarting() {
    Object[] os = new Object[] {
       m_objectName, m_cacheName};
    return VtoMessage.getMessage(m_startMessages[m_objectType], os);
  }

  /**
   * Always returns a one-element array that names only the object, not the cache.
   */
  public String[] getSummaryDescription() {
    Object[] os = new Object[] {
       m_objectName};
    String[] ss = new String[] {
       VtoMessage.getMessage(m_summaryMessages[m_objectType], os)};
    return ss;
  }

  /* ----------------- Members ---------------- */

  private String[] m_startMessages;
  private String[] m_successMessages;
  private String[] m_failureMessages;
  private String[] m_summaryMessages;
  private String m_objectName;
  private int m_objectType;
}

/***** end VtoPLSQLOperation *****/
