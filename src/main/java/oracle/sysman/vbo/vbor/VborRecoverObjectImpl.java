/*
 * Builds Recovery Manager (RMAN) script text and a readable summary for one recovery job:
 * restoring and/or recovering the whole database, chosen tablespaces or datafiles, the control
 * file, a range of archived logs, or single data blocks. Callers first run initialization with the
 * GENERAL_INIT flag. They then edit the `current` attributes through the checked setters, and read
 * the script through getRManCommand or getSummaryText. getCommand picks the branch from the object
 * selection type and chains getRestoreCommand, getRecoverCommand and getBMRCommand in a fixed
 * order. saveSelectiveState copies `current` into `original`, so the two attribute sets can later
 * be told apart. Some lists (all datafiles, all tablespaces, corruptions) and the DBID are read
 * from the database on demand.
 */
package oracle.sysman.vbo.vbor;

import java.util.Locale;
import java.util.StringTokenizer;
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
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRDatafileItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborBMRTablespaceItem;
import oracle.sysman.vbo.vbor.VborRecoverObjectPackage.VborCorruptionItem;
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
 * Delegation runs through a tie wrapper: getTieObject wraps this implementation, and getImplObject
 * unwraps a caller back to it. The job-related behaviour comes from VborCreateJobObjectImpl.
 */
public class VborRecoverObjectImpl extends VborCreateJobObjectImpl
	implements VborRecoverObjectOperations {

	/*
	 * Bundle object that contains the Vbor messages
	 */
	private MessageBundle m_msgBundle = new MessageBundle("Vbor", getLocale());

	/*
	 * This object contains the SQL items used by this object
	 */
	private VborRecoverObjectSQLList sqlList = new VborRecoverObjectSQLList();

	/**
	 * object attributes cache (original at init time) version
	 */
	private VborRecoverObjectAttributes original = new VborRecoverObjectAttributes();

	/**
	 * object attributes cache (current) and attributes modifier
	 */
	private VborRecoverObjectAttributes current = new VborRecoverObjectAttributes();

	private VdbAutoCommitSession  m_session;

	/**
	 * TIME, SCN and LOGSEQ are compared by equals against recoverUntilType, restoreALFromType and
	 * restoreALUntilType to choose which clause is written. Any other value writes no clause of
	 * that kind.
	 */
	private static String TIME = "TIME";
	private static String SCN = "SCN";
	private static String LOGSEQ = "LOGSEQ";
	/**
	 * NONE is the until-type meaning no upper bound. In getRestoreCommand it makes a from-sequence
	 * archive-log clause carry its own thread number.
	 */
	private static String NONE = "";

	/**
	 * Holds one VborDate instance that setRecoverUntilDate stores and getRecoverUntilDate reuses.
	 * Every caller of the getter therefore receives the same object, and its fields are
	 * overwritten on each call.
	 */
	private VborDate m_recoverUntilDate;

	/**
	 * Holds the result of the first successful getCorruptionList query. Nothing in this class
	 * clears it, so later calls return the same array without querying again.
	 */
	private VborCorruptionItem [] m_corruptionList;


	/**
	 * A constructor; the argument is ignored.
	 **/
	public VborRecoverObjectImpl(boolean x) {
		// The boolean is ignored; construction is the same as with the no-argument constructor.
		this();
	}

    public VborRecoverObjectImpl()
    {
    }

    /**
     * Creates the object for the given database server.
     */
    public VborRecoverObjectImpl(VboDBServerTemp dbServer) {
        super(dbServer);
    }
	
	 public void initCreating(Locale locale, VdbAutoCommitSession dbSession) throws VboInitFailureException {
		 // Only forwards to the superclass. Attribute initialization happens in
		 // initFromDataSource, not here.
		 super.initCreating(locale, dbSession);
	 }

	/*
	 *	Returns the tie object that delegates to this implementation
	 */
	public VboObject getTieObject()
	{
		// A new wrapper is created on every call, so two calls give distinct tie objects that both
		// delegate to this same instance.
		return new _tie_VborRecoverObject(this);
	}
	 
	protected VboObjectImpl getImplObject( VboObject caller ) {
		// The caller must be a _tie_VborRecoverObject; any other VboObject fails with a
		// ClassCastException at this cast.
		return (VboObjectImpl) ((_tie_VborRecoverObject)caller)._delegate();
	}

	/**
	 * initialize the object from db data
	 */
	protected void initFromDataSource(int flag) throws VboInitFailureException {
		// Only the GENERAL_INIT bit is acted on; other bits in flag are ignored here.
		if((flag & VborRecoverObject.GENERAL_INIT) > 0) {
			this.initGeneral();
		}
    }	

	/**
	 * initialize the object generally 
	 */
	protected void initGeneral() {
		// Marks GENERAL_INIT as done without reading the database. The attributes keep whatever
		// values a new VborRecoverObjectAttributes holds until setters change them.
		setInit(VborRecoverObject.GENERAL_INIT);
	}

	/**
	 * Nothing to validate for this object.
	 * @throws <code>VboValidateException</code>
	 */
	protected void validate() throws VboValidateException         
    {
    }
	
	/**
     * Removal is not supported; always throws
     * VboDataSourceUpdateException.
     * @throws VboDataSourceUpdateException
     */
public void removeFromDataSource() throws VboDataSourceUpdateException
    {
        throw new VboDataSourceUpdateException(
                0,
                "test",
                new String[0]);
    }
	
	/**
	 * Returns the live attributes object, not a copy, so changes made through it change this
	 * object's state.
	 */
	protected VboAttributesObject getCurrent() {
		return current;
	}
	
	protected VboAttributesObject getOriginal() {
		return original;
	}
	
	/**
	 * current attributes getter
	 */
	private VborRecoverObjectAttributes getCurrentAttr() {
		return current;
	}

	/**
	* original attributes getter
	*/
	private VborRecoverObjectAttributes getOriginalAttr() {
		return original;
	}
	
	
	/**
	* current Attributes setter (helper)
	*/
	protected void setCurrent(VboAttributesObject attr) {
		// The argument must be a VborRecoverObjectAttributes, otherwise the cast throws
		// ClassCastException.
		current = (VborRecoverObjectAttributes) attr;
	}
	
	/** 
	* original (from init time) Attributes setter (helper)
*/
	protected void setOriginal(VboAttributesObject attr) {
		original = (VborRecoverObjectAttributes) attr;
	}	
	
	/**
	* sets init flag (helper)
	*/
	protected void setInitFlags(int flag) {
		super.setInit(flag);
	}
	
	/**
     * Sets the "before" attributes to the "after" ones.
     */
protected void saveState() {
    super.saveState();
  }

  /**
     * Set the "before" attributes to the corresponding "after" ones
     * depending on the state changes.
     */
public void saveSelectiveState(int flags) {
    // The superclass copies its own state first. The block below then copies the recovery-specific
    // fields only when the GENERAL_INIT bit is present in flags.
    super.saveSelectiveState(flags);

    if ((flags & VborRecoverObject.GENERAL_INIT) > 0) {
      original.recoverUntilDateStr = current.recoverUntilDateStr;
      original.recoverUntilType = current.recoverUntilType;
      original.archivedlogDest = current.archivedlogDest;
      original.archiveSelType = current.archiveSelType;
      original.databaseState = current.databaseState;
      original.bRecover = current.bRecover;
      original.bRestore = current.bRestore;
      original.recoverUntilYear = current.recoverUntilYear;
      original.recoverUntilMonth = current.recoverUntilMonth;
      original.recoverUntilDate = current.recoverUntilDate;
      original.recoverUntilHours = current.recoverUntilHours;
      original.recoverUntilMinutes = current.recoverUntilMinutes;
      original.recoverUntilSeconds = current.recoverUntilSeconds;
      original.recoverUntilSCN = current.recoverUntilSCN;
      original.recoverUntilLogSeq = current.recoverUntilLogSeq;
      original.recoverUntilThread = current.recoverUntilThread;

      //copy DBF list
      original.bmrMethodType = current.bmrMethodType;
      VborBMRDatafileItem [] originalList = original.bmrDatafileList;
      VborBMRDatafileItem [] currentList = current.bmrDatafileList;
      // New row objects are built so that later edits to the fields of current rows do not show up
      // in original. current.bmrDatafileList must not be null, because its length is read
      // directly.
      VborBMRDatafileItem[] vect = new VborBMRDatafileItem[currentList.length];
      for (int i=0; i < (currentList.length); i++) {
  		VborBMRDatafileItem curRow = currentList[i];
		VborBMRDatafileItem copyRow = new VborBMRDatafileItem();
		copyRow.fileName = curRow.fileName;
		copyRow.fileNum = curRow.fileNum;
		copyRow.blockNums = curRow.blockNums;
		vect[i] = copyRow;
      }
      original.bmrDatafileList = vect;
      
      //copy TBSList
      VborBMRTablespaceItem [] originalTbsList = original.bmrTablespaceList;
      VborBMRTablespaceItem [] currentTbsList = current.bmrTablespaceList;
      // Same row-by-row copy for the tablespace list; current.bmrTablespaceList must not be null.
      VborBMRTablespaceItem [] tbsvect = new VborBMRTablespaceItem[currentTbsList.length];
      for (int i=0; i < (currentTbsList.length); i++) {
  		VborBMRTablespaceItem curRow = currentTbsList[i];
		VborBMRTablespaceItem copyRow = new VborBMRTablespaceItem();
		copyRow.tablespaceName = curRow.tablespaceName;
		copyRow.DBAs = curRow.DBAs;
		tbsvect[i] = copyRow;
      }
      original.bmrTablespaceList = tbsvect;

      original.restoreALFromType = current.restoreALFromType;
      original.restoreALUntilType = current.restoreALUntilType;
      // The time fields are copied into original's existing VborDate instead of sharing the
      // reference. Because setRestoreALFromTime and setRestoreALUntilTime store the caller's
      // object in current, a shared reference would make later edits change both sets.
      // original.restoreALFromTime and restoreALUntilTime must therefore be non-null.
      original.restoreALFromTime.year = current.restoreALFromTime.year;
      original.restoreALFromTime.month = current.restoreALFromTime.month;
      original.restoreALFromTime.date = current.restoreALFromTime.date;
      original.restoreALFromTime.hour = current.restoreALFromTime.hour;
      original.restoreALFromTime.minute = current.restoreALFromTime.minute;
      original.restoreALFromTime.second = current.restoreALFromTime.second;

      original.restoreALUntilTime.year = current.restoreALUntilTime.year;
      original.restoreALUntilTime.month = current.restoreALUntilTime.month;
      original.restoreALUntilTime.date = current.restoreALUntilTime.date;
      original.restoreALUntilTime.hour = current.restoreALUntilTime.hour;
      original.restoreALUntilTime.minute = current.restoreALUntilTime.minute;
      original.restoreALUntilTime.second = current.restoreALUntilTime.second;

      original.restoreALFromSCN = current.restoreALFromSCN;
      original.restoreALUntilSCN = current.restoreALUntilSCN;
      original.restoreALFromLogSeq = current.restoreALFromLogSeq;
      original.restoreALUntilLogSeq = current.restoreALUntilLogSeq;
 	  original.restoreALThread = current.restoreALThread;
      original.DBID = current.DBID;
	  original.autobackupFormat = current.autobackupFormat;
 	  }
	}
	
	/**
     * Checks the attributes for changes to this object.
     * @return always true.
     */    
    public boolean isModified() {
    	return true;
    }    
    
    /**
     * Saves modified attributes to the related data source.
     *
     * This implementation does nothing but forward call
     * to superclass.
     */
    public void updateDataSource(boolean isBCA) 
      throws VboValidateException,
             VboDataSourceUpdateException,
             VboInsufficientInitException
    {
        super.updateDataSource(isBCA);
    }    
    
    /**
     * Internal logic to compare objects.
     */
    protected void internalCompare(final VboAttributesObject attr1,
                                 final VboAttributesObject attr2,
                                 final VbzuDiffCollection result)
    {
        if ((attr1 == null) || (attr2 == null))
        {
            return;
        }
    }
    
    /**
     * Apply the changes described by the <code>VbzuDiffEntry</code>
     */
    public boolean applyDiff(final VbzuDiffEntry diff)
      throws VboDiffNotAppliedException,
             VboInsufficientInitException
    {
        // The superclass result is returned unchanged; this class handles no diff entries of its
        // own.
        if (super.applyDiff(diff)) return true;
        return false;
    }    

	protected void doSQL(short sqlItem) 
		throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException {
		// Only verifies that GENERAL_INIT has been set; no statement is run for any sqlItem value.
		checkInit(VborRecoverObject.GENERAL_INIT);
    }

	public String getArchivelogDest() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().archivedlogDest;
	}

	public void setArchivelogDest(String destPath) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		current.archivedlogDest = destPath;
	}

	public String[]  getRManCommand() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		// getCommand always returns a one-element array. The same array is passed to
		// setRManCommand, so the stored script matches the one returned.
		String [] returnVal= getCommand(false);
		setRManCommand(returnVal);
		return returnVal;
	}

	public String getSummaryText() throws VboInsufficientInitException 
	{
		/*
		 * Generate the RMAN command before building the summary
		*/
	   generateTclAndInputFilesRun();
	    return getSummary();
	}
	
	private String getSummary() throws VboInsufficientInitException 
	{
		String newLine = "\n";
		String tabs = "\t";
		String spaces = "      ";
		String summary  = "";

		summary = summary + m_msgBundle.getMessage("2039",false) + newLine;  //summary text
		// Selection types other than the four tested below, such as controlfile or archivelogs,
		// add no selection line to the summary.
		String type = getObjectSelectionType();
		if (type.equals("database")) {
			summary = summary + tabs + m_msgBundle.getMessage("2041",false)+newLine;;  //entire database
		}
		else if(type.equals("tablespaces")) {
			summary = summary + tabs + m_msgBundle.getMessage("2049",false)+newLine;
			// For tablespaces and datafiles, the selected names are appended directly after the
			// heading line.
			summary = summary + getSelectedTablespaceNames();
		}
		else if(type.equals("datafiles")) {
			summary = summary + tabs + m_msgBundle.getMessage("2050",false)+newLine;
			summary = summary + getSelectedDatafileNames();
		}
		else if(type.equals("datablocks")) {
			summary = summary + tabs + m_msgBundle.getMessage("2100",false)+newLine;
		}

		// The sections are appended in a fixed order after the selection part: rename, general
		// recover information, job, configuration and destination, each section but the general
		// one preceded by a blank line.
		summary = summary + newLine+ getRenameSummary(); //rename datafile summary
		summary = summary + getGeneralRecoverInformation(); //general recover information
		summary = summary + getJobSummary(); //job summary text
		summary = summary + newLine+ getConfiguratonSummary(); //configuration summary text
		summary = summary + newLine+ getDestinationSummary(); //destination summary text

		String[] arr = getInputFileData();
		// The heading before the script lines depends only on the line count. One message is used
		// when getInputFileData returns more than one line, another otherwise. Every line is then
		// appended with a newline.
		if(arr.length > 1) {
			summary = summary +newLine + m_msgBundle.getMessage("2047",false)+newLine;
		}
		else {
			summary = summary +newLine + m_msgBundle.getMessage("2048",false)+newLine;
		}
		for(int i = 0; i < arr.length; i++) {
			summary = summary + arr[i] +newLine;
		}
       return summary;
	}
	
	private String getGeneralRecoverInformation() throws VboInsufficientInitException
	{
		String text = "";
		String newLine = "\n";
		String tabs = "\t";
		String spaces = "      ";
		return text;
	}

	private String [] getCommand(boolean generate) throws VboInsufficientInitException {

		String newLine = "\n";
		String command  = "";
		String [] arr = new String[1];
        StringBuffer commBuf = new StringBuffer();
		arr[0] = "";
		
		// Block recovery bypasses everything else. bRestore, bRecover and the open state of the
		// database are not consulted, and only the blockrecover command is returned.
		if(getObjectSelectionType().equals("datablocks")) {
			arr[0] = getBMRCommand();
			return arr;
		}
		// When the database is open, selected tablespaces or datafiles get offline commands first.
		// The matching online commands are appended only inside the recover branch below, so they
		// are written only when bRecover is set.
		boolean dbOpen = isDatabaseOpen();
		if(dbOpen) {
			//offline the tablespaces / datafiles
			if(getObjectSelectionType().equals("tablespaces")) {
				commBuf.append(getCmdTablespacesForOffline());
			}
			else if(getObjectSelectionType().equals("datafiles")) {
				commBuf.append(getCmdDatafilesForOffline());
			}
		}
		// Restore must run before the bRecover test. getRestoreCommand sets bRecover to false for
		// controlfile and archivelogs selections, which suppresses the recover step. Example: for
		// an open database with tablespaces selected and both flags set, the order is offline,
		// restore, recover, online.
		if (getCurrentAttr().bRestore) {
			commBuf.append(getRestoreCommand());
		}
		if (getCurrentAttr().bRecover) {
			commBuf.append(getRecoverCommand());  //recover command
			if(dbOpen) {
				if(getObjectSelectionType().equals("tablespaces")) {   //  online the tablespaces
					commBuf.append(getCmdTablespacesForOnline());
				}
				else if(getObjectSelectionType().equals("datafiles")) {   //  online the datafiles
					commBuf.append(getCmdDatafilesForOnline());
				}
			}
		}
		command = commBuf.toString();
		arr[0] = command;
		return arr;
		
	}

	private String getRecoverCommand() throws VboInsufficientInitException {
		String command = "";
		String recoverCommand = "";
		String newLine = "\n";
		String tbsName = "";
		String datafileName = "";

		// An until clause is written only for whole-database recovery. Tablespace and datafile
		// recovery get no point-in-time clause here. A logseq choice writes "set until sequence N
		// thread T;".
		if (getObjectSelectionType().equals("database")) {
			if(getCurrentAttr().recoverUntilType.equals(TIME)) {
				command = command + "set until time '" + getRecoverUntilDateStr() + "';" + newLine;
			}
			else if(getCurrentAttr().recoverUntilType.equals(SCN)) {
					   command = command + "set until scn " + getRecoverUntilSCN() +";"+ newLine;
			}
			else if(getCurrentAttr().recoverUntilType.equals(LOGSEQ)) {
				command = command + "set until sequence " +
						  getRecoverUntilLogSeq() +" thread "+ getRecoverUntilThread()+";"+newLine;
			}
		}

		command = command + "recover ";
		// For controlfile or archivelogs no object clause is added. getRestoreCommand clears
		// bRecover for those types, so this path is reached for them only when bRestore is off.
		if (getObjectSelectionType().equals("database")) {
			command = command + " database ;";
		}
		else if (getObjectSelectionType().equals("tablespaces")) {
			tbsName = getSelTablespaces();
			command = command + " tablespace "+tbsName+";";
		}
		else if (getObjectSelectionType().equals("datafiles")) {
			// Renamed datafile names take precedence when getNewnameDatafiles returns any text.
			// Otherwise the selected datafile names are used, so the recover command refers to the
			// files at their new location.
			datafileName = getNewnameDatafiles();
			if(datafileName.length() == 0) {
				datafileName = getSelDatafiles();
			}

			command = command + " datafile "+ datafileName +";";
		}
	    command = command + newLine;
		return command;
	}

	private String getRestoreCommand() throws VboInsufficientInitException {
		String command = "";
		String status = "";
		String restoreCommand = "";
		String newLine = "\n";
		String tbsName = "";
		String datafileName = "";

		//restore controlfile
		if (getObjectSelectionType().equals("controlfile")) {
			try {
			// For version 9.0 and above, a configuration using the recovery catalog restores
			// directly. Otherwise the script restores from autobackup, first setting the
			// autobackup format when one is known. The device type follows the isTape flag of the
			// first channel, so channels must hold at least one item in that case.
			if(compareDBVersionTo("9.0") >=0) {
				if (hasConfigUsingRC()) {
					command = command + "restore controlfile;\n";
				}
				else {
					if (getAutobackupFormat().length() > 0) {
						if (((VborChannelItem)getCurrentAttr().channels.elementAt(0)).isTape) {
							command = command + "set controlfile autobackup format for device type sbt to '";
						}
						else {
							command = command +  "set controlfile autobackup format for device type disk to '";
						}
						command = command + getAutobackupFormat() + "';\n";
					}
					command = command + "restore controlfile from autobackup;\n";
				}
				command = command + "sql \"alter database mount\";\n";
			}
			else if(compareDBVersionTo("8.1") >=0) {
				command = command + "restore controlfile;\n";
				command = command + "sql \"alter database mount\";\n";
			}
			else {  //use old syntax
			    command = command + "allocate channel disk_1 type disk;";
			    command = command + "restore ( controlfile to '" + getControlfileName() + "');" + newLine;
			    command = command + "replicate controlfile from '" + getControlfileName() + "';" + newLine;
			 }
			}
			catch (VdbLostConnectionException e) {
				// Connection and SQL errors during the version or configuration checks are only
				// traced. The text built up to the failure, possibly empty, is still returned.
				VxxtTRACE.out(e.getMessage());
				e.printStackTrace();
			}
			catch  (VdbSQLException e) {
				VxxtTRACE.out("Exception: VbonExportImpl: "+e.getMessage());
				e.printStackTrace();
			}

		   // Clearing bRecover here changes the current attributes. The recover step is skipped in
		   // getCommand and stays off for later calls until setRecoverObject(true) is called.
		   getCurrentAttr().bRecover = false;
		   status =  command;
		    return status;
		}

		// The rename commands come first, so the files are renamed before the restore. When any
		// rename text exists, "switch datafile all;" is appended after the restore.
		String renameCommand = getRenameCommand();
		restoreCommand = restoreCommand + renameCommand;

		// An archive log destination is set only for archivelogs restores with a non-empty
		// archivedlogDest. archivedlogDest must not be null, because its length is read before the
		// type test.
		if(getCurrentAttr().archivedlogDest.length() > 0 && getObjectSelectionType().equals("archivelogs")) {
		    command = "set archivelog destination to '"+ getCurrentAttr().archivedlogDest + "';" + newLine;
			restoreCommand = restoreCommand + command;
		}

		// Non-archivelog restores get the same until point as the recovery. In this form the log
		// sequence is written as "set until logseq N thread T;".
		if(!getObjectSelectionType().equals("archivelogs")) {
			if(getCurrentAttr().recoverUntilType.equals(TIME)) {
				command = "set until time '" + getRecoverUntilDateStr() + "';" + newLine;
				restoreCommand = restoreCommand + command;
			}
			else if(getCurrentAttr().recoverUntilType.equals(SCN)) {
				command = "set until scn " + getRecoverUntilSCN() +";"+ newLine;
				restoreCommand = restoreCommand + command;
			}
			if(getCurrentAttr().recoverUntilType.equals(LOGSEQ)) {
				command = "set until logseq " +
						  getRecoverUntilLogSeq() +" thread "+ getRecoverUntilThread()+";"+newLine;
				restoreCommand = restoreCommand + command;
			}
		}
	    // The object clause sits inside parentheses. Example: tablespace text X gives "restore (
	    // tablespace X );" followed by a newline.
	    command = "restore (";
		restoreCommand = restoreCommand + command;
		if (getObjectSelectionType().equals("database")) {
			command = " database";
			restoreCommand = restoreCommand + command;
		}
		else if (getObjectSelectionType().equals("tablespaces")) {
			tbsName = getSelTablespaces();
			command = " tablespace "+tbsName+" ";
			restoreCommand = restoreCommand + command;
		}
		else if (getObjectSelectionType().equals("datafiles")) {
			datafileName = getSelDatafiles();
			command = " datafile "+datafileName+" ";
			restoreCommand = restoreCommand + command;
		}
		else if (getObjectSelectionType().equals("archivelogs")) {
			command = " archivelog ";
			restoreCommand = restoreCommand + command;
			if(getRestoreALFromType().equals(TIME)) {
				command = " from time '" + getDateStr(getRestoreALFromTime()) + "'";
				restoreCommand = restoreCommand + command;
			}
			else if(getRestoreALFromType().equals(SCN)) {
				command = " from scn " + getRestoreALFromSCN();
				restoreCommand = restoreCommand + command;
			}
			else if (getRestoreALFromType().equals(LOGSEQ)) {
				command = " from sequence " + getRestoreALFromLogSeq();
				restoreCommand = restoreCommand + command;

				if (getRestoreALUntilType().equals(NONE)) {
					command = " thread " + getRestoreALThread();
					restoreCommand = restoreCommand + command;
				}
			}

			if(getRestoreALUntilType().equals(TIME)) {
				command = " until time '" + getDateStr(getRestoreALUntilTime()) + "'";
				restoreCommand = restoreCommand + command;
			}
			else if(getRestoreALUntilType().equals(SCN)) {
				command = " until scn " + getRestoreALUntilSCN();
				restoreCommand = restoreCommand + command;
			}
			else if (getRestoreALUntilType().equals(LOGSEQ)) {
				command = " until sequence " + getRestoreALUntilLogSeq()+" thread "+getRestoreALThread() ;
				restoreCommand = restoreCommand + command;
			}

			// An archive log restore clears bRecover, so getCommand writes no recover step after
			// it.
			getCurrentAttr().bRecover = false;
		}
		command = ");" + newLine;
		restoreCommand = restoreCommand + command;

		if(renameCommand.length() > 0) {
			command =  "switch datafile all; " + newLine;
			restoreCommand = restoreCommand + command;
		}

		status =  restoreCommand;
		return status;
	}

	/**
	 * month is a zero-based index into months; a value outside 0 to 11 throws
	 * ArrayIndexOutOfBoundsException. Numbers are not zero-padded. Example: month 0, date 7, hour
	 * 9, minute 5, second 0 gives "Jan 7 <year> 9:5:0".
	 */
	private String getDateStr(VborDate time) {
		String timeStr = "";
		String [] months = {"Jan", "Feb", "Mar", "Apr", "May",
							"Jun", "Jul", "Aug", "Sep", "Oct",
							"Nov", "Dec"};
		timeStr = timeStr + months[time.month]+ " "+time.date+" ";
		timeStr = timeStr + time.year + " ";
		timeStr = timeStr + time.hour + ":" ;
		timeStr = timeStr + time.minute + ":";
		timeStr = timeStr + time.second;

		return timeStr;
	}
	
	/**
	 * Builds a single blockrecover command from bmrMethodType. "corruptions" recovers the
	 * corruption list, "datafiles" lists file and block numbers, and any other non-null value
	 * lists tablespaces with data block addresses.
	 */
	private String getBMRCommand() throws VboInsufficientInitException {

		StringBuffer buf = new StringBuffer();
		if(getBMRMethodType().equals("corruptions")) {
			buf.append("blockrecover corruption list ");
		}
		else if (getBMRMethodType().equals("datafiles")) {
			buf.append("blockrecover");
			VborBMRDatafileItem [] originalList = getBMRDatafileList();
			for (int i=0; i < (originalList.length); i++) {
				buf.append(" datafile ");
				buf.append(originalList[i].fileNum);
				buf.append(" block ");
				// Block numbers may be separated by spaces or commas. Each token is followed by ",
				// ", and setCharAt then turns the last comma into a space. Example: fileNum 4 with
				// "10,12" gives " datafile 4 block 10, 12  ". Each item needs at least one token,
				// or the overwrite hits " block " itself.
				StringTokenizer blockNums = new StringTokenizer(originalList[i].blockNums, " ,");
				while (blockNums.hasMoreTokens()) {
					buf.append(blockNums.nextToken());
					buf.append(", ");
				}
				buf.setCharAt(buf.length()-2,' ');
			}
		}
	   else {
		   	buf.append("blockrecover ");
   			VborBMRTablespaceItem [] originalTbsList = getBMRTablespaceList();
			for (int i=0; i < (originalTbsList.length); i++) {
				// The tablespace name is wrapped in single quotes. The DBAs are split and trimmed
				// of their final comma the same way as the block numbers.
				buf.append(" tablespace '");
				buf.append(originalTbsList[i].tablespaceName);
				buf.append("' dba ");
				StringTokenizer DBAs = new StringTokenizer(originalTbsList[i].DBAs, " ,");
				while (DBAs.hasMoreTokens()) {
					buf.append(DBAs.nextToken());
					buf.append(", ");
				}
				buf.setCharAt(buf.length()-2,' ');
			}
		}
		buf.append(";\n");
		return buf.toString();
	}

	private String getRecoverUntilDateStr() {
		String timeStr = "";
		String [] months = {"Jan", "Feb", "Mar", "Apr", "May",
							"Jun", "Jul", "Aug", "Sep", "Oct",
							"Nov", "Dec"};
		// Uses the same zero-based month index and unpadded layout as getDateStr, but reads the
		// recoverUntil fields of the current attributes.
		timeStr = timeStr + months[getCurrentAttr().recoverUntilMonth]+ " "+getCurrentAttr().recoverUntilDate+" ";
		timeStr = timeStr + getCurrentAttr().recoverUntilYear + " ";
		timeStr = timeStr + getCurrentAttr().recoverUntilHours + ":" ;
		timeStr = timeStr + getCurrentAttr().recoverUntilMinutes + ":";
		timeStr = timeStr + getCurrentAttr().recoverUntilSeconds;

		return timeStr;
	}

	public void setRecoverUntilDate(VborDate time) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);

		// The caller's object is kept as m_recoverUntilDate while its fields are copied into
		// current. A later getRecoverUntilDate call overwrites that same object with the current
		// values.
		m_recoverUntilDate = time;
		getCurrentAttr().recoverUntilYear = time.year;
		getCurrentAttr().recoverUntilMonth = time.month;
		getCurrentAttr().recoverUntilDate = time.date;
		getCurrentAttr().recoverUntilHours = time.hour;
		getCurrentAttr().recoverUntilMinutes = time.minute;
		getCurrentAttr().recoverUntilSeconds = time.second;
	}

	public VborDate getRecoverUntilDate() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);

		// The cached instance is created on first use and refreshed from the current attributes on
		// every call. Changing the returned object does not change the attributes until
		// setRecoverUntilDate is called with it.
		if (m_recoverUntilDate == null)
			m_recoverUntilDate = new VborDate();

		m_recoverUntilDate.year = getCurrentAttr().recoverUntilYear;
		m_recoverUntilDate.month = getCurrentAttr().recoverUntilMonth;
		m_recoverUntilDate.date = getCurrentAttr().recoverUntilDate;
		m_recoverUntilDate.hour = getCurrentAttr().recoverUntilHours;
		m_recoverUntilDate.minute = getCurrentAttr().recoverUntilMinutes;
		m_recoverUntilDate.second = getCurrentAttr().recoverUntilSeconds;
		return m_recoverUntilDate;
	}
	
	public void setRecoverUntilType(String type) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		// Only TIME, SCN or LOGSEQ produce an until clause in the generated script; any other
		// string leaves it out.
		getCurrentAttr().recoverUntilType = type;
	}

	public String getRecoverUntilType() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().recoverUntilType;
	}

	public void setRecoverUntilSCN(int scn) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().recoverUntilSCN = scn;
	}

	public int getRecoverUntilSCN() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().recoverUntilSCN;
	}

	public void setRecoverUntilLogSeq(int logSeq) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().recoverUntilLogSeq = logSeq;
	}

	public int getRecoverUntilLogSeq() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().recoverUntilLogSeq;
	}

	public void setRecoverUntilThread(int thread) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().recoverUntilThread = thread;
	}

	public int getRecoverUntilThread() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().recoverUntilThread;
	}

public void setBMRMethodType(String method) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		// getBMRCommand treats "corruptions" and "datafiles" specially and every other value as
		// the tablespace form. A null value fails there with a NullPointerException.
		getCurrentAttr().bmrMethodType = method;
	}

	public String getBMRMethodType() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().bmrMethodType;
	}

	public void setBMRDatafileList(final VborBMRDatafileItem[] dbfList) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		// The array reference is stored as given. It must not be null, because saveSelectiveState
		// reads its length.
		getCurrentAttr().bmrDatafileList = dbfList;
	}

	public VborBMRDatafileItem[] getBMRDatafileList() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().bmrDatafileList;
	}

	public VborBMRDatafileItem[] getBMRAllDatafileList() throws VboInsufficientInitException {
		// Runs without checkInit. Each datafile in the database becomes a row, and the block
		// numbers of a selected item with the same fileName are carried over. When several
		// selected items share a name, the first one wins. Files not selected get an empty block
		// list.
		VborBMRDatafileItem [] selectedList = getCurrentAttr().bmrDatafileList;

		VdbParamList paramList = new VdbParamList();
		Vector vect = new Vector();
		int sz = 0;
		VdbStatement ps = null;
		try {
		    ps = createStatement(sqlList.getSQLItem("allDatafileNameAndNumber"),paramList);
		    VdbResultSet rs = executeQuery(ps);
		    while(rs.next()) {
		    	sz = sz +1;
		    	VborBMRDatafileItem row = new VborBMRDatafileItem();
		    	row.fileName = rs.getString(1);
		    	row.fileNum = rs.getInt(2);
		    	row.blockNums = "";
		    	boolean found = false;
		    	for (int i=0; (i<selectedList.length) && !found; i++) {
		    		if (row.fileName.equals(selectedList[i].fileName)) {
		    			row.blockNums = selectedList[i].blockNums;
		    			found = true;
		    		}
		    	}

		    	vect.addElement(row);
		    }
		    ps.close();
		}
		catch (VdbLostConnectionException e) {
			VxxtTRACE.out("VdbLostConnectionException: VborRecoverObjectImpl.getControlfileName: "+ e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e) {
			VxxtTRACE.out("VdbSQLException: VborRecoverObjectImpl.getControlfileName: "+ e.reason);
			VxxtTRACE.stackTrace(e);
		}
		finally{
			closeStatement(ps);
		}
		// sz counts the rows added to vect, so the array is exactly as long as the vector.
		VborBMRDatafileItem [] list = new VborBMRDatafileItem [sz];
		for(int i =0; i < sz; i++) {
			VborBMRDatafileItem item = (VborBMRDatafileItem) vect.elementAt(i);
			list[i] = item;
		}
		return list;
	}

	public void setBMRTablespaceList(final VborBMRTablespaceItem[] TbsList) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().bmrTablespaceList = TbsList;
	}

	public VborBMRTablespaceItem[] getBMRTablespaceList() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().bmrTablespaceList;
	}

	public VborBMRTablespaceItem[] getBMRAllTablespaceList() throws VboInsufficientInitException {
		// Works like getBMRAllDatafileList, but matches on tablespace name and carries over the
		// DBAs string. It also runs without checkInit and returns a partial list after a traced
		// error.
		VborBMRTablespaceItem [] selectedList = getCurrentAttr().bmrTablespaceList;

		VdbParamList paramList = new VdbParamList();
		Vector vect = new Vector();
		int sz = 0;
		VdbStatement ps = null;
		try {
		    ps = createStatement(sqlList.getSQLItem("TablespaceNamesList"), paramList);
		    VdbResultSet rs = executeQuery(ps);
		    while(rs.next()) {
		    	sz = sz +1;
		    	VborBMRTablespaceItem row = new VborBMRTablespaceItem();
		    	row.tablespaceName = rs.getString(1);
		    	row.DBAs = "";
		    	boolean found = false;
		    	for (int i=0; (i<selectedList.length) && !found; i++) {
		    		if (row.tablespaceName.equals(selectedList[i].tablespaceName)) {
		    			row.DBAs = selectedList[i].DBAs;
		    			found = true;
		    		}
		    	}

		    	vect.addElement(row);
		    }
		    ps.close();
		}
		catch (VdbLostConnectionException e) {
			VxxtTRACE.out("VdbLostConnectionException: VborRecoverObjectImpl.getControlfileName: "+ e.reason);
			VxxtTRACE.stackTrace(e);
		}
		catch (VdbSQLException e) {
			VxxtTRACE.out("VdbSQLException: VborRecoverObjectImpl.getControlfileName: "+ e.reason);
			VxxtTRACE.stackTrace(e);
		}
		finally{
			closeStatement(ps);
		}
		VborBMRTablespaceItem [] list = new VborBMRTablespaceItem [sz];
		for(int i =0; i < sz; i++) {
			VborBMRTablespaceItem item = (VborBMRTablespaceItem) vect.elementAt(i);
			list[i] = item;
		}
		return list;
	}	

public void setRestoreALFromType(String type) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().restoreALFromType = type;
	}

	public String getRestoreALFromType() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().restoreALFromType;
	}

	public void setRestoreALFromTime(VborDate time) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		// The caller's VborDate is stored by reference, so editing it afterwards changes current
		// directly.
		getCurrentAttr().restoreALFromTime = time;
	}

	public VborDate getRestoreALFromTime() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().restoreALFromTime;
	}

	public void setRestoreALFromSCN(int scn) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().restoreALFromSCN = scn;
	}

	public int getRestoreALFromSCN() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().restoreALFromSCN;
	}

	public void setRestoreALFromLogSeq(int logSeq) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().restoreALFromLogSeq = logSeq;
	}

	public int getRestoreALFromLogSeq() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().restoreALFromLogSeq;
	}

	public void setRestoreALThread(int thread) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().restoreALThread = thread;
	}

	public int getRestoreALThread() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().restoreALThread;
	}

	public void setRestoreALUntilType(String type)  throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().restoreALUntilType = type;
	}

	public String getRestoreALUntilType() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().restoreALUntilType;
	}

	public void setRestoreALUntilTime(VborDate time) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().restoreALUntilTime = time;
	}

	public VborDate getRestoreALUntilTime() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().restoreALUntilTime;
	}

	public void setRestoreALUntilSCN(int scn) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().restoreALUntilSCN = scn;
	}

	public int getRestoreALUntilSCN() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().restoreALUntilSCN;
	}
	public void setRestoreALUntilLogSeq(int logSeq) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().restoreALUntilLogSeq = logSeq;
	}
	public int getRestoreALUntilLogSeq() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().restoreALUntilLogSeq;
	}

	public void setRecoverObject(boolean bRecover) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().bRecover = bRecover;
	}
	public boolean isRecoverObject() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().bRecover;
	}

	public void setRestoreObject(boolean bRestore) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().bRestore = bRestore;
	}
	public boolean isRestoreObject() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().bRestore;
	}

	public void setDBID(long dbid) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().DBID = dbid;
		// The inherited m_DBID is kept equal to the attribute, so superclass code reading m_DBID
		// sees the same value.
		m_DBID = dbid;
	}
	public long getDBID() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		VdbStatement ps = null;
        // A DBID of 0 means not yet known. It triggers a repository lookup keyed by the target
        // service, which also loads autobackupFormat from the second column. If no row comes back,
        // or the query fails after a traced error, DBID stays 0 and the next call queries again.
        if (getCurrentAttr().DBID == 0) {
            try {
                VdbResultSet rset = null;
	             // The repository session is opened on first need and then reused for later
	             // lookups.
	             if (m_repositorySession == null)
                    m_repositorySession = getDBServer().
                                 getRepositorySession(false);
                ps = m_repositorySession.
                        createStatement(sqlList.getSQLItem("getDBIDFromRepository").getStatement());
		        ps.bindParameter(getTargetService());
                rset = executeQuery(ps);
                if (rset.next()) {
                    getCurrentAttr().DBID = rset.getLong(1);
					getCurrentAttr().autobackupFormat = rset.getString(2);
                }
				ps.close();
            }
            catch(VdbLostConnectionException e) {
				VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isConfigNameUnique: "+ e.reason);
				VxxtTRACE.stackTrace(e);
			}
			catch (VdbSQLException e) {
				VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isConfigNameUnique: "+ e.reason);
				VxxtTRACE.stackTrace(e);
			}finally{
				try{if(ps!= null)ps.close();}catch(Exception cle){};
			}
        }
		m_DBID = getCurrentAttr().DBID;
        return getCurrentAttr().DBID;
	}

	public void setAutobackupFormat(String format) throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		getCurrentAttr().autobackupFormat = format;
	}

	public String getAutobackupFormat() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);
		return getCurrentAttr().autobackupFormat;
	}


	//for On-line tablespace recovery
	private void getOnlineTablespacesForRecovery() {	
	}
	
	/**
	 * Returns a fixed job-type label from the Vbor message bundle.
	 */
	protected String getJobType() {
		return m_msgBundle.getMessage("1500",false);
	}

	public VborCorruptionItem[] getCorruptionList() throws VboInsufficientInitException {
		checkInit(VborRecoverObject.GENERAL_INIT);

		// Only a successful query is cached. After an error an empty array is returned without
		// caching, so the next call runs the query again.
		if (m_corruptionList != null)
			return m_corruptionList;

		VdbParamList paramList = new VdbParamList();
		 VdbStatement ps = null;
		 int i = 0;
		 Vector vect = new Vector();
		 try {
			ps = createStatement(sqlList.getSQLItem("getCorruptionList"),paramList);
		   	 VdbResultSet rs = executeQuery(ps);
		   	 while(rs.next()) {
		    	i = i +1;
		    	VborCorruptionItem row = new VborCorruptionItem();
		    	row.fileNum = rs.getInt(1);
		    	row.blockNum = rs.getInt(2);
		    	row.blocks = rs.getInt(3);
		    	// The corruption SCN is read with getInt, so values beyond the int range cannot be
		    	// represented in corruptionSCN.
		    	row.corruptionSCN = rs.getInt(4);
		    	row.corruptionType = rs.getString(5);
		    	vect.addElement(row);
		    }
		    ps.close();
		}
		catch (VdbLostConnectionException e) {
			VxxtTRACE.out("VdbLostConnectionException: VborRecoverObjectImpl.getCorruptionList: "+ e.reason);
			VxxtTRACE.stackTrace(e);
			return new VborCorruptionItem[0];
		}
		catch (VdbSQLException e) {
			VxxtTRACE.out("VdbSQLException: VborRecoverObjectImpl.getCorruptionList: "+ e.reason);
			VxxtTRACE.stackTrace(e);
			return new VborCorruptionItem[0];
		}
		finally{
			try{if(ps!= null)ps.close();}catch(Exception e){};
		}
			
		m_corruptionList = new VborCorruptionItem [i];
		for(int j = 0; j < i; j++)
			m_corruptionList[j] = (VborCorruptionItem)vect.elementAt(j);
		
		vect.removeAllElements();
		return m_corruptionList;
	}

	private void _debug(String msg) {
	}
}
