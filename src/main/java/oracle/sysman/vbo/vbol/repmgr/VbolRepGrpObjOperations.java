package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolSchemaObjectOperations;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Operations shared by replication group objects, exposed through the CORBA interface and
 * implemented by VbolRepGrpObjImpl subclasses.
 */
public interface VbolRepGrpObjOperations extends VbolSchemaObjectOperations
{
  
  /**
   * the name of the replication group to which the object belongs.
   */
  java.lang.String getGroupName();


  /**
   * status of the object's replication creation.
   */
  java.lang.String getStatus() throws VdbSQLException, VdbLostConnectionException;



  /**
   * get the generation status message.
   */
  java.lang.String getGenerationStatus() throws VdbSQLException, VdbLostConnectionException;



  /**
   * whether replication is active, and setting it active or not.
   */
  boolean getIsReplicationActive() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;
  /**
   * True resumes and false suspends master activity for the object's replication group; requires
   * the general attributes to be loaded.
   */
  void setReplicationActive(boolean bActive) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;
  

  /**
   * remark of the the object.
   */
  java.lang.String getRemark() throws VboInsufficientInitException;
  /**
   * Requires the general attributes to be loaded; the new remark is held in the object's current
   * attributes.
   */
  void setRemark(java.lang.String remark) throws VboInsufficientInitException;


  /**
   * get the string type of the object.
   */
  java.lang.String getStringType() throws VboInsufficientInitException;


  /** 
   * Returns the object type.   
   */
  ObjectType getType() throws VboInsufficientInitException;



  /**
   * return true if this replication object belongs to the master replication group in current session.
   */
  public boolean getIsMasterGroupObject();


  /**
   * return true if this replication object belongs to the snapshot replication group in current session.
   */
  public boolean getIsSnapshotGroupObject();
  
  /**
   * bResume selects the resume check or the suspend check. True means the master activity must be
   * suspended or resumed around the change.
   */
  public boolean isQuiesceRequired(boolean bResume) throws VdbSQLException, VdbLostConnectionException ;


} // VbolRepGrpObjOperations
