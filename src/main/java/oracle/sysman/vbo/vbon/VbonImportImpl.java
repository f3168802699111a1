/*
 * Builds a database import job. Setters record options on a current attributes object, and many of
 * them also mark the option as explicitly set in a hashtable. Three generators then turn that
 * state into an import parameter string, a Tcl job script and a readable summary. init runs after
 * the inherited initCreating: it reads the session user and version, sets version flags that
 * choose the command syntax, and queries privilege and a default directory. Most accessors first
 * require GENERAL_INIT, which initFromDataSource sets through initGeneral.
 * generateParameterCmdFile ends by calling generateSummary, which lists the parameter string it
 * stored, so the summary is only complete after that call.
 */
package oracle.sysman.vbo.vbon;

import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;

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
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Job object for one import run. Its state is split in two: option values live in the attributes
 * objects, and _parameterList records which options a caller set explicitly. The generators check
 * that table before emitting several parameters, so setting an attribute without its table entry
 * can leave it out of the command.
 */
public class VbonImportImpl extends VboDBJobObjectImpl
	implements VbonImportOperations
{
	/**
	 * Shared by every instance and loaded by the first constructor, using that instance's locale.
	 * Later instances reuse it whatever their own locale is.
	 */
	private static MessageBundle m_msgBundle;
	
	/**
	 * Keys into _parameterList. Having a key present means its setter ran, and the generators use
	 * that to decide whether to emit the matching parameter. IMPORT_FILE and FILE hold the same
	 * string, so they address one entry.
	 */
	private static final String IMPORT_TYPE = "IMP_TYPE";
	private static final String IMPORT_FILE = "IMP_FILE";
	private static final String IMPORT_LOGFILE = "IMP_LOGFILE";
	
	/**
	 * Keys under which setters record explicit values in _parameterList. Only some setters record
	 * a key; the rest just change the attribute.
	 */
	private static final String ANALYZE = "IMP_ANALYZE";
	private static final String BUFFER = "IMP_BUFFER";
	private static final String COMMIT = "IMP_COMMIT";
	private static final String CONSTRAINTS = "IMP_CONSTRAINTS";
	private static final String DESTROY = "IMP_DESTROY";
	private static final String FILE = "IMP_FILE";
	private static final String FILESIZE = "IMP_FILESIZE";
	private static final String FROMUSER = "IMP_FROMUSER";
	private static final String FULL = "IMP_FULL";
	private static final String GRANTS = "IMP_GRANTS";
	private static final String IGNORE = "IMP_IGNORE";
	private static final String INCTYPE = "IMP_INCTYPE";
	private static final String INDEXES = "IMP_INDEXES";
	private static final String INDEXFILE = "IMP_INDEXFILE";
	private static final String LOG = "IMP_LOG";
	private static final String PARFILE = "IMP_PARFILE";
	private static final String RECALSTATISTICS = "IMP_RECALCULATE_STATISTICS";
	private static final String RECORDLENGTH = "IMP_RECORDLENGTH";
	private static final String ROWS = "IMP_ROWS";
	private static final String SKIP_UNUSABLE_INDEXES = "IMP_SKIP_UNUSABLE_INDEXES";
	private static final String TABLES = "IMP_TABLES";
	private static final String TOID_NOVALIDATE = "IMP_TOID_NOVALIDATE";
	private static final String TOUSER = "IMP_TOUSER";
	private static final String USERID = "IMP_USERID";
	
	/* Default values for import parameters */
	final static boolean	defaultAnalyze = true;
	/**
	 * 1024 * 64 - 1 = 65535. generateParameterCmdFile and generateSummary leave BUFFER out when
	 * the value equals this, so this value means the import utility's own default applies.
	 */
	final static long	defaultBuffer = 1024 * 64 - 1;	// 64K total - 1 Byte
	final static boolean	defaultCommit = false;
	final static boolean	defaultDestroy = false;
	final static boolean	defaultIgnore = false;
	final static String		defaultIndexFile = "";	
	/**
	 * Bare file name. init and setImportFile put a directory prefix in front of it.
	 */
	final static String		defaultLog = "IMPORT.LOG";	
	final static boolean	defaultRecalStatistics = false;
	/**
	 * Same 65535 sentinel as defaultBuffer: a record length equal to it is neither written to the
	 * parameter string nor shown in the summary.
	 */
	final static long		defaultRecordLength = 1024 * 64 - 1;	
	final static boolean	defaultSikpUnusableIndexes = false;
	final static String		defaultToid = "";	
	final static boolean	defaultStreamsConfiguration = false;
	final static boolean	defaultStreamsInstantiation = false;

	/**
	 * Supplies the SQL texts by name; this class asks it for "GetImportPrivilege" and
	 * "DatafileList".
	 */
	private VbonImportSQLList _sqlList;
	/**
	 * The base class reaches these through getOriginal and getCurrent. Every option getter and
	 * setter works on _current.
	 */
	private VbonImportAttributes _original;
	private VbonImportAttributes _current;
	
	/**
	 * _parameterList maps keys to explicitly set values. _parameterListOriginal is a snapshot
	 * taken by saveSelectiveState and stays null until then.
	 */
	private Hashtable _parameterList;
	private Hashtable _parameterListOriginal;
	/**
	 * Only read back by getIsAdvancedMode. Setting it false through setAdvancedMode also reverts
	 * state.
	 */
	private boolean _advancedMode = true;
	/**
	 * Nested version flags set in init. Whenever a higher one is true, the lower ones are too, and
	 * later code relies on that.
	 */
	private boolean _813orHigher = false;
	private boolean _805orHigher = false;
	private boolean _80orHigher = false;
	/**
	 * Turns true for good once setLogFile is called. From then on setImportFile stops moving the
	 * log next to the dump file.
	 */
	private boolean _logModified = false;
	/**
	 * A directory prefix that ends with its separator, or "" when none could be derived. It is
	 * prepended to the default dump and log names.
	 */
	private String _defaultFilePath = "";
	/**
	 * Rebuilt from scratch on each generateSummary call.
	 */
	private String _summary = "";	// import summary info
	
	
/**
 * Only builds empty containers. Session-dependent values are filled in later by init, which the
 * initCreating overloads call.
 */
public VbonImportImpl()
{
	if (m_msgBundle == null)
	     m_msgBundle = MessageBundle.getMessageBundle("Vbon", getLocale());
	
	_sqlList = new VbonImportSQLList();
	_original = new VbonImportAttributes();
	_current  = new VbonImportAttributes();
	_parameterList = new Hashtable();
	// A null snapshot means setAdvancedMode(false) reverts the attributes but leaves
	// _parameterList as it is.
	_parameterListOriginal = null;
}

/**
 * The flag is ignored; this behaves exactly like the no-argument constructor.
 */
public VbonImportImpl(boolean flag)
{
	this();
}

public VboObject getTieObject()
{
	// Wraps this implementation in a tie object. getImplObject below unwraps it again.
	return new _tie_VbonImport(this);
}

protected VboObjectImpl getImplObject(VboObject to_delegate)
{
	// Expects the delegate to be a _tie_VbonImport. Any other VboObject fails the cast with
	// ClassCastException.
	return (VboObjectImpl) (((_tie_VbonImport) to_delegate)._delegate());
}

public void initCreating(Locale locale, VdbAutoCommitSession session)
	throws VboInitFailureException
{
	// The base initialisation has to come first, because init uses getSession and runs SQL on it.
	super.initCreating(locale, session);  
	init();	
}

public void initCreating(Locale locale, 
	VboObject azzde_object, 
	VdbAutoCommitSession session)
	throws VboInitFailureException
{
	// Same order as the other overload: base setup with the session first, then init.
	super.initCreating(locale, azzde_object, session);
	init();			
}

/**
 * Fills the current attributes with defaults that depend on the session. Every failure is logged
 * and swallowed, so the object can end up partly initialised, holding whatever fields were set
 * before the exception.
 */
protected void init()
{		
	try
	{
		// Returns without doing anything when no current attributes exist, so none of the defaults
		// below are set.
		if (getCurrentAttr() == null)
			return;
				
		// The upper-cased login name becomes the default for both userName and toUser.
		String userName = getSession().getUsername().toUpperCase();
		String version = getSession().getDatabaseProductVersion();
		
		// Each non-negative comparison sets a flag. For example, if the comparison with "8.1.3" is
		// negative but the one with "8.0.5" is not, then _805orHigher and _80orHigher are true and
		// _813orHigher is false.
		if (compareDBVersionTo("8.1.3") >= 0)
		{
			_813orHigher = true;
			_805orHigher = true;
			_80orHigher = true;
		}
		else
		{
			_813orHigher = false;
			
			if (compareDBVersionTo("8.0.5") >= 0)
			{
				_805orHigher = true;
				_80orHigher = true;
			}
			else
			{
				_805orHigher = false;
				
				if (compareDBVersionTo("8.0") >= 0)
				{
					_80orHigher = true;
				}
				else
					_80orHigher = false;
			}
		}
		
		// Must run before isPrivilegedUser below, because it stores the privilegedUser value that
		// call reads back.
		initUserPrivilege();
		
		// isPrivilegedUser calls checkInit(GENERAL_INIT). If that throws, the catch below ends init
		// before file and log are set.
		if (isPrivilegedUser())
			initDefaultFilePath();
		
		getCurrentAttr().userName = userName;
		getCurrentAttr().toUser = userName;
		getCurrentAttr().version = version;
		getCurrentAttr().v813orHigher = _813orHigher;
		// With no derived prefix the dump file is just "EXPDAT.DMP", and the log is "IMPORT.LOG"
		// in the same way.
		getCurrentAttr().file = _defaultFilePath + "EXPDAT.DMP";
		getCurrentAttr().log = _defaultFilePath +  defaultLog;
		
		// Recording the log key here makes the log count as explicitly set from the start.
		// generateParameterCmdFile then emits LOG=..., and generateTCLScript takes its custom-log
		// branch unless the log is emptied later.
		_parameterList.put(IMPORT_LOGFILE, 
			_defaultFilePath +  defaultLog);
	} 
	catch (VdbLostConnectionException ex)
	{
		// A lost connection skips the remaining defaults; the error is only traced.
		VxxtTRACE.out(ex.getMessage());
		ex.printStackTrace();
	}
	catch (VdbSQLException ex)
	{
		VxxtTRACE.out("Exception: VbonImportImpl: " + ex.getMessage());
		ex.printStackTrace();
	}
	catch (VboInsufficientInitException ex)
	{
		// Reached when isPrivilegedUser finds GENERAL_INIT not yet set.
		VxxtTRACE.out("Exception: VbonImportImpl: " + ex.getMessage());
		ex.printStackTrace();
	}	
}

/**
 * The user counts as privileged when the "GetImportPrivilege" query returns at least one row. A
 * null result set, no rows or any SQL error all leave the flag false.
 */
private void initUserPrivilege()
{
	boolean isPrivilegedUser = false;
	VdbStatement stmt = null;
	
	try {
		stmt = createStatement(_sqlList.getSQLItem("GetImportPrivilege"));
		VdbResultSet rs = executeQuery(stmt);
		
		// Only the existence of a first row matters; its columns are never read.
		if(rs != null && rs.next())
			isPrivilegedUser = true;
		
	}
	catch (VdbLostConnectionException vlce)
	{
		VxxtTRACE.out("Exception from VbonImport during " +
				"getting acess privilege in IsPrivilegedUser()." 
				+ vlce.reason);		
		vlce.printStackTrace();
	}
	catch (VdbSQLException vse)
	{
		VxxtTRACE.out("Exception from VbonImport during " +
				"getting getting acess privilege in IsPrivilegedUser()." 
				+ vse.reason);
		vse.printStackTrace();
	}
	finally
	{
		// Runs on success and on failure alike. An error while closing is traced and does not
		// replace the result.
		if (stmt != null)
		{
			try
			{
				stmt.close();
			}
			catch (Exception ex)
			{
				VxxtTRACE.out("Exception from VbonImport closing statement. " + ex.getMessage());
			}
		}
	}

	// Stored even after a query failure, so the attribute always ends up with a definite true or
	// false when current attributes exist.
	if (getCurrentAttr() != null)		
		getCurrentAttr().privilegedUser = isPrivilegedUser;
}

/**
 * Takes the first column of the first "DatafileList" row as a file path and keeps its directory
 * part, separator included. If the query fails, _defaultFilePath keeps its previous value.
 */
private void initDefaultFilePath()
{
	VdbStatement stmt = null;
	try
	{
		stmt = createStatement(_sqlList.getSQLItem("DatafileList"));
		VdbResultSet rs = executeQuery(stmt);
		String temp = "";
		
		if (rs != null && rs.next())
		{
			temp = rs.getString(1);
			
			if (temp != null && !temp.equals(""))
			{
				// The backslash is searched first, so a path holding both separators is cut at its
				// last backslash. For example, "C:\data\sys01.dbf" becomes "C:\data\".
				int index = temp.lastIndexOf("\\");
				if (index == -1)
					index = temp.lastIndexOf("/");
	
				// A path with no separator at all gives "". The default file names then carry no
				// directory.
				if (index != -1)
				{
					temp = temp.substring(0, index + 1);
				}
				else
					temp = "";
			}
		}
		
		// Also reached when no row, a null value or an empty value comes back. All three leave
		// temp as "".
		_defaultFilePath = temp;
	}
	catch (VdbLostConnectionException vlce)
	{
		VxxtTRACE.out("Exception from VbonImport initDefaultFilePath()." 
				+ vlce.reason);		
		vlce.printStackTrace();
	}
	catch (VdbSQLException vse)
	{
		VxxtTRACE.out("Exception from VbonImport initDefaultFilePath()." 
				+ vse.reason);
		vse.printStackTrace();
	}
	finally
	{
		if (stmt != null)
		{
			try
			{
				stmt.close();
			}
			catch (Exception ex)
			{
				VxxtTRACE.out("Exception from VbonImport closing statement. " + ex.getMessage());
			}
		}
	}
}

protected void initFromDataSource(int flags)
	throws VboInitFailureException
{	
	// Only the GENERAL_INIT bit is handled. Nothing is loaded here; initGeneral just marks that
	// level as initialised.
	if ((flags & VbonImport.GENERAL_INIT) > 0)
		initGeneral();
}



protected final void initGeneral()
{
		// Marks the level that checkInit(GENERAL_INIT) tests in nearly every accessor.
		setInit(VbonImport.GENERAL_INIT);
}

/**
 * Performs no checks. Option values are checked in setImportType, setIncrementalType and the
 * generators instead.
 */
protected void validate() throws VboValidateException {
}

public void removeFromDataSource() throws VboDataSourceUpdateException 
{
		// Removal is not supported: this call always throws a VboDataSourceUpdateException.
		throw new VboDataSourceUpdateException(0,"test",new String[0]);
}

/**
 * Gets the "current" attributes object, which contains 
 * the current data in this control object.  This should
 * be overridden with a type-safe method that returns
 * the specific attributes object for this control object.
 * Example:
 *     protected XXAttributes getCurrentAttr()
 *     {
 *        return (XXAttributes) getCurrent();
 *     }
 */
protected VboAttributesObject getCurrent()
{
	return _current;
}

/**
 * Gets the "original" attributes object, which contains 
 * the original data in this control object.  This should
 * be overridden with a type-safe method that returns
 * the specific attributes object for this control object.
 * Example:
 *     protected XXAttributes getOriginalAttr()
 *     {
 *        return (XXAttributes) getOriginal();
 *     }
 */
protected VboAttributesObject getOriginal()
{
	return _original;
}

private VbonImportAttributes getCurrentAttr()
{
	// Type-safe view of getCurrent. setCurrent already casts on assignment, so a wrong attributes
	// type fails there with ClassCastException rather than here.
	return (VbonImportAttributes) getCurrent();
}

private VbonImportAttributes getOriginalAttr()
{
	return (VbonImportAttributes) getOriginal();
}

protected void setCurrent(VboAttributesObject vao)
{
	// The cast makes a non-VbonImportAttributes argument fail right away with ClassCastException.
	_current = (VbonImportAttributes)vao;	
}

protected void setOriginal(VboAttributesObject vao)
{
	_original = (VbonImportAttributes)vao;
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
 * Takes the base snapshot first and then copies the parameter table. setAdvancedMode(false) later
 * returns to both points together.
 */
public void saveSelectiveState(int i)
{
	super.saveSelectiveState(i);
	saveState();
	
	if (_parameterList != null)
	{
		// Hashtable.clone is shallow: keys and values are shared, but later put calls on
		// _parameterList do not change the snapshot.
		_parameterListOriginal = (Hashtable) _parameterList.clone();
	}
}

protected String getJobType()
{
    // The job type text comes from the message bundle, so it follows the bundle's locale.
    return m_msgBundle.getMessage("3522",false);
}

public boolean isModified()
{
	// Always reports true, whatever has changed.
	return true;
}

public void updateDataSource(boolean fDeferred)
   throws VboValidateException,
	      VboDataSourceUpdateException,
	      VboInsufficientInitException
{
	// Delegates entirely to the base class. No import-specific checks run before the update.
	super.updateDataSource(fDeferred);
}

/**
 * Changes only the attribute and records no table key. generateParameterCmdFile emits ANALYZE only
 * when this is false.
 */
public void setAnalyze(boolean value) throws VboInsufficientInitException{
	checkInit(VbonImport.GENERAL_INIT);
    
	getCurrentAttr().analyze = value;	
}

public boolean getIsAnalyze() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().analyze;
}

/**
 * Takes any value. The generators drop values that are not positive, and the 65535 default.
 */
public void setBufferSize(long value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
         
	getCurrentAttr().buffer = value;
}

public long getBufferSize() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().buffer;
}

/**
 * Not recorded in _parameterList. COMMIT=y is emitted whenever this is true.
 */
public void setCommit(boolean value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
         
	getCurrentAttr().commit = value;
}

public boolean getIsCommit() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().commit;
}

/**
 * The table key is recorded, but generateParameterCmdFile decides on CONSTRAINTS from the
 * attribute and _813orHigher alone.
 */
public void setConstraints(boolean value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
         
	getCurrentAttr().constraints = value;
	_parameterList.put(CONSTRAINTS, new Boolean(value));
}

public boolean getIsConstraints() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().constraints;
}

/**
 * Attribute only. DESTROY=y appears in the parameters only when this is true.
 */
public void setDestroy(boolean value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
         
	getCurrentAttr().destroy = value;
}

public boolean getIsDestroy() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().destroy;
}
 
/**
 * Besides recording the file, this keeps a default log next to the first dump file until
 * setLogFile has been called.
 */
public void setImportFile(String file) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	getCurrentAttr().file = file;	
	_parameterList.put(IMPORT_FILE, file);
	
	// The log attribute must not be null here, because equals is called on it. init sets it to a
	// non-null value.
	if (_logModified == false)
	{
		if (!getCurrentAttr().log.equals(""))
		{
			// For example, the file "/u01/exp/a.dmp,/u01/exp/b.dmp" gives the prefix "/u01/exp/",
			// so the log becomes "/u01/exp/IMPORT.LOG". The IMPORT_LOGFILE table entry is not
			// changed, but the generators read the attribute.
			String filePath = getFilePath(getCurrentAttr().file);
			getCurrentAttr().log = filePath +  defaultLog;
		}
	}
}

public String getImportFile() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	return getCurrentAttr().file;
}

/**
 * The table key together with a positive size makes generateParameterCmdFile emit FILESIZE. A size
 * of zero or less is never emitted.
 */
public void setImportFileSize(long file) throws VboInsufficientInitException 
{
	checkInit(VbonImport.GENERAL_INIT);
	
	getCurrentAttr().fileSize = file;
	_parameterList.put(FILESIZE, new Long(file));
}

public long getImportFileSize() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().fileSize;
}

/**
 * Emitted as FROMUSER only for TABLE or USER import types, and only when not empty.
 */
public void setFromUser(String user) throws VboInsufficientInitException
{
	checkInit(VbonImport.GENERAL_INIT);
         
	getCurrentAttr().fromUser = user;
	_parameterList.put(FROMUSER, user);
}

public String getFromUser() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().fromUser;
}

/**
 * The IMPORT_TYPE table entry becomes "FULL" even when value is false. The importType attribute,
 * which the generators read, is left unchanged.
 */
public void setFullImport(boolean value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
    
	getCurrentAttr().full = value;	
	_parameterList.put(FULL, new Boolean(value));
	_parameterList.put(IMPORT_TYPE, "FULL");
}

public boolean getIsFullImport() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().full;
}

/**
 * GRANTS is always emitted, as y or n. The table key does not affect that.
 */
public void setGrants(boolean value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
    
	getCurrentAttr().grants = value;	
	_parameterList.put(GRANTS, new Boolean(value));
}

public boolean getIsGrants() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().grants;
}

/**
 * Attribute only. IGNORE=y is emitted just when true.
 */
public void setIgnore(boolean value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
    
	getCurrentAttr().ignore = value;	
}

public boolean getIsIgnore() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().ignore;
}

/**
 * The type is checked before initialisation, so an invalid value throws VboValidateException even
 * on an uninitialised object, and a null type throws NullPointerException. The three accepted
 * words match case-insensitively and are stored as given.
 */
public void setIncrementalType(String type) 
	throws VboInsufficientInitException, VboValidateException 
{
	if (type.equalsIgnoreCase("SYSTEM") ||
		type.equalsIgnoreCase("RESTORE") ||
		type.equalsIgnoreCase("NONE"))
		;
	else
	{
		String key = "2103";
		String errorMsg = m_msgBundle.getMessage(key,false);
		
		throw new VboValidateException(0, errorMsg, new String[0]);
	}	
	
	// Reached only with a valid type. Storing the key makes generateParameterCmdFile translate the
	// type into INCTYPE.
	checkInit(VbonImport.GENERAL_INIT);
	
	getCurrentAttr().inctype = type;
	_parameterList.put(INCTYPE, type);
}

public String getIncrementalType() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().inctype;
}

/**
 * INDEXES is always emitted, as y or n.
 */
public void setIndexes(boolean value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
    
	getCurrentAttr().indexes = value;	
	_parameterList.put(INDEXES, new Boolean(value));
}

public boolean getIsIndexes() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().indexes;
}

/**
 * A non-empty value is emitted as INDEXFILE. On 8.0 or later it is quoted when it contains a
 * space.
 */
public void setIndexFile(String value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
         
	getCurrentAttr().indexFile = value;	
	_parameterList.put(INDEXFILE, value);
}

public String getIndexFile() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().indexFile;
}
     
/**
 * Recording a log also freezes it: _logModified stops setImportFile from replacing the value with
 * a derived one.
 */
public void setLogFile(String value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
         
	getCurrentAttr().log = value;	
	_parameterList.put(IMPORT_LOGFILE, value);
	
	_logModified = true;
}

public String getLogFile() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().log;
}

/**
 * Emitted as PARFILE only when the key is recorded and the value is not empty.
 */
public void setParameterFile(String value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
         
	getCurrentAttr().parfile = value;	
	_parameterList.put(PARFILE, value);
}

public String getParameterFile() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().parfile;
}

/**
 * Attribute only. RECALCULATE_STATISTICS=y is emitted just when true.
 */
public void setRecalulateStatistics(boolean value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
    
	getCurrentAttr().recalStatistics = value;	
}

public boolean getIsRecalulateStatistics() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().recalStatistics;
}
     
/**
 * For example, 32768 is emitted as RECORDLENGTH=32768, while 0 and 65535 are left out.
 */
public void setRecordLength(long value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
    
	getCurrentAttr().recordLength = value;	
}

public long getRecordLength() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().recordLength;
}

/**
 * ROWS is always emitted, as y or n.
 */
public void setRows(boolean value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
    
	getCurrentAttr().rows = value;	
	_parameterList.put(ROWS, new Boolean(value));
}

public boolean getIsRows() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().rows;
}

/**
 * Attribute only. SKIP_UNUSABLE_INDEXES=y is emitted just when true.
 */
public void setSkipUnusableIndexes(boolean value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
    
	getCurrentAttr().skipUnusableIndexes = value;	
}

public boolean getIsSkipUnusableIndexes() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().skipUnusableIndexes;
}

/**
 * The tables string is emitted verbatim after TABLES= for a TABLE import. The IMPORT_TYPE table
 * entry changes, but the importType attribute does not.
 */
public void setTables(String tables) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
         
	getCurrentAttr().tables = tables;	
	_parameterList.put(TABLES, tables);
	_parameterList.put(IMPORT_TYPE, "TABLE");
}

public String getTables() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().tables;
}

/**
 * Stored only. No generator here reads tableSelection.
 */
public void setTableSelection(String selection) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
         
	getCurrentAttr().tableSelection = selection;	
}

public String getTableSelection() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().tableSelection;
}

/**
 * Emitted in parentheses, and only while inctype is NONE.
 */
public void setTOIDNoValidate(String value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
         
	getCurrentAttr().toid = value;	
}

public String getTOIDNoValidate() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().toid;
}

/**
 * TOUSER is emitted only after this call records the key. The default toUser that init assigns
 * does not produce a TOUSER parameter on its own.
 */
public void setToUser(String value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
         
	getCurrentAttr().toUser = value;
	_parameterList.put(TOUSER, value);
}

public String getToUser() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().toUser;
}

/**
 * The user id goes into the parameter string unmasked. generateSummary masks it before listing.
 */
public void setUserID(String value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
         
	getCurrentAttr().userid = value;	
	_parameterList.put(USERID, value);
}

public String getUserID() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().userid;
}

public void setUserName(String value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
         
	getCurrentAttr().userName = value;	
}

public String getUserName() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().userName;
}

/**
 * Validation comes before the init check, as in setIncrementalType. DATABASE and FULL both lead to
 * FULL=y in the parameters.
 */
public void setImportType(String type) 
	throws VboInsufficientInitException, VboValidateException 
{
	if (type.equalsIgnoreCase("DATABASE") ||
		type.equalsIgnoreCase("USER") ||
		type.equalsIgnoreCase("TABLE") ||
		type.equalsIgnoreCase("FULL"))
		;
	else
	{
		String key = "2105";
		String errorMsg = m_msgBundle.getMessage(key,false);
		
		throw new VboValidateException(0, errorMsg, new String[0]);
	}	
	
	checkInit(VbonImport.GENERAL_INIT);
	
	getCurrentAttr().importType = type;
	// Both the attribute and the table are updated here. generateParameterCmdFile reads the
	// attribute.
	_parameterList.put(IMPORT_TYPE, type);
}

public String getImportType() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().importType;
}

/**
 * Returns the value that initUserPrivilege stored during init. It is false when that query failed.
 */
public boolean isPrivilegedUser() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().privilegedUser;
}

public void setVersion(String value) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	getCurrentAttr().version = value;
}

public String getVersion() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().version;
}

/**
 * Passing true only sets the flag. Passing false undoes changes made since the last saved state.
 */
public void setAdvancedMode(boolean value) throws VboInsufficientInitException {	
	checkInit(VbonImport.GENERAL_INIT);
	
	_advancedMode = value;
	
	if (value == false)
	{
		// The inherited revert runs first. Then the parameter table is replaced by a fresh copy of
		// the snapshot, so the snapshot itself stays unchanged for any later revert.
		revert();
		
		if (_parameterListOriginal != null)
		{
			_parameterList = null;
			_parameterList = (Hashtable) _parameterListOriginal.clone();
		}
	}
}

/**
 * generateTCLScript copies this into the script's SMP_IGNORE variable. When it is true, ORA- or
 * IMP- codes in the output are printed instead of raised as an error.
 */
public void setSMPIgnore(boolean var) throws VboInsufficientInitException {	
	checkInit(VbonImport.GENERAL_INIT);
	
	getCurrentAttr().SMPIgnore = var;
}

public boolean getSMPIgnore() throws VboInsufficientInitException {	
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().SMPIgnore;
}

/**
 * Attribute only. STREAMS_CONFIGURATION=y is emitted just when true.
 */
public void setStreamsConfiguration(boolean var) throws VboInsufficientInitException {	
	checkInit(VbonImport.GENERAL_INIT);
	
	getCurrentAttr().streamsConfiguration = var;
}

public boolean getStreamsConfiguration() throws VboInsufficientInitException {	
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().streamsConfiguration;
}

public void setStreamsInstantiation(boolean var) throws VboInsufficientInitException {	
	checkInit(VbonImport.GENERAL_INIT);
	
	getCurrentAttr().streamsInstantiation = var;
}

public boolean getStreamsInstantiation() throws VboInsufficientInitException {	
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().streamsInstantiation;
}

/**
 * Unlike the other getters, this skips checkInit. It returns the flag init copied into the
 * attributes.
 */
public boolean getIs813orHigher() throws VboInsufficientInitException {	
	return getCurrentAttr().v813orHigher;
}

public boolean getIsAdvancedMode() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return _advancedMode;
}

/**
 * Appended verbatim as the last item of the parameter string, with no separator added after it.
 */
public void setOther(String other) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);

	getCurrentAttr().other = other;
}

public String getOther() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().other;
}

/**
 * Builds a Tcl script that reads a dump file's header and then runs import with SHOW=y to list the
 * dump's objects. The script gets its file name from argv, so the stored file attribute is only
 * checked for being non-empty.
 */
public void generateReadDumpTCLScript() 
	throws VboInsufficientInitException, VboValidateException 
{
	checkInit(VbonImport.GENERAL_INIT);
	
	String exportFile = getCurrentAttr().file;
	
	if (exportFile == null || exportFile.equals(""))
	{
		String key = "2106";
		String errorMsg = m_msgBundle.getMessage(key,false);		
		throw new VboValidateException(0, errorMsg, new String[0]);
	}
	
	// A fixed name, so the log lands in the agent's working directory. The script deletes it
	// before the run and again after parsing it.
	String exportLogFile = "readdump.log";
	
	StringBuffer tclScript = new StringBuffer();

	tclScript.append("# Tcl script for reading exported dump file\r\n");
	tclScript.append("#\r\n");	
	tclScript.append("# Section for reading dump file header information\r\n");
	// The first section scans for the line containing "EXPORT:V". From the next line it prints the
	// first character as the user role and the rest as the schema. From the line after that it
	// prints the mode character and the type, then sets done to stop.
	tclScript.append("set versionline -1\r\n");
	tclScript.append("set done -1\r\n");
	tclScript.append("set expversion EXPORT:V\r\n");	
	tclScript.append("set curline 1\r\n");
	tclScript.append("set filename [lindex $argv 0]\r\n");	
	tclScript.append("set f [open $filename r]\r\n");
	tclScript.append("file stat $filename info\r\n");
	tclScript.append("set curpos 0\r\n");
	tclScript.append("while {[ eof $f ] == 0 && $done == -1 } {\r\n");
	tclScript.append("    set len [gets $f line]\r\n");	
	tclScript.append("    set charsread [string length $line]\r\n");
	// When gets reports more characters than the stored line holds, the script seeks by its own
	// position count. When eof is reported while the file size is still above the position, it
	// steps one byte ahead so the scan goes on.
	tclScript.append("    if { $charsread < $len } {\r\n");	
	tclScript.append("        incr curpos\r\n");
	tclScript.append("        seek $f [incr curpos $charsread]\r\n");
	tclScript.append("    }\r\n");	
	tclScript.append("    set curpos [tell $f]\r\n");
	tclScript.append("    if { [eof $f] != 0 && $info(size) > $curpos } {\r\n");	
	tclScript.append("        seek $f [incr curpos]\r\n");
	tclScript.append("    }\r\n");
	tclScript.append("    if { $versionline == -1 && [string first $expversion $line] != -1 } {\r\n");	
	tclScript.append("        set versionline $curline\r\n");          
	tclScript.append("       }\r\n");	
	tclScript.append("    if { $versionline != -1 && $curline == $versionline + 1 } {\r\n");	
	tclScript.append("        set userrole [string range $line 0 0] \r\n");	
	tclScript.append("        puts \"\\\"@EXP_USERROLE@\\\".\\\"$userrole\\\"\"\r\n");
	tclScript.append("        set schema [string range $line 1 $len] \r\n");	
	tclScript.append("        puts \"\\\"@EXP_USERNAME@\\\".\\\"$schema\\\"\"\r\n");		
	tclScript.append("       }\r\n");
	tclScript.append("    if { $versionline != -1 && $curline == $versionline + 2 } {\r\n");	
	tclScript.append("        set expmode [string range $line 0 0] \r\n");
	tclScript.append("        puts \"\\\"@EXP_MODE@\\\".\\\"$expmode\\\"\"\r\n");
	tclScript.append("        set exptype [string range $line 1 $len] \r\n");
	tclScript.append("        puts \"\\\"@EXP_TYPE@\\\".\\\"$exptype\\\"\"\r\n");
	tclScript.append("        set done 1\r\n");
	tclScript.append("       }\r\n");	
	tclScript.append("    incr curline\r\n");
	tclScript.append("}\r\n");
	tclScript.append("close $f\r\n");
	
	tclScript.append("# Section for reading import show=y\r\n");	
	tclScript.append("\n");
		
	// loc_nt_import runs IMP.EXE, or IMP<DB_VERSION>.EXE, through cmd.exe with stdin taken from an
	// empty temp file, so no prompt can wait for input. If neither executable exists, it prints
	// message 3523 framed by asterisks.
	tclScript.append("proc loc_nt_import args {\n");
    tclScript.append("    global oramsg\n");
    tclScript.append("    set args [join $args \" \"]\n");
    tclScript.append("    set nullFile [tempfile tcl]\n");
    tclScript.append("    set outfile [open $nullFile w]\n");
    tclScript.append("    close $outfile\n");
    tclScript.append("    regsub -all {/} $nullFile {\\\\} nullFile\n");
    
    tclScript.append("    if {[file exists [concatname [list [ORACLE_HOME] bin IMP.exe]]]} {\n");
    tclScript.append("        exec cmd.exe /c [ORACLE_HOME]\\\\bin\\\\IMP.EXE $args < $nullFile\n");    
    
    tclScript.append("    } elseif {[file exists [concatname [list [ORACLE_HOME] bin IMP[DB_VERSION].exe]]]} {\n");
    tclScript.append("        exec cmd.exe /c [ORACLE_HOME]\\\\bin\\\\IMP[DB_VERSION].EXE $args < $nullFile\n");   
    
    tclScript.append("    } else {\n");    
    tclScript.append("        puts \"********************************************\"\n");
    tclScript.append("        puts " + "\"* " +
        m_msgBundle.getMessage("3523", false) + "\"\n");
    tclScript.append("        puts \"********************************************\"\n");
    tclScript.append("    }\n");    
    tclScript.append("    [rmfile $nullFile]\n");    
    tclScript.append("}\n");
     
    tclScript.append("\n");
    tclScript.append("\n");	
    
    // Returns 1 when orainfo lists more than one database, and 0 otherwise.
    tclScript.append("proc is_multi_oracle_home { } {\n");
    	    
    tclScript.append("    global orainfo\n");    
    tclScript.append("    # Obtain list of DBs, etc monitored by this agent ...\n");
    tclScript.append("    set db_list [lindex [orainfo] 1]\n");
    tclScript.append("    #Check for multiple oracle_home and NT system\n");
    tclScript.append("    if { [llength $db_list] > 1 } {\n");
    tclScript.append("        return 1\n");
    tclScript.append("    }\n");
    // non NT or single oracle home
    tclScript.append("    return 0\n");
    tclScript.append("}\n");
    tclScript.append("\n");
    tclScript.append("\n");
     
    tclScript.append("   global EM_IMPORT \n");
    tclScript.append("#Get Import command name\n");

    // Only Windows NT with several databases uses loc_nt_import. Every other case calls the plain
    // import command.
    tclScript.append("if { "+
    	    "[regexp {Windows NT} $tcl_platform(os) ] == 1 && " +
    	    "[is_multi_oracle_home] } {\n");
    tclScript.append("    set EM_IMPORT \"loc_nt_import\"\n");
    tclScript.append("} else { \n");    
    tclScript.append("    set EM_IMPORT \"import\"\n");
    tclScript.append("}\n");     
    tclScript.append("\n");
    tclScript.append("\n");
  	
	tclScript.append("set showFile [lindex $argv 0]\r\n");	
	tclScript.append("set useridpwd [lindex $argv 1] \r\n");
	tclScript.append("set role [lindex $argv 2] \r\n");
	// Before 8.0.5 the user id and service go straight onto the command line. From 8.0.5 on they
	// are written to a temp parameter file with mode 0600 and passed as PARFILE.
	if (_805orHigher == false)
	{
		tclScript.append("set argv $useridpwd@$SMP_SERVICE\r\n");
		tclScript.append("set argv [concat $argv \" FILE=$showFile SHOW=y FULL=y LOG=readdump.log\"]\r\n");
	}
	else
	{
		tclScript.append("set paramfile [tempfile dat]\n");
		tclScript.append("set paramhndl [open $paramfile w 0600]\n");
		
		tclScript.append("set connect_string $oramsg(db_address)\n");
		// Blanks and tabs are removed from the database address before it is joined to the user id
		// as user@address.
		tclScript.append("regsub -all \" \" $connect_string \"\" connect_string\n");
		tclScript.append("regsub -all \"\\t\" $connect_string \"\" connect_string\n");
		
		tclScript.append("set userid $useridpwd@$connect_string\r\n");	
		tclScript.append("puts $paramhndl [format \"USERID=\\\"%s\\\"\" $userid]\n");
		tclScript.append("puts $paramhndl \"FILE=$showFile SHOW=y FULL=y LOG=readdump.log\"\n");
		tclScript.append("close $paramhndl\n");		
		tclScript.append("set argv \" PARFILE=$paramfile\"\r\n");	
	}
	
	tclScript.append("set status 0\r\n");
	// Deletes a leftover readdump.log so the parser below cannot read a previous run's output.
	tclScript.append("if {[file exists " + exportLogFile + "]} {\r\n");	
	tclScript.append("    rmfile " + exportLogFile);
	tclScript.append("\r\n}\r\n");		

	tclScript.append("catch { \r\n");

	// Running import inside catch means a failure leaves its message in output instead of aborting
	// the script, and the log is still parsed afterwards.
	tclScript.append("    set status [$EM_IMPORT [convertin $oramsg(agent_characterset) $argv]]\r\n");
	
	tclScript.append("} output \r\n");
	
	
	// The parameter file exists only on the 8.0.5-or-later path, so only that path gets the
	// cleanup step.
	if (_805orHigher)
	{
		tclScript.append("if { [file exists $paramfile] } {\r\n");
		tclScript.append("    catch { rmfile $paramfile }\r\n");
		tclScript.append("}\r\n");	
	}
	
	
	// Parses the SHOW=y log. A line starting ". importing " sets the current schema from the text
	// up to "'s objects into ", so ". importing APP's objects into APP" gives APP. CREATE TABLE
	// lines print schema.table, ALTER SCHEMA lines print an @EXP_CONNECT@ marker, and skipped
	// partitions print schema plus the rest of the line.
	tclScript.append("set filename " + exportLogFile + "\r\n");	
	tclScript.append("set f [open $filename r]\r\n");
	tclScript.append("file stat $filename info\r\n");
	tclScript.append("set curpos 0\r\n");
	tclScript.append("while {[ eof $f ] == 0 } {\r\n");
	tclScript.append("    set len [gets $f line]\r\n");	
	tclScript.append("    set charsread [string length $line]\r\n");
	tclScript.append("    if { $charsread < $len } {\r\n");	
	tclScript.append("        incr curpos\r\n");
	tclScript.append("        seek $f [incr curpos $charsread]\r\n");
	tclScript.append("    }\r\n");	
	tclScript.append("    set curpos [tell $f]\r\n");
	tclScript.append("    if { [eof $f] != 0 && $info(size) > $curpos } {\r\n");	
	tclScript.append("        seek $f [incr curpos]\r\n");
	tclScript.append("    }\r\n");
	tclScript.append("    if { [string compare \". importing \" [string range $line 0 11]] == 0 } {\r\n");
	tclScript.append("        if { [set indx [string first \"\'s objects into \" $line]] >= 0 } {\r\n");
	tclScript.append("            set schema [string range $line 12 [expr $indx - 1]] \r\n");
	tclScript.append("        }\r\n");
	tclScript.append("    } elseif { [string compare \" \\\"CREATE TABLE \" [string range $line 0 14]] == 0 } {\r\n");
	tclScript.append("        set temp [string range $line 15 $len]\r\n");
	tclScript.append("        set temp [string range $line 15 $len]\r\n");	
	tclScript.append("        if { [set indx [string first \"\\\" (\" $line]] >= 0 } {\r\n");
	// The range runs up to the start of the closing `" (`, so the table name keeps its quote. For
	// example, ` "CREATE TABLE "EMP" (` gives `"EMP"`, printed as APP."EMP".
	tclScript.append("            set tablename [string range $line 15 $indx]\r\n");
	tclScript.append("            puts \"$schema.$tablename\"\r\n");		
	tclScript.append("        }\r\n");	
	tclScript.append("    } elseif { [string compare \" \\\"ALTER SCHEMA = \" [string range $line 0 16]] == 0 } {\r\n");
	// Drops the line's last character before printing the marker line.
	tclScript.append("        set schema [string range $line 17 [expr $len - 2]] \r\n");
	tclScript.append("        puts \"\\\"@EXP_CONNECT@\\\".$schema\"\r\n");		
	tclScript.append("    } elseif { [string compare \". . skipping partition \" [string range $line 0 22]] == 0 } {\r\n");		
	tclScript.append("        puts \"$schema.[string range $line 23 end]\"\r\n");
	tclScript.append("    }\r\n");
	tclScript.append("}\r\n");
	tclScript.append("close $f\r\n");
	tclScript.append("if {[file exists " + exportLogFile + "]} {\r\n");	
	tclScript.append("    rmfile " + exportLogFile);	
	tclScript.append("\r\n}\r\n");	

	
	tclScript.append("#End of reading Exported Dump Tcl script\r\n");
	
	
	// Stored in the attribute and also installed as the job script. generateTCLScript calls
	// setScript too, so whichever of the two runs last decides the job's script.
	getCurrentAttr().readDumpTCL = tclScript.toString();
	setScript(tclScript.toString());
}

public String getReadDumpTCLScript() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().readDumpTCL;
}

/**
 * Builds the Tcl script that runs the import job: it finds the executable, writes the job's
 * parameter input plus connection data to a temp PARFILE, runs import, and turns the output into
 * success or an error. The result is wrapped by generateMasterTCL before it is stored.
 */
public void generateTCLScript()
	throws VboInsufficientInitException 
{
	checkInit(VbonImport.GENERAL_INIT);
	
	boolean isSMPIgnore = getCurrentAttr().SMPIgnore;
	String logLocation = getCurrentAttr().log;
	boolean customLog = false;
	
	// The custom-log branch needs both the table key and a non-empty log. init records the key, so
	// this branch is the usual one unless the log is cleared.
	if (_parameterList.containsKey(IMPORT_LOGFILE)
		&& logLocation != null && !logLocation.equals(""))
	{
		// Backslashes become forward slashes before the path goes into Tcl. For example,
		// "C:\exp\IMPORT.LOG" becomes "C:/exp/IMPORT.LOG", and tclQuote then wraps and escapes it.
		logLocation = logLocation.replace('\\','/');
		customLog = true;
	}
	
	StringBuffer tclScript = new StringBuffer();
	
	tclScript.append("# Tcl script for import job\n");
	tclScript.append("\n");
	tclScript.append("\n");
	
	// importexe returns the full path of IMP.exe or IMP<DB_VERSION>.exe on Windows NT (with
	// slashes turned into backslashes), or bin/imp elsewhere, and "" when nothing is found. The
	// run step skips import when the result is "".
	tclScript.append(" proc importexe { } {\r\n");
	tclScript.append("      global tcl_platform\r\n");
	tclScript.append("      set impexec \"\"\r\n");
	tclScript.append("      if { [regexp {Windows NT} $tcl_platform(os) ] == 1 } {\r\n");
	tclScript.append("          if {[file exists [concatname [list [ORACLE_HOME] bin IMP.exe]]]} {\r\n");
	tclScript.append("             set impexec [concatname [list [ORACLE_HOME] bin IMP.exe]]\r\n");
	tclScript.append("          } elseif {[file exists [concatname [list [ORACLE_HOME] bin IMP[DB_VERSION].exe]]]} {\r\n");
	tclScript.append("             set impexec [concatname [list [ORACLE_HOME] bin IMP[DB_VERSION].exe]]\r\n");
	tclScript.append("          }\r\n");
	tclScript.append("          regsub -all {/} $impexec {\\\\} impexec\r\n");
	tclScript.append("      } else {\r\n");
	tclScript.append("           if {[file exists [concatname [list [ORACLE_HOME] bin imp]]]  } {\r\n");
	tclScript.append("             set impexec [concatname [list [ORACLE_HOME] bin imp]]\r\n");
	tclScript.append("           }\r\n");
	tclScript.append("      }\r\n");
	tclScript.append("      return $impexec\r\n");
	tclScript.append("}\r\n");
	tclScript.append("\r\n");
	tclScript.append("\r\n");
	tclScript.append("   global EM_IMPORT \n");
	tclScript.append("#Get Import command name\n");
	// NetWare and VMS call the "import" command directly. Every other platform uses the path found
	// by importexe.
	tclScript.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
	tclScript.append("    set EM_IMPORT \"import\"\n");
	tclScript.append("      } else {\r\n");
	tclScript.append("    set EM_IMPORT \"[importexe]\"\n");
	tclScript.append("      }\r\n");
	tclScript.append("\n");
	tclScript.append("\n");
  	tclScript.append("set paramfile [tempfile dat]\n");
	// The job's input data, named by the first element of oramsg(orainput), is read here and
	// copied into the temp parameter file after character-set conversion.
	tclScript.append("set rawhndl [open [lindex $oramsg(orainput) 0] r]\n");
	tclScript.append("set paramhndl [open $paramfile w 0600]\n");
	tclScript.append("set useridpwd [lindex $argv 0] \r\n");
	tclScript.append("set role [lindex $argv 1] \r\n");
	// A role of NORMAL connects with a plain user@service. Any other role appends "AS role".
	tclScript.append("set result [string compare $role \"NORMAL\"] \r\n");
	
	// Same version split as the read-dump script: SMP_SERVICE before 8.0.5, and the blank-stripped
	// database address from then on.
	if (_805orHigher == false)
	{
		tclScript.append("if { $result == 0 } {\r\n");
		tclScript.append("set userid $useridpwd@$SMP_SERVICE\r\n");	
		tclScript.append("} else {\r\n");
		tclScript.append("set userid \"$useridpwd@$SMP_SERVICE AS $role\" \r\n");
		tclScript.append("} \r\n");
		
		tclScript.append("debugPuts \"" +
			m_msgBundle.getMessage("2001", false) +
			" $SMP_SERVICE\"\r\n");
	}
	else
	{
		tclScript.append("set connect_string $oramsg(db_address)\n");
		tclScript.append("regsub -all \" \" $connect_string \"\" connect_string\n");
		tclScript.append("regsub -all \"\\t\" $connect_string \"\" connect_string\n");
		
		tclScript.append("if { $result == 0 } {\r\n");
		tclScript.append("set userid $useridpwd@$connect_string\r\n");	
		tclScript.append("} else {\r\n");
		tclScript.append("set userid \"$useridpwd@$connect_string AS $role\" \r\n");
		tclScript.append("} \r\n");
		
		tclScript.append("debugPuts \"" +
			m_msgBundle.getMessage("2001", false) +
			" $connect_string\"\r\n");
	}	
	
	
	// Only NetWare and VMS put USERID into the parameter file. Other platforms write the user id
	// to import's stdin through the pipe below.
	tclScript.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
	tclScript.append("puts $paramhndl [format \"USERID=\\\"%s\\\"\" $userid]\n");
	tclScript.append("  } \r\n");
	tclScript.append("set argv \"\"\r\n");
	tclScript.append("puts $paramhndl [convertin $oramsg(agent_characterset) [read $rawhndl]]\n");
	tclScript.append("close $paramhndl\n");
	tclScript.append("close $rawhndl\n");
	// Java's boolean concatenation writes "true" or "false" here, which the result check at the
	// end compares against.
	tclScript.append("set SMP_IGNORE " + isSMPIgnore + "\n");
	
	// With a custom log, import gets the location from the LOG= entry in the parameter data, so
	// the script only deletes an old copy of that file. Otherwise it passes a temp log file on the
	// command line.
	if (customLog == true)
	{
		tclScript.append("set argv [concat $argv \" PARFILE=$paramfile\"]\r\n");
		tclScript.append("set status 0\r\n");
		tclScript.append("if {[file exists " + tclQuote(logLocation) + "]} {\r\n");
		tclScript.append("    catch { rmfile " + tclQuote(logLocation) + " }");
		tclScript.append("\r\n}\r\n");
	}
	else
	{
		tclScript.append("set logfile [tempfile log]\n");
		tclScript.append("set argv [concat $argv \" PARFILE=$paramfile LOG=$logfile\"]\r\n");
		tclScript.append("set status 0\r\n");
		tclScript.append("if {[file exists $logfile]} {\r\n");	
		tclScript.append("    rmfile $logfile\r\n}\r\n");			
	}
	
	tclScript.append("catch { \r\n");
	tclScript.append("      if { $EM_IMPORT != \"\"} {\r\n");
	tclScript.append("    if {$tcl_platform(os) == \"netware\"  || $tcl_platform(os) == \"VMS\"} {\r\n");
	tclScript.append("        if {$tcl_platform(os) == \"VMS\"} {\r\n");               
	// On VMS the argument list is cut to the text between the first "{" and the last "}", removing
	// the braces that concat can add.
	tclScript.append("            set argv [string range $argv [expr [string first \"{\" $argv] + 1] [expr [string last \"}\" $argv] - 1]]\r\n");                
	tclScript.append("            }\r\n");                                  
	tclScript.append("       set status [$EM_IMPORT [convertin $oramsg(agent_characterset) $argv]] \r\n");
	tclScript.append("       } else { \r\n");
	tclScript.append("          debugPuts \"" +
				m_msgBundle.getMessage("2003", false) +
				"$EM_IMPORT\"\r\n");
	// Other platforms open a write pipe to import and send the user id on stdin, which keeps it
	// off the argument list.
	tclScript.append("          set f1 [open \"|$EM_IMPORT [convertin $oramsg(agent_characterset) $argv]\" w]\r\n");                                                
	tclScript.append("          puts $f1 $userid \r\n");                        
	tclScript.append("          close $f1 \r\n");
	tclScript.append("      } \r\n");
	tclScript.append("      } \r\n");  
	
	tclScript.append("} output \r\n");
	tclScript.append("if { [file exists $paramfile] } {\r\n");
	tclScript.append("    catch { rmfile $paramfile }\r\n");
	tclScript.append("}\r\n");
	// Command output wins when there is any. Only when it is empty is the log file read in its
	// place.
	tclScript.append("if { [string length $output] > 0 } {\r\n");
	tclScript.append("    set imp_out [convertout $oramsg(agent_characterset) $output]\r\n");	
	tclScript.append("} else {\r\n"); 
	tclScript.append("    set imp_out $output \r\n");
	if (customLog == true)
	{
        tclScript.append("    if { [file exists " + tclQuote(logLocation) + "] } {\r\n");   	
		tclScript.append("        set f [open " + tclQuote(logLocation) + " r]\r\n");
		tclScript.append("        set imp_out [convertout $oramsg(agent_characterset) [read $f]]\r\n");	
		tclScript.append("        close $f\r\n");
		tclScript.append("    }\r\n");
	}
	else
	{
		tclScript.append("    if { [file exists $logfile] } {\r\n");
		tclScript.append("         set f [open $logfile r]\r\n");
		tclScript.append("         set imp_out [convertout $oramsg(agent_characterset) [read $f]]\r\n");	
		tclScript.append("         close $f\r\n");	
		tclScript.append("    }\r\n");			
	}
	tclScript.append("}\r\n");

	// Only the temp log is removed. A custom log stays on disk for the user.
	if (customLog == false)
	{
		tclScript.append("if { [file exists $logfile] } {\r\n");	
		tclScript.append("    rmfile $logfile");
		tclScript.append("\r\n}\r\n");	
	}

	// Output that is still empty is raised as an error with message 3523.
	tclScript.append("if { [string length $imp_out] <= 0 } {\r\n");	
	tclScript.append("    set imp_out \"" + m_msgBundle.getMessage("3523", false) + "\"\r\n");
	tclScript.append("    error $imp_out\r\n");
	tclScript.append("}\r\n");
	// No ORA- or IMP- code means success and the output is printed. IMP-00000 is always an error.
	// Any other code is printed when SMP_IGNORE is true and raised as an error otherwise, so
	// output containing "IMP-00041" fails the job unless SMP_IGNORE is set.
	tclScript.append("if { [regexp {(ORA-)([0-9]+)} $imp_out] == 0 && [regexp {(IMP-)([0-9]+)} $imp_out] == 0 } {\r\n");	
	tclScript.append("       puts $imp_out\r\n");
	tclScript.append("} elseif { [regexp (IMP-00000) $imp_out]== 1 } {\r\n");	
	tclScript.append("       error $imp_out\r\n");
	tclScript.append("} elseif { $SMP_IGNORE == \"true\" } {\r\n");	
	tclScript.append("       puts $imp_out\r\n");	
	tclScript.append("} else { \r\n");
	tclScript.append("       error $imp_out\r\n");	
	tclScript.append("}\r\n");
		
	String finalScript = generateMasterTCL(tclScript.toString());	
	
	getCurrentAttr().importTCL = finalScript;	
	setScript(finalScript);
}

public String getTCLScript() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().importTCL;
}

/**
 * Builds the space-separated parameter string for import from the current attributes and the table
 * keys. It stores the string, hands it to the job as its single input data item, and then rebuilds
 * the summary.
 */
public void generateParameterCmdFile()
	throws VboInsufficientInitException, VboValidateException 
{
	checkInit(VbonImport.GENERAL_INIT);
	
	StringBuffer parameterCmd = new StringBuffer();
	String impFile = getCurrentAttr().file;
	
	if (impFile == null || impFile.equals(""))
	{
		String key = "2107";
		String errorMsg = m_msgBundle.getMessage(key,false);
		
		throw new VboValidateException(0, errorMsg, new String[0]);
	}
	
	// Parentheses and commas split the file list. For example, "(a.dmp, b.dmp)" gives two tokens,
	// which are trimmed to "a.dmp" and "b.dmp" and emitted as "FILE=a.dmp,b.dmp ". A value made
	// only of delimiters gives zero tokens, and nextToken then throws NoSuchElementException.
	StringTokenizer token = new StringTokenizer(impFile, "(,)");
	int tokens = token.countTokens();
	
	if (tokens <= 1)
	{	
		String temp = "";
		temp = token.nextToken();
		temp = temp.trim();
		
		// A single file name containing %s or %S produces no FILE parameter at all.
		if (temp.indexOf("%s") == -1 && temp.indexOf("%S") == -1)
		{
			if (_80orHigher == true && temp.indexOf(" ") != -1)
			{
				parameterCmd.append("FILE=\'" + temp + "\' ");
			}
			else
				parameterCmd.append("FILE=" + temp + " ");
		}
	}
	else
	{
		String[] fileNames = new String[tokens];
		int count = 0;	
		
		while (token.hasMoreTokens())
		{
			fileNames[count++] = token.nextToken().trim();
		}
		
		// More than one file is rejected with message 2107 unless the database is 8.1.3 or later.
		if (_813orHigher == false && fileNames.length > 1)
		{
			String key = "2107";
			String errorMsg = m_msgBundle.getMessage(key,false);
			
			throw new VboValidateException(0, errorMsg, new String[0]);					
		}
		
		parameterCmd.append("FILE=");
		
		for (int i = 0; i < fileNames.length; i ++)
		{
			String name = fileNames[i];
			
			if (name == null || name.equals(""))
				continue;
			
			if (i > 0)
				parameterCmd.append(",");
			
			// No _80orHigher check is needed here: more than one name can only get this far when
			// _813orHigher is true, and init sets that only together with _80orHigher.
			if (name.indexOf(" ") != -1)
			{
				name = "\'" + name + "\'";
			}
	
			parameterCmd.append(name);
		}
		
		parameterCmd.append(" ");
	}
	
	// LOG depends on the table key, which init records. The value is trimmed and, on 8.0 or later,
	// quoted when it holds a space.
	if (_parameterList.containsKey(IMPORT_LOGFILE))
	{
		String temp = getCurrentAttr().log;
		temp = temp.trim();
		
		if (temp != null && !temp.equals(""))
		{
			if (_80orHigher == true && temp.indexOf(" ") != -1)
			{
				parameterCmd.append("LOG=\'" + temp + "\' ");
			}
			else
				parameterCmd.append("LOG=" + temp + " ");
		}
	}	
	
	// A null or empty type emits no mode parameter. DATABASE and FULL give FULL=y, TABLE adds
	// FROMUSER, TOUSER and TABLES, USER adds FROMUSER and TOUSER, and any other value throws
	// message 2105.
	String importType = getCurrentAttr().importType;
	
	if (importType == null || importType.equals(""))
	{
	}
	else
	{
		if (importType.equalsIgnoreCase("DATABASE"))
		{
			parameterCmd.append("FULL=y ");
		}
		else if (importType.equalsIgnoreCase("TABLE"))
		{
			if (getCurrentAttr().fromUser == null 
				|| getCurrentAttr().fromUser.equals("")) 
			{
			} 
			else
				parameterCmd.append("FROMUSER=" + getCurrentAttr().fromUser + " ");
			
			if (_parameterList.containsKey(TOUSER) 
				&& getCurrentAttr().toUser != null
				&& !getCurrentAttr().toUser.equals(""))
			{
				parameterCmd.append("TOUSER=" + getCurrentAttr().toUser + " ");
			}
						
			if (getCurrentAttr().tables == null 
				|| getCurrentAttr().tables.equals("")) 
			{
			} 
			else
				parameterCmd.append("TABLES=" + getCurrentAttr().tables + " ");			
		}
		else if (importType.equalsIgnoreCase("USER"))
		{
			if (getCurrentAttr().fromUser == null 
				|| getCurrentAttr().fromUser.equals(""))  
			{
			} 
			else
				parameterCmd.append("FROMUSER=" + getCurrentAttr().fromUser + " ");
			
			if (_parameterList.containsKey(TOUSER) 
					&& getCurrentAttr().toUser != null
					&& !getCurrentAttr().toUser.equals(""))
			{
				parameterCmd.append("TOUSER=" + getCurrentAttr().toUser + " ");
			}
		}
		else if (importType.equalsIgnoreCase("FULL"))
		{
			parameterCmd.append("FULL=y ");
		}
		else
		{
			String key = "2105";
			String errorMsg = m_msgBundle.getMessage(key,false);
			
			throw new VboValidateException(0, errorMsg, new String[0]);			
		}		
	}

	// FILESIZE needs the key from setImportFileSize and a size greater than zero.
	if (_parameterList.containsKey(FILESIZE)
		&& getCurrentAttr().fileSize > 0)
	{
		parameterCmd.append("FILESIZE=" + 
			getCurrentAttr().fileSize + " ");
	}
	
	// GRANTS, INDEXES and ROWS are always written, as y or n, so the result never falls back to
	// import's own defaults for these three.
	if (getCurrentAttr().grants)
		parameterCmd.append("GRANTS=y ");	
	else
		parameterCmd.append("GRANTS=n ");
	
	if (getCurrentAttr().indexes)
		parameterCmd.append("INDEXES=y ");
	else
		parameterCmd.append("INDEXES=n ");		

	if (getCurrentAttr().rows)
		parameterCmd.append("ROWS=y ");	
	else
		parameterCmd.append("ROWS=n ");
	
	// CONSTRAINTS is written only for 8.1.3 or later, whatever setConstraints recorded.
	if (_813orHigher)
	{
		if (getCurrentAttr().constraints)
			parameterCmd.append("CONSTRAINTS=y ");	
		else
			parameterCmd.append("CONSTRAINTS=n ");
	}
	
	if (getCurrentAttr().indexFile == null 
		|| getCurrentAttr().indexFile.equals(""))
	{
	}
	else
	{
		if (_80orHigher == true
			&& getCurrentAttr().indexFile.indexOf(" ") != -1)
		{			
			parameterCmd.append( "INDEXFILE=\'" + 
					getCurrentAttr().indexFile + "\' ");		
		}
	    else
	    	parameterCmd.append( "INDEXFILE=" + 
	    		getCurrentAttr().indexFile + " ");		
	}
	
	if (_parameterList.containsKey(IMPORT_LOGFILE) 
			&& getCurrentAttr().log != null
			&& !getCurrentAttr().log.equals(""))
	{
	}
	
	// IGNORE, SKIP_UNUSABLE_INDEXES, DESTROY and COMMIT are appended only when their attribute is
	// true, so they appear as =y or not at all.
	if (getCurrentAttr().ignore)
	{
		if (getCurrentAttr().ignore == true)
			parameterCmd.append("IGNORE=y ");
		else
			parameterCmd.append("IGNORE=n ");		
	}
	
	if (getCurrentAttr().skipUnusableIndexes)
	{
		if (getCurrentAttr().skipUnusableIndexes == true)
			parameterCmd.append("SKIP_UNUSABLE_INDEXES=y ");
		else
			parameterCmd.append("SKIP_UNUSABLE_INDEXES=n ");		
	}
	
	if (getCurrentAttr().destroy)
	{
		if (getCurrentAttr().destroy == true)
			parameterCmd.append("DESTROY=y ");
		else
			parameterCmd.append("DESTROY=n ");		
	}
	
	// For example, 65535 and 0 are left out, and 4096 becomes RECORDLENGTH=4096. BUFFER below
	// follows the same rule.
	if (getCurrentAttr().recordLength > 0
		&& getCurrentAttr().recordLength != defaultRecordLength)
	{
		parameterCmd.append("RECORDLENGTH=" + 
			getCurrentAttr().recordLength + " ");
	}
	
	if (getCurrentAttr().buffer > 0
		&& getCurrentAttr().buffer != defaultBuffer)
	{
		parameterCmd.append("BUFFER=" + 
			getCurrentAttr().buffer + " ");
	}
	
	if (getCurrentAttr().commit)
	{
		if (getCurrentAttr().commit == true)
			parameterCmd.append("COMMIT=y ");
		else
			parameterCmd.append("COMMIT=n ");		
	}
	
	// Only an inctype recorded through setIncrementalType is considered. RESTORE and SYSTEM are
	// written in lower case, NONE emits nothing, and any other value throws message 2103.
	if (_parameterList.containsKey(INCTYPE))
	{
		String inctype = getCurrentAttr().inctype;
		
		if (inctype.equalsIgnoreCase("RESTORE"))
			parameterCmd.append("INCTYPE=restore ");
		else if (inctype.equalsIgnoreCase("SYSTEM"))
			parameterCmd.append("INCTYPE=system ");
		else if (inctype.equalsIgnoreCase("NONE"))
		{
		}
		else
		{
			String key = "2103";
			String errorMsg = m_msgBundle.getMessage(key,false);
			
			throw new VboValidateException(0, errorMsg, new String[0]);					
		}
	}
	
	// inctype is read here whether or not a key exists, so this step relies on the attribute
	// holding a non-null value. For example, a toid of "T1,T2" gives TOID_NOVALIDATE=(T1,T2).
	if (getCurrentAttr().inctype.equalsIgnoreCase("NONE") 
		&& getCurrentAttr().toid != null
		&& !getCurrentAttr().toid.equals(""))
	{
		parameterCmd.append("TOID_NOVALIDATE=(" + 
			getCurrentAttr().toid + ") ");
	}
	
	// only a disabled ANALYZE differs from the default
	if (!getCurrentAttr().analyze)
	{
		if (getCurrentAttr().analyze == true)
			parameterCmd.append("ANALYZE=y ");
		else
			parameterCmd.append("ANALYZE=n ");		
	}
	
	if (getCurrentAttr().recalStatistics)
	{
		if (getCurrentAttr().recalStatistics == true)
			parameterCmd.append("RECALCULATE_STATISTICS=y ");
		else
			parameterCmd.append("RECALCULATE_STATISTICS=n ");		
	}
	
	// Written only when true, like the other optional flags.
	if (getCurrentAttr().streamsConfiguration)
	{
		if (getCurrentAttr().streamsConfiguration == true)
			parameterCmd.append("STREAMS_CONFIGURATION=y ");
		else
			parameterCmd.append("STREAMS_CONFIGURATION=n ");		
	}
	
	if (getCurrentAttr().streamsInstantiation)
	{
		if (getCurrentAttr().streamsInstantiation == true)
			parameterCmd.append("STREAMS_INSTANTIATION=y ");
		else
			parameterCmd.append("STREAMS_INSTANTIATION=n ");		
	}
	
	// The same quoting rule as INDEXFILE and LOG: single quotes only on 8.0 or later, and only
	// when the value contains a space.
	if (_parameterList.containsKey(PARFILE)
		&& getCurrentAttr().parfile != null
		&& !getCurrentAttr().parfile.equals(""))
	{
		if (_80orHigher == true && 
			getCurrentAttr().parfile.indexOf(" ") != -1)
		{
			parameterCmd.append("PARFILE=\'" + 
				getCurrentAttr().parfile + "\' ");
		}
		else
			parameterCmd.append("PARFILE=" + 
				getCurrentAttr().parfile + " ");
	}
	
	// Written unmasked. Only the summary's copy of this string passes through maskUserIdPassword.
	if (_parameterList.containsKey(USERID)
		&& getCurrentAttr().userid != null
		&& !getCurrentAttr().userid.equals(""))
	{
		parameterCmd.append("USERID=" + 
			getCurrentAttr().userid + " ");
	}	
	
	// Comes last so extra text typed by the user follows every generated option.
	if (getCurrentAttr().other != null 
		&& !getCurrentAttr().other.equals(""))
	{
		parameterCmd.append(getCurrentAttr().other);
	}
	
	getCurrentAttr().parameterCmdFile = parameterCmd.toString();

	String parfileData[] = new String[1];
	parfileData[0] = parameterCmd.toString();
	// Handed to the job as its input data. generateTCLScript's script reads that input and copies
	// it into the temp parameter file.
	setInputFileData(parfileData);	
	
	// Rebuilding the summary here keeps it in step with the parameter string just stored.
	generateSummary();
}

public String getParameterCmdFile() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().parameterCmdFile;
}

public void setImportableObjects(String objects) throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	getCurrentAttr().importableObjects = objects;
}

public String getImportableObjects() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().importableObjects;
}

public boolean getIsManualEditingMode() throws VboInsufficientInitException {	
	checkInit(VbonImport.GENERAL_INIT);
	
	return getCurrentAttr().manualEditingMode;
}

public void setManualEditingMode(boolean value) throws VboInsufficientInitException {	
	checkInit(VbonImport.GENERAL_INIT);
	
	getCurrentAttr().manualEditingMode = value;
}

/**
 * Builds localized summary text: the job details, the included objects, the options that differ
 * from defaults, the job name, description, commit mode and targets, and finally the stored
 * parameter string with one parameter per line. Labels come from the message bundle keys.
 */
public void generateSummary() throws VboInsufficientInitException
{
	checkInit(VbonImport.GENERAL_INIT);
	
	_summary = "";
	
	/* job detail information */
	_summary = _summary + 
		m_msgBundle.getMessage("3000", false) + "\n";	   
	
	_summary = _summary + "\t" + m_msgBundle.getMessage("3500", false) + "\t\t" +
		getCurrentAttr().file + "\n";
	
	String impFile = getCurrentAttr().file;	
	
	if (impFile != null && impFile.equals(""))
	{
	}
	
	// Unlike generateParameterCmdFile, spaces split tokens here too. A null file makes the
	// tokenizer constructor throw NullPointerException, and an empty one makes nextToken throw
	// NoSuchElementException.
	StringTokenizer token = new StringTokenizer(impFile, "(,) ");
	int tokens = token.countTokens();
	
	if (tokens <= 1)
	{	
		String temp = "";
		temp = token.nextToken();
		
		if (temp.indexOf("%s") == -1 && temp.indexOf("%S") == -1)
		{
	
		}
	}
	else
	{
		String[] fileNames = new String[tokens];
		int count = 0;	
		
		while (token.hasMoreTokens())
		{
			fileNames[count++] = token.nextToken();
		}
		
		for (int i = 0; i < fileNames.length; i++)
		{
			String name = fileNames[i];
			
			if (name == null || name.equals(""))
				continue;
		}
	}
	
	String importType = getCurrentAttr().importType;
	
	if (importType == null || importType.equals(""))
	{
	}
	else
	{
		// The type label is written for any non-empty type. An unrecognised type is followed only
		// by the closing newline.
		_summary = _summary + 
		"\t" + m_msgBundle.getMessage("3502", false) +
			"\t\t";
		
		if (importType.equalsIgnoreCase("DATABASE"))
		{
			_summary = _summary + 
			m_msgBundle.getMessage("3503", false) + "\n";
		}
		else if (importType.equalsIgnoreCase("TABLE"))
		{
			_summary = _summary + 
			m_msgBundle.getMessage("3505", false) + "\n";
			
			if (getCurrentAttr().fromUser == null 
				|| getCurrentAttr().fromUser.equals("")) 
			{
			} 
			else
			{
				_summary = _summary + "\t" + 
				m_msgBundle.getMessage("3507", false) + " \t" +
				m_msgBundle.getMessage("3508", false) + " " +
				getCurrentAttr().fromUser + " ";
			}
			
			if (getCurrentAttr().tables == null 
				|| getCurrentAttr().tables.equals("")) 
			{
			} 
			else
			{
				// Newlines in the tables list become spaces, so the list stays on one summary
				// line.
				String temp = getCurrentAttr().tables;
				temp = temp.replace('\n',' ');
				_summary = _summary + 
				m_msgBundle.getMessage("3510", false) + " " +
				temp;
			}
		}
		else if (importType.equalsIgnoreCase("USER"))
		{
			_summary = _summary + 
			m_msgBundle.getMessage("3504", false) + "\n";
			
			if (getCurrentAttr().fromUser == null 
				|| getCurrentAttr().fromUser.equals("")) 
			{
			} 
			else
				_summary = _summary + "\t" + m_msgBundle.getMessage("3507", false) + " \t" +
					m_msgBundle.getMessage("3508", false) + " " +
					getCurrentAttr().fromUser + " ";
			
			// As in the parameter string, the target user is shown only after setToUser has
			// recorded the key.
			if (_parameterList.containsKey(TOUSER) 
					&& getCurrentAttr().toUser != null
					&& !getCurrentAttr().toUser.equals(""))
			{
				_summary = _summary + 
					m_msgBundle.getMessage("3509", false) + " " +
					getCurrentAttr().toUser;
			}
		}
		else if (importType.equalsIgnoreCase("FULL"))
		{
			_summary = _summary + 
			m_msgBundle.getMessage("3506", false) + "\n";
		}

		_summary = _summary + "\n";
	}	
	
	if (_parameterList.containsKey(FILESIZE)
		&& getCurrentAttr().fileSize > 0)
	{
		_summary = _summary + "\t" + m_msgBundle.getMessage("3501", false) + "\t\t" + 
			getCurrentAttr().fileSize + "\n";	
	}
	
	// Lists the included objects, separated by commas. For example, grants and rows true with
	// indexes and constraints false gives the 3003 and 3005 texts joined by ", ". When none are
	// included, message 3016 is used.
	_summary = _summary + "\t" + m_msgBundle.getMessage("3001", false) + "\t";
	
	String temp = "";
	if (getCurrentAttr().grants)
		temp = temp + m_msgBundle.getMessage("3003", false);			
	if (getCurrentAttr().indexes)
	{
		if (temp.equals("") == false)
			temp = temp + ", ";
		temp = temp + m_msgBundle.getMessage("3004", false);
	}		
	if (getCurrentAttr().rows)
	{
		if (temp.equals("") == false)
			temp = temp + ", ";
		temp = temp + m_msgBundle.getMessage("3005", false);
	}	
	if (getCurrentAttr().constraints)
	{
		if (temp.equals("") == false)
			temp = temp + ", ";
		temp = temp + m_msgBundle.getMessage("3006", false);
	}	
	if (temp.equals(""))
		temp= m_msgBundle.getMessage("3016", false);
	
	_summary =_summary + temp + "\n"; 
	
	_summary = _summary + "\n" + m_msgBundle.getMessage("3002", false) + "\n";	
	
	if (getCurrentAttr().indexFile == null 
		|| getCurrentAttr().indexFile.equals(""))
	{
	}
	else
	{
		if (getCurrentAttr().indexFile == null 
				|| getCurrentAttr().indexFile.equals(""))
		{
		}
		else
	    	_summary = _summary + "\t" + m_msgBundle.getMessage("3511", false) + " \t" + 
	    		getCurrentAttr().indexFile + "\n";		
	}
	
	// The log line follows the same key-and-non-empty rule as LOG= in the parameter string.
	if (_parameterList.containsKey(IMPORT_LOGFILE) 
			&& getCurrentAttr().log != null
			&& !getCurrentAttr().log.equals(""))
	{
		_summary = _summary + "\t" + 
			m_msgBundle.getMessage("3512", false) + " \t\t" + getCurrentAttr().log + "\n";	
	}	

	if (getCurrentAttr().ignore)
	{
		if (getCurrentAttr().ignore == true)
			_summary = _summary + "\t" + m_msgBundle.getMessage("3513", false)+ " " +
				m_msgBundle.getMessage("3014", false) + "\n";
		else
			_summary = _summary + "\t" + m_msgBundle.getMessage("3513", false)+ " " +
				m_msgBundle.getMessage("3015", false) + "\n";
	}
	
	if (getCurrentAttr().skipUnusableIndexes)
	{
		if (getCurrentAttr().skipUnusableIndexes == true)
			_summary = _summary + "\t" + m_msgBundle.getMessage("3514", false) + " " +
				m_msgBundle.getMessage("3014", false) + "\n";
		else
			_summary = _summary + "\t" + m_msgBundle.getMessage("3514", false) + " " +
				m_msgBundle.getMessage("3015", false) + "\n";
	}
	
	if (getCurrentAttr().destroy)
	{
		if (getCurrentAttr().destroy == true)
			_summary = _summary + "\t" + m_msgBundle.getMessage("3515", false) + " " +
				m_msgBundle.getMessage("3014", false) + "\n";
		else
			_summary = _summary + "\t" + m_msgBundle.getMessage("3515", false) + " " +
				m_msgBundle.getMessage("3015", false) + "\n";
	}
	
	// The same rule as the parameter string: only positive values that differ from the 65535
	// default are listed, followed by the 3021 text.
	if (getCurrentAttr().recordLength > 0
			&& getCurrentAttr().recordLength != defaultRecordLength
			&& getCurrentAttr().recordLength > 0)
		{
			_summary = _summary + "\t" + 
				m_msgBundle.getMessage("3022", false) + " " + 
				getCurrentAttr().recordLength + " " +
				m_msgBundle.getMessage("3021", false) + "\n";
		}
		
		if (getCurrentAttr().buffer > 0
			&& getCurrentAttr().buffer != defaultBuffer
			&& getCurrentAttr().buffer > 0)
		{
			_summary = _summary + "\t" + 
				m_msgBundle.getMessage("3023", false) + " " + 
				getCurrentAttr().buffer + " " + 
				m_msgBundle.getMessage("3021", false) + "\n";		
		}
		
		if (getCurrentAttr().commit)
		{
			if (getCurrentAttr().commit == true)
				_summary = _summary + "\t" + m_msgBundle.getMessage("3516", false) + " " +
					m_msgBundle.getMessage("3014", false) + "\n";
			else
				_summary = _summary + "\t" + m_msgBundle.getMessage("3516", false) + " " + 
					m_msgBundle.getMessage("3015", false) + "\n";
		}
		
		// RESTORE and SYSTEM get their own labels. Any other recorded inctype, NONE included,
		// shows the 3016 text.
		if (_parameterList.containsKey(INCTYPE))
		{
			String inctype = getCurrentAttr().inctype;
			
			if (inctype.equalsIgnoreCase("RESTORE"))
				_summary = _summary + "\t" + m_msgBundle.getMessage("3024", false) + " " +
					m_msgBundle.getMessage("3518", false) + "\n";
			else if (inctype.equalsIgnoreCase("SYSTEM"))
				_summary = _summary + "\t" + m_msgBundle.getMessage("3024", false) + " " +
					m_msgBundle.getMessage("3517", false) + "\n";
			else 
				_summary = _summary + "\t" + m_msgBundle.getMessage("3024", false) + " " + 
					m_msgBundle.getMessage("3016", false) + "\n";
		}
		
		// Reads inctype unconditionally, just as generateParameterCmdFile does.
		if (getCurrentAttr().inctype.equalsIgnoreCase("NONE") 
			&& getCurrentAttr().toid != null
			&& !getCurrentAttr().toid.equals(""))
		{
			_summary = _summary + "\t" + m_msgBundle.getMessage("3519", false) + " " +
				getCurrentAttr().toid + "\n";
		}
		
		if (!getCurrentAttr().analyze)
		{
			if (getCurrentAttr().analyze == true)
				_summary = _summary + "\t" + m_msgBundle.getMessage("3520", false) + " " +
					m_msgBundle.getMessage("3014", false) + "\n";
			else
				_summary = _summary + "\t" + m_msgBundle.getMessage("3520", false) + " " + 
					m_msgBundle.getMessage("3015", false) + "\n";
		}
		
		if (getCurrentAttr().recalStatistics)
		{
			if (getCurrentAttr().recalStatistics == true)
				_summary = _summary + "\t" + m_msgBundle.getMessage("3521", false)+ " " +
					m_msgBundle.getMessage("3014", false) + "\n";
			else
				_summary = _summary + "\t" + m_msgBundle.getMessage("3521", false)+ " " +
					m_msgBundle.getMessage("3015", false) + "\n";
		}
		
		if (getCurrentAttr().streamsConfiguration)
		{
			if (getCurrentAttr().streamsConfiguration == true)
				_summary = _summary + "\t" + m_msgBundle.getMessage("3524", false)+ " " +
					m_msgBundle.getMessage("3014", false) + "\n";
			else
				_summary = _summary + "\t" + m_msgBundle.getMessage("3524", false)+ " " +
					m_msgBundle.getMessage("3015", false) + "\n";
		}
		
		if (getCurrentAttr().streamsInstantiation)
		{
			if (getCurrentAttr().streamsInstantiation == true)
				_summary = _summary + "\t" + m_msgBundle.getMessage("3525", false)+ " " +
					m_msgBundle.getMessage("3014", false) + "\n";
			else
				_summary = _summary + "\t" + m_msgBundle.getMessage("3525", false)+ " " +
					m_msgBundle.getMessage("3015", false) + "\n";
		}
		
	_summary = _summary + 
		"\n" + m_msgBundle.getMessage("3008", false) + "\n";
	
	_summary = _summary +
		"\t" + m_msgBundle.getMessage("3009", false) + " \t\t" + 
		this.getJobName() +	"\n";
	
	_summary = _summary +
		"\t" + m_msgBundle.getMessage("3010", false) + " \t" + 
		this.getJobDescription() + "\n";
	
	// Commit modes 0, 1 and 2 map to messages 3018, 3019 and 3020. Any other mode adds no line.
	int mode = getCommitMode();
		
	if (mode == 0)
		_summary = _summary +
		"\t" + m_msgBundle.getMessage("3011", false)+ " \t\t" + 
		m_msgBundle.getMessage("3018", false) + "\n";
	else if (mode == 1)
		_summary = _summary +
		"\t" + m_msgBundle.getMessage("3011", false)+ " \t\t" + 
		m_msgBundle.getMessage("3019", false) + "\n";
	else if (mode == 2)
		_summary = _summary +
		"\t" + m_msgBundle.getMessage("3011", false)+ " \t\t" + 
		m_msgBundle.getMessage("3020", false) + "\n";
	
	_summary = _summary + 
		"\n" + m_msgBundle.getMessage("3012", false) + "\n";
	
	//Job targets
	int i = 0;
	String targetName = "";
	// Targets are joined with ", ". For example, ["db1", "db2"] gives "db1, db2".
	String[] targets = this.getTargets();
	
	for (i = 0; i < targets.length; i ++)
	{
		if (i > 0)
			targetName = targetName + ", ";
		
		targetName = targetName + targets[i];
	}
	
	_summary = _summary + 
		"\t" + targetName + "\n";	
	
	_summary = _summary + 
		"\n" + m_msgBundle.getMessage("3013", false) + "\n";
	
	int line = 0;
	int inserted = 0;
	
	// The user id is listed without its password.
	String parfile = maskUserIdPassword(getCurrentAttr().parameterCmdFile, getCurrentAttr().userid);
	// Every space becomes a line break, so a quoted value that holds a space is split over two
	// summary lines.
	parfile = parfile.replace(' ','\n');
	
	StringBuffer buffer = new StringBuffer(parfile);
	
	// indent every parameter line with a tab, shifting by the tabs already inserted
	for (int offset = 0; (line = parfile.indexOf('\n', offset)) > 0; offset = line + 1)
	{
		inserted++;
		buffer.insert(line + inserted, '\t');
	} 
	
	// The leading tab indents the first parameter, which has no newline in front of it.
	_summary = _summary + 
		"\t" + buffer.toString();
}

public String getSummary() throws VboInsufficientInitException {
	checkInit(VbonImport.GENERAL_INIT);
	
	return _summary;
}

/**
 * Wraps the value in double quotes and puts a backslash in front of \ [ ] $ " { }, so Tcl reads it
 * as literal text. For example, C:/a b/$x becomes "C:/a b/\$x". A null value throws
 * NullPointerException.
 */
private static String tclQuote(String value)
{
	StringBuffer quoted = new StringBuffer("\"");
	for (int i = 0; i < value.length(); i++)
	{
		char c = value.charAt(i);
		if (c == '\\' || c == '[' || c == ']' || c == '$'
			|| c == '"' || c == '{' || c == '}')
			quoted.append('\\');
		quoted.append(c);
	}
	quoted.append('"');
	return quoted.toString();
}

/**
 * Returns the directory part of the first entry of a comma-separated file list, separator
 * included, or "" when the entry has no separator. For example, "/u01/a.dmp,/u02/b.dmp" gives
 * "/u01/".
 */
private String getFilePath(String file)
{
	String output = "";	
	String input = file;	
	
	if (input != null && !input.equals(""))
	{
	    int index = input.indexOf(",");
	    
	    if (index != -1)
	    {
	    	input = input.substring(0, index);
	    	input.trim();
	    }
			
	    // As in initDefaultFilePath, the last backslash is used first, and the forward slash only
	    // when there is no backslash.
	    index = input.lastIndexOf("\\");
		if (index == -1)
			index = input.lastIndexOf("/");		
		if (index != -1)
			output = input.substring(0, index + 1);
	}
	
	return output;
}

protected void internalCompare(VboAttributesObject saved,
                               VboAttributesObject live,
                               VbzuDiffCollection difs)
{
	// Adds no differences in any case. Both null checks simply return, and so does the normal
	// path.
	if (saved == null) 
			return;
		if (live == null)	
			return;
}

public boolean applyDiff(VbzuDiffEntry difs) throws
		VboDiffNotAppliedException,
		VboInsufficientInitException
	{
	// The result is the base class's result, unchanged.
	if (super.applyDiff(difs)) return true;
		return false;
	}

protected void doSQL (short operation)
       throws VdbSQLException,
              VdbLostConnectionException, 
              VboInsufficientInitException
{
	// Only checks initialisation. No SQL is issued for any operation.
	checkInit(VbonImport.GENERAL_INIT);
}

private void _debug(String trace)
{
	// Sends the message to the shared trace output without adding any prefix.
	VxxtTRACE.out(trace);
}
}
