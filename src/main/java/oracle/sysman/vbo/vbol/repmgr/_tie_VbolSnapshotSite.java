/*
 * Wraps a VbolSnapshotSiteOperations object and forwards each call to it, in the same way as the
 * snapshot group tie: arguments pass through unchanged, results are returned as is, and no
 * exception is caught. The delegate reference is its only state. Besides the three count getters
 * at the start, the methods match the database, report, session and lifecycle calls of the group
 * tie one for one.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class _tie_VbolSnapshotSite extends  _VbolSnapshotSiteImplBase {
    
  /**
   * Set only by the one-argument constructor and never reassigned. It is null after the
   * no-argument constructor, in which case every forwarding method throws NullPointerException.
   */
  private VbolSnapshotSiteOperations _impl;

  public          _tie_VbolSnapshotSite(){}
    
  /**
   * Keeps the given delegate reference with no null check or copy, so the caller and the tie share
   * that object.
   */
  public          _tie_VbolSnapshotSite(VbolSnapshotSiteOperations delegate) {
    this._impl = delegate;
  }

   /**
    * The three int counts come straight from the delegate. The tie neither caches nor recomputes
    * them, so each call reaches the delegate again and may throw VboInsufficientInitException from
    * it.
    */
   public int getSnapshotGroupNum()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSnapshotGroupNum();
  }

   public int getSnapshotNum()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSnapshotNum();
  }

   public int getRefreshGroupNum()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getRefreshGroupNum();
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

   public java.lang.String [][] executeQuery(java.lang.String query)
    throws oracle.sysman.vdb.VdbSQLException,
             oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQuery(query);
  }

   /**
    * The binds array is passed to the delegate by reference. The tie does not inspect it or match
    * its length against the query.
    */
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
    * The IntHolder is the same object the caller passed, so whatever the delegate writes to
    * nLinks.value becomes the caller's output.
    */
   public java.lang.String generateReport(int viewType, int reportType, java.lang.String owner, org.omg.CORBA.IntHolder nLinks)
    throws oracle.sysman.vbo.VboInitFailureException
  {
    return _impl.generateReport(viewType, reportType, owner, nLinks);
  }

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
    * init and initialize are forwarded to separate delegate methods with different exception
    * types, as are reinit and reinitialize. The tie does not call one from the other.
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
    * Exceptions from the delegate's commit propagate unwrapped, as their declared emSDK types.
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
   * Returns the wrapped implementation, the object all the calls above reach. It is null for an
   * instance built with the no-argument constructor.
   */
  public VbolSnapshotSiteOperations _delegate() {
    return _impl;
  }

}
