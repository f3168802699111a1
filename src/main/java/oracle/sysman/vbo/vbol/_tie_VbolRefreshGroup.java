/*
 * Serves a refresh group over CORBA by forwarding each call to a VbolRefreshGroupOperations
 * delegate held in _impl. The refresh-group operations read and write the group's settings and
 * manage its snapshots as VbolSnapshot values. Schema-object naming, database queries, reporting,
 * session handling and both lifecycle sets are also exposed, through the same delegate. No method
 * converts, validates or caches anything: strings, booleans and arrays go to the delegate as
 * passed, and results and exceptions return untouched. Whether settings must be loaded first is
 * enforced by the delegate, through VboInsufficientInitException on the calls that declare it.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;

public class _tie_VbolRefreshGroup extends _VbolRefreshGroupImplBase
{

  /**
   * Creates the servant without a delegate. Because _impl is private and set nowhere else, the
   * forwarding methods need the other constructor to have a target.
   */
  public _tie_VbolRefreshGroup()    {}

  /**
   * Binds the servant to its delegate for its whole lifetime. The reference is stored without a
   * null check or a copy.
   */
  public _tie_VbolRefreshGroup(VbolRefreshGroupOperations delegate)    // constructor
  {
    _impl = delegate;
  }

  /**
   * Unlike the individual setters below, this declares no checked exception. A whole
   * VbolRefreshDefaults value is handed over in one call, and which fields the delegate applies is
   * decided there.
   */
  public  void setAttributes(VbolRefreshDefaults attributes) 
  { 
    _impl.setAttributes(attributes);
  }
  
  /**
   * Declares VboInsufficientInitException, as do the other refresh-group accessors. The delegate
   * can reject the call when the group's data is not loaded, and that exception reaches the caller
   * unchanged.
   */
  public  java.lang.String getStatus() 
      throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getStatus();
  }

  
  /**
   * Returns the delegate's array reference itself. Whether it is a copy, and whether it can be
   * empty or null, depends on the delegate.
   */
  public  VbolSnapshot[] getSnapshots() 
      throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSnapshots();
  }

  
  /**
   * Hands over the caller's array without copying it here. Replacing the group's snapshot list, as
   * opposed to adding to it, is the delegate's behaviour; addSnapshot further down is the
   * single-entry path.
   */
  public void setSnapshots(VbolSnapshot[] snapshots) 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setSnapshots(snapshots);
  }

  
  /**
   * Clearing goes through the delegate as well. No local list exists to empty.
   */
  public void removeAllSnapshots() 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.removeAllSnapshots();
  }

  
  /**
   * The next date is kept and passed as a string. No date parsing or format check happens here;
   * getOracleDateFormat further down returns the delegate's date format.
   */
  public  java.lang.String getNextDate() 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getNextDate();
  }

  public  void setNextDate(java.lang.String nextDate) 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setNextDate(nextDate);
  }

  public  java.lang.String getRollbackSegment() 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getRollbackSegment();
  }
    
  /**
   * The segment name goes to the delegate as given, including null or empty values.
   */
  public  void setRollbackSegment(java.lang.String rollbackSegment) 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setRollbackSegment(rollbackSegment);
  }

  /**
   * Takes no argument. Which segment counts as the default is chosen by the delegate.
   */
  public  void setDefaultRollbackSegment() 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setDefaultRollbackSegment();
  }

  public  java.lang.String getInterval() 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getInterval();
  }

  /**
   * The interval travels as an unparsed string, so a malformed value can only be caught by the
   * delegate.
   */
  public  void setInterval(java.lang.String interval) 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setInterval(interval);
  }

  public  boolean getRefreshAfterErrors() 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getRefreshAfterErrors();
  }

  /**
   * This setter and the boolean ones below forward the flag alone, with no cross-checks between
   * flags in this class.
   */
  public  void setRefreshAfterErrors(boolean refreshAfterErrors) 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
   _impl.setRefreshAfterErrors(refreshAfterErrors);
  }

  public  boolean getPushDeferredRPC() 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getPushDeferredRPC();
  }

  public  void setPushDeferredRPC(boolean pushDeferredRPC) 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setPushDeferredRPC(pushDeferredRPC);
  }

  public  boolean getImplicitDestroy() 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getImplicitDestroy();
  }

  public  void setImplicitDestroy(boolean implicitDestroy) 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setImplicitDestroy(implicitDestroy);
  }

  public  boolean getLax() 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getLax();
  }

  public  void setLax(boolean lax) 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setLax(lax);
  }

  public  java.lang.String getJob() 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getJob();
  }

  /**
   * Like the other string settings, the job value is not parsed or checked here.
   */
  public  void setJob(java.lang.String job) 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setJob(job);
  }

  public  java.lang.String getPurgeOption() 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getPurgeOption();
  }

  public void setPurgeOption(java.lang.String purgeOption) 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setPurgeOption(purgeOption);
  }

  public  java.lang.String getParallelism() 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getParallelism();
  }

  /**
   * Parallelism and heap size are typed as strings. Any numeric range check is left to the
   * delegate.
   */
  public  void setParallelism(java.lang.String parallelism) 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setParallelism(parallelism);
  }

  public  java.lang.String getHeapSize() 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getHeapSize();
  }

  public  void setHeapSize(java.lang.String heapSize) 
        throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setHeapSize(heapSize);
  }

  /**
   * Unlike the setters, this declares database exceptions rather than
   * VboInsufficientInitException. A lost connection or SQL error raised by the delegate propagates
   * unchanged.
   */
  public void refresh() 
     throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  { 
    _impl.refresh();
  }
 
  /**
   * Adds one snapshot through the delegate and declares the same database exceptions as refresh.
   */
  public void addSnapshot(VbolSnapshot snapshot) 
   throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _impl.addSnapshot(snapshot);
  }

  /**
   * Schema and object naming come from the schema-object surface. They reach the same delegate, so
   * names set here are the ones the refresh-group operations see.
   */
  public void setSchemaName(java.lang.String newValue)
 {
   _impl.setSchemaName(newValue);
 }

 public java.lang.String getSchemaName()
 {
   return _impl.getSchemaName();
 }

  public void setObjectName(java.lang.String newValue)
 {
   _impl.setObjectName(newValue);
 }

  public java.lang.String getGlobalName() 
      throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getGlobalName();
  }

 public java.lang.String getObjectName()
 {
   return _impl.getObjectName();
 }

  public void doPLSQL(java.lang.String newValue) 
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
     _impl.doPLSQL(newValue);
  }

  public java.lang.String doLOBTest() 
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.doLOBTest();
  }

  public void setRecording(boolean flag)
  {
     _impl.setRecording(flag);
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

  public boolean getDBProductOption(java.lang.String option) 
      throws oracle.sysman.vdb.VdbSQLException, 
        oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBProductOption(option);
  }

  public void setObjectList(java.lang.String[] objList)
  {
    _impl.setObjectList(objList);
  }

  public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();
  }

  public java.lang.String[][] executeQuery(java.lang.String query) 
        throws oracle.sysman.vdb.VdbSQLException, 
          oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQuery(query);
  }

  /**
   * The bind array is passed by reference. Matching its entries to placeholders in the query is
   * done by the delegate.
   */
  public java.lang.String[][] executeQueryWithBinds(java.lang.String query, java.lang.String[] bindVars) 
        throws oracle.sysman.vdb.VdbSQLException, 
          oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(query, bindVars);
  }

  public void doValidate() throws oracle.sysman.vbo.VboValidateException
  {
     _impl.doValidate();
  }

  public boolean isOptionSupported(short option) 
      throws oracle.sysman.vdb.VdbSQLException, 
        oracle.sysman.vdb.VdbLostConnectionException
  {
     return _impl.isOptionSupported(option);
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
   * The IntHolder is passed through untouched, so the caller reads from size.value whatever the
   * delegate wrote there.
   */
  public java.lang.String generateReport(int reportType, int reportFormat, java.lang.String userComment, org.omg.CORBA.IntHolder size) 
      throws oracle.sysman.vbo.VboInitFailureException
  {
    return _impl.generateReport(reportType, reportFormat, userComment, size);
  }
  
    public void setSession(oracle.sysman.vbo.VboServer parentServer,
                         oracle.sysman.vdb.VdbCORBASession sessionCookie)
  {
    _impl.setSession(parentServer, sessionCookie);
  }

  public oracle.sysman.vdb.VdbCORBASession getCORBASession()
    throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _impl.getCORBASession();
  }

  /**
   * Forms part of the vbo lifecycle, which runs alongside initialize and reinitialize. Each
   * forwards to its own delegate method, and neither calls the other here.
   */
  public void init(int opMask) 
        throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.init(opMask);
  }
  
  public void reinit()
        throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.reinit();
  }
  
  public void updateDataSource(boolean force)
   throws oracle.sysman.vbo.VboValidateException,
   oracle.sysman.vbo.VboDataSourceUpdateException,
   oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.updateDataSource(force);
  }
  
  public void removeFromDataSource()
   throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
  }

  public boolean sameBaseObject(oracle.sysman.vbo.VboObject otherObject)
  {
    return _impl.sameBaseObject(otherObject);
  }

  public void useSimpleDiff(boolean flag)
  {
    _impl.useSimpleDiff(flag);
  }

  public byte[] getObjectMods()
  {
    return _impl.getObjectMods();
  }

  public byte[] applyDiffs(byte[] mods)
   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(mods);
  }

  public void initialize(int opMask)
   throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.initialize(opMask);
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
   * All emSDK exceptions from the delegate reach the caller unchanged. The atomic flag is not
   * interpreted here.
   */
  public void commit(boolean atomic)	
   throws oracle.sysman.emSDK.adminObj.server.ValidateException,
   oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
   oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _impl.commit(atomic);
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
  
  public void setName(java.lang.String value)	
  {
    _impl.setName(value);
  }

  public java.lang.String getName()	
  {
    return _impl.getName();
  }

  public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject otherObject)	
  {
    return _impl.sameDataSourceObject(otherObject);    
  }

  public void cleanUp()	
  {
     _impl.cleanUp();
  }

  /**
   * Exposes the delegate given to the constructor, or null if the no-argument constructor was
   * used.
   */
  public VbolRefreshGroupOperations _delegate()
  {
    return _impl;
  }

  /**
   * Assigned only by the delegate-taking constructor. Every operation reads it.
   */
  private VbolRefreshGroupOperations _impl;
}
