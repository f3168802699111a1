/*
 * Builds and describes a job that gathers or removes optimizer statistics for a chosen list of
 * database objects: tables, indexes, clusters, partitions, schemas or the whole database. Each
 * object can carry its own options or use a default element, and the options become either ANALYZE
 * statements or dbms_stats PL/SQL blocks. VbosAnalyzeAttributes holds two parallel sets of element
 * lists, default elements and name arrays, one per style, and m_bUseDbmsStats selects the active
 * set. Setters act on a selection made first by setCurrentAnalyzeElement or
 * setCurrentAnalyzeElements and set bDirty so getSummary rebuilds the statement text.
 * generateTCLScript wraps a fixed Tcl driver that runs that text through SQLPLUS, while
 * executeAnalyzeStatementForIndex runs one statement itself in direct execute mode.
 */
package oracle.sysman.vbo.vbos;

import java.util.Locale;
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
import oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Most public methods first call checkInit(GENERAL_INIT), so initFromDataSource with the
 * GENERAL_INIT bit must have run before they are used.
 */
public class VbosAnalyzeImpl extends VboDBJobObjectImpl implements VbosAnalyzeOperations
{
	/**
	 * Shared by all instances and loaded by the first constructor with that instance's locale;
	 * later instances reuse them whatever their own locale is.
	 */
	private static MessageBundle m_msgBundle = null;
	private static MessageBundle m_VtosMsgBundle = null;

	/**
	 * Set by every mutator; generateSummary rebuilds _mainSummary only while it is true, so a
	 * fresh object returns an empty main summary until some setter has run.
	 */
	boolean bDirty;

	/**
	 * Supplies SQL text by key, such as the privilege query used by initUserPrivilege.
	 */
	private VbosAnalyzeSQLList _sqlList;
	private VbosAnalyzeAttributes _original;
	/**
	 * The working attribute set; getCurrentAttr reads it through getCurrent, so setCurrent can
	 * replace it as a whole.
	 */
	private VbosAnalyzeAttributes _current;
	/**
	 * True when compareDBVersionTo("8.0") returned zero or more during init.
	 */
	private boolean _80orHigher = false;
	/**
	 * Statement lines produced by Summary, cached between dirty rebuilds.
	 */
	private String _mainSummary = "";
	/**
	 * Job name, description, commit mode and targets; always rebuilt by generateSummary and left
	 * empty in direct execute mode.
	 */
	private String _jobSummary = "";

	/**
	 * Index in the active element list of the single selected element, or -1 when there is no
	 * single selection or the selected name has no element yet.
	 */
	int m_CurrentIndex;
	/**
	 * Written as a side effect of getOperationString and returned by getDescriptionStringForIndex.
	 */
	String currentElementDesc;
	/**
	 * Multi-selection: indexes of found elements packed at the front, with the tail slots later
	 * filled by setAnalyzeOperation for newly created elements.
	 */
	int[] m_selectedIndex;

	/**
	 * A single selection whose element does not exist yet; setAnalyzeOperation creates it on first
	 * use.
	 */
	String m_currentName;
	short m_currentType;
	/**
	 * Names and types of a multi-selection that are not yet in the element list, kept in parallel
	 * order.
	 */
	String[] m_currentNames;
	short[] m_currentTypes;

	//Default constructor
	public VbosAnalyzeImpl()
	{

		// Start with no selection of either kind, so getters fall back to the default element.
		m_CurrentIndex = -1;
		m_currentName = null;
		m_currentType = -1;
		m_currentNames = null;
		m_currentTypes = null;

		if (m_msgBundle == null)
		{
			m_msgBundle = MessageBundle.getMessageBundle("Vbo", getLocale());
		}

		if (m_VtosMsgBundle == null)
		{
			m_VtosMsgBundle = MessageBundle.getMessageBundle("Vtos", getLocale());
		}

		// Each style's element list and default element live inside the attribute objects created
		// here.
		_sqlList = new VbosAnalyzeSQLList();
		_original = new VbosAnalyzeAttributes();
		_current = new VbosAnalyzeAttributes();

		// Point the active list and default element at the pair matching the flag of the fresh
		// attribute object, so every later accessor reads the right style.
		if (getCurrentAttr().m_bUseDbmsStats)
		{
			getCurrentAttr().m_objList = getCurrentAttr().m_objListUseDbmsStats;
			getCurrentAttr().m_defaultAnalyzeElement = getCurrentAttr().m_defaultAnalyzeElementUseDbmsStats;
		}
		else
		{
			getCurrentAttr().m_objList = getCurrentAttr().m_objListOldStyle;
			getCurrentAttr().m_defaultAnalyzeElement = getCurrentAttr().m_defaultAnalyzeElementOldStyle;
		}
	}

	//The flag is ignored; same as the default constructor
	public VbosAnalyzeImpl(boolean isContinuingExistingObject)
	{
		// The flag has no effect; construction is the same as the default constructor.
		this();
	}

	//standard VBO method to return object TIE object
	public VboObject getTieObject()
	{
		// Each call wraps this implementation in a new tie object.
		return (VboObject) (new _tie_VbosAnalyze(this));
	}

	//standard VBO method to return implementation object from TIE object
	protected VboObjectImpl getImplObject(VboObject theObject)
	{
		VboObjectImpl retObj = null;

		// Unwraps the delegate; a theObject that is not a _tie_VbosAnalyze causes a
		// ClassCastException at this cast.
		retObj = (VboObjectImpl) ((_tie_VbosAnalyze) theObject)._delegate();
		return retObj;
	}

	//Standard VBO method.  
	//Init method called when VBO is first created.  
	//Parmeters:
	//locale - to get error messages translated
	//vdbSession - object database connectivity
	public void initCreating(Locale locale, VdbAutoCommitSession vdbSession) throws VboInitFailureException
	{
		// The base class runs first so the session used by init is already set.
		super.initCreating(locale, vdbSession);
		init();
	}

	//Standard VBO method.  
	//Init method called when VBO is created.  See above initCreating description
	public void initCreating(Locale locale, VboObject name_obj_ref, VdbAutoCommitSession vdbSession) throws VboInitFailureException
	{
		super.initCreating(locale, name_obj_ref, vdbSession);
		init();
	}

	/**
	 * This method will perform all common pre-processing for initCreating() methods.
	 */
	protected void init()
	{
		try
		{
			// Both the version check and the privilege query need the current attribute set.
			if (getCurrentAttr() != null)
			{
				String uName = getSession().getUsername();
				uName = uName.toUpperCase();

				// A result of zero or more means the connected database is version 8.0 or higher.
				int comp = compareDBVersionTo("8.0");

				if (comp >= 0)
				{
					_80orHigher = true;
				}
				else
				{
					_80orHigher = false;
				}

				// Stores the outcome in the attributes, where isPrivilegedUser reads it.
				initUserPrivilege();
			}
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out(e.getMessage());
			e.printStackTrace();
		}
		catch (VdbSQLException ex)
		{
			VxxtTRACE.out("Exception: VbosAnalyzeImpl: " + ex.getMessage());
			ex.printStackTrace();
		}
	}

	//Determines whether the user holds the analyze privilege
	private void initUserPrivilege()
	{
		boolean privilegedUser = false;

		try
		{
			// Any row returned counts as the privilege being held; the row content is not read.
			String selectTableCount = _sqlList.getSQLItem("GetAnalyzePrivilege");
			VdbStatement vdbStatement = this.createStatement(selectTableCount);
			VdbResultSet vdbRS = this.executeQuery(vdbStatement);

			//any returned row means the privilege is granted
			if (vdbRS != null && vdbRS.next())
			{
				privilegedUser = true;
			}
			vdbStatement.close();
		}
		catch (VdbLostConnectionException ex)
		{
			VxxtTRACE.out("Exception from VbosAnalyze during getting acess privilege in IsPrivilegedUser()." + ex.reason);
			ex.printStackTrace();
		}
		catch (VdbSQLException ex)
		{
			VxxtTRACE.out("Exception from VbosExport during getting getting acess privilege in IsPrivilegedUser()." + ex.reason);
			ex.printStackTrace();
		}
		// If the query failed, false is stored, so a failed check reads as no privilege.
		if (getCurrentAttr() != null)
		{
			getCurrentAttr().privilegedUser = privilegedUser;
		}
	}
	//Standard VBO method
	//initFromDataSource method is used to select general data from the database.  

	protected void initFromDataSource(int nInitType) throws VboInitFailureException
	{
		// nInitType is a bit mask; only the GENERAL_INIT bit triggers initialization here.
		if ((nInitType & VbosAnalyze.GENERAL_INIT) > 0)
		{
			initGeneral();
		}
	}

	protected final void initGeneral()
	{
		// Records GENERAL_INIT as done, which is what the checkInit calls in the public methods
		// test.
		setInit(VbosAnalyze.GENERAL_INIT);
	}
	//Standard VBO method
	//Validate method is used to perform various validity checks when the object is being created, updated or dropped.
	protected void validate() throws VboValidateException
	{
		//No Validation required.
	}

	//Standard VBO method
	//Dropping an object is not supported; always throws
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		throw new VboDataSourceUpdateException(0, "test", new String[] {});
	}

	//Standard VBO method
	//See base class for details
	protected VboAttributesObject getCurrent()
	{
		// The base class reads and snapshots attributes through these accessors, and
		// getCurrentAttr casts the result back.
		return (VboAttributesObject) _current;
	}

	protected VboAttributesObject getOriginal()
	{
		return (VboAttributesObject) _original;
	}

	private VbosAnalyzeAttributes getCurrentAttr()
	{
		return (VbosAnalyzeAttributes) getCurrent();
	}

	private VbosAnalyzeAttributes getOriginalAttr()
	{
		return (VbosAnalyzeAttributes) getOriginal();
	}

	private VbosAnalyzeElementList getCurrentAttrAnalyzeElementList()
	{
		return (getCurrentAttr()).m_objList;
	}

	private VbosAnalyzeElement getCurrentAttrDefaultAnalyzeElement()
	{
		return (getCurrentAttr()).m_defaultAnalyzeElement;
	}
	
	/**
	 * Any attribute object other than VbosAnalyzeAttributes makes this cast throw
	 * ClassCastException.
	 */
	protected void setCurrent(VboAttributesObject attrObject)
	{
		// cast the attrObject appropriately before setting this object
		_current = (VbosAnalyzeAttributes) attrObject;
	}

	protected void setOriginal(VboAttributesObject attrObject)
	{
		// cast the attrObject appropriately before setting this object
		_original = (VbosAnalyzeAttributes) attrObject;
	}

	protected void setInitFlags(int init)
	{
		super.setInit(init);
	}

	protected void saveState()
	{
		super.saveState();
	}

	public void saveSelectiveState(int init_value)
	{
		super.saveSelectiveState(init_value);
		// The base selective save runs first, then the full saveState.
		saveState();
	}

	protected String getJobType()
	{
		// The job type label comes from the Vbo bundle under key 4600.
		return (m_msgBundle.getMessage("4600", false));
	}

	public boolean isModified()
	{
		// Reports a change whether or not any setter ran.
		return true;
	}

	public void updateDataSource(boolean flushCache) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		super.updateDataSource(flushCache);
	}

	//Method to find out if the user is a privileged user
	public boolean isPrivilegedUser() throws VboInsufficientInitException
	{
		// Returns the flag stored by initUserPrivilege; false if the privilege query failed.
		checkInit(VbosAnalyze.GENERAL_INIT);
		return getCurrentAttr().privilegedUser;
	}

	public void generateTCLScript() throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);

		String mainTCL;

		// The fixed driver script is wrapped by the base class generateMasterTCL before it is
		// stored and set as the job script.
		mainTCL = this.getMainTCLScript();

		String tcl = this.generateMasterTCL(mainTCL);

		getCurrentAttr().analyzeTCL = tcl;
		setScript(tcl);
		// The job's single input file is analyzeSQL, which only Summary writes, so getSummary must
		// run after the last change and before this call for the input to match the current
		// options.
		String[] sqlstring = new String[1];
		sqlstring[0] = getCurrentAttr().analyzeSQL;
		setInputFileData(sqlstring);
	}

	public String getTCLScript() throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);

		return getCurrentAttr().analyzeTCL;
	}

	/***********************************************************************
	Purpose :Function to generate the TCL script.
	Parameters :none
	Return Value :Returns string(TCL Script).
	 ********************/

	public String getMainTCLScript()
	{
		// Emits a fixed Tcl script: copy the first input file to a temp file in converted charset,
		// build a login line from argv user/password and role, strip blanks from the address, run
		// SQLPLUS on the copied file one of three ways, clean up temp files, then fail on exec
		// error, fail on the first ORA- code in the output, or fail when no SQLPLUS path ran.
		String tcl1 = new String();
		StringBuffer tcl1Buffer = new StringBuffer();
		// Some lines end in " \n" and others in "\r\n"; both end with a newline, which the Tcl
		// parser needs between commands.
		String lineEnd = new String(" \n");

		tcl1Buffer.append("set cvtfile [tempfile $oramsg(jobid)]" + lineEnd);
		tcl1Buffer.append("set rawhndl [open [lindex $oramsg(orainput) 0] r]" + lineEnd);
		tcl1Buffer.append("set cvthndl [open $cvtfile w]" + lineEnd);
		tcl1Buffer.append("puts $cvthndl [convertin $oramsg(agent_characterset) [read $rawhndl]]" + lineEnd);
		tcl1Buffer.append("close $cvthndl" + lineEnd);
		tcl1Buffer.append("close $rawhndl" + lineEnd);
		tcl1Buffer.append("set useridpwd [lindex $argv 0]" + lineEnd);
		tcl1Buffer.append("set role [lindex $argv 1]" + lineEnd);
		// string compare yields 0 when the role is NORMAL, which selects the login form without
		// "as $role".
		tcl1Buffer.append("set result [string compare $role \"NORMAL\"] \r\n");
		tcl1Buffer.append("set connect_string $oramsg(db_address)" + lineEnd);
		// All spaces and then all tabs are removed so the address forms a single token after the
		// @.
		tcl1Buffer.append("regsub -all \" \" $connect_string \"\" connect_string" + lineEnd);
		tcl1Buffer.append("regsub -all \"\\t\" $connect_string \"\" connect_string" + lineEnd);
		// Temp file for the login line plus a "start" command for the converted input.
		tcl1Buffer.append("        set tmpfile [tempfile $oramsg(jobid)]" + lineEnd);
		tcl1Buffer.append(" set successfulexec 0" + lineEnd);
		tcl1Buffer.append(" set execError 0" + lineEnd);
		tcl1Buffer.append(" set outputfiledefined 0" + lineEnd);
		// On VMS, SQLPLUS is run with @file; errors only set execError.
		tcl1Buffer.append("  if {$tcl_platform(os) == \"VMS\"} {" + lineEnd);
		tcl1Buffer.append("        set f1 [open $tmpfile w]" + lineEnd);
		tcl1Buffer.append("        if { $result == 0 } {\r\n");
		tcl1Buffer.append("            puts $f1 $useridpwd@$connect_string" + lineEnd);
		tcl1Buffer.append("        } else {\r\n");
		tcl1Buffer.append("            puts $f1 \"$useridpwd@$connect_string as $role\"" + lineEnd);
		tcl1Buffer.append("        } \r\n");
		tcl1Buffer.append("        puts $f1 [format \"start %s\" $cvtfile ]" + lineEnd);
		tcl1Buffer.append("        close $f1 " + lineEnd);
		tcl1Buffer.append(" if { [ catch {exec SQLPLUS @$tmpfile} outx] } {" + lineEnd);
		tcl1Buffer.append(" set execError 1" + lineEnd);
		tcl1Buffer.append("    }" + lineEnd);
		tcl1Buffer.append(" set successfulexec 1" + lineEnd);
		// Other platforms need an executable SQLPLUS; otherwise neither flag is set and the final
		// branch reports failure.
		tcl1Buffer.append(" } elseif {[file executable \"[SQLPLUS]\"]} {" + lineEnd);
		tcl1Buffer.append("set outputfile [tempfile $oramsg(jobid)]" + lineEnd);
		tcl1Buffer.append(" set outputfiledefined 1" + lineEnd);
		tcl1Buffer.append("   if {[catch {\r\n");
		// On netware the login file is fed to SQLPLUS on stdin; elsewhere the login lines are
		// written to a pipe whose output goes to outputfile.
		tcl1Buffer.append("    if {$tcl_platform(os) == \"netware\"} {\r\n");
		tcl1Buffer.append("        set f1 [open $tmpfile w]" + lineEnd);
		tcl1Buffer.append("        if { $result == 0 } {\r\n");
		tcl1Buffer.append("            puts $f1 $useridpwd@$connect_string" + lineEnd);
		tcl1Buffer.append("        } else {\r\n");
		tcl1Buffer.append("            puts $f1 \"$useridpwd@$connect_string as $role\"" + lineEnd);
		tcl1Buffer.append("        } \r\n");
		tcl1Buffer.append("        puts $f1 [format \"start %s\" $cvtfile ]" + lineEnd);
		tcl1Buffer.append("        close $f1 " + lineEnd);
		tcl1Buffer.append("        if {[file executable [SQLPLUS]]} {" + lineEnd);
		tcl1Buffer.append("        exec [SQLPLUS] -s <$tmpfile}" + lineEnd);
		tcl1Buffer.append("    } else {\r\n");
		tcl1Buffer.append("    set f1 [open  \"|[SQLPLUS] -s >$outputfile\" w]\r\n");
		tcl1Buffer.append("    if { $result == 0 } {\r\n");
		tcl1Buffer.append("       puts $f1 $useridpwd@$connect_string" + lineEnd);
		tcl1Buffer.append("    } else {\r\n");
		tcl1Buffer.append("       puts $f1 \"$useridpwd@$connect_string as $role\"" + lineEnd);
		tcl1Buffer.append("    } \r\n");
		tcl1Buffer.append("    puts $f1 [format \"start %s\" $cvtfile ]" + lineEnd);
		tcl1Buffer.append("    close $f1 " + lineEnd);
		tcl1Buffer.append("    }\r\n");
		// Closes the catch script and names its result outx; the if body opens in the next append.
		tcl1Buffer.append("   } outx]}");
		tcl1Buffer.append("   { " + lineEnd);
		tcl1Buffer.append("set execError 1 }" + lineEnd);
		tcl1Buffer.append(" set successfulexec 1" + lineEnd);
		tcl1Buffer.append("    }" + lineEnd);
		// execError wins over successfulexec, because both are set when the command failed.
		tcl1Buffer.append("if { $execError == 1 } {" + lineEnd);
		tcl1Buffer.append("    if { [file exists $tmpfile] } {\r\n");
		tcl1Buffer.append("      rmfile $tmpfile" + lineEnd);
		tcl1Buffer.append("   }\r\n");
		tcl1Buffer.append("      if { [file exists $cvtfile] } {\r\n");
		tcl1Buffer.append("         rmfile $cvtfile" + lineEnd);
		tcl1Buffer.append("      } \r\n");
		// outputfile exists as a variable only on the non-VMS path, so the flag guards its
		// cleanup.
		tcl1Buffer.append("if { $outputfiledefined ==1} {" + lineEnd);
		tcl1Buffer.append("   if { [file exists $outputfile] } {\r\n");
		tcl1Buffer.append("      rmfile $outputfile" + lineEnd);
		tcl1Buffer.append("   }" + lineEnd);
		tcl1Buffer.append("   }\r\n");
		tcl1Buffer.append("      puts [convertout $oramsg(agent_characterset) $outx]" + lineEnd);
		tcl1Buffer.append("      orafail [format [msgtxt [NETWORK] nms 915] \"\" \"\"]" + lineEnd);
		tcl1Buffer.append(" } elseif { $successfulexec == 1 } { " + lineEnd);
		tcl1Buffer.append("if { $outputfiledefined ==1} {" + lineEnd);
		tcl1Buffer.append(" if { [file exists $outputfile] } { \r\n");
		tcl1Buffer.append("       set f2 [open $outputfile r] \r\n");
		tcl1Buffer.append("       set outx [read $f2] \r\n");
		tcl1Buffer.append("       close $f2 \r\n");
		tcl1Buffer.append("       rmfile $outputfile \r\n");
		tcl1Buffer.append("     } \r\n");
		tcl1Buffer.append("   }" + lineEnd);
		tcl1Buffer.append("   if { [file exists $tmpfile] } {\r\n");
		tcl1Buffer.append("      rmfile $tmpfile" + lineEnd);
		tcl1Buffer.append("   }\r\n");
		tcl1Buffer.append("   if { [file exists $cvtfile] } {\r\n");
		tcl1Buffer.append("      rmfile $cvtfile" + lineEnd);
		tcl1Buffer.append("   }\r\n");
		// sub2 captures the digits of the first ORA- code, so a run that prints ORA-00942 fails
		// with the message for 00942 even though SQLPLUS exited normally.
		tcl1Buffer.append("   if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {" + lineEnd);
		tcl1Buffer.append("      puts [convertout $oramsg(agent_characterset) $outx]" + lineEnd);
		tcl1Buffer.append("      orafail [msgtxt [RDBMS] ora $sub2]" + lineEnd);
		tcl1Buffer.append("   } else {" + lineEnd);
		tcl1Buffer.append("   puts [convertout $oramsg(agent_characterset) $outx]" + lineEnd);
		tcl1Buffer.append("   }" + lineEnd);
		// Neither path ran, so only the two temp files need removing.
		tcl1Buffer.append("} else {" + lineEnd);
		tcl1Buffer.append("    if { [file exists $tmpfile] } {\r\n");
		tcl1Buffer.append("      rmfile $tmpfile" + lineEnd);
		tcl1Buffer.append("   }\r\n");
		tcl1Buffer.append("   if { [file exists $cvtfile] } {\r\n");
		tcl1Buffer.append("       rmfile $cvtfile" + lineEnd);
		tcl1Buffer.append("   } \r\n");
		tcl1Buffer.append("   orafail [msgtxt [NETWORK] nms 1013]" + lineEnd);
		tcl1Buffer.append("}" + lineEnd);

		tcl1 = tcl1Buffer.toString();

		return tcl1;

	}

	// This function generates summary of job.
	public String Summary(boolean withTab)
	{
		// For each selected name in order, uses the matching element when one exists and the
		// defaults when not; the text is also stored in analyzeSQL for generateTCLScript. Example
		// in ANALYZE style with a default of compute: names {"A.T"} and type 1 with no element
		// give "\tANALYZE TABLE \"A\".\"T\" COMPUTE STATISTICS;\n".
		String summaryLabelString = "";
		StringBuffer summary_sb = new StringBuffer();
		String thisSummaryString;
		String n;
		// The loop follows the name list, not the element list, so elements marked deleted are
		// never emitted.
		int numObjects = getCurrentAttr().m_defaultNameArray.length;

		for (int i = 0; i < numObjects; i++)
		{
			n = getCurrentAttr().m_defaultNameArray[i];
			short type = getCurrentAttr().m_defaultTypeArray[i];
			short aeIndex = getCurrentAttrAnalyzeElementList().getAnalyzeElementIndex(n, type);
			// In dbms_stats style one entry spans several lines, and only its first line gets the
			// tab.
			if (withTab)
				summary_sb.append("\t");
			if (aeIndex != -1)
			{
				summary_sb.append(buildAnalyzeObjectSummaryString(getCurrentAttrAnalyzeElementList().analyzeAtIndex(aeIndex), true));
			}
			else
			{
				summary_sb.append(buildAnalyzeObjectSummaryString(null, true, false, n, type));
			}
			summary_sb.append("\n");
		}
		thisSummaryString = summary_sb.toString();
		getCurrentAttr().analyzeSQL = thisSummaryString;
		return thisSummaryString;
	}

	public void generateSummary() throws VboInsufficientInitException
	{
		// Rebuilds the main part only after a change; the flag is cleared so repeated calls reuse
		// the cached text.
		if (this.bDirty)
		{
			_mainSummary = "";
			_mainSummary += Summary(true);
			_mainSummary += "\n";
			bDirty = false;
		}

		//no job section in direct execute mode
		if (m_bdirectExecuteMode)
		{
			_jobSummary = "";
			return;
		}

		_jobSummary = "";

		_jobSummary += "\n";
		_jobSummary += m_msgBundle.getMessage("4603", false) + "\n";
		_jobSummary += "\t" + m_msgBundle.getMessage("4604", false) + " \t\t" + this.getJobName() + "\n";
		_jobSummary += "\t" + m_msgBundle.getMessage("4605", false) + " \t" + this.getJobDescription() + "\n";

		// Each commit mode code 0, 1 or 2 picks its own message key (4608, 4609, 4610); any other
		// value adds no commit line.
		int cmode = getCommitMode();
		if (cmode == 0)
			_jobSummary += "\t" + m_msgBundle.getMessage("4606", false) + " \t\t" + m_msgBundle.getMessage("4608", false) + "\n";
		else if (cmode == 1)
			_jobSummary += "\t" + m_msgBundle.getMessage("4606", false) + " \t\t" + m_msgBundle.getMessage("4609", false) + "\n";
		else if (cmode == 2)
			_jobSummary += "\t" + m_msgBundle.getMessage("4606", false) + " \t\t" + m_msgBundle.getMessage("4610", false) + "\n";

		_jobSummary += "\n";
		_jobSummary += m_msgBundle.getMessage("4607", false) + "\n";

		// Targets are joined as "a, b, c" on one tab-indented line.
		String[] targetNames = getTargets();
		String targetList = "";

		for (int i = 0; i < targetNames.length; i++)
		{
			if (i > 0)
			{
				targetList += ", ";
			}
			targetList += targetNames[i];

		}

		_jobSummary += "\t" + targetList + "\n";
	}

	public String getSummary() throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);
		// The summary is regenerated on every read, so the job part always reflects the current
		// job name, description and targets.
		this.generateSummary();
		return _mainSummary + _jobSummary;
	}

	//Standard internalCompare() method.  
	//Parameters:
	//attrObject1, attrObject2 - attribute object containing data to be compared
	//diffCollection - list of differences between attrObject1 and attrObject2
	protected void internalCompare(VboAttributesObject attrObject1, VboAttributesObject attrObject2, VbzuDiffCollection diffCollection)
	{
		// No differences are ever added to diffCollection, whether or not the arguments are null.
		if ((attrObject1 == null) || (attrObject2 == null))
		{
			return;
		}
	}

	//Standard applyDiff() method
	//Parameters:
	//diffObj - object containing difference information.  
	public boolean applyDiff(VbzuDiffEntry diffObj) throws VboDiffNotAppliedException, VboInsufficientInitException
	{
		boolean diffsApplied;

		// Only the base class applies differences; this class adds none of its own.
		diffsApplied = super.applyDiff(diffObj);

		if (diffsApplied)
		{
			return true;
		}
		return false;
	}
	//Standard doSQL() method
	//Parameters:
	//sqlType - type of SQL to be run
	protected void doSQL(short sqlType) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		// Only checks initialization; no SQL is run for any sqlType.
		checkInit(VbosAnalyze.GENERAL_INIT);

	}

	private void _debug(String myInfo)
	{
		VxxtTRACE.out(myInfo);
	}

	//Doubles embedded double quotes so the name stays one quoted identifier
	private static String escapeIdentifier(String name)
	{
		// Example: a"b becomes a""b, so the caller's surrounding quotes yield the identifier
		// "a""b".
		return (name == null) ? name : name.replace("\"", "\"\"");
	}

	//Doubles embedded single quotes so the value stays one string literal
	private static String escapeLiteral(String value)
	{
		// Example: x'y becomes x''y, so the caller's surrounding quotes yield the literal 'x''y'.
		return (value == null) ? value : value.replace("'", "''");
	}

	public VbosAnalyzeElement test()
	{
		// Creates an element of type 1 using the current default operation.
		return getCurrentAttrAnalyzeElementList().createAnalyzeElement("SCOTT" + "." + "EMP", getCurrentAttr().m_defaultOperation, (short) 1);
	}

	VbosAnalyzeElement getNewAnalyzeElement(String elementName, short type)
	{
		// Callers take size() - 1 as the new element's index, which relies on createAnalyzeElement
		// adding at the end of the list.
		this.bDirty = true;
		return getCurrentAttrAnalyzeElementList().createAnalyzeElement(elementName, getCurrentAttr().m_defaultOperation, type);
	}

	public void createAnalyzeElement(String elementName, short type) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);

		// The new element starts with the default operation.
		getCurrentAttrAnalyzeElementList().createAnalyzeElement(elementName, getCurrentAttr().m_defaultOperation, type);
		this.bDirty = true;
	}

	public void setCurrentAnalyzeElement(String name, short type) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);
		// getAnalyzeElementIndex returns -1 when no element has this name and type; the name is
		// then remembered so setAnalyzeOperation can create it.
		m_CurrentIndex = getCurrentAttrAnalyzeElementList().getAnalyzeElementIndex(name, type);

		if (m_CurrentIndex == -1)
		{
			//set it to the new value
			m_currentName = name;
			m_currentType = type;
			m_currentNames = null;
			m_currentTypes = null;
		}

		// A single selection replaces any earlier multi-selection.
		m_selectedIndex = null;
	}

	public void setAnalyzeOperation(short operation, boolean setAsDefaultOperation) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);
		// Resolution order: an existing single element, then a multi-selection, then a pending
		// single name; with none of these, no element is changed.
		if (!setAsDefaultOperation)
		{
			if (m_CurrentIndex != -1)
			{
				VbosAnalyzeElement ae = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex);
				ae.operation = operation;
				ae.modified = true;
				ae.deleted = false;
			} //specified element
			else if (m_selectedIndex != null)
			{
				for (int i = 0; i < m_selectedIndex.length; i++)
				{
					// The loop over found elements stops at the first -1 slot.
					if (m_selectedIndex[i] == -1)
						break;

					VbosAnalyzeElement ae = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_selectedIndex[i]);
					ae.operation = operation;
					ae.modified = true;
					ae.deleted = false;
				} //for

				// Found entries fill the front of m_selectedIndex and the tail has one slot per
				// pending name. Example: 3 names with 2 found give length 3 minus 1 pending, so
				// offset 2 receives the new element's index.
				int offset = m_selectedIndex.length - m_currentNames.length;

				// Cleared so the other setters take the bulk path over m_selectedIndex.
				m_CurrentIndex = -1;
				for (int i = 0; i < m_currentNames.length; i++)
				{
					VbosAnalyzeElement ae = getNewAnalyzeElement(m_currentNames[i], m_currentTypes[i]);
					m_selectedIndex[offset] = getCurrentAttrAnalyzeElementList().size() - 1;
					offset++;
					ae.operation = operation;
					ae.modified = true;
					ae.deleted = false;
				}

			}
			//the single selected element does not exist yet, so create it
			else if (m_currentName != null)
			{
				//set it to the new value
				VbosAnalyzeElement ae = getNewAnalyzeElement(m_currentName, m_currentType);
				// The new element becomes the single selection, so later setters edit it by index.
				m_CurrentIndex = (getCurrentAttrAnalyzeElementList()).size() - 1;
				m_selectedIndex = null;

				ae.operation = operation;
				ae.modified = true;
				ae.deleted = false;
			}
		}
		else
		{ //update default element

			// Changing the default affects every object without a modified element of its own.
			this.getCurrentAttrDefaultAnalyzeElement().operation = operation;

		}
		this.bDirty = true;
	}

	public void setAnalyzePercent(boolean percent, boolean setAsDefaultOperation) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);
		if (!setAsDefaultOperation)
		{
			// Unlike setAnalyzeOperation, this does not create elements for pending names, and the
			// bulk path visits every slot of m_selectedIndex with no -1 check.
			if (m_CurrentIndex != -1)
			{
				VbosAnalyzeElement ae = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex);
				ae.percent = percent;
				// modified makes the summary use this element's own options instead of the
				// defaults.
				ae.modified = true;
			}
			else
			{
				for (int i = 0; i < m_selectedIndex.length; i++)
				{
					VbosAnalyzeElement ae = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_selectedIndex[i]);
					ae.percent = percent;
					ae.modified = true;
				}
			}//bulk

		}
		else
		{ //update default element
			this.getCurrentAttrDefaultAnalyzeElement().percent = percent;
		}
		this.bDirty = true;
	}

	public void setAnalyzeSampleSize(int sampleSize, boolean setAsDefaultOperation) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);
		if (!setAsDefaultOperation)
		{
			if (m_CurrentIndex != -1)
			{
				// In dbms_stats style the sample size becomes estimate_percent; in ANALYZE style
				// it is the SAMPLE count read as percent or rows.
				VbosAnalyzeElement ae = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex);
				ae.sampleSize = sampleSize;
				ae.modified = true;
			}
			else
			{
				for (int i = 0; i < m_selectedIndex.length; i++)
				{
					VbosAnalyzeElement ae = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_selectedIndex[i]);
					ae.sampleSize = sampleSize;
					ae.modified = true;
				}
			}//bulk

		}
		else
		{ //update default element
			this.getCurrentAttrDefaultAnalyzeElement().sampleSize = sampleSize;
		}
		this.bDirty = true;
	}

	public void setAnalyzeCascade(boolean cascade, boolean setAsDefaultOperation) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);
		if (!setAsDefaultOperation)
		{
			if (m_CurrentIndex != -1)
			{
				// Cascade applies only to the VALIDATE STRUCTURE operation in ANALYZE style.
				VbosAnalyzeElement ae = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex);
				ae.cascade = cascade;
				ae.modified = true;
			}
			else
			{
				for (int i = 0; i < m_selectedIndex.length; i++)
				{
					VbosAnalyzeElement ae = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_selectedIndex[i]);
					ae.cascade = cascade;
					ae.modified = true;
				}
			}//bulk

		}
		else
		{ //update default element
			this.getCurrentAttrDefaultAnalyzeElement().cascade = cascade;
		}
		this.bDirty = true;
	}

	public void setAnalyzeRowChainTable(String tableName, boolean setAsDefaultOperation) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);
		if (!setAsDefaultOperation)
		{
			if (m_CurrentIndex != -1)
			{
				VbosAnalyzeElement ae = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex);
				// The name is added after INTO as given, with no quoting or escaping.
				ae.rowChainTable = tableName;
				ae.modified = true;
			}
			else
			{
				for (int i = 0; i < m_selectedIndex.length; i++)
				{
					VbosAnalyzeElement ae = getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_selectedIndex[i]);
					ae.rowChainTable = tableName;
					ae.modified = true;
				}
			}//bulk

		}
		else
		{ //update default element
			this.getCurrentAttrDefaultAnalyzeElement().rowChainTable = tableName;
		}
		this.bDirty = true;
	}

	public short getAnalyzeOperation(boolean getDefaultOperation) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);
		// With no single selection, reads return the default element's values.
		if (getDefaultOperation || m_CurrentIndex == -1)
		{
			return getCurrentAttrDefaultAnalyzeElement().operation;
		}
		else
		{
			return getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex).operation;
		}

	}

	public boolean getAnalyzePercent(boolean getDefaultPercent) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);
		if (getDefaultPercent || m_CurrentIndex == -1)
		{
			return getCurrentAttrDefaultAnalyzeElement().percent;
		}
		else
		{
			return getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex).percent;
		}
	}

	public int getAnalyzeSampleSize(boolean getDefaultSampleSize) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);
		if (getDefaultSampleSize || m_CurrentIndex == -1)
		{
			return getCurrentAttrDefaultAnalyzeElement().sampleSize;
		}
		else
		{
			return getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex).sampleSize;
		}
	}

	public boolean getAnalyzeCascade(boolean getDefaultCascade) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);
		if (getDefaultCascade || m_CurrentIndex == -1)
		{
			return getCurrentAttrDefaultAnalyzeElement().cascade;
		}
		else
		{
			return getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex).cascade;
		}
	}

	public String getAnalyzeRowChainTable(boolean getDefaultRowChainTable) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);
		if (getDefaultRowChainTable || m_CurrentIndex == -1)
		{
			return getCurrentAttrDefaultAnalyzeElement().rowChainTable;
		}
		else
		{
			return getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex).rowChainTable;
		}
	}

	public boolean getAnalyzeModified(boolean getDefaultModified) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);
		if (getDefaultModified || m_CurrentIndex == -1)
		{
			return getCurrentAttrDefaultAnalyzeElement().modified;
		}
		else
		{
			return getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex).modified;
		}
	}

	public short getAnalyzeType(boolean getDefaultType) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);
		if (getDefaultType || m_CurrentIndex == -1)
		{
			// A pending single selection reports the type the user chose before any element exists
			// for it.
			if (!getDefaultType && m_currentType != -1)
			{
				return m_currentType; //this is the selection the user has made.  Step in and get this value
			}
			else
			{
				return getCurrentAttrDefaultAnalyzeElement().type;
			}
		}
		else
		{
			return getCurrentAttrAnalyzeElementList().analyzeAtIndex(m_CurrentIndex).type;
		}
	}

	/**
	 * Uses the element's own name and type, so ae must not be null here.
	 */
	String buildAnalyzeObjectSummaryString(VbosAnalyzeElement ae, boolean addSemiColon)
	{
		return buildAnalyzeObjectSummaryString(ae, addSemiColon, true, null, (short) -1);
	}

	// Object types: 1 table, 2 index, 3 cluster, 4 table partition, 5 index partition, 6 schema, 7 database
	String buildAnalyzeObjectSummaryString(VbosAnalyzeElement ae, boolean addSemiColon, boolean useAE, String elementName, short type)
	{
		// Splits the name by type: types 4 and 5 use "owner.object:partition" split at the first
		// colon, then owner and object split at the first dot. An element's own options are used
		// only when it is modified. Example in ANALYZE style with a default of estimate 10
		// percent: "S.T:P1" with type 4 gives ANALYZE TABLE "S"."T" PARTITION ("P1") ESTIMATE
		// STATISTICS SAMPLE 10 PERCENT;.
		String ownerTableDB;
		String uequivalent = "";
		String ownerName = "";
		String objectName = "";
		String partitionName = "";
		VbosAnalyzeElement dae = getCurrentAttrDefaultAnalyzeElement();

		// When useAE is false, ae is ignored and may be null; name and type come from the
		// arguments.
		if (useAE)
		{
			elementName = ae.name;
			type = ae.type;
		}

		switch (type)
		{
			case 1 :
			case 2 :
			case 3 :
			case 6 :
			case 7 :
				ownerTableDB = elementName;
				break;
			case 4 :
			case 5 :
				// Partition types need a colon in the name; without one, indexOf returns -1 and
				// substring throws.
				int partitionIndex = elementName.indexOf(":");
				ownerTableDB = elementName.substring(0, partitionIndex);
				partitionName = elementName.substring(partitionIndex + 1);
				break;
			default :
				return "";
		}

		int indexOfDot = ownerTableDB.indexOf(".");
		if (indexOfDot == -1)
		{
			// With no dot, only a schema (type 6) uses the whole name as owner; other types keep
			// an empty owner and treat the whole name as the object.
			if (type == 6)
				ownerName = ownerTableDB;
			uequivalent = "\"" + escapeIdentifier(ownerTableDB) + "\"";
			objectName = ownerTableDB;
		}
		else
		{
			ownerName = ownerTableDB.substring(0, indexOfDot);
			objectName = ownerTableDB.substring(indexOfDot + 1);
			uequivalent = "\"" + escapeIdentifier(ownerName) + "\".\"" + escapeIdentifier(objectName) + "\"";
		}

		// In dbms_stats style, each type returns a PL/SQL block before any ANALYZE text is built;
		// clusters (type 3) fall to the default case and yield an empty string.
		if (getCurrentAttr().m_bUseDbmsStats)
		{

			switch (type)
			{
				//table
				case 1 :
				case 4 :
					//double check to see if we are dealing with specific information
					VbosAnalyzeElement tae = dae;
					boolean bAEModifed = false;

					// Only a modified element overrides the defaults; an unmodified one still uses
					// the default element's operation and sample size.
					if (useAE)
					{
						tae = ae;
						//need to make sure that we actually have information specific to this element
						bAEModifed = (tae.modified != false);
					}

					if (bAEModifed)
						return getTableDbmsStatString(tae, ownerName, objectName, partitionName);
					else
						return getTableDbmsStatString(dae, ownerName, objectName, partitionName);
				//index
				case 2 :
				case 5 :
					//double check to see if we are dealing with specific information
					VbosAnalyzeElement iae = dae;
					boolean bIAEModifed = false;

					if (useAE)
					{
						iae = ae;
						//need to make sure that we actually have information specific to this element
						bIAEModifed = (iae.modified != false);
					}

					if (bIAEModifed)
						return getIndexDbmsStatString(iae, ownerName, objectName, partitionName);
					else
						return getIndexDbmsStatString(dae, ownerName, objectName, partitionName);
				//schema
				case 6 :
					//double check to see if we are dealing with specific information
					VbosAnalyzeElement sae = dae;
					boolean bSAEModifed = false;

					if (useAE)
					{
						sae = ae;
						//need to make sure that we actually have information specific to this element
						bSAEModifed = (sae.modified != false);
					}

					if (bSAEModifed)
						return getSchemaDbmsStatString(sae, ownerName);
					else
						return getSchemaDbmsStatString(dae, ownerName);

				//database
				case 7 :
					//double check to see if we are dealing with specific information
					VbosAnalyzeElement dbae = dae;
					boolean bDBAEModifed = false;

					if (useAE)
					{
						dbae = ae;
						//need to make sure that we actually have information specific to this element
						bDBAEModifed = (dbae.modified != false);
					}

					if (bDBAEModifed)
						return getDatabaseDbmsStatString(dbae);

					else
						return getDatabaseDbmsStatString(dae);

				default :
					return "";
			}

		}

		// In ANALYZE style, schema and database types have no statement and yield an empty string.
		String obType;

		switch (type)
		{
			case 1 :
			case 4 :
				obType = "TABLE";
				break;

			case 2 :
			case 5 :
				obType = "INDEX";
				break;
			case 3 :
				obType = "CLUSTER";
				break;

			default :
				return "";
		}

		String startString = "ANALYZE " + obType + " " + uequivalent + " ";
		// The quoted partition name is also passed to getOperationString, so the description shows
		// "P1" in quotes.
		if (!partitionName.equals(""))
		{
			partitionName = "\"" + escapeIdentifier(partitionName) + "\"";
			startString = startString + "PARTITION (" + partitionName + ") ";
		}

		String optionString = "";

		// An unmodified element is treated as default, which also lets VALIDATE STRUCTURE drop
		// CASCADE for an index.
		if (useAE)
		{ //don't build the defaults if we are using the defaults only
			if (ae.modified == false) //default
			{
				optionString = getOperationString(dae, true, type, ownerName, objectName, partitionName);
			}
			else
			{
				optionString = getOperationString(ae, false, type, ownerName, objectName, partitionName);
			}
		}
		else
		{
			optionString = getOperationString(dae, true, type, ownerName, objectName, partitionName);
		}

		String fullString;

		// Direct execution passes false because the statement is run as is, while script text
		// needs the terminator.
		if (addSemiColon)
		{
			fullString = startString + optionString + ";";
		}
		else
		{
			fullString = startString + optionString;
		}

		return fullString;
	}

	/**
	 * Same name parsing as the summary builder, but it always produces ANALYZE text with default
	 * options and no semicolon, whatever m_bUseDbmsStats is.
	 */
	String buildAnalyzeObjectString(String elementName, short type)
	{
		String ownerTableDB;
		String uequivalent = "";
		String ownerName = "";
		String objectName = "";
		String partitionName = "";
		VbosAnalyzeElement dae = getCurrentAttrDefaultAnalyzeElement();

		switch (type)
		{
			case 1 :
			case 2 :
			case 3 :
			case 6 :
			case 7 :
				ownerTableDB = elementName;
				break;
			case 4 :
			case 5 :
				int partitionIndex = elementName.indexOf(":");
				ownerTableDB = elementName.substring(0, partitionIndex);
				partitionName = elementName.substring(partitionIndex + 1);
				break;
			default :
				return "";
		}

		int indexOfDot = ownerTableDB.indexOf(".");
		if (indexOfDot == -1)
		{
			if (type == 6)
				ownerName = ownerTableDB;
			uequivalent = "\"" + escapeIdentifier(ownerTableDB) + "\"";
			objectName = ownerTableDB;
		}
		else
		{
			ownerName = ownerTableDB.substring(0, indexOfDot);
			objectName = ownerTableDB.substring(indexOfDot + 1);
			uequivalent = "\"" + escapeIdentifier(ownerName) + "\".\"" + escapeIdentifier(objectName) + "\"";
		}

		String obType;

		switch (type)
		{
			case 1 :
			case 4 :
				obType = "TABLE";
				break;

			case 2 :
			case 5 :
				obType = "INDEX";
				break;
			case 3 :
				obType = "CLUSTER";
				break;

			default :
				return "";
		}

		String startString = "ANALYZE " + obType + " " + uequivalent + " ";
		if (!partitionName.equals(""))
		{
			partitionName = "\"" + escapeIdentifier(partitionName) + "\"";
			startString = startString + "PARTITION (" + partitionName + ") ";
		}

		String optionString = "";

		optionString = getOperationString(dae, true, type, ownerName, objectName, partitionName);

		String fullString;

		fullString = startString + optionString;

		return fullString;
	}

	public int getNumAnalyzeObjects() throws VboInsufficientInitException
	{
		// Counts selected names, not elements, and returns 0 before any list has been set.
		if (getCurrentAttr().m_defaultNameArray == null)
		{
			return 0;
		}
		return getCurrentAttr().m_defaultNameArray.length;
	}

	public VbosAnalyzeElement[] getAnalyzeObjects() throws VboInsufficientInitException
	{
		// The result is sized by the name count and filled with non-deleted elements in list
		// order; slots past the last such element stay null.
		int numObjects = getCurrentAttrAnalyzeElementList().size();
		VbosAnalyzeElement curObj;
		VbosAnalyzeElement[] objects = new VbosAnalyzeElement[getNumAnalyzeObjects()];
		int objIndex = 0;
		for (int objCount = 0; objCount < numObjects; ++objCount)
		{
			curObj = getCurrentAttrAnalyzeElementList().analyzeAtIndex(objCount);
			if (!curObj.deleted)
			{
				objects[objIndex++] = curObj;
			}
		}
		return objects;
	}

	//for testing
	public void getAnalyzeObjectsTest() throws VboInsufficientInitException
	{
	}

	public void removeAllAnalyzeElements() throws VboInsufficientInitException
	{
		// Elements are removed from the active style's list only.
		this.getCurrentAttrAnalyzeElementList().removeAllAnalyzeElements();
	}

	/**
	 * Maps operation codes to the ANALYZE clause and, as a side effect, sets currentElementDesc
	 * from message 5452 with the clause and object text, plus 5455 in dbms_stats style. Example:
	 * estimate with sampleSize 20 and percent false gives "ESTIMATE STATISTICS SAMPLE 20 ROWS".
	 */
	public String getOperationString(VbosAnalyzeElement ae, boolean isDefault, short type, String owner, String object, String partition)
	{
		String value;
		String obDesc = "";
		String sampleString;

		switch (ae.operation)
		{
			//compute
			case 1 :
				{
					value = "COMPUTE STATISTICS";
					break;
				}

			//delete
			case 2 :
				{
					value = "DELETE STATISTICS";
					break;
				}

			//estimate
			case 3 :

				{
					if (ae.percent)
						sampleString = "PERCENT";
					else
						sampleString = "ROWS";

					value = "ESTIMATE STATISTICS" + " SAMPLE " + ae.sampleSize + " " + sampleString;
					break;
				}

			//validate structure
			case 4 :
				{
					value = "VALIDATE STRUCTURE";

					if (ae.cascade)
					{
						//no cascade with index
						if (!(isDefault == true && type == 2))
							value += " CASCADE";
					}

					break;
				}

			//list chained rows
			case 5 :
				{
					value = "LIST CHAINED ROWS";
					// rowChainTable must not be null here, or equals throws.
					if (!ae.rowChainTable.equals(""))
					{
						value += " INTO " + ae.rowChainTable;
					};
					break;
				}

			default :
				{
					value = "";
				}

		}

		// Builds owner.object.partition, skipping empty parts. Example: "S", "T" and "\"P1\"" give
		// S.T."P1"; a bare table name gives just the name.
		obDesc = "";
		if (owner != null && !owner.equalsIgnoreCase(""))
		{
			obDesc = obDesc + owner + ".";
		}
		if (object != null && !object.equalsIgnoreCase(""))
		{
			obDesc = obDesc + object;
		}
		if (partition != null && !partition.equalsIgnoreCase(""))
		{
			obDesc = obDesc + "." + partition;
		}

		String args[] = new String[2];

		args[0] = value;
		args[1] = obDesc;

		// Stored in a field rather than returned, so callers read currentElementDesc after this
		// call.
		currentElementDesc = m_VtosMsgBundle.getMessage("5452", false, args);

		if (getCurrentAttr().m_bUseDbmsStats)
		{
			currentElementDesc = currentElementDesc + m_VtosMsgBundle.getMessage("5455", false);
		}

		return value;
	}

	public boolean getUseDbmsStats() throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);
		return getCurrentAttr().m_bUseDbmsStats;
	}

	/**
	 * Each style keeps its own name and type arrays: the active arrays are saved into the slot of
	 * the style being left and restored from the style being entered.
	 */
	public void setUseDbmsStats(boolean flag) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);

		// Returning when nothing changes keeps the active arrays from overwriting the saved slot
		// of the same style.
		if (flag == getCurrentAttr().m_bUseDbmsStats)
			return;

		getCurrentAttr().m_bUseDbmsStats = flag;

		if (flag)
		{
			getCurrentAttr().m_objList = getCurrentAttr().m_objListUseDbmsStats;
			getCurrentAttr().m_defaultAnalyzeElement = getCurrentAttr().m_defaultAnalyzeElementUseDbmsStats;

			getCurrentAttr().m_defaultNameArrayOldStyle = getCurrentAttr().m_defaultNameArray;
			getCurrentAttr().m_defaultTypeArrayOldStyle = getCurrentAttr().m_defaultTypeArray;

			getCurrentAttr().m_defaultNameArray = getCurrentAttr().m_defaultNameArrayUseDbmsStats;
			getCurrentAttr().m_defaultTypeArray = getCurrentAttr().m_defaultTypeArrayUseDbmsStats;
		}

		else
		{

			getCurrentAttr().m_objList = getCurrentAttr().m_objListOldStyle;
			getCurrentAttr().m_defaultAnalyzeElement = getCurrentAttr().m_defaultAnalyzeElementOldStyle;

			getCurrentAttr().m_defaultNameArrayUseDbmsStats = getCurrentAttr().m_defaultNameArray;
			getCurrentAttr().m_defaultTypeArrayUseDbmsStats = getCurrentAttr().m_defaultTypeArray;

			getCurrentAttr().m_defaultNameArray = getCurrentAttr().m_defaultNameArrayOldStyle;
			getCurrentAttr().m_defaultTypeArray = getCurrentAttr().m_defaultTypeArrayOldStyle;

		}

		// The summary must be rebuilt because the active list, defaults and names all changed.
		this.bDirty = true;
		return;
	}

	/**
	 * Literal parts are escaped and wrapped in single quotes. Example with compute on "S.T" and no
	 * partition: begin / dbms_stats.gather_table_stats(ownname=> 'S', tabname=> 'T', partname=>
	 * NULL); / end; with each part on its own line.
	 */
	String getTableDbmsStatString(VbosAnalyzeElement ae, String ownerName, String objectName, String partitionName)
	{
		ownerName = escapeLiteral(ownerName);
		objectName = escapeLiteral(objectName);
		partitionName = escapeLiteral(partitionName);
		String lineSeperator = "\n";
		String op = "";

		String tvPartitionName;

		// An empty partition becomes the bare SQL NULL, not a quoted empty string.
		if (partitionName.equals(""))
		{
			tvPartitionName = "NULL";
		}
		else
		{
			tvPartitionName = "'" + partitionName + "'";
		}

		// Delete passes no partname, and estimate passes sampleSize as estimate_percent without
		// reading the percent flag; codes 4 and 5 leave op empty.
		switch (ae.operation)
		{
			//compute
			case 1 :
				{

					op = "begin" + lineSeperator;
					op += "dbms_stats.gather_table_stats(ownname=> ";
					op += "'" + ownerName + "'";
					op += ", tabname=> ";
					op += "'" + objectName + "'";
					op += ", partname=> ";
					op += tvPartitionName + "";

					op += ");";
					op += lineSeperator;

					op += "end;";
					op += lineSeperator;
					break;
				}

			//delete
			case 2 :
				{

					op = "begin" + lineSeperator;
					op += "dbms_stats.delete_table_stats(ownname=> ";
					op += "'" + ownerName + "'";
					op += ", tabname=> ";
					op += "'" + objectName + "'";

					op += ");";
					op += lineSeperator;

					op += "end;";
					op += lineSeperator;
					break;
				}
			//estimate
			case 3 :
				{

					op = "begin" + lineSeperator;
					op += "dbms_stats.gather_table_stats(ownname=> ";
					op += "'" + ownerName + "'";
					op += ", tabname=> ";
					op += "'" + objectName + "'";
					op += ", partname=> ";
					op += tvPartitionName + "";
					op += " , ";
					op += "estimate_percent=> ";
					op += ae.sampleSize;
					op += " );";
					op += lineSeperator;

					op += "end;";
					op += lineSeperator;
					break;
				}
		}

		// For script use, "." ends the block text and "/" runs it; in direct execute mode the
		// block is run as is.
		if (!m_bdirectExecuteMode)
		{
			op += ".";
			op += lineSeperator;
			op += "/";
			op += lineSeperator;
		}

		return op;
	}

	/**
	 * Same layout as the table builder, except that delete also passes partname here.
	 */
	String getIndexDbmsStatString(VbosAnalyzeElement ae, String ownerName, String objectName, String partitionName)
	{
		ownerName = escapeLiteral(ownerName);
		objectName = escapeLiteral(objectName);
		partitionName = escapeLiteral(partitionName);
		String lineSeperator = "\n";
		String op = "";

		String tvPartitionName;

		if (partitionName.equals(""))
		{
			tvPartitionName = "NULL";
		}
		else
		{
			tvPartitionName = "'" + partitionName + "'";
		}

		switch (ae.operation)
		{
			//compute
			case 1 :
				{

					op = "begin" + lineSeperator;
					op += "dbms_stats.gather_index_stats(ownname=> ";
					op += "'" + ownerName + "'";
					op += ", indname=> ";
					op += "'" + objectName + "'";
					op += ", partname=> ";
					op += tvPartitionName + "";

					op += ");";
					op += lineSeperator;

					op += "end;";
					op += lineSeperator;
					break;
				}
			//delete
			case 2 :
				{

					op = "begin" + lineSeperator;
					op += "dbms_stats.delete_index_stats(ownname=> ";
					op += "'" + ownerName + "'";
					op += ", indname=> ";
					op += "'" + objectName + "'";
					op += ", partname=> ";
					op += tvPartitionName + "";

					op += ");";
					op += lineSeperator;

					op += "end;";
					op += lineSeperator;
					break;
				}

			//estimate
			case 3 :
				{

					op = "begin" + lineSeperator;
					op += "dbms_stats.gather_index_stats(ownname=> ";
					op += "'" + ownerName + "'";
					op += ", indname=> ";
					op += "'" + objectName + "'";
					op += ", partname=> ";
					op += tvPartitionName + "";
					op += " , ";
					op += "estimate_percent=> ";
					op += ae.sampleSize;

					op += " );";
					op += lineSeperator;

					op += "end;";
					op += lineSeperator;
					break;
				}
		}

		if (!m_bdirectExecuteMode)
		{
			op += ".";
			op += lineSeperator;
			op += "/";
			op += lineSeperator;
		}

		return op;
	}

	/**
	 * Gather calls pass cascade=> TRUE, so index statistics in the schema are gathered too; delete
	 * passes only the owner.
	 */
	String getSchemaDbmsStatString(VbosAnalyzeElement ae, String ownerName)
	{
		ownerName = escapeLiteral(ownerName);
		String lineSeperator = "\n";
		String op = "";

		switch (ae.operation)
		{
			//compute
			case 1 :
				{

					op = "begin" + lineSeperator;
					op += "dbms_stats.gather_schema_stats(ownname=> ";
					op += "'" + ownerName + "'";
					op += " , ";
					op += "cascade=> TRUE";

					op += ");";
					op += lineSeperator;

					op += "end;";
					op += lineSeperator;
					break;
				}
			//delete
			case 2 :
				{

					op = "begin" + lineSeperator;
					op += "dbms_stats.delete_schema_stats(ownname=> ";
					op += "'" + ownerName + "'";

					op += ");";
					op += lineSeperator;

					op += "end;";
					op += lineSeperator;
					break;
				}

			//estimate
			case 3 :
				{

					op = "begin" + lineSeperator;
					op += "dbms_stats.gather_schema_stats(ownname=> ";
					op += "'" + ownerName + "'";
					op += " , ";
					op += "estimate_percent=> ";
					op += ae.sampleSize;
					op += " , ";
					op += "cascade=> TRUE";

					op += " );";
					op += lineSeperator;

					op += "end;";
					op += lineSeperator;
					break;
				}
		}

		if (!m_bdirectExecuteMode)
		{
			op += ".";
			op += lineSeperator;
			op += "/";
			op += lineSeperator;
		}

		return op;
	}

	/**
	 * No object names are passed; estimate passes only estimate_percent.
	 */
	String getDatabaseDbmsStatString(VbosAnalyzeElement ae)
	{
		String lineSeperator = "\n";
		String op = "";

		switch (ae.operation)
		{
			//compute
			case 1 :
				{

					op = "begin" + lineSeperator;
					op += "dbms_stats.gather_database_stats(";

					op += ");";
					op += lineSeperator;

					op += "end;";
					op += lineSeperator;
					break;
				}
			//delete
			case 2 :
				{

					op = "begin" + lineSeperator;
					op += "dbms_stats.delete_database_stats(";

					op += ");";
					op += lineSeperator;

					op += "end;";
					op += lineSeperator;
					break;
				}

			//estimate
			case 3 :
				{

					op = "begin" + lineSeperator;
					op += "dbms_stats.gather_database_stats(";

					op += "estimate_percent=> ";
					op += ae.sampleSize;

					op += " );";
					op += lineSeperator;

					op += "end;";
					op += lineSeperator;
					break;
				}
		}

		if (!m_bdirectExecuteMode)
		{
			op += ".";
			op += lineSeperator;
			op += "/";
			op += lineSeperator;
		}

		return op;
	}

	/**
	 * After the base class restores the attributes, the restored active list and default are
	 * copied into the slot for the restored style, so a later setUseDbmsStats finds them there.
	 */
	public void initObjectForJob(byte rawAttributes[])
	{
		super.initObjectForJob(rawAttributes);

		if (this.getCurrentAttr().m_bUseDbmsStats)
		{
			getCurrentAttr().m_objListUseDbmsStats = getCurrentAttr().m_objList;
			getCurrentAttr().m_defaultAnalyzeElementUseDbmsStats = getCurrentAttr().m_defaultAnalyzeElement;
		}
		else
		{
			getCurrentAttr().m_objListOldStyle = getCurrentAttr().m_objList;
			getCurrentAttr().m_defaultAnalyzeElementOldStyle = getCurrentAttr().m_defaultAnalyzeElement;
		}
		return;
	}

	/**
	 * Only a compute operation (code 1) counts, taken from the element if modified and from the
	 * default if not; with an empty or fully deleted list the result is false whatever the default
	 * is.
	 */
	public boolean containsLongRunningOps()
	{
		short operation;
		VbosAnalyzeElement ae;

		VbosAnalyzeElement dae = getCurrentAttrDefaultAnalyzeElement();
		for (int i = 0; i < getCurrentAttrAnalyzeElementList().size(); i++)
		{
			ae = getCurrentAttrAnalyzeElementList().analyzeAtIndex(i);

			//deleted
			if (ae.deleted)
				continue;

			if (ae.modified)
				operation = ae.operation;
			else
				operation = dae.operation;

			//compute counts as a long running operation
			if (operation == 1)
			{
				return true;
			}

		}
		return false;
	}

	//Executes the analyze statement for the element at the given index when in direct execute mode
	public boolean executeAnalyzeStatementForIndex(int elementIndex) throws VboDataSourceUpdateException
	{
		// Only in direct execute mode is a statement built and run, without a trailing semicolon;
		// otherwise nothing is run. The method returns false either way unless an exception is
		// thrown.
		String sqlString = "";

		try
		{

			if (m_bdirectExecuteMode)
			{
				sqlString = null;
				// elementIndex is a position in the selected name list, so it must be within that
				// array's bounds.
				String elementName = getCurrentAttr().m_defaultNameArray[elementIndex];
				short type = getCurrentAttr().m_defaultTypeArray[elementIndex];
				short aeIndex = getCurrentAttrAnalyzeElementList().getAnalyzeElementIndex(elementName, type);
				if (aeIndex != -1)
				{
					sqlString = buildAnalyzeObjectSummaryString(getCurrentAttrAnalyzeElementList().analyzeAtIndex(aeIndex), false);
				}
				else
				{
					sqlString = buildAnalyzeObjectSummaryString(null, false, false, elementName, type);
				}
				this.executeDDL(sqlString);

			}

		}
		catch (VdbLostConnectionException ex1)
		{
			VxxtTRACE.out("VbosAnalyzeImpl.java: executeDDL(): VdbLostConnectionException: " + ex1.reason);
			VxxtTRACE.stackTrace();
			// Connection errors are rethrown with the database error code and reason; SQL errors
			// also pass the failing statement as a message argument.
			throw new VboDataSourceUpdateException(ex1.oracleError, ex1.reason, new String[] {});
		}

		catch (VdbSQLException ex2)
		{
			VxxtTRACE.out("VbosAnalyzeImpl.java: executeDDL() VdbSQLException : " + ex2.reason);
			VxxtTRACE.stackTrace();
			throw new VboDataSourceUpdateException(ex2.oracleError, ex2.reason, new String[] { ex2.sqlStmt });
		}

		return false;
	}

	/**
	 * Parses the name like the statement builders and calls getOperationString only for its side
	 * effect on currentElementDesc. It uses the element when one exists, even if unmodified, and
	 * otherwise the defaults.
	 */
	public String getDescriptionStringForIndex(int elementIndex)
	{
		String value = null;

		VbosAnalyzeElement ae = null;
		String elementName = "";

		elementName = getCurrentAttr().m_defaultNameArray[elementIndex];
		short type = getCurrentAttr().m_defaultTypeArray[elementIndex];
		short aeIndex = getCurrentAttrAnalyzeElementList().getAnalyzeElementIndex(elementName, type);

		if (aeIndex != -1)
		{
			ae = getCurrentAttrAnalyzeElementList().analyzeAtIndex(aeIndex);
		}

		String ownerTableDB;
		String uequivalent = "";
		String ownerName = "";
		String objectName = "";
		String partitionName = "";

		switch (type)
		{
			case 1 :
			case 2 :
			case 3 :
			case 6 :
			case 7 :
				ownerTableDB = elementName;
				break;
			case 4 :
			case 5 :
				int partitionIndex = elementName.indexOf(":");
				ownerTableDB = elementName.substring(0, partitionIndex);
				partitionName = elementName.substring(partitionIndex + 1);
				break;
			default :
				return "";
		}

		int indexOfDot = ownerTableDB.indexOf(".");
		if (indexOfDot == -1)
		{
			if (type == 6)
				ownerName = ownerTableDB;
			uequivalent = "\"" + ownerTableDB + "\"";
			objectName = ownerTableDB;
		}
		else
		{
			ownerName = ownerTableDB.substring(0, indexOfDot);
			objectName = ownerTableDB.substring(indexOfDot + 1);
			uequivalent = "\"" + ownerName + "\".\"" + objectName + "\"";
		}

		//getOperationString sets currentElementDesc as a side effect
		if (ae != null)
		{
			value = getOperationString(ae, false, type, ownerName, objectName, partitionName);

		}
		else
			value = getOperationString(getCurrentAttrDefaultAnalyzeElement(), true, type, ownerName, objectName, partitionName);

		// The clause returned into value is not used; the description set by getOperationString is
		// returned.
		return currentElementDesc;
	}

	/**
	 * Maps a position among non-deleted elements to its real list index. Example: deleted flags
	 * [false, true, false] with index 1 give 2; a position past the last live element gives -1.
	 */
	private int getAnalyzeElementRealIndexAt(int index)
	{
		int orgIndex = 0;
		for (int i = 0; i < getCurrentAttrAnalyzeElementList().size(); i++)
		{
			if (!getCurrentAttrAnalyzeElementList().analyzeAtIndex(i).deleted)
			{
				if (orgIndex == index)
					return i;
				else
					orgIndex++;
			}
		}
		return -1;
	}

	/**
	 * Found names have their element indexes packed at the front of m_selectedIndex, and missing
	 * names are kept as pending. Example: names A, B, C with only B missing give indexes of A and
	 * C in slots 0 and 1, and pending {B}.
	 */
	public void setCurrentAnalyzeElements(String[] names, short[] types) throws VboInsufficientInitException
	{
		checkInit(VbosAnalyze.GENERAL_INIT);

		m_selectedIndex = null;
		// Sized for all names so setAnalyzeOperation can later write the indexes of newly created
		// elements into the tail slots.
		m_selectedIndex = new int[names.length];

		Vector newNames = new Vector();
		Vector newTypes = new Vector();

		for (int i = 0, index = 0; i < names.length; i++)
		{
			//select those nodes from array which are available
			m_selectedIndex[index] = getCurrentAttrAnalyzeElementList().getAnalyzeElementIndex(names[i], types[i]);
			// A -1 result leaves index unchanged, so the next lookup overwrites that slot.
			if (m_selectedIndex[index] == -1)
			{
				//don't include these
				newNames.addElement(names[i]);
				newTypes.addElement(new Short(types[i]));
			}
			else
			{
				index++;
			}
		}

		// Clearing the single selection makes the setters use this multi-selection.
		m_CurrentIndex = -1;
		m_currentName = null;
		m_currentType = -1;

		m_currentNames = new String[newNames.size()];
		m_currentTypes = new short[newNames.size()];

		for (int i = 0; i < newNames.size(); i++)
		{
			m_currentNames[i] = (String) newNames.elementAt(i);
			m_currentTypes[i] = ((Short) newTypes.elementAt(i)).shortValue();
		}
	}

	/**
	 * Replaces the selected names with a copy, then flags each element deleted or not by whether
	 * it still appears; elements are kept, so their options return if the name is selected again.
	 */
	public void setListOfAnalyzeElementNamesAndTypes(String[] names, short[] types) throws VboInsufficientInitException
	{
		int i;
		getCurrentAttr().m_defaultNameArray = new String[names.length];
		getCurrentAttr().m_defaultTypeArray = new short[types.length];
		
		// Names and types must have the same length, and types is read at each index of names.
		for (i = 0; i < names.length; i++)
		{
			getCurrentAttr().m_defaultNameArray[i] = names[i];
			getCurrentAttr().m_defaultTypeArray[i] = types[i];

		}

		for (i = 0; i < getCurrentAttrAnalyzeElementList().size(); i++)
		{
			VbosAnalyzeElement ae = getCurrentAttrAnalyzeElementList().analyzeAtIndex(i);
			
			// Matching ignores case in the name but needs the same type.
			if (!findSpecifiedElement(ae.name, ae.type))
			{
				ae.deleted = true;
			}
			else
			{
				ae.deleted = false;
			}
		}
		this.bDirty = true;
	}

	public String[] getListOfAnalyzeNames() throws VboInsufficientInitException
	{
		// Before any list is set, returns one empty name instead of null or an empty array.
		if (getCurrentAttr().m_defaultNameArray == null)
		{
			String[] elements = new String[1];
			elements[0] = "";
			return elements;
		}

		// Returns a new array, so changes to it do not reach the stored names.
		String[] newArray = new String[getCurrentAttr().m_defaultNameArray.length];

		for (int i = 0; i < newArray.length; i++)
		{
			newArray[i] = getCurrentAttr().m_defaultNameArray[i];

		}

		return newArray;
	}

	public short[] getListOfAnalyzeTypes() throws VboInsufficientInitException
	{
		if (getCurrentAttr().m_defaultTypeArray == null)
		{
			// The placeholder type -1 parallels the single empty name from getListOfAnalyzeNames.
			short[] elements = new short[1];
			elements[0] = -1;
			return elements;
		}

		short[] newArray = new short[getCurrentAttr().m_defaultTypeArray.length];

		for (int i = 0; i < newArray.length; i++)
		{
			newArray[i] = getCurrentAttr().m_defaultTypeArray[i];

		}

		return newArray;
	}

	/**
	 * Linear scan of the selected names; the name array must not be null.
	 */
	boolean findSpecifiedElement(String name, short type)
	{
		for (int i = 0, length = getCurrentAttr().m_defaultNameArray.length; i < length; i++)
		{
			if (name.equalsIgnoreCase(getCurrentAttr().m_defaultNameArray[i]) && type == getCurrentAttr().m_defaultTypeArray[i])
			{
				return true;
			}
		}
		return false;
	}
}
