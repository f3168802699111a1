/*
 * Manages one replication master group. It loads the group's flags and member sites from the
 * database into a "current" attribute object, lets callers edit that copy, and turns the
 * differences between "original" and "current" into PL/SQL calls built from a shared SQL list.
 * doSQL either runs those calls in a fixed order or joins them into script text with "\n/\n"
 * separators, and saveSelectiveState then copies the chosen parts of current into original so the
 * next diff starts from the saved state. Several public operations (purging logs, applying
 * requests, DDL, deleting the group, adding one object) run a single statement at once and leave
 * the original/current pair untouched. Site version data in m_sitesVersion is computed lazily and
 * cleared whenever the site list is replaced.
 */
package oracle.sysman.vbo.vbol.repmgr;

import java.util.Enumeration;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.RepObjType;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxl.VxxlMasterSiteList;
import oracle.sysman.vxx.vxxl.VxxlRepObjectList;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolMasterGroupImpl extends VbolRepGroupImpl implements VbolMasterGroupOperations
{
  /**
   * Static, so every instance shares one list, and each constructor call replaces it with a fresh
   * one.
   */
  private static VbolMasterGroupSQLList sqlList;

  /**
   * State as last loaded or saved; diffs are computed against it, and getMasterDefSite reads the
   * master definition site from here rather than from current.
   */
  private VbolMasterGroupAttributes original;
  /**
   * Editable copy that the setters change and the diff methods compare against original.
   */
  private VbolMasterGroupAttributes current;
  /**
   * Set by setGenerateSupport; an EXECUTE pass of doSQL generates support for all objects and then
   * resets it, while a SHOW_SQL pass only reads it.
   */
  private boolean isGenerate = false;
  /**
   * Set by setResumeMaster; handled like isGenerate, so the resume call runs at most once per
   * EXECUTE pass.
   */
  private boolean isResume = false;

	public VbolMasterGroupImpl()
  {
	  sqlList = new VbolMasterGroupSQLList();

    original = new VbolMasterGroupAttributes();
    current = new VbolMasterGroupAttributes();

    // A new object counts as modified from the start.
    setModified(true);
  }

  public VboObject getTieObject()
  {
    return (new _tie_VbolMasterGroup(this));
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

	protected VboAttributesObject getOriginal()
  {
    return original;
  }

  protected void setCurrent(VboAttributesObject obj)
  {
    current = (VbolMasterGroupAttributes)obj;
  }

	protected void setOriginal(VboAttributesObject obj)
  {
    original = (VbolMasterGroupAttributes)obj;
  }

  protected void initFromDataSource(int whatToInit) throws VboInitFailureException
  {
    // Superclass sections load first; each section below then calls setInit so the checkInit
    // guards in later calls pass.
    super.initFromDataSource(whatToInit);

    // bit 4: master group attributes, bit 8: destination sites
    if( (whatToInit & VbolMasterGroup.GENERAL_INIT) > 0 )
    {
      initializeMasterGroup();
      setInit(VbolMasterGroup.GENERAL_INIT);
    }

    if( (whatToInit & VbolMasterGroup.DESTINATIONS_INIT) > 0 )
    {
      initializeDestinations();
      setInit(VbolMasterGroup.DESTINATIONS_INIT);
    }
  }

  protected void validate() throws VboValidateException
  {
    // Only a group being created must have a name; an existing group is not checked.
    boolean bIsCreating = isCreating();

    if(bIsCreating && getObjectName().equals(""))
    {
      // The message bundle is created lazily and kept for later messages.
      if(msgBundle == null)
        msgBundle = new MessageBundle("Vbol",getLocale());

      String tmp  = msgBundle.getMessage("2001", true);
      String[] strs = new String[0];

      throw new VboValidateException(0, tmp, strs);
    }
  }

	protected void saveSelectiveState(int whatToSave)
  {
    // Each flag copies only its own fields, so a partial save leaves the other section's diff
    // intact.
    super.saveSelectiveState(whatToSave);

	  if((whatToSave & VbolMasterGroup.GENERAL_INIT) > 0)
    {
      original.isMasterDef = current.isMasterDef;
      original.link_qualifier = current.link_qualifier;
    }

    if((whatToSave & VbolMasterGroup.DESTINATIONS_INIT) > 0)
    {
      original.masterdef_site = current.masterdef_site;

      // A clone rather than the same reference, because getDatabasesToAdd and getDatabasesToRemove
      // compare the two lists and would find no difference if both fields pointed at one list.
      original.master_sites = (VxxlMasterSiteList)(current.master_sites.clone());
    }
  }

  protected void doSQL(short action) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    String sql = "";

    // Both the repository group section and the general section must be loaded, or
    // VboInsufficientInitException is thrown before any SQL is built.
    checkInit(VbolRepGroup.REPGROUP_INIT);
    checkInit(VbolMasterGroup.GENERAL_INIT);

    if(action == EXECUTE)
    {
      // A new group is created with its name, link qualifier and quoted schema comment; an
      // existing group only gets its comment updated.
      if(isCreating())
      {
        VdbParamList pl = new VdbParamList();
        pl.clearParameters();
        pl.addItem(getObjectName());
        pl.addItem(getLinkQualifier());
        pl.addItem(addQuote(getSchemaComment()));
        executePLSQL(sqlList.getSQLItem("CreateMasterGroup").doSubs(pl));
      }
      else
        doSchemaComment(true);

      // Fixed order: sites removed, objects added, objects dropped, objects altered, alternate
      // keys set, sites added, then the master definition site changed. Alternate keys must follow
      // the object creation because SetColumns targets the objects CreateMasterRepObject has just
      // added.
      doSitesRemoving(true);
      doObjectsAdding(true);
      doObjectsRemoving(true);
      doAlterObjects(true);
      doAlternateKey(true);
      doSitesAdding(true);
      doChangeMasterDef(true);

      // Generation and resume come after all structural changes, and each flag is cleared so the
      // next save does not repeat it.
      if ( isGenerate )
      {
        generateAllSupport(true);
        isGenerate = false;
      }
      if ( isResume )
      {
        resumeReplication(true);
        isResume = false;
      }
    }
    else if(action == SHOW_SQL)
    {

      if(isCreating())
      {
        VdbParamList pl = new VdbParamList();
        pl.clearParameters();
        pl.addItem(getObjectName());
        pl.addItem(getLinkQualifier());
        pl.addItem(addQuote(getSchemaComment()));
        sql = sqlList.getSQLItem("CreateMasterGroup").doSubs(pl);
        // Every statement in the script ends with a line holding only "/", the terminator for a
        // PL/SQL block in a script.
        sql = sql + "\n/\n";
      }
      else
        sql += doSchemaComment(false);

      sql += doSitesRemoving(false);
      sql += doObjectsAdding(false);
      sql += doObjectsRemoving(false);
      sql += doAlterObjects(false);
      sql += doAlternateKey(false);
      sql += doSitesAdding(false);
      sql += doChangeMasterDef(false);
      if ( isGenerate )
        sql += generateAllSupport(false);
      if ( isResume )
      {
        sql += resumeReplication(false);
        // resumeReplication returns a bare statement, so its terminator is added here; the other
        // helpers add their own.
        sql = sql +"\n/\n";
      }

      setSQLText(sql);
    }
  }

  public String getRemoveWarning()
  {
    // The message bundle is created on first use.
    if(msgBundle == null)
      msgBundle = new MessageBundle("Vbol",getLocale());

    Object args[] = new Object[1];
    args[0] = getObjectName();

    // Message 3001 takes the group name as its only argument.
    return msgBundle.getMessage("3001", false, args);
  }

  public void	removeFromDataSource() throws VboDataSourceUpdateException
  {
  }

  /**
   * Reads the first row of MasterGroupInfo: column 1 equal to "Y" marks this site as the master
   * definition site, and column 2 is the link qualifier. If no row comes back, current keeps its
   * previous values.
   */
  private void initializeMasterGroup() throws VboInitFailureException
  {
	  VdbStatement stm = null;
    try {
	    VdbParamList pl = new VdbParamList();
      pl.addItem(getObjectName());

		  stm = createStatement(sqlList.getSQLItem("MasterGroupInfo"), pl);

		  VdbResultSet rs = executeQuery(stm);

      if(rs.next())
      {
        current.isMasterDef = rs.getString(1).equals("Y");
        current.link_qualifier = rs.getString(2);
      }
    }
    catch(VdbLostConnectionException e)
    {
      // A lost connection becomes an init failure carrying message 2000, while an SQL error
      // carries the failing statement text.
      VxxtTRACE.out("VbolMasterGroupImpl.java: initializeMasterGroup(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] {msgBundle.getMessage("2000",false)} );
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("VbolMasterGroupImpl.java: initializeMasterGroup(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] {e.sqlStmt});
    }
    finally
    {
      // Errors while closing are swallowed so they cannot hide the exception raised above.
      if(stm != null)
      {
   	    try
   	    {
   	      stm.close();
   	    }
   	    catch(Exception ex){}
      }
	  }
  }

  /**
   * Rebuilds the current site list from DestinationsInfo, with column 1 as the database link and
   * column 2 as the "Y" master definition flag.
   */
  private void initializeDestinations() throws VboInitFailureException
  {
	  VdbStatement stm = null;
    try
    {
      VdbParamList pl = new VdbParamList();
      pl.addItem(getObjectName());
      if(isOracle8())
      {
		    stm = createStatement(sqlList.getSQLItem("DestinationsInfo"), pl);
      }
      else
      {
		    stm = createStatement(sqlList.getSQLItem("DestinationsInfo"), pl);
      }

		  VdbResultSet rs = executeQuery(stm);

      // The list is emptied first so a reload replaces the sites instead of appending duplicates.
      current.master_sites.removeAllMasterSites();

      while(rs.next())
      {
        boolean isMDef = rs.getString(2).equals("Y");

        // With several flagged rows the last one wins; with none, masterdef_site keeps whatever
        // value it had before.
        if(isMDef)
          current.masterdef_site = rs.getString(1);

        VbolMasterSite ms = VxxlMasterSiteList.createMasterSite(rs.getString(1), isMDef);

        current.master_sites.addMasterSite(ms);
      }
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("VbolMasterGroupImpl.java: initializeDestinations(): VdbLostConnectionException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] {msgBundle.getMessage("2000",false)} );
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("VbolMasterGroupImpl.java: initializeDestinations(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();
      throw new VboInitFailureException(e.oracleError, e.reason, new String[] {e.sqlStmt});
    }
    finally
    {
      if(stm != null)
      {
		    try
		    {
		      stm.close();
		    }
		    catch(Exception ex)
		    {
		    }
      }
	  }
  }

  /**
   * Reads every queued administrative request of the group, with columns 1 to 11 mapped in order
   * onto the request's fields. SQL errors are not wrapped and pass straight to the caller.
   */
  private VbolAdminRequestList retrieveAdminRequests()throws VdbLostConnectionException, VdbSQLException
  {
    VbolAdminRequestList list = new VbolAdminRequestList();

 	  VdbStatement stm = null;

    VdbParamList pl = new VdbParamList();
    pl.addItem(getObjectName());

    try
    {
	    stm = createStatement(sqlList.getSQLItem("AdminRequestInfo"), pl);

      // Timestamp format is switched on so column 7 comes back as formatted text.
      stm.setUseTimestampFormat(true);
      VdbResultSet rs = executeQuery(stm);

      while(rs.next())
      {
        VbolAdminRequest request = VbolAdminRequestList.createARequest(rs.getInt(1));

        request.request = rs.getString(2);
        request.status = rs.getString(3);
        request.requestSource = rs.getString(4);
        request.userID = rs.getString(5);
        request.message = rs.getString(6);
        request.timeStamp = rs.getString(7);
        request.role = rs.getString(8);
        request.master = rs.getString(9);
        request.schema = rs.getString(10);
        request.oname = rs.getString(11);

        list.addRequest(request);
      }
    }
    finally
    {
      // Closed in finally so the statement is released even when reading a row fails.
      if(stm != null)
        stm.close();
	  }

    return list;
  }

  /**
   * Builds a ValidateOneError call from the group name and four flags, binds one VARCHAR output,
   * and returns that output as a one-element array.
   */
  private String[] onValidate(boolean bAllTables, boolean bDAT, boolean bSupport, boolean bTriggers) throws VdbSQLException, VdbLostConnectionException
  {
 	  String sql = "";
	  VdbCallableStatement stm = null;
    try
    {
      VdbParamList pl = new VdbParamList();
      pl.addItem(getObjectName());
      pl.addItem(getBooleanText(bAllTables));
      pl.addItem(getBooleanText(bDAT));
      pl.addItem(getBooleanText(bSupport));
      pl.addItem(getBooleanText(bTriggers));
      sql = sqlList.getSQLItem("ValidateOneError").doSubs(pl);
	    VdbAutoCommitSession autoCommitSession = getSession();
		  stm = autoCommitSession.createCallableStatement(sql);
      stm.registerOutParameter(java.sql.Types.VARCHAR);
		  autoCommitSession.executeQuery(stm);
      return new String[]{checkForNull(stm.getString(1))};
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("VbolMasterGroupImpl.java: onValidate(): VdbSQLException: " + e.reason);
      VxxtTRACE.stackTrace();

      String errorCode = "";
      String reason = "";

      // An empty reason is replaced by message 2003, and the rethrown exception carries the SQL
      // text so the caller can show what failed.
      if(e.reason != null && e.reason.length() >= 1)
        reason = e.reason;
      else
        reason = msgBundle.getMessage("2003", false);

      sql = checkForNull(sql);

      throw new VdbSQLException(reason, e.oracleError, e.errorCode, sql);
    }
    finally
    {
      if(stm != null)
      {
   	    stm.close();
      }
	  }
  }

  /**
   * Builds, and runs when bExecute is set, the replication support call for one object. Parameters
   * are schema, name and type text, and tables add version flags.
   */
  private String onGenerateRepSupport(VbolRepObject rep_object, RGSiteVersions sitesVersion, boolean bExecute) throws VdbSQLException, VdbLostConnectionException
  {
    String sql = "";
    VdbParamList pl = new VdbParamList();
    pl.addItem(rep_object.schema);
    pl.addItem(rep_object.name);

    if(rep_object.type == RepObjType.TABLE)
    {
      pl.addItem("TABLE");

      // database version: 2 = 8.1, 1 = 8.0, 0 = 7
      if(m_dbVersion == 2)
      {
        // Example: if sites are on 8.0 but none on 7, the first flag is true and the second is
        // true; with all sites on 8.1 the first is true and the second false.
        pl.addItem(getBooleanText(!sitesVersion.m_version7Existed));
        pl.addItem(getBooleanText(sitesVersion.m_version80Existed || sitesVersion.m_version7Existed));
        sql = sqlList.getSQLItem("GenReplicationSupport81").doSubs(pl);
      }
      else if(m_dbVersion == 1)
      {
        pl.addItem(getBooleanText(!sitesVersion.m_version7Existed));
        sql = sqlList.getSQLItem("GenReplicationSupport80").doSubs(pl);
      }
      else if(m_dbVersion == 0)
      {
        sql = sqlList.getSQLItem("GenReplicationSupport7").doSubs(pl);
      }
    }
    else // package/procedure/package body
    {
      // Package, package body and procedure objects all use GenPkgProcSupDefault and differ only
      // in the type text.
      if(rep_object.type == RepObjType.PACKAGE)
        pl.addItem("PACKAGE");
      else if(rep_object.type == RepObjType.PACKAGE_BODY)
        pl.addItem("PACKAGE BODY");
      else if(rep_object.type == RepObjType.PROCEDURE)
        pl.addItem("PROCEDURE");

      sql = sqlList.getSQLItem("GenPkgProcSupDefault").doSubs(pl);
    }

    if(bExecute)
      executePLSQL(sql);

    return sql;
  }

  /**
   * Fills PurgeMasterLog with the sequence, the link and the group name; a value of -1 or null
   * becomes the SQL keyword NULL, so purgeAllMasterLog passes -1 and null.
   */
  private void onPurgeMasterLog(int seq, String dblink)throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList pl = new VdbParamList();

    Integer iVal = new Integer(seq);

    if(seq == -1)
    {
      pl.addItem("NULL");
    }
    else
    {
      // Example: seq 42 becomes the literal '42'.
      String stmp = "'" + iVal.toString() + "'";
      pl.addItem(stmp);
    }

    if(dblink == null)
    {
      pl.addItem("NULL");
    }
    else
    {
      // Quoted and escaped, so a link name that contains a quote still yields a valid literal.
      String stmp = toStringLiteral(dblink);
      pl.addItem(stmp);
    }

    pl.addItem(getObjectName());

    executePLSQL(sqlList.getSQLItem("PurgeMasterLog").doSubs(pl));
  }

  /**
   * Wraps the value in single quotes and doubles every embedded quote, so it's becomes 'it''s'.
   * The buffer starts with room for the two outer quotes and grows if quotes are doubled.
   */
  private static String toStringLiteral(String value)
  {
    StringBuffer buf = new StringBuffer(value.length() + 2);
    buf.append('\'');
    for(int i = 0; i < value.length(); i++)
    {
      char c = value.charAt(i);
      if(c == '\'')
        buf.append('\'');
      buf.append(c);
    }
    buf.append('\'');
    return buf.toString();
  }

  /**
   * Only acts when current and original name different master definition sites. It passes the old
   * site (read from original through getMasterDefSite), the new site and the two notify flags.
   */
  private String doChangeMasterDef(boolean isToExecute)throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    String sql = "";
    if(!current.masterdef_site.equals(original.masterdef_site))
    {
      VdbParamList pl = new VdbParamList();

      pl.addItem(getObjectName());
      pl.addItem(getMasterDefSite());
      pl.addItem(current.masterdef_site);
      pl.addItem(getBooleanText(current.bNotifyMasters));
      pl.addItem(getBooleanText(current.bNotifyCurrentMDef));

      sql = sqlList.getSQLItem("ChangeMasterDef").doSubs(pl);

      if(isToExecute)
      {
        executePLSQL(sql);

        // After the switch both sections are reloaded so current reflects the database; a reload
        // failure is only traced, leaving the change applied.
        try
        {
          initializeMasterGroup();
          initializeDestinations();
        }
        catch(VboInitFailureException ex)
        {
          VxxtTRACE.out("VbolMasterGroupImpl.java: doChangeMasterDef(): VboInitFailureException: " + ex.reason);
        }
      }
    }
    return sql;
  }

  /**
   * Emits one AddMasterDatabase call per site in current but not in original. It returns an empty
   * string when there are none, which sitesChanged relies on.
   */
  private String doSitesAdding(boolean isToExecute)throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList pl = new VdbParamList();
    String sql = "";
    VxxlMasterSiteList list = getDatabasesToAdd();

    Enumeration enu = list.elements();
    while(enu.hasMoreElements())
    {
      VbolMasterSite rm = (VbolMasterSite)enu.nextElement();
      pl.clearParameters();
      pl.addItem(getObjectName());
      pl.addItem(rm.dblink);
      pl.addItem(getBooleanText(rm.useExistingObjects));
      pl.addItem(getBooleanText(rm.copyRows));
      // Any propagation mode other than ASYNCHRONOUS is sent as SYNCHRONOUS.
      if(rm.propagationMode == PropagationMode.ASYNCHRONOUS)
        pl.addItem("ASYNCHRONOUS");
      else
        pl.addItem("SYNCHRONOUS");

      String stmp = sqlList.getSQLItem("AddMasterDatabase").doSubs(pl);

      if(isToExecute)
        executePLSQL(stmp);

      sql += stmp;
      sql += "\n/\n";
    }

    return sql;
  }

  /**
   * Removes every dropped site in a single RemoveMasterDatabases call whose link parameter is a
   * comma-separated list.
   */
  private String doSitesRemoving(boolean isToExecute)throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList pl = new VdbParamList();
    String sql = "";
    VxxlMasterSiteList list = getDatabasesToRemove();

    String dbLinks = "";
    int count = 0;
    Enumeration enu = list.elements();
    while(enu.hasMoreElements())
    {
      VbolMasterSite rm = (VbolMasterSite)enu.nextElement();
      // The post-increment makes only the first link skip the separator: sites a and b give "a,
      // b".
      if( count++ > 0 )
        dbLinks = dbLinks + ", " + rm.dblink;
      else
        dbLinks = rm.dblink;
    }
    // No call is built when no site was removed, so the method returns an empty string.
    if( count > 0  )
    {
      pl.addItem(getObjectName());
      pl.addItem(dbLinks);

      String stmp = sqlList.getSQLItem("RemoveMasterDatabases").doSubs(pl);

      if(isToExecute)
        executePLSQL(stmp);

      sql += stmp;
      sql += "\n/\n";
    }
    return sql;
  }

  /**
   * One CreateMasterRepObject call per object returned by getObjectsToAdd, with the group name
   * first and the copy-rows and use-existing flags last.
   */
  private String doObjectsAdding(boolean isToExecute)throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList pl = new VdbParamList();
    String sql = "";
    VxxlRepObjectList list = getObjectsToAdd();

    Enumeration enu = list.elements();
    while(enu.hasMoreElements())
    {
      VbolRepObject ro = (VbolRepObject)enu.nextElement();

      pl.clearParameters();
      pl.addItem(getObjectName());
      pl.addItem(VxxlRepObjectList.getDBStringType(ro.type));
      pl.addItem(ro.name);
      pl.addItem(ro.schema);
      pl.addItem(getBooleanText(ro.copyRows));
      pl.addItem(getBooleanText(ro.useExisting));

      String stmp = sqlList.getSQLItem("CreateMasterRepObject").doSubs(pl);

      if(isToExecute)
        executePLSQL(stmp);

      sql += stmp;
      sql += "\n/\n";
    }

    return sql;
  }

  /**
   * The drop call takes name, type text, schema and the drop-object flag, in an order that differs
   * from the create call.
   */
  private String doObjectsRemoving(boolean isToExecute)throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList pl = new VdbParamList();
    VxxlRepObjectList list = getObjectsToRemove();
    String sql = "";

    Enumeration enu = list.elements();
    while(enu.hasMoreElements())
    {
      VbolRepObject ro = (VbolRepObject)enu.nextElement();

      pl.clearParameters();
      pl.addItem(ro.name);
      pl.addItem(VxxlRepObjectList.getDBStringType(ro.type));
      pl.addItem(ro.schema);
      pl.addItem(getBooleanText(ro.bDropObject));

      String stmp = sqlList.getSQLItem("DropMasterRepObject").doSubs(pl);

      if(isToExecute)
        executePLSQL(stmp);

      sql += stmp;
      sql += "\n/\n";
    }

    return sql;
  }

  /**
   * Scans all objects in current, not only added ones, and emits an AlterRepObject call for each
   * object whose ddlText is non-empty.
   */
  protected String doAlterObjects(boolean isToExecute)throws VdbSQLException, VdbLostConnectionException
  {
    String sql = "";
    Enumeration enu = ((VbolMasterGroupAttributes)getCurrent()).rep_objects.elements();
    while(enu.hasMoreElements())
    {
      VbolRepObject ro = (VbolRepObject)enu.nextElement();
      VdbParamList pl = new VdbParamList();

      if(ro.ddlText != null && ro.ddlText.length() > 0)
      {
        pl.addItem(ro.schema);
        pl.addItem(ro.name);
        pl.addItem(VxxlRepObjectList.getDBStringType(ro.type));
        pl.addItem(ro.ddlText);

        String stmp = sqlList.getSQLItem("AlterRepObject").doSubs(pl);

        if(isToExecute)
          executePLSQL(stmp);

        sql += stmp;
        sql += "\n/\n";
      }
    }

    return sql;
  }

  /**
   * For added objects flagged with useAltKeyColumns, sets the alternate key columns through
   * SetColumns.
   */
  private String doAlternateKey(boolean isToExecute)throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList pl = new VdbParamList();
    String sql = "";
    VxxlRepObjectList list = getObjectsToAdd();

    Enumeration enu = list.elements();
    while(enu.hasMoreElements())
    {
      VbolRepObject ro = (VbolRepObject)enu.nextElement();
      if(ro.useAltKeyColumns)
      {
        pl.clearParameters();
        pl.addItem(ro.schema);
        pl.addItem(ro.name);

        String cols = "";
        for(int i = 0; i < ro.altKeyColumns.length; i++)
        {
          // Each column is wrapped in double quotes and the names are joined by commas, so {A, b}
          // becomes "A","b"; double quotes keep Oracle from upper-casing the names. An empty array
          // yields an empty list.
          cols += "\"" + ro.altKeyColumns[i] + "\"";
          if(i != ro.altKeyColumns.length -1)
            cols += ",";
        }

        pl.addItem(cols);

        String stmp = sqlList.getSQLItem("SetColumns").doSubs(pl);

        if(isToExecute)
          executePLSQL(stmp);

        sql += stmp;
        sql += "\n/\n";
      }
    }

    return sql;
  }

  /**
   * Sites in current that isObjectInList does not find in original. Example: original {A, B} and
   * current {B, C} give C here and A from getDatabasesToRemove.
   */
  private VxxlMasterSiteList getDatabasesToAdd()
  {
    VbolMasterGroupAttributes curr = (VbolMasterGroupAttributes)getCurrent();
    VxxlMasterSiteList newDBSites = new VxxlMasterSiteList();

	  Enumeration enu = curr.master_sites.elements();
    while(enu.hasMoreElements())
    {
      VbolMasterSite rm = (VbolMasterSite)enu.nextElement();

      if(!original.master_sites.isObjectInList(rm))
	    newDBSites.addMasterSite(rm);
	  }

	  return newDBSites;
  }

  /**
   * The reverse of getDatabasesToAdd: sites in original that are no longer in current.
   */
  private VxxlMasterSiteList getDatabasesToRemove()
  {
    VbolMasterGroupAttributes curr = (VbolMasterGroupAttributes)getCurrent();
    VxxlMasterSiteList oldDBSites = new VxxlMasterSiteList();

	  Enumeration enu = original.master_sites.elements();
    while(enu.hasMoreElements())
    {
      VbolMasterSite rm = (VbolMasterSite)enu.nextElement();

      if(!curr.master_sites.isObjectInList(rm))
	    oldDBSites.addMasterSite(rm);
	  }

	  return oldDBSites;
  }

  private void onApplyAdminRequests(boolean bAsynchronous) throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList pl = new VdbParamList();
    pl.addItem(getObjectName());
    pl.addItem(getBooleanText(bAsynchronous));

    executePLSQL(sqlList.getSQLItem("ApplyAdminRequest").doSubs(pl));
  }

  /**
   * Returns 0 when the count query yields no row.
   */
  private int onNumAdminRequests()throws VdbSQLException, VdbLostConnectionException
  {
    int nbRequests = 0;
 	  VdbStatement stm = null;

    VdbParamList pl = new VdbParamList();
    pl.addItem(getObjectName());

    try
    {
		  stm = createStatement(sqlList.getSQLItem("NumAdminRequests"), pl);

      VdbResultSet rs = executeQuery(stm);

      if(rs.next())
        nbRequests = rs.getInt(1);
    }
    finally
    {
      if(stm != null)
        stm.close();
	  }

    return nbRequests;
  }

  private void onExecuteDDL(String ddlText, String[] excludedBases)throws VdbSQLException, VdbLostConnectionException
  {
    String ss = "";
    // Excluded links are joined with ", " into one parameter; an empty array yields an empty
    // string.
    int count = excludedBases.length;
    for(int i = 0; i < count ; i++)
    {
      if(i > 0)
        ss += ", ";

      ss += excludedBases[i];
    }

    VdbParamList pl = new VdbParamList();
    pl.addItem(getObjectName());
    pl.addItem(ddlText);
    pl.addItem(ss);

    executePLSQL(sqlList.getSQLItem("ExecuteDDL").doSubs(pl));
  }

  /**
   * Reads current, so an unsaved edit is already visible here.
   */
  public boolean getIsMasterDef() throws VboInsufficientInitException
  {
    checkInit(VbolMasterGroup.GENERAL_INIT);

    return ((VbolMasterGroupAttributes)getCurrent()).isMasterDef;
  }
	public String getLinkQualifier() throws VboInsufficientInitException
  {
    checkInit(VbolMasterGroup.GENERAL_INIT);

    return ((VbolMasterGroupAttributes)getCurrent()).link_qualifier;
  }

	public void applyAdminRequests(boolean bAsynchronous) throws VdbSQLException, VdbLostConnectionException
  {
    onApplyAdminRequests(bAsynchronous);
  }
	/**
	 * The link comes first and the group name second in ApplyRemoteRequest.
	 */
	public void applyRemoteRequests(String dblink) throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList pl = new VdbParamList();
    pl.addItem(dblink);
    pl.addItem(getObjectName());

    executePLSQL(sqlList.getSQLItem("ApplyRemoteRequest").doSubs(pl));
  }

	/**
	 * Replaces the whole current site list. Clearing m_sitesVersion forces the next support
	 * generation to recheck the versions of the new sites.
	 */
	public void setMasterSites(VbolMasterSite[] sites) throws VboInsufficientInitException
  {
    checkInit(VbolMasterGroup.GENERAL_INIT);
    checkInit(VbolMasterGroup.DESTINATIONS_INIT);

    VbolMasterGroupAttributes curr = (VbolMasterGroupAttributes)getCurrent();
	  curr.master_sites.removeAllMasterSites();
    m_sitesVersion = null;

	  for(int i = 0; i < sites.length; i++)
	    curr.master_sites.addMasterSite(sites[i]);
  }

  /**
   * Empties only current; the sites are dropped in the database when doSQL runs doSitesRemoving.
   */
  public void removeAllMasterSites() throws VboInsufficientInitException
	{
    checkInit(VbolMasterGroup.GENERAL_INIT);
    checkInit(VbolMasterGroup.DESTINATIONS_INIT);

    ((VbolMasterGroupAttributes)getCurrent()).master_sites.removeAllMasterSites();
    m_sitesVersion = null;
  }

	public int getNumAdminRequests() throws VdbSQLException, VdbLostConnectionException
	{
    return onNumAdminRequests();
  }

	/**
	 * Returns the saved site from original, so a value set by setMasterDefSite shows here only
	 * after a save or reload.
	 */
	public String getMasterDefSite() throws VboInsufficientInitException
	{
    checkInit(VbolMasterGroup.DESTINATIONS_INIT);
	  return original.masterdef_site;
  }

	public void setLinkQualifier(String linkName) throws VboInsufficientInitException
  {
    checkInit(VbolMasterGroup.GENERAL_INIT);
    ((VbolMasterGroupAttributes)getCurrent()).link_qualifier = linkName;
  }

	/**
	 * Copies current's sites into a new array of the same size.
	 */
	public VbolMasterSite[] getMasterSites() throws VboInsufficientInitException
  {
    checkInit(VbolMasterGroup.DESTINATIONS_INIT);

    VbolMasterSite[] sites = new VbolMasterSite[current.master_sites.size()];

    for(short i = 0; i < sites.length; i++)
      sites[i] = current.master_sites.masterSiteAtIndex(i);

	  return sites;
  }

	public String[] validate(boolean bAllTables, boolean bDAT, boolean bSupport, boolean bTriggers) throws VdbSQLException, VdbLostConnectionException
  {
    return onValidate(bAllTables, bDAT, bSupport, bTriggers);
  }

	/**
	 * Runs at once rather than waiting for doSQL; site versions are computed on first use and
	 * cached in m_sitesVersion.
	 */
	public void generateReplicationSupport(VbolRepObject rep_object, VbolGenSupportInfo info) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    checkInit(VbolMasterGroup.GENERAL_INIT);
    checkInit(VbolMasterGroup.DESTINATIONS_INIT);

    if(m_sitesVersion == null)
      m_sitesVersion = checkSitesVersion(current.master_sites.getDBLinks());

    onGenerateRepSupport(rep_object, m_sitesVersion, true);
  }

	public void purgeMasterLog(int seq, String dblink) throws VdbSQLException, VdbLostConnectionException
  {
    onPurgeMasterLog(seq, dblink);
  }

	/**
	 * -1 and null make both purge parameters NULL.
	 */
	public void purgeAllMasterLog() throws VdbSQLException, VdbLostConnectionException
  {
    onPurgeMasterLog(-1, null);
  }

	/**
	 * Returns 0 when the count query yields no row.
	 */
	public int getAdminReqErrorCount() throws VdbSQLException, VdbLostConnectionException
  {
    int nbRequests = 0;
 	  VdbStatement stm = null;
    try
    {
      VdbParamList pl = new VdbParamList();
      pl.addItem(getObjectName());
	    stm = createStatement(sqlList.getSQLItem("AdminRequestErrorCount"), pl);
	    VdbResultSet rs = executeQuery(stm);

	    if(rs.next())
	      nbRequests = rs.getInt(1);
    }
    finally
    {
      if(stm != null)
      {
		    stm.close();
      }
	  }
    return nbRequests;
  }

	/**
	 * Copies the retrieved list into an array in list order.
	 */
	public VbolAdminRequest[] getAdminRequests() throws VdbSQLException, VdbLostConnectionException
  {
    VbolAdminRequestList list = retrieveAdminRequests();
    VbolAdminRequest[] retVal = new VbolAdminRequest[list.size()];

    for(int i = 0; i < retVal.length; i++)
    {
	    retVal[i] = list.requestAtIndex(i);
    }

    return retVal;
  }

	/**
	 * Only records the change in current; doChangeMasterDef later uses the two notify flags when
	 * the site differs from original.
	 */
	public void setMasterDefSite(String dblink, boolean bNotifyMasters, boolean bNotifyCurrMasterDef) throws VboInsufficientInitException
  {
    checkInit(VbolMasterGroup.GENERAL_INIT);

    current.masterdef_site = dblink;
    current.bNotifyMasters = bNotifyMasters;
    current.bNotifyCurrentMDef = bNotifyCurrMasterDef;
  }

  public boolean hasMasterDefSiteChanged()throws VboInsufficientInitException
{
  return !current.masterdef_site.equals(original.masterdef_site);
}

  /**
   * Builds the statements as text without running them and reports whether any exist; ALTER
   * statements from doAlterObjects are not counted.
   */
  public boolean objectsChanged()throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
  String sql = "";

  sql += doSchemaComment(false);
  sql += doObjectsAdding(false);
  sql += doObjectsRemoving(false);
  sql += doAlternateKey(false);

  return (sql.length() > 0);
}

  /**
   * True when any site would be added or removed on the next save.
   */
  public boolean sitesChanged()throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
{
  String sql = "";

  sql += doSitesAdding(false);
  sql += doSitesRemoving(false);

  return (sql.length() > 0);
}

	/**
	 * Runs the create call and, if alternate key columns are requested, the SetColumns call at
	 * once, without changing the current or original object lists.
	 */
	public void addRepObject(VbolRepObject ro) throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList pl = new VdbParamList();
    pl.addItem(getObjectName());
    pl.addItem(VxxlRepObjectList.getDBStringType(ro.type));
    pl.addItem(ro.name);
    pl.addItem(ro.schema);
    pl.addItem(getBooleanText(ro.copyRows));
    pl.addItem(getBooleanText(ro.useExisting));

    executePLSQL(sqlList.getSQLItem("CreateMasterRepObject").doSubs(pl));

    if(ro.useAltKeyColumns)
    {
      pl.clearParameters();
      pl.addItem(ro.schema);
      pl.addItem(ro.name);

      String cols = "";
      for(int i = 0; i < ro.altKeyColumns.length; i++)
      {
        cols += "\"" + ro.altKeyColumns[i] + "\"";
        if(i != ro.altKeyColumns.length -1)
          cols += ",";
      }

      pl.addItem(cols);

      executePLSQL(sqlList.getSQLItem("SetColumns").doSubs(pl));
    }
  }

	public void executeDDL(String ddlText, String[] excluded_dblinks)throws VdbSQLException, VdbLostConnectionException
  {
    onExecuteDDL(ddlText, excluded_dblinks);
  }

	public void deleteMasterGroup(boolean bDeleteObjects, boolean bDropSchemaName) throws VboDataSourceUpdateException
  {
    try
    {
      VdbParamList pl = new VdbParamList();
      pl.addItem(getObjectName());
      pl.addItem(getBooleanText(bDeleteObjects));
      pl.addItem(getBooleanText(bDropSchemaName));

      // Drop errors are turned into VboDataSourceUpdateException, using message 2000 for a lost
      // connection and the statement text for an SQL error.
      executePLSQL(sqlList.getSQLItem("DropMasterGroup").doSubs(pl));
    }
    catch(VdbLostConnectionException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] {msgBundle.getMessage("2000",false)} );
    }
    catch(VdbSQLException e)
    {
      throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] {e.sqlStmt});
    }
  }

	/**
	 * Read by the next doSQL pass.
	 */
	public void setGenerateSupport( boolean genSupp )
  {
    isGenerate = genSupp;
  }
	public void setResumeMaster( boolean resumeMaster )
  {
    isResume = resumeMaster;
  }

	/**
	 * Builds ResumeReplication for the group and runs it when isToExecute is set.
	 */
	private String resumeReplication(boolean isToExecute)throws VdbSQLException, VdbLostConnectionException
  {
    String sql = "";

    VdbParamList pl = new VdbParamList();
    pl.addItem(getObjectName());
    sql = sqlList.getSQLItem("ResumeReplication").doSubs(pl);
    if(isToExecute)
      executePLSQL(sql);
    return sql;
  }

	private String generateAllSupport(boolean isToExecute)throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    // Destinations must be loaded because site versions are derived from current's database links.
    checkInit(VbolMasterGroup.DESTINATIONS_INIT);
    String sql = "";

    VbolMasterGroupAttributes curr = (VbolMasterGroupAttributes)getCurrent();
    int count = curr.rep_objects.size();
    VbolGenSupportInfo genInfo = null;
    if(count > 0)
    {
      genInfo = new oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo();
      genInfo.distributed = true;
      genInfo.genObjsOwner =  " ";
      genInfo.genRep2Trigger = true;
      genInfo.packagePrefix = "DEFER_";
      genInfo.procedurePrefix = "DEFER_";
      genInfo.minCommunication = true;
    }
    // Only tables, packages, package bodies and procedures get support, and each generated
    // statement is followed by a terminator; other object types are skipped.
    for(int i = 0; i < count; i++)
      {
        VbolRepObject ro = curr.rep_objects.objectAtIndex(i);

      if(ro.type == RepObjType.TABLE || ro.type == RepObjType.PACKAGE
         || ro.type == RepObjType.PACKAGE_BODY || ro.type == RepObjType.PROCEDURE)
           {
          if(m_sitesVersion == null)
            m_sitesVersion = checkSitesVersion(current.master_sites.getDBLinks());

          String stmp = onGenerateRepSupport(ro, m_sitesVersion, isToExecute);
          sql += stmp;
          sql += "\n/\n";
        }
      }
    return sql;
  }

  /**
   * False only when compareDBVersionTo puts the database at or above 8.1.7 and the group has
   * exactly one master site. Example: 8.1.6 with one site, or 8.1.7 with two, still gives true.
   */
  public boolean isQuiesceRequired()throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    checkInit(VbolMasterGroup.DESTINATIONS_INIT);
    VbolMasterGroupAttributes curr = (VbolMasterGroupAttributes)getCurrent();

    if(compareDBVersionTo("8.1.7") >= 0 && curr.master_sites.size() == 1)
      return false;
    else
      return true;
  }


  protected void internalCompare( VboAttributesObject orig,
                                  VboAttributesObject aNewValue,
                                  VbzuDiffCollection result )
  {

  }

  /**
   * Returns true only when the superclass applied the entry; any entry it leaves returns false
   * here, meaning not applied.
   */
  public boolean applyDiff( VbzuDiffEntry aDiffEntry )
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
	  if( super.applyDiff( aDiffEntry ) )
      return true;


    Object diffObj = aDiffEntry.getNewValue();

    return false;
  }
}
