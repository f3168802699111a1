package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;

/**
 * Server-side tie for a replication group object that forwards each operation one-to-one to _impl.
 * It holds no state beyond that reference, and results and exceptions from the target pass back
 * unchanged.
 */
public class _tie_VbolRepGrpObj
	extends _VbolRepGrpObjImplBase
{
	/**
	  *	The delegation (tie) target for all operations.
	  */
	private VbolRepGrpObjOperations _impl;

	/**
	  *	Constructor for a tie without associated implementation.
	  */
	public _tie_VbolRepGrpObj()
	{
	}

	/**
	  *	Constructor for an associately tied implementation.
	  *	@param impl delegation target for all operations.
	  */
	public _tie_VbolRepGrpObj(VbolRepGrpObjOperations impl)
	{
		// This constructor is the only place in this class where _impl is set. Without it the
		// field stays null, and every forwarding method throws NullPointerException.
		this._impl = impl;
	}


  public  String getGroupName ()
    {
        // Unlike most getters here it declares no checked exceptions, so a failure in the
        // implementation can surface only as an unchecked one.
        return _impl.getGroupName();
    }

	public String getStatus() 
    throws oracle.sysman.vdb.VdbSQLException,
    oracle.sysman.vdb.VdbLostConnectionException
   {
       // Status and generation status are forwarded as two separate calls. Neither is derived from
       // the other here.
       return _impl.getStatus();
   }

	public String getGenerationStatus() 
     throws oracle.sysman.vdb.VdbSQLException, 
     oracle.sysman.vdb.VdbLostConnectionException
   {
       // Declares the same two database exceptions as getStatus and forwards them unchanged.
       return _impl.getGenerationStatus();
   }

  /**
    * gets a true if replication is on and false if replication is off
    */
  public  boolean getIsReplicationActive ()
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException,
           oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIsReplicationActive();
    }

  /**
    * sets a true if replication is on and false if replication is off
    */
  public  void setReplicationActive (boolean active)
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.setReplicationActive(active);
    }

  /**
    *  Gets the user amended remark field
    */
  public  String getRemark ()
   throws oracle.sysman.vbo.VboInsufficientInitException
   {
       return _impl.getRemark();
   }

  /**
    *  	Set the remark field
    */
  public  void setRemark (String remark)
   throws oracle.sysman.vbo.VboInsufficientInitException
   {
       _impl.setRemark(remark);
   }

  public  String getStringType ()
   throws oracle.sysman.vbo.VboInsufficientInitException
   {
       // getStringType and getType are answered independently by the implementation. This tie does
       // not convert between the string and the ObjectType.
       return _impl.getStringType();
   }

  public  ObjectType getType ()
   throws oracle.sysman.vbo.VboInsufficientInitException
   {
       return _impl.getType();
   }

  /**
    *  True if this object is in the Master Group
    *  False otherwise
    */
  public  boolean getIsMasterGroupObject ()
   {
       // The master-group and snapshot-group flags come from separate calls. Nothing here makes
       // them mutually exclusive or requires one of them to be true.
       return _impl.getIsMasterGroupObject();
   }

  /**
    *  True if this is a Snapshot Group Object
    *  False Otherwise
    */
  public  boolean getIsSnapshotGroupObject ()
   {
     return _impl.getIsSnapshotGroupObject();
   }

	public boolean isQuiesceRequired(boolean a_fStopReplication) 
     throws oracle.sysman.vdb.VdbSQLException,
     oracle.sysman.vdb.VdbLostConnectionException
   {
       // The answer depends on a_fStopReplication only through the implementation, which receives
       // the flag unchanged.
       return _impl.isQuiesceRequired(a_fStopReplication);
   }

  public  String getSchemaName ()
   {
       return _impl.getSchemaName();
   }

  public  void setSchemaName (String schemaName)
   {
       // Unlike setRemark this setter declares no checked exception. Any validation of schemaName
       // happens in the implementation.
       _impl.setSchemaName(schemaName);
   }

  /**
    *	Returns the object name.
    */
  public  String getObjectName ()
    {
        return _impl.getObjectName();
    }

  /**
    * Returns current state of recording flag
    */
  public  boolean getRecording ()
   {
       return _impl.getRecording();
   }

  /**
    * Specifies whether operation is flagged for recording
    */
  public  void setRecording (boolean recordOps)
   {
       _impl.setRecording(recordOps);
   }

  /**
    * Returns the recording buffer associated with the object
    */
  public  String getRecordedOutput ()
   {
       return _impl.getRecordedOutput();
   }

  /**
    * Gets Oracle date format mask
    */

  public  String getOracleDateFormat ()
   {
       return _impl.getOracleDateFormat();
   }

  /**
    *	Sets the object name.
    */
  public  void setObjectName (String newObjectName)
    {
        _impl.setObjectName(newObjectName);
    }

  /**
    * Specifies the global name associated with the database or instance
    */
  public  String getGlobalName ()
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getGlobalName();
    }

  /**
    * executes a PL/SQL  block
    */
  public  void doPLSQL (String text)
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
    {
        _impl.doPLSQL(text);
    }

  /**
    * Gets the SQL text of the object
    */
  public  String getSQLText ()
   throws oracle.sysman.vbo.VboInsufficientInitException
   {
       return _impl.getSQLText();
   }

  /**
    * Gets 'definition text' of object
    */
  public  String getDefinitionText ()
   throws oracle.sysman.vbo.VboInsufficientInitException
   {
       return _impl.getDefinitionText();
   }

  /**
    * Tests LOB-related functionality of driver.
    */
  public  String doLOBTest ()
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.doLOBTest();
    }

  /**
    * Specifies the name of the database
    */
  public  String getDBName ()
    {
        return _impl.getDBName();
    }

  /**
    * Specifies the username associated with the object
    */
  public  String getDBUsername ()
 {
        return _impl.getDBUsername();
    }

  /**
    * Gets database major/minor version
    */
  public  String getDBVersion ()
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getDBVersion();
    }

  /**
    * Compares major/minor version
    */
  public  int compareDBVersionTo (String newVersion)
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.compareDBVersionTo(newVersion);
    }

  /**
    * Tells whether a database product option is available
    */
  public  boolean getDBProductOption (String optionName)
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.getDBProductOption(optionName);
    }

  /**
    * Sets list of objects that should be included in query results.
    * Overrides previous settings.
    */
   public  void setObjectList (String [] objectList) {
       // The array reference is handed on without a copy.
       _impl.setObjectList(objectList);
   }

  /**
    * Tells whether the object is in batch update mode
    */
  public  boolean isBatchUpdateMode ()
   {
       return _impl.isBatchUpdateMode();
   }

  /**
    * Executes query
    */
  public  String [][] executeQuery (String queryString)
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.executeQuery(queryString);
    }

  /**
    * Executes query with binds
    */
  public  String [][] executeQueryWithBinds (String queryString, String [] binds)
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
    {
        return _impl.executeQueryWithBinds(queryString,binds);
    }

  /**
    *	Validates the object.
    */
  public  void doValidate ()
    throws oracle.sysman.vbo.VboValidateException
    {
        _impl.doValidate();
    }

  /**
    * Tells whether a particular RDBMS option is supported
    */
  public  boolean isOptionSupported (short option)
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
  	{
        return _impl.isOptionSupported(option);
    }

  /**
    * See if user has SYSDBA privilege on oracle instance
    */
  public  int userHasSYSDBAPrivilege ()
   {
       return _impl.userHasSYSDBAPrivilege();
   }

  /**
    * See if user has additional prvs which excludes SYSDBA/INTERNAL/SYSOPER
    */
  public  boolean hasAdditionalDbappsPrivs ()
   {
       return _impl.hasAdditionalDbappsPrivs();
   }

  /**
    * Produces a report of the given type at the given output location.
    */
  public  String generateReport (int report_type, int location, String file_name, org.omg.CORBA.IntHolder result)
    throws oracle.sysman.vbo.VboInitFailureException
   {
       // result is a CORBA out holder. Its value field is set by the implementation and read by
       // the caller after return.
       return _impl.generateReport(report_type, location, file_name, result);
   }

  /**
    *	Passes the session information from the server to the object.
    */
  public  void setSession (oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session)
    {
        _impl.setSession(server, session);
    }

  /**
    *	Gets the session information from the object.
    */
  public  oracle.sysman.vdb.VdbCORBASession getCORBASession ()
    throws oracle.sysman.vbo.SessionNotFoundException
    {
        return _impl.getCORBASession();
    }


  /**
    *	Initializes the object.
    */
  public  void init (int depth)
    throws oracle.sysman.vbo.VboInitFailureException
    {
        // The vbo family (init, reinit, updateDataSource, removeFromDataSource) and the emSDK
        // family (initialize, reinitialize, commit, remove) are forwarded independently. Each
        // reaches only its own method on the target.
        _impl.init(depth);
    }

  /**
    *	Reinitializes the object.
    */
  public  void reinit ()
    throws oracle.sysman.vbo.VboInitFailureException
    {
        _impl.reinit();
    }

  /**
    *	Adds/updates the object in the data source.
    */
  public  void updateDataSource (boolean save)
    throws oracle.sysman.vbo.VboValidateException,
           oracle.sysman.vbo.VboDataSourceUpdateException,
           oracle.sysman.vbo.VboInsufficientInitException
    {
        _impl.updateDataSource(save);
    }

  /**
    *	Removes the object from the data source.
    */
  public  void removeFromDataSource ()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
    {
        _impl.removeFromDataSource();
    }

  /**
    *	Determines whether this has the same base VboObject
    *	as another.
    *	@param e VboObject to test against.
    *	@return true if this has same base VboObject as e.
    */
  public  boolean sameBaseObject (oracle.sysman.vbo.VboObject e)
    {
        return _impl.sameBaseObject(e);
    }

  /**
    *	Specifies whether diffs should use a simple method.
    */
  public  void useSimpleDiff (boolean useSimpleDiff)
    {
        _impl.useSimpleDiff(useSimpleDiff);
    }

  /**
    *	Specifies the modifications made to this object,
    *	since it was first initialized.
    *	@return Encoded modifications made to the object.
    */
  public  byte [] getObjectMods ()
    {
        return _impl.getObjectMods();
    }

  /**
    *	Applies modifications to the object,
    *	previously generated with getObjectMods.
    *	@param objMods Encoded modifications to apply to the object.
    *	@return Encoded modifications to the data source since objMods generated.
    */
  public  byte [] applyDiffs (byte [] objMods)
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
        // objMods and the returned array are passed by reference, with no copy in this tie.
        return _impl.applyDiffs(objMods);
    }

  /**
    *	Initializes the object.
    */
  public  void initialize (int options)
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        _impl.initialize(options);
    }

  /**
    *	Reinitializes the object.
    */
  public  void reinitialize ()
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        _impl.reinitialize();
    }

  /**
    *	Cancels all user modifications since load time.
    */
  public  void revert ()
    {
        _impl.revert();
    }

  /**
    *	Commits user modifications to the data source,
    *	optionally checking that the original data source information
    *	has not been changed.
    *	@param checkOriginal true if the original data source information
    *	should be checked to ensure it has not changed.
    */
  public  void commit (boolean checkOriginal)
    throws oracle.sysman.emSDK.adminObj.server.ValidateException,
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
           oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    {
        _impl.commit(checkOriginal);
    }

  /**
    *	Removes the object from the data source.
    */
  public  void remove ()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
    {
        _impl.remove();
    }

  /**
    * defines warning that is displayed in the UI
    * when user attempts to delete the object
    */
  public  String getRemoveWarning ()
   {
       return _impl.getRemoveWarning();
   }

  /**
    *	Determines if the object is in creation phase.
    */
  public  boolean isCreating ()
    {
        return _impl.isCreating();
    }

  /**
    *	Determines if the object has been modified,
    *	since initialization.
    */
  public  boolean isModified ()
    {
        return _impl.isModified();
    }

  /**
    *	Sets the object name.
    */
  public  void setName (String newName)
    {
        _impl.setName(newName);
    }

  /**
    *	Returns the object name.
    */
  public  String getName ()
    {
        return _impl.getName();
    }

  /**
    *	Determines whether this object matches some ServerObject with respect to the data source.
    * @return true if this Object matches the ServerObject parameter.
    */
  public  boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject soh)
    {
        return _impl.sameDataSourceObject(soh);
    }

  /**
    *	Cleans up resources associated with the object.
    */
  public  void cleanUp ()
    {
        // The target reference survives cleanUp, so further calls still reach the same
        // implementation.
        _impl.cleanUp();
    }

  public VbolRepGrpObjOperations _delegate()
  {
    // Returns the stored target, null after the no-argument constructor. Using it directly
    // bypasses this tie.
    return this._impl;
  }
}
