package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfo;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureParameter;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Operations that can be executed on a Capture in Streams
 */

public interface VbolCaptureOperations extends VboDBObjectOperations {

 // This collection of get/set methods represent the attribute methods in the
  // VbolCaptureOperations Interface
  public String getCaptureName();
  // Sets the Capture Name.
  public void setCaptureName(String captureName);

  public String getQueueName() throws VboInsufficientInitException;
  public void setQueueName(String queueName) throws VboInsufficientInitException;

  public String getQueueSchema() throws VboInsufficientInitException;
  public void setQueueSchema(String queueSchema) throws VboInsufficientInitException;


  public String getRuleSetName() throws VboInsufficientInitException;
  public void setRuleSetName(String ruleSetName) throws VboInsufficientInitException;

  public String getRuleSetOwner() throws VboInsufficientInitException;
  public void setRuleSetOwner(String ruleSetOwner) throws VboInsufficientInitException;

  public String getStatus() throws VboInsufficientInitException;

  public void enableCaptureProcess(boolean e)
  throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;

  public String getProcessNumber() throws VboInsufficientInitException ;

  public String getsessionID() throws VboInsufficientInitException ;
  public String getSessSerialNumber() throws VboInsufficientInitException;

  /**
   * @return true - if Capture exist and enabled.
   */
  public boolean isCaptureActive() throws VboInsufficientInitException ;

  public void refreshStatus() throws VboInitFailureException;

  // False if database is not in archivelog mode
  public boolean isArchivelogMode();

  public String getState() throws VboInsufficientInitException ;
  public String getHighestProcessedSCN() throws VboInsufficientInitException;

  public String getTotalAdminMsgs() throws VboInsufficientInitException ;
  public String getTotalMsgsReceived() throws VboInsufficientInitException ;
  public String getTotalMsgsEnqueued() throws VboInsufficientInitException ;
  public String getTotalBytesReceived() throws VboInsufficientInitException ;
  public String getTotalBytesEnqueued() throws VboInsufficientInitException ;

   public void refreshCaptureStatistics() throws VboInsufficientInitException,
                                                VdbSQLException,
                                                VdbLostConnectionException;

  /** Get all of the Capture rule objects associated with this Capture
   * @return An array of rule objects organized by schema and object name
   */
  public VbolRuleObject[] getCaptureRuleObjects() throws VboInsufficientInitException;

  public VbolRule[] getCaptureRules() throws VboInsufficientInitException;

  public void deleteRules(String schemaName,
                          String objectName,
                          ObjectType objectType,
                          String ruleSetOwner,
                          String ruleSetName) throws VboInsufficientInitException ;

  /**
   * @return Reference to the statistics object.
   */
  public VbolCaptureInfo getCaptureStatistics() throws VboInsufficientInitException ;

  // Handles the initialization of the statistics data
  public void initializeStatistics()  throws VboInitFailureException ;

  /** Get all of the Capture parameters.
   * @return An array of capture parameters: { name,value }
   */
  public VbolCaptureParameter[] getAllCaptureParameters() throws VboInsufficientInitException;

  /**
   * Set a capture parameter.
   * @param String name the name of the parameter to set.
   * @param String value the new value of the parameter to set.
   */
  public void setParameter(String name, String value) throws VboInsufficientInitException ;

}
