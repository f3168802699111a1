package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;

/**
 * Server-side tie for the group interface that forwards each operation one-to-one to _impl. It
 * adds no checks, and checked exceptions from the target reach the caller unchanged.
 */
public class _tie_VbolRepGroup
	extends _VbolRepGroupImplBase
{
	/**
	  *	The delegation (tie) target for all operations.
	  */
	private VbolRepGroupOperations _impl;

	/**
	  *	Constructor for a tie without associated implementation.
	  */
	public _tie_VbolRepGroup()
	{
	}

	/**
	  *	Constructor for an associately tied implementation.
	  *	@param impl delegation target for all operations.
	  */
	public _tie_VbolRepGroup(VbolRepGroupOperations impl)
	{
		// This constructor is the only assignment of _impl in this class. With the no-argument
		// constructor it remains null, and any forwarded call throws NullPointerException.
		this._impl = impl;
	}


	public String [][] executeQueryWithBinds ( String queryString, String [] binds )
		throws oracle.sysman.vdb.VdbSQLException,
				oracle.sysman.vdb.VdbLostConnectionException 
	{
		// Query text and binds are passed through as a pair. Nothing here relates the bind count
		// to the query.
		return _impl.executeQueryWithBinds(queryString, binds);
	}

	public void removeAllObjects()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// The whole effect is decided by the implementation. A VboInsufficientInitException from
		// it propagates to the caller as is.
		_impl.removeAllObjects();
	}

	public void setCopyRows (String a_strObjectOwner, String a_strObjectName, RepObjType a_iRepObjectType, boolean a_fCopyRows)  
		throws oracle.sysman.vbo.VboInsufficientInitException 
	{
		// The target object is identified by owner, name and type together. The tie forwards all
		// four arguments without looking any of them up.
		_impl.setCopyRows(a_strObjectOwner, a_strObjectName, a_iRepObjectType, a_fCopyRows);
	}

	public void setUseExistingObject (String a_strObjectOwner, String a_strObjectName, RepObjType a_iRepObjectType, boolean a_fUseExistingObject)  
		throws oracle.sysman.vbo.VboInsufficientInitException 
	{
		// The arguments are the same owner, name and type triple as setCopyRows, here carrying the
		// use-existing flag. They are forwarded in the same order.
		_impl.setUseExistingObject(a_strObjectOwner, a_strObjectName, a_iRepObjectType, a_fUseExistingObject);
	}

  /**
    * Tells whether this is a master group
    */
  public  boolean getIsMaster ()
    throws oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getIsMaster();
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
        // Replication is switched on the target. Database and initialization exceptions raised
        // there pass straight through.
        _impl.setReplicationActive(active);
    }

 public  String getStatus ()
   throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException,
           oracle.sysman.vbo.VboInsufficientInitException
   {
       return _impl.getStatus();
   }

  /**
    * Returns the number of replication sites
    */
  public  int getCountRepSites ()
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException,
           oracle.sysman.vbo.VboInsufficientInitException
    {
        return _impl.getCountRepSites();
    }

  /**
    *  	Set the new name of this Replicated Group
    */
 public  void setGroupName (String newGroupName)
   throws oracle.sysman.vbo.VboInsufficientInitException
   {
			_impl.setGroupName(newGroupName);
   }


 public  String getSchemaComment ()
   throws oracle.sysman.vbo.VboInsufficientInitException
   {
			 return _impl.getSchemaComment();
   }

 public  void setSchemaComment (String newSchemaComment)
   throws oracle.sysman.vbo.VboInsufficientInitException
   {
			_impl.setSchemaComment(newSchemaComment);
   }

 public  VbolRepObject[] getRepObjects ()
   throws oracle.sysman.vbo.VboInsufficientInitException
   {
			 // The returned array is the implementation's own reference. This tie makes no copy.
			 return _impl.getRepObjects();
   }

 public  void setRepObjects (VbolRepObject[] newRepObjects)
   			throws oracle.sysman.vbo.VboInsufficientInitException
   {
			// The new array reference is handed on uncopied. Whether it replaces the previous set
			// or merges with it is up to the implementation.
			_impl.setRepObjects(newRepObjects);
   }

 public  void setObjectsRemoving (VbolRepObject[] vboRepObjectArray)
   			throws oracle.sysman.vbo.VboInsufficientInitException
   {
			// Marks objects for removal by passing the array reference as received. Nothing is
			// removed here.
			_impl.setObjectsRemoving(vboRepObjectArray);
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
    * Specifies the recording buffer associated with the object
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
       // The list is passed by reference. Which earlier settings it overrides is decided by the
       // implementation.
       _impl.setObjectList(objectList);
   }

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
  public  String generateReport (int report_type, int output_location, String file_name, org.omg.CORBA.IntHolder result)
    throws oracle.sysman.vbo.VboInitFailureException
   {
       // output_location sits in the same position as location in the sibling ties and is
       // forwarded in that slot. result is an out holder whose value the implementation sets.
       return _impl.generateReport(report_type, output_location, file_name, result);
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
        // init and initialize are forwarded separately, as are reinit/reinitialize and
        // updateDataSource/commit. The tie does not route one member of a pair to the other.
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
        // Both the incoming and returned arrays are passed by reference without copying.
        return _impl.applyDiffs(objMods);
    }

  /**
    *	Initializes the object.
    */
  public  void initialize (int depth)
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
    {
        // The parameter is named depth here, but it is the single int argument of initialize, the
        // slot the other ties call options.
        _impl.initialize(depth);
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
  public  void setName (String name)
    {
        _impl.setName(name);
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
        // _impl is not cleared after cleanUp, so later calls still go to the same target.
        _impl.cleanUp();
    }

  public VbolRepGroupOperations _delegate()
  {
    // Returns the stored target, possibly null. Calls on it skip this tie.
    return this._impl;
  }
}
