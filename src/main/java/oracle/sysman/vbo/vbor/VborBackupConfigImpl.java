/*
 * Keeps one backup configuration as a current attribute set for edits and an original snapshot. It
 * loads the configuration from the repository in initBackupConfiguration and writes it back in
 * doSQL, which always replaces the channel rows from the current list. initCreating and
 * initExisting store the target session, check the appliance and nsr server columns once, and read
 * the live mode and state that the is* predicates and the catalog registration check consult.
 * validateConfiguration returns the first failing message, opening test sessions for the catalog
 * and credential checks. generateRegularTclScript joins generateBasicTclText and genTclForRmanExe
 * into the job's Tcl, and most accessors call checkInit(GENERAL_INIT), so an init path must run
 * first.
 */
package oracle.sysman.vbo.vbor;

import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VborBackupConfigImpl extends VboDBJobObjectImpl implements VborBackupConfigOperations
{
  /**
   * TNS address that validateRecoveryCatalog connects to with the catalog username and password.
   * It stays empty until setRCTNSAddress is called after init, so a validation before that call
   * connects with an empty address.
   */
  private String                    m_RCTNSAddress          = "";
  /**
   * TNS address for the SYSDBA test session opened by validatePreferredCredentials; set through
   * setPrefCredTNSAddress, which requires GENERAL_INIT.
   */
  private String                    m_prefCredTNSAddress    = "";
  /**
   * Guard read by createColumnsForApplianceDatabase. It turns true only after both column checks
   * return, so the repository probes run at most once per object unless a check throws.
   */
  boolean                           bColumnsAdded           = false;
  /**
   * Bundle for the "Vbor" message keys used by validation, getJobType and the configuration
   * summary.
   */
  private MessageBundle             m_msgBundle             = new MessageBundle("Vbor", getLocale());
  /**
   * Bundle for the "Vbo" keys; validateConfiguration reads it only for the invalid-name message
   * and rebuilds it there if it is null.
   */
  private MessageBundle             msgBundle               = new MessageBundle("Vbo", getLocale());
  private VborChannelItemList       channels;
  /**
   * Named SQL items looked up by key. Each caller fills a VdbParamList whose item order must match
   * the placeholders of the chosen item before doSubs is applied.
   */
  private VborBackupConfigSQLList   sqlList;
  /**
   * original holds the snapshot copied from current by saveSelectiveState, while current is what
   * every getter and setter here reads and writes. Both are created in each constructor, so
   * getCurrentAttr never returns null before init.
   */
  private VborBackupConfigAttributes original;
  private VborBackupConfigAttributes current;

  /**
   * Mode text from the getDatabaseMode query. Only the exact value "ARCHIVELOG" makes
   * isDatabaseArchivelog true, and an empty value, left by no row or a failed query, makes it
   * false.
   */
  private String                    m_databaseMode          = "";
  /**
   * DBID read from the same row as the mode. It stays 0 when that query returns no row or fails,
   * and saveLastUsedConfiguration writes it as a decimal string.
   */
  protected long                    m_DBID                  = Long.valueOf(0).longValue();
  /**
   * Live instance state from setDatabaseState. It holds the queried text, or "CLOSED" or "UNKNOWN"
   * after an SQL error, and is empty before any init, in which case every state predicate returns
   * false.
   */
  private String                    m_databaseState         = "";
  /**
   * Text of the last error that validateRecoveryCatalog could not map to one of its fixed codes;
   * cleared at the start of each call and read through getRCValidationError.
   */
  private String                    m_rcUnknownValidationError = "";
  private boolean                   m_columnsAdded          = false;
  private String                    m_TargetNodeName        = "";
  /**
   * Credential words built by the last generateBasicTclText call; null until that method runs.
   */
  private String                    m_credParameters        = null;
  private String[]                  m_allTablespaceNames;
  /**
   * Target session stored by initCreating and initExisting. isRCDBRegistered, isEnterpriseEdition
   * and the TNS descriptor lookup use it, so they need one of those init paths first.
   */
  private VdbAutoCommitSession      m_session               = null;
  /**
   * Makes the IMAGECOPY directory warning one-shot: once it has been returned, later
   * validateConfiguration calls on this object skip that check.
   */
  private boolean                   warnedAboutDirectoryName = false;
  /**
   * Cache filled by getLastUsedConfiguration. saveLastUsedConfiguration inserts a new row while it
   * is empty and updates otherwise, so the choice depends on whether that lookup ran and found a
   * row.
   */
  private String                    m_lastConfig           = "";

  /**
   * Proxy usage values compared in validation and in the summary. Any other value, including the
   * "NO" default set when loading, passes the tape check and prints no proxy line.
   */
  private static String PROXY_YES = "YES";
  private static String PROXY_ONLY = "ONLY";

  /**
   * Results of isRCDBRegistered, chosen from the number of catalog rows that match the target: one
   * row, none, or more than one. RC_INVALID_REGISTERED is the starting value, so it comes back for
   * states other than mounted, open or started, and after a caught error.
   */
  public static final int RC_REGISTERED           = 1;
  public static final int RC_NOT_REGISTERED       = 2;
  public static final int RC_MULITIPLE_REGISTERED = 3;
  public static final int RC_INVALID_REGISTERED   = 4;
  /**
   * Error numbers compared with VdbSQLException.oracleError. NOT_AVAILABLE is tested in
   * setDatabaseState and validateRecoveryCatalog, and NOT_OPEN only in validateRecoveryCatalog.
   */
  public static final int NOT_AVAILABLE           = 1034;
  public static final int NOT_MOUNTED             = 1507;
  public static final int NOT_OPEN                = 1219;

  /**
   * The flag is not used; the call is the same as the no-argument constructor.
   */
  public VborBackupConfigImpl(boolean implopt)
  {
    this();
  }

  public VborBackupConfigImpl()
  {
    channels = new VborChannelItemList();
    sqlList = new VborBackupConfigSQLList();
    original = new VborBackupConfigAttributes();
    current = new VborBackupConfigAttributes();
  }

  /**
   * Passes the server template to the superclass, then builds the same empty channel list, SQL
   * list and attribute sets as the no-argument constructor.
   */
  public VborBackupConfigImpl(VboDBServerTemp dbsTemp)
  {
    super(dbsTemp);
    channels = new VborChannelItemList();
    sqlList = new VborBackupConfigSQLList();
    original = new VborBackupConfigAttributes();
    current = new VborBackupConfigAttributes();
  }

  /**
   * Wraps this implementation in its tie object, and getImplObject undoes the wrap through
   * _delegate. Code below also calls it to reach interface methods such as getDBID and
   * getRMANConfigProperties by casting the tie.
   */
  public VboObject getTieObject()
  {
    return new _tie_VborBackupConfig(this);
  }

  protected VboObjectImpl getImplObject(VboObject obj)
  {
    // Expects a tie made by getTieObject; any other VboObject fails the cast with
    // ClassCastException.
    return (VboObjectImpl) ((_tie_VborBackupConfig) obj)._delegate();
  }

  protected void initFromDataSource(int i) throws VboInitFailureException
  {
    // Flags are a bit mask: only a set GENERAL_INIT bit loads anything, and other bits are ignored
    // here.
    if ((i & VborBackupConfig.GENERAL_INIT) > 0) initGeneral();
  }

  protected void initGeneral() throws VboInitFailureException
  {
    // Loads the stored configuration named after this object, channels first and then the main
    // row.
    initBackupConfiguration(getName());
  }

  /**
   * Returns the message for the first failed rule, or an empty string when all pass, so callers
   * test length rather than catching exceptions. Checks run in a fixed order: name, uniqueness
   * when creating, description, channels, proxy usage, RMan limits, preferred credentials,
   * appliance server, then catalog fields. The credential check opens a real session, so the cheap
   * checks come before it.
   */
  public String validateConfiguration()
  {
    String res = "";

    if (!VxxnStringUtil.isValidOracleID(getName()))
    {
      if (msgBundle == null) msgBundle = new MessageBundle("Vbo", getLocale());
      return msgBundle.getMessage("1506", false);
    }

    // Uniqueness is asked only when creating, because an existing configuration would otherwise
    // match its own stored row.
    if (isCreating() && !isConfigNameUnique(getName())) return m_msgBundle.getMessage("2000", false);
    // A semicolon anywhere in the description fails validation.
    if (getCurrentAttr().description.indexOf(";") != -1)
     return m_msgBundle.getMessage("2099", false);

    String tmp = null;
    boolean bIsTape = false;

    int chCount = getCurrentAttr().channels.size();
    // At least one channel is required; getConfiguratonSummary reads channel 0 without checking.
    if (chCount == 0) return m_msgBundle.getMessage("2001", false);

    for (int i = 0; i < chCount; ++i)
    {
      VborChannelItem chItem = (VborChannelItem) getCurrentAttr().channels.elementAt(i);

      // The name rules live in checkValidChannelName. A non-empty result is already a full message
      // and is returned as is.
      tmp = checkValidChannelName(chItem.name);
      if (tmp.length() > 0) return tmp;

      String format = chItem.format;
      if (format.length() == 0) return m_msgBundle.getMessage("2002", false);
      // Only the first channel's format is checked, and only for IMAGECOPY: it must end in a
      // backslash, slash or closing bracket. For example "/u01/bk/" passes, while "/u01/bk"
      // returns message 2003 the first time; the flag set here lets the same input pass on the
      // next call.
      if ( i == 0 &&
           getCurrentAttr().configType.equals("IMAGECOPY") )
      {
       char last = format.charAt( format.length()-1 );
       if ( last != '\\' &&
            last != '/' &&
            last != ']' &&
            !warnedAboutDirectoryName )
       {
        warnedAboutDirectoryName = true;
        return m_msgBundle.getMessage("2003", false);
       }
      }

      // Channel 0 fixes the device kind and every later channel must match it, so a disk channel
      // followed by a tape one returns message 2004.
      if (i == 0) bIsTape = chItem.isTape;
      if (chItem.isTape != bIsTape) return m_msgBundle.getMessage("2004", false);
     }
    
    // After the loop bIsTape is the kind shared by all channels, so proxy usage YES or ONLY with
    // disk channels fails with message 2101.
    String preferredProxyUsage = getCurrentAttr().proxyUsage;
    if (!bIsTape && 
        (preferredProxyUsage.equals(PROXY_YES) || preferredProxyUsage.equals(PROXY_ONLY)))
       return m_msgBundle.getMessage("2101",false);

    // Backup set sizes are checked only when the RMan defaults are overridden and the matching use
    // flag is on. A size of 1 or less fails, so 2 is the smallest accepted value.
    if (getCurrentAttr().overrideRManDef)
    {
      if (getCurrentAttr().useBackupsetSizeDF)
        if (getCurrentAttr().maxBackupsetSizeDF <= 1) return m_msgBundle.getMessage("2008", false);
      if (getCurrentAttr().useBackupsetSizeAL)
        if (getCurrentAttr().maxBackupsetSizeAL <= 1) return m_msgBundle.getMessage("2009", false);
    }

    // With overridden credentials both fields must be non-empty before a connection is tried, and
    // the connection error text is appended to message 2098.
    if (getCurrentAttr().overridePrefCred)
    {
      if (getCurrentAttr().prefUsername.length() == 0) return m_msgBundle.getMessage("2010", false);
      if (getCurrentAttr().prefPassword.length() == 0) return m_msgBundle.getMessage("2011", false);

      tmp = validatePreferredCredentials();
      if (tmp.length() > 0) return m_msgBundle.getMessage("2098", false) + tmp;
    }

    boolean isAppliance = getCurrentAttr().isApplianceDatabase;

    // An appliance target with remote backup turned on needs a non-empty nsr_server.
    if (isAppliance && getCurrentAttr().remoteBackup == true
        && (getCurrentAttr().nsr_server).equals("") == true)
    {
      tmp = m_msgBundle.getMessage("2005", false);
      return "Backup server field cannnot be empty.";
    }

    // Catalog username, password and service are required only when a recovery catalog is used;
    // the connection itself is tested separately by validateRecoveryCatalog.
    if (getCurrentAttr().useRC)
    {
      if (getCurrentAttr().rcUsername.length() == 0) return m_msgBundle.getMessage("2005", false);
      if (getCurrentAttr().rcPassword.length() == 0) return m_msgBundle.getMessage("2006", false);
      if (getCurrentAttr().rcService.length() == 0) return m_msgBundle.getMessage("2007", false);
    }

    return res;
  }

  /**
   * Empty, because validation is exposed through validateConfiguration, which returns messages
   * instead of throwing.
   */
  protected void validate() throws VboValidateException
  {
  }

  /**
   * True when the server's repository places the target on a node with an appliance; false too
   * when the repository can't be read (the failure is traced).
   */
  private boolean isApplianceTarget(String targetName)
  {
    try
    {
      return getDBServer().isApplianceDatabase(targetName);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isApplianceTarget: " + e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isApplianceTarget: " + e.reason);
    }
    return false;
  }

  /**
   * Prepares a new configuration for a target. The session is kept, the superclass init runs, the
   * appliance flag is looked up and the repository columns are checked, which may throw
   * VboInitFailureException. The mode is read before the state, and both saved fields are copied
   * from them afterwards, so the stored state and archivelog flag reflect the target at init time.
   */
  public void initCreating(Locale locale, VdbAutoCommitSession dbasession) throws VboInitFailureException
  {
	 System.out.println("initCreating");
    m_session = dbasession;
    super.initCreating(locale, dbasession);

    //check to see if database is IMSR and set master boolean, 
    //also set database mode and database state
    boolean isAppliance = isApplianceTarget(dbasession.getService());
    // The live lookup result replaces whatever appliance flag the current attributes held.
    getCurrentAttr().isApplianceDatabase = isAppliance;  
    // Must run before any repository write that includes the appliance flag or nsr_server, since
    // it adds those columns when the check query fails with error 904.
    createColumnsForApplianceDatabase();
    // setDatabaseMode must run before the isDatabaseArchivelog call below, which reads
    // m_databaseMode; setDatabaseState fills m_databaseState for the state predicates and
    // isRCDBRegistered.
    setDatabaseMode();
    setDatabaseState();

    // save the database state
    getCurrentAttr().databaseState = m_databaseState;

    // save the state of the archive log
    getCurrentAttr().isArchivelog = isDatabaseArchivelog();

  }

  /**
   * Follows the same sequence as initCreating for a stored configuration; s and i go straight to
   * the superclass.
   */
  public void initExisting(Locale locale, VdbAutoCommitSession dbasession, String s, int i)
     throws VboInitFailureException
  {
	System.out.println("initExisting");
    m_session = dbasession;
    super.initExisting(locale, dbasession, s, i);

    //check to see if database is IMSR and set master boolean    
    boolean isAppliance = isApplianceTarget(dbasession.getService());
    getCurrentAttr().isApplianceDatabase = isAppliance;
    createColumnsForApplianceDatabase();
    setDatabaseMode();
    setDatabaseState();

    // save the database state
    getCurrentAttr().databaseState = m_databaseState;

    // save the state of the archive log
    getCurrentAttr().isArchivelog = isDatabaseArchivelog();

  }

  /**
   * The query is keyed by getName(), and any returned row means the name is taken. With no
   * repository session, or after a caught SQL or connection error, the result stays false, so a
   * failed lookup reads as not unique and validation reports a duplicate.
   */
  public boolean isConfigNameUnique(String name)
  {
    boolean result = false;
    VdbStatement stmt = null;
    try
    {
      VdbParamList subs = new VdbParamList();
      if (m_repositorySession == null)
      {
        m_repositorySession = getDBServer().getRepositorySession(false);
      }
      if (m_repositorySession == null) return result;

      subs.addItem(getName());
      stmt = m_repositorySession.createStatement(sqlList.getSQLItem("getConfigInformation").doSubs(subs));
      VdbResultSet rs = executeQuery(stmt);

      if (rs.next())
      {
        result = false;
      }
      else
      {
        result = true;
      }
      // Closed here on success and again in finally; the second close is wrapped so any error from
      // it is ignored.
      stmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isConfigNameUnique: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isConfigNameUnique: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    finally
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch (Exception ee)
      {}
    }
    return result;
  }

  /**
   * Exact, case-sensitive comparison with the state string. Before init the state is empty, and
   * all the state predicates return false.
   */
  public boolean isDatabaseMounted()
  {
    boolean result = false;
    String mountStatus = "MOUNTED";
    if (m_databaseState.equals(mountStatus)) result = true;
    return result;
  }

  /**
   * "STARTED" is the state isRCDBRegistered treats as nomount, switching to the db_name lookup.
   */
  public boolean isDatabaseNoMount()
  {
    boolean result = false;
    String nomountStatus = "STARTED";
    if (m_databaseState.equals(nomountStatus)) result = true;
    return result;
  }

  public boolean isDatabaseOpen()
  {
    boolean result = false;
    String openStatus = "OPEN";
    if (m_databaseState.equals(openStatus)) result = true;
    return result;
  }

  public boolean isDatabaseArchivelog()
  {
    boolean result = false;
    String mode = "ARCHIVELOG";
    if (m_databaseMode.equals(mode)) result = true;
    return result;
  }

  /**
   * "CLOSED" is also what setDatabaseState stores after the not-available errors.
   */
  public boolean isDatabaseClosed()
  {
    boolean result = false;
    String closeStatus = "CLOSED";
    if (m_databaseState.equals(closeStatus)) result = true;
    return result;
  }

  /**
   * The saved state lives in the current attributes and is persisted with them, unlike
   * m_databaseState, which is read again on each init.
   */
  public String getSavedDatabaseState()
  {
    return this.getCurrentAttr().databaseState;
  }

  public void setSavedDatabaseState(String state)
  {
    this.getCurrentAttr().databaseState = state;
  }

  public boolean isSavedDatabaseModeArchivelog()
  {
    return this.getCurrentAttr().isArchivelog;
  }

  public void setSavedDatabaseModeArchivelog(boolean isArchivelog)
  {
    this.getCurrentAttr().isArchivelog = isArchivelog;
  }


  /**
   * Reads the instance state through the object's own statement helpers. No row leaves the
   * previous value, and a lost connection is traced and also leaves it. An SQL error sets "CLOSED"
   * for the two codes below and "UNKNOWN" for any other, so callers always get a string they can
   * compare.
   */
  private void setDatabaseState()
  {
    VdbStatement pstmt = null;
    try
    {
      VdbParamList subs = new VdbParamList();
      pstmt = createStatement(sqlList.getSQLItem("getDatabaseState"), subs);
      VdbResultSet rsdatabase = executeQuery(pstmt);
      if (rsdatabase.next())
      {
        m_databaseState = rsdatabase.getString(1);
      }
      pstmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.setDatabaseState: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.setDatabaseState: " + e.reason);
      VxxtTRACE.stackTrace(e);
      // ORA-01034 / ORA-01033: the instance is not available
      if ( e.oracleError == NOT_AVAILABLE || e.oracleError == 1033)
      {
        m_databaseState = "CLOSED";
      }
      else
      {
        m_databaseState = "UNKNOWN";
      }

      VxxtTRACE.out("VdbSQLException from VborBackupConfig in setDatabaseState : " + e.reason);
    }
    finally
    {
      closeStatement(pstmt);
    }
  }

  /**
   * Column 1 gives the mode and column 2 the DBID. Errors are only traced, so both fields keep
   * earlier values, which are empty and 0 on a fresh object.
   */
  private void setDatabaseMode()
  {
    VdbStatement pstmt = null;
    try
    {
      VdbParamList subs = new VdbParamList();
      pstmt = createStatement(sqlList.getSQLItem("getDatabaseMode"), subs);
      VdbResultSet rsdatabase = executeQuery(pstmt);
      if (rsdatabase.next())
      {
        m_databaseMode = rsdatabase.getString(1);
        m_DBID = rsdatabase.getLong(2);
      }
      pstmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.setDatabaseMode: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.setDatabaseMode: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    finally
    {
      try
      {
        if (pstmt != null) pstmt.close();
      }
      catch (Exception ee)
      {}
    }
  }

  protected String getJobType()
  {
    String str = null;
    // The job type label is the bundle message 1511.
    str = m_msgBundle.getMessage("1511", false);
    return str;
  }

  /**
   * Counts catalog rows that match the target, using one of two paths chosen by the live state.
   * When mounted or open, the target session supplies three values from its first row, which
   * become the catalog query's substitutions. When started (nomount), the db_name parameter is
   * read and uppercased. Any other state, and any caught error, returns RC_INVALID_REGISTERED. One
   * row maps to RC_REGISTERED, none to RC_NOT_REGISTERED, and two or more to
   * RC_MULITIPLE_REGISTERED.
   */
  private int isRCDBRegistered(VdbAutoCommitSession vdbCat)
  {
    int returnValue = RC_INVALID_REGISTERED;
    VdbParamList subs    = new VdbParamList();

    if (isDatabaseMounted() || isDatabaseOpen())
    {

      try
      {
        // date format used by both registration queries
        String format      = "MM-DD-YYYY HH24:MI:SS";

        subs.addItem(format);

        // The target session is reconnected before the first query when it is not a real
        // connection.
        if (!m_session.isRealConnection()) m_session.setConnection();
          VdbStatement stmt = m_session.createStatement(sqlList.getSQLItem("DBRegisteredInRC1").doSubs(subs));
        VdbResultSet rs  = executeQuery(stmt);


        VdbParamList subs2 = new VdbParamList();

        // With no row from the target, subs2 stays empty and the catalog query runs without
        // substitutions.
        if (rs.next())
        {
          String dbBackupTime = "";
          String rmanName = "";
          String rmanVersion  = "";
          dbBackupTime = rs.getString(1);
          rmanName = rs.getString(2);
          rmanVersion = rs.getString(3);
          // The catalog query's substitution order is backup time, RMan name, format, RMan
          // version, and DBRegisteredInRC2 must use its placeholders in that order.
          subs2.addItem(dbBackupTime);
          subs2.addItem(rmanName);
          // The same format text as the first query is passed again, so the time string read back
          // is parsed with the pattern that produced it.
          subs2.addItem(format);
          subs2.addItem(rmanVersion);
        }
        stmt.close();

        // This query runs on the catalog session passed in, not on m_session.
        stmt = vdbCat.createStatement(sqlList.getSQLItem("DBRegisteredInRC2").doSubs(subs2));
        rs  = executeQuery(stmt);

        int rowCount = 0;
        // Rows are only counted: two rows give RC_MULITIPLE_REGISTERED, and no rows give
        // RC_NOT_REGISTERED.
        while (rs.next())
        {
          rowCount++;
        }

        stmt.close();

        if (rowCount == 1)
        {
          returnValue = RC_REGISTERED;
        }
        else
        if (rowCount == 0)
        {
          returnValue = RC_NOT_REGISTERED;
        }
        else
        if (rowCount > 1)
        {
          returnValue = RC_MULITIPLE_REGISTERED;
        }
        stmt.close();
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isRCDBRegistered: " + e.reason);
        VxxtTRACE.stackTrace(e);
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isRCDBRegistered: " + e.reason);
        VxxtTRACE.stackTrace(e);
      }
    }
    else
    if (isDatabaseNoMount())
    {
      try
      {
        VdbStatement stmt = null;

        // The literal parameter name is the substitution for InitParamGet, and the variable is
        // then reused for the returned value.
        String dbName = "db_name";
        subs.addItem(dbName);

        if (!m_session.isRealConnection()) m_session.setConnection();
        stmt = m_session.createStatement(sqlList.getSQLItem("InitParamGet").doSubs(subs));
        VdbResultSet rs = executeQuery(stmt);
        VdbParamList subs2 = new VdbParamList();
        // If the parameter query returns no row, the result stays RC_INVALID_REGISTERED and the
        // statement closed below is the first one.
        if (rs.next())
        {
          dbName = rs.getString(1);
          // The name is uppercased before matching in the catalog, so "mydb" is looked up as
          // "MYDB".
          dbName = dbName.toUpperCase();
          subs2.addItem(dbName);

          stmt.close();
          stmt = vdbCat.createStatement(sqlList.getSQLItem("DBRegisteredInRCNoMount").doSubs(subs2));

          rs = executeQuery(stmt);
          int rowCount = 0;
          while (rs.next())
          {
            rowCount++;
          }

          if (rowCount == 1)
          {
            returnValue = RC_REGISTERED;
          }
          else
          if (rowCount == 0)
          {
            returnValue = RC_NOT_REGISTERED;
          }
          else
          if (rowCount > 1)
          {
            returnValue = RC_MULITIPLE_REGISTERED;
          }
        }
        stmt.close();
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isRCDBRegistered: " + e.reason);
        VxxtTRACE.stackTrace(e);
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isRCDBRegistered: " + e.reason);
        VxxtTRACE.stackTrace(e);

      }
    }
     
    return returnValue;
  }

  /**
   * Opens a catalog session as "Normal" with the catalog username and password and m_RCTNSAddress,
   * so setRCTNSAddress must come first. Returns 0 when the catalog answers and the target is
   * registered once or its state skips the registration check. Otherwise it returns -1 for no
   * session, 2 for not registered, 3 for several registrations, RC_INVALID_REGISTERED when the
   * presence query returns no row, 5 or 6 for the codes below, and else the raw error number, with
   * its text kept in m_rcUnknownValidationError.
   */
  public int validateRecoveryCatalog()
  {
    VdbAutoCommitSession vdbCat = null;
    VdbStatement stmt = null;
    int returnValue = 0;
    m_rcUnknownValidationError = "";

    try
    {
      VxxTargetCredentials vdbCatCredentials = new VxxTargetCredentials(this.getCurrentAttr().rcUsername, this.getCurrentAttr().rcPassword, this.m_RCTNSAddress, "Normal", getLocale().toString());
      VdbSessionFactory vdbSessionFactory = new VdbSessionFactory();
      vdbCat = vdbSessionFactory.getAutoCommitSession(vdbCatCredentials);
      // Returning here skips cleanup, but there is no session to close.
      if (vdbCat == null) return -1;

      VdbParamList subs = new VdbParamList();
      stmt = vdbCat.createStatement(sqlList.getSQLItem("isRecoveryCatalogPresent").doSubs(subs));
      VdbResultSet rs = executeQuery(stmt);
      if (rs.next())
      {
        // Registration is checked only when the presence query returns a row. Its result maps to 2
        // or 3, and RC_REGISTERED or RC_INVALID_REGISTERED leave 0.
        int rcdbRegistered = isRCDBRegistered(vdbCat);
        if (rcdbRegistered == RC_NOT_REGISTERED)
        {
          returnValue = 2;
        }
        else
        if (rcdbRegistered == RC_MULITIPLE_REGISTERED)
        {
          returnValue = 3;
        }
      }
      else
      {
        returnValue = RC_INVALID_REGISTERED;
      }
      stmt.close();

      if (vdbCat != null) vdbCat.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.validateRecoveryCatalog: " + e.reason);
      VxxtTRACE.stackTrace(e);
      // A lost connection returns its own error number as the result, with the reason kept for
      // getRCValidationError.
      returnValue = e.oracleError;
      m_rcUnknownValidationError = e.reason;
      cleanUpRCSession(vdbCat, stmt);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.validateRecoveryCatalog: " + e.reason + e.oracleError);
      VxxtTRACE.stackTrace(e);
      // An SQL error with no positive code leaves the result at 0. Error 1017 maps to 5,
      // NOT_AVAILABLE, 1033 and NOT_OPEN map to 6, and any other code is returned as is.
      if (e.oracleError > 0)
      {
        if (e.oracleError == 1017)
          returnValue = 5;
        else if (e.oracleError == NOT_AVAILABLE || e.oracleError == 1033 || e.oracleError == NOT_OPEN)
          returnValue = 6;
        else
        {
          m_rcUnknownValidationError = e.reason;
          returnValue = e.oracleError;
        }
      }
      cleanUpRCSession(vdbCat, stmt);
    }
    return returnValue;
  }  // validateRecoveryCatalog

  public String getRCValidationError()
  {
    return m_rcUnknownValidationError;
  }  // getRCValidationError

  /**
   * Closes the session before the statement inside one try, so if closing the session throws, the
   * statement close is skipped; both failures are only traced.
   */
  private void cleanUpRCSession(VdbAutoCommitSession vdbCat, VdbStatement stmt)
  {
    try
    {
      if (vdbCat != null) vdbCat.close();
      if (stmt != null) stmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.cleanUpRCSession: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.cleanUpRCSession: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
  } // cleanUpRCSession

  /**
   * Proves the preferred credentials by opening a SYSDBA session at m_prefCredTNSAddress and
   * closing it at once. Returns "" on success, "No session" when the factory returns null, and the
   * error reason otherwise. An SQL error without a positive code also yields "", so validation
   * then passes. The locale passed is the platform default, not getLocale().
   */
  public String validatePreferredCredentials()
  {
    String errorMsg = "";
    VdbAutoCommitSession pfdbSession = null;
    try
    {
      VxxTargetCredentials dbCredentials = new VxxTargetCredentials(this.getCurrentAttr().prefUsername, this.getCurrentAttr().prefPassword, this.m_prefCredTNSAddress, "SYSDBA", Locale.getDefault().toString());
      VdbSessionFactory vdbSessionFactory = new VdbSessionFactory();
      pfdbSession = vdbSessionFactory.getAutoCommitSession(dbCredentials);

      if (pfdbSession == null) errorMsg = "No session";

      // clean up session if it was opened
      if (pfdbSession != null) pfdbSession.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.validatePreferredCredentials: " + e.reason);
      VxxtTRACE.stackTrace(e);
      errorMsg = e.reason;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.validatePreferredCredentials: " + e.reason);
      VxxtTRACE.stackTrace(e);
      if (e.oracleError > 0) errorMsg = e.reason;
    }
    return errorMsg;
  }  // validatePreferredCredentials

  /**
   * Trims the name before checking, then returns the message for the first failing rule or "". The
   * reserved words disk, test and backup are matched ignoring case, so "Disk" gets message 2014.
   * The duplicate rule counts matches in the current channel list, where the channel being checked
   * counts once; a second channel with the same name makes the count 2, so both channels fail.
   */
  public String checkValidChannelName(String name)
  {
    String result = "";

    name = name.trim();

    if (!VxxnStringUtil.isValidOracleID(name)) return m_msgBundle.getMessage("2020", false);
    if (name.indexOf(" ") != -1) return m_msgBundle.getMessage("2012", false);

    if (name.length() == 0) return m_msgBundle.getMessage("2013", false);
    if (name.equalsIgnoreCase("disk")) return m_msgBundle.getMessage("2014", false);
    if (name.equalsIgnoreCase("test")) return m_msgBundle.getMessage("2015", false);
    if (name.equalsIgnoreCase("backup")) return m_msgBundle.getMessage("2016", false);
    if (getCurrentAttr().channels.getChannelIndexCount(name) > 1)
      return m_msgBundle.getMessage("2017", false);

    return result;
  }

  /**
   * Deletes the channel rows first and then the configuration row, both keyed by getName(). With
   * no repository session it returns without changing anything. SQL and connection errors become
   * VboDataSourceUpdateException, the SQL case carrying the statement text, and a
   * VboInsufficientInitException from the channel delete is caught and dropped.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    try
    {
      VdbStatement stmt = null;
      try
      {
        VdbParamList subs = new VdbParamList();
        if (m_repositorySession == null)
        {
          m_repositorySession = getDBServer().getRepositorySession(false);
        }
        if (m_repositorySession == null) return;

        deleteAllChannelsFromRepository();

        subs.addItem(getName());
        stmt = m_repositorySession.createStatement(sqlList.getSQLItem("DeleteConfiguration").doSubs(subs));
        executeDML(stmt);
        stmt.close();

      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.removeFromDataSource: " + e.reason);
        VxxtTRACE.stackTrace(e);
        throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { "" });
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.removeFromDataSource: " + e.reason);
        VxxtTRACE.stackTrace(e);
        throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
      }
    }
    catch (VboInsufficientInitException vboinsuffinitexception) {}
  }

  protected VboAttributesObject getCurrent()
  {
    return current;
  }

  protected VboAttributesObject getOriginal()
  {
    return original;
  }

  /**
   * The cast holds because setCurrent casts on the way in, so only this attributes class can be
   * stored.
   */
  private VborBackupConfigAttributes getCurrentAttr()
  {
    return (VborBackupConfigAttributes) getCurrent();
  }

  private VborBackupConfigAttributes getOriginalAttr()
  {
    return (VborBackupConfigAttributes) getOriginal();
  }

  /**
   * A VboAttributesObject of any other class fails here with ClassCastException rather than later.
   */
  protected void setCurrent(VboAttributesObject attrsobject)
  {
    current = (VborBackupConfigAttributes) attrsobject;
  }

  protected void setOriginal(VboAttributesObject attrsobject)
  {
    original = (VborBackupConfigAttributes) attrsobject;
  }

  protected void setInitFlags(int i)
  {
    super.setInit(i);
  }

  protected void saveState()
  {
    super.saveState();
  }

  /**
   * Copies every scalar field of the current attributes into the original when the GENERAL_INIT
   * bit is set. Strings are shared, which is harmless since they are immutable, while channels are
   * rebuilt as new items by saveChannelList, so later edits to current channels do not reach the
   * snapshot. A field added to the attributes must be copied here too, or the snapshot keeps its
   * old value.
   */
  public void saveSelectiveState(int i)
  {
    super.saveSelectiveState(i);
    if ((i & VborBackupConfig.GENERAL_INIT) > 0)
    {
      getOriginalAttr().description = getCurrentAttr().description;
      getOriginalAttr().configType = getCurrentAttr().configType;
      getOriginalAttr().useRC = getCurrentAttr().useRC;
      getOriginalAttr().rcUsername = getCurrentAttr().rcUsername;
      getOriginalAttr().rcPassword = getCurrentAttr().rcPassword;
      getOriginalAttr().rcService = getCurrentAttr().rcService;

      getOriginalAttr().overridePrefCred = getCurrentAttr().overridePrefCred;
      getOriginalAttr().prefUsername = getCurrentAttr().prefUsername;
      getOriginalAttr().prefPassword = getCurrentAttr().prefPassword;

      getOriginalAttr().overrideRManDef = getCurrentAttr().overrideRManDef;
      getOriginalAttr().useFilesPersetDF = getCurrentAttr().useFilesPersetDF;
      getOriginalAttr().maxFilesPersetDF = getCurrentAttr().maxFilesPersetDF;
      getOriginalAttr().useFilesPersetAL = getCurrentAttr().useFilesPersetAL;
      getOriginalAttr().maxFilesPersetAL = getCurrentAttr().maxFilesPersetAL;
      getOriginalAttr().useBackupsetSizeDF = getCurrentAttr().useBackupsetSizeDF;
      getOriginalAttr().maxBackupsetSizeDF = getCurrentAttr().maxBackupsetSizeDF;
      getOriginalAttr().useBackupsetSizeAL = getCurrentAttr().useBackupsetSizeAL;
      getOriginalAttr().maxBackupsetSizeAL = getCurrentAttr().maxBackupsetSizeAL;

      getOriginalAttr().copyInitfile = getCurrentAttr().copyInitfile;
      getOriginalAttr().copyFromDefLocation = getCurrentAttr().copyFromDefLocation;
      getOriginalAttr().pFileSourceLocation = getCurrentAttr().pFileSourceLocation;
      getOriginalAttr().pFileBackupLocation = getCurrentAttr().pFileBackupLocation;
      getOriginalAttr().owner = getCurrentAttr().owner;
      getOriginalAttr().permission = getCurrentAttr().permission;
      getOriginalAttr().isApplianceDatabase = getCurrentAttr().isApplianceDatabase;
      getOriginalAttr().nsr_server = getCurrentAttr().nsr_server;
      getOriginalAttr().remoteBackup = getCurrentAttr().remoteBackup;
      (getOriginalAttr()).databaseState = (getCurrentAttr()).databaseState;
      getOriginalAttr().isArchivelog = getCurrentAttr().isArchivelog;
      getOriginalAttr().proxyUsage = getCurrentAttr().proxyUsage;
      getOriginalAttr().useNewRC = getCurrentAttr().useNewRC;
      getOriginalAttr().newRCTriplet = getCurrentAttr().newRCTriplet;
      saveChannelList();
    }
  }

  /**
   * Reports modified unconditionally, without comparing current to original.
   */
  public boolean isModified()
  {
    return true;
  }

  public void updateDataSource(boolean flag)
   throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    // Only the create-job subclass records the last used configuration, and it does so before the
    // superclass update.
    if (this instanceof VborCreateJobObjectImpl)
    {
      saveLastUsedConfiguration();
    }
    super.updateDataSource(flag);
  }

  ///////////////////////////////////////////////
  // required attribute get/set
  //////////////////////////////////////////////

  public void setDescription(String desc) throws VboInsufficientInitException
  {
    // Like most accessors below, it throws VboInsufficientInitException until an init path has set
    // GENERAL_INIT.
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().description = desc;
  }

  public int getMaxFilesPersetDF() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().maxFilesPersetDF;
  }

  public void setMaxFilesPersetDF(int max) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    // No range is enforced here; the summary prints the value only when it is 1 or more and the
    // matching flag is on.
    getCurrentAttr().maxFilesPersetDF = max;
  }

  public int getMaxFilesPersetAL() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().maxFilesPersetAL;
  }

  public void setMaxFilesPersetAL(int max) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().maxFilesPersetAL = max;
  }

  public int getMaxBackupsetSizeDF() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().maxBackupsetSizeDF;
  }

  public void setMaxBackupsetSizeDF(int max) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    // Validation rejects 1 or less, but only when the RMan defaults are overridden and the size
    // flag is on.
    getCurrentAttr().maxBackupsetSizeDF = max;
  }

  public int getMaxBackupsetSizeAL() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().maxBackupsetSizeAL;
  }

  public void setMaxBackupsetSizeAL(int max) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().maxBackupsetSizeAL = max;
  }

  public String getpFileSourceLocation() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().pFileSourceLocation;
  }

  public void setpFileSourceLocation(String loc) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().pFileSourceLocation = loc;
  }

  public String getpFileBackupLocation() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().pFileBackupLocation;
  }

  public void setpFileBackupLocation(String loc)  throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().pFileBackupLocation = loc;
  }

  public String getOwner() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().owner;
  }

  public void setOwner(String owner)  throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().owner = owner;
  }

  public String getPermission() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().permission;
  }

  public void setPermission(String permission)  throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().permission = permission;
  }

  ///////////////////////////////////////////////
  // optional attribute get/set
  //////////////////////////////////////////////

  public boolean isApplianceDatabase() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().isApplianceDatabase;
  }

  public void setApplianceDatabase(boolean isApplianceDatabase) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().isApplianceDatabase = isApplianceDatabase;
  }

  public String getConfigType()  throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().configType;
  }

  public void setConfigType(String type)  throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().configType = type;
  }

  public boolean isUseRC()   throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().useRC;
  }

  public void setUseRC(boolean flag)  throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().useRC = flag;
  }

  public String getRCUsername() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().rcUsername;
  }

  public void setRCUsername(String username) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().rcUsername = username;
  }

  public String getRCPassword()  throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().rcPassword;
  }

  public void setRCPassword(String password) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().rcPassword = password;
  }

  public String getRCService()  throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().rcService;
  }

  public void setRCService(String service) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().rcService = service;
  }

  public boolean isUseNewRC() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().useNewRC;
  }

  public void setUseNewRC(boolean flag) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().useNewRC = flag;
  }

  public String getNewRCTriplet()  throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().newRCTriplet;
  }

  public void setNewRCTriplet(String newTriplet) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().newRCTriplet = newTriplet;
  }

  public String getDescription()  throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().description;
  }

  /**
   * Produces no diff entries; the null check returns early, but the method does nothing either
   * way.
   */
  protected void internalCompare(VboAttributesObject vboattributesobject, VboAttributesObject vboattributesobject1, VbzuDiffCollection vbzudiffcollection)
  {
    if (vboattributesobject == null || vboattributesobject1 == null) return;
  }

  public boolean applyDiff(VbzuDiffEntry vbzudiffentry)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // The result is the superclass result, and no attribute of this class is applied here.
    boolean flag = super.applyDiff(vbzudiffentry);
    if (flag) return true;
    return false;
  }

  /**
   * Writes the configuration row for the EXECUTE code only; other codes do nothing after the
   * session and init checks. It builds a positional list whose order must match
   * BackupConfigurationCreate and BackupConfigurationAlter, and binds the two encrypted passwords
   * as parameters instead of substituting them. On create the row is inserted and the channels
   * added. On alter the row is updated and every channel row is deleted and reinserted from the
   * current list. No repository session means a silent return.
   */
  protected void doSQL(short sql) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    VdbStatement stmt = null;
    String getMaxRepChannelKeySQLStmt = "";

    VdbParamList subs = new VdbParamList();

    if (m_repositorySession == null) {
      m_repositorySession = getDBServer().getRepositorySession(false);
    }

    if (m_repositorySession == null) return;

    // Throws rather than writing a partly loaded configuration.
    if (!this.isInitialized(VborBackupConfig.GENERAL_INIT)) throw new VboInsufficientInitException(VborBackupConfig.GENERAL_INIT);

    if (sql == EXECUTE)
    {
      subs.addItem(getName());
      // Free-text fields go through fixQuotes before substitution, while names and flag words are
      // substituted as they are.
      subs.addItem(VdbSQLItem.fixQuotes(getDescription()));
      subs.addItem(getConfigType());
      // Booleans are written as "YES" or "NO", and initBackupConfiguration reads them back by
      // comparing the uppercased text with "YES".
      String tmp = "NO";
      if (getCurrentAttr().useRC) tmp = "YES";
      subs.addItem(tmp);

      subs.addItem(getRCUsername());
      // Encrypted here but bound only after the statement is created. The catalog password is
      // bound before the preferred one, matching the two bind placeholders in order.
      byte[] encryptedRCPwd = encryptPassword("backupmanager", getCurrentAttr().rcPassword);

      subs.addItem(getRCService());

      tmp = "NO";
      if (getCurrentAttr().overridePrefCred) tmp = "YES";
      subs.addItem(tmp);

      subs.addItem(getPrefUsername());
      byte[] encryptedPrefPwd = encryptPassword("backupmanager", getCurrentAttr().prefPassword); 

      tmp = "NO";
      if (getCurrentAttr().overrideRManDef) tmp = "YES";
      subs.addItem(tmp);

      tmp = "NO";
      if (getCurrentAttr().useFilesPersetDF) tmp = "YES";
      subs.addItem(tmp);

      // Integers are substituted as decimal strings, so 4 becomes "4".
      tmp = new Integer(getMaxFilesPersetDF()).toString();
      subs.addItem(tmp);

      tmp = "NO";
      if (getCurrentAttr().useBackupsetSizeDF) tmp = "YES";
      subs.addItem(tmp);

      tmp = "NO";
      if (getCurrentAttr().useBackupsetSizeAL) tmp = "YES";
      subs.addItem(tmp);

      tmp = new Integer(getMaxBackupsetSizeDF()).toString();
      subs.addItem(tmp);

      tmp = new Integer(getMaxBackupsetSizeAL()).toString();
      subs.addItem(tmp);

      tmp = "NO";
      if (getCurrentAttr().copyInitfile) tmp = "YES";
      subs.addItem(tmp);

      tmp = "NO";
      if (getCurrentAttr().copyFromDefLocation) tmp = "YES";
      subs.addItem(tmp);

      subs.addItem(VdbSQLItem.fixQuotes(getpFileSourceLocation()));
      subs.addItem(VdbSQLItem.fixQuotes(getpFileBackupLocation()));
      subs.addItem(VdbSQLItem.fixQuotes(getOwner()));
      subs.addItem(VdbSQLItem.fixQuotes(getPermission()));

      tmp = "NO";
      if (getCurrentAttr().useFilesPersetAL) tmp = "YES";
      subs.addItem(tmp);

      tmp = new Integer(getMaxFilesPersetAL()).toString();
      subs.addItem(tmp);

      tmp = "NO";
      if (getCurrentAttr().isApplianceDatabase) tmp = "YES";
      subs.addItem(tmp);

      String nsrServer = getCurrentAttr().nsr_server;
      boolean remote = getCurrentAttr().remoteBackup;
      // With remote backup off the server is stored empty, and on reload initBackupConfiguration
      // turns an empty server back into remoteBackup false, so the flag round-trips through this
      // one column.
      if (remote == false) nsrServer = "";
      subs.addItem(nsrServer);

      subs.addItem(getProxyUsage());

      tmp = "NO";
      if (getCurrentAttr().useNewRC) tmp = "YES";
      subs.addItem(tmp);

      subs.addItem(getNewRCTriplet());
      if (isCreating())
      {
          stmt = m_repositorySession.createStatement(sqlList.getSQLItem("BackupConfigurationCreate").doSubs(subs));

        stmt.bindParameter(encryptedRCPwd);
        stmt.bindParameter(encryptedPrefPwd);
        executeDML(stmt);

        // Channels are inserted after the configuration row, under the same name.
        createAllChannelsInRepository(getName());
        stmt.close();
      }
      else
      {
        // On alter the name is appended last, as the key of the update, after all the value
        // substitutions.
        subs.addItem(getName());
        stmt = m_repositorySession.createStatement(sqlList.getSQLItem("BackupConfigurationAlter").doSubs(subs));

        stmt.bindParameter(encryptedRCPwd);
        stmt.bindParameter(encryptedPrefPwd);
        executeDML(stmt);

        // Delete-then-insert replaces the channel rows wholesale, so removed channels disappear
        // and reordered ones are stored in list order.
        deleteAllChannelsFromRepository();
        createAllChannelsInRepository(getName());
        stmt.close();
      }
    }
  }

  // Makes sure, once per object, that the appliance-related columns
  // exist in the repository
  private void createColumnsForApplianceDatabase() throws VboInitFailureException
  {
    // If either check throws, the flag stays false and the next init repeats both checks.
    if (!bColumnsAdded)
    {
      checkApplianceDatabaseColumn();
      checkNsrserverColumn();
      bColumnsAdded = true;
    }
  }

  // check to see if ApplianceDatabase column exists - adds it if missing
  private void checkApplianceDatabaseColumn() throws VboInitFailureException
  {
    // Runs the check query only to see whether it fails. Error 904 leads to adding the column, and
    // any other SQL error becomes VboInitFailureException with message 1508 plus the reason. A
    // lost connection is only traced, so init continues.
    VdbStatement stmt = null;
    try
    {
      VdbParamList subs = new VdbParamList();

      if (m_repositorySession == null) {
        m_repositorySession = getDBServer().getRepositorySession(false);
      }

      if (m_repositorySession == null) return;

      stmt = m_repositorySession.createStatement(sqlList.getSQLItem("checkApplianceDatabaseColumn").doSubs(subs));
      executeQuery(stmt);
      stmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.checkApplianceDatabaseColumn: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException sqlE)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.checkApplianceDatabaseColumn: " + sqlE.reason);
      VxxtTRACE.stackTrace(sqlE);
      if (sqlE.oracleError == 904)
        addApplianceDatabaseColumn();
      else
      {
        VxxtTRACE.out("VdbSQLException from VborBackupConfig in checkApplianceDatabaseColumn : " + sqlE.reason);
        throw new VboInitFailureException(sqlE.oracleError,
                                          vboMsgBundle.getMessage("1508", true) + sqlE.reason,
                                          new String[] {});
      }
    }
    finally
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch (Exception ee)
      {}
    }
  }

  /**
   * Any failure while adding the column becomes VboInitFailureException, so init stops rather than
   * going on without it. With no repository session it returns quietly.
   */
  private void addApplianceDatabaseColumn() throws VboInitFailureException
  {
    try
    {
      VdbStatement stmt = null;
      VdbParamList subs = new VdbParamList();

      if (m_repositorySession == null) {
        m_repositorySession = getDBServer().getRepositorySession(false);
      }

      if (m_repositorySession == null) return;

      stmt = m_repositorySession.createStatement(sqlList.getSQLItem("addApplianceDatabaseColumn").doSubs(subs));
      executeDML(stmt);
      stmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.addApplianceDatabaseColumn: " + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason,
                                        new String[] {});
    }
    catch (VdbSQLException sqlE)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.addApplianceDatabaseColumn: " + sqlE.reason);
      VxxtTRACE.stackTrace(sqlE);
      throw new VboInitFailureException(sqlE.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + sqlE.reason,
                                        new String[] {});
    }
  }

  /**
   * Runs the same probe as checkApplianceDatabaseColumn for the nsr server column: error 904 adds
   * it, other SQL errors abort init, and a lost connection is only traced.
   */
  private void checkNsrserverColumn() throws VboInitFailureException
  {
    VdbStatement stmt = null;
    try
    {
      VdbParamList subs = new VdbParamList();

      if (m_repositorySession == null) {
        m_repositorySession = getDBServer().getRepositorySession(false);
      }

      if (m_repositorySession == null) return;

      stmt = m_repositorySession.createStatement(sqlList.getSQLItem("checkNsrserverColumn").doSubs(subs));
      executeQuery(stmt);
      stmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.checkNsrserverColumn: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException sqlE)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.checkNsrserverColumn: " + sqlE.reason);
      VxxtTRACE.stackTrace(sqlE);
      if (sqlE.oracleError == 904)
        addNsrServerColumn();
      else
      {
        VxxtTRACE.out("VdbSQLException from VborBackupConfig in checkNsrserverColumn : " + sqlE.reason);
        throw new VboInitFailureException(sqlE.oracleError,
                                          vboMsgBundle.getMessage("1508", true) + sqlE.reason,
                                          new String[] {});
      }
    }
    finally
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch (Exception ee)
      {}
    }
  }

  /**
   * Adds the nsr server column; errors abort init in the same way as in
   * addApplianceDatabaseColumn.
   */
  private void addNsrServerColumn() throws VboInitFailureException
  {
    try
    {
      VdbStatement stmt = null;
      VdbParamList subs = new VdbParamList();

      if (m_repositorySession == null) {
        m_repositorySession = getDBServer().getRepositorySession(false);
      }

      if (m_repositorySession == null) return;

      stmt = m_repositorySession.createStatement(sqlList.getSQLItem("addNsrserverColumn").doSubs(subs));
      executeDML(stmt);
      stmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.addNsrServerColumn: " + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason,
                                        new String[] {});
    }
    catch (VdbSQLException sqlE)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.addNsrServerColumn: " + sqlE.reason);
      VxxtTRACE.stackTrace(sqlE);
      throw new VboInitFailureException(sqlE.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + sqlE.reason,
                                        new String[] {});
    }
  }

  // gets channel items from repository
  private void initChannels(String name) throws VboInitFailureException
  {
    // Marks GENERAL_INIT before loading so that checkInit in later calls passes. The current
    // channel list is cleared first so that repeated loads do not duplicate channels.
    setInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().channels.removeAllChannels();

    try
    {
      VdbParamList subs = new VdbParamList();
      subs.addItem(name);

      VdbStatement stmt = null;
      getDBServer();
      if (m_repositorySession == null)
      {
        m_repositorySession = getDBServer().getRepositorySession(false);
      }

      // Without a repository session nothing is loaded and the list stays empty.
      if (m_repositorySession != null)
      {
        stmt = m_repositorySession.createStatement(sqlList.getSQLItem("getChannelsInformation").doSubs(subs));
        VdbResultSet rs = executeQuery(stmt);

        while (rs.next())
        {
          VborChannelItem chItem = new VborChannelItem();

          // Result columns are 2 name, 3 device type, 4 format, 5 destination or parameters, then
          // 6 to 11 as three YES/NO override flags, each followed by its integer limit.
          String ch_name = rs.getString(2);
          if (ch_name == null) ch_name = "";
          chItem.name = ch_name;
          ch_name = rs.getString(3);
          // The type is tape only for "TAPE" in any case; every other value makes a disk channel.
          chItem.isTape = ch_name.toUpperCase().equals("TAPE");
          ch_name = rs.getString(4);
          if (ch_name == null) ch_name = "";
          chItem.format = ch_name;

          ch_name = rs.getString(5);
          if (ch_name == null) ch_name = "";
          // Column 5 is one stored value read by type. A disk row such as "/u01/bk/" fills
          // destination and empties parameters, while a tape row fills parameters and empties
          // destination; createAllChannelsInRepository writes it back the same way.
          if (!chItem.isTape)
          {
            chItem.destination = ch_name;
            chItem.parameters = "";
          }
          else
          {
            chItem.parameters = ch_name;
            chItem.destination = "";
          }

          chItem.overrideCapacity = rs.getString(6).toUpperCase().equals("YES");
          chItem.maxCapacity = rs.getInt(7);
          chItem.overrideReadRate = rs.getString(8).toUpperCase().equals("YES");
          chItem.maxReadRate = rs.getInt(9);
          chItem.overrideOpenFiles = rs.getString(10).toUpperCase().equals("YES");
          chItem.maxOpenFiles = rs.getInt(11);
          getCurrentAttr().channels.addChannel(chItem);
        }

        stmt.close();
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.initChannels: " + e.reason);
      VxxtTRACE.stackTrace(e);
      // Connection and SQL errors become VboInitFailureException with message 1508 and the reason.
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason,
                                        new String[] {});
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.initChannels: " + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason,
                                        new String[] {});
    }
  }

  // Deletes channels associated with this configuration
  private void deleteAllChannelsFromRepository() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Deletes every channel row stored under getName(). SQL and connection errors pass to the
    // caller, and a missing repository session returns without deleting.
    VdbStatement stmt = null;
    VdbParamList subs = new VdbParamList();

    if (m_repositorySession == null)
    {
      m_repositorySession = getDBServer().getRepositorySession(false);
    }

    if (m_repositorySession == null) return;

    checkInit(VborBackupConfig.GENERAL_INIT);
    subs.addItem(getName());

    stmt = m_repositorySession.createStatement(sqlList.getSQLItem("deleteChannels").doSubs(subs));
    executeDML(stmt);
    stmt.close();
  }  // deleteAllChannelsFromRepository

  // Creates all the channels associated with this configuration
  private void createAllChannelsInRepository() throws VboInsufficientInitException
  {
    // Wrapper used by the default-channel creators. It traces SQL and connection errors instead of
    // passing them on, so the caller carries on even if the insert fails.
    try
    {
      createAllChannelsInRepository(getName());
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.createAllChannelsInRepository: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.createAllChannelsInRepository: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
  }  // createAllChannelsInRepository

  // Creates all the channels associated with this configuration
  private void createAllChannelsInRepository(String name) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    // Inserts one row per channel of the current list, in list order, under the given name, and
    // stops at the first failing insert, so earlier rows stay stored. Each row has ten
    // substitutions: name, channel name, DISK or TAPE, format, destination or parameters, then
    // three flag and limit pairs.
    VdbStatement stmt = null;
    if (m_repositorySession == null)
    {
      m_repositorySession = getDBServer().getRepositorySession(false);
    }

    if (m_repositorySession == null) return;

    checkInit(VborBackupConfig.GENERAL_INIT);

    int chCount = getCurrentAttr().channels.size();

    for (int i = 0; i < chCount; ++i)
    {
      String getMaxRepChannelKeySQLStmt = "";
      VborChannelItem chItem = (VborChannelItem) getCurrentAttr().channels.elementAt(i);

      VdbParamList subs = new VdbParamList();
      subs.addItem(name);
      subs.addItem(chItem.name);
      String tmp = "DISK";
      if (chItem.isTape) tmp = "TAPE";
      subs.addItem(tmp);
      subs.addItem(VdbSQLItem.fixQuotes(chItem.format));

      // Which field is stored depends on the type, matching how initChannels splits column 5 on
      // reading.
      if (!chItem.isTape)
      {
        subs.addItem(VdbSQLItem.fixQuotes(chItem.destination));
      }
      else
      {
        subs.addItem(VdbSQLItem.fixQuotes(chItem.parameters));
      }

      tmp = "NO";
      if (chItem.overrideCapacity) tmp = "YES";
      subs.addItem(tmp);

      tmp = new Integer(chItem.maxCapacity).toString();
      subs.addItem(tmp);

      tmp = "NO";
      if (chItem.overrideReadRate) tmp = "YES";
      subs.addItem(tmp);

      tmp = new Integer(chItem.maxReadRate).toString();
      subs.addItem(tmp);

      tmp = "NO";
      if (chItem.overrideOpenFiles) tmp = "YES";
      subs.addItem(tmp);

      tmp = new Integer(chItem.maxOpenFiles).toString();
      subs.addItem(tmp);


      stmt = m_repositorySession.createStatement(sqlList.getSQLItem("channelCreate").doSubs(subs));
      executeDML(stmt);
      stmt.close();
    }
  }  // createAllChannelsInRepository

  /**
   * A null item is ignored, and only the in-memory list changes until doSQL stores it.
   */
  public void deleteChannelItem(VborChannelItem chItem) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    if (chItem != null) getCurrentAttr().channels.removeKey(chItem);
  }

  public void addChannelItem(VborChannelItem chItem) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    if (chItem != null) getCurrentAttr().channels.addChannel(chItem);
  }

  // This function is called when the configuration has no channels.
  // It creates a new channel object based on default values, adds it to the
  // channels Collection and stores it in the repository.
  private void createNewDefaultChannel() throws VboInsufficientInitException
  {
    // The insert call below stores every channel of the list, not only the new one;
    // createDefaultConfiguration calls this only when the list is empty, so one row is added. The
    // destination comes from a datafile path through getDefaultDestination.
    checkInit(VborBackupConfig.GENERAL_INIT);
    VborChannelItem chItem = new VborChannelItem();

    chItem.name = "Channel1";
    chItem.format = "b_%u_%p_%c";
    chItem.destination = getDefaultDestination();
    chItem.parameters = "";
    chItem.isTape = false;
    chItem.overrideCapacity = false;
    chItem.maxCapacity = 100;
    chItem.overrideReadRate = false;
    chItem.maxReadRate = 150;
    chItem.overrideOpenFiles = false;
    chItem.maxOpenFiles = 10;

    addChannelItem(chItem);
    createAllChannelsInRepository();
  }

  // This function is called when the configuration has no channels and
  // this is an appliance database.
  // It creates a new channel object based on preset default values, adds it to the
  // channels Collection and stores it in the repository.
  private void createNewApplianceDefaultChannel() throws VboInsufficientInitException
  {
    // Uses the same limits as the disk default, but makes a tape channel with no destination and a
    // fixed name.
    checkInit(VborBackupConfig.GENERAL_INIT);
    VborChannelItem chItem = new VborChannelItem();

    chItem.name = "defaultApplianceChannel";
    chItem.format = "b_%u_%p_%c";
    chItem.destination = "";
    chItem.parameters = "";
    chItem.isTape = true;
    chItem.overrideCapacity = false;
    chItem.maxCapacity = 100;
    chItem.overrideReadRate = false;
    chItem.maxReadRate = 150;
    chItem.overrideOpenFiles = false;
    chItem.maxOpenFiles = 10;

    addChannelItem(chItem);
    createAllChannelsInRepository();
  }

  // Copies current channel list into the original channel list
  private void saveChannelList()
  {
    // The original list is emptied and refilled with new items built from each current item's
    // eleven fields, so later edits to current items leave the snapshot as it was.
    getOriginalAttr().channels.removeAllElements();
    Enumeration channelEnum = getCurrentAttr().channels.elements();

    while (channelEnum.hasMoreElements())
    {
      VborChannelItem chItem = (VborChannelItem) channelEnum.nextElement();
      VborChannelItem copyItem = new VborChannelItem(chItem.name,
                                                     chItem.format,
                                                     chItem.destination,
                                                     chItem.parameters,
                                                     chItem.isTape,
                                                     chItem.overrideCapacity,
                                                     chItem.maxCapacity,
                                                     chItem.overrideReadRate,
                                                     chItem.maxReadRate,
                                                     chItem.overrideOpenFiles,
                                                     chItem.maxOpenFiles);

      getOriginalAttr().channels.addChannel(copyItem);
    }
  }

  // This function looks up the default destination to use for new channel items.
  // It simply looks up a datafile in the database and returns the path to it.
  private String getDefaultDestination()
  {
    // Returns the directory of the first datafile row, keeping the trailing separator:
    // "/u01/db/system01.dbf" gives "/u01/db/", and "C:\db\sys.dbf" gives "C:\db\". A backslash is
    // searched only when there is no slash. A separator at index 0, as in "/sys.dbf", gives pos 0,
    // which is not above 0, so the whole name is kept. No row, a null value or an error gives "".
    String filename = "";

    try
    {
      VdbParamList subs = new VdbParamList();

      VdbStatement stmt = createStatement(sqlList.getSQLItem("getListDatafiles"), subs);
      VdbResultSet rs = executeQuery(stmt);

      if (rs.next())
      {
        filename = rs.getString(1);
        if (filename == null) filename = "";
      }

      stmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.getDefaultDestination: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.getDefaultDestination: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }

    // clean up the name. eliminate the file and keep the path.
    if (filename.length() > 0)
    {
      int pos = filename.lastIndexOf("/");
      if (pos == -1) pos = filename.lastIndexOf("\\");

      if (pos > 0) filename = filename.substring(0, pos + 1);
    }

    return filename;
  }  // getDefaultDestination

  /**
   * The array is new, but its elements are the same item objects, so changes to them change the
   * current attributes.
   */
  public VborChannelItem[] getAllAlocatedChannels() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    VborChannelItem[] chArray = new VborChannelItem[getCurrentAttr().channels.size()];
    for (int i = 0; i < chArray.length; ++i)
      chArray[i] = (VborChannelItem) getCurrentAttr().channels.elementAt(i);

    return chArray;
  }

  public void addChannel(VborChannelItem chItem) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().channels.addChannel(chItem);
  }

  /**
   * The position indexes the current list, and the item is fetched before it is removed.
   */
  public void removeChannel(short position) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);

    VborChannelItem chItem = getCurrentAttr().channels.channelAtIndex(position);
    String name = chItem.name;
    getCurrentAttr().channels.removeChannel(position);

  }  // removeChannel

  public void removeAllChannels() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().channels.removeAllChannels();
  }

  private void _debug(String msg)
  {
  }

  // channel - Attribute only functions. these functions do not write to db
  public void setChannelName(short chanIndex, String name) throws VboInsufficientInitException
  {
    // Changes only the in-memory item and checks nothing, so validateConfiguration must run before
    // the change is stored.
    checkInit(VborBackupConfig.GENERAL_INIT);
    VborChannelItem chItem = getCurrentAttr().channels.channelAtIndex(chanIndex);
    chItem.name = name;
  }

  public void setChannelFormat(short chanIndex, String format) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    VborChannelItem chItem = getCurrentAttr().channels.channelAtIndex(chanIndex);
    chItem.format = format;
  }

  public void setChannelDestination(short chanIndex, String destination) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    VborChannelItem chItem = getCurrentAttr().channels.channelAtIndex(chanIndex);
    chItem.destination = destination;
  }

  public void setChannelParameter(short chanIndex, String parameters) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    VborChannelItem chItem = getCurrentAttr().channels.channelAtIndex(chanIndex);
    chItem.parameters = parameters;
  }

  /**
   * Flipping the type does not move text between destination and parameters;
   * createAllChannelsInRepository stores whichever one the new type selects.
   */
  public void setChannelType(short chanIndex, boolean isTape) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    VborChannelItem chItem = getCurrentAttr().channels.channelAtIndex(chanIndex);
    chItem.isTape = isTape;
  }

  public boolean isOverrideRManDef() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().overrideRManDef;
  }

  public void setOverrideRManDef(boolean flag) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().overrideRManDef = flag;
  }

  public void setUseBackupsetSizeDF(boolean flag) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().useBackupsetSizeDF = flag;
  }

  public boolean isUseBackupsetSizeDF() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().useBackupsetSizeDF;
  }

  public void setUseBackupsetSizeAL(boolean flag) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().useBackupsetSizeAL = flag;
  }

  public boolean isUseBackupsetSizeAL() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().useBackupsetSizeAL;
  }

  public void setUseFilesPersetDF(boolean flag) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().useFilesPersetDF = flag;
  }

  public boolean isUseFilesPersetDF() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().useFilesPersetDF;
  }

  public void setUseFilesPersetAL(boolean flag) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().useFilesPersetAL = flag;
  }

  public boolean isUseFilesPersetAL() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().useFilesPersetAL;
  }

  public void setProxyUsage(String usage) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    getCurrentAttr().proxyUsage = usage;
  }

  public String getProxyUsage() throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    return getCurrentAttr().proxyUsage;
  }

  /**
   * Copies only the three override flags and their limits from newItem; name, format, type and
   * paths stay unchanged.
   */
  public void setChannelLimits(short chanIndex, VborChannelItem newItem) throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    VborChannelItem chItem = getCurrentAttr().channels.channelAtIndex(chanIndex);
    chItem.overrideCapacity = newItem.overrideCapacity;
    chItem.maxCapacity = newItem.maxCapacity;
    chItem.overrideReadRate = newItem.overrideReadRate;
    chItem.maxReadRate = newItem.maxReadRate;
    chItem.overrideOpenFiles = newItem.overrideOpenFiles;
    chItem.maxOpenFiles = newItem.maxOpenFiles;
  }

  //////////////////////////////////////////////////////////////////////
  // Utility functions - used primarily during creation
  /////////////////////////////////////////////////////////////////////

  // Encrypts a password string using the Vxx library
  public byte[] encryptPassword(String prefix, String pwd)
  {
    // The key is the lowercased prefix repeated twice, so encryption and decryption agree only
    // when both get the same prefix, and every call in this class passes the same one. The byte
    // result is bound as a statement parameter, not substituted as text.
    VxxdCrypt crypt = new VxxdCrypt();
    String tmp = prefix.toLowerCase();
    String key = tmp + tmp;
    byte[] b = crypt.encryptAsByteArray(pwd, key);

    crypt.close();

    return b;
  }

  // Decrypts a password byte array using the Vxx library
  public String decryptPassword(String prefix, byte[] pwd)
  {
    // Builds the key the same way as encryptPassword and converts it to bytes with the platform
    // default charset. The decrypted text is trimmed, so leading or trailing spaces in a stored
    // password are lost.
    VxxdCrypt crypt = new VxxdCrypt();
    String tmp = prefix.toLowerCase();
    String key = tmp + tmp;
    key.toLowerCase();

    byte[] str = crypt.decryptAsByteArray(pwd, key.getBytes());
    crypt.close();
    return new String(str).trim();
  }

  // Function to create default configuration - Inserts into repositry
  public void createDefaultConfiguration(String existingName, String name)
  throws VboInsufficientInitException
{
    // Inserts a configuration row under name from the current attributes, with the description
    // taken from message 1502 filled with name. When existingName is empty, the object itself is
    // renamed and given that description. Channels are inserted next, and if the list is empty a
    // default channel is created: tape for appliances, disk otherwise. SQL and connection errors
    // are only traced, but a missing GENERAL_INIT still throws.
    VdbParamList subs = new VdbParamList();
    VdbStatement stmt = null;
    String getMaxRepChannelKeySQLStmt = "";

    try
    {
      checkInit(VborBackupConfig.GENERAL_INIT);

      subs = new VdbParamList();

      if (m_repositorySession == null)
      {
        m_repositorySession = getDBServer().getRepositorySession(false);
      }

      Object[] args = { name };
      String description = m_msgBundle.getMessage("1502", false, args);

      if (existingName.length() == 0)
      {
        setName(name);
        getCurrentAttr().description = description;
      }

      subs.addItem(name);
      subs.addItem(VdbSQLItem.fixQuotes(description));
      subs.addItem(getConfigType());
      String tmp = "NO";
      if (getCurrentAttr().useRC) tmp = "YES";
      subs.addItem(tmp);
      // A null catalog username is stored as an empty string.
      String username = getRCUsername();
      if (username == null)
        subs.addItem("");
      else
        subs.addItem(username);

      byte[] encryptedRCPwd = encryptPassword("backupmanager", getCurrentAttr().rcPassword);

      subs.addItem(getRCService());

      tmp = "NO";
      if (getCurrentAttr().overridePrefCred) tmp = "YES";
      subs.addItem(tmp);

      subs.addItem(getCurrentAttr().prefUsername);
      byte[] encryptedPrefPwd = encryptPassword("backupmanager", getCurrentAttr().prefPassword);

      tmp = "NO";
      if (getCurrentAttr().overrideRManDef) tmp = "YES";
      subs.addItem(tmp);

      tmp = "NO";
      if (getCurrentAttr().useFilesPersetDF) tmp = "YES";
      subs.addItem(tmp);

      tmp = new Integer(getMaxFilesPersetDF()).toString();
      subs.addItem(tmp);

      tmp = "NO";
      if (getCurrentAttr().useBackupsetSizeDF) tmp = "YES";
      subs.addItem(tmp);

      tmp = "NO";
      if (getCurrentAttr().useBackupsetSizeAL) tmp = "YES";
      subs.addItem(tmp);

      tmp = new Integer(getMaxBackupsetSizeDF()).toString();
      subs.addItem(tmp);

      tmp = new Integer(getMaxBackupsetSizeAL()).toString();
      subs.addItem(tmp);

      tmp = "NO";
      if (getCurrentAttr().copyInitfile) tmp = "YES";
      subs.addItem(tmp);

      tmp = "NO";
      if (getCurrentAttr().copyFromDefLocation) tmp = "YES";
      subs.addItem(tmp);

      // The substitution order matches doSQL's create path, so the same BackupConfigurationCreate
      // item serves both.
      subs.addItem(getpFileSourceLocation());
      subs.addItem(getpFileBackupLocation());
      subs.addItem(getOwner());
      subs.addItem(getPermission());

      tmp = "NO";
      if (getCurrentAttr().useFilesPersetAL) tmp = "YES";
      subs.addItem(tmp);

      tmp = new Integer(getMaxFilesPersetAL()).toString();
      subs.addItem(tmp);

      tmp = "NO";
      if (getCurrentAttr().isApplianceDatabase) tmp = "YES";
      subs.addItem(tmp);

      subs.addItem(getCurrentAttr().nsr_server);
      subs.addItem(getProxyUsage());

      tmp = "NO";
      if (getCurrentAttr().useNewRC) tmp = "YES";
      subs.addItem(tmp);

      subs.addItem(getNewRCTriplet());

      stmt = m_repositorySession.createStatement(sqlList.getSQLItem("BackupConfigurationCreate").doSubs(subs));

      stmt.bindParameter(encryptedRCPwd);
      stmt.bindParameter(encryptedPrefPwd);
      executeDML(stmt);
      // Runs before the empty-list check, so with no channels it inserts nothing and the default
      // creator below adds the only row.
      createAllChannelsInRepository(name);
      stmt.close();

      // create default channel creates a new channel and insets
      // it using createAllChannelsInRepository
      if (getCurrentAttr().channels.size() == 0)
      {
        if (!getCurrentAttr().isApplianceDatabase)
          createNewDefaultChannel();
        else
          createNewApplianceDefaultChannel();
      }

    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.createDefaultConfiguration: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.createDefaultConfiguration: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
}  // createDefaultConfiguration
  ///////////////////////////////////////////////
  // Database interaction calls
  //////////////////////////////////////////////

  protected void initBackupConfiguration(String jobName) throws VboInitFailureException
  {
    // Marks GENERAL_INIT, loads channels, then reads the configuration row by name into the
    // current attributes. Null strings become "" and null flag texts become "NO", and YES/NO
    // columns are compared uppercased. With no repository session nothing is read. A missing row
    // throws VboInitFailureException with message 1500, and SQL or connection errors throw it with
    // message 1508.
    setInit(VborBackupConfig.GENERAL_INIT);

    VdbStatement stmt = null;

    try
    {
      initChannels(jobName);

      VdbParamList subs = new VdbParamList();
      subs.addItem(jobName);

      if (m_repositorySession == null)
      {
        m_repositorySession = getDBServer().getRepositorySession(false);
      }

      if (m_repositorySession != null)
      {
        stmt = m_repositorySession.createStatement(sqlList.getSQLItem("getConfigInformation").doSubs(subs));
        VdbResultSet rs = executeQuery(stmt);
        // Columns 2 to 30 follow the order written by doSQL, except that the two passwords come
        // back as bytes in columns 6 and 10 and are decrypted.
        if (rs.next())
        {
          String tmp = null;

          tmp = rs.getString(2);
          if (tmp == null) tmp = "";
          getCurrentAttr().description = tmp;
          tmp = rs.getString(3);
          if (tmp == null) tmp = "";
          getCurrentAttr().configType = tmp;
          getCurrentAttr().useRC = rs.getString(4).toUpperCase().equals("YES");
          tmp = rs.getString(5);
          if (tmp == null) tmp = "";
          getCurrentAttr().rcUsername = tmp;
          byte[] pwd = null;

          pwd = rs.getBytes(6);
          // A null password column gives an empty password instead of a decryption attempt.
          if (pwd == null)
            tmp = "";
          else
            tmp = decryptPassword("backupmanager", pwd);

          getCurrentAttr().rcPassword = tmp;
          tmp = rs.getString(7);
          if (tmp == null) tmp = "";
          getCurrentAttr().rcService = tmp;

          getCurrentAttr().overridePrefCred = rs.getString(8).toUpperCase().equals("YES");
          tmp = rs.getString(9);
          if (tmp == null) tmp = "";
          getCurrentAttr().prefUsername = tmp;

          pwd = rs.getBytes(10);
          if (pwd == null)
            tmp = "";
          else
            tmp = decryptPassword("backupmanager", pwd);

          getCurrentAttr().prefPassword = tmp;

          getCurrentAttr().overrideRManDef = rs.getString(11).toUpperCase().equals("YES");
          getCurrentAttr().useFilesPersetDF = rs.getString(12).toUpperCase().equals("YES");
          getCurrentAttr().maxFilesPersetDF = rs.getInt(13);

          getCurrentAttr().useBackupsetSizeDF = rs.getString(14).toUpperCase().equals("YES");
          getCurrentAttr().useBackupsetSizeAL = rs.getString(15).toUpperCase().equals("YES");
          getCurrentAttr().maxBackupsetSizeDF = rs.getInt(16);
          getCurrentAttr().maxBackupsetSizeAL = rs.getInt(17);

          getCurrentAttr().copyInitfile = rs.getString(18).toUpperCase().equals("YES");
          getCurrentAttr().copyFromDefLocation = rs.getString(19).toUpperCase().equals("YES");


          tmp = rs.getString(20);
          if (tmp == null) tmp = "";
          getCurrentAttr().pFileSourceLocation = tmp;

          tmp = rs.getString(21);
          if (tmp == null) tmp = "";
          getCurrentAttr().pFileBackupLocation = tmp;

          tmp = rs.getString(22);
          if (tmp == null) tmp = "";
          getCurrentAttr().owner = tmp;

          tmp = rs.getString(23);
          if (tmp == null) tmp = "";
          getCurrentAttr().permission = tmp;

          tmp = rs.getString(24);
          // A null column 24 reads as "NO", so useFilesPersetAL is false for rows stored without
          // it.
          if (tmp == null) tmp = "NO";
          getCurrentAttr().useFilesPersetAL = tmp.toUpperCase().equals("YES");
          getCurrentAttr().maxFilesPersetAL = rs.getInt(25);


          tmp = rs.getString(26);
          if (tmp == null) tmp = "";
          getCurrentAttr().isApplianceDatabase = tmp.toUpperCase().equals("YES");

          tmp = rs.getString(27);
          if (tmp == null) tmp = "";

          // An empty server means no remote backup, and any non-empty value turns remoteBackup on,
          // mirroring how doSQL blanks the server when remote backup is off.
          if (tmp.equals("")) getCurrentAttr().remoteBackup = false;
          else getCurrentAttr().remoteBackup = true;
          getCurrentAttr().nsr_server = tmp;

          tmp = rs.getString(28);
          // A null proxy column reads as "NO", which matches neither PROXY_YES nor PROXY_ONLY.
          if (tmp == null) tmp = "NO";
          getCurrentAttr().proxyUsage = tmp;

          tmp = rs.getString(29);
          if (tmp == null) tmp = "NO";
          getCurrentAttr().useNewRC = tmp.toUpperCase().equals("YES");

          tmp = rs.getString(30);
          if (tmp == null) tmp = "";
          getCurrentAttr().newRCTriplet = tmp;

        }
        else
        {
          stmt.close();
          // throw error here
          throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
        }
      }
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.initBackupConfiguration: " + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason,
                                        new String[] {});
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.initBackupConfiguration: " + e.reason);
      VxxtTRACE.stackTrace(e);
      throw new VboInitFailureException(e.oracleError,
                                        vboMsgBundle.getMessage("1508", true) + e.reason,
                                        new String[] {});
    }
    finally
    {
      try
      {
        if (stmt != null) stmt.close();
      }
      catch (Exception ee)
      {}
    }
  }  // initBackupConfiguration

  /**
   * Stored outside the attributes, so it is not saved with the configuration and must be set on
   * each object before validateRecoveryCatalog.
   */
  public void setRCTNSAddress(String address)
    throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    m_RCTNSAddress = address;
  }

  public void setPrefCredTNSAddress(String address)
    throws VboInsufficientInitException
  {
    checkInit(VborBackupConfig.GENERAL_INIT);
    m_prefCredTNSAddress = address;
  }

  /**
   * Asks the target session kept at init, and any caught error reads as false.
   */
  public boolean isEnterpriseEdition()
  {
    boolean result = false;
    VdbAutoCommitSession vdbCat = null;

    try
    {
      result = m_session.isEnterpriseEdition();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isEnterpriseEdition: " + e.reason);
      VxxtTRACE.stackTrace(e);
      result = false;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isEnterpriseEdition: " + e.reason);
      VxxtTRACE.stackTrace(e);
      result = false;
    }
    return result;
  }

  /**
   * Asks getSession() rather than m_session, and any caught error reads as false.
   */
  public boolean isIncrementalOptionSupported()
  {
    boolean result = false;

    try
    {
      // option 8: incremental backups
      result = getSession().isOptionSupported((short) 8);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isIncrementalOptionSupported: " + e.reason);
      VxxtTRACE.stackTrace(e);
      result = false;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isIncrementalOptionSupported: " + e.reason);
      VxxtTRACE.stackTrace(e);
      result = false;
    }

    return result;
  }

  /**
   * Follows the same pattern as the incremental check, with any caught error read as false.
   */
  public boolean isParallelOptionSupported()
  {
    boolean result = false;
    try
    {
      // option 10: parallelism
      result = getSession().isOptionSupported((short) 10);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isParallelOptionSupported: " + e.reason);
      VxxtTRACE.stackTrace(e);
      result = false;
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isParallelOptionSupported: " + e.reason);
      VxxtTRACE.stackTrace(e);
      result = false;
    }

    return result;
  }

  /**
   * The generated Tcl becomes the job script and scriptFile the only input file. The script reads
   * that file back as the first entry of $oramsg(orainput) and copies it to a temporary RMan
   * command file.
   */
  public void generateTclAndInputFiles( String scriptFile)
    throws VboInsufficientInitException
  {
    // Generate the TCL for a regular backup
    String       Tcl = this.generateRegularTclScript();

    // Set the TCL for the object being created
    setScript(Tcl);

    // The script file is the only input file
    String[] data = new String[1];
    data[0] = scriptFile;

    // Now set the array.
    setInputFileData(data);
  }  // generateTclAndInputFiles

  /**
   * The basic text and the RMan invocation are joined in that order, because the second part uses
   * variables the first defines, such as RManScriptFile and TargetConnectStr. The joined text is
   * then passed through generateMasterTCL.
   */
  protected String generateRegularTclScript()
  {
    StringBuffer sb = new StringBuffer("");
    String Tcl = "";

    //Generates the TCL for a regular run type
    sb.append(this.generateBasicTclText());
    Tcl = sb.toString();

    sb = new StringBuffer("");
    sb.append(Tcl);
    sb.append(this.genTclForRmanExe());
    Tcl = sb.toString();

    Tcl = this.generateMasterTCL(Tcl);

    return(Tcl);
  }  // generateRegularTclScript

  //get string that will remove white space from job
  //creation string (i.e. . ."\tnbu_server oracle"")
  private String getStringWithNoSpace(String s)
  {
    // Drops every space, tab, newline and carriage return, so "(ADDRESS = (HOST = h))" becomes
    // "(ADDRESS=(HOST=h))". It turns a TNS descriptor into one word for the catalog connect
    // string.
    StringTokenizer st = new StringTokenizer(s," \n\t\r",false);

    //remove white spaces within the String
    StringBuffer sb = new StringBuffer();
    while(st.hasMoreTokens()) 
    {
      String token = st.nextToken();
      sb.append(token);
    }
    return(sb.toString());
  }

  // returns the value as a double-quoted Tcl word that is taken literally
  private String quoteTclWord(String s)
  {
    // Escapes backslash, double quote, dollar and both brackets with a backslash, and writes
    // newline and carriage return as \n and \r, so Tcl takes the value literally: a$b[c] becomes
    // "a\$b\[c\]". The result includes the surrounding quotes.
    StringBuffer sb = new StringBuffer("\"");
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '\\': case '"': case '$': case '[': case ']':
          sb.append('\\').append(c);
          break;
        case '\n':
          sb.append("\\n");
          break;
        case '\r':
          sb.append("\\r");
          break;
        default:
          sb.append(c);
      }
    }
    sb.append('"');
    return sb.toString();
  }

  /**
   * Returns the credentials built by the last generateBasicTclText call, or null before it has
   * run.
   */
  public String getParameters()
  {
    return(this.m_credParameters);
  }

  public void setParameters(String credParam)
  {
    m_credParameters = credParam;
  }

  // set up the information for line by line processing the file
  // <username/password> [rcvcat <rcvusername/rcvpassword@rcvdatabase>] cmdfile="inputfile"
  protected String generateBasicTclText()
  {
    // Builds the credential words and the Tcl that defines the connect strings and the RMan
    // command file. The credentials are "user/password " for overridden preferred credentials,
    // then "catuser/catpassword@service" when a catalog is used, and are stored through
    // setParameters; the Tcl below reads them as argv 0 and 1 in that same order. Errors are
    // traced, and the text built so far is returned.
    StringBuffer sb = new StringBuffer("");
    StringBuffer credentials = new StringBuffer("");
    String tmp = null; 
    String rcService = null; 

    try
    {
      // The trailing space separates the preferred credentials from the catalog credentials that
      // may follow.
      if (getCurrentAttr().overridePrefCred)
      {
        credentials.append(getCurrentAttr().prefUsername).append("/");
        credentials.append(getCurrentAttr().prefPassword).append(" ");
      }
      if (isUseRC())
      {
        if (isUseNewRC() == false)
        {
          // For 8.1.7 and later with a session, the service name is resolved to its TNS descriptor
          // and flattened to one word; otherwise the service name is used as stored. With useNewRC
          // the descriptor comes from the stored triplet instead.
          if ( (compareDBVersionTo("8.1.7") >= 0) && (m_session != null))
            rcService = getStringWithNoSpace(m_session.getTnsDescriptor(getRCService()));
          else
            rcService = getRCService();
        }
        else
        {
          rcService = VdbUtil.buildConnectDescriptor(getNewRCTriplet());
        }

        credentials.append(getRCUsername());
        credentials.append("/").append(getRCPassword());
        credentials.append("@").append(rcService);
      }

      setParameters(credentials.toString());

     sb.append("  #Oracle Recovery Manager\n");
     sb.append("  #Tcl script to invoke Oracle8 RMan in batch mode\n");

      String role = "SYSDBA";    // set default role to SYSDBA
      String mode = "IMMEDIATE"; // set the default shutdown mode

      // From 8.1.7 the connect string is the agent's db_address with spaces and tabs removed by
      // regsub, and earlier versions use $SMP_SERVICE.
      if (compareDBVersionTo("8.1.7") >= 0)
      {
        sb.append("  set connect_string $oramsg(db_address)\n");
        sb.append("  regsub -all \" \" $connect_string \"\" connect_string\n");
        sb.append("  regsub -all \"\\t\" $connect_string \"\" connect_string\n");
      }
      else sb.append("  set connect_string $SMP_SERVICE\n");

      // The debug line shows the user and masks the password as ****. The preferred username is
      // escaped by quoteTclWord with its outer quotes stripped, because it lands inside a string
      // that is already quoted.
      sb.append("  debugPuts \"").append(m_msgBundle.getMessage("2078", false));
      if (getCurrentAttr().overridePrefCred) 
      {
         String quotedUser = quoteTclWord(getCurrentAttr().prefUsername);
         sb.append(quotedUser.substring(1, quotedUser.length() - 1)).append("\\/****@$connect_string\"\n");
      }
      else
         sb.append("$SMP_USER\\/****@$connect_string\"\n");

      //set default NLS environment variable to american
      sb.append("  set env(NLS_LANG) american\n");
      sb.append("  set env(NLS_DATE_FORMAT) \"MON DD YYYY HH24:MI:SS\"\n");

      // NSR_SERVER is exported only for an appliance with remote backup on and a non-empty server,
      // and its value is quoted so Tcl does not substitute inside it.
      if (getCurrentAttr().isApplianceDatabase )
      {
        if(getCurrentAttr().remoteBackup == true)
        {
         String nsr_server = getCurrentAttr().nsr_server;
        if ((nsr_server.equals("") == false))
        {
          sb.append("set env(NSR_SERVER) ").append(quoteTclWord(nsr_server)).append("\n");
        }
       }
      } 

      sb.append("  global oramsg\n");

      // With overridden credentials, argv 0 supplies the target user and, with a catalog, argv 1
      // the catalog connect string. Without them the agent's SMP_USER and SMP_PASSWORD are used,
      // and argv 0, when read, is the catalog string.
      if (getCurrentAttr().overridePrefCred)
      {
        if (isUseRC())
        {
          sb.append("  set TargetConnectStr [convertin $oramsg(agent_characterset) [lindex $argv 0]]").append("@$connect_string\n");
          sb.append("  set connect_str [convertin $oramsg(agent_characterset) [lindex $argv 0]]").append("@$oramsg(db_address)\n");
          sb.append("  set RManConnectStr [convertin $oramsg(agent_characterset) [lindex $argv 1]]\n");
        }
        else
        {
          sb.append("  set TargetConnectStr [convertin $oramsg(agent_characterset) [lindex $argv 0]]").append("@$connect_string\n");
          sb.append("  set connect_str [convertin $oramsg(agent_characterset) [lindex $argv 0]]").append("@$oramsg(db_address)\n");
        }
      }
      else
      {
        if (isUseRC())
        {
          sb.append("  set RManConnectStr [convertin $oramsg(agent_characterset) [lindex $argv 0]]\n");
          // The Java text \\/ yields \/ in the Tcl between the user and password variables.
          sb.append("  set TargetConnectStr $SMP_USER\\/$SMP_PASSWORD@$connect_string\n");
          sb.append("  set connect_str $SMP_USER\\/$SMP_PASSWORD@$oramsg(db_address)\n");
        }
        else
        {
          sb.append("  set TargetConnectStr $SMP_USER\\/$SMP_PASSWORD@$connect_string\n");
          sb.append("  set connect_str $SMP_USER\\/$SMP_PASSWORD@$oramsg(db_address)\n");
        }
      }
      // Role and mode are fixed as SYSDBA and IMMEDIATE, and the role is used in connect_strsql
      // below.
      sb.append("  set addr $TargetConnectStr\n");
      sb.append("  set role \"").append(role).append("\"\n");
      sb.append("  set mode \"").append(mode).append("\"\n");

      // SVRMGRL takes the whole "connect ... as role" command, while SQLPLUS takes
      // "user/password@address as role" as its first input line. If neither is executable,
      // connect_strsql stays unset.
      sb.append("  if {[file executable [SVRMGRL]]} {\n");
      sb.append("    set connect_strsql [format \"connect %s as %s\" $connect_str $role ]\n");
      sb.append("  } elseif {[file executable [SQLPLUS]]} {\n");
      sb.append("    set connect_strsql [format \"%s as %s\" $connect_str $role ]\n");
      sb.append("  }\n");
      // The input file is converted from the agent character set and written to a temporary file
      // created with mode 0600, which is the file RMan later runs with @.
      sb.append("  set RManScriptFile [tempfile $oramsg(jobid)]\n");
      sb.append("  set rawhndl [open [lindex $oramsg(orainput) 0] r]\n");
      sb.append("  set paramhndl [open $RManScriptFile w 0600]\n");
      sb.append("  puts $paramhndl [convertin $oramsg(agent_characterset) [read $rawhndl]]\n");
      sb.append("  close $paramhndl\n");
      sb.append("  close $rawhndl\n");

      sb.append("  debugPuts RManScriptFile:\n");
      sb.append("  debugPuts $RManScriptFile\n");

      // Pre-9.0 backup jobs: check the instance status and, if the database
      // is open and in ARCHIVELOG mode, switch the current archive log.
      if (compareDBVersionTo("9.0") < 0)
      {
      
        // Only backup objects get the pre-9.0 status check. For either tool the steps are the
        // same: write the connect line and query to a temp file, run it, remove the file, and turn
        // ORA- or MGR- output into a Tcl error.
        if (this instanceof VborBackupObjectImpl )   
        {
          sb.append("if {[file executable [SVRMGRL]]} {\n");
            sb.append("  set tmpfile [tempfile $oramsg(jobid)]\n");
            sb.append("  set f1 [open $tmpfile w]\n");
            sb.append("  puts $f1 $connect_strsql\n");
            sb.append("  set sql { select status from v$instance; }\n");
            sb.append("  puts $f1 $sql\n");
            sb.append("  close $f1 \n");
            sb.append("  if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {\n");
            sb.append("    rmfile $tmpfile\n");
            sb.append("    puts $outx\n");
            sb.append("    error $outx\n");
            sb.append("  }\n");
            sb.append("  rmfile $tmpfile\n");
            // The regexp captures the error number as sub2 and raises the matching message through
            // msgtxt.
            sb.append("  if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
            sb.append("    puts $outx\n");
            sb.append("    error [msgtxt [RDBMS] ora $sub2]\n");
            sb.append("  } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
            sb.append("    puts $outx\n");
            sb.append("    error [msgtxt [SVRMGRL] mgr $sub2]\n");
            sb.append("  }\n");
            sb.append("  if {[regexp {OPEN} $outx ] == 1 } {\n");
            sb.append("    puts \"Database is OPEN\"\n");
            sb.append("    set tmpfile [tempfile $oramsg(jobid)]\n");
            sb.append("    set f1 [open $tmpfile w]\n");
            sb.append("    puts $f1 $connect_strsql\n");
            sb.append("    set sql { select log_mode FROM v$database; }\n");
            sb.append("    puts $f1 $sql\n");
            sb.append("    close $f1 \n");
            sb.append("    if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {\n");
            sb.append("      rmfile $tmpfile\n");
            sb.append("      puts $outx\n");
            sb.append("      error $outx\n");
            sb.append("    }\n");
            sb.append("    rmfile $tmpfile\n");
            sb.append("    if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
            sb.append("      puts $outx\n");
            sb.append("      error [msgtxt [RDBMS] ora $sub2]\n");
            sb.append("    } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
            sb.append("      puts $outx\n");
            sb.append("      error [msgtxt [SVRMGRL] mgr $sub2]\n");
            sb.append("    }\n");
            // The test is negative: any log_mode output that does not contain NOARCHIVELOG leads
            // to the archive log switch.
            sb.append("    if {[regexp {NOARCHIVELOG} $outx ] != 1 } {\n");
            sb.append("      puts \"Database is in ARCHIVELOG mode\"\n");
            sb.append("      set tmpfile [tempfile $oramsg(jobid)]\n");
            sb.append("      set f1 [open $tmpfile w]\n");
            sb.append("      puts $f1 $connect_strsql\n");
            sb.append("      set sql { alter system archive log current; }\n");
            sb.append("      puts $f1 $sql\n");
            sb.append("      close $f1 \n");
            sb.append("      if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {\n");
            sb.append("         rmfile $tmpfile\n");
            sb.append("         puts $outx\n");
            sb.append("         error $outx\n");
            sb.append("      }\n");
            sb.append("      rmfile $tmpfile\n");
            sb.append("      if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
            sb.append("        puts $outx\n");
            sb.append("        error [msgtxt [RDBMS] ora $sub2]\n");
            sb.append("      } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
            sb.append("        puts $outx\n");
            sb.append("        error [msgtxt [SVRMGRL] mgr $sub2]\n");
            sb.append("      }\n");
            sb.append("      puts \"switch logfile executed\"\n");
            sb.append("    }\n");
            sb.append("  }\n");
          sb.append("} elseif {[file executable [SQLPLUS]]} {\n");
             sb.append("  set tmpfile [tempfile $oramsg(jobid)]\n");
             sb.append("  set f1 [open $tmpfile w]\n");
             sb.append("  puts $f1 $connect_strsql\n");
             sb.append("  set sql { select status from v$instance; }\n");
             sb.append("  puts $f1 $sql\n");
             sb.append("  close $f1 \n");
             sb.append("  if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {\n");
             sb.append("    rmfile $tmpfile\n");
             sb.append("    puts $outx\n");
             sb.append("    error $outx\n");
             sb.append("  }\n");
             sb.append("  rmfile $tmpfile\n");
             sb.append("  if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
             sb.append("    puts $outx\n");
             sb.append("    error [msgtxt [RDBMS] ora $sub2]\n");
             sb.append("  }\n");
             sb.append("  if {[regexp {OPEN} $outx ] == 1 } {\n");
                sb.append("    set tmpfile [tempfile $oramsg(jobid)]\n");
                sb.append("    set f1 [open $tmpfile w]\n");
                sb.append("    puts $f1 $connect_strsql\n");
                sb.append("    set sql { select log_mode FROM v$database; }\n");
                sb.append("    puts $f1 $sql\n");
                sb.append("    close $f1 \n");
                sb.append("    if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {\n");
                sb.append("      rmfile $tmpfile\n");
                sb.append("      puts $outx\n");
                sb.append("      error $outx\n");
                sb.append("    }\n");
                sb.append("    rmfile $tmpfile\n");
                sb.append("    if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
                sb.append("      puts $outx\n");
                sb.append("      error [msgtxt [RDBMS] ora $sub2]\n");
                sb.append("    }\n");
                sb.append("    if {[regexp {NOARCHIVELOG} $outx ] != 1 } {\n");
                   sb.append("      set tmpfile [tempfile $oramsg(jobid)]\n");
                   sb.append("      set f1 [open $tmpfile w]\n");
                   sb.append("      puts $f1 $connect_strsql\n");
                   sb.append("      set sql { alter system archive log current; }\n");
                   sb.append("      puts $f1 $sql\n");
                   sb.append("      close $f1 \n");
                   sb.append("      if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {\n");
                      sb.append("         rmfile $tmpfile\n");
                      sb.append("         puts $outx\n");
                      sb.append("         error $outx\n");
                   sb.append("      }\n");
                   sb.append("      rmfile $tmpfile\n");
                   sb.append("      if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
                   sb.append("        puts $outx\n");
                   sb.append("        error [msgtxt [RDBMS] ora $sub2]\n");
                   sb.append("      }\n");
                   sb.append("      puts \"sqlplus switch logfile executed\"\n");
                sb.append("    }\n");
             sb.append("  }\n");
            // Raised when neither tool is executable.
            sb.append("} else {\n");
              sb.append("  error [msgtxt [NETWORK] nms 1010]\n");
            sb.append("}\n");
        }
      }

    }
    catch (VdbLostConnectionException e)
    {
      // On a caught error the script text built up to that point is still returned.
      VxxtTRACE.out("VborBackupConfigImpl.generateBasicTclText(): " + e.getMessage());
      e.printStackTrace();
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VborBackupConfigImpl.generateBasicTclText(): " + e.getMessage());
      e.printStackTrace();
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException: VborBackupConfigImpl: " + e.getMessage());
      e.printStackTrace();
    }

    return sb.toString();
  } // generateBasicTclText

  /**
   * Builds the Tcl that finds and runs RMan. For an appliance with remote backup and a server, the
   * server name is first written to /etc/NSR_SERVER. The executable path depends on the platform,
   * and if it is missing, rman80 is run through a pipe. If it exists, netware runs it with
   * arguments directly and other platforms feed it commands through a pipe. Each pipe path reads
   * the output file back, removes the temporary files, and turns a caught failure into a Tcl
   * error.
   */
  protected String genTclForRmanExe()
  {
    StringBuffer sb = new StringBuffer("");

    try
    {
      if (isApplianceDatabase() == true)
      {
        if(getCurrentAttr().remoteBackup == true)
        {
          String nsr_server = getCurrentAttr().nsr_server;
          if ((nsr_server.equals("") == false))
          {
            sb.append("set filename {/etc/NSR_SERVER}\n");
            sb.append("set f1 [open $filename w] \n");
            sb.append("set filetext ").append(quoteTclWord(nsr_server)).append("\n");
            sb.append("puts $f1 $filetext\n");
            sb.append("close $f1\n");
          }
        }
      }

      // Platform names are matched as regular expressions against tcl_platform(os).
      sb.append("if {[regexp {Windows NT} $tcl_platform(os) ] == 1 } {\n");   // windows nt explicitly
      sb.append("  set RManexe [concatname [list $oramsg(orahome) bin rman.exe]]\n");
      sb.append("} elseif {[regexp {netware} $tcl_platform(os) ] == 1 } {\n");
      sb.append("  set RManexe [concatname [list $oramsg(orahome) nlm rman81.nlm]]\n");
      sb.append("} else {\n");   // unix, vms and nt perl
      sb.append("  set RManexe [concatname [list $oramsg(orahome) bin rman]]\n");
      sb.append("}\n");
      sb.append("set result -1\n");
      // On VMS the executable is assumed present; elsewhere result is 1 or 0 from file exists.
      sb.append("if {[regexp {VMS} $tcl_platform(os) ] == 1 } {\n");   // vms: existence is not checked
      sb.append("set result 1\n");
      sb.append("} else {\n");       // else covers unix nt, vms and nt perl
      sb.append("set result [file exists $RManexe]\n");
      sb.append("}\n");
      sb.append("if {$result <= 0} {\n");   // if the rman executable doesn't exist then try rman80 on all platforms
      sb.append("  set RManexe [concatname [list $oramsg(orahome) bin rman80]]\n");
      // Doubles every backslash in the path, so C:\ora\bin\rman80 becomes C:\\ora\\bin\\rman80
      // before it goes into the pipe open string.
      sb.append("  regsub -all {\\\\} $RManexe {\\\\\\\\} RManexe\n");
      sb.append("  debugPuts \"RManexe: ====$RManexe====\"\n");
      sb.append("if { [catch { \n");

      sb.append("  set outputfile [tempfile $oramsg(jobid)]\n");
      if (isUseRC())
      {
        // target_db and rcvcat_db are the text after @ in each connect string and are only logged.
        sb.append("  set target_db [lindex [split $TargetConnectStr @] 1]\n");
        sb.append("  debugPuts [format \"Target database: %s\" $target_db]\n");
        sb.append("  set rcvcat_db [lindex [split $RManConnectStr @] 1]\n");
        sb.append("  debugPuts [format \"Recovery catalog: %s\" $rcvcat_db]\n");
        // RMan reads commands from the pipe and writes to the temporary output file: connect
        // target, connect rcvcat when a catalog is used, the @ script file, then exit.
        sb.append("  set f1 [open \"|$RManexe >$outputfile\" w]\n");
        sb.append("  puts $f1 [format \"connect target %s\" $TargetConnectStr]\n");
        sb.append("  puts $f1 [format \"connect rcvcat %s\" $RManConnectStr]\n");
      }
      else
      {
        sb.append("  set target_db [lindex [split $TargetConnectStr @] 1]\n");
        sb.append("  debugPuts [format \"Target database: %s\" $target_db]\n");
        // without a recovery catalog run RMan in nocatalog mode
        sb.append("  set f1 [open \"|$RManexe nocatalog >$outputfile\" w]\n");
        sb.append("  puts $f1 [format \"connect target %s\" $TargetConnectStr]\n");
      }

      sb.append("puts $f1 @$RManScriptFile\n");
      sb.append("puts $f1 exit\n");
      sb.append("close $f1\n");
      // On failure the output is printed before the error is raised, and on success it is printed
      // and removed. The RMan command file is removed in both branches.
      sb.append("} outx] } {\n");
      sb.append("  if { [file exists $outputfile] } {\n");
      sb.append("    set f2 [open $outputfile r]\n");
      sb.append("    set output [read $f2]\n");
      sb.append("    close $f2\n");
      sb.append("    rmfile $outputfile\n");
      sb.append("    puts [convertout $oramsg(agent_characterset) $output]\n");
      sb.append("  }\n");
      sb.append("  rmfile $RManScriptFile \n");
      sb.append("  error [convertout $oramsg(agent_characterset) $outx]\n");
      sb.append("} else { \n");
      sb.append("  if { [file exists $outputfile] } {\n");
      sb.append("    set f2 [open $outputfile r]\n");
      sb.append("    set output [read $f2]\n");
      sb.append("    close $f2\n");
      sb.append("    puts [convertout $oramsg(agent_characterset) $output]\n");
      sb.append("    rmfile $outputfile\n");
      sb.append("  }\n");
      sb.append("  rmfile $RManScriptFile \n");
      sb.append("} \n");

      sb.append("}\n");     // end of the rman80 fallback block

      // if the rman executable was found
      sb.append("if {$result > 0} {\n");

      // for netware run exec on existing version of rman
      sb.append("  if {[regexp {netware} $tcl_platform(os) ] == 1 } {\n");
      sb.append("  debugPuts \"RManexe: ====$RManexe====\"\n");

      if (isUseRC())
      {
        // Here RMan gets the connect strings and command file on its command line rather than
        // through a pipe.
        sb.append("  set outx [exec $RManexe target $TargetConnectStr rcvcat $RManConnectStr cmdfile $RManScriptFile]\n");
      }
      else
      {
        // without a recovery catalog run RMan in nocatalog mode
        sb.append("  set outx [exec $RManexe target $TargetConnectStr cmdfile $RManScriptFile nocatalog]\n");
      }

      // Output containing RMAN-00569 becomes a Tcl error, and any other output is printed as the
      // job result.
      sb.append("  if {[regexp {RMAN-00569} $outx] == 1} {\n");
      sb.append("    error [convertout $oramsg(agent_characterset) $outx]\n");
      sb.append("  } else {\n");
      sb.append("    puts [convertout $oramsg(agent_characterset) $outx]\n");
      sb.append("  } \n");

      sb.append("} else {\n");    // should be for all but netware
      sb.append("  regsub -all {\\\\} $RManexe {\\\\\\\\} RManexe\n");
      sb.append("  debugPuts \"RManexe: ====$RManexe====\"\n");
      sb.append("if { [catch { \n");

      sb.append("  set outputfile [tempfile $oramsg(jobid)]\n");

      if (isApplianceDatabase())
      {
        // For appliances the connect strings and the script file are
        // passed to RMan as KEY="value" lines.

        sb.append("  set f1 [open \"|$RManexe >$outputfile\" w]\n");
        // The appliance path passes only the part before @ of the target connect string, and three
        // KEY="value" lines instead of RMan commands; RMANCONNECTSTR is empty without a catalog.
        sb.append("  set target [lindex [split $TargetConnectStr @] 0]\n");
        sb.append("  puts $f1 \"TARGETCONNECTSTR=\\\"$target\\\"\"\n");

        if (isUseRC())
          sb.append("  puts $f1 \"RMANCONNECTSTR=\\\"$RManConnectStr\\\"\"\n");
        else
          sb.append("  puts $f1 \"RMANCONNECTSTR=\\\"\\\"\"\n");

        sb.append("  puts $f1 \"RMANSCRIPTFILE=\\\"$RManScriptFile\\\"\"\n");
        sb.append("  close $f1\n");
      }
      else
      {
        if (isUseRC())
        {
          sb.append("  set target_db [lindex [split $TargetConnectStr @] 1]\n");
          sb.append("  debugPuts [format \"Target database: %s\" $target_db]\n");
          sb.append("  set rcvcat_db [lindex [split $RManConnectStr @] 1]\n");
          sb.append("  debugPuts [format \"Recovery catalog: %s\" $rcvcat_db]\n");
          sb.append("  set f1 [open \"|$RManexe >$outputfile\" w]\n");
          sb.append("  puts $f1 [format \"connect target %s\" $TargetConnectStr]\n");
          sb.append("  puts $f1 [format \"connect rcvcat %s\" $RManConnectStr]\n");
        }
        else
        {
          sb.append("  set target_db [lindex [split $TargetConnectStr @] 1]\n");
          sb.append("  debugPuts [format \"Target database: %s\" $target_db]\n");
          // without a recovery catalog run RMan in nocatalog mode
          sb.append("  set f1 [open \"|$RManexe nocatalog >$outputfile\" w]\n");


          // a recovery of a NOMOUNT database needs the DBID set first
          if ((this instanceof VborRecoverObjectImpl) && this.isDatabaseNoMount() )
          {
            // Casting the tie to VborRecoverObject holds because this branch runs only for a
            // VborRecoverObjectImpl, and the DBID line is written before connect target.
            VborBackupConfig backupConfig = (VborBackupConfig)this.getTieObject();
            sb.append("  puts $f1 [format \"set DBID %s\" ").append(((VborRecoverObject)backupConfig).getDBID()).append("]\n");
          }

          sb.append("  puts $f1 [format \"connect target %s\" $TargetConnectStr]\n");
        }

      // These three lines sit inside the non-appliance branch, so the appliance path sends no @
      // script or exit line.
      sb.append("puts $f1 @$RManScriptFile\n");
      sb.append("puts $f1 exit\n");
      sb.append("close $f1\n");
      }

      sb.append("} outx] } {\n");
      sb.append("  if { [file exists $outputfile] } {\n");
      sb.append("    set f2 [open $outputfile r]\n");
      sb.append("    set output [read $f2]\n");
      sb.append("    close $f2\n");
      sb.append("    rmfile $outputfile\n");
      sb.append("    puts [convertout $oramsg(agent_characterset) $output]\n");
      sb.append("  }\n");
      sb.append("  rmfile $RManScriptFile \n");
      sb.append("  error [convertout $oramsg(agent_characterset) $outx]\n");
      sb.append("} else { \n");
      sb.append("  if { [file exists $outputfile] } {\n");
      sb.append("    set f2 [open $outputfile r]\n");
      sb.append("    set output [read $f2]\n");
      sb.append("    close $f2\n");
      sb.append("    puts [convertout $oramsg(agent_characterset) $output]\n");
      sb.append("    rmfile $outputfile\n");
      sb.append("  }\n");
      sb.append("  rmfile $RManScriptFile \n");
      sb.append("} \n");

      // The two braces close the netware if/else and the block that runs when the executable was
      // found.
      sb.append("}\n");
      sb.append("}\n");
    }
    catch (VboInsufficientInitException e)
    {
      // On an init error the text built so far is returned.
      VxxtTRACE.out("Exception: VborBackupWizardObject: " + e.getMessage());
      e.printStackTrace();
    }

    return sb.toString();
  }

  /**
   * Records this configuration and the DBID for the first database target handle; nothing happens
   * when no target list is returned or no repository session exists. The row is inserted while
   * m_lastConfig is empty and updated otherwise. From 9.0 the RMan auto-backup disk format is
   * included: always on insert, and on update only when it is non-empty. Errors are only traced.
   */
  protected void saveLastUsedConfiguration() throws VboInsufficientInitException
  {
    String[] universalHandles = getAllTargetsOfTypeDatabase();
    if (universalHandles == null) return;

    VdbStatement stmt = null;
    VdbParamList subs = null;

    int itemCount = 0;
    try
    {
      if (m_repositorySession == null)
      {
        m_repositorySession = getDBServer().getRepositorySession(false);
      }

      if (m_repositorySession == null) return;

      subs = new VdbParamList();
      subs.addItem(this.getName());
      // The substitution order is name, DBID, the optional format, then the handle, matching the
      // three SQL items chosen below.
      subs.addItem((new Long(m_DBID)).toString());

      if (m_lastConfig.length() == 0)
      {
        // For 9.0 and later the format is read through the tie's RMAN config properties; older
        // versions insert an empty format.
        if (compareDBVersionTo("9.0") >= 0)
          subs.addItem((((VborCreateJobObject) this.getTieObject()).getRMANConfigProperties()).autoBackupDiskFormat);
        else
          subs.addItem("");
        subs.addItem(universalHandles[0]);
        stmt = m_repositorySession.createStatement(sqlList.getSQLItem("insertLastUsedConfiguration").doSubs(subs));
       }
      else
      {
        String autoBackupFmt = "";
        if (compareDBVersionTo("9.0") >= 0 )
          autoBackupFmt = (((VborCreateJobObject) this.getTieObject()).getRMANConfigProperties()).autoBackupDiskFormat;

        // An empty format on update picks updateLastUsedConfiguration, which gets no format
        // substitution.
        if (autoBackupFmt.length() > 0)
        {
          subs.addItem(autoBackupFmt);
          subs.addItem(universalHandles[0]);
          stmt = m_repositorySession.createStatement(sqlList.getSQLItem("updateLastUsedConfigurationWithFormat").doSubs(subs));
        }
        else
        {
          subs.addItem(universalHandles[0]);
          stmt = m_repositorySession.createStatement(sqlList.getSQLItem("updateLastUsedConfiguration").doSubs(subs));
        }

      }

      executeDML(stmt);
      stmt.close();

    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.saveLastUsedConfiguration: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.saveLastUsedConfiguration: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
  }

  /**
   * Returns the cached value when it is non-empty; otherwise it queries by the given handle and
   * caches column 1. A missing row, a null value or an error leaves it empty, so the next call
   * queries again. Once filled, later calls return it whatever handle is passed.
   */
  public String getLastUsedConfiguration(String universalHandle)
  {
    if (m_lastConfig.length() > 0) return m_lastConfig;

    VdbStatement stmt = null;


    try
    {
      VdbParamList subs = new VdbParamList();
      if (m_repositorySession == null)
      {
        m_repositorySession = getDBServer().getRepositorySession(false);
      }

      if (m_repositorySession == null) return m_lastConfig;

      subs.addItem(universalHandle);

      stmt = m_repositorySession.createStatement(sqlList.getSQLItem("getLastUsedConfiguration").doSubs(subs));
      VdbResultSet rs = executeQuery(stmt);

      if (rs.next())
      {
        m_lastConfig = rs.getString(1);
        if (m_lastConfig == null) m_lastConfig = "";
      }

      stmt.close();
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.getLastUsedConfiguration: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.getLastUsedConfiguration: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
    return m_lastConfig;
  }
  /**
   * These preferred-credential, server and remote accessors skip checkInit, so they work before
   * init, unlike the checked accessors above.
   */
  public void setPrefPassword(String val) throws VboInsufficientInitException
  {
    getCurrentAttr().prefPassword = val;
  }

  public String getPrefPassword() throws VboInsufficientInitException
  {
    return getCurrentAttr().prefPassword;
  }

  public void setPrefUsername(String val) throws VboInsufficientInitException
  {
    getCurrentAttr().prefUsername = val;
  }

  public void setNsrServer(String val) throws VboInsufficientInitException
  {
    getCurrentAttr().nsr_server = val;
  }
   
  public String getNsrServer()   throws VboInsufficientInitException
  {
    return getCurrentAttr().nsr_server;
  }
  public String getPrefUsername() throws VboInsufficientInitException
  {
    return getCurrentAttr().prefUsername;
  }

  public void setOverrideCredentials(boolean val) throws VboInsufficientInitException
  {
    getCurrentAttr().overridePrefCred = val;
  }

  public boolean getOverrideCredentials() throws VboInsufficientInitException
  {
    return getCurrentAttr().overridePrefCred;
  }

  /**
   * Returns the service of the session from getSession().
   */
  public String getTargetService() throws VboInsufficientInitException
  {
    // need to get the session and get the service from that session
    return getSession().getService();
  }

  /**
   * Builds a multi-line text from bundle messages joined with tabs and newlines. The type line is
   * IMAGECOPY (2102), or else tape (2104) or disk (2103) from channel 0, so at least one channel
   * is expected, as validateConfiguration requires. Channel details come from
   * getChannelInformation, and proxy, limit, credential and catalog lines follow only when their
   * flags are set. The catalog line shows the descriptor built from the triplet when useNewRC is
   * on, and the stored service otherwise.
   */
  public String getConfiguratonSummary()
  {
    String msg = "";

    String crlf = "\n";
    String tab = "\t";
    String space = "      ";

    msg = m_msgBundle.getMessage("2021", false) + crlf;
    msg = msg + tab + m_msgBundle.getMessage("2022", false) + tab + tab + this.getName() + crlf;

    String type = m_msgBundle.getMessage("2023", false);
    // check to see if the first channel is disk or tape
    VborChannelItem chItem = (VborChannelItem) getCurrentAttr().channels.elementAt(0);

    if (getCurrentAttr().configType.equals("IMAGECOPY"))
      msg = msg + tab + type + tab + tab + m_msgBundle.getMessage("2102", false) + crlf;
    else
    if (chItem.isTape)
      msg = msg + tab + type + tab + tab + m_msgBundle.getMessage("2104", false) + crlf;
    else
      msg = msg + tab + type + tab + tab + m_msgBundle.getMessage("2103", false) + crlf;

    msg = msg + tab + m_msgBundle.getMessage("2024", false) + crlf;

    // loop through all channels for information
    for (int i = 0; i < getCurrentAttr().channels.size(); ++i)
    {
      VborChannelItem cItem = (VborChannelItem) getCurrentAttr().channels.elementAt(i);
      msg += tab + space + cItem.name + crlf;
      msg += getChannelInformation(i);
    }

    // Proxy lines appear only for non-IMAGECOPY tape configurations, and the "NO" default adds
    // nothing.
    if ( ! getCurrentAttr().configType.equals("IMAGECOPY") && (chItem.isTape) )
    {
      if (getCurrentAttr().proxyUsage.equals(PROXY_YES))
        msg = msg + tab + m_msgBundle.getMessage("2106", false) + crlf;
      else if (getCurrentAttr().proxyUsage.equals(PROXY_ONLY))
          msg = msg + tab + m_msgBundle.getMessage("2107", false) + crlf;
    }

    // Limits are listed only for backup objects with the RMan defaults overridden, and each one
    // only when its use flag is on and its value is 1 or more.
    if ((this instanceof VborBackupObjectImpl) && getCurrentAttr().overrideRManDef)
    {
      if (getCurrentAttr().useBackupsetSizeDF && getCurrentAttr().maxBackupsetSizeDF >= 1)
        msg = msg + tab + m_msgBundle.getMessage("2030", false) + tab + tab + getCurrentAttr().maxBackupsetSizeDF + crlf;

      if (getCurrentAttr().useBackupsetSizeAL && getCurrentAttr().maxBackupsetSizeAL >= 1)
        msg = msg + tab + m_msgBundle.getMessage("2031", false) + tab + getCurrentAttr().maxBackupsetSizeAL + crlf;

      if (getCurrentAttr().useFilesPersetDF && getCurrentAttr().maxFilesPersetDF >= 1)
        msg = msg + tab + m_msgBundle.getMessage("2032", false) + tab + tab + tab + getCurrentAttr().maxFilesPersetDF + crlf;

      if (getCurrentAttr().useFilesPersetAL && getCurrentAttr().maxFilesPersetAL >= 1)
        msg = msg + tab + m_msgBundle.getMessage("2038", false) + tab + tab + tab + getCurrentAttr().maxFilesPersetAL + crlf;

    }

    if (getCurrentAttr().overridePrefCred)
    {
      msg = msg + tab + m_msgBundle.getMessage("2025", false) + crlf;
      msg = msg + tab + space + m_msgBundle.getMessage("2026", false) + tab + getCurrentAttr().prefUsername + crlf;
    }

    // recovery catalog details
    if (getCurrentAttr().useRC)
    {
      msg = msg + tab + m_msgBundle.getMessage("2028", false) + crlf;
      msg = msg + tab + space + m_msgBundle.getMessage("2026", false) + tab + getCurrentAttr().rcUsername + crlf;

      if (getCurrentAttr().useNewRC)
      {
        msg = msg + tab + space + m_msgBundle.getMessage("2029", false) + tab + VdbUtil.buildConnectDescriptor(getCurrentAttr().newRCTriplet) + crlf;
      }
      else
      {
        msg = msg + tab + space + m_msgBundle.getMessage("2029", false) + tab + getCurrentAttr().rcService + crlf;
      }

    }

    return msg;
  }  // getConfiguratonSummary


  /**
   * The format line is added only for backup objects, and the else pairs with the inner if on
   * configType, so other objects get no format line at all. Tape channels add their parameters,
   * and each override adds its limit.
   */
  protected String getChannelInformation(int chanIndex)
  {
    String msg = "";

    String crlf = "\n";
    String tab = "\t";
    String space = "      ";

    // get channel item and display info
    VborChannelItem chItem = (VborChannelItem) getCurrentAttr().channels.elementAt(chanIndex);
    if (this instanceof VborBackupObjectImpl)
    if (getCurrentAttr().configType.equals("IMAGECOPY"))
      msg = msg + tab + space + space + m_msgBundle.getMessage("2105", false) + tab + tab + chItem.format + crlf;
    else
      msg = msg + tab + space + space + m_msgBundle.getMessage("2033", false) + tab + tab + chItem.format + crlf;

    if (chItem.isTape)
      msg = msg + tab + space + space + m_msgBundle.getMessage("2034", false) + tab + tab + chItem.parameters + crlf;

    if (chItem.overrideCapacity)
      msg = msg + tab + space + space + m_msgBundle.getMessage("2035", false) + tab + chItem.maxCapacity + crlf;

    if (chItem.overrideReadRate)
      msg = msg + tab + space + space + m_msgBundle.getMessage("2036", false) + tab + chItem.maxReadRate + crlf;

    if (chItem.overrideOpenFiles)
      msg = msg + tab + space + space + m_msgBundle.getMessage("2037", false) + tab + chItem.maxOpenFiles + crlf;

    return msg;
  }  // getChannelInformation

  /**
    * Sets the primary key attributes from the key attributes
    **/
  protected void setInitParameters()
  {
    super.setInitParameters();
    // no additional keys
  }

  public void setTargetNodeName(String target_node_name)
  {
    m_TargetNodeName = target_node_name;
  }

  /**
   * No checkInit is done here. The value is saved with the configuration only through nsr_server
   * being kept or blanked in doSQL.
   */
  public void setRemoteBackup(boolean isRemote)
                  throws VboInsufficientInitException
  {
    getCurrentAttr().remoteBackup = isRemote;
  }

  public boolean getRemoteBackup()  throws VboInsufficientInitException
  {
    return getCurrentAttr().remoteBackup;
  }
}  // VborBackupConfigImpl
