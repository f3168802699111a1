/*
 * Supports creating backup and recovery jobs for one database. It loads backup configuration names
 * from the repository or the recovery catalog, and it tracks the chosen configuration,
 * tablespaces, datafiles and datafile renames. From these it writes an RMAN input script and a Tcl
 * job script. Edits go into the current attribute snapshot, and saveSelectiveState copies selected
 * fields into the original one; lists of available tablespaces and datafiles and several looked-up
 * values are loaded lazily and kept behind boolean flags or non-empty checks. initCreating must
 * run first so the configuration list and choice exist, and most public accessors then require the
 * general init flag set by initGeneral. generateTclAndInputFilesRun ends the path by naming the
 * job after the configuration and storing both generated scripts.
 */
package oracle.sysman.vbo.vbor;

import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborBackupConfigProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborDatafileItem;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Recovery and catalog jobs are handled by instanceof checks against VborRecoverObjectImpl and
 * VborCatalogObjectImpl inside this class, so a new job type must be checked against each of those
 * tests.
 */
public class VborCreateJobObjectImpl
    extends VborBackupConfigImpl
    implements VborCreateJobObjectOperations
  {
    
    // SQL strings
    private VborCreateJobObjectSQLList sqlList;
    
    // Declare local attribute objects
    private VborCreateJobObjectAttributes original;
    /**
     * Setters write to current, and saveSelectiveState copies chosen fields into original;
     * setCurrent and setOriginal cast, so both must always hold VborCreateJobObjectAttributes.
     */
    private VborCreateJobObjectAttributes current;
    
    // Declare other objects
    private MessageBundle m_msgBundle = new MessageBundle("Vbor", getLocale());
    /**
     * Kept by initConfigName on every call, even when the configuration list was loaded before and
     * the method returns early.
     */
    private VdbAutoCommitSession m_session;

    // Configuration variables
    private Vector m_configNames;
    /**
     * Description chosen by getAllConfigNamesByType, kept apart from the description in the
     * current attributes that getBackupConfigDescription returns.
     */
    private String m_configDescription = "";
    /**
     * One object reused by getBackupConfigProperties and refreshed from the current attributes on
     * each call, so every caller holds the same instance and sees later refreshes.
     */
    private VborBackupConfigProperties m_configProperties;
    /**
     * Cached after the first database read in getRMANConfigProperties; if setAutoBackupDiskFormat
     * creates it first, that read never happens and the defaults stay.
     */
    private VborRMANConfigProperties m_rmanProperties;
    /**
     * Commands stored by setRManCommand; generateRManInputScript wraps each one in its own run
     * block.
     */
    private String[] m_rmanCommand = new String[0];
    /**
     * Read and written only by setObjectType and getObjectType; the selection type that drives the
     * datafile lists is getCurrentAttr().objectType instead.
     */
    private String m_objectType = "";
    
    // Lists for tablespaces and datafiles
    protected Vector m_availableTablespaces = new Vector();
    /**
     * Filled row by row together with m_tablespaceForDatafiles in initAvailableDatafiles, so index
     * j of one list names the tablespace of datafile j in the other; getCmdDatafilesForOffline
     * depends on this pairing.
     */
    protected Vector m_availableDatafiles = new Vector();
    protected Vector m_tablespaceForDatafiles = new Vector();
    
    // Need to know what tablespaces have to be taken offline for recover
    private Vector m_tablespacesForOffline = new Vector();
    
    // Initialization done flags = only 1 init
    private boolean m_initDatafiles = false;
    /**
     * Each load sets its flag before it queries, so a failed or partial load is not repeated;
     * setInitParameters sets several of these flags to skip the loads entirely.
     */
    private boolean m_initTablespaces = false;
    private boolean m_initDatafilesRename = false; 
    private boolean m_configurationInit = false;
    private boolean m_initRenamedDatafiles = false;

    //have to allow user to specify the location where the controlfile gets restored.
    private String controlfileName = "";
    /**
     * controlfileName above caches the first control file found by getControlfileName; this
     * location and useBaseLocation are only stored and returned through their accessors.
     */
    private String newControlfileLocation = "";
    private boolean useBaseLocation = true;
    /**
     * Cache for getImagecopyBaseLocation; while it is empty, each call asks the repository again.
     */
    private String baseLocation = "";

    // Other variables
    private boolean m_is8iOrOlder;    

    // Set when at least one backup configuration uses the recovery catalog.
    private boolean m_hasConfigUsingRC;
    // =========================================================================
    // END MAIN ATTRIBUTES
    // =========================================================================
  
    // =========================================================================
    // CONSTRUCTORS
    // =========================================================================
    public VborCreateJobObjectImpl()
     {
      super();
      // Both constructors that do setup build the SQL list and the two empty attribute snapshots
      // themselves, so any new constructor must do the same before accessors run.
      sqlList = new VborCreateJobObjectSQLList();
      
      // SET UP TEMP OBJECTS
      original = new VborCreateJobObjectAttributes();
      current = new VborCreateJobObjectAttributes();
    }

    public VborCreateJobObjectImpl(boolean z)
    {
      // The boolean argument is ignored; this constructor behaves exactly like the no-argument
      // one.
      this();
    }

    public VborCreateJobObjectImpl( VboDBServerTemp parent ) {
      super( parent );
      sqlList = new VborCreateJobObjectSQLList();

      // SET UP TEMP OBJECTS
      original = new VborCreateJobObjectAttributes();
      current = new VborCreateJobObjectAttributes();
    }

    // to access to tie (delegate)
    public VboObject getTieObject()
     {
      // Builds a new tie wrapper around this object on every call; getImplObject undoes the
      // wrapping.
      return new _tie_VborCreateJobObject(this);
    }

    // to access impl
    protected VboObjectImpl getImplObject(VboObject objectRef)
     {
      // Works only for objects made by getTieObject; any other VboObject fails this cast with a
      // ClassCastException.
      _tie_VborCreateJobObject obj = (_tie_VborCreateJobObject)objectRef;
      
      return (VboObjectImpl)obj._delegate();
    }
    
    // =========================================================================
    // END CONSTRUCTORS
    // =========================================================================
    
    protected void initFromDataSource(int initMode) throws VboInitFailureException
     {
      // check for default init
      if ((initMode & VborCreateJobObject.GENERAL_INIT) > 0)
      {
          // initMode is a bit mask; only the GENERAL_INIT bit is acted on here and other bits are
          // ignored.
          initGeneral();
      }
    }

    /**
     * Sets init flag 1, the flag tested by every checkInit(GENERAL_INIT) call in this class.
     */
    protected void initGeneral()
    {
      setInit(VborCreateJobObject.GENERAL_INIT);
    }

    /**
     * Accepts every state; no checks run before an update.
     */
    protected void validate() throws VboValidateException 
     {
    }
    
    public void removeFromDataSource() throws VboDataSourceUpdateException {
      // Always fails, so this object can never be removed from the data source; callers get this
      // exception with code 0 and no message arguments.
      VboDataSourceUpdateException ex = new VboDataSourceUpdateException(0,"test", new String[0]);
      throw(ex);
    }
 
    protected VboAttributesObject getCurrent() { return current; }
    protected VboAttributesObject getOriginal() { return original; }

    /**
     * Typed views of the two snapshots; the casts hold because setCurrent and setOriginal store
     * only VborCreateJobObjectAttributes.
     */
    private VborCreateJobObjectAttributes getCurrentAttr() { return (VborCreateJobObjectAttributes)getCurrent(); }
    private VborCreateJobObjectAttributes getOriginalAttr() { return (VborCreateJobObjectAttributes)getOriginal(); }
    protected void setCurrent(VboAttributesObject cur) { current = (VborCreateJobObjectAttributes)cur; }
    protected void setOriginal(VboAttributesObject orig) { original = (VborCreateJobObjectAttributes)orig; }

    protected void setInitFlags(int flags) { super.setInit(flags); }

    protected void saveState()
    {
      super.saveState();
    }

    public void saveSelectiveState(int initFlags)
      {     
        // The base class saves its own fields first; this class's fields are copied only when the
        // GENERAL_INIT bit is in initFlags.
        super.saveSelectiveState(initFlags);

        if ((initFlags & VborCreateJobObject.GENERAL_INIT) > 0) 
        {
          getOriginalAttr().objectType = getCurrentAttr().objectType;
          getOriginalAttr().configName = getCurrentAttr().configName;
          getOriginalAttr().recoverAllFiles = getCurrentAttr().recoverAllFiles;
          getOriginalAttr().useImagecopy = getCurrentAttr().useImagecopy;
          getOriginalAttr().useColdBackup = getCurrentAttr().useColdBackup;
          // The selection copies skip empty selections, so an empty current selection leaves the
          // saved one unchanged rather than clearing it.
          saveSelectedTablespaces();
          saveSelectedDatafiles();
          saveDatafileList();
          saveRenamedDatafiles();
        } //if

      }
    
    private void saveDatafileList()
    {      
      // The saved list is emptied first so entries from an earlier save don't remain next to the
      // new copy.
      getOriginalAttr().renamedDatafiles.removeAllElements();
      // Seeds the current rename list on first use, so the copy below never reads a list that has
      // not been loaded yet.
      initRenamedDatafiles();
      
      // save renamed list
      Enumeration datafiles = getCurrentAttr().renamedDatafiles.elements();
      while (datafiles.hasMoreElements())
      {
        VborDatafileItem datafile = (VborDatafileItem) datafiles.nextElement();
        // A new item for each entry keeps later edits to the current items out of the saved list.
        VborDatafileItem datafileCopy = new VborDatafileItem(datafile.originalName, 
                                                       datafile.newName, datafile.selected, datafile.needRecovery);
        getOriginalAttr().renamedDatafiles.addDatafileItem(datafileCopy);
      }
      
    }
    
    /**
     * Reports a change on every call, whatever the two snapshots hold.
     */
    public boolean isModified() { return true; }

    public void updateDataSource(boolean handleSnapshot)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
    {
      super.updateDataSource(handleSnapshot);
    }

    protected void internalCompare(VboAttributesObject orig, VboAttributesObject curr, VbzuDiffCollection diffList)
    {

      // No field differences are recorded for this class; only the null guard runs, so diffList
      // always comes back unchanged.
      if ((orig == null) || (curr == null))
      {
        return;
      }


    }

    public boolean applyDiff(VbzuDiffEntry entry) throws
        VboDiffNotAppliedException, VboInsufficientInitException
    {
      // Only the base class can apply a diff; any entry it does not handle yields false.
      if (super.applyDiff(entry)) return true;
      
      return false;
    }

    protected void doSQL(short phase) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {
      // Runs no SQL of its own; it fails with VboInsufficientInitException when general init has
      // not been done and otherwise does nothing.
      checkInit(VborCreateJobObject.GENERAL_INIT);
    }    

/******************************************************************/

    public void initCreating(Locale locale, VdbAutoCommitSession session)throws VboInitFailureException
    {
      // Base setup runs before initConfigName because the configuration lookup uses the session
      // and the database version that the base class works with.
      super.initCreating(locale, session);
      initConfigName(session);  
    }
  
  
  private void initRenamedDatafiles()
  {
    // One-time load: the flag is set before the work, so later calls, including calls after
    // setInitParameters, return at once.
    if (m_initRenamedDatafiles) return;
    m_initRenamedDatafiles = true;
    
    // Only recovery jobs track renamed datafiles
    if (this instanceof VborRecoverObjectImpl)
    {
      // Each available datafile gets an entry with an empty new name and selected false; a file
      // already in the list keeps its entry, because addRenamedDatafileForInit only overwrites
      // when a new name is given.
      initAvailableDatafiles();
      
      String[] alldatafiles = new String[m_availableDatafiles.size()];
      m_availableDatafiles.copyInto(alldatafiles);
      for(int i=0;i<alldatafiles.length;i++)
        addRenamedDatafileForInit(alldatafiles[i],"",false);
    }  
  }

  /**
   * Chooses the configuration the job starts with. Example: no last-used name, a server called DB1
   * and no DB1 configuration yet; createDefaultConfiguration runs, DB1 is added to m_configNames
   * and becomes configName.
   */
  private void initConfigName(VdbAutoCommitSession session) throws VboInitFailureException
  {
    // The session is stored even when the list was already loaded and the next line returns.
    m_session = session;
    if (m_configurationInit) return;
    m_configurationInit= true;
    // Cleared before the load so the flag reflects only the configurations read now.
    m_hasConfigUsingRC = false; 
    // Must come before the m_is8iOrOlder test below, because this load is what sets that flag.
    getAllConfigurationNamesFromRep();
    String lastConfig = getLastUsedConfiguration(session.getService());
    String currentServer = "";
    // A real connection supplies the instance name; otherwise the server SID is used as the
    // configuration name.
    if(session.isRealConnection())
      currentServer = session.getInstanceName();
    else 
      currentServer = session.getServerSID();  

    // A last-used name is applied only if it is still among the loaded configurations; then its
    // settings are loaded too.
    if (lastConfig.length() > 0) {    
    // if there is lastConfig Name 
       if (m_configNames.contains (lastConfig) ) {
          setName(lastConfig);
          initBackupConfiguration( lastConfig);
        }
     } //if (lastConfig.length() > 0

    // 8i or older database in nomount state
    if (m_is8iOrOlder
        && this instanceof VborRecoverObjectImpl
        && isDatabaseNoMount()) {
      // if lastUsedConfig is null and m_configNames is not null
      if (lastConfig.length() == 0 && m_configNames.size() > 0) {
        // With no last-used name, the first loaded configuration is taken; on this path no
        // server-named default is created.
        String c_name = (String) m_configNames.elementAt(0);
        setName(c_name);
        initBackupConfiguration(c_name);
      }
      return;
    }
    
    try {
      // Makes sure a configuration named after the current server exists; if it already exists and
      // no last-used name was stored, its settings are loaded instead.
      if( !m_configNames.contains (currentServer) ){
        //need to initialize the configurations
        createDefaultConfiguration(lastConfig, currentServer);
        m_configNames.addElement(currentServer);
      }  else if (lastConfig.length() == 0){
        initBackupConfiguration(currentServer);    
      }
      // configName ends as the last-used name whenever one was stored, even when that name was not
      // in the loaded list; otherwise it is the server name.
      if (lastConfig.length() == 0){
        getCurrentAttr().configName = currentServer;
      }  else {
        getCurrentAttr().configName = lastConfig;
      } //else
    
    } catch (VboInsufficientInitException e) {
    // Failures are only traced, so configName may stay as it was before this call.
    VxxtTRACE.out("VboInsufficientInitException: VborCreateJobObjectImpl.initConfigName: " + e.getMessage());
    VxxtTRACE.stackTrace(e);
    } //catch
  }
  
  
/**
 * Replaces m_configNames with the names returned by the recovery-catalog query; each row sets
 * m_hasConfigUsingRC, so one row is enough to set it. With no session or on an SQL error the list
 * stays empty.
 */
private void getAllConfigurationUsingRC()
{
   m_configNames = new Vector();

   if (m_repositorySession == null)
   {

      // Opened once and kept in the shared field; if it is still null the query is skipped and the
      // list stays empty.
      m_repositorySession = sharedRepositorySession();
   }//if
   VdbParamList params = new VdbParamList();
   VdbStatement st = null;
   try
   {
      if (m_repositorySession != null)
      {

         // No values are substituted into this query; params is empty.
         String sqlStr = sqlList.getSQLItem("getAllConfigUsingRC").doSubs(
            params);

         st = m_repositorySession.createStatement(sqlStr);

         VdbResultSet rset = executeQuery(st);

         while (rset.next())
         {
            // A null name is stored as an empty string so later contains and length calls never
            // meet null.
            String tst  = rset.getString(1);
            if (tst == null) 
               tst = "";
            m_configNames.addElement(tst);
            m_hasConfigUsingRC = true;
         }//while
      }//if
   }//try
   catch (VdbLostConnectionException e) {
   VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getAllConfigurationUsingRC: " + e.reason);
   VxxtTRACE.stackTrace(e);
   } //catch
   catch (VdbSQLException e) {
   VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getAllConfigurationUsingRC: " + e.reason);
   VxxtTRACE.stackTrace(e);
   } //catch
   finally
   {
      // Errors from close are ignored so they can't replace the result already collected.
      if(st!=null)
      {
         try{
            st.close();
         }
         catch(Exception e)
         {
         }//catch
      } //if
   } //finally
}//getAllConfigurationUsingRC()

/**
 * Same steps as getAllConfigurationUsingRC but runs the appliance-database form of the query; any
 * returned row also sets m_hasConfigUsingRC.
 */
public void getAllConfigurationForApplianceUsingRC()
{
   m_configNames = new Vector();

   if (m_repositorySession == null)
   {

      m_repositorySession = sharedRepositorySession();
   }//if
   VdbParamList params = new VdbParamList();
   VdbStatement st = null;
   try
   {
      if (m_repositorySession != null)
      {

         String sqlStr = sqlList.getSQLItem("getAllConfigUsingRCForApplianceDB").doSubs(
            params);

         st = m_repositorySession.createStatement(sqlStr);

         VdbResultSet rset = executeQuery(st);

         while (rset.next())
         {
            String tst  = rset.getString(1);
            if (tst == null) 
               tst = "";
            m_configNames.addElement(tst);
            m_hasConfigUsingRC = true;
         }//while
      }//if
   }//try
   catch (VdbLostConnectionException e) {
   VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getAllConfigurationUsingRC: " + e.reason);
   VxxtTRACE.stackTrace(e);
   } //catch
   catch (VdbSQLException e) {
   VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getAllConfigurationUsingRC: " + e.reason);
   VxxtTRACE.stackTrace(e);
   } //catch
   finally
   {
      if(st!=null)
      {
         try{
            st.close();
         }
         catch(Exception e)
         {
         }//catch
      } //if
   } //finally
}//getAllConfigurationForApplianceUsingRC()



  /**
   * Loads configuration names and sets m_is8iOrOlder as a side effect. Below version 9.0, catalog
   * jobs and recovery jobs on a database in nomount state read from the recovery catalog; all
   * other cases read the repository. In the repository case a second column equal to YES sets
   * m_hasConfigUsingRC. This method never clears that flag.
   */
  public void getAllConfigurationNamesFromRep()
   { 
     try {
        // Example: a database at version 8.1 compares below 9.0, so m_is8iOrOlder becomes true; at
        // 9.2 it is false.
        m_is8iOrOlder = (compareDBVersionTo("9.0") < 0);

        // For 8i and earlier read the configurations using the recovery catalog
        if ((m_is8iOrOlder 
              && this instanceof VborCatalogObjectImpl)
            ||( m_is8iOrOlder
                && this instanceof VborRecoverObjectImpl
                && isDatabaseNoMount()))
        {
          // isApplianceDatabase in the current attributes picks between the normal and appliance
          // queries, here and in the repository branch below.
          if (!((VborCreateJobObjectAttributes)getCurrent()).isApplianceDatabase) 
 
            getAllConfigurationUsingRC();
           else
           getAllConfigurationForApplianceUsingRC();
           return;
       } 

     m_configNames = new Vector(); 

     // Open the repository session if not yet open
    if (m_repositorySession == null)
    {

      // Unlike the catalog loaders, a failure to open the session here reaches the catch blocks
      // below, leaving m_configNames empty.
      m_repositorySession = getDBServer().getRepositorySession(false);

    }//if
   VdbParamList params = new VdbParamList();
    if (m_repositorySession != null)
     { 
              VdbStatement st = null;
              try {
              if (!((VborCreateJobObjectAttributes)getCurrent()).isApplianceDatabase){
                 String sqlStr = sqlList.getSQLItem("getAllConfigurations").doSubs(
                 params);
                 st = m_repositorySession.createStatement(sqlStr);
              } else {
                 String sqlStr = sqlList.getSQLItem("getAllConfigurationsRCForApplianceDB").doSubs(
                 params);
                 st = m_repositorySession.createStatement(sqlStr);
               }
          
                 VdbResultSet rset = executeQuery(st);
                 while (rset.next())
                 {
                   String tst  = rset.getString(1);
                   if (tst == null) 
                      tst = "";
                   m_configNames.addElement(tst);
                  
                   // Only the exact text YES sets the flag; null or any other value leaves it
                   // unchanged.
                   String tst1 = rset.getString (2);
                   if (tst1!=null && tst1.equals("YES"))
                      m_hasConfigUsingRC = true; 
                 }//while

                 st.close();
              } finally {
                 // closeStatement runs on the failure path as well, after the explicit close on
                 // success.
                 closeStatement(st);
              }
          
     }//if  
  }//try
   catch (VdbLostConnectionException e) {
   VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getAllConfigurationNamesFromRep: " + e.reason);
   VxxtTRACE.stackTrace(e);
   } //catch
  catch (VdbSQLException e) {
   VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getAllConfigurationNamesFromRep: " + e.reason);
   VxxtTRACE.stackTrace(e);
  } //catch

 }//getAllConfigurationNamesFromRep()

 
 
  /**
   * Requires a loader to have run first: m_configNames is null until initCreating or one of the
   * getAllConfiguration methods fills it.
   */
  public String[] getAllConfigurationNames()
  {
   String[] st = new String[m_configNames.size()];
         m_configNames.copyInto(st);
   return (st);

  }//getAllConfigurationNames()


  /**
   * Reads from the repository on each call, and may change the current configuration; see
   * getAllConfigNamesByType.
   */
  public String[] getAllBackupsetConfigNames()
  {

    return(getAllConfigNamesByType("BACKUPSET"));

  }//getAllBackupsetConfigNames()

  public String[] getAllImagecopyConfigNames()
  {

    return(getAllConfigNamesByType("IMAGECOPY"));

  }//getAllImagecopyConfigNames()

   /**
    * Reads names and descriptions of configurations of one type in matching order, and may switch
    * the current configuration to the first one returned. Any type other than IMAGECOPY runs the
    * backup set query.
    */
   private String[] getAllConfigNamesByType(String type)
   {
      VdbStatement st = null;
      Vector nameVec = null;
      Vector descVector = null;
      nameVec = new Vector();
      descVector = new Vector();
      if (m_repositorySession == null)
      {

         // Only the shared repository session is used here; if it can't be opened, the query is
         // skipped and an empty array is returned.
         m_repositorySession = sharedRepositorySession();
      } //if
      
      VdbParamList params = new VdbParamList();
      try
      {
         if (m_repositorySession != null)
         {

            if (type.equals("IMAGECOPY"))
            {
               String sqlStr = sqlList.getSQLItem("getAllImagecopyConfigurations").doSubs(
                     params);
               st = m_repositorySession.createStatement(sqlStr);
            } //if
            else
            {
               String sqlStr = sqlList.getSQLItem("getAllBackupsetConfigurations").doSubs(
                     params);
               st = m_repositorySession.createStatement(sqlStr);
            } //else

            VdbResultSet rset = executeQuery(st);

            while (rset.next())
            {
               String tst = rset.getString(1);
               // Nulls become empty strings so names and descriptions stay aligned by index.
               if (tst == null) tst = "";
               nameVec.addElement(tst);
               String desc = rset.getString(2);
               if (desc == null) desc = "";
               descVector.addElement(desc);
            } // while
         } // if     
      } //try
      catch (VdbLostConnectionException e)
      {
         VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getAllConfigNamesByType: " + e.reason);
         VxxtTRACE.stackTrace(e);
      } //catch
      catch (VdbSQLException e)
      {
         VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getAllConfigNamesByType: " + e.reason);
         VxxtTRACE.stackTrace(e);
      } //catch
      finally
      {
         if (st != null)
         {
            try
            {
               st.close();
            } //try
            catch (Exception e)
            {
            } //catch
         } //if
      } //finally

      // The two arrays come from vectors filled in step, so descriptions[i] belongs to names[i];
      // with no rows, the current configuration and description are left untouched.
      String[] descriptions = new String[descVector.size()];
      descVector.copyInto(descriptions);
      String[] names = new String[nameVec.size()];
      nameVec.copyInto(names);
      // If empty
      if (names.length == 0) return names;
          
      // Default to the first configuration unless the current one uses the recovery catalog
      if (getCurrentAttr().configName.length() == 0)
      {
        // The first name is taken when no name is set, or when the current configuration has no
        // recovery-catalog row; a set name that uses the catalog is kept. Example: current IMAGE1
        // with no catalog row and names DISK1, IMAGE1 gives DISK1.
        getCurrentAttr().configName = names[0];
        setName(names[0]);
      } //if
      else if (!isUseRCInBackupConfiguration())
      {
        getCurrentAttr().configName = names[0];
        setName(names[0]);
      } //else if
      
      // Same for config DESCRIPTION
      if (m_configDescription.length() == 0)
      {
        // The description follows the same rule but tests m_configDescription for emptiness.
        // isUseRCInBackupConfiguration is queried again, now for the name that may just have been
        // replaced above.
        m_configDescription = descriptions[0];
      } //if
      else if (!isUseRCInBackupConfiguration())
      {
        m_configDescription = descriptions[0];
      } //else if
     
  
    return names;
  }//getAllConfigNamesByType()

   
   public String getBackupConfigDescription() throws VboInsufficientInitException
   {
     checkInit(VborCreateJobObject.GENERAL_INIT);
     return getCurrentAttr().description;
   }
   
   public VborBackupConfigProperties getBackupConfigProperties() throws VboInsufficientInitException
   {
     checkInit(VborCreateJobObject.GENERAL_INIT);

     // Created once and refreshed on every call, so callers that kept the object earlier also see
     // the new values.
     if (m_configProperties == null) 
       m_configProperties = new VborBackupConfigProperties();

     m_configProperties.configName = getCurrentAttr().configName;
     m_configProperties.description = getCurrentAttr().description;

     // A missing type is reported as BACKUPSET.
     if (getCurrentAttr().configType == null) {
       m_configProperties.configType = "BACKUPSET";
     } else {
       m_configProperties.configType = getCurrentAttr().configType;
     }
     m_configProperties.overridePrefCred = getCurrentAttr().overridePrefCred;

     m_configProperties.summary = getConfiguratonSummary();
     
     return m_configProperties;
   }

   public VborRMANConfigProperties getRMANConfigProperties() throws VboInsufficientInitException
   {
     checkInit(VborCreateJobObject.GENERAL_INIT);
     
     // The cached object is returned without another query, so settings changed in the database
     // after the first call are not seen.
     if (m_rmanProperties != null) return m_rmanProperties;
     else {
       m_rmanProperties = new VborRMANConfigProperties();
       // These defaults stay in effect for any setting the query does not return.
       m_rmanProperties.retentionPolicy = "TO REDUNDANCY 1";
       m_rmanProperties.excludedTablespaces = "";
       m_rmanProperties.optimizeBackup = false;
       m_rmanProperties.autoBackup = false;
       m_rmanProperties.autoBackupDiskFormat = "";
       
        // Read the RMAN configuration settings
        VdbStatement st = null;
        try
        {
          VdbParamList params = new VdbParamList();
      
          st = createStatement(sqlList.getSQLItem("getRManConfigurations"), params);
          VdbResultSet rset = executeQuery(st);
          while (rset.next())
          {
            String propertyStr = rset.getString(1);
            // Settings are matched on their name text. The exact CONTROLFILE AUTOBACKUP test does
            // not match the longer FORMAT name, so that row falls through to the FORMAT branch.
            if (propertyStr.indexOf("RETENTION POLICY") != -1)
            {
              // Set Retention Policy
              m_rmanProperties.retentionPolicy = rset.getString(2);
            }
            else if (propertyStr.indexOf("OPTIMIZATION") != -1)
            {
              m_rmanProperties.optimizeBackup = rset.getString(2).equals("ON");
            }
            else if (propertyStr.equals("CONTROLFILE AUTOBACKUP"))
            {
              m_rmanProperties.autoBackup = rset.getString(2).equals("ON");
            }
            else if (propertyStr.indexOf("CONTROLFILE AUTOBACKUP FORMAT FOR DEVICE TYPE") != -1)
            {
              String formatStr = rset.getString(2);
              if (formatStr.indexOf("DISK") != -1)
              {
                // Keeps the text between the first and last single quote; only disk formats are
                // taken. Example: DISK TO '/bk/%F' gives /bk/%F.
                int index1 = formatStr.indexOf("'") + 1;
                int index2 = formatStr.lastIndexOf("'");
                m_rmanProperties.autoBackupDiskFormat = formatStr.substring(index1, index2);
              }
            }
          }
          st.close();
          
          // get excluded tablespaces
          st = createStatement(sqlList.getSQLItem("getExcludedTablespaces"), params);
          rset = executeQuery(st);
          String exclusionList = "";
          // Set current tablespace list
          m_availableTablespaces.removeAllElements();
          while (rset.next())
          {
            m_availableTablespaces.addElement(rset.getString(1));
            // Tablespaces whose second column is NO are joined into the excluded list. Example:
            // rows USERS YES, TEMP1 NO, TOOLS NO give TEMP1, TOOLS.
            if (rset.getString(2).equals("NO")) {
              if (exclusionList.length() > 0) {
                exclusionList += ", " + rset.getString(1);
              }
              else {
                exclusionList = rset.getString(1);
              }
            }
          }
        
          m_rmanProperties.excludedTablespaces = exclusionList;
        }
        catch (VdbLostConnectionException e)
        {
          VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.setRManConfigurations: " + e.reason);
          VxxtTRACE.stackTrace(e);
        }
        catch (VdbSQLException e)
        {
          VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.setRManConfigurations: " + e.reason);
          VxxtTRACE.stackTrace(e);
        }
        finally
        {
          try
          {
            if (st != null)
            {
              st.close();
            }
          }
          catch (Exception e)
          {
          }
        }//finally

      }//else of if (m_rmanProperties != null)

      return m_rmanProperties;
   }

   public void setAutoBackupDiskFormat(String format) throws VboInsufficientInitException
   {
      checkInit(VborCreateJobObject.GENERAL_INIT);
      
      // Creating the cache here means a later getRMANConfigProperties returns this object without
      // reading any settings from the database.
      if (m_rmanProperties == null) {
        m_rmanProperties = new VborRMANConfigProperties();
      }
      m_rmanProperties.autoBackupDiskFormat = format;
   }

   public void setBackupConfigName(String configName) throws VboInsufficientInitException
   {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    // configName must be set before initializeBackupConfigurations, because that method reads the
    // name from the current attributes rather than from its argument.
    getCurrentAttr().configName = configName;
    
    initializeBackupConfigurations(configName);
    
    setName(configName);
   }

  public String getBackupConfigName() throws VboInsufficientInitException
  {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    return getCurrentAttr().configName;
  }

  public void initializeBackupConfigurations(String config) throws VboInsufficientInitException
  {
    try {
      // The config argument is not used; the current configuration name is loaded, and init
      // failures are traced instead of thrown.
      initBackupConfiguration(getCurrentAttr().configName);  // get backup method for config
    }
    catch (VboInitFailureException e) {
      VxxtTRACE.out("VboInitFailureException: VborCreateJobObjectImpl.initializeBackupConfigurations: " + e.reason);
      VxxtTRACE.stackTrace(e);
    }
  }

  public void createNewDefaultConfiguration(String configName, String description) throws
   VboInsufficientInitException
  {
    // Only checks init; no configuration is created and the arguments are not used.
    checkInit(VborCreateJobObject.GENERAL_INIT);
    
  }
  
  public void setRManCommand(String[] commands) throws VboInsufficientInitException
  {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    
    // The array is stored as passed, not copied, so later changes by the caller show up in
    // generated scripts.
    m_rmanCommand = commands;
  }

  public String[] getRManCommand() throws VboInsufficientInitException
  {
    checkInit(VborCreateJobObject.GENERAL_INIT);

    return m_rmanCommand;
  }

  // Returns 1 if no configurations exist, 2 if the current one is not known, 0 otherwise
  public int validateConfigurations()
  {
    if (m_configNames.size() == 0) {
        return 1;
    } //if
    
    if (!m_configNames.contains(getCurrentAttr().configName))
      return 2; // Not in our list
    
    return 0; // Config exists and all is in order
  }

  private void _debug(String msg)
  {
  }

  public void setObjectType(String objectType)
  {
    m_objectType = objectType;
  }

  public String getObjectType()
  {
    return m_objectType;
  }

  /**
   * Example: backup database; becomes run {, then the command, then } on three lines, each ending
   * with a newline.
   */
  private String generateRManScriptRun(String str)
  {
    String newLine = "\n";
    return "run {  " + newLine
         + str + newLine
         + "} " + newLine;
  }
  
  /**
   * Each stored command gets its own run block, preceded by the same channel allocation text. For
   * backup jobs, the tie object's delete command follows each block. Returns one script per
   * command.
   */
  protected String[] generateRManInputScript()
  {
    String[] sqb = new String[1];
    Vector v = new Vector();
    String newLine = "\n";
    String type = "";
    
    // Built once and shared by every command; it is empty when no channels are configured.
    String rmanCmd = AllocateRManChannels();
    
    try
    {
      String[] cmds = getRManCommand();
      for(int i=0; i<cmds.length;i++)
      {
        String script = generateRManScriptRun(rmanCmd + cmds[i]);
        // A new tie is made for each command; only its type is tested before the delete text is
        // added.
        VborCreateJobObject obj = (VborCreateJobObject)getTieObject();
        if (obj instanceof VborBackupObject) {
          script += ((VborBackupObject)obj).generateCmdForDelete();
        }
        
        v.addElement(script);
      }
    }
    catch (VboInsufficientInitException e) {
    VxxtTRACE.out("VboInsufficientInitException: VborCreateJobObjectImpl.generateRManInputScript: " + e.getMessage());
    VxxtTRACE.stackTrace(e);
    } //catch
    
    // If init is missing, the scripts built before the failure are returned, which may be none.
    sqb = new String[v.size()];
    v.copyInto(sqb);
    
    return sqb;
  }

  private String generatePredefIncBackupTclFile()
  {
    return "";
  }
  
  /**
   * Picks the Tcl script for the job. Backup jobs with a daily or weekly predefined strategy, or a
   * custom strategy over the whole database, get the full-backup script. Other predefined
   * strategies get that script limited to one weekday, and everything else gets the regular
   * script. Returns an empty string when init is missing.
   */
  private String GenerateJobTclFile()
  {
    String finalCmd = "";
    
    VborCreateJobObject obj = (VborCreateJobObject)getTieObject();
    
    if (obj instanceof VborBackupObject) {
        
      try {
        if(((VborBackupObject)obj).getBackupStrategyType().equals("predefined")) {
        //if it is predefined strategy

          if ( (((VborBackupObject)obj).getPredefinedStrategyType().compareTo("daily") == 0)
                || (((VborBackupObject)obj).getPredefinedStrategyType().compareTo("weekly") == 0) ) {
        // make it generate the full backup script

            return generatePredefFullBackupTclFile("");
          }
           else {

            // localized name of the selected day of the week
            String nday = "";
            // Indexes 0 to 6 each pick a localized weekday text from the bundle; any other value
            // leaves nday empty, and the script then runs without the weekday test.
            switch(((VborBackupObject)obj).getPredefinedDayOfWeek()) {
              case 0:
               nday = m_msgBundle.getMessage("1503", false);
               break;
              case 1:
               nday = m_msgBundle.getMessage("1504", false);
               break;
              case 2:
               nday = m_msgBundle.getMessage("1505", false);
               break;
              case 3:
               nday = m_msgBundle.getMessage("1506", false);
               break;
              case 4:
               nday = m_msgBundle.getMessage("1507", false);
               break;
              case 5:
               nday = m_msgBundle.getMessage("1508", false);
               break;
              case 6:
               nday = m_msgBundle.getMessage("1509", false);
                break;
            } //switch
            return generatePredefFullBackupTclFile(nday);

          } //else
        } else {

              if (((VborBackupObject)obj).getBackupStrategyType().equals("custom")
                  && ((VborBackupObject)obj).getObjectSelectionType().equals("database")){
                return generatePredefFullBackupTclFile("");
              }else {
            // make it generate the regular script
                finalCmd = generateRegularTclScript();
            }
          }
       } catch (VboInsufficientInitException e) {
         VxxtTRACE.out("VboInsufficientInitException: VborCreateJobObjectImpl.GenerateJobTclFile: " + e.getMessage()); 
         VxxtTRACE.stackTrace(e);
        } //catch
    } else {
      finalCmd = generateRegularTclScript();
    }
    return finalCmd;
  }
  
  /**
   * Writes one allocate line per configured channel, plus a setlimit line where a limit is
   * overridden. An empty result means no channels are configured and default channels are used.
   */
  protected String AllocateRManChannels()
  {
    String newLine = "\n";
    String rmanCmd = "";
    
    try
    {
      VborChannelItem channels[] = getAllAlocatedChannels();
      if (channels.length == 0)
      {
        // Automatic channels
        return rmanCmd;
      }
    
      // Read once before the loop; for image copies no format clause is added to any channel.
      boolean isImagecopy = isUseImagecopy();
      // allocate the channels
      for (int i = 0; i < channels.length; i++)
      {
        String channelCmd = "";
        channelCmd = "allocate channel " + channels[i].name;

        // Example: disk channel d1 gives allocate channel d1 type disk; tape channel t1 with
        // parameters P gives allocate channel t1 type 'SBT_TAPE' followed by parms 'P'.
        if (channels[i].isTape == false) // disk
        {
          channelCmd += " type disk";
        }
        else  // tape
        {
          channelCmd += " type 'SBT_TAPE' ";
          
          if (channels[i].parameters.length() > 0) {
            channelCmd += " parms '" + channels[i].parameters + "' ";
          }    
        }
        
        // add format if not null and not imagecopy
        if (isImagecopy == false && channels[i].format.length() > 0) {
          // Disk formats are prefixed with the channel destination; tape formats are used as
          // given. Example: destination /bk/ and format %U give format '/bk/%U'.
          if (channels[i].isTape == false) {
            channelCmd += " format '" + channels[i].destination + channels[i].format + "'";
          }
          else {
            channelCmd += " format '" + channels[i].format + "'";
          }
        }
        
        String limitStr = "";
        String limitCommand = "";
        
        // Check for overrides by specific channel
        if (channels[i].overrideOpenFiles == true) {
          // Limits are appended in a fixed order: maxopenfiles, readrate, then kbytes.
          limitCommand += " maxopenfiles " + channels[i].maxOpenFiles;
        }
        if (channels[i].overrideReadRate == true) {
          limitCommand += " readrate " + channels[i].maxReadRate;
        }
        if (channels[i].overrideCapacity == true) {
          limitCommand += " kbytes " + channels[i].maxCapacity;
        }
        
        // Example: channel d1 with only maxOpenFiles 8 overridden gets setlimit channel d1
        // maxopenfiles 8; on the line after its allocate line.
        if (limitCommand.length() > 0) {       
          rmanCmd += channelCmd + "; " + newLine;
          rmanCmd += "setlimit channel " + channels[i].name + limitCommand + "; " + newLine;
        }
        else {
          rmanCmd += channelCmd + "; " + newLine;
        }
      }
    } //try
    catch (VboInsufficientInitException e) {
      // On failure, the channel text built so far is returned.
      VxxtTRACE.out("VboInsufficientInitException: VborCreateJobObjectImpl.AllocateRManChannels: " + e.getMessage());
      VxxtTRACE.stackTrace(e);
    } //catch
    
    return rmanCmd; 
  }

  // Builds the Tcl job script for a full backup; a non-empty dayName restricts the backup to that weekday
  private String generatePredefFullBackupTclFile(String dayName)
  {
    // Builds the full-backup Tcl script. Procs to shut down, open and start up the database come
    // first. The main part then checks the instance status and runs the backup, shutting down and
    // mounting first for cold backups or NOARCHIVELOG databases. generateMasterTCL wraps the
    // result.
    String finalString = "";
    String newLine = "\n";

    String baseStr = "";
    // generateBasicTclText comes first; the procs and main script below use Tcl variables such as
    // connect_strsql, connect_str, mode, addr and RManScriptFile that this method never sets.
    baseStr += generateBasicTclText();


   boolean isRacDb      = this.isRACOptionSupported();
   boolean is9iServerOrGreater = false;
   boolean is8iServer = false;
   try
   {
     // is8iServer becomes true only for versions from 9.0 up to but not including 9.2; below 9.0
     // both flags stay false. If the version check fails, both stay false, and RAC jobs get the
     // opsctl form of shutdown.
     is9iServerOrGreater = (compareDBVersionTo("9.2") >= 0);
     if (!is9iServerOrGreater)
      is8iServer = (compareDBVersionTo("9.0") >= 0);

   }
   catch(VdbLostConnectionException e)
   {
     VxxtTRACE.out("VborCreateJobImpl.generatePredefFullBackupTclFile(): " + e.getMessage());
     e.printStackTrace();
   }
   catch(VdbSQLException e)
   {
     VxxtTRACE.out("VborCreateJobImpl.generatePredefFullBackupTclFile(): " + e.getMessage());
     e.printStackTrace();
   }

    
   if (isRacDb)
   {
    String dbName    = "";
    VdbParamList params = new VdbParamList();
    VdbStatement st  = null;
    try
    {
      // The database name goes straight into the stop commands; if the query fails or returns no
      // row it stays empty.
      st = getSession().createStatement(sqlList.getSQLItem("getDatabaseName").doSubs(params));
      VdbResultSet rs  = executeQuery(st);
     
      if(rs.next())
        dbName = rs.getString(1);
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("VborCreateJobImpl.generatePredefFullBackupTclFile(): " + e.getMessage());
      e.printStackTrace();
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("VborCreateJobImpl.generatePredefFullBackupTclFile(): " + e.getMessage());
      e.printStackTrace();
    }

    finally
    {
      closeStatement(st);
    }

    // 9.2 and later, 9.0 to 9.1, and 8i each stop the cluster database differently
    if (is9iServerOrGreater)
    {
      baseStr += "    proc shutdownDatabase { Cred Mode } {" + newLine;
      baseStr += "      #shutdown a 9i RAC database" + newLine;
      baseStr += "      global oramsg " + newLine;
      baseStr += "      set SRVCTL [concatname [list $oramsg(orahome) bin srvctl]]\n";
      baseStr += "      set outx [exec $SRVCTL stop database -d ";
      baseStr += dbName;
      baseStr += " -c \"$Cred as sysdba\" -o $Mode]\n";
      baseStr += "debugPuts Database:";
      baseStr += dbName;
      baseStr += newLine;
      // A PRKO-2029 message in the tool output is raised as a Tcl error; any other output is
      // printed.
      baseStr += "      if {[regexp {PRKO-2029} $outx] == 1} { " + newLine;
      baseStr += "        error $outx" + newLine;
      baseStr += "      } else { " + newLine;
      baseStr += "        puts $outx" + newLine;
      baseStr += "      } " + newLine;
      baseStr += "    } " + newLine;
    }
    else if(is8iServer) 
    {
      baseStr += "    proc shutdownDatabase { Cred Mode } {" + newLine;
      baseStr += "      #shutdown a 9i RAC database" + newLine;
      baseStr += "      global oramsg " + newLine;
      baseStr += "      set SRVCTL [concatname [list $oramsg(orahome) bin srvctl]]\n";
      baseStr += "      set outx [exec $SRVCTL stop -p ";
      baseStr += dbName;
      baseStr += " -s inst -c \"$Cred as sysdba\" -o $Mode]\n";
      baseStr += "      if {[regexp {PRKO-2029} $outx] == 1} { " + newLine;
      baseStr += "        error $outx" + newLine;
      baseStr += "      } else { " + newLine;
      baseStr += "        puts $outx" + newLine;
      baseStr += "      } " + newLine;
      baseStr += "    } " + newLine;
    }
    else    
    {
      baseStr += "    proc shutdownDatabase { Cred Mode } {" + newLine;
      baseStr += "      #shutdown 8i OPS database" + newLine;
      baseStr += "      global oramsg " + newLine;
      baseStr += "      set OPSCTL [concatname [list $oramsg(orahome) bin opsctl]]\n";
      // The opsctl call differs by platform: on Windows NT the name is passed with -n, elsewhere
      // through the ORACLE_PSRV environment variable.
      baseStr += "      set con_str [format \"%s as SYSDBA\" $Cred]\n";
      baseStr += "      if {[regexp {Windows NT} $tcl_platform(os) ] == 1 } {\n";
      baseStr += "        set outx [exec $OPSCTL stop -n ";
      baseStr += dbName;
      baseStr += " -C \"$con_str\" \"inst_shutdown_mode=$Mode\"]\n";
      baseStr += "      } else {\n";
      baseStr += "        set env(ORACLE_PSRV) ";
      baseStr += dbName;
      baseStr += "\n";
      baseStr += "        set outx [exec $OPSCTL stop -c \"$con_str\" \"inst_shutdown_mode=$Mode\"]\n";
      baseStr += "      }\n";
      baseStr += "      if {[regexp {PRKO-2029} $outx] == 1} { " + newLine;
      baseStr += "        error $outx" + newLine;
      baseStr += "      } else { " + newLine;
      baseStr += "        puts $outx" + newLine;
      baseStr += "      } " + newLine;
      baseStr += "    } " + newLine;
    }
   } else
   {
      // Single-instance shutdown writes the connect string and the shutdown command to a temp
      // file. It runs that file with SVRMGRL if that tool is executable, else with SQLPLUS, else
      // raises NETWORK message 1010. ORA- and MGR- numbers in the output are raised as their
      // message text.
      baseStr += "    proc shutdownDatabase { Connectstr_sql Mode } {";
      baseStr += newLine;
      baseStr += "        #shutdown the single instance database";
      baseStr += newLine;
      baseStr += "      global oramsg ";
      baseStr += newLine;
      // The temp file is named from oramsg(jobid) and removed with rmfile on each exit path of the
      // proc, success or error.
      baseStr += "      set tmpfile [tempfile $oramsg(jobid)]";
      baseStr += newLine;
      baseStr += "      set f1 [open $tmpfile w] ";
      baseStr += newLine;
      baseStr += "      set shutdown_cmd [format \"shutdown %s; \" $Mode ]";
      baseStr += newLine;
      baseStr += "      puts $f1 $Connectstr_sql";
      baseStr += newLine;
      baseStr += "      puts $f1 $shutdown_cmd";
      baseStr += newLine;
      baseStr += "      close $f1";
      baseStr += newLine;
      baseStr += "      catch {StartDbService } out";
      baseStr += newLine;
      baseStr += "      if {[file executable [SVRMGRL]]} {";
      baseStr += newLine;
      baseStr += "        if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {";
      baseStr += newLine;
      baseStr += "          rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "          puts $outx";
      baseStr += newLine;
      baseStr += "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]";
      baseStr += newLine;
      baseStr += "        }";
      baseStr += newLine;
      baseStr += "        rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {";
      baseStr += newLine;
      baseStr += "          puts $outx";
      baseStr += newLine;
      baseStr += "          error [msgtxt [RDBMS] ora $sub2]";
      baseStr += newLine;
      baseStr += "        } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {";
      baseStr += newLine;
      baseStr += "          puts $outx";
      baseStr += newLine;
      baseStr += "          error [msgtxt [SVRMGRL] mgr $sub2]";
      baseStr += newLine;
      baseStr += "        }";
      baseStr += newLine;
      baseStr += "      } elseif {[file executable [SQLPLUS]]} {\n";
      baseStr += "        if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {";
      baseStr += newLine;
      baseStr += "          rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "          puts $outx";
      baseStr += newLine;
      baseStr += "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]";
      baseStr += newLine;
      baseStr += "        }";
      baseStr += newLine;
      baseStr += "        rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {";
      baseStr += newLine;
      baseStr += "          puts $outx";
      baseStr += newLine;
      baseStr += "          error [msgtxt [RDBMS] ora $sub2]";
      baseStr += newLine;
      baseStr += "        }";
      baseStr += newLine;
      baseStr += "      } else {";
      baseStr += newLine;
      baseStr += "        rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "        error [msgtxt [NETWORK] nms 1010]";
      baseStr += newLine;
      baseStr += "      }";
      baseStr += newLine;
      baseStr += "    }";
      baseStr += newLine;
    }
      // openDatabase follows the same temp-file and tool-choice pattern, with alter database open
      // as its only command.
      baseStr += "    proc openDatabase { Connectstr_sql} {";
      baseStr += newLine;
      baseStr += "    #open the database from mount state";
      baseStr += newLine;
      baseStr += "      global oramsg ";
      baseStr += newLine;
      baseStr += "      set tmpfile [tempfile $oramsg(jobid)]";
      baseStr += newLine;
      baseStr += "      set f1 [open $tmpfile w] ";
      baseStr += newLine;
      baseStr += "      set open_cmd {alter database open;}";
      baseStr += newLine;
      baseStr += "      puts $f1 $Connectstr_sql";
      baseStr += newLine;
      baseStr += "      puts $f1 $open_cmd";
      baseStr += newLine;
      baseStr += "      close $f1";
      baseStr += newLine;
      baseStr += "      catch {StartDbService } out";
      baseStr += newLine;
      baseStr += "      if {[file executable [SVRMGRL]]} {";
      baseStr += newLine;
      baseStr += "        if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {";
      baseStr += newLine;
      baseStr += "          rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "          puts $outx";
      baseStr += newLine;
      baseStr += "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]";
      baseStr += newLine;
      baseStr += "        }";
      baseStr += newLine;
      baseStr += "        rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {";
      baseStr += newLine;
      baseStr += "        puts $outx";
      baseStr += newLine;
      baseStr += "        error [msgtxt [RDBMS] ora $sub2]";
      baseStr += newLine;
      baseStr += "        } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {";
      baseStr += newLine;
      baseStr += "        puts $outx";
      baseStr += newLine;
      baseStr += "        error [msgtxt [SVRMGRL] mgr $sub2]";
      baseStr += newLine;
      baseStr += "        }";
      baseStr += newLine;
      baseStr += "      } elseif {[file executable [SQLPLUS]]} {\n";
      baseStr += "        if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {";
      baseStr += newLine;
      baseStr += "          rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "          puts $outx";
      baseStr += newLine;
      baseStr += "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]";
      baseStr += newLine;
      baseStr += "        }";
      baseStr += newLine;
      baseStr += "        rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {";
      baseStr += newLine;
      baseStr += "          puts $outx";
      baseStr += newLine;
      baseStr += "          error [msgtxt [RDBMS] ora $sub2]";
      baseStr += newLine;
      baseStr += "        }";
      baseStr += newLine;
      baseStr += "      } else {";
      baseStr += newLine;
      baseStr += "        rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "        error [msgtxt [NETWORK] nms 1010]";
      baseStr += newLine;
      baseStr += "      }";
      baseStr += newLine;
      baseStr += "    }";
      baseStr += newLine;
      // startupDatabase follows the same pattern with startup and the given mode; every call below
      // passes mount.
      baseStr += "    proc startupDatabase { Connectstr_sql Mode Argv} {";
      baseStr += newLine;
      baseStr += "    #startup the database in mount state";
      baseStr += newLine;
      baseStr += "      global oramsg ";
      baseStr += newLine;
      // Builds addr from the part of the first Argv item before @, then @ and oramsg(db_address).
      baseStr += "      set addr [lindex [split [lindex $Argv 0] \"@\"] 0]";
      baseStr += newLine;
      baseStr += "      append addr \"@\"";
      baseStr += newLine;
      baseStr += "      append addr $oramsg(db_address)";
      baseStr += newLine;
      baseStr += "      set tmpfile [tempfile $oramsg(jobid)]";
      baseStr += newLine;
      baseStr += "      set f1 [open $tmpfile w] ";
      baseStr += newLine;
      baseStr += "      set startup_cmd [format \"startup %s \" $Mode ]";
      baseStr += newLine;
      baseStr += "      puts $f1 $Connectstr_sql";
      baseStr += newLine;
      baseStr += "      puts $f1 $startup_cmd";
      baseStr += newLine;
      baseStr += "      close $f1";
      baseStr += newLine;
      baseStr += "      catch {StartDbService } out";
      baseStr += newLine;
      baseStr += "      if {[file executable [SVRMGRL]]} {";
      baseStr += newLine;
      baseStr += "        debugPuts \"";
      baseStr += m_msgBundle.getMessage("2097", false);
      baseStr += " [SVRMGRL] \"";
      baseStr += newLine;
      baseStr += "        if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {";
      baseStr += newLine;
      baseStr += "        rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "        puts $outx";
      baseStr += newLine;
      baseStr += "        error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]";
      baseStr += newLine;
      baseStr += "        }";
      baseStr += newLine;
      baseStr += "        rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {";
      baseStr += newLine;
      baseStr += "          puts $outx";
      baseStr += newLine;
      baseStr += "          error [msgtxt [RDBMS] ora $sub2]";
      baseStr += newLine;
      baseStr += "        } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {";
      baseStr += newLine;
      baseStr += "          puts $outx";
      baseStr += newLine;
      baseStr += "          error [msgtxt [SVRMGRL] mgr $sub2]";
      baseStr += newLine;
      baseStr += "        }";
      baseStr += newLine;
      baseStr += "      } elseif {[file executable [SQLPLUS]]} {\n";
      baseStr += "        if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {";
      baseStr += newLine;
      baseStr += "          rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "          puts $outx";
      baseStr += newLine;
      baseStr += "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]";
      baseStr += newLine;
      baseStr += "        }";
      baseStr += newLine;
      baseStr += "        rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "        if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {";
      baseStr += newLine;
      baseStr += "          puts $outx";
      baseStr += newLine;
      baseStr += "          error [msgtxt [RDBMS] ora $sub2]";
      baseStr += newLine;
      baseStr += "        }";
      baseStr += newLine;
      baseStr += "      } else {";
      baseStr += newLine;
      baseStr += "        rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "        error [msgtxt [NETWORK] nms 1010]";
      baseStr += newLine;
      baseStr += "      }";
      baseStr += newLine;
      baseStr += "    }";
      baseStr += newLine;
      // Main script: asks v$instance for the instance status; the output kept in outx is tested
      // for OPEN and MOUNTED further down.
      baseStr += "#Main Script";
      baseStr += newLine;
      baseStr += "#Find out if the database is shutdown";
      baseStr += newLine;
      baseStr += "set tmpfile [tempfile $oramsg(jobid)]";
      baseStr += newLine;
      baseStr += "set f1 [open $tmpfile w]";
      baseStr += newLine;
      baseStr += "puts $f1 $connect_strsql";
      baseStr += newLine;
      baseStr += "set sql { select status from v$instance; }";
      baseStr += newLine;
      baseStr += "puts $f1 $sql";
      baseStr += newLine;
      baseStr += "close $f1 ";
      baseStr += newLine;
      baseStr += "catch {StartDbService } out";
      baseStr += newLine;
      // Every tool call in the main script uses the same order: SVRMGRL first, SQLPLUS only when
      // SVRMGRL is not executable, and NETWORK message 1010 when neither is.
      baseStr += "if {[file executable [SVRMGRL]] || [file executable [SQLPLUS]]} {";
      baseStr += newLine;
      baseStr += "  if {[file executable [SVRMGRL]]} {";
      baseStr += newLine;
      baseStr += "    if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {";
      baseStr += newLine;
      baseStr += "      rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "      puts $outx";
      baseStr += newLine;
      baseStr += "      error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]";
      baseStr += newLine;
      baseStr += "    }";
      baseStr += newLine;
      baseStr += "  } elseif {[file executable [SQLPLUS]]} {\n";
      baseStr += "    if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {";
      baseStr += newLine;
      baseStr += "      rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "      puts $outx";
      baseStr += newLine;
      baseStr += "      error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]";
      baseStr += newLine;
      baseStr += "    }";
      baseStr += newLine;
      baseStr += "  }";
      baseStr += newLine;
      baseStr += "  rmfile $tmpfile";
      baseStr += newLine;
      baseStr += "  if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {";
      baseStr += newLine;
      baseStr += "    puts $outx";
      baseStr += newLine;
      baseStr += "    error [msgtxt [RDBMS] ora $sub2]";
      baseStr += newLine;
      baseStr += "  } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {";
      baseStr += newLine;
      baseStr += "    puts $outx";
      baseStr += newLine;
      baseStr += "    error [msgtxt [SVRMGRL] mgr $sub2]";
      baseStr += newLine;
      baseStr += "  } else {";
      baseStr += newLine;

      // The weekday test asks the database for next_day(sysdate-1, day), the first such weekday on
      // or after today, and then for today's date. Both come back as MM-DD-YYYY and are compared.
      if (dayName.length() != 0) {
        // Only run the backup on the chosen weekday
        baseStr += "    set tmpfile [tempfile $oramsg(jobid)]";
        baseStr += newLine;
        baseStr += "    set f1 [open $tmpfile w]";
        baseStr += newLine;
        baseStr += "    puts $f1 $connect_strsql";
        baseStr += newLine;
        // The session date language is set before next_day so the weekday name is read in that
        // language.
        baseStr += "    set sql { alter session set  nls_date_language= 'american';}";
        baseStr += newLine;
        baseStr += "    puts $f1 $sql";
        baseStr += newLine;
        baseStr += "    set sql { select TO_CHAR(next_day(sysdate-1,'";
        baseStr += dayName;
        baseStr += "'),'MM-DD-YYYY') FROM dual;}";
        baseStr += newLine;
        baseStr += "    puts $f1 $sql";
        baseStr += newLine;
        baseStr += "    close $f1 ";
        baseStr += newLine;
        baseStr += "    catch {StartDbService } out";
        baseStr += newLine;
        baseStr += "    if {[file executable [SVRMGRL]] || [file executable [SQLPLUS]]} {";
        baseStr += newLine;
        baseStr += "      if {[file executable [SVRMGRL]]} {";
        baseStr += newLine;
        baseStr += "        if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outxnextDay] } {";
        baseStr += newLine;
        baseStr += "          rmfile $tmpfile";
        baseStr += newLine;
        baseStr += "          debugPuts $outxnextDay";
        baseStr += newLine;
        baseStr += "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]";
        baseStr += newLine;
        baseStr += "        }";
        baseStr += newLine;
        baseStr += "      } elseif {[file executable [SQLPLUS]]} {\n";
        baseStr += "        if { [catch {exec [SQLPLUS] -s <${tmpfile}} outxnextDay] } {";
        baseStr += newLine;
        baseStr += "          rmfile $tmpfile";
        baseStr += newLine;
        baseStr += "          debugPuts $outxnextDay";
        baseStr += newLine;
        baseStr += "          error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]";
        baseStr += newLine;
        baseStr += "        }";
        baseStr += newLine;
        baseStr += "      }";
        baseStr += newLine;
        baseStr += "      rmfile $tmpfile";
        baseStr += newLine;
        baseStr += "      if {[regexp {(ORA-)([0-9]+)} $outxnextDay whole sub1 sub2] == 1} {";
        baseStr += newLine;
        baseStr += "        debugPuts $outxnextDay";
        baseStr += newLine;
        baseStr += "        error [msgtxt [RDBMS] ora $sub2]";
        baseStr += newLine;
        baseStr += "      } elseif {[regexp {(MGR-)([0-9]+)} $outxnextDay whole sub1 sub2] == 1} {";
        baseStr += newLine;
        baseStr += "        debugPuts $outxnextDay";
        baseStr += newLine;
        baseStr += "        error [msgtxt [SVRMGRL] mgr $sub2]";
        baseStr += newLine;
        baseStr += "      } else {";
        baseStr += newLine;
        // The five groups capture the digits and both dashes; joining them with %s%s%s%s%s
        // rebuilds the MM-DD-YYYY text without the rest of the tool output.
        baseStr += "        if { [catch {regexp -nocase {([0-9]+)(-)([0-9]+)(-)([0-9]+)} $outxnextDay whole a b c d e }    abc] } {";
        baseStr += newLine;
        baseStr += "          error $abc";
        baseStr += newLine;
        baseStr += "        } else {";
        baseStr += newLine;
        baseStr += "          set nextdate [format \"%s%s%s%s%s\" $a $b $c $d $e ]";
        baseStr += newLine;
        baseStr += "          debugPuts $nextdate";
        baseStr += newLine;
        baseStr += "          set tmpfile [tempfile $oramsg(jobid)]";
        baseStr += newLine;
        baseStr += "          set f1 [open $tmpfile w]";
        baseStr += newLine;
        baseStr += "          puts $f1 $connect_strsql";
        baseStr += newLine;
        baseStr += "          set sql { alter session set  nls_date_language= 'american';}";
        baseStr += newLine;
        baseStr += "          puts $f1 $sql";
        baseStr += newLine;
        baseStr += "          set sql { select TO_CHAR(SYSDATE ,'MM-DD-YYYY') from dual;}";
        baseStr += newLine;
        baseStr += "          puts $f1 $sql";
        baseStr += newLine;
        baseStr += "          close $f1 ";
        baseStr += newLine;
        baseStr += "          catch {StartDbService } out";
        baseStr += newLine;
        baseStr += "          if {[file executable [SVRMGRL]] || [file executable [SQLPLUS]]} {";
        baseStr += newLine;
        baseStr += "            if {[file executable [SVRMGRL]]} {";
        baseStr += newLine;
        baseStr += "              if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outxsysDay] } {";
        baseStr += newLine;
        baseStr += "                rmfile $tmpfile";
        baseStr += newLine;
        baseStr += "                debugPuts $outxsysDay";
        baseStr += newLine;
        baseStr += "                error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]";
        baseStr += newLine;
        baseStr += "              }";
        baseStr += newLine;
        baseStr += "            } elseif {[file executable [SQLPLUS]]} {\n";
        baseStr += "              if { [catch {exec [SQLPLUS] -s <${tmpfile}} outxsysDay] } {";
        baseStr += newLine;
        baseStr += "                rmfile $tmpfile";
        baseStr += newLine;
        baseStr += "                debugPuts $outxsysDay";
        baseStr += newLine;
        baseStr += "                error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]";
        baseStr += newLine;
        baseStr += "              }";
        baseStr += newLine;
        baseStr += "            }";
        baseStr += newLine;
        baseStr += "            rmfile $tmpfile";
        baseStr += newLine;
        baseStr += "            if {[regexp {(ORA-)([0-9]+)} $outxsysDay whole sub1 sub2] == 1} {";
        baseStr += newLine;
        baseStr += "              debugPuts $outxsysDay";
        baseStr += newLine;
        baseStr += "              error [msgtxt [RDBMS] ora $sub2]";
        baseStr += newLine;
        baseStr += "            } elseif {[regexp {(MGR-)([0-9]+)} $outxsysDay whole sub1 sub2] == 1} {";
        baseStr += newLine;
        baseStr += "              debugPuts $outxsysDay";
        baseStr += newLine;
        baseStr += "              error [msgtxt [SVRMGRL] mgr $sub2]";
        baseStr += newLine;
        baseStr += "            } else {";
        baseStr += newLine;
        baseStr += "              if { [catch {regexp -nocase {([0-9]+)(-)([0-9]+)(-)([0-9]+)} $outxsysDay whole a b c d e }    abc] } {";
        baseStr += newLine;
        baseStr += "                error $abc";
        baseStr += newLine;
        baseStr += "              } else {";
        baseStr += newLine;
        baseStr += "                set sysdate [format \"%s%s%s%s%s\" $a $b $c $d $e ]";
        baseStr += newLine;
        baseStr += "                debugPuts $sysdate";
        baseStr += newLine;
        // When today is not the chosen weekday, RManScriptFile is deleted and replaced by a new
        // temp file holding the job input read through convertin with the agent character set.
        // When it is, only a debug message is written.
        baseStr += "                if {[regexp $sysdate $nextdate] != 1 } {";
        baseStr += newLine;
        baseStr += "                  debugPuts \"";
        baseStr += m_msgBundle.getMessage("2083", false);
        baseStr += "\"";
        baseStr += newLine;
        baseStr += "                  rmfile $RManScriptFile";
        baseStr += newLine;
        baseStr += "                  set RManScriptFile [tempfile $oramsg(jobid)]";
        baseStr += newLine;
        baseStr += "                  set rawhndl [open [lindex $oramsg(orainput) 1] r]";
        baseStr += newLine;
        baseStr += "                  set paramhndl [open $RManScriptFile w 0600]";
        baseStr += newLine;
        baseStr += "                  puts $paramhndl [convertin $oramsg(agent_characterset) [read $rawhndl]] ";
        baseStr += newLine;
        baseStr += "                  close $paramhndl ";
        baseStr += newLine;
        baseStr += "                  close $rawhndl ";
        baseStr += newLine;
        baseStr += "                } else {";
        baseStr += newLine;
        baseStr += "                  debugPuts \"";
        baseStr += m_msgBundle.getMessage("2084", false);
        baseStr += "\"";
        baseStr += newLine;
        baseStr += "                }";
        baseStr += newLine;
        baseStr += "              }";
        baseStr += newLine;
        baseStr += "            }";
        baseStr += newLine;
        baseStr += "          } else {";
        baseStr += newLine;
        baseStr += "            rmfile $tmpfile";
        baseStr += newLine;
        baseStr += "            error [msgtxt [NETWORK] nms 1010]";
        baseStr += newLine;
        baseStr += "          }";
        baseStr += newLine;
        baseStr += "        }";
        baseStr += newLine;
        baseStr += "      }";
        baseStr += newLine;
        baseStr += "    } else {";
        baseStr += newLine;
        baseStr += "      rmfile $tmpfile";
        baseStr += newLine;
        baseStr += "      error [msgtxt [NETWORK] nms 1010]";
        baseStr += newLine;
        baseStr += "    }";
        baseStr += newLine;
      }
      // Neither OPEN nor MOUNTED fails with message 2086. MOUNTED runs the backup at once, after a
      // shutdown and mount for RAC cold backups. OPEN takes the else branch further down.
      baseStr += "    if {[regexp {OPEN} $outx ] != 1 } {";
      baseStr += newLine;
      baseStr += "      if {[regexp {MOUNTED} $outx ] != 1 } {";
      baseStr += newLine;
      baseStr += "        error \"";
      baseStr += m_msgBundle.getMessage("2086", false) + "\" ";
      baseStr += newLine;
      baseStr += "      } else {"; 
      baseStr += newLine;
      baseStr += "        debugPuts \"";
      baseStr += m_msgBundle.getMessage("2085", false);
      baseStr += "\"";
      baseStr += newLine;

      // For a mounted RAC database with a cold backup, the instances are stopped with the
      // credential part of connect_str before @ and restarted in mount state.
      if (isRacDb && getCurrentAttr().useColdBackup)
      {
       baseStr += "      #shutdown the database ";
       baseStr += newLine;
       baseStr += "      set cred [lindex [split $connect_str @] 0]\n";
       baseStr += "      shutdownDatabase $cred $mode\n";
       baseStr += "      debugPuts \"";
       baseStr += m_msgBundle.getMessage("2082", false);
       baseStr += "\"";
       baseStr += newLine;
       baseStr += "      set Mode \"mount\"";
       baseStr += newLine;
       baseStr += "      #startup database in mount atate ";
       baseStr += newLine;
       baseStr += "      startupDatabase $connect_strsql $Mode $addr";
       baseStr += newLine;
      }
      baseStr += "        #Run the backup";
      baseStr += newLine;
      // genTclForRmanExe supplies the Tcl that runs the backup; it is inserted at each point where
      // a backup runs.
      baseStr += genTclForRmanExe();
      baseStr += "      }";
      baseStr += newLine;
      baseStr += "    } else {";
      baseStr += newLine;
      // Open database with cold backup: shut down, start in mount state, and run the backup inside
      // catch. The database is reopened whether the backup failed or not, and a failure is raised
      // again afterwards.
      if (getCurrentAttr().useColdBackup)
      {
            baseStr += "      #shutdown the database ";
            baseStr += newLine;
            if (isRacDb)
            {
              baseStr += "      set cred [lindex [split $connect_str @] 0]\n";
              baseStr += "      shutdownDatabase $cred $mode\n";
            } else
            {
              baseStr += "      shutdownDatabase $connect_strsql $mode";
              baseStr += newLine;
            } //if    
            baseStr += "      debugPuts \"";
            baseStr += m_msgBundle.getMessage("2082", false);
            baseStr += "\"";
            baseStr += newLine;
            baseStr += "      set Mode \"mount\"";
            baseStr += newLine;
            baseStr += "      #startup database in mount atate ";
            baseStr += newLine;
            baseStr += "      startupDatabase $connect_strsql $Mode $addr";
            baseStr += newLine;
            baseStr += "      #run backup     ";
            baseStr += newLine;
            baseStr += "      if [catch {";
            baseStr += newLine;
            baseStr += genTclForRmanExe();
            baseStr += newLine;
            baseStr += "      } msgerror] {";
            baseStr += newLine;
            baseStr += "        #Open the database      ";
            baseStr += newLine;
            baseStr += "      openDatabase $connect_strsql";
            baseStr += newLine;
            baseStr += "        debugPuts \"";
            baseStr += m_msgBundle.getMessage("2093", false);
            baseStr += "\"";
            baseStr += newLine;
            baseStr += "        error $msgerror";
            baseStr += newLine;
            baseStr += "      } else {";
            baseStr += newLine;
            baseStr += "        #Open the database      ";
            baseStr += newLine;
            baseStr += "      openDatabase $connect_strsql";
            baseStr += newLine;
            baseStr += "        debugPuts \"";
            baseStr += m_msgBundle.getMessage("2093", false);
            baseStr += "\"";
            baseStr += newLine;
            baseStr += "      }";
            baseStr += newLine;
      } else
      {
            // Open database with hot backup: reads log_mode. If the output lacks NOARCHIVELOG, the
            // backup runs while the database is open; otherwise the cold-backup steps of shutdown,
            // mount, backup and reopen are used.
            baseStr += "      debugPuts \"";
            baseStr += m_msgBundle.getMessage("2087", false);;
            baseStr += "\"";
            baseStr += newLine;
            baseStr += "      set tmpfile [tempfile $oramsg(jobid)]";
            baseStr += newLine;
            baseStr += "      set f1 [open $tmpfile w]";
            baseStr += newLine;
            baseStr += "      puts $f1 $connect_strsql";
            baseStr += newLine;
            baseStr += "      set sql { select log_mode FROM v$database; }";
            baseStr += newLine;
            baseStr += "      puts $f1 $sql";
            baseStr += newLine;
            baseStr += "      close $f1 ";
            baseStr += newLine;
            baseStr += "      catch {StartDbService } out";
            baseStr += newLine;
            baseStr += "      if {[file executable [SVRMGRL]] || [file executable [SQLPLUS]]} {";
            baseStr += newLine;
            baseStr += "        if {[file executable [SVRMGRL]]} {";
            baseStr += newLine;
            baseStr += "          if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx1] } {";
            baseStr += newLine;
            baseStr += "            rmfile $tmpfile";
            baseStr += newLine;
            baseStr += "            puts $outx1";
            baseStr += newLine;
            baseStr += "            error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]";
            baseStr += newLine;
            baseStr += "          }";
            baseStr += newLine;
            baseStr += "        } elseif {[file executable [SQLPLUS]]} {\n";
            baseStr += "          if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx1] } {";
            baseStr += newLine;
            baseStr += "            rmfile $tmpfile";
            baseStr += newLine;
            baseStr += "            puts $outx1";
            baseStr += newLine;
            baseStr += "            error [format [msgtxt [NETWORK] nms 915] \"\" \"\"]";
            baseStr += newLine;
            baseStr += "          }";
            baseStr += newLine;
            baseStr += "        }";
            baseStr += newLine;
            baseStr += "        rmfile $tmpfile";
            baseStr += newLine;
            baseStr += "        if {[regexp {(ORA-)([0-9]+)} $outx1 whole sub1 sub2] == 1} {";
            baseStr += newLine;
            baseStr += "          puts $outx1";
            baseStr += newLine;
            baseStr += "          error [msgtxt [RDBMS] ora $sub2]";
            baseStr += newLine;
            baseStr += "        } elseif {[regexp {(MGR-)([0-9]+)} $outx1 whole sub1 sub2] == 1} {";
            baseStr += newLine;
            baseStr += "          puts $outx1";
            baseStr += newLine;
            baseStr += "          error [msgtxt [SVRMGRL] mgr $sub2]";
            baseStr += newLine;
            baseStr += "        } else {";
            baseStr += newLine;
            // regexp returns 1 on a match, so != 1 means the output does not contain NOARCHIVELOG.
            baseStr += "          if {[regexp {NOARCHIVELOG} $outx1 ] != 1 } {";
            baseStr += newLine;
            baseStr += "            debugPuts \"";
            baseStr += m_msgBundle.getMessage("2089", false);
            baseStr += "\"";
            baseStr += newLine;
            baseStr += genTclForRmanExe();
            baseStr += "          } else {";
            baseStr += newLine;
            baseStr += "            debugPuts \"";
            baseStr += m_msgBundle.getMessage("2090", false);
            baseStr += "\"";
            baseStr += newLine;
            baseStr += "            #shutdown the database ";
            baseStr += newLine;
            if (isRacDb)
            {
              baseStr += "      set cred [lindex [split $connect_str @] 0]\n";
              baseStr += "      shutdownDatabase $cred $mode\n";
            } else
            {
              baseStr += "      shutdownDatabase $connect_strsql $mode";
              baseStr += newLine;
            } //if
            baseStr += "            debugPuts \"";
            baseStr += m_msgBundle.getMessage("2082", false);
            baseStr += "\"";
            baseStr += newLine;
            baseStr += "            set Mode \"mount\"";
            baseStr += newLine;
            baseStr += "            #startup database in mount atate ";
            baseStr += newLine;
            baseStr += "      startupDatabase $connect_strsql $Mode $addr";
            baseStr += newLine;
            baseStr += "            #run backup     ";
            baseStr += newLine;
            baseStr += "            if [catch {";
            baseStr += newLine;
            baseStr += genTclForRmanExe();
            baseStr += newLine;
            baseStr += "            } msgerror] {";
            baseStr += newLine;
            baseStr += "              #Open the database      ";
            baseStr += newLine;
            baseStr += "      openDatabase $connect_strsql";
            baseStr += newLine;
            baseStr += "              debugPuts \"";
            baseStr += m_msgBundle.getMessage("2093", false);
            baseStr += "\"";
            baseStr += newLine;
            baseStr += "              error $msgerror";
            baseStr += newLine;
            baseStr += "            } else {";
            baseStr += newLine;
            baseStr += "              #Open the database      ";
            baseStr += newLine;
            baseStr += "      openDatabase $connect_strsql";
            baseStr += newLine;
            baseStr += "              debugPuts \"";
            baseStr += m_msgBundle.getMessage("2093", false);
            baseStr += "\"";
            baseStr += newLine;
            baseStr += "            }";
            baseStr += newLine;
            baseStr += "          }";
            baseStr += newLine;
            baseStr += "        }";
            baseStr += newLine;
            baseStr += "      } else {";
            baseStr += newLine;
            baseStr += "        rmfile $tmpfile";
            baseStr += newLine;
            baseStr += "        error [msgtxt [NETWORK] nms 1010]";
            baseStr += newLine;
            baseStr += "      }";
            baseStr += newLine;
      }
      baseStr += "    }";
      baseStr += newLine;
      baseStr += "  }";
      baseStr += newLine;
    // Closes the outer tool check: with neither SVRMGRL nor SQLPLUS executable, the script removes
    // the temp file and fails with message 1010.
    baseStr += "} else {";
    baseStr += newLine;
    baseStr += "  rmfile $tmpfile";
    baseStr += newLine;
    baseStr += "  error [msgtxt [NETWORK] nms 1010]";
    baseStr += newLine;
    baseStr += "}";
    baseStr += newLine;


    finalString += generateMasterTCL(baseStr);

    return finalString;
  }


  public void generateTclAndInputFilesRun() throws VboInsufficientInitException
  {
    // The job is named after the current backup configuration; if general init is missing,
    // getBackupConfigName throws here before anything is generated.
    setName(getBackupConfigName()); 
    // Both scripts are built from the current attributes as they are at this call; later changes
    // need another call.
    setScript(GenerateJobTclFile());
    setInputFileData(generateRManInputScript());
  }


  /**
   * One selected tablespace per line, each prefixed with a tab and six spaces; an empty string
   * when nothing is selected.
   */
  protected String getSelectedTablespaceNames() 
  {
    String tempStr = "";
    String newLine = "\n";
    String indent = "\t";
    String rmanOffset = "      ";
    
    int length = (getCurrentAttr().selectedTablespaces != null)
                      ? getCurrentAttr().selectedTablespaces.length : 0;
    
    for (int i = 0; i < length; i++)
    {
      tempStr += indent + rmanOffset + getCurrentAttr().selectedTablespaces[i] + newLine;
    }
    
    return tempStr;
  }

  protected String getSelectedDatafileNames() 
  {
    String tempStr = "";
    String newLine = "\n";
    String indent = "\t";
    String rmanOffset = "      ";
    
    int length = (getCurrentAttr().selectedDatafiles != null)
                      ? getCurrentAttr().selectedDatafiles.length : 0;
    
    for (int i = 0; i < length; i++)
    {
      tempStr += indent + rmanOffset + getCurrentAttr().selectedDatafiles[i] + newLine;
    }
    
    return tempStr;
  }
    
  /**
   * Quoted, comma-separated list. Example: USERS and TOOLS give 'USERS', 'TOOLS' with a trailing
   * space; no selection gives an empty string.
   */
  protected String getSelTablespaces()
  {
    String tempStr = "";
    int length = (getCurrentAttr().selectedTablespaces != null)
                      ? getCurrentAttr().selectedTablespaces.length : 0;
    
    for (int i = 0; i < length; i++)
    {
      tempStr += "'";
      tempStr += getCurrentAttr().selectedTablespaces[i];
      if(i == (length -1))
        tempStr += "' ";
      else
        tempStr += "', ";
    }
    
    return tempStr;
  }

  /**
   * Example: USERS gives sql 'alter tablespace "USERS" online'; and a newline. The double quotes
   * make the name case-sensitive in SQL.
   */
  protected String getCmdTablespacesForOnline() 
  {
    String tempStr = "";
    String newLine = "\n";
    int length = (getCurrentAttr().selectedTablespaces != null)
                      ? getCurrentAttr().selectedTablespaces.length : 0;
    
    for (int i = 0; i < length; i++)
    {
      tempStr += " sql 'alter tablespace \"" + getCurrentAttr().selectedTablespaces[i] + "\" online';" + newLine;
    }
    
    return tempStr;
  }


  /**
   * Same form as the online commands, but each selected tablespace is taken offline immediate.
   */
  protected String getCmdTablespacesForOffline() 
  {
    String tempStr = "";
    String newLine = "\n";
    int length = (getCurrentAttr().selectedTablespaces != null)
                      ? getCurrentAttr().selectedTablespaces.length : 0;
    
    for (int i = 0; i < length; i++)
    {
      tempStr += " sql 'alter tablespace \"" + getCurrentAttr().selectedTablespaces[i] + "\" offline immediate';" + newLine;
    }
    
    return tempStr;
  }
  
  /**
   * Uses m_tablespacesForOffline as last filled by getCmdDatafilesForOffline, so that method must
   * run first for the same tablespaces to come back online.
   */
  protected String getCmdDatafilesForOnline() 
  {
    String tempStr = "";
    String newLine = "\n";
    
    for (int i = 0; i < m_tablespacesForOffline.size(); i++)
    {
      tempStr += " sql 'alter tablespace \"" + m_tablespacesForOffline.elementAt(i) + "\" online';" + newLine;
    }
    
    return tempStr;
  }
 
  /**
   * Maps each selected datafile to its tablespace through the paired lists from
   * initAvailableDatafiles, taking each tablespace once. It does not load those lists itself and
   * needs selectedDatafiles to be set. Example: files a and b, both in USERS, give one offline
   * line for USERS.
   */
  protected String getCmdDatafilesForOffline() 
  {
    String tempStr = "";
    String newLine = "\n";
    
    String[] itemsSelected = getCurrentAttr().selectedDatafiles;
    
    // Reset here, so the online commands always match the most recent offline commands.
    m_tablespacesForOffline.removeAllElements();
    
    for (int i = 0; i < itemsSelected.length; i++)
    {
      for (int j = 0; j < m_availableDatafiles.size(); j++)
      {
        // A selected file not found in m_availableDatafiles adds no tablespace.
        if (itemsSelected[i].equals(m_availableDatafiles.elementAt(j)) &&
            !m_tablespacesForOffline.contains(m_tablespaceForDatafiles.elementAt(j)))
          m_tablespacesForOffline.addElement(m_tablespaceForDatafiles.elementAt(j));
      }
    }
    

    for (int i = 0; i < m_tablespacesForOffline.size(); i++)
    {
      tempStr += " sql 'alter tablespace \"" + m_tablespacesForOffline.elementAt(i) + "\" offline immediate';\n";
    }
    
    return tempStr;
  }
  
  /**
   * Example: /u/a.dbf and /u/b.dbf give "/u/a.dbf", "/u/b.dbf" with a trailing space.
   */
  protected String getSelDatafiles()
  {
    String tempStr = "";
    int length = (getCurrentAttr().selectedDatafiles != null)
                      ? getCurrentAttr().selectedDatafiles.length : 0;
    
    for (int i = 0; i < length; i++)
    {
      tempStr += "\"";
      tempStr += getCurrentAttr().selectedDatafiles[i];
      if(i == (length -1))
        tempStr += "\" ";
      else
        tempStr += "\", ";
    }
    
    return tempStr;
  }
  
  private void saveSelectedTablespaces()
  {
    int length = (getCurrentAttr().selectedTablespaces != null) ?
        getCurrentAttr().selectedTablespaces.length : 0;
    
    // if empty
    if (length == 0)
      return;

    // A new array keeps later changes to the current selection out of the saved copy.
    getOriginalAttr().selectedTablespaces = new String[length];
    for (int i = 0; i < length; i++)
    {
      getOriginalAttr().selectedTablespaces[i] = getCurrentAttr().selectedTablespaces[i];
    }
  }
  
  private void saveSelectedDatafiles()
  {
    int length = (getCurrentAttr().selectedDatafiles != null) ?
        getCurrentAttr().selectedDatafiles.length : 0;
    
    // if empty
    if (length == 0)
      return;

    getOriginalAttr().selectedDatafiles = new String[length];
    for (int i = 0; i < length; i++)
    {
      getOriginalAttr().selectedDatafiles[i] = getCurrentAttr().selectedDatafiles[i];
    }
  }

  private void saveRenamedDatafiles()
  {
    int length = (getCurrentAttr().renamedSelDatafiles != null) ?
        getCurrentAttr().renamedSelDatafiles.length : 0;
    
    // if empty
    if (length == 0)
      return;

    // Same copy rule as the selections above: an empty current list leaves the saved list
    // unchanged.
    getOriginalAttr().renamedSelDatafiles = new String[length];
    for (int i = 0; i < length; i++)
    {
      getOriginalAttr().renamedSelDatafiles[i] = getCurrentAttr().renamedSelDatafiles[i];
    }
  }
  
  public String[] getAvailableTablespaces() throws VboInsufficientInitException
  {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    
    // Loaded once; later calls return the same names unless getRMANConfigProperties has refilled
    // the list.
    initAvailableTablespaces();
    
    String[] availTablespaces = new String[m_availableTablespaces.size()];
    
    m_availableTablespaces.copyInto(availTablespaces);
    return availTablespaces;
  }
  
  public void setSelectedTablespaces(String[] tablespaceList) throws VboInsufficientInitException
  {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    
    // A null or empty list is ignored and the previous selection stays; otherwise the names are
    // copied into a new array.
    int length = (tablespaceList != null) ?
        tablespaceList.length : 0;
    
    // if empty
    if (length == 0)
      return;
 
    getCurrentAttr().selectedTablespaces = new String[length];
    for (int i = 0; i < length; i++)
    {
      getCurrentAttr().selectedTablespaces[i]= tablespaceList[i];
    }
  
    // For recovery jobs, refresh the list of datafiles to rename
    if (this instanceof VborRecoverObjectImpl)
    {
      // Recovery jobs rebuild the rename list so it covers the datafiles of the newly selected
      // tablespaces.
      setSelectedDatafilesForRename();
    }  
  }
    
    
  /**
   * Recomputes which datafiles the current selection covers, adds new ones to the rename list with
   * no new name, then marks each entry selected or not by membership in that set. Entries already
   * present keep their new names.
   */
  public void setSelectedDatafilesForRename()
  {
    String[] itemsSelected = getListOfDatafilesForRename();

    // update rest of renamed Datafiles List
    for (int i=0; i < itemsSelected.length; i++)
    {
      addRenamedDatafileForInit(itemsSelected[i],"",true);
    }  
 
    validateRenamedFiles();
  }

  
 /**
  * Collects datafiles whose second column is YES and, if there are any, makes them the current
  * datafile selection; with none, the selection stays as it was. Duplicate rows are kept.
  */
 public String[] getDatafilesNeedRecovery()
 {
   VdbParamList params = new VdbParamList();
    VdbStatement st = null;
    Vector vec = new Vector();
    String qStr = null;
    try
    {
      qStr = "getDatafilesWithError";

      st = createStatement(sqlList.getSQLItem(qStr), params);

      VdbResultSet rset = executeQuery(st);
      while (rset.next())
      {
        String datafile = rset.getString(1);
        String recover  = rset.getString(2);
        if (recover.equals("YES"))
          vec.addElement(datafile);
      }

      st.close();
    }
   catch (VdbLostConnectionException e) {
     VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.isDatafileNeedRecovery: " + e.reason);
     VxxtTRACE.stackTrace(e);
   } //catch
   catch (VdbSQLException e) {
     VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.isDatafileNeedRecovery: " + e.reason);
     VxxtTRACE.stackTrace(e);
   } //catch
   finally {
     if (st != null)
     {
       try {
         st.close();
       }
       catch (Exception e) {
       }
     }
   } //finally
 
    String[] returnData = new String[vec.size()];
    vec.copyInto(returnData);
    
    // Set selectedDatafiles
    if (vec.size() > 0) {
      getCurrentAttr().selectedDatafiles = new String[vec.size()];
      vec.copyInto(getCurrentAttr().selectedDatafiles);
    }
    
    return returnData;
 }
 

 
 /**
  * Works like getDatafilesNeedRecovery for tablespaces, but each name is kept once even when
  * several rows name it.
  */
 public String[] getTablespacesNeedRecovery()
  {
    
    VdbParamList params = new VdbParamList();
    VdbStatement st = null;
    Vector vec = new Vector();
    String qStr = null;
    try
    {
      qStr = "getTablespacesWithError";

      st = createStatement(sqlList.getSQLItem(qStr), params);

      VdbResultSet rset = executeQuery(st);
      while (rset.next())
      {
        String tablespaceE = rset.getString(1);
        String recover = rset.getString(2);
        if (recover.equals("YES") && !vec.contains(tablespaceE))
        {
          vec.addElement(tablespaceE);
        } // if
      } //while

      st.close();
    } //try
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.isDatafileNeedRecovery: " + e.reason);
      VxxtTRACE.stackTrace(e);
    } //catch
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.isDatafileNeedRecovery: " + e.reason);
      VxxtTRACE.stackTrace(e);
    } //catch
    finally
    {
      if (st != null)
      {
        try
        {
          st.close();
        } //try
        catch (Exception e)
        {
        } //catch
      } //if
    }

    String[] returnData = new String[vec.size()];
    vec.copyInto(returnData);

    // Set selectedTablespaces
    if (vec.size() > 0)
    {
      getCurrentAttr().selectedTablespaces = new String[vec.size()];
      vec.copyInto(getCurrentAttr().selectedTablespaces);
    } //if

    return returnData;
  }

  
  /**
   * Type database takes every available datafile, tablespaces takes the files of the selected
   * tablespaces, and datafiles takes the selected files. Any other type, or a missing selection,
   * gives an empty list. The result is also stored as renamedSelDatafiles, which
   * validateRenamedFiles reads.
   */
  private String[] getListOfDatafilesForRename()
  {
    String[] selectedDfs = new String[0];
    
    // build list of datafiles according to restore object type
    if (getCurrentAttr().objectType.equals("database"))
    {
      initAvailableDatafiles();
      selectedDfs = new String[m_availableDatafiles.size()];
      m_availableDatafiles.copyInto(selectedDfs);                         
    }
    
    if (getCurrentAttr().objectType.equals("tablespaces") && getCurrentAttr().selectedTablespaces != null)
    {
      selectedDfs = getListOfDatafilesInTablespaces(getCurrentAttr().selectedTablespaces);
    }
    
    if (getCurrentAttr().objectType.equals("datafiles") && getCurrentAttr().selectedDatafiles != null)
    {
      // The selected array itself is shared, not copied, so renamedSelDatafiles and
      // selectedDatafiles point to the same array.
      selectedDfs = getCurrentAttr().selectedDatafiles;
    }
    
    getCurrentAttr().renamedSelDatafiles = selectedDfs;
     
    return selectedDfs;
  }
  
  
  
  /**
   * Runs one query per tablespace and joins the results in order, so a tablespace named twice adds
   * its files twice. After an error, the files from earlier tablespaces are still returned.
   */
  private String[] getListOfDatafilesInTablespaces(String[] tablespaces)
  {
    String[] returnData = new String[0];
    VdbParamList params = new VdbParamList();
    Vector vec = new Vector();
    try
    {
      
      for (int i=0; i < tablespaces.length; i++)
      {
        VdbParamList params1 = new VdbParamList();
        // The tablespace name is the query's only parameter.
        params1.addItem(tablespaces[i]);

        VdbStatement st = createStatement(sqlList.getSQLItem("getAllDatafilesInTablespace"), params1);
        try {

        VdbResultSet rset = executeQuery(st);
        while (rset.next())
        {
          String str = rset.getString(1);
          if (str == null) str = "";
          vec.addElement(str);
        } //while
        
        st.close();
        } finally {
          closeStatement(st);
        }
      }  //for
    } //try
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getListOfDatafilesInTablespaces: " + e.reason);
      VxxtTRACE.stackTrace(e);
    } //catch
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getListOfDatafilesInTablespaces: " + e.reason);
      VxxtTRACE.stackTrace(e);
    } //catch
    
    returnData = new String[vec.size()];
    vec.copyInto(returnData);
        
    return returnData;
  }
    
  public String[] getSelectedTablespaces() throws VboInsufficientInitException
  {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    
    // Returns the stored array itself, so changes by the caller reach the current attributes; null
    // before any selection.
    return getCurrentAttr().selectedTablespaces;
  }

  public String[] getAvailableDatafiles() throws VboInsufficientInitException
  {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    
    initAvailableDatafiles();
    String[] availDatafiles = new String[m_availableDatafiles.size()];
    m_availableDatafiles.copyInto(availDatafiles);
    
    return availDatafiles;
  }
    
  public void setSelectedDatafiles(String[] datafilesList) throws VboInsufficientInitException
  {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    
    int length = (datafilesList != null) ? datafilesList.length : 0;
    
    
    // if empty
    if (length == 0)
      return;
    
    // fill selected datafiles    
    getCurrentAttr().selectedDatafiles = new String[length];
    for (int i = 0; i < length; i++)
    {
      getCurrentAttr().selectedDatafiles[i]= datafilesList[i];
    }
    
    // Every call rebuilds the rename list, so entries for files no longer covered lose their
    // selected flag.
    setSelectedDatafilesForRename();
  }  
  
  public String[] getSelectedDatafiles() throws VboInsufficientInitException
  {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    
    return getCurrentAttr().selectedDatafiles;
  }
  
  /**
   * One-time load of tablespace names; the flag is set before the query, so a failed load is not
   * retried.
   */
  protected void initAvailableTablespaces()
  {
    if (m_initTablespaces) return;
    m_initTablespaces = true;
    
    m_availableTablespaces = new Vector();
    VdbParamList params = new VdbParamList();
    VdbStatement st = null;
    try
    {
      String qStr = "TablespaceNamesList";

      st = createStatement(sqlList.getSQLItem(qStr), params);
      VdbResultSet rset = executeQuery(st);

      while (rset.next())
      {
        String tst = rset.getString(1);
        if (tst == null) tst = "";
        m_availableTablespaces.addElement(tst);
      }

      st.close();
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.initAvailableTablespaces: " + e.reason);
      VxxtTRACE.stackTrace(e);
    } //catch
    catch (VdbSQLException e) {
      VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.initAvailableTablespaces: " + e.reason);
      VxxtTRACE.stackTrace(e);
    } //catch
    finally {
      if (st != null)
      {
        try {
          st.close();
        }
        catch (Exception e) {
        }
      }
    } //finally
  }

  /**
   * The session shared by the server's objects on its repository, or null (traced) when it can't
   * be opened.
   */
  private VdbAutoCommitSession sharedRepositorySession()
  {
    try
    {
      return getDBServer().getRepositorySession(false);
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.sharedRepositorySession: " + e.reason);
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.sharedRepositorySession: " + e.reason);
    }
    return null;
  }

  /**
   * One-time load: each row adds its datafile and its tablespace at the same index of the two
   * lists. The lists are appended to, not reset.
   */
  protected void initAvailableDatafiles()
  {
    if (m_initDatafiles) return;
    m_initDatafiles = true;
    
    VdbStatement st = null;
    try
    {
      String qStr = "DatafileNamesList";

      st = createStatement(sqlList.getSQLItem(qStr));
      VdbResultSet rset = executeQuery(st);

      while (rset.next())
      {
        String tst = rset.getString(1);
        if (tst == null) 
          tst = "";
        m_availableDatafiles.addElement(tst);
        
        tst = rset.getString(2);
        if (tst == null) tst = "";
        m_tablespaceForDatafiles.addElement(tst);
      }

      st.close();
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.initAvailableDatafiles: " + e.reason);
      VxxtTRACE.stackTrace(e);
    } //catch
    catch (VdbSQLException e) {
    VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.initAvailableDatafiles: " + e.reason);
    VxxtTRACE.stackTrace(e);
    } //catch
    finally {
      if (st != null)
      {
        try {
          st.close();
        }
        catch (Exception e) {
        }
      }
    } //finally
  }

  /**
   * Arrays are read index by index, so newDatafiles1 and selectionVec need at least as many items
   * as originalDatafiles1; existing entries are always overwritten.
   */
  public void addRenamedDatafiles(String[] originalDatafiles1, String[] newDatafiles1, 
                                  boolean[] selectionVec)
  {
            
    // fill selected datafiles    
   for (int i = 0; i < originalDatafiles1.length; i++)
   {
      addRenamedDatafile(originalDatafiles1[i], newDatafiles1[i],
                            selectionVec[i]);
    }                
  }
  
  /**
   * Unlike addRenamedDatafileForInit, an existing entry is overwritten even when the new name is
   * empty, which clears its rename.
   */
  private void addRenamedDatafile(String originalDatafile1, String newDatafile1, boolean selec)
  {
    
    VborDatafileItem dfItem = new VborDatafileItem();
    dfItem.originalName = originalDatafile1;
    dfItem.newName = newDatafile1;
    dfItem.selected = selec;
    
    initRenamedDatafiles();
    
    // Entries are keyed by original name; findDatafileItemIndex returns -1 when the name is not
    // yet listed.
    short index = getCurrentAttr().renamedDatafiles.findDatafileItemIndex(originalDatafile1);
    if (index == -1)
    {
      getCurrentAttr().renamedDatafiles.addDatafileItem(dfItem); 
    }
    else
    {
      getCurrentAttr().renamedDatafiles.datafileItemAtIndex(index).originalName = originalDatafile1;
      getCurrentAttr().renamedDatafiles.datafileItemAtIndex(index).newName = newDatafile1;
      getCurrentAttr().renamedDatafiles.datafileItemAtIndex(index).selected = selec;
    } 
  }

  /**
   * Used while building the list: unknown files are added, but an existing entry, including its
   * selected flag, is kept when newDatafile1 is empty.
   */
  public void addRenamedDatafileForInit(String originalDatafile1, String newDatafile1, boolean selec)
  {
    
    VborDatafileItem dfItem = new VborDatafileItem();
    dfItem.originalName = originalDatafile1;
    dfItem.newName = newDatafile1;
    dfItem.selected = selec;
    
    initRenamedDatafiles();
    
    short index = getCurrentAttr().renamedDatafiles.findDatafileItemIndex(originalDatafile1);
    if (index == -1)
    {
      getCurrentAttr().renamedDatafiles.addDatafileItem(dfItem); 
    }
    // an existing entry is only overwritten when a new name is given
    else if (newDatafile1.length()>0) 
    {
      getCurrentAttr().renamedDatafiles.datafileItemAtIndex(index).originalName = originalDatafile1;
      getCurrentAttr().renamedDatafiles.datafileItemAtIndex(index).newName = newDatafile1;
      getCurrentAttr().renamedDatafiles.datafileItemAtIndex(index).selected = selec;
    } 
  }

  /**
   * Sets each entry's selected flag by whether its original name is in renamedSelDatafiles, which
   * must not be null. Example: entries a, b and c with renamedSelDatafiles a and c leave only b
   * unselected.
   */
  private void validateRenamedFiles()
   {
   initRenamedDatafiles();
            
   int s = getCurrentAttr().renamedDatafiles.size();
   for (int i=0; i<s; i++)
   {
                VborDatafileItem dfItem = getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i);
                int index = findElementInStringArray(getCurrentAttr().renamedSelDatafiles, dfItem.originalName);
                if (index == -1)
                {
                            // file is not selected anymore
                            dfItem.selected = false;
                }
                else
                {
                            // file is selected
                            dfItem.selected = true;
                }

   }
}

  /**
   * Quoted list of selected files, using the new name where one is set. Example: a renamed to b
   * and c unchanged give "b", "c"; the final comma and space are removed.
   */
  protected String getNewnameDatafiles()
  {
    String tempStr = "";
    initRenamedDatafiles();
    
    int length = getCurrentAttr().renamedDatafiles.size();
    for (int i = 0; i < length; i++)
    {
      if (getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).selected) 
      {
        tempStr += "\"";
        if (getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName.length() > 0)
          tempStr += getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName;
        else
          tempStr += getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).originalName;
        tempStr += "\", ";
      }
    }
    if (tempStr.endsWith("\", "))
      tempStr = tempStr.substring(0, tempStr.length() - 2);
    return tempStr;
  }
  
  /**
   * One set newname line for each selected entry with a new name; selected entries without one are
   * left out.
   */
  protected String getRenameCommand()
  {
    String tempStr = "";
    initRenamedDatafiles();
    String newLine = "\n";
    for (int i = 0; i < getCurrentAttr().renamedDatafiles.size(); i++)
    {
      
      if (getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).selected &&
          getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName.length() > 0) {
      tempStr += "set newname for datafile \"";
      tempStr += getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).originalName;
      tempStr += "\" to \"";
      tempStr += getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName;
      tempStr += "\"; ";
      tempStr += newLine;
      } //if
      
    } //for

    return tempStr;
  }
  
  /**
   * Returns an empty string for an empty list. Otherwise it returns the header message and one
   * line per renamed file, ending with a newline even when no file was renamed and the header is
   * left out.
   */
  protected String getRenameSummary()
  {
    String tempStr = "";
    String res_str = "";
    String newLine = "\n";
    String indent = "\t";
    String rmanOffset = "      ";
    boolean isLogFileSet = false;
    int length = getCurrentAttr().renamedDatafiles.size();
    if (length == 0)
      return tempStr;
    
    initRenamedDatafiles();
    
    for (int i = 0; i < length; i++)
    {
      if (getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).selected &&
          getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName.length() > 0) {
        tempStr += indent 
                  + rmanOffset 
                  + "'"
                     + getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).originalName 
                     + "' to '"
                  + getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName 
                  + "'."
                  + newLine;
        isLogFileSet = true;
      }
    }
   
    if (isLogFileSet)
      res_str = indent + m_msgBundle.getMessage("2071", false)
                + newLine;
    
    
    return res_str + tempStr + newLine;
  }
  
  /**
   * With wild false, the last entry's comma and newline are replaced by a semicolon and newline.
   * Example: a line ending "b", becomes one ending "b"; and with wild true the comma stays.
   */
  protected String getNewLocationCommand(boolean wild)
  {
    String tempStr = "";
    initRenamedDatafiles();
    String newLine = "\n";
    String indent = "\t";
    int length = getCurrentAttr().renamedDatafiles.size();
    for (int i = 0; i < length; i++)
    {
      if (getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).selected &&
          getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName.length() > 0) {

        tempStr += indent
                   + "datafile \"";
        tempStr += getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).originalName;
        tempStr +=  "\" to \"";
        tempStr += getCurrentAttr().renamedDatafiles.datafileItemAtIndex(i).newName;
        tempStr += "\","
                    + newLine;
      } //if
    } //for
    
    if (wild == false && tempStr.length() > 0) {
      tempStr = tempStr.substring(0, tempStr.length() - 2) + ";" + newLine;
    }
    
    return tempStr;
  }
  
  
 
  public void setObjectSelectionType(String type) throws VboInsufficientInitException
  {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    
    getCurrentAttr().objectType = type;
        
    // Changing the type rebuilds the rename list, so entries outside the new scope become
    // unselected.
    setSelectedDatafilesForRename();
  }
  
  public String getObjectSelectionType() throws VboInsufficientInitException
  {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    
    return getCurrentAttr().objectType;
  }
  
  // Returns the index of el in array, -1 if not in array
  private int findElementInStringArray(String[] array, String el)
  {
    // Linear search that returns the first match.
    for (int i=0; i < array.length; i++)
          if (array[i].equals(el))
              return i;
    
    return -1;
  }  
  

  /**
   * Returns the selected entries themselves, not copies, so edits to them change the current
   * rename list.
   */
  public VborDatafileItem[] 
                                   getRenamedFilesList() throws VboInsufficientInitException
  {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    
    initRenamedDatafiles();
    
    int length = getCurrentAttr().renamedDatafiles.size();
    Vector tempVec = new Vector();
    
    for (int i = 0; i < length; i++)
    {
      if ( ((VborDatafileItem)getCurrentAttr().renamedDatafiles.elementAt(i)).selected)
      {
        tempVec.addElement((VborDatafileItem)getCurrentAttr().renamedDatafiles.elementAt(i));
      }
    }     
    
    
    VborDatafileItem[] renLi = new VborDatafileItem[tempVec.size()];
    tempVec.copyInto(renLi);
    
    return renLi;
  }
  
  
  public boolean isRecoverAllFiles() throws VboInsufficientInitException
  {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    
    return getCurrentAttr().recoverAllFiles;
  }
  
  public void setRecoverAllFiles(boolean recover) throws VboInsufficientInitException
  {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    
    getCurrentAttr().recoverAllFiles = recover;
  }

    /**
     * True when the appliance query returns any row for the current configuration name; false when
     * there is no repository session or after an SQL error.
     */
    public boolean isUseRCInBackupConfigurationForApplianceDB() 
    {
      boolean isExists = false;
      VdbStatement st = null;

      try
      {
         VdbParamList params = new VdbParamList();        

         // Open the repository session if not yet open
        if (m_repositorySession == null)
        {

          m_repositorySession = getDBServer().getRepositorySession(false);
        }//if
         if (m_repositorySession == null) return isExists;
      
         params.addItem(getCurrentAttr().configName);
         st = m_repositorySession.createStatement(sqlList.getSQLItem("isUseRCInBackupConfigurationForApplianceDB").doSubs(params));
                 
         VdbResultSet rset = executeQuery(st);
         
         if (rset.next())
         {
          // there are some records returned so useRC registered in table
           isExists = true;
         }//if
         else
         {
           isExists = false;
         }
         st.close();
      }//try

     catch (VdbLostConnectionException e) {
   VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.isUseRCInBackupConfiguration: " + e.reason);
   VxxtTRACE.stackTrace(e);
    } //catch
    catch (VdbSQLException e) {
     VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.isUseRCInBackupConfiguration: " + e.reason);
     VxxtTRACE.stackTrace(e);
    } //catch
    finally
    {
      closeStatement(st);
    }
    return isExists;
}







    /**
     * True when the query returns any row for the current configuration name; false with no
     * repository session or after an error.
     */
    public boolean isUseRCInBackupConfiguration()
    {
      VdbStatement st = null;
      boolean isExists = false;
      try
      {
         VdbParamList params = new VdbParamList();        

         // Open the repository session if not yet open
        if (m_repositorySession == null)
        {

          m_repositorySession = getDBServer().getRepositorySession(false);
        }//if
         if (m_repositorySession == null) return isExists;
      
         params.addItem(getCurrentAttr().configName);
         st = m_repositorySession.createStatement(sqlList.getSQLItem("isUseRCInBackupConfiguration").doSubs(params));
                 
         VdbResultSet rset = executeQuery(st);
         
         if (rset.next())
         {
          // there are some records returned so useRC registered in table
           isExists = true;
         }//if
         else
         {
           isExists = false;
         }
         st.close();
      }//try
     catch (VdbLostConnectionException e) {
   VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.isUseRCInBackupConfiguration: " + e.reason);
   VxxtTRACE.stackTrace(e);
    } //catch
    catch (VdbSQLException e) {
     VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.isUseRCInBackupConfiguration: " + e.reason);
     VxxtTRACE.stackTrace(e);
    } //catch
    finally
    {
      if (st != null)
      {
        try
        {
         st.close();
        } //try
        catch (Exception e)
        {
        } //catch
      }//if  
    }
       
    return isExists;
 }
      
    /**
     * Marks the configuration and renamed-datafile loads as done before the base class runs, so
     * initConfigName and initRenamedDatafiles return at once afterwards.
     */
    protected void setInitParameters()
    {
        m_initDatafilesRename = true;
        m_configurationInit = true;
        m_initRenamedDatafiles = true;
        super.setInitParameters();
    }
    
    public void setUseImagecopy(boolean useImage) throws VboInsufficientInitException
    {
        checkInit(VborCreateJobObject.GENERAL_INIT);
        getCurrentAttr().useImagecopy = useImage;
    }

    public boolean isUseImagecopy() throws VboInsufficientInitException
    {
        checkInit(VborCreateJobObject.GENERAL_INIT);
        return getCurrentAttr().useImagecopy;
    }

    public void setUseColdBackup(boolean useCold) throws VboInsufficientInitException
    {
        checkInit(VborCreateJobObject.GENERAL_INIT);
        getCurrentAttr().useColdBackup = useCold;
    }

    public boolean isUseColdBackup() throws VboInsufficientInitException
    {
        checkInit(VborCreateJobObject.GENERAL_INIT);
        return getCurrentAttr().useColdBackup;
    }


  /**
   * Cached after the first non-empty result; an empty or failed read is tried again on the next
   * call.
   */
  public String getControlfileName()
  {
    if (controlfileName.length() > 0) return controlfileName;
      
    VdbParamList params = new VdbParamList();
    VdbStatement st = null;
    try
    {
      String qStr = "NoMountControlfile";

      st = createStatement(sqlList.getSQLItem(qStr), params);
      VdbResultSet rset = executeQuery(st);

      if (rset.next())
      {
        String tst = rset.getString(1);
        if (tst == null) tst = "";
        else {
          // In case of multiple control files use the first item (comma separated) only. 
          int cfnpos = tst.indexOf(",");
          // Example: a.ctl,b.ctl gives a.ctl; a value without a comma is kept whole.
          if (cfnpos != -1) {
            tst = tst.substring(0, cfnpos);        
          }
        }
        controlfileName = tst;
      }

      st.close();
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VdbLostConnectionException: VborRecoverObjectImpl.getControlfileName: " + e.reason);
      VxxtTRACE.stackTrace(e);
    } //catch
    catch (VdbSQLException e) {
      VxxtTRACE.out("VdbSQLException: VborRecoverObjectImpl.getControlfileName: " + e.reason);
      VxxtTRACE.stackTrace(e);
    } //catch
    finally {
      if (st != null)
      {
        try {
          st.close();
        }
          catch (Exception e) {
        }
      }
    } //finally
    return controlfileName;
  }
    
  public void setNewControlfileLocation(String controlfName)
  {
    newControlfileLocation = controlfName;
  }
  
  public String getNewControlfileLocation()
  {
    return newControlfileLocation;
  }
  
  public boolean isUseBaseLocation()
  {
    return useBaseLocation;
  }
  
  public void setUseBaseLocation(boolean baseLoc)
  {
    useBaseLocation = baseLoc;
  }
  
  /**
   * Cached like the control file name; a null or missing value leaves it empty so the next call
   * asks the repository again. The current configuration name is the query's only parameter.
   */
  public String getImagecopyBaseLocation()
  {
    if (baseLocation.length() > 0) return baseLocation;
      
    VdbParamList params = new VdbParamList();
    params.addItem(getCurrentAttr().configName);
    VdbStatement st = null;
    try
    {      
      // Open the repository session if not yet open
      if (m_repositorySession == null)
       {

        m_repositorySession = getDBServer().getRepositorySession(false);
      }//if
      if (m_repositorySession == null) return baseLocation;

      String qStr = "getImagecopyBaseLocation";

      st = m_repositorySession.createStatement(sqlList.getSQLItem(qStr).doSubs(params));
      VdbResultSet rset = executeQuery(st);

      if (rset.next())
      {
        String tst = rset.getString(1);
        if (tst == null) tst = "";
        else 
          baseLocation = tst;
      }

      st.close();
    }
    catch (VdbLostConnectionException e) {
      VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.getImagecopyBaseLocation: " + e.reason);
      VxxtTRACE.stackTrace(e);
    } //catch
    catch (VdbSQLException e) {
      VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.getImagecopyBaseLocation: " + e.reason);
      VxxtTRACE.stackTrace(e);
    } //catch
    finally {
      if (st != null)
      {
        try {
          st.close();
        }
          catch (Exception e) {
        }
      }
    } //finally
    return baseLocation;
  }
    
  public void setImagecopyBaseLocation(String baseName)
  {
    baseLocation = baseName;
  }
    

  // True if at least one configuration uses the recovery catalog as its repository
  public boolean hasConfigUsingRC()
  {
    return m_hasConfigUsingRC;
  }
  /**
   * Asks the database session whether an option is supported; any SQL or connection error gives
   * false.
   */
  public boolean isRACOptionSupported()
  {
    boolean isRacOptionSupported = false;
      try
      {
        isRacOptionSupported = (getSession().isOptionSupported((short) 2));
      }
      catch(VdbLostConnectionException e)
      {
        VxxtTRACE.out("VdbLostConnectionException: VborCreateJobObjectImpl.isRACOptionSupported: " + e.reason);
        VxxtTRACE.stackTrace(e);
      }
      catch(VdbSQLException e)
      {
        VxxtTRACE.out("VdbSQLException: VborCreateJobObjectImpl.isRACOptionSupported : " + e.reason);
        VxxtTRACE.stackTrace(e);
      }
        return isRacOptionSupported;
  }

}
