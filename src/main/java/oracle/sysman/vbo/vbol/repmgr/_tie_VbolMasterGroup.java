/*
 * Gives the base class _VbolMasterGroupImplBase a concrete implementation by holding a
 * VbolMasterGroupOperations delegate and forwarding every call to it unchanged. That covers the
 * master-group operations on sites, replicated objects, admin requests and logs, as well as the
 * shared database, report, session and lifecycle calls. Arrays such as VbolMasterSite,
 * VbolRepObject and VbolAdminRequest pass through as the same references, and every result and
 * exception comes straight from the delegate. The one-argument constructor must supply the
 * delegate before any call, and _delegate() exposes that same instance.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.IntHolder;

public class _tie_VbolMasterGroup extends oracle.sysman.vbo.vbol.repmgr._VbolMasterGroupImplBase
{

  /**
   * Sole state of the wrapper. Because it is private and set only in the one-argument constructor,
   * it never changes after construction, and no method guards against it being null.
   */
  private VbolMasterGroupOperations _impl;

  /**
   * Creates a wrapper whose _impl stays null. Since no other code here assigns it, any forwarding
   * call on such an instance fails with NullPointerException.
   */
  public _tie_VbolMasterGroup()
  {
  }


  /**
   * Keeps the delegate reference itself rather than a copy, so the wrapper and every other holder
   * of that delegate share its state.
   */
  public _tie_VbolMasterGroup(final VbolMasterGroupOperations delegate)
  {
    _impl = delegate;
  }

  /**
   * Each method below calls the same-named delegate method with its arguments in their original
   * order and returns its result directly. No exception is caught, wrapped or converted, so
   * declared and runtime exceptions both surface to the caller as the delegate threw them.
   */
  public boolean getIsMasterDef()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getIsMasterDef();

  }

  /**
   * Both flags go through in their given order, sentLog then recLog. The declared
   * VboDataSourceUpdateException can originate only in the delegate.
   */
  public void deleteMasterGroup(final boolean sentLog, final boolean recLog)
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _impl.deleteMasterGroup(sentLog, recLog);

  }

  public String getLinkQualifier()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getLinkQualifier();

  }

  public void setLinkQualifier(final String linkQual)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setLinkQualifier(linkQual);

  }

  public String getMasterDefSite()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getMasterDefSite();

  }

  /**
   * siteLink and both flags are forwarded together in one call, so the delegate sees them as a
   * unit. Nothing here checks siteLink for null or empty.
   */
  public void setMasterDefSite(final String siteLink, final boolean removeSites, final boolean fromLocalDef)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setMasterDefSite(siteLink, removeSites, fromLocalDef);

  }

  /**
   * The VbolMasterSite array is returned and later accepted by setMasterSites as the same
   * reference, without copying. If the delegate retains an array, editing its elements afterwards
   * changes what the delegate holds.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] getMasterSites()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getMasterSites();

  }

  public void setMasterSites(final oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] sites)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setMasterSites(sites);

  }

  public void removeAllMasterSites()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.removeAllMasterSites();

  }

  /**
   * object and genInfo are passed as given. The wrapper does not require either to be non-null.
   */
  public void generateReplicationSupport(final oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject object, final oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo genInfo)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _impl.generateReplicationSupport(object, genInfo);

  }

  /**
   * The four flags are forwarded by position. Because all are boolean, swapping two at a call site
   * still compiles, so argument order is the caller's responsibility. The String array comes back
   * exactly as the delegate built it.
   */
  public String[] validate(final boolean valObjects, final boolean valSites, final boolean fixSites, final boolean fixObjects)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.validate(valObjects, valSites, fixSites, fixObjects);

  }

  public int getAdminReqErrorCount()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getAdminReqErrorCount();

  }

  public oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest[] getAdminRequests()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getAdminRequests();

  }

  public void applyRemoteRequests(final String linkName)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _impl.applyRemoteRequests(linkName);

  }

  public void applyAdminRequests(final boolean validateRequest)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _impl.applyAdminRequests(validateRequest);

  }

  /**
   * numSecsRetained is forwarded without a range check, so zero or negative values reach the
   * delegate as given, as does a null siteLink.
   */
  public void purgeMasterLog(final int numSecsRetained, final String siteLink)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _impl.purgeMasterLog(numSecsRetained, siteLink);

  }

  public void purgeAllMasterLog()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _impl.purgeAllMasterLog();

  }

  public int getNumAdminRequests()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.getNumAdminRequests();

  }

  /**
   * This query and objectsChanged and sitesChanged below keep no cached answer here. The wrapper
   * holds no state besides _impl, so each call asks the delegate afresh.
   */
  public boolean hasMasterDefSiteChanged()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.hasMasterDefSiteChanged();

  }

  public boolean objectsChanged()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.objectsChanged();

  }

  public boolean sitesChanged()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.sitesChanged();

  }

  public void addRepObject(final oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject repObj)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _impl.addRepObject(repObj);

  }

  /**
   * sql and bindVars reach the delegate in one call with the array reference unchanged. This
   * wrapper does no parsing or binding of its own.
   */
  public void executeDDL(final String sql, final String[] bindVars)
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    _impl.executeDDL(sql, bindVars);

  }

  /**
   * This setter and setResumeMaster declare no checked exceptions, so any failure in the delegate
   * can surface only as an unchecked exception.
   */
  public void setGenerateSupport(final boolean flag)
  {
    _impl.setGenerateSupport(flag);

  }

  public void setResumeMaster(final boolean flag)
  {
    _impl.setResumeMaster(flag);

  }

  public boolean isQuiesceRequired()
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _impl.isQuiesceRequired();

  }

  public boolean getIsMaster()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getIsMaster();

  }

  public int getCountRepSites()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getCountRepSites();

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

  public String getStatus()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getStatus();

  }

  public void setGroupName(final String name)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setGroupName(name);

  }

  public void setSchemaComment(final String comment)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setSchemaComment(comment);

  }

  public String getSchemaComment()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getSchemaComment();

  }

  /**
   * This method, setRepObjects and setObjectsRemoving all move VbolRepObject arrays by reference,
   * never copying them.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] getRepObjects()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _impl.getRepObjects();

  }

  public void setRepObjects(final oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] repObjs)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setRepObjects(repObjs);

  }

  public void removeAllObjects()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.removeAllObjects();

  }

  public void setObjectsRemoving(final oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject[] repObjs)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setObjectsRemoving(repObjs);

  }

  /**
   * The target object is identified by schemaName, objectName and objectType together, forwarded
   * with flag in that order. This method and setCopyRows do no lookup or matching in the wrapper,
   * so an unknown combination is handled only by the delegate.
   */
  public void setUseExistingObject(final String schemaName, final String objectName, final oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType objectType, final boolean flag)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setUseExistingObject(schemaName, objectName, objectType, flag);

  }

  public void setCopyRows(final String schemaName, final String objectName, final oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType objectType, final boolean flag)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _impl.setCopyRows(schemaName, objectName, objectType, flag);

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
   * The same IntHolder is passed through, so whatever the delegate writes to statusFlag.value is
   * what the caller reads after the call returns.
   */
  public String generateReport(final int reportType, final int reportStyle, final String filename, final IntHolder statusFlag)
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
   * init, reinit, updateDataSource and removeFromDataSource are one lifecycle set, and initialize,
   * reinitialize, commit and remove further down are another. Each forwards to its own delegate
   * method, so the wrapper enforces no order within or between the two sets.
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

  public byte[] getObjectMods()
  {
    return _impl.getObjectMods();

  }

  /**
   * The diff bytes and the returned bytes are neither inspected nor copied. Null or empty arrays
   * flow through as the delegate handles them.
   */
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
   * Only the delegate is told to clean up. _impl keeps its reference, so later calls still reach
   * the same delegate.
   */
  public void cleanUp()
  {
    _impl.cleanUp();

  }

	/**
	 * <br>Description:	This method directly returns delegate object
	 * <br>@return 		VbolMasterGroupOperations
	 */

	public VbolMasterGroupOperations _delegate()
	{
		// The exact object given to the constructor, or null after the no-argument constructor.
		return _impl;
	}

}
