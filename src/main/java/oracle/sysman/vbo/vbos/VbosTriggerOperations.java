package oracle.sysman.vbo.vbos;

/**
 * Operations for object:  VbosTrigger.  This class contains the
 * Java mapping of operations associated with oracle.sysman.vbo.vbos.VbosTrigger
 *
@nomac
 */
public interface VbosTriggerOperations extends oracle.sysman.vbo.vbos.VbosSchemaObjectOperations {
  /**
   * Get On Schema
   */
  java.lang.String getOnSchema ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set On Schema
   */
  void setOnSchema (java.lang.String _onSchema)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get On Table
   */
  java.lang.String getOnTable ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set On Table
   */
  void setOnTable (java.lang.String _onTable)
    throws 
      oracle.sysman.vbo.VboInsufficientInitException,
      oracle.sysman.vbo.VboInitFailureException;

  /**
   * Get Object Type
   */
  java.lang.String getObjectType ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set Object Type
   */
  void setObjectType (java.lang.String _objectType)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get Events
   */
  java.lang.String[] getEvents ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set Events
   */
  void setEvents (java.lang.String[] _events)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Is this trigger replaced
   */
  boolean isReplaced ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set this trigger to be replaced
   */
  void setReplace (boolean _replace)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Is this Trigger Enabled
   */
  boolean isEnabled ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Enable or Disable this trigger
   */
  void setEnable (boolean _enable)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get Trigger Body
   */
  java.lang.String getTriggerBody ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set Trigger Body
   */
  void setTriggerBody (java.lang.String _triggerBody)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get Before After InsteadOf
   */
  short getBeforeAfterInsteadof ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set Before After InsteadOf
   */
  void setBeforeAfterInsteadof (short _beforeAfterInsteadof)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Is This Trigger fired on Insert
   */
  boolean isInsert ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set this Trigger to be fired on Insert
   */
  void setInsert (boolean _insert)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Is This Trigger fired on Delete
   */
  boolean isDelete ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set this Trigger to be fired on Delete
   */
  void setDelete (boolean _delete)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Is this Trigger fired on UPDATE
   */
  boolean isUpdate ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set this Trigger to be fired on UPDATE
   */
  void setUpdate (boolean _update)
    throws 
      oracle.sysman.vbo.VboInsufficientInitException,
      oracle.sysman.vbo.VboInitFailureException;

  /**
   * Does On Update Columns need to be refershed
   */
  boolean doesOnUpdateColsNeedReferesh ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set this  On Update Columns to be refershed when  onUpdCol_Ds cache set . OR
   * set when it  need to be Refreshed
   */
  void setOnUpdateColsNeedReferesh (boolean _onUpdateColNeedReferesh)
    throws 
      oracle.sysman.vbo.VboInsufficientInitException,
      oracle.sysman.vbo.VboInitFailureException;

  /**
   * Get On Update Columns
   */
  oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn[] getOnUpdColumns ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set the  On Update  Column attribute to Fire Trigger
   */
  void setColumnFireTrigger (short _columnUpdID, boolean _fireTrigger)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Is this trigger to be fired for Every Row Affected
   */
  boolean isForEachRow ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set this Trigger to be fired for Every Row Affected
   */
  void setForEachRow (boolean _forEachRow)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get OLD ref
   */
  java.lang.String getOldRef ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set OLD Ref
   */
  void setOldRef (java.lang.String _oldRef)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get New Ref
   */
  java.lang.String getNewRef ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set NEW Ref
   */
  void setNewRef (java.lang.String _newRef)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get Condition
   */
  java.lang.String getCondition ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set Condition
   */
  void setCondition (java.lang.String _condition)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get Trigger Status
   */
  java.lang.String getStatus ()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Compile this Trigger
   */
  void compile ()
    throws 
      oracle.sysman.vbo.VboInsufficientInitException,
      oracle.sysman.vbo.VboDataSourceUpdateException,
      oracle.sysman.vbo.VboInitFailureException;

  /**
   * Get Errors
   */
  oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError[] getErrors ()
    throws oracle.sysman.vbo.VboInsufficientInitException;
}
