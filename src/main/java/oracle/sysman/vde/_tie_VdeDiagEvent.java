package oracle.sysman.vde;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vdiBaseComps.VdiNotificationPref;
import oracle.sysman.vdiBaseComps.VdiPermission;
import oracle.sysman.vdiBaseComps.VdiTaskTree;
import oracle.sysman.vdiBaseComps.VdiUserPrivilege;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxValidationException;

/**
 * tie mapping class for the VdeDiagEvent interface
 *
 * @see      oracle.sysman.vde._VdeDiagEventImplBase
 */
public class _tie_VdeDiagEvent extends _VdeDiagEventImplBase 
{
    /**
     * All state lives in this delegate. Every method below passes its arguments through unchanged
     * and returns the delegate's result as is, with no checking, caching or conversion, and any
     * exception propagates untouched. It is assigned only by the one-argument constructor.
     */
    private VdeDiagEventOperations _impl;

/**
 * default constructor
 */
    public _tie_VdeDiagEvent()
    {
        // Leaves _impl null. No method here checks it, so any forwarding call on an instance built
        // this way throws NullPointerException.
        super();
    }


/**
 * constructor delegating to the given implementation
 */
    public _tie_VdeDiagEvent(VdeDiagEventOperations del)
    {
        // del is stored without a null check, and the reference itself is kept rather than a copy.
        _impl = del;
    }

/**
 * Returns the plugin ID and name of the targets(s) for the event
 *
 * @return VdeTargetStatus[] object
 *
 */
    public VdeTargetStatus[] getTargetStatus ()
    {
        return _impl.getTargetStatus();
    }

/**
 * Retrieves all of the info for active (new/sent/ack) events,
 * subject to the specified filter
 *
 * @param targetType a String representing the target type. If empty, all
 * target types are queried
 * @param userID a VxxOEMKey representing the user principal. If empty, no user
 * check is performed
 *
 * @return VdbCachedResultSet object
 *
 */
    public VdbCachedResultSet getEventStatus (VxxOEMKey userID, String targetType) throws VxxSecurityException, VdbSQLException, VdbLostConnectionException
    {
        // Arguments go to the delegate as userID, then targetType, the reverse of the javadoc's
        // @param order. The empty-string meanings described above are applied by the delegate, not
        // here.
        return _impl.getEventStatus( userID, targetType );
    }

/**
 * Releases the VdbCachedResultSet on the client side
 *
 * @param rs a VdbCachedResultSet representing the data of client side VdbCache
 *
 */
    public void releaseEventStatus (VdbCachedResultSet rs)
    {
        // Pairs with getEventStatus. This wrapper keeps no record of the result sets it handed
        // out, so releasing them is left entirely to the delegate.
        _impl.releaseEventStatus( rs );
    }

/**
 * Returns the Fixit Jobs associated with this event
 *
 * @return VdeFixitJob[] object
 *
 */
    public VdeFixitJob[] getAvailFixitJobs ()
    {
        return _impl.getAvailFixitJobs();
    }

/**
 * Returns the Fixit Job associated with this event
 *
 * @return VdeFixitJob object
 *
 */
    public VdeFixitJob getFixitJob ()
    {
        return _impl.getFixitJob();
    }

/**
 * Sets the Fixit Job associated with this event
 *
 * @param fj a VdeFixitJob to set
 *
 */
    public void setFixitJob (VdeFixitJob fj) throws VxxSecurityException
    {
        _impl.setFixitJob( fj );
    }

/**
 * Sets the SNMP Trap attribute flag on the event
 *
 * @param snmptrap a boolean
 *
 */
    public void setSNMPTrapAttribute (boolean snmptrap)
    {
        _impl.setSNMPTrapAttribute( snmptrap );
    }

/** 
 * Return true if SNMP Trap attribute flag is set
 *
 * @return boolean value
 *
 */
    public boolean getSNMPTrapAttribute ()
    {
        return _impl.getSNMPTrapAttribute();
    }

/**
 * Enables the capability of accepting unsolicited events
 *
 * @param unsolEvtEnabled a boolean to set
 *
 */
    public void enableUnsolicitedEvents (boolean unsolEvtEnabled)
    {
        _impl.enableUnsolicitedEvents( unsolEvtEnabled );
    }

/**
 * Checks whether this event has the capability of accepting 
 * unsolicited events
 *
 * @return boolean value
 *
 */
    public boolean unsolicitedEventsEnabled ()
    {
        return _impl.unsolicitedEventsEnabled();
    }

/**
 * Sets the property that DiagnosticChart is associated with this event in
 * threshold only mode
 *
 * @param dcthreshonly a boolean value
 *
 */
    public void setDiagChartOnlyThreshold (boolean dcthreshonly) throws VxxSecurityException
    {
        _impl.setDiagChartOnlyThreshold( dcthreshonly );
    }

/**
 * The method for MasAgentObject's abstract method  
 *
 * @return the ID of the MasAgentObject
 *             
 */
    public int getID ()
    { 
        return _impl.getID();
    }

/**
 * obtain the MasAgentObject's state
 *
 * @return the state of the MasAgentObject
 */
    public VdiMasAgentObjectState getState ()
    { 
        return _impl.getState();
    }

/**
 * set the MasAgentObject's state
 *
 * @param state the state of the MasAgentObject
 */
    public void setState (VdiMasAgentObjectState state) throws VxxSecurityException
    {
        _impl.setState( state );
    }
    
/**
 * set the MasAgentObject's display name
 *
 * @param name the display name of the MasAgentObject
 */
    public void setDisplayName (String name) throws VxxSecurityException
    {
        _impl.setDisplayName( name );
    }
    
/**
 * get the MasAgentObject's display name
 *
 * @return the display name of the MasAgentObject
 */
    public String getDisplayName ()
    { 
        return _impl.getDisplayName();
    }

/**
 * set the event's target type
 *
 * @param targetType the target type of the event
 */
    public void setTargetType (String targetType) throws VxxSecurityException
    { 
        _impl.setTargetType( targetType );
    }

/**
 * obtain the event's target type
 *
 * @return the target type of the event
 */
    public String getTargetType ()
    {
        return _impl.getTargetType();
    }

/**
 * set the MasAgentObject's schedule
 *
 * @param schedule the schedule of the MasAgentObject
 */
    public void setSchedule (String schedule) throws VxxSecurityException
    {
        _impl.setSchedule( schedule );
    }
    
/**
 * get the MasAgentObject's schedule
 *
 * @return the schedule of the MasAgentObject
 */
    public String getSchedule ()
    {
        return _impl.getSchedule();
    }

/**
 * set notification filter flags (see MasNotificationFlags)
 * 
 * @param filter the notification filter
 */
    public void setNotificationFilter(int filter) throws VxxSecurityException
    {
        _impl.setNotificationFilter( filter );
    }

/**
 * get notification filter flags (see MasNotificationFlags)
 */
    public int getNotificationFilter()
    {
        return _impl.getNotificationFilter();
    }

/**
 * add MAS-level properties. The sorted string array is the array of keys
 * and the corresponding index to sorted string array points to item in obj array.
 *
 * @param sortedString the collection of NVs
 * @param obj          the UI objects
 */
    public void addProperties (VxxNameValuePair[] sortedString, VxxNameValuePair[] obj) throws VxxSecurityException
    {
        // The javadoc matches the two arrays by index, but their lengths are not compared here, so
        // a mismatch reaches the delegate as is.
        _impl.addProperties( sortedString, obj );
    }

/**
 * remove properties with given names
 * 
 * @param toDelete     the array of Part names
 * @param sortedString the array of Key names
 */
    public void removeProperties (String[] toDelete, String[] sortedString) throws VxxSecurityException
    {
        // As with addProperties, both arrays reach the delegate unchecked, including null or
        // unequal lengths.
        _impl.removeProperties( toDelete, sortedString );
    }

/**
 * get all the targets in the system with properties
 * 
 * @return a VdnTargetItem array
 */
    public VdnTargetItem[] getAllTargetsWithProperties() throws VxxSecurityException
    {
        return _impl.getAllTargetsWithProperties();
    }

/**
 * Get list of all targets
 *
 * @return VdnTargetItem[] object
 *
 */
    public VdnTargetItem[] getAllTargetsWithAgentVersion() throws VxxSecurityException
    {
        return _impl.getAllTargetsWithAgentVersion();
    }


/**
 * Get list of targets with properties
 *
 * @return VdnTargetItem[] object
 *
 */
    public VdnTargetItem[] getTargetListWithProperties ()
    {
        return _impl.getTargetListWithProperties();
    }

/**
 * Sets the targets and their user-defined properties of this event.
 *
 * @param targets a VdnTargetItem[] to set
 *
 */
    public void setTargetListWithProperties (VdnTargetItem[] targets) throws VxxSecurityException
    {
        _impl.setTargetListWithProperties( targets );
    }

/**
 * obtain a VxxNameValuePair[] representing the node
 * properties
 * 
 * @return VxxNameValuePair[] object
 *
 */
    public VxxNameValuePair[] getNodeProperties ()
    {
        return _impl.getNodeProperties();
    }

/**
 * obtain a VxxNameValuePair[] representing the target
 * properties
 * 
 * @return VxxNameValuePair[] object
 *
 */
    public VxxNameValuePair[] getTargetProperties ()
    {
        return _impl.getTargetProperties();
    }

/**
 * obtain boolean representing whether this job is in a library
 * 
 * @return boolean value
 *
 */
    public boolean getIsLib ()
    {
        return _impl.getIsLib();
    }

/**
 * set boolean representing whether this job is in a library
 * 
 * @param isLibFixit boolean to set
 *
 */
    public void setIsLib (boolean isLibFixit) throws VxxSecurityException
    {
        _impl.setIsLib( isLibFixit );
    }

/**
 * get boolean representing whether this job can be saved to a library
 * 
 * @return boolean value
 *
 */
    public boolean getSaveToLib ()
    {
        return _impl.getSaveToLib();
    }

/**
 * set boolean representing whether this job can be saved to a library
 * 
 * @param savetolib boolean value
 *
 */
    public void setSaveToLib (boolean savetolib) throws VxxSecurityException
    {
        _impl.setSaveToLib( savetolib );
    }

/**
 * get the last submit state of this job
 * 
 * @return boolean value
 *
 */
    public boolean getToSubmit ()
    {
        return _impl.getToSubmit();
    }

/**
 * set the last submit state of this job
 * 
 * @param tosub a boolean to set
 *
 */
    public void setToSubmit (boolean tosub) throws VxxSecurityException
    {
        _impl.setToSubmit( tosub );
    }

/**
 * Retrieves whether this fixit job can be edit or delete.
 * 
 * @return integer. If it returns -1, it means any one can edit or delete this job. 
 *                  If it returns >=0, it means only admin and its creator can 
 *                  edit or delete it, while allSub is 0. and all admin can edit job if allSub is 1.
 */
    public int getObjEditableState ()
    {
        return _impl.getObjEditableState();
    }

/**
 * obtain the most recent submit time
 *
 * @return time stamp for job submitted
 */
    public String getSubmitTime ()
    {
        return _impl.getSubmitTime();
    }

/**
 * Get last modified by user
 * 
 * @return last modified by user
 *
 */
    public String getLastModifiedBy ()
    {
        return _impl.getLastModifiedBy();
    }

/**
 * Get last modification time
 * 
 * @return last modification time
 *
 */
    public String getLastModificationTime ()
    {
        return _impl.getLastModificationTime();
    }

/**
 * Sets the targets of this event.
 * A target can only created through the VdnDiscover interface.
 * 
 * @param vdn a VdnTarget[] object
 *
 */
    public void setTargetList (VdnTarget[] vdn) throws VxxSecurityException
    {
        _impl.setTargetList( vdn );
    }

/**
 * Returns the targets of this event.
 * 
 * @return a VdnTarget[] object
 *
 */
    public VdnTarget[] getTargetList ()
    {
        return _impl.getTargetList();
    }

/**
 * Get list of all targets
 * 
 * @return VdnTarget[] object
 *
 */
    public VdnTarget[] getAllTargets () throws VdnException
    {
        return _impl.getAllTargets();
    }

/**
 * Obtain the tasks in the AERU format that Vnm can read 
 * 
 * @return VniTaskInfo[] object
 *
 */
    public VniTaskInfo[] getTasks () throws VxxCryptoException
    {
        return _impl.getTasks();
    }

/**
 * Sets the tasks in the AERU format that Vnm can read  
 * 
 * @param vni_task VniTaskInfo[] object
 *
 */
    public void setTasks (VniTaskInfo[] vni_task) throws VxxSecurityException ,VxxCryptoException
    {
        _impl.setTasks( vni_task );
    }

/**
 * Obtain the JobTaskTree instance of this event
 * 
 * @return VdiTaskTree object
 *
 */
    public VdiTaskTree getTaskTree ()
    {
        return _impl.getTaskTree();
    }

/**
 * Sets the JobTaskTree instanc of this event 
 * 
 * @param tasktree VdiTaskTree object
 *
 */
    public void setTaskTree (VdiTaskTree tasktree) throws VxxSecurityException ,VxxValidationException
    {
        _impl.setTaskTree( tasktree );
    }

/**
 * set opStatusIncomplete (see JobTaskStatus)
 *
 * @param status the operation status
 */
    public void setOpStatusIncomplete (int status) throws VxxSecurityException
    {
        _impl.setOpStatusIncomplete( status );
    }

/**
 * Get opStatusIncomplete (see JobTaskStatus)
 *
 * @return an integer value 
 */
    public int getOpStatusIncomplete ()
    {
        return _impl.getOpStatusIncomplete();
    }


/**
 * Sets the application sharing list for this user-defined 
 * event
 *
 * @param sharing a String array, specifying the application to share with
 *
 */
    public void setApplicationSharingList (String[][] sharing) throws VxxSecurityException
    {
        // The two-dimensional array is passed by reference, not copied here.
        _impl.setApplicationSharingList( sharing );
    }

/**
 * Gets the application sharing list of this user-defined 
 * event
 *
 * @return a evetId, applciationId and application String array 
 *
 */
    public String[][] getApplicationSharingList ()
    {
        // Returns the delegate's array itself, not a copy made here.
        return _impl.getApplicationSharingList();
    }

/**
 * return all the objects' notification preferences.
 * 
 * @return array of VdiNotificationPref objects, one  
 *         for each user who has a notification preference for this job.
 *
 */
   public VdiNotificationPref[] getNotificationPrefs()
   {
        return _impl.getNotificationPrefs();
   }

/**
 * obtain the notification preference corresponding to a given principal
 * 
 * @param principal the security principal
 *
 * @return notification preference
 *
 */
    public  VdiNotificationPref  getNotificationPref(String principal) throws VduNoSuchPrincipalException
    {
        // A null principal is not screened here, and VduNoSuchPrincipalException from the delegate
        // passes straight out.
        return _impl.getNotificationPref( principal );
    }

/**
 * set the object's notification preferences
 * @param prefs array of VdiNotificationPref objects, one  
 *        for each user who has a notification preference for this job.
 *
 */
    public void setNotificationPrefs(VdiNotificationPref[] prefs) throws VxxSecurityException, VduNoSuchPrincipalException
    {
        _impl.setNotificationPrefs( prefs );
    }

/**
 * set the object's description
 * 
 * @param description the object's description
 *
 */
    public void setDescription(String description) throws VxxSecurityException
    {
        _impl.setDescription( description );
    }

/**
 * returns the object's description
 * @return   description      the object's description
 *
 */
    public String getDescription()
    {
        return _impl.getDescription();
    }

/**
 * set the owner
 *
 * @param owner new owner name
 */

    public void setOwner(String owner) 
    {
        // Unlike the other setters, this one declares no VxxSecurityException, so only unchecked
        // exceptions can escape it.
        _impl.setOwner( owner );
    }

/**
 * determines whether the current user can change the owner.
 * 
 * @return true if the current user can change the owner, 
 *         otherwise false
 */
    public boolean canChangeOwner()
    {
        return _impl.canChangeOwner();
    }

/**
 * get information about the objects type. 
 *
 * @return object type
 */
    public String getObjType()
    {
      return _impl.getObjType();
    }

/**
 * returns the permissions of this object.
 * 
 * @return VdiPermission  representing the permissions of the object
 *
 */
    public VdiPermission[] getPermissions() throws VxxSecurityException
    {
        return _impl.getPermissions();
    }

/**
 * return all the objects' user privileges in a permissions
 * 
 * @return array of VdiUserPrivilege objects, one  
 *         for each user who has a privilege to this objects.
 *
 */
    public VdiUserPrivilege[] getAllUserPrivileges() throws VxxSecurityException
    {
        return _impl.getAllUserPrivileges();
    }

/**
 * getPermission be used to retrieve the permissions for principalName
 * 
 * @return the permissions for principalname
 *
 */

    public VdiPermission getPermission(String principalName) throws VxxSecurityException
    {
        // principalName goes to the delegate unchecked, including null.
        return _impl.getPermission( principalName );
    }

/**
 * setPermission be used to set the permission
 * 
 * @param permission the permission the property to set
 *
 */
    public void setPermission(VdiPermission permission) throws VxxSecurityException
    {
        _impl.setPermission( permission );
    }

/**
 * setPermissions be used to set list of permissions
 * 
 * @param permissions the list of permissions to set
 *
 */
    public void setPermissions(VdiPermission[] permissions) throws VxxSecurityException
    {
        _impl.setPermissions( permissions );
    }

/**
 * Returns a boolean indicating if ownership changed since read from 
 * repository, for object ownership authorization.
 *
 * @return true if owner has changed
 */
    public boolean ownerChanged()
    {
        return _impl.ownerChanged();
    }

/**
 * getOriginalOwner be used to return the previous owner property of the object
 * 
 * @return the previous owner
 *
 */
    public String getOriginalOwner()
    {
        return _impl.getOriginalOwner();
    }

/**
 * Returns a boolean indicating if permissions changed since read from 
 * repository, for object level authorization.
 *
 * @return true if permissions changed
 */
    public boolean permissionsChanged()
    {
        return _impl.permissionsChanged();
    }

/**
 * getOwner be used to return the owner property of the object
 * 
 * @return owner the owner property of the object
 *
 */
    public String getOwner()
    {
        return _impl.getOwner();
    }

/** 
 * initializes the object from the data source
 *
 * @param initMode	mode for initializing a VBO
 */
    public void init(int initMode) throws VboInitFailureException
    {
        // init, reinit, updateDataSource and removeFromDataSource form the VboObject lifecycle and
        // throw Vbo exceptions. initialize, reinitialize, commit and remove below form the
        // ServerObject lifecycle. Each is forwarded on its own, and this class never maps one set
        // onto the other.
        _impl.init( initMode );
    }

/** 
 * reinitialize object
 *
 */
    public void reinit() throws VboInitFailureException
    {
        _impl.reinit();
    }

/** 
 * update the data source to reflect the current state 
 * of the object (or do the required thing if the object was deleted)
 *
 * @param updateRelatedObjects indicates whether related objects
 *                             created within op*() methods should be committed 
 *                             to the database as well
 *
 */
    public void updateDataSource(boolean updateRelatedObjects) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
        _impl.updateDataSource( updateRelatedObjects );
    }

/**
 * remove this object from its data source
 */
    public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        _impl.removeFromDataSource();
    }
    
/**
 * are the two objects the same object (i.e., correspond to the same
 * instance in the server)?  This should be used instead of ==
 *
 * @param obj The object this VboObject will compare itself to in order 
 *            to determine sameness.
 */
    public boolean sameBaseObject(VboObject obj)
    {
        // Compare through this method, not ==. Two tie objects wrapping the same delegate are
        // distinct references, so == on the wrappers can be false for the same server instance.
        return _impl.sameBaseObject( obj );
    }

/**
 * selects whether getObjectMods transmits only the changed simple fields
 * or attempts complete object diffs
 *
 */
    public void useSimpleDiff(boolean s)
    {
        _impl.useSimpleDiff( s );
    }

/**
 * get the diffs for this object
 *
 */
    public byte[] getObjectMods()
    {
        // The array is handed back as the delegate returned it; this wrapper makes no copy.
        return _impl.getObjectMods();
    }

/**
 * apply diffs to the object
 *
 */
    public byte[] applyDiffs(byte[] serializedClientInfo) throws VboInsufficientInitException
    {
        // Both the incoming array and the returned one pass through this wrapper unchanged.
        return _impl.applyDiffs( serializedClientInfo );
    }

/**
 * used to initialize the object after
 * creation
 *
 * @param how to initialize
 */
    public void initialize(int how) throws InitFailureException
    { 
        _impl.initialize( how );
    }

/**
 * reinitilization
 *
 */
    public void reinitialize() throws InitFailureException
    { 
        _impl.reinitialize();
    }


/**
 * revert to data source state
 *
 */    
    public void revert()
    {
        _impl.revert();
    }

/**
 * have the object update/commit itself to the data source
 * if an object requires the ability to perform cascading 
 * inserts/deletes or updates, then the op method should 
 * cause the related objects to be inserted/updated/deleted
 *
 * @param doOps if the update should proceed with objects
 * proceeding with database operations
 */
    public void commit(boolean doOps) throws ValidateException,
                                             DataSourceUpdateException,
                                             InsufficientInitException
       { 
       // doOps is forwarded as given, and whether related objects are cascaded is decided by the
       // delegate.
       _impl.commit( doOps );
       }

/**
 * remove this object from the data source
 *
 * @exception DataSourceUpdateException insertion/update/removal action fails
 */
   public void remove() throws DataSourceUpdateException
      { 
      _impl.remove();
      }

/**
 * return the removal warning of the object
 *
 * @return the removal warning
 */
   public String getRemoveWarning()
      {
      return _impl.getRemoveWarning();
      }


/**
 * answer a boolean to show if this object was created in
 * memory
 *
 * @return created boolean true if the object was created
 * locally in memory
 */    
   public boolean isCreating()
      { 
      return _impl.isCreating();
      }

/**
 * is this object modified
 *
 * @return modified boolean true if modified
 */    
   public boolean isModified()
      { 
      return _impl.isModified();
      }

/**
 * set the objects internal name
 */    
   public void setName(String nm)
      { 
      _impl.setName( nm );
      }

/**
 * returns the internal name (if any) that was set
 * for the object
 *
 * @return return the object name if it was set
 */    
   public String getName()
      { 
      return _impl.getName();
      }

/**
 * returns whether or not this object compares equal to the given object 
 * from a database standpoint
 *
 * @param sobj The object that this object will compare itself to 
 *            (in order to help determine sameness)
 * @return true if this object and the given object should be 
 *         considered the same; false otherwise
 */
   public boolean sameDataSourceObject(ServerObject sobj)
      { 
      return _impl.sameDataSourceObject( sobj );
      }

/**
 * clean up, remove any outstanding (dependent) records in the data source.
 *
 */
   public void cleanUp()
      { 
      _impl.cleanUp();
      }

    /**
     * Returns the stored reference itself, which gives callers direct access that bypasses this
     * wrapper. It is null when the no-argument constructor was used.
     */
    public VdeDiagEventOperations _delegate()
    {
        return _impl;
    }

} // _tie_VdeDiagEvent
