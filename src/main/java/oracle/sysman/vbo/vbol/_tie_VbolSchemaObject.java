/*
 * Makes a schema object reachable as a CORBA servant by handing each call to a
 * VbolSchemaObjectOperations delegate stored in _impl. The schema and object name accessors, SQL
 * execution, version and privilege checks, report generation, session setup and both lifecycle
 * sets all follow the same path. The arguments go to the delegate, and its result or exception is
 * returned to the caller with no change. The only state shared across calls lives in the delegate,
 * so names set through one method are what later calls see.
 */
package oracle.sysman.vbo.vbol;

public class _tie_VbolSchemaObject extends _VbolSchemaObjectImplBase
{

  /**
   * Creates the servant without a delegate. _impl is private and assigned only by the other
   * constructor, so the forwarding methods rely on that constructor having been used.
   */
  public _tie_VbolSchemaObject()    {}

  /**
   * Keeps the given delegate as is, with no null check. Every later call goes to this same object.
   */
  public _tie_VbolSchemaObject(VbolSchemaObjectOperations delegate)    // constructor
  {
    _impl = delegate;
  }

 /**
  * The name is stored only by the delegate. This servant holds no copy, so getSchemaName returns
  * whatever the delegate keeps.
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

  /**
   * Declares database exceptions, unlike the plain name accessors around it. An SQL or connection
   * failure in the delegate comes back to the caller unchanged.
   */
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

  /**
   * The result is the delegate's int comparison value. Its sign convention is defined there, since
   * no comparison happens in this class.
   */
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
   * The query text and bind array pass through by reference, with no parsing or bind counting
   * here.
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

  /**
   * Returns an int rather than a boolean, so the delegate can report more than two outcomes. The
   * meaning of each value is set by the delegate.
   */
  public int userHasSYSDBAPrivilege()
  {
    return _impl.userHasSYSDBAPrivilege();   
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return _impl.hasAdditionalDbappsPrivs();
  }

  /**
   * The delegate can set size.value in the IntHolder. The caller sees it because the same holder
   * object is passed through.
   */
  public java.lang.String generateReport(int reportType, int reportFormat, java.lang.String userComment, org.omg.CORBA.IntHolder size) 
      throws oracle.sysman.vbo.VboInitFailureException
  {
    return _impl.generateReport(reportType, reportFormat, userComment, size);
  }
  
    /**
     * Attaches the server and session cookie through the delegate. getCORBASession returns the
     * delegate's session or throws SessionNotFoundException.
     */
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
  
  /**
   * The force flag and all three vbo exceptions are handled by the delegate. None of them is
   * caught or translated here.
   */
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

  /**
   * Hands the mods byte array to the delegate and returns its byte array as is. This class reads
   * neither the encoding nor the contents.
   */
  public byte[] applyDiffs(byte[] mods)
   throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(mods);
  }

  /**
   * Forms the emSDK counterpart to init, with its own exception type. Neither one calls the other
   * in this class.
   */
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
   * Returns the delegate passed to the constructor, which is null if the no-argument constructor
   * was used.
   */
  public VbolSchemaObjectOperations _delegate()
  {
    return _impl;
  }

  /**
   * The servant's only field. It is written once by the delegate-taking constructor.
   */
  private VbolSchemaObjectOperations _impl;
}
