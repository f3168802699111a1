/*
 * Adapts a VbolSnapshotGroupOperations implementation to the _VbolSnapshotGroupImplBase type by
 * holding one delegate and forwarding every method call to it. Each method passes its arguments
 * through unchanged and returns the delegate's result as is. No method catches anything, so every
 * declared exception comes straight from the delegate. The only state is the delegate reference,
 * which only the one-argument constructor sets.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class _tie_VbolSnapshotGroup extends  _VbolSnapshotGroupImplBase {
    
  /**
   * The only field. It is private and has no setter, so it is fixed at construction and shared by
   * every forwarding method. It stays null for an instance built with the no-argument constructor.
   */
  private VbolSnapshotGroupOperations _impl;

  /**
   * Leaves _impl null. Nothing in this class assigns it later, so on such an instance every
   * forwarding method throws NullPointerException and _delegate returns null.
   */
  public          _tie_VbolSnapshotGroup(){}

  /**
   * Stores the reference with no null check or copy. The caller and the tie then share one object,
   * so changes made through either are seen by both. A null delegate behaves like the no-argument
   * constructor, with the NullPointerException coming on the first call.
   */
  public          _tie_VbolSnapshotGroup(VbolSnapshotGroupOperations delegate) {
    this._impl = delegate;
  }

   /**
    * Like every method below, this is a single forwarding call. The tie adds no validation,
    * caching or translation, so the result and any VdbSQLException or VdbLostConnectionException
    * are exactly the delegate's.
    */
   public java.lang.String [] getPublicDBLinks()
    throws oracle.sysman.vdb.VdbSQLException,
             oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getPublicDBLinks();
  }
  
   public java.lang.String getLinkToMaster()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getLinkToMaster();
  }
  
   public void setLinkToMaster(java.lang.String linkToMaster)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setLinkToMaster(linkToMaster);
  }
  
   public oracle.sysman.vbo.vbol.repmgr.PropagationMode getPropagationMode()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getPropagationMode();
  }
  
   public void setPropagationMode(oracle.sysman.vbo.vbol.repmgr.PropagationMode propagationMode)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setPropagationMode(propagationMode);
  }
  
   /**
    * The flag reaches the delegate unchanged; what it restricts is decided by the delegate, not
    * here.
    */
   public void deleteSnapshotGroup(boolean onlyFromRepository)
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _impl.deleteSnapshotGroup(onlyFromRepository);
  }
  
   /**
    * The VbolRepObject argument is passed by reference, so the delegate works on the caller's own
    * object rather than a copy.
    */
   public void generateSnapshotReplicationSupport(oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject object)
    throws oracle.sysman.vdb.VdbSQLException,
	   oracle.sysman.vdb.VdbLostConnectionException
  {
    _impl.generateSnapshotReplicationSupport(object);
  }
  
   public boolean getIsMaster()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getIsMaster();
  }
  
   public int getCountRepSites()
    throws oracle.sysman.vdb.VdbSQLException,
             oracle.sysman.vdb.VdbLostConnectionException,
             oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getCountRepSites();
  }
  
   public boolean getIsReplicationActive()
    throws oracle.sysman.vdb.VdbSQLException,
             oracle.sysman.vdb.VdbLostConnectionException,
             oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getIsReplicationActive();
  }
  
   public void setReplicationActive(boolean flag)
    throws oracle.sysman.vbo.VboInsufficientInitException,
	   oracle.sysman.vdb.VdbSQLException,
	   oracle.sysman.vdb.VdbLostConnectionException
  {
    _impl.setReplicationActive(flag);
  }
  
   public java.lang.String getStatus()
    throws oracle.sysman.vdb.VdbSQLException,
             oracle.sysman.vdb.VdbLostConnectionException,
             oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getStatus();
  }
  
   public void setGroupName(java.lang.String groupName)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setGroupName(groupName);
  }
  
   public void setSchemaComment(java.lang.String schemaComment)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setSchemaComment(schemaComment);
  }
  
   public java.lang.String getSchemaComment()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSchemaComment();
  }
  
   /**
    * Returns the delegate's array reference without copying it here, so the caller and the
    * delegate may hold the same array.
    */
   public oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject [] getRepObjects()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getRepObjects();
  }
  
   /**
    * The caller's array is handed over by reference with no copy. If the delegate keeps it, later
    * changes the caller makes to its elements are visible to the delegate.
    */
   public void setRepObjects(oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject [] repObjects)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setRepObjects(repObjects);
  }
  
   public void removeAllObjects()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.removeAllObjects();
  }
  
   public void setObjectsRemoving(oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject [] removing)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setObjectsRemoving(removing);
  }
  
   /**
    * The target object is named by the owner, name and type arguments. All four arguments are
    * forwarded in the same order. setCopyRows below has the same shape, with a copyRows flag in
    * place of useExistingObject.
    */
   public void setUseExistingObject(java.lang.String objectOwner, java.lang.String objectName, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType objectType, boolean useExistingObject)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setUseExistingObject(objectOwner, objectName, objectType, useExistingObject);
  }
  
   public void setCopyRows(java.lang.String objectOwner, java.lang.String objectName, oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType objectType, boolean copyRows)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setCopyRows(objectOwner, objectName, objectType, copyRows);
  }
  
   public java.lang.String getObjectName()
  {
    return _impl.getObjectName();
  }
  
   public void setObjectName(java.lang.String objectName)
  {
    _impl.setObjectName(objectName);
  }
  
   public java.lang.String getGlobalName()
    throws oracle.sysman.vdb.VdbSQLException,
             oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getGlobalName();
  }
  
   public void doPLSQL(java.lang.String PLSQL)
    throws oracle.sysman.vdb.VdbSQLException,
             oracle.sysman.vdb.VdbLostConnectionException
  {
    _impl.doPLSQL(PLSQL);
  }
  
   public java.lang.String doLOBTest()
    throws oracle.sysman.vdb.VdbSQLException,
             oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.doLOBTest();
  }
  
   public void setRecording(boolean recording)
  {
    _impl.setRecording(recording);
  }
  
   public boolean getRecording()
  {
    return _impl.getRecording();
  }
  
   public java.lang.String getRecordedOutput()
  {
    return _impl.getRecordedOutput();
  }
  
   public java.lang.String getOracleDateFormat()
  {
    return _impl.getOracleDateFormat();
  }
  
   public java.lang.String getSQLText()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSQLText();
  }
  
   public java.lang.String getDefinitionText()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getDefinitionText();
  }
  
   public java.lang.String getDBName()
  {
    return _impl.getDBName();
  }
  
   public java.lang.String getDBUsername()
  {
    return _impl.getDBUsername();
  }
  
   public java.lang.String getDBVersion()
    throws oracle.sysman.vdb.VdbSQLException,
             oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBVersion();
  }
  
   public int compareDBVersionTo(java.lang.String version)
    throws oracle.sysman.vdb.VdbSQLException,
             oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(version);
  }
  
   public boolean getDBProductOption(java.lang.String optionName)
    throws oracle.sysman.vdb.VdbSQLException,
             oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBProductOption(optionName);
  }
  
   public void setObjectList(java.lang.String [] objectList)
  {
    _impl.setObjectList(objectList);
  }
  
   public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();
  }
  
   /**
    * The String[][] result comes straight from the delegate with no copy or conversion.
    * executeQueryWithBinds differs only in also passing the binds array, by reference.
    */
   public java.lang.String [][] executeQuery(java.lang.String query)
    throws oracle.sysman.vdb.VdbSQLException,
             oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQuery(query);
  }
  
   public java.lang.String [][] executeQueryWithBinds(java.lang.String query, java.lang.String [] binds)
    throws oracle.sysman.vdb.VdbSQLException,
             oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(query, binds);
  }
  
   public void doValidate()
    throws oracle.sysman.vbo.VboValidateException
  {
    _impl.doValidate();
  }
  
   public boolean isOptionSupported(short optionNumber)
    throws oracle.sysman.vdb.VdbSQLException,
             oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.isOptionSupported(optionNumber);
  }
  
   public int userHasSYSDBAPrivilege()
  {
    return _impl.userHasSYSDBAPrivilege();
  }
  
   public boolean hasAdditionalDbappsPrivs()
  {
    return _impl.hasAdditionalDbappsPrivs();
  }
  
   /**
    * nLinks is a CORBA IntHolder used as an out parameter. The same holder object is passed on, so
    * any value the delegate stores in nLinks.value is what the caller reads after this returns.
    */
   public java.lang.String generateReport(int viewType, int reportType, java.lang.String owner, org.omg.CORBA.IntHolder nLinks)
    throws oracle.sysman.vbo.VboInitFailureException
  {
    return _impl.generateReport(viewType, reportType, owner, nLinks);
  }
  
   /**
    * Both the parent server and the session reference are forwarded. getCORBASession below returns
    * whatever session the delegate holds, and any SessionNotFoundException comes from the
    * delegate.
    */
   public void setSession(oracle.sysman.vbo.VboServer parent, oracle.sysman.vdb.VdbCORBASession session)
  {
    _impl.setSession(parent, session);
  }
  
   public oracle.sysman.vdb.VdbCORBASession getCORBASession()
    throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _impl.getCORBASession();
  }
  
   /**
    * init and reinit declare Vbo exceptions, while initialize and reinitialize below declare emSDK
    * ones. The tie maps none onto another; each call goes only to the delegate method of the same
    * name.
    */
   public void init(int initBehaviour)
    throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.init(initBehaviour);
  }
  
   public void reinit()
    throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.reinit();
  }
  
   /**
    * updateDataSource and removeFromDataSource are forwarded separately from commit and remove
    * further down. The tie does not route one pair to the other, so each reaches only its own
    * delegate method.
    */
   public void updateDataSource(boolean sameVersion)
    throws oracle.sysman.vbo.VboValidateException,
             oracle.sysman.vbo.VboDataSourceUpdateException,
             oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.updateDataSource(sameVersion);
  }
  
   public void removeFromDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  }
  
   public boolean sameBaseObject(oracle.sysman.vbo.VboObject other)
  {
    return _impl.sameBaseObject(other);
  }
  
   public void useSimpleDiff(boolean set)
  {
    _impl.useSimpleDiff(set);
  }
  
   public byte [] getObjectMods()
  {
    return _impl.getObjectMods();
  }
  
   /**
    * Both the incoming diffs array and the returned array pass through by reference, untouched by
    * the tie.
    */
   public byte [] applyDiffs(byte [] diffs)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(diffs);
  }
  
   public void initialize(int initBehaviour)
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.initialize(initBehaviour);
  }
  
   public void reinitialize()
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.reinitialize();
  }
  
   public void revert()
  {
    _impl.revert();
  }
  
   /**
    * allowServerSideModify is forwarded as is. The three emSDK exceptions propagate from the
    * delegate without being wrapped or translated.
    */
   public void commit(boolean allowServerSideModify)
    throws oracle.sysman.emSDK.adminObj.server.ValidateException,
	   oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
	   oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _impl.commit(allowServerSideModify);
  }
  
   public void remove()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _impl.remove();
  }
  
   public java.lang.String getRemoveWarning()
  {
    return _impl.getRemoveWarning();
  }
  
   public boolean isCreating()
  {
    return _impl.isCreating();
  }
  
   public boolean isModified()
  {
    return _impl.isModified();
  }
  
   public void setName(java.lang.String newName)
  {
    _impl.setName(newName);
  }
  
   public java.lang.String getName()
  {
    return _impl.getName();
  }
  
   public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other)
  {
    return _impl.sameDataSourceObject(other);
  }
  
   public void cleanUp()
  {
    _impl.cleanUp();
  }
  

  /**
   * Gives direct access to the wrapped implementation, the same object every method above forwards
   * to. It returns null when the no-argument constructor was used.
   */
  public VbolSnapshotGroupOperations _delegate() {
    return _impl;
  }

}
