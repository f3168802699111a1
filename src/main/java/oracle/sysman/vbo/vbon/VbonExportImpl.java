/*
 * Collects the settings of one database export job and turns them into three outputs: the
 * parameter text for the export utility, a Tcl script that runs the utility on the agent, and a
 * readable summary. Each setter first passes checkInit for GENERAL_INIT, then writes the value
 * into the current attributes object. Many setters also record a key in _parameterList, and for
 * several options the generators emit a parameter only when its key is present. init runs from
 * initCreating. It probes the database version and export privilege and seeds the file and log
 * paths. A caller then sets options and calls generateParameterCmdFile, which also rebuilds the
 * summary, and generateTCLScript.
 */
package oracle.sysman.vbo.vbon;

import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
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
 * Export job object: the option state lives in two attributes objects and an options map, and the
 * generated texts are stored back into the current attributes.
 */
public class VbonExportImpl extends VboDBJobObjectImpl implements VbonExportOperations {
   /**
    * One bundle shared by all instances; the first constructor call loads it with that instance's
    * locale, and later instances reuse it whatever their locale.
    */
   private static MessageBundle m_msgBundle = null;
   /**
    * Key names for _parameterList; the setters and generators below write and test the same
    * literal strings.
    */
   private static final String EXPORT_TYPE = "EXP_TYPE";
   private static final String EXPORT_FILE = "EXP_FILE";
   private static final String EXPORT_LOGFILE = "EXP_LOGFILE";
   private static final String BUFFER = "EXP_BUFFER";
   private static final String COMPRESS = "EXP_COMPRESS";
   private static final String CONSISTENT = "EXP_CONSISTENT";
   private static final String OBJECT_CONSISTENT = "EXP_OBJECT_CONSISTENT";
   private static final String CONSTRAINTS = "EXP_CONSTRAINTS";
   private static final String DIRECT = "EXP_DIRECT";
   private static final String FILESIZE = "EXP_FILESIZE";
   private static final String FULL = "EXP_FULL";
   private static final String GRANTS = "EXP_GRANTS";
   private static final String INCTYPE = "EXP_INCTYPE";
   private static final String INDEXES = "EXP_INDEXES";
   private static final String OWNER = "EXP_OWNER";
   private static final String PARFILE = "EXP_PARFILE";
   private static final String QUERY = "EXP_QUERY";
   private static final String RECORD = "EXP_RECORD";
   private static final String RECORDLENGTH = "EXP_RECORDLENGTH";
   private static final String ROWS = "EXP_ROWS";
   private static final String STATISTICS = "EXP_STATISTICS";
   private static final String TABLES = "EXP_TABLES";
   private static final String USERID = "EXP_USERID";
   private static final String TEMPLATE = "EXP_TEMPLATE";
   /**
    * 65535 is also the literal that generateParameterCmdFile and generateSummary treat as "not
    * changed", so a buffer or record length of 65535 is never written out.
    */
   static final long defaultBuffer = 65535L;
   static final boolean defaultCompress = true;
   static final boolean defaultConsistent = false;
   static final boolean defaultObjectConsistent = false;
   static final boolean defaultDirect = false;
   static final String defaultLog = "EXPORT.LOG";
   static final String defaultQuery = "";
   static final long defaultRecordLength = 65535L;
   static final String defaultStatistics = "ESTIMATE";
   /**
    * Named SQL texts ("GetExportPrivilege", "DatafileList", "GetSchemaList", etc.) looked up by
    * getSQLItem.
    */
   private VbonExportSQLList _sqlList = null;
   /**
    * Saved and working copies of the attributes; every setter writes only to _current, reached
    * through getCurrentAttr.
    */
   private VbonExportAttributes _original = null;
   private VbonExportAttributes _current = null;
   /**
    * Holds a key for each option set explicitly. generateParameterCmdFile, generateSummary and
    * generateTCLScript test key presence for LOG, INCTYPE, RECORD, PARFILE, USERID and the export
    * type, so an option set only in the attributes can be left out.
    */
   private Hashtable _parameterList = null;
   /**
    * Snapshot taken by saveSelectiveState; stays null until then, and setAdvancedMode(false)
    * restores the map from it only when it exists.
    */
   private Hashtable _parameterListOriginal = null;
   private boolean _advancedMode = true;
   /**
    * Version flags filled by init. A higher flag implies the lower ones, and they choose the
    * connect style, quoting and multi-file support in the generated text.
    */
   private boolean _815orHigher = false;
   private boolean _813orHigher = false;
   private boolean _805orHigher = false;
   private boolean _80orHigher = false;
   /**
    * Set by setLogFile; while false, setExportFile keeps moving the log next to the export file.
    */
   private boolean _logModified = false;
   /**
    * Directory of the first data file, including its trailing separator; stays "" for users
    * without the export privilege or when the lookup fails.
    */
   private String _defaultFilePath = "";
   /**
    * Built by generateSummary; null until the first summary is generated.
    */
   private StringBuffer _summary;

   public VbonExportImpl() {
      // Lazy load of the shared bundle; getLocale is read here, before initCreating has supplied
      // the job's locale.
      if (m_msgBundle == null) {
         m_msgBundle = MessageBundle.getMessageBundle("Vbon", this.getLocale());
      }

      this._sqlList = new VbonExportSQLList();
      this._original = new VbonExportAttributes();
      this._current = new VbonExportAttributes();
      this._parameterList = new Hashtable();
      // null marks "no snapshot yet", which setAdvancedMode checks before restoring.
      this._parameterListOriginal = null;
   }

   /**
    * The flag is not read; this behaves exactly like the no-argument constructor.
    */
   public VbonExportImpl(boolean flag) {
      this();
   }

   /**
    * Wraps this object in its tie object; getImplObject undoes this by taking the tie's delegate.
    */
   public VboObject getTieObject() {
      return new _tie_VbonExport(this);
   }

   /**
    * Casts to the export tie, so any other VboObject type fails with ClassCastException.
    */
   protected VboObjectImpl getImplObject(VboObject object) {
      return (VboObjectImpl)((_tie_VbonExport)object)._delegate();
   }

   /**
    * The base initCreating runs first so that the session and locale exist before init queries the
    * database.
    */
   public void initCreating(Locale locale, VdbAutoCommitSession session) throws VboInitFailureException {
      super.initCreating(locale, session);
      this.init();
   }

   /**
    * Same order as the two-argument form: base setup, then the database probes in init.
    */
   public void initCreating(Locale locale, VboObject object, VdbAutoCommitSession session) throws VboInitFailureException {
      super.initCreating(locale, object, session);
      this.init();
   }

   /**
    * Sets _815orHigher when compareDBVersionTo reports 8.1.5 or later; if the comparison throws,
    * the error is logged and the flag keeps its previous value (false on a new object).
    */
   private void isDB815orHigher() {
      try {
         String version = "8.1.5";
         this._815orHigher = this.compareDBVersionTo(version) >= 0;
      } catch (VdbLostConnectionException e) {
         VxxtTRACE.out(e.getMessage());
         e.printStackTrace();
      } catch (VdbSQLException e) {
         VxxtTRACE.out("Exception: VbonExportImpl: " + e.getMessage());
         e.printStackTrace();
      }

   }

   /**
    * Probes version and privilege and seeds user, version, file, log and owner into the current
    * attributes. Any exception is logged, and the steps after the failing one are skipped, so
    * later fields keep their defaults.
    */
   protected void init() {
      try {
         // Nothing is seeded when there is no current attributes object.
         if (this.getCurrentAttr() != null) {
            String userName = this.getSession().getUsername();
            // Upper-cased, so the owner default below and the "internal" test work on the
            // upper-case form of the login name.
            userName = userName.toUpperCase();
            String version = this.getSession().getDatabaseProductVersion();
            this.isDB815orHigher();
            // 8.1.5 or later implies 8.1.3 or later, so the second comparison is needed only below
            // 8.1.5.
            if (this._815orHigher) {
               this._813orHigher = true;
            } else if (this.compareDBVersionTo("8.1.3") >= 0) {
               this._813orHigher = true;
            } else {
               this._813orHigher = false;
            }

            // Below 8.1.3 the 8.0.5 and 8.0 checks decide the two lower flags; at 8.1.3 or later
            // both are set directly. Example: a database reporting 8.0.6 gives _815 false, _813
            // false, _805 true and _80 true.
            if (!this._813orHigher && !this._815orHigher) {
               if (this.compareDBVersionTo("8.0.5") >= 0) {
                  this._805orHigher = true;
                  this._80orHigher = true;
               } else {
                  this._805orHigher = false;
                  if (this.compareDBVersionTo("8.0") >= 0) {
                     this._80orHigher = true;
                  } else {
                     this._80orHigher = false;
                  }
               }
            } else {
               this._805orHigher = true;
               this._80orHigher = true;
            }

            // Privilege must be known before the default path, which is looked up only for
            // privileged users. isPrivilegedUser calls checkInit, and if that throws, init's
            // handler below skips all remaining seeding.
            this.initUserPrivilege();
            if (this.isPrivilegedUser()) {
               this.initDefaultFilePath();
            }

            this.getCurrentAttr().userName = userName;
            this.getCurrentAttr().version = version;
            this.getCurrentAttr().v813orHigher = this._813orHigher;
            // Example: with _defaultFilePath "/u01/oradata/" the file becomes
            // "/u01/oradata/EXPDAT.DMP"; for a non-privileged user the path is "" and only
            // "EXPDAT.DMP" remains.
            this.getCurrentAttr().file = this._defaultFilePath + "EXPDAT.DMP";
            this.getCurrentAttr().log = this._defaultFilePath + "EXPDAT.LOG";
            // Seeding the key makes the generators emit LOG and use a fixed log file by default;
            // setExportFile later changes only the attribute, not this map entry.
            this._parameterList.put("EXP_LOGFILE", this._defaultFilePath + "EXPDAT.LOG");
            // A login of "internal" (any case) exports the SYS schema by default; any other login
            // exports its own schema.
            if (userName != null && userName.equalsIgnoreCase("internal")) {
               this.getCurrentAttr().owner = "SYS";
            } else {
               this.getCurrentAttr().owner = userName;
            }
         }
      } catch (VdbLostConnectionException e) {
         VxxtTRACE.out(e.getMessage());
         e.printStackTrace();
      } catch (VdbSQLException e) {
         VxxtTRACE.out("Exception: VbonExportImpl: " + e.getMessage());
         e.printStackTrace();
      } catch (VboInsufficientInitException e) {
         VxxtTRACE.out("Exception: VbonExportImpl: " + e.getMessage());
         e.printStackTrace();
      }

   }

   /**
    * Sets the privilegedUser attribute to true when the "GetExportPrivilege" query returns at
    * least one row. On a query error the flag stays false.
    */
   private void initUserPrivilege() {
      boolean privileged = false;
      VdbStatement statement = null;

      try {
         statement = this.createStatement(this._sqlList.getSQLItem("GetExportPrivilege"));
         VdbResultSet set = this.executeQuery(statement);
         if (set != null && set.next()) {
            privileged = true;
         }
      } catch (VdbLostConnectionException e) {
         VxxtTRACE.out("Exception from VbonExport during getting acess privilege in IsPrivilegedUser()." + e.reason);
         e.printStackTrace();
      } catch (VdbSQLException e) {
         VxxtTRACE.out("Exception from VbosExport during getting getting acess privilege in IsPrivilegedUser()." + e.reason);
         e.printStackTrace();
      } finally {
         if (statement != null) {
            try {
               statement.close();
            } catch (Exception e) {
               VxxtTRACE.out("Exception from VbonExport closing statement in initUserPrivilege()." + e.getMessage());
            }
         }
      }

      // The result is stored only when current attributes exist; init has already checked this
      // before calling here.
      if (this.getCurrentAttr() != null) {
         this.getCurrentAttr().privilegedUser = privileged;
      }

   }

   /**
    * Takes the first row of "DatafileList" and keeps its directory part as the default location
    * for dump and log files. On a database error the previous path is kept.
    */
   private void initDefaultFilePath() {
      try {
         VdbStatement statement = this.createStatement(this._sqlList.getSQLItem("DatafileList"));
         VdbResultSet set = this.executeQuery(statement);
         String path = "";
         if (set != null && set.next()) {
            path = set.getString(1);
            if (path != null && !path.equals("")) {
               // A backslash is searched first and a slash only if there is none. Example:
               // "C:\ora\data\sys01.dbf" gives "C:\ora\data\", "/u01/oradata/sys01.dbf" gives
               // "/u01/oradata/", and a bare name gives "".
               int lastIndex = path.lastIndexOf("\\");
               if (lastIndex == -1) {
                  lastIndex = path.lastIndexOf("/");
               }

               if (lastIndex != -1) {
                  path = path.substring(0, lastIndex + 1);
               } else {
                  path = "";
               }
            }
         }

         statement.close();
         this._defaultFilePath = path;
      } catch (VdbLostConnectionException e) {
         VxxtTRACE.out("Exception from VbonExport initDefaultFilePath()." + e.reason);
         e.printStackTrace();
      } catch (VdbSQLException e) {
         VxxtTRACE.out("Exception from VbonExport initDefaultFilePath()." + e.reason);
         e.printStackTrace();
      }

   }

   /**
    * Only the GENERAL_INIT bit is acted on; other flag bits are ignored here.
    */
   protected void initFromDataSource(int flags) throws VboInitFailureException {
      if ((flags & VbonExport.GENERAL_INIT) > 0) {
         this.initGeneral();
      }

   }

   /**
    * Returns true when the "HasiASTemplate" query yields a row. Databases below 8.1.7 return false
    * without a query, and database errors are swallowed, so the answer is false.
    */
   public boolean hasiASTemplates() {
      boolean hasTemplates = false;

      try {
         String version = "8.1.7";
         if (this.compareDBVersionTo(version) < 0) {
            return hasTemplates;
         }

         VdbStatement statement = this.createStatement(this._sqlList.getSQLItem("HasiASTemplate"));
         VdbResultSet set = this.executeQuery(statement);
         if (set != null && set.next()) {
            hasTemplates = true;
         }

         statement.close();
      } catch (VdbLostConnectionException e) {
      } catch (VdbSQLException e) {
      }

      return hasTemplates;
   }

   /**
    * Collects column 1 of each "GetTemplateList" row. The result is never null: on error it holds
    * the names read before the failure, and it is empty when there are none.
    */
   public String[] getTemplateList() {
      String[] templates = null;
      Vector names = new Vector();

      try {
         VdbStatement statement = this.createStatement(this._sqlList.getSQLItem("GetTemplateList"));
         VdbResultSet set = this.executeQuery(statement);

         while(set != null && set.next()) {
            names.addElement(set.getString(1));
         }

         statement.close();
      } catch (VdbLostConnectionException e) {
         VxxtTRACE.out(e.reason);
         e.printStackTrace();
      } catch (VdbSQLException e) {
         VxxtTRACE.out(e.reason);
         e.printStackTrace();
      }

      // Copies the Vector into a String array of exactly the collected size.
      templates = new String[names.size()];

      for(int i = 0; i < names.size(); ++i) {
         templates[i] = (String)names.elementAt(i);
      }

      return templates;
   }

   /**
    * Marks GENERAL_INIT as loaded so that the checkInit calls in the accessors pass; this involves
    * no database access.
    */
   protected final void initGeneral() {
      this.setInit(VbonExport.GENERAL_INIT);
   }

   /**
    * No checks are made, so validation never fails for this object.
    */
   protected void validate() throws VboValidateException {
   }

   /**
    * This object cannot be removed from the data source; every call throws.
    */
   public void removeFromDataSource() throws VboDataSourceUpdateException {
      throw new VboDataSourceUpdateException(0, "test", new String[0]);
   }

   /**
    * The base class reaches the working and saved attributes through these two accessors.
    */
   protected VboAttributesObject getCurrent() {
      return this._current;
   }

   protected VboAttributesObject getOriginal() {
      return this._original;
   }

   /**
    * Typed view of _current; the casts hold because setCurrent and setOriginal only accept
    * VbonExportAttributes at run time.
    */
   private VbonExportAttributes getCurrentAttr() {
      return (VbonExportAttributes)this.getCurrent();
   }

   private VbonExportAttributes getOriginalAttr() {
      return (VbonExportAttributes)this.getOriginal();
   }

   /**
    * Passing another attributes type throws ClassCastException at the cast.
    */
   protected void setCurrent(VboAttributesObject object) {
      this._current = (VbonExportAttributes)object;
   }

   protected void setOriginal(VboAttributesObject object) {
      this._original = (VbonExportAttributes)object;
   }

   /**
    * Exposes the base setInit so a caller can mark flags such as GENERAL_INIT directly.
    */
   protected void setInitFlags(int flags) {
      super.setInit(flags);
   }

   protected void saveState() {
      super.saveState();
   }

   /**
    * Saves the base state, then copies the options map so setAdvancedMode(false) can return to it.
    * Hashtable.clone copies the table but not the values, which here are Strings and Booleans.
    */
   public void saveSelectiveState(int flags) {
      super.saveSelectiveState(flags);
      this.saveState();
      if (this._parameterList != null) {
         this._parameterListOriginal = (Hashtable)this._parameterList.clone();
      }

   }

   /**
    * Localized job type label taken from the message bundle.
    */
   protected String getJobType() {
      return m_msgBundle.getMessage("3279", false);
   }

   /**
    * Reports a change on every call, whatever has been set.
    */
   public boolean isModified() {
      return true;
   }

   /**
    * The base class performs the update; no export-specific steps are added.
    */
   public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
      super.updateDataSource(flag);
   }

   /**
    * No map key is recorded; the generators emit BUFFER only for a positive value other than
    * 65535.
    */
   public void setBufferSize(long buffer) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().buffer = buffer;
   }

   public long getBufferSize() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().buffer;
   }

   /**
    * Only the attribute changes; COMPRESS=n is emitted when this is false, and nothing is emitted
    * when it is true.
    */
   public void setCompress(boolean compress) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().compress = compress;
   }

   public boolean getIsCompress() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().compress;
   }

   /**
    * Emitted as CONSISTENT=y only when true; false leaves the parameter out.
    */
   public void setConsistent(boolean consistent) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().consistent = consistent;
   }

   public boolean getIsConsistent() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().consistent;
   }

   public void setObjectConsistent(boolean objectConsistent) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().objectConsistent = objectConsistent;
   }

   public boolean getIsObjectConsistent() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().objectConsistent;
   }

   public void setConstraints(boolean constraints) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().constraints = constraints;
      // The key marks the option as set explicitly; the generators read the attribute value, not
      // this Boolean.
      this._parameterList.put("EXP_CONSTRAINTS", new Boolean(constraints));
   }

   public boolean getIsConstraints() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().constraints;
   }

   /**
    * With direct true, QUERY is left out of both the parameter text and the summary.
    */
   public void setDirect(boolean direct) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().direct = direct;
   }

   public boolean getIsDirect() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().direct;
   }

   /**
    * Stores the dump file name or list. Unless the log was set by setLogFile, the log is moved
    * next to the first file as EXPORT.LOG. Example: "/tmp/a.dmp,/tmp/b.dmp" with log not yet
    * modified gives "/tmp/EXPORT.LOG". An empty log stays empty.
    */
   public void setExportFile(String file) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().file = file;
      this._parameterList.put("EXP_FILE", file);
      if (!this._logModified && !this.getCurrentAttr().log.equals("")) {
         // Only the log attribute is rewritten; the EXP_LOGFILE map entry keeps its older value,
         // and the generators read the attribute.
         String filePath = this.getFilePath(this.getCurrentAttr().file);
         this.getCurrentAttr().log = filePath + "EXPORT.LOG";
      }

   }

   public String getExportFile() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().file;
   }

   /**
    * Used only when the export type is TEMPLATE; setting it does not change the export type.
    */
   public void setTemplate(String template) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().template = template;
      this._parameterList.put("EXP_TEMPLATE", template);
   }

   public String getTemplate() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().template;
   }

   /**
    * Needed for FILE_FORMAT with a %s pattern and required when several files are given, otherwise
    * generateParameterCmdFile throws.
    */
   public void setExportFileSize(String filesize) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().filesize = filesize;
      this._parameterList.put("EXP_FILESIZE", filesize);
   }

   public String getExportFileSize() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().filesize;
   }

   /**
    * Either flag value switches the export type to DATABASE; the parameter text uses this type,
    * not the full attribute, to write FULL=y.
    */
   public void setFullDatabaseExport(boolean full) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().full = full;
      this._parameterList.put("EXP_FULL", new Boolean(full));
      this._parameterList.put("EXP_TYPE", "DATABASE");
   }

   public boolean getIsFullDatabaseExport() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().full;
   }

   public void setGrants(boolean grants) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().grants = grants;
      this._parameterList.put("EXP_GRANTS", new Boolean(grants));
   }

   public boolean getIsGrants() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().grants;
   }

   /**
    * Carried into the Tcl script as SMP_IGNORE. When true, output that contains error codes (other
    * than EXP-00000) is printed instead of raised as a job error.
    */
   public void setSMPIgnore(boolean ignore) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().SMPIgnore = ignore;
   }

   public boolean getSMPIgnore() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().SMPIgnore;
   }

   /**
    * The value must be NONE, COMPLETE, CUMULATIVE or INCREMENTAL (any case) and is checked before
    * checkInit; it is stored as given. A null argument throws NullPointerException at the first
    * comparison.
    */
   public void setIncrementalType(String inctype) throws VboInsufficientInitException, VboValidateException {
      String message;
      if (!inctype.equalsIgnoreCase("NONE") && !inctype.equalsIgnoreCase("COMPLETE") && !inctype.equalsIgnoreCase("CUMULATIVE") && !inctype.equalsIgnoreCase("INCREMENTAL")) {
         message = m_msgBundle.getMessage("2053", false);
         throw new VboValidateException(0, message, new String[0]);
      } else {
         this.checkInit(VbonExport.GENERAL_INIT);
         this.getCurrentAttr().inctype = inctype;
         // The key makes generateParameterCmdFile write INCTYPE; without a call here INCTYPE is
         // never written.
         this._parameterList.put("EXP_INCTYPE", inctype);
      }
   }

   public String getIncrementalType() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().inctype;
   }

   public void setIndexes(boolean indexes) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().indexes = indexes;
      this._parameterList.put("EXP_INDEXES", new Boolean(indexes));
   }

   public boolean getIsIndexes() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().indexes;
   }

   /**
    * Besides storing the log, this stops setExportFile from relocating it afterwards.
    */
   public void setLogFile(String log) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().log = log;
      this._parameterList.put("EXP_LOGFILE", log);
      this._logModified = true;
   }

   public String getLogFile() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().log;
   }

   /**
    * Validates and stores the schemas to export and switches the type to USER. Null or empty input
    * changes nothing. Privileged users may name several schemas that must all exist; others may
    * name only their own login. Database errors are traced and leave the owner unchanged.
    */
   public void setOwner(String owner) throws VboInsufficientInitException, VboValidateException {
      this.checkInit(VbonExport.GENERAL_INIT);
      if (owner != null && !owner.equals("")) {
         String owners = "";
         // Commas, whitespace and parentheses all separate names. Example: "(scott, hr)" gives the
         // tokens "scott" and "hr".
         StringTokenizer tokenizer = new StringTokenizer(owner, ", \t\n\r()");
         tokenizer.countTokens();
         Vector names = new Vector();

         String message;
         while(tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            if (token != null && !token.equals("")) {
               names.addElement(token);
            }
         }

         int size = names.size();
         String[] ownerList = new String[size];

         for(int i = 0; i < size; ++i) {
            ownerList[i] = (String)names.elementAt(i);
         }

         // Privileged path: every name must match a schema from "GetSchemaList" exactly, case
         // included.
         if (this.isPrivilegedUser()) {
            Hashtable schemas = new Hashtable();

            try {
               VdbStatement statement = this.createStatement(this._sqlList.getSQLItem("GetSchemaList"));
               VdbResultSet set = this.executeQuery(statement);

               // Schema names become Hashtable keys so each requested name is checked with one
               // lookup.
               while(set.next()) {
                  schemas.put(set.getString(1), "");
               }

               statement.close();

               for(int i = 0; i < size; ++i) {
                  // The first unknown name stops processing with a validation error; this
                  // exception is not caught by the handlers below, so it reaches the caller.
                  if (!schemas.containsKey(ownerList[i])) {
                     message = m_msgBundle.getMessage("2059", false);
                     throw new VboValidateException(0, message, new String[0]);
                  }

                  // Names are joined with commas. Example: tokens "scott" and "hr" give
                  // "scott,hr".
                  if (i > 0 && !owners.equals("")) {
                     owners = owners + ",";
                  }

                  owners = owners + ownerList[i];
               }
            } catch (VdbLostConnectionException e) {
               VxxtTRACE.out("Exception from VbonExport setOwner()." + e.reason);
               e.printStackTrace();
            } catch (VdbSQLException e) {
               VxxtTRACE.out("Exception from VbosExport setOwner()." + e.reason);
               e.printStackTrace();
            }

            // Only a non-empty joined list is stored; after a database error the owner and map
            // stay as they were.
            if (owners != null && !owners.equals("")) {
               this.getCurrentAttr().owner = owners;
               this._parameterList.put("EXP_OWNER", owners);
               this._parameterList.put("EXP_TYPE", "USER");
            }
         } else {
            // Non-privileged path: one name only, and the whole input string is compared with the
            // login name, ignoring case.
            if (size > 1 || !this.getUserName().equalsIgnoreCase(owner)) {
               message = m_msgBundle.getMessage("2060", false);
               throw new VboValidateException(0, message, new String[0]);
            }

            try {
               // The raw owner string is passed as the bind parameter of "SchemaExist"; no row
               // means the schema is unknown and a validation error is raised.
               VdbParamList list = new VdbParamList();
               list.addItem(owner);
               VdbStatement statement = this.createStatement(this._sqlList.getSQLItem("SchemaExist"), list);
               VdbResultSet set = this.executeQuery(statement);
               if (set == null || !set.next()) {
                  statement.close();
                  String notFound = m_msgBundle.getMessage("2061", false);
                  throw new VboValidateException(0, notFound, new String[0]);
               }

               // The owner is stored in the case the caller used, not upper-cased.
               this.getCurrentAttr().owner = owner;
               this._parameterList.put("EXP_OWNER", owner);
               this._parameterList.put("EXP_TYPE", "USER");
               statement.close();
            } catch (VdbLostConnectionException e) {
               VxxtTRACE.out("Exception from VbonExport setOwner()." + e.reason);
               e.printStackTrace();
            } catch (VdbSQLException e) {
               VxxtTRACE.out("Exception from VbosExport setOwner()." + e.reason);
               e.printStackTrace();
            }
         }

      }
   }

   public String getOwner() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().owner;
   }

   /**
    * The key and a non-empty value are both needed before PARFILE is written.
    */
   public void setParameterFile(String parfile) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().parfile = parfile;
      this._parameterList.put("EXP_PARFILE", parfile);
   }

   public String getParameterFile() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().parfile;
   }

   /**
    * Written as QUERY only on 8.1.5 or later with direct off. The summary also requires the key
    * recorded here.
    */
   public void setQuery(String query) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().query = query;
      this._parameterList.put("EXP_QUERY", query);
   }

   public String getQuery() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().query;
   }

   public void setRecord(boolean record) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().record = record;
      this._parameterList.put("EXP_RECORD", new Boolean(record));
   }

   public boolean getIsRecord() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().record;
   }

   /**
    * No key is recorded; RECORDLENGTH is written only when positive and not 65535.
    */
   public void setRecordLength(long recordLength) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().recordLength = recordLength;
   }

   public long getRecordLength() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().recordLength;
   }

   public void setRows(boolean rows) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().rows = rows;
      this._parameterList.put("EXP_ROWS", new Boolean(rows));
   }

   public boolean getIsRows() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().rows;
   }

   /**
    * Only COMPUTE, ESTIMATE or NONE (any case) is accepted, checked before checkInit; ESTIMATE is
    * treated as the default and not written out.
    */
   public void setStatisticsType(String statistics) throws VboInsufficientInitException, VboValidateException {
      String message;
      if (!statistics.equalsIgnoreCase("COMPUTE") && !statistics.equalsIgnoreCase("ESTIMATE") && !statistics.equalsIgnoreCase("NONE")) {
         message = m_msgBundle.getMessage("2055", false);
         throw new VboValidateException(0, message, new String[0]);
      } else {
         this.checkInit(VbonExport.GENERAL_INIT);
         this.getCurrentAttr().statistics = statistics;
      }
   }

   public String getStatisticsType() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().statistics;
   }

   /**
    * Also switches the type to TABLE; newlines in the list become spaces in the parameter text.
    */
   public void setTables(String tables) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().tables = tables;
      this._parameterList.put("EXP_TABLES", tables);
      this._parameterList.put("EXP_TYPE", "TABLE");
   }

   public String getTables() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().tables;
   }

   /**
    * Written as a USERID parameter only when its key is present and the value is non-empty.
    */
   public void setUserID(String userid) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().userid = userid;
      this._parameterList.put("EXP_USERID", userid);
   }

   public String getUserID() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().userid;
   }

   /**
    * setOwner compares against this value for users without the export privilege.
    */
   public void setUserName(String userName) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().userName = userName;
   }

   public String getUserName() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().userName;
   }

   /**
    * Accepts DATABASE, USER, TEMPLATE or TABLE (any case). Only the EXP_TYPE key decides which
    * scope parameter generateParameterCmdFile writes.
    */
   public void setExportType(String exportType) throws VboInsufficientInitException, VboValidateException {
      String message;
      if (!exportType.equalsIgnoreCase("DATABASE") && !exportType.equalsIgnoreCase("USER") && !exportType.equalsIgnoreCase("TEMPLATE") && !exportType.equalsIgnoreCase("TABLE")) {
         message = m_msgBundle.getMessage("2056", false);
         throw new VboValidateException(0, message, new String[0]);
      } else {
         this.checkInit(VbonExport.GENERAL_INIT);
         this.getCurrentAttr().exportType = exportType;
         this._parameterList.put("EXP_TYPE", exportType);
      }
   }

   public String getExportType() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().exportType;
   }

   /**
    * Only the stored attribute changes; the version flags computed by init are left as they are.
    */
   public void setVersion(String version) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().version = version;
   }

   public String getVersion() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().version;
   }

   /**
    * Reads the flag that init stored, without calling checkInit first.
    */
   public boolean getIs813orHigher() throws VboInsufficientInitException {
      return this.getCurrentAttr().v813orHigher;
   }

   /**
    * Used by init and setOwner to choose between multi-schema and own-schema exports.
    */
   public boolean isPrivilegedUser() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().privilegedUser;
   }

   /**
    * Leaving advanced mode calls revert and then replaces the map with a fresh copy of the
    * snapshot, so later edits never touch the snapshot. Without a snapshot the map is kept as it
    * is.
    */
   public void setAdvancedMode(boolean advancedMode) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this._advancedMode = advancedMode;
      if (!advancedMode) {
         this.revert();
         if (this._parameterListOriginal != null) {
            this._parameterList = null;
            this._parameterList = (Hashtable)this._parameterListOriginal.clone();
         }
      }

   }

   public boolean getIsAdvancedMode() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this._advancedMode;
   }

   /**
    * Appended unchanged as the last part of the parameter text, with no trailing space added.
    */
   public void setOther(String other) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().other = other;
   }

   public String getOther() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().other;
   }

   /**
    * Written as FLASHBACK_SCN when non-empty; getCurrentScn can supply a value.
    */
   public void setFlashbackScn(String fbScn) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().fbScn = fbScn;
   }

   public String getFlashbackScn() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().fbScn;
   }

   /**
    * Written as FLASHBACK_TIME when non-empty, exactly as given.
    */
   public void setFlashbackTime(String fbTime) throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      this.getCurrentAttr().fbTime = fbTime;
   }

   public String getFlashbackTime() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().fbTime;
   }

   /**
    * Builds the Tcl job body that finds the export executable, writes the parameter text to a
    * private temp file, runs the export, collects its output from the output or the log, and turns
    * it into a job result. The result is wrapped by generateMasterTCL, stored, and set as the job
    * script.
    */
   public void generateTCLScript() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      boolean smpIgnore = this.getCurrentAttr().SMPIgnore;
      boolean useLogFile = false;
      String log = this.getCurrentAttr().log;
      // A fixed log path is used only when the key is present and the value non-empty; backslashes
      // become slashes for Tcl. Example: "C:\exp\EXPDAT.LOG" becomes "C:/exp/EXPDAT.LOG".
      if (this._parameterList.containsKey("EXP_LOGFILE") && log != null && !log.equals("")) {
         log = log.replace('\\', '/');
         useLogFile = true;
      }

      StringBuffer buffer = new StringBuffer();
      buffer.append("# Tcl script for Export job\n");
      buffer.append("\n");
      buffer.append("\n");
      // The exportexe proc: on Windows NT it tries bin/EXP.exe, then the versioned name, and
      // converts slashes to backslashes; elsewhere it tries bin/exp. It returns "" when nothing is
      // found, and the run below is then skipped.
      buffer.append(" proc exportexe { } {\r\n");
      buffer.append("      global tcl_platform\r\n");
      buffer.append("      set expexec \"\"\r\n");
      buffer.append("      if { [regexp {Windows NT} $tcl_platform(os) ] == 1 } {\r\n");
      buffer.append("          if {[file exists [concatname [list [ORACLE_HOME] bin EXP.exe]]]} {\r\n");
      buffer.append("             set expexec [concatname [list [ORACLE_HOME] bin EXP.exe]]\r\n");
      buffer.append("          } elseif {[file exists [concatname [list [ORACLE_HOME] bin EXP[DB_VERSION].exe]]]} {\r\n");
      buffer.append("             set expexec [concatname [list [ORACLE_HOME] bin EXP[DB_VERSION].exe]]\r\n");
      buffer.append("          }\r\n");
      buffer.append("          regsub -all {/} $expexec {\\\\} expexec\r\n");
      buffer.append("      } else {\r\n");
      buffer.append("           if {[file exists [concatname [list [ORACLE_HOME] bin exp]]]  } {\r\n");
      buffer.append("             set expexec [concatname [list [ORACLE_HOME] bin exp]]\r\n");
      buffer.append("           }\r\n");
      buffer.append("      }\r\n");
      buffer.append("      return $expexec\r\n");
      buffer.append("}\r\n");
      buffer.append("\r\n");
      buffer.append("\r\n");
      buffer.append("   global EM_EXPORT \n");
      buffer.append("#Get Export command name\n");
      // On netware and VMS a built-in "export" command is called instead of an executable path.
      buffer.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
      buffer.append("    set EM_EXPORT \"export\"\n");
      buffer.append("      } else {\r\n");
      buffer.append("    set EM_EXPORT \"[exportexe]\"\n");
      buffer.append("      }\r\n");
      buffer.append("\n");
      buffer.append("\n");
      // The Java boolean prints as true or false; the result check at the end compares it with
      // "true".
      buffer.append("set SMP_IGNORE " + smpIgnore + "\n");
      // The job input file, the first item of orainput, is copied into a new temp file opened with
      // mode 0600 and converted from the agent character set.
      buffer.append("set paramfile [tempfile dat]\n");
      buffer.append("set rawhndl [open [lindex $oramsg(orainput) 0] r]\n");
      buffer.append("set paramhndl [open $paramfile w 0600]\n");
      // argv holds the credentials and then the role; the role NORMAL connects without an AS
      // clause.
      buffer.append("set useridpwd [lindex $argv 0] \r\n");
      buffer.append("set role [lindex $argv 1] \r\n");
      buffer.append("set result [string compare $role \"NORMAL\"] \r\n");
      // Below 8.0.5 the connection goes through SMP_SERVICE; from 8.0.5 it uses db_address with
      // all spaces and tabs removed.
      if (!this._805orHigher) {
         buffer.append("if { $result == 0 } {\r\n");
         buffer.append("set userid $useridpwd@$SMP_SERVICE\r\n");
         buffer.append("} else {\r\n");
         buffer.append("set userid \"$useridpwd@$SMP_SERVICE AS $role\" \r\n");
         buffer.append("} \r\n");
         buffer.append("debugPuts \"" + m_msgBundle.getMessage("2001", false) + " $SMP_SERVICE\"\r\n");
      } else {
         buffer.append("set connect_string $oramsg(db_address)\n");
         buffer.append("regsub -all \" \" $connect_string \"\" connect_string\n");
         buffer.append("regsub -all \"\\t\" $connect_string \"\" connect_string\n");
         buffer.append("if { $result == 0 } {\r\n");
         buffer.append("set userid $useridpwd@$connect_string\r\n");
         buffer.append("} else {\r\n");
         buffer.append("set userid \"$useridpwd@$connect_string AS $role\" \r\n");
         buffer.append("} \r\n");
         buffer.append("debugPuts \"" + m_msgBundle.getMessage("2001", false) + " $connect_string\"\r\n");
      }

      // Only on netware and VMS is the USERID line written into the parameter file; on other
      // systems the userid is piped into the export process below.
      buffer.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
      buffer.append("puts $paramhndl [format \"USERID=\\\"%s\\\"\" $userid]\n");
      buffer.append("  } \r\n");
      // argv is emptied so that it afterwards holds only the export arguments built below.
      buffer.append("set argv \"\"\r\n");
      buffer.append("puts $paramhndl [convertin $oramsg(agent_characterset) [read $rawhndl]]\n");
      buffer.append("close $paramhndl\n");
      buffer.append("close $rawhndl\n");
      // With a fixed log, an existing file is deleted first so the later read-back shows only this
      // run. Without one, a temp log is passed as LOG.
      if (useLogFile) {
         buffer.append("set argv [concat $argv \" PARFILE=$paramfile\"]\r\n");
         buffer.append("set status 0\r\n");
         buffer.append("if {[file exists " + this.quoteTcl(log) + "]} {\r\n");
         buffer.append("    catch { rmfile " + this.quoteTcl(log) + " }\r\n}\r\n");
      } else {
         buffer.append("set logfile [tempfile log]\n");
         buffer.append("set argv [concat $argv \" PARFILE=$paramfile LOG=$logfile\"]\r\n");
         buffer.append("set status 0\r\n");
         buffer.append("if {[file exists $logfile]} {\r\n");
         buffer.append("    rmfile $logfile\r\n}\r\n");
      }

      // catch stores any output or error of the run in output so the checks below can classify it.
      buffer.append("catch { \r\n");
      buffer.append("      if { $EM_EXPORT != \"\"} {\r\n");
      buffer.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
      buffer.append("        if {$tcl_platform(os) == \"VMS\"} {\r\n");
      // On VMS the braces that concat added around the arguments are stripped off.
      buffer.append("            set argv [string range $argv [expr [string first \"{\" $argv] + 1] [expr [string last \"}\" $argv] - 1]]\r\n");
      buffer.append("            }\r\n");
      buffer.append("       set status [$EM_EXPORT [convertin $oramsg(agent_characterset) $argv]] \r\n");
      buffer.append("       } else { \r\n");
      buffer.append("          debugPuts \"" + m_msgBundle.getMessage("2003", false) + "$EM_EXPORT\"\r\n");
      // The export runs as a pipe opened for writing, and the userid is written to its standard
      // input instead of the command line.
      buffer.append("          set f1 [open \"|$EM_EXPORT [convertin $oramsg(agent_characterset) $argv]\" w]\r\n");
      buffer.append("          puts $f1 $userid \r\n");
      buffer.append("          close $f1 \r\n");
      buffer.append("      } \r\n");
      buffer.append("      } \r\n");
      buffer.append("} output \r\n");
      // The temp parameter file is deleted after the run.
      buffer.append("if { [file exists $paramfile] } {\r\n");
      buffer.append("    catch { rmfile $paramfile }\r\n");
      buffer.append("}\r\n");
      // Captured output is used when present; otherwise the log file is read, if it exists, as the
      // export's output.
      buffer.append("if { [string length $output] > 0 } {\r\n");
      buffer.append("    set exp_out [convertout $oramsg(agent_characterset) $output]\r\n");
      buffer.append("} else {\r\n");
      buffer.append("    set exp_out $output \r\n");
      if (useLogFile) {
         buffer.append("    if { [file exists " + this.quoteTcl(log) + "] } {\r\n");
         buffer.append("        set f [open " + this.quoteTcl(log) + " r]\r\n");
         buffer.append("        set exp_out [convertout $oramsg(agent_characterset) [read $f]]\r\n");
         buffer.append("        close $f\r\n");
         buffer.append("    }\r\n");
      } else {
         buffer.append("    if { [file exists $logfile] } {\r\n");
         buffer.append("         set f [open $logfile r]\r\n");
         buffer.append("         set exp_out [convertout $oramsg(agent_characterset) [read $f]]\r\n");
         buffer.append("         close $f\r\n");
         buffer.append("    }\r\n");
      }

      buffer.append("}\r\n");
      // Only the temp log is deleted; a fixed log path stays for the user.
      if (!useLogFile) {
         buffer.append("if { [file exists $logfile] } {\r\n");
         buffer.append("    rmfile $logfile");
         buffer.append("\r\n}\r\n");
      }

      // Empty output makes the job fail with a localized message.
      buffer.append("if { [string length $exp_out] <= 0 } {\r\n");
      buffer.append("    set exp_out \"***" + m_msgBundle.getMessage("3280", false) + "***\"\r\n");
      buffer.append("    error $exp_out\r\n");
      buffer.append("}\r\n");
      // Output with no ORA- or EXP- codes is success. EXP-00000 always fails the job, and other
      // codes fail it unless SMP_IGNORE is true.
      buffer.append("if { [regexp {(ORA-)([0-9]+)} $exp_out] == 0 && [regexp {(EXP-)([0-9]+)} $exp_out] == 0 } {\r\n");
      buffer.append("       puts $exp_out\r\n");
      buffer.append("} elseif { [regexp (EXP-00000) $exp_out]== 1 } {\r\n");
      buffer.append("       error $exp_out\r\n");
      buffer.append("} elseif { $SMP_IGNORE == \"true\" } {\r\n");
      buffer.append("       puts $exp_out\r\n");
      buffer.append("} else { \r\n");
      buffer.append("       error $exp_out\r\n");
      buffer.append("}\r\n");
      String script = this.generateMasterTCL(buffer.toString());
      this.getCurrentAttr().exportTCL = script;
      this.setScript(script);
   }

   public String getTCLScript() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().exportTCL;
   }

   /**
    * Builds the space-separated parameter text from the current attributes and the option keys,
    * stores it, passes it to the job as its only input line, and rebuilds the summary. An empty
    * file name or an invalid combination throws VboValidateException.
    */
   public void generateParameterCmdFile() throws VboInsufficientInitException, VboValidateException {
      this.checkInit(VbonExport.GENERAL_INIT);
      StringBuffer buffer = new StringBuffer();
      String file = this.getCurrentAttr().file;
      if (file != null && !file.equals("")) {
         // Parentheses and commas split the file list; spaces are kept and handled through
         // quoting.
         StringTokenizer tokenizer = new StringTokenizer(file, "(,)");
         int countTokens = tokenizer.countTokens();
         String message;
         if (countTokens <= 1) {
            String token = tokenizer.nextToken();
            token = token.trim();
            // A single name without a %s pattern is written as FILE. On 8.0 or later, a name
            // containing a space is wrapped in single quotes.
            if (token.indexOf("%s") == -1 && token.indexOf("%S") == -1) {
               if (this._80orHigher && token.indexOf(" ") != -1) {
                  buffer.append("FILE='" + token + "' ");
               } else {
                  buffer.append("FILE=" + token + " ");
               }
            } else if (this._815orHigher && this.getCurrentAttr().filesize != null && !this.getCurrentAttr().filesize.equals("")) {
               if (token.indexOf(" ") != -1) {
                  buffer.append("FILE_FORMAT='");
                  buffer.append(token + "' ");
               } else {
                  buffer.append("FILE_FORMAT=" + token + " ");
               }

               buffer.append("FILESIZE=" + this.getCurrentAttr().filesize + " ");
            } else if (this._80orHigher && token.indexOf(" ") != -1) {
               buffer.append("FILE='" + token + "' ");
            } else {
               buffer.append("FILE=" + token + " ");
            }
         } else {
            // Several names: each is trimmed into the array; below 8.1.3 this is rejected.
            String[] files = new String[countTokens];

            for(int i = 0; tokenizer.hasMoreTokens(); files[i++] = tokenizer.nextToken().trim()) {
            }

            if (!this._813orHigher && files.length > 1) {
               message = m_msgBundle.getMessage("2057", false);
               throw new VboValidateException(0, message, new String[0]);
            }

            buffer.append("FILE=");

            // Names are comma-joined and quoted when they contain a space. Example: "(a.dmp, b
            // dir/c.dmp)" gives "FILE=a.dmp,'b dir/c.dmp' ".
            for(int i = 0; i < files.length; ++i) {
               String name = files[i];
               if (name != null && !name.equals("")) {
                  if (i > 0) {
                     buffer.append(",");
                  }

                  String quoted;
                  if (name.indexOf(" ") != -1) {
                     quoted = "'" + name + "'";
                  } else {
                     quoted = name;
                  }

                  buffer.append(quoted);
               }
            }

            buffer.append(" ");
            // A multi-file export needs a size to split on, so a missing FILESIZE is a validation
            // error.
            if (this.getCurrentAttr().filesize == null || this.getCurrentAttr().filesize.equals("")) {
               message = m_msgBundle.getMessage("2058", false);
               throw new VboValidateException(0, message, new String[0]);
            }

            buffer.append("FILESIZE=" + this.getCurrentAttr().filesize + " ");
         }

         // LOG is written only when the key exists, which init and setLogFile provide; the value
         // comes from the attribute, which setExportFile may have moved.
         if (this._parameterList.containsKey("EXP_LOGFILE")) {
            String log = this.getCurrentAttr().log;
            log = log.trim();
            if (log != null && !log.equals("")) {
               if (this._80orHigher && log.indexOf(" ") != -1) {
                  buffer.append("LOG='" + log + "' ");
               } else {
                  buffer.append("LOG=" + log + " ");
               }
            }
         }

         // The export type decides the scope: DATABASE writes FULL=y, TABLE writes TABLES, USER
         // writes OWNER and TEMPLATE writes TEMPLATE. Any other stored type is a validation error.
         // Without a type no scope parameter is written.
         String exportType = (String)this._parameterList.get("EXP_TYPE");
         if (exportType != null && exportType != "") {
            if (exportType.equalsIgnoreCase("DATABASE")) {
               buffer.append("FULL=y ");
            } else if (exportType.equalsIgnoreCase("TABLE")) {
               if (this.getCurrentAttr().tables != null && !this.getCurrentAttr().tables.equals("")) {
                  // Newlines and carriage returns become spaces so the table list stays on one
                  // logical line.
                  String tables = this.getCurrentAttr().tables.replace('\n', ' ').replace('\r', ' ');
                  buffer.append("TABLES=");
                  buffer.append(tables + " ");
               }
            } else if (exportType.equalsIgnoreCase("USER")) {
               if (this.getCurrentAttr().owner != null && !this.getCurrentAttr().owner.equals("")) {
                  buffer.append("OWNER=");
                  buffer.append(this.getCurrentAttr().owner + " ");
               }
            } else {
               if (!exportType.equalsIgnoreCase("TEMPLATE")) {
                  message = m_msgBundle.getMessage("2056", false);
                  throw new VboValidateException(0, message, new String[0]);
               }

               if (this.getCurrentAttr().template != null && !this.getCurrentAttr().template.equals("")) {
                  buffer.append("TEMPLATE=");
                  buffer.append(this.getCurrentAttr().template + " ");
               }
            }
         }

         // Grants, indexes, rows and constraints are always written explicitly as y or n.
         if (this.getCurrentAttr().grants) {
            buffer.append("GRANTS=y ");
         } else {
            buffer.append("GRANTS=n ");
         }

         if (this.getCurrentAttr().indexes) {
            buffer.append("INDEXES=y ");
         } else {
            buffer.append("INDEXES=n ");
         }

         if (this.getCurrentAttr().rows) {
            buffer.append("ROWS=y ");
         } else {
            buffer.append("ROWS=n ");
         }

         if (this.getCurrentAttr().constraints) {
            buffer.append("CONSTRAINTS=y ");
         } else {
            buffer.append("CONSTRAINTS=n ");
         }

         // ESTIMATE is treated as the default and left out; COMPUTE and NONE are written in lower
         // case.
         String statistics = this.getCurrentAttr().statistics;
         if (!statistics.equalsIgnoreCase("ESTIMATE")) {
            if (statistics.equalsIgnoreCase("ESTIMATE")) {
               buffer.append("STATISTICS=estimate ");
            } else if (statistics.equalsIgnoreCase("COMPUTE")) {
               buffer.append("STATISTICS=compute ");
            } else if (statistics.equalsIgnoreCase("NONE")) {
               buffer.append("STATISTICS=none ");
            }
         }

         // DIRECT is written only when true.
         if (this.getCurrentAttr().direct) {
            if (this.getCurrentAttr().direct) {
               buffer.append("DIRECT=y ");
            } else {
               buffer.append("DIRECT=n ");
            }
         }

         // Example: a buffer of 1048576 writes "BUFFER=1048576 ", while 0 or 65535 writes nothing.
         if (this.getCurrentAttr().recordLength > 0L && this.getCurrentAttr().recordLength != 65535L) {
            buffer.append("RECORDLENGTH=" + this.getCurrentAttr().recordLength + " ");
         }

         if (this.getCurrentAttr().buffer > 0L && this.getCurrentAttr().buffer != 65535L) {
            buffer.append("BUFFER=" + this.getCurrentAttr().buffer + " ");
         }

         // Both consistency options appear only when true.
         if (this.getCurrentAttr().consistent) {
            if (this.getCurrentAttr().consistent) {
               buffer.append("CONSISTENT=y ");
            } else {
               buffer.append("CONSISTENT=n ");
            }
         }

         if (this.getCurrentAttr().objectConsistent) {
            if (this.getCurrentAttr().objectConsistent) {
               buffer.append("OBJECT_CONSISTENT=y ");
            } else {
               buffer.append("OBJECT_CONSISTENT=n ");
            }
         }

         // Flashback options are written only when non-empty.
         if (!this.getCurrentAttr().fbScn.equals("")) {
            buffer.append("FLASHBACK_SCN=" + this.getCurrentAttr().fbScn + " ");
         }

         if (!this.getCurrentAttr().fbTime.equals("")) {
            buffer.append("FLASHBACK_TIME=" + this.getCurrentAttr().fbTime + " ");
         }

         // COMPRESS appears only as COMPRESS=n, when compression is off.
         if (!this.getCurrentAttr().compress) {
            if (this.getCurrentAttr().compress) {
               buffer.append("COMPRESS=y ");
            } else {
               buffer.append("COMPRESS=n ");
            }
         }

         // INCTYPE is written only after setIncrementalType has recorded its key, in lower case.
         if (this._parameterList.containsKey("EXP_INCTYPE")) {
            String inctype = this.getCurrentAttr().inctype;
            if (inctype.equalsIgnoreCase("COMPLETE")) {
               buffer.append("INCTYPE=complete ");
            } else if (inctype.equalsIgnoreCase("CUMULATIVE")) {
               buffer.append("INCTYPE=cumulative ");
            } else if (inctype.equalsIgnoreCase("INCREMENTAL")) {
               buffer.append("INCTYPE=incremental ");
            } else if (inctype.equalsIgnoreCase("NONE")) {
               buffer.append("INCTYPE=none ");
            }
         }

         // RECORD is written, as y or n, only after setRecord has been called.
         if (this._parameterList.containsKey("EXP_RECORD")) {
            if (this.getCurrentAttr().record) {
               buffer.append("RECORD=y ");
            } else {
               buffer.append("RECORD=n ");
            }
         }

         // QUERY needs 8.1.5 or later and direct off, and its text is wrapped in single quotes.
         if (this._815orHigher && this.getCurrentAttr().query != null && !this.getCurrentAttr().query.equals("") && !this.getCurrentAttr().direct) {
            buffer.append("QUERY='" + this.getCurrentAttr().query + "' ");
         }

         if (this._parameterList.containsKey("EXP_PARFILE") && this.getCurrentAttr().parfile != null && !this.getCurrentAttr().parfile.equals("")) {
            if (this._80orHigher && this.getCurrentAttr().parfile.indexOf(" ") != -1) {
               buffer.append("PARFILE='" + this.getCurrentAttr().parfile + "' ");
            } else {
               buffer.append("PARFILE=" + this.getCurrentAttr().parfile + " ");
            }
         }

         if (this._parameterList.containsKey("EXP_USERID") && this.getCurrentAttr().userid != null && !this.getCurrentAttr().userid.equals("")) {
            buffer.append("USERID=" + this.getCurrentAttr().userid + " ");
         }

         if (this.getCurrentAttr().other != null && !this.getCurrentAttr().other.equals("")) {
            buffer.append(this.getCurrentAttr().other);
         }

         // The summary reads parameterCmdFile, so it must be stored before generateSummary runs.
         this.getCurrentAttr().parameterCmdFile = buffer.toString();
         String[] data = new String[1];
         data[0] = buffer.toString();
         this.setInputFileData(data);
         this.generateSummary();
      } else {
         String message = m_msgBundle.getMessage("2057", false);
         throw new VboValidateException(0, message, new String[0]);
      }
   }

   public String getParameterCmdFile() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this.getCurrentAttr().parameterCmdFile;
   }

   /**
    * Rebuilds the localized summary: files and size, export type and objects, non-default options,
    * job details, targets, and the parameter list one item per line. With no export file it
    * returns early and keeps any earlier summary.
    */
   public void generateSummary() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      String file = this.getCurrentAttr().file;
      if (file == null || file.equals("")) {
         return;
      } else {
         this._summary = new StringBuffer();
         this._summary.append(m_msgBundle.getMessage("3000", false) + "\n");
         this._summary.append("\t" + m_msgBundle.getMessage("3250", false) + "\t\t" + this.getCurrentAttr().file + "\n");
         // This split also breaks on spaces, so a single name containing a space counts as several
         // files and the file size line is shown whenever a size is set.
         StringTokenizer tokenizer = new StringTokenizer(file, "(,) ");
         int countTokens = tokenizer.countTokens();
         if (countTokens <= 1) {
            String token = tokenizer.nextToken();
            if ((token.indexOf("%s") != -1 || token.indexOf("%S") != -1) && this._815orHigher && this.getCurrentAttr().filesize != null && !this.getCurrentAttr().filesize.equals("")) {
               this._summary.append("\t" + m_msgBundle.getMessage("3251", false) + "\t" + this.getCurrentAttr().filesize + " " + m_msgBundle.getMessage("3021", false) + "\n");
            }
         } else if (this.getCurrentAttr().filesize != null && !this.getCurrentAttr().filesize.equals("")) {
            this._summary.append("\t" + m_msgBundle.getMessage("3251", false) + "\t" + this.getCurrentAttr().filesize + " " + m_msgBundle.getMessage("3021", false) + "\n");
         }

         // The type line is added only when EXP_TYPE is set; TEMPLATE adds the label with no value
         // after it.
         String exportType = (String)this._parameterList.get("EXP_TYPE");
         if (exportType != null && exportType != "") {
            this._summary.append("\t" + m_msgBundle.getMessage("3252", false) + "\t\t");
            if (exportType.equalsIgnoreCase("TABLE")) {
               this._summary.append(m_msgBundle.getMessage("3255", false) + "\n");
               if (this.getCurrentAttr().tables != null && !this.getCurrentAttr().tables.equals("")) {
                  String tables = this.getCurrentAttr().tables.replace('\n', ' ');
                  this._summary.append("\t" + m_msgBundle.getMessage("3256", false) + "\t\t" + tables + "\n");
               }
            } else if (exportType.equalsIgnoreCase("USER")) {
               this._summary.append(m_msgBundle.getMessage("3254", false) + "\n");
               if (this.getCurrentAttr().owner != null && !this.getCurrentAttr().owner.equals("")) {
                  this._summary.append("\t" + m_msgBundle.getMessage("3256", false) + "\t\t" + this.getCurrentAttr().owner + "\n");
               }
            } else if (exportType.equalsIgnoreCase("DATABASE")) {
               this._summary.append(m_msgBundle.getMessage("3253", false) + "\n");
            }
         }

         this._summary.append("\t" + m_msgBundle.getMessage("3001", false) + "\t");
         // Included object kinds are comma-joined in a fixed order; when none is selected, message
         // 3016 is shown instead.
         String objects = "";
         if (this.getCurrentAttr().grants) {
            objects = objects + m_msgBundle.getMessage("3003", false);
         }

         if (this.getCurrentAttr().indexes) {
            if (!objects.equals("")) {
               objects = objects + ", ";
            }

            objects = objects + m_msgBundle.getMessage("3004", false);
         }

         if (this.getCurrentAttr().rows) {
            if (!objects.equals("")) {
               objects = objects + ", ";
            }

            objects = objects + m_msgBundle.getMessage("3005", false);
         }

         if (this.getCurrentAttr().constraints) {
            if (!objects.equals("")) {
               objects = objects + ", ";
            }

            objects = objects + m_msgBundle.getMessage("3006", false);
         }

         if (objects.equals("")) {
            objects = m_msgBundle.getMessage("3016", false);
         }

         this._summary.append(objects + "\n");
         this._summary.append("\n" + m_msgBundle.getMessage("3002", false) + "\n");
         // As in the parameter text, only a non-ESTIMATE statistics setting gets a line.
         String statistics = this.getCurrentAttr().statistics;
         if (!statistics.equalsIgnoreCase("ESTIMATE")) {
            this._summary.append("\t" + m_msgBundle.getMessage("3257", false) + " \t");
            if (statistics.equalsIgnoreCase("ESTIMATE")) {
               this._summary.append(m_msgBundle.getMessage("3258", false) + "\n");
            } else if (statistics.equalsIgnoreCase("COMPUTE")) {
               this._summary.append(m_msgBundle.getMessage("3259", false) + "\n");
            } else if (statistics.equalsIgnoreCase("NONE")) {
               this._summary.append(m_msgBundle.getMessage("3016", false) + "\n");
            }
         }

         if (this.getCurrentAttr().direct) {
            this._summary.append("\t" + m_msgBundle.getMessage("3260", false) + " \t\t\t");
            if (this.getCurrentAttr().direct) {
               this._summary.append(m_msgBundle.getMessage("3014", false) + "\n");
            } else {
               this._summary.append(m_msgBundle.getMessage("3015", false) + "\n");
            }
         }

         // The log line follows the same key-and-value rule as the LOG parameter.
         if (this._parameterList.containsKey("EXP_LOGFILE") && this.getCurrentAttr().log != null && !this.getCurrentAttr().log.equals("")) {
            this._summary.append("\t" + m_msgBundle.getMessage("3261", false) + " \t\t\t" + this.getCurrentAttr().log + "\n");
         }

         // Record length and buffer lines use the same "positive and not 65535" rule as the
         // parameter text.
         if (this.getCurrentAttr().recordLength > 0L && this.getCurrentAttr().recordLength != 65535L && this.getCurrentAttr().recordLength > 0L) {
            this._summary.append("\t" + m_msgBundle.getMessage("3022", false) + " \t" + this.getCurrentAttr().recordLength + " " + m_msgBundle.getMessage("3021", false) + "\n");
         }

         if (this.getCurrentAttr().buffer > 0L && this.getCurrentAttr().buffer != 65535L && this.getCurrentAttr().buffer > 0L) {
            this._summary.append("\t" + m_msgBundle.getMessage("3023", false) + " \t\t" + this.getCurrentAttr().buffer + " " + m_msgBundle.getMessage("3021", false) + "\n");
         }

         if (this.getCurrentAttr().consistent) {
            if (this.getCurrentAttr().consistent) {
               this._summary.append("\t" + m_msgBundle.getMessage("3262", false) + " " + m_msgBundle.getMessage("3014", false) + "\n");
            } else {
               this._summary.append("\t" + m_msgBundle.getMessage("3262", false) + " " + m_msgBundle.getMessage("3015", false) + "\n");
            }
         }

         if (this.getCurrentAttr().objectConsistent) {
            if (this.getCurrentAttr().objectConsistent) {
               this._summary.append("\t" + m_msgBundle.getMessage("3526", false) + " " + m_msgBundle.getMessage("3014", false) + "\n");
            } else {
               this._summary.append("\t" + m_msgBundle.getMessage("3526", false) + " " + m_msgBundle.getMessage("3015", false) + "\n");
            }
         }

         // Compression is listed only when it is off.
         if (!this.getCurrentAttr().compress) {
            if (this.getCurrentAttr().compress) {
               this._summary.append("\t" + m_msgBundle.getMessage("3263", false) + " " + m_msgBundle.getMessage("3014", false) + "\n");
            } else {
               this._summary.append("\t" + m_msgBundle.getMessage("3263", false) + " " + m_msgBundle.getMessage("3015", false) + "\n");
            }
         }

         if (this._parameterList.containsKey("EXP_INCTYPE")) {
            String inctype = this.getCurrentAttr().inctype;
            if (inctype.equalsIgnoreCase("COMPLETE")) {
               this._summary.append("\t" + m_msgBundle.getMessage("3024", false) + " \t" + m_msgBundle.getMessage("3264", false) + "\n");
            } else if (inctype.equalsIgnoreCase("CUMULATIVE")) {
               this._summary.append("\t" + m_msgBundle.getMessage("3024", false) + " \t" + m_msgBundle.getMessage("3265", false) + "\n");
            } else if (inctype.equalsIgnoreCase("INCREMENTAL")) {
               this._summary.append("\t" + m_msgBundle.getMessage("3024", false) + " \t" + m_msgBundle.getMessage("3266", false) + "\n");
            } else if (inctype.equalsIgnoreCase("NONE")) {
               this._summary.append("\t" + m_msgBundle.getMessage("3024", false) + " \t" + m_msgBundle.getMessage("3016", false) + "\n");
            }
         }

         if (this._parameterList.containsKey("EXP_RECORD")) {
            if (this.getCurrentAttr().record) {
               this._summary.append("\t" + m_msgBundle.getMessage("3277", false) + " \t" + m_msgBundle.getMessage("3014", false) + "\n");
            } else {
               this._summary.append("\t" + m_msgBundle.getMessage("3277", false) + " \t" + m_msgBundle.getMessage("3015", false) + "\n");
            }
         }

         // Unlike the parameter text, the query line also needs the EXP_QUERY key but does not
         // check the version.
         if (this._parameterList.containsKey("EXP_QUERY") && this.getCurrentAttr().query != null && !this.getCurrentAttr().query.equals("") && !this.getCurrentAttr().direct) {
            this._summary.append("\t" + m_msgBundle.getMessage("3278", false) + " " + this.getCurrentAttr().query + "\n");
         }

         this._summary.append("\n" + m_msgBundle.getMessage("3008", false) + "\n");
         this._summary.append("\t" + m_msgBundle.getMessage("3009", false) + " \t\t" + this.getJobName() + "\n");
         this._summary.append("\t" + m_msgBundle.getMessage("3010", false) + " \t" + this.getJobDescription() + "\n");
         // Commit modes 0, 1 and 2 map to messages 3018, 3019 and 3020; any other value adds no
         // line.
         int commitMode = this.getCommitMode();
         if (commitMode == 0) {
            this._summary.append("\t" + m_msgBundle.getMessage("3011", false) + " \t\t" + m_msgBundle.getMessage("3018", false) + "\n");
         } else if (commitMode == 1) {
            this._summary.append("\t" + m_msgBundle.getMessage("3011", false) + " \t\t" + m_msgBundle.getMessage("3019", false) + "\n");
         } else if (commitMode == 2) {
            this._summary.append("\t" + m_msgBundle.getMessage("3011", false) + " \t\t" + m_msgBundle.getMessage("3020", false) + "\n");
         }

         this._summary.append("\n" + m_msgBundle.getMessage("3012", false) + "\n");
         // Targets are joined with ", " on one indented line.
         String[] targets = this.getTargets();
         String targetList = "";

         for(int i = 0; i < targets.length; ++i) {
            if (i > 0) {
               targetList = targetList + ", ";
            }

            targetList = targetList + targets[i];
         }

         this._summary.append("\t" + targetList + "\n");
         this._summary.append("\n" + m_msgBundle.getMessage("3013", false) + "\n");
         // Each parameter in the command text is followed by one space, so turning spaces into
         // newlines puts one parameter per line. A space inside a quoted value also splits that
         // value. The user id is listed without its password.
         String parameters = maskUserIdPassword(this.getCurrentAttr().parameterCmdFile, this.getCurrentAttr().userid).replace(' ', '\n');
         // Trace: "FILE=a LOG=b " becomes "FILE=a\nLOG=b\n" with newlines at 6 and 12. Tabs go in
         // at 7 and then at 14 (12 plus the one tab already inserted), and the result is
         // "\tFILE=a\n\tLOG=b\n\t".
         int position = 0;
         int inserted = 0;
         StringBuffer indented = new StringBuffer(parameters);

         // indent every parameter line with a tab, shifting by the tabs already inserted
         do {
            // The search stops when no newline remains; a newline at index 0 also stops it.
            if ((position = parameters.indexOf('\n', position)) <= 0) {
               this._summary.append("\t" + indented.toString());
               break;
            }

            ++inserted;
            indented.insert(position + inserted, '\t');
            ++position;
         } while(true);

      }
   }

   /**
    * Valid only after generateSummary or generateParameterCmdFile has built a summary.
    */
   public String getSummary() throws VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
      return this._summary.toString();
   }

   /**
    * Reads the current system change number through the session, using the first cell of the
    * result; any failure is printed and "1" is returned.
    */
   public String getCurrentScn() {
      String scn = "1";

      try {
         scn = this.getSession().executeQuery("select dbms_flashback.get_system_change_number() from dual")[0][0];
      } catch (Exception e) {
         e.printStackTrace();
      }

      return scn;
   }

   /**
    * Returns the directory of the first file in a comma list, including its separator, or "" when
    * there is none. Example: "/a/b.dmp,/c/d.dmp" gives "/a/".
    */
   private String getFilePath(String file) {
      String filePath = "";
      String path = file;
      if (path != null && !path.equals("")) {
         int commaIndex = path.indexOf(",");
         if (commaIndex != -1) {
            path = path.substring(0, commaIndex);
         }

         int lastIndex = path.lastIndexOf("\\");
         if (lastIndex == -1) {
            lastIndex = path.lastIndexOf("/");
         }

         if (lastIndex != -1) {
            filePath = path.substring(0, lastIndex + 1);
         }
      }

      return filePath;
   }

   /**
    * Records no differences; the method returns without touching the collection.
    */
   protected void internalCompare(VboAttributesObject object, VboAttributesObject object1, VbzuDiffCollection collection) {
      if (object != null && object1 != null) {
         return;
      }
   }

   /**
    * The base class decides; its result is returned unchanged.
    */
   public boolean applyDiff(VbzuDiffEntry entry) throws VboDiffNotAppliedException, VboInsufficientInitException {
      if (super.applyDiff(entry)) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Checks initialization only; no SQL is issued for this object.
    */
   protected void doSQL(short type) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
      this.checkInit(VbonExport.GENERAL_INIT);
   }

   private void _debug(String message) {
      VxxtTRACE.out(message);
   }

   /**
    * Wraps a value in double quotes and puts a backslash before each backslash, $, [, ] and double
    * quote, so Tcl substitutes nothing inside it. Example: a$b[1] becomes "a\$b\[1\]".
    */
   private String quoteTcl(String value) {
      StringBuffer out = new StringBuffer(value.length() + 2);
      out.append('"');

      for(int i = 0; i < value.length(); ++i) {
         char c = value.charAt(i);
         if (c == '\\' || c == '$' || c == '[' || c == ']' || c == '"') {
            out.append('\\');
         }

         out.append(c);
      }

      out.append('"');
      return out.toString();
   }
}
