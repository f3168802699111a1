/*
 * Gives the base class _VbolMGrpObjImplBase a concrete implementation by holding a
 * VbolMGrpObjOperations delegate and forwarding every operation to it. Each method passes its
 * arguments through unchanged and returns the delegate's result as is, so all behaviour, state and
 * exceptions come from the delegate. This class keeps only that one reference. The delegate must
 * be supplied through the one-argument constructor before any operation is invoked, and
 * _delegate() hands the same instance back to code that needs the implementation directly.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class _tie_VbolMGrpObj extends oracle.sysman.vbo.vbol.repmgr._VbolMGrpObjImplBase
{
  
  /**
   * The only state this class holds. It is private and assigned nowhere but the one-argument
   * constructor, so it stays fixed for the object's life. Every forwarding method dereferences it
   * without a null check.
   */
  private VbolMGrpObjOperations _impl;

  /**
   * Leaves _impl null. Nothing else in this class assigns it, so calling any operation on an
   * instance built this way throws NullPointerException.
   */
  public _tie_VbolMGrpObj()
  {
  }
  
  
  /**
   * The reference is stored as given, not copied, so changes made through this wrapper and through
   * any other holder of the same delegate act on one shared object.
   */
  public _tie_VbolMGrpObj(final VbolMGrpObjOperations delegate)
  {    
    _impl = delegate;
  }

  /**
   * Every method from here on has one shape: it calls the same-named method on _impl with the same
   * arguments in the same order and returns that result. Exceptions thrown by the delegate,
   * checked or not, reach the caller unchanged because nothing here catches them.
   */
  public boolean getIsMasterDef() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getIsMasterDef();
    
  }

  /**
   * ddlStr is not examined here, so a null or empty string reaches the delegate exactly as the
   * caller gave it.
   */
  public void setAlterDDLText(final String ddlStr)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setAlterDDLText(ddlStr);
    
  }

  public void clearAlterDDLText()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.clearAlterDDLText();
    
  }

  public String getGroupName()
  {
    return _impl.getGroupName();
    
  }

  /**
   * Callers of this method, and of every other method declaring VdbSQLException and
   * VdbLostConnectionException, must handle both, since the wrapper neither catches, retries nor
   * translates them.
   */
  public String getStatus()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getStatus();
    
  }

  public String getGenerationStatus()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getGenerationStatus();
    
  }

  public boolean getIsReplicationActive()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getIsReplicationActive();
    
  }

  public void setReplicationActive(final boolean ra)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _impl.setReplicationActive(ra);
    
  }

  public String getRemark()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getRemark();    
  }

  public void setRemark(final String remark)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setRemark(remark);    
  }

  public String getStringType()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getStringType();    
  }

  public oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType getType()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getType();    
  }

  public boolean getIsMasterGroupObject()
  {
    return _impl.getIsMasterGroupObject();    
  }

  public boolean getIsSnapshotGroupObject()
  {
    return _impl.getIsSnapshotGroupObject();    
  }

  public boolean isQuiesceRequired(final boolean refresh)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.isQuiesceRequired(refresh);    
  }

  public String getSchemaName()
  {
    return _impl.getSchemaName();    
  }

  public void setSchemaName(final String schemaName)
  {
    _impl.setSchemaName(schemaName);
    
  }

  public String getObjectName()
  {
    return _impl.getObjectName();    
  }

  public void setObjectName(final String objectName)
  {
    _impl.setObjectName(objectName);    
  }

  public String getGlobalName()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getGlobalName();
    
  }

  public void doPLSQL(final String plsqlStr)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _impl.doPLSQL(plsqlStr);
    
  }

  public String doLOBTest()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.doLOBTest();    
  }

  /**
   * Recording state lives only in the delegate. Toggling it here is therefore seen by getRecording
   * and getRecordedOutput on this wrapper and through any other reference to the same delegate.
   */
  public void setRecording(final boolean flag)
  {
    _impl.setRecording(flag);
    
  }

  public boolean getRecording()
  {
    return _impl.getRecording();    
  }

  public String getRecordedOutput()
  {
    return _impl.getRecordedOutput();    
  }

  public String getOracleDateFormat()
  {
    return _impl.getOracleDateFormat();    
  }

  public String getSQLText()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSQLText();    
  }

  public String getDefinitionText()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getDefinitionText();
    
  }

  public String getDBName()
  {
    return _impl.getDBName();    
  }

  public String getDBUsername()
  {
    return _impl.getDBUsername();    
  }

  public String getDBVersion()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBVersion();
    
  }

  public int compareDBVersionTo(final String version)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.compareDBVersionTo(version);    
  }

  public boolean getDBProductOption(final String optionName)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getDBProductOption(optionName);    
  }

  /**
   * The array reference is handed over without copying. If the delegate keeps it, later changes
   * the caller makes to its elements are seen by the delegate.
   */
  public void setObjectList(final String[] objectList)
  {
    _impl.setObjectList(objectList);
    
  }

  public boolean isBatchUpdateMode()
  {
    return _impl.isBatchUpdateMode();    
  }

  public String[][] executeQuery(final String sql)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQuery(sql);    
  }

  public String[][] executeQueryWithBinds(final String sql, final String[] bindVars)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.executeQueryWithBinds(sql, bindVars);    
  }

  public void doValidate()
    throws oracle.sysman.vbo.VboValidateException
  {
    _impl.doValidate();
    
  }

  public boolean isOptionSupported(final short option)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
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
   * statusFlag is passed as the same holder object, so a value the delegate stores in
   * statusFlag.value is visible to the caller after return.
   */
  public String generateReport(final int reportType, final int reportStyle, final String filename, final org.omg.CORBA.IntHolder statusFlag)
    throws oracle.sysman.vbo.VboInitFailureException
  {
    return _impl.generateReport(reportType, reportStyle, filename, statusFlag);    
  }

  public void setSession(final oracle.sysman.vbo.VboServer server, final oracle.sysman.vdb.VdbCORBASession sess)
  {
    _impl.setSession(server, sess);
    
  }

  public oracle.sysman.vdb.VdbCORBASession getCORBASession()
    throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _impl.getCORBASession();    
  }

  /**
   * init, reinit, updateDataSource and removeFromDataSource, and further down initialize,
   * reinitialize, commit and remove, form two separate sets of lifecycle calls. The wrapper
   * forwards each call to its own delegate method and never routes one set to the other, so any
   * required order between them is up to the delegate.
   */
  public void init(final int mode)
    throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.init(mode);
    
  }

  public void reinit()
    throws oracle.sysman.vbo.VboInitFailureException
  {
    _impl.reinit();
    
  }

  public void updateDataSource(final boolean forceFlag)
    throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.updateDataSource(forceFlag);
    
  }

  public void removeFromDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _impl.removeFromDataSource();
    
  }

  public boolean sameBaseObject(final oracle.sysman.vbo.VboObject vboOther)
  {
    return _impl.sameBaseObject(vboOther);    
  }

  public void useSimpleDiff(final boolean simpleDiff)
  {
    _impl.useSimpleDiff(simpleDiff);
    
  }

  /**
   * Both byte arrays cross the wrapper as the same references, with no copy or length check. A
   * null or empty array is passed or returned exactly as the delegate handles it.
   */
  public byte[] getObjectMods()
  {
    return _impl.getObjectMods();    
  }

  public byte[] applyDiffs(final byte[] diffs)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.applyDiffs(diffs);
    
  }

  public void initialize(final int mode)
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _impl.initialize(mode);
    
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

  public void commit(final boolean doDBAction)
    throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _impl.commit(doDBAction);
    
  }

  public void remove()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _impl.remove();
    
  }

  public String getRemoveWarning()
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

  public void setName(final String name)
  {
    _impl.setName(name);
    
  }

  public String getName()
  {
    return _impl.getName();    
  }

  public boolean sameDataSourceObject(final oracle.sysman.emSDK.adminObj.server.ServerObject vbo)
  {
    return _impl.sameDataSourceObject(vbo);    
  }

  /**
   * Only the delegate is cleaned up. _impl is not cleared, so _delegate() still returns the same
   * instance afterwards.
   */
  public void cleanUp()
  {
    _impl.cleanUp();
    
  }
  /**
   * <br>Description:  This method directly returns delegate object
   * <br>@return       VbolMGrpObjOperations
   */

	public VbolMGrpObjOperations _delegate()
	{
		// Returns the instance given to the constructor, or null if the no-argument constructor
		// was used.
		return _impl;
	}


  
}
