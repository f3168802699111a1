/*
 * Holds a backup job's settings in a current and an original attribute group, and builds from them
 * the RMAN command text and a readable summary for the job. getRManCommand goes through
 * getBackupCommand, which picks the predefined-strategy, image-copy or custom path and then adds
 * general parameters, keep clauses and archived-log clauses. getSummaryText builds matching text
 * from message bundle entries. The archived-log date range is read once from the database and
 * cached in m_alFromDate and m_alUntilDate. Predefined strategies are stored in the repository as
 * serialized blobs linked to target names and read back by target. Nearly every accessor first
 * calls checkInit(GENERAL_INIT), so initFromDataSource with that bit must run before use.
 */
package oracle.sysman.vbo.vbor;

import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.DayOfWeekScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.ScheduleDetails;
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
import oracle.sysman.vbo.vbor.VborBackupObjectPackage.VborBackupOverrideProperties;
import oracle.sysman.vbo.vbor.VborCreateJobObjectPackage.VborRMANConfigProperties;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Backup job object. It holds the backup settings in current and original attribute groups and
 * turns them into RMAN command text and a readable summary. It also stores predefined strategies in
 * the repository. Accessors of the general attributes first call checkInit(GENERAL_INIT), so bit 1
 * must be set (see initGeneral) before use.
 */
public class VborBackupObjectImpl extends VborCreateJobObjectImpl
  implements VborBackupObjectOperations
{

  /**
   * Source of the named SQL items: archivedlogsDatesTimes for the log date range, and
   * getNextBlobID, getBlobIDForTarget, getBlobDataForID, getAllBlobIDs, insertBlobIDSWithTargets,
   * insertPredefStrategyDataInBlob, deleteBlobData and deleteBlobID for strategy storage.
   */
  private VborBackupObjectSQLList sqlList = new VborBackupObjectSQLList();

  // attribute object group class
  private VborBackupObjectAttributes original = new VborBackupObjectAttributes();
  /**
   * The setters write to current and the command and summary builders read from it;
   * saveSelectiveState copies current into original, which then serves as the baseline the base
   * class keeps.
   */
  private VborBackupObjectAttributes current = new VborBackupObjectAttributes();

  private VdbAutoCommitSession m_session;
  
  // cached archived log date range
  private VborDate m_alFromDate;
  /**
   * Both stay null until initALFromUntilDateTime fills them. A non-null m_alFromDate marks the
   * cache as loaded, so the date query runs at most once per object unless the setters have
   * already put values in.
   */
  private VborDate m_alUntilDate;
  
  /**
   * Refreshed from getRMANConfigProperties each time generateKeepCmd, getBackupCommand or
   * generateCmdForDelete needs the retention policy or the excluded tablespaces, so it holds
   * whatever the last of those calls read.
   */
  private VborRMANConfigProperties rmanProperties;
//*****************************************************************************
// Message bundle
//*****************************************************************************
  private MessageBundle m_msgBundle = new MessageBundle("Vbor",this.getLocale());

//*****************************************************************************
// Methods
//*****************************************************************************
	public VborBackupObjectImpl()
	{

	}

	/**
	 * The flag is ignored; this behaves exactly like the no-argument constructor.
	 */
	public VborBackupObjectImpl(boolean flag)
	{
		this();
	}

  /**
   * Binds the object to a database server. savePredefinedStrategy and initPredefStrategyIfExists
   * use this constructor to build a scratch copy on the same server as this object.
   */
  public VborBackupObjectImpl(VboDBServerTemp server)
  {
		super(server);
  }

	/**
	 * Only delegates. The scratch copies built in this class call it before initObjectForJob so
	 * that they share this object's locale and session.
	 */
	public void initCreating(Locale loc, VdbAutoCommitSession sess)
		throws VboInitFailureException
	{
		super.initCreating(loc, sess);
	}

  /**
   * Wraps this implementation in a _tie_VborBackupObject delegate; getImplObject reverses the
   * wrapping.
   */
  public VboObject getTieObject()
  {
    return new _tie_VborBackupObject(this);
  }

  /**
   * The cast assumes ai came from getTieObject. Any other VboObject implementation makes it throw
   * ClassCastException.
   */
  protected VboObjectImpl getImplObject(VboObject ai)
  {
    _tie_VborBackupObject aiTie = (_tie_VborBackupObject) ai;
    return (VboObjectImpl) aiTie._delegate();
  }

  /**
   * Only the GENERAL_INIT bit is acted on, and every other bit in initMask is ignored. A mask with
   * that bit clear leaves the object uninitialised, so the accessors below throw
   * VboInsufficientInitException.
   */
  protected void initFromDataSource(int initMask)
  	throws VboInitFailureException
  {
		// bit 1 selects the general attributes
		if ((initMask & VborBackupObject.GENERAL_INIT) > 0)
			initGeneral();
  }

	/**
	 * Nothing is read from the data source here. Setting the flag is all that is needed for
	 * checkInit(GENERAL_INIT) to pass in the accessors.
	 */
	protected void initGeneral()
	{
		setInit(VborBackupObject.GENERAL_INIT);
	}

  /**
   * Has no checks of its own, so validation by this class does not throw.
   */
  protected void validate()
	throws VboValidateException
  {
  }

	/**
	 * Throws VboDataSourceUpdateException with code 0 on every call, so callers must treat removal
	 * of this object as a failure.
	 */
	public void removeFromDataSource()
		throws VboDataSourceUpdateException
	{
		throw new VboDataSourceUpdateException(0,"test",new String[]{});
	}

	/**
	 * The base class reaches both attribute groups through getCurrent and getOriginal; the typed
	 * helpers below cast them back to VborBackupObjectAttributes.
	 */
	protected VboAttributesObject getCurrent()
	{
		return current;
	}

	protected VboAttributesObject getOriginal()
	{
		return original;
	}

  private VborBackupObjectAttributes getCurrentAttr()
  {
    return (VborBackupObjectAttributes) getCurrent();
  }

  private VborBackupObjectAttributes getOriginalAttr()
  {
    return (VborBackupObjectAttributes) getOriginal();
  }

	/**
	 * Replaces the working group. The cast throws ClassCastException if vb is of another
	 * attributes class, and setOriginal behaves the same way.
	 */
	protected void setCurrent(VboAttributesObject vb)
	{
		current = (VborBackupObjectAttributes) vb;
	}

  protected void setOriginal(VboAttributesObject v)
  {
    original = (VborBackupObjectAttributes) v;
  }

  protected void setInitFlags(int initFlags)
  {
		super.setInit(initFlags);
  }

  protected void saveState()
  {
  	super.saveState();
  }

  /**
   * After the base class saves its own state, the GENERAL_INIT bit copies the general backup
   * fields from current into original field by field. With the bit clear, original keeps its
   * previous values.
   */
  public void saveSelectiveState (int saveFlags)
  {
		super.saveSelectiveState(saveFlags);
    if ((saveFlags & VborBackupObject.GENERAL_INIT) > 0)
    {
      getOriginalAttr().strategyType = getCurrentAttr().strategyType;
      getOriginalAttr().incrementalLevel = getCurrentAttr().incrementalLevel;
      getOriginalAttr().deleteArchivelogs = getCurrentAttr().deleteArchivelogs;
      getOriginalAttr().minALBackups = getCurrentAttr().minALBackups;
      getOriginalAttr().minALDays = getCurrentAttr().minALDays;
      getOriginalAttr().includeControlfile = getCurrentAttr().includeControlfile;

			// The formatted date strings, the selection type and the numeric date parts are copied
			// separately, so original keeps all three forms together.
			getOriginalAttr().alUntilDateStr = getCurrentAttr().alUntilDateStr;
			getOriginalAttr().alFromDateStr = getCurrentAttr().alFromDateStr;
			getOriginalAttr().archiveSelType = getCurrentAttr().archiveSelType;

			getOriginalAttr().alUntilYear = getCurrentAttr().alUntilYear;
			getOriginalAttr().alUntilMonth = getCurrentAttr().alUntilMonth;
			getOriginalAttr().alUntilDate = getCurrentAttr().alUntilDate;
			getOriginalAttr().alUntilHours = getCurrentAttr().alUntilHours;
			getOriginalAttr().alUntilMinutes = getCurrentAttr().alUntilMinutes;
			getOriginalAttr().alUntilSeconds = getCurrentAttr().alUntilSeconds;

			getOriginalAttr().alFromYear = getCurrentAttr().alFromYear;
			getOriginalAttr().alFromMonth = getCurrentAttr().alFromMonth;
			getOriginalAttr().alFromDate = getCurrentAttr().alFromDate;
			getOriginalAttr().alFromHours = getCurrentAttr().alFromHours;
			getOriginalAttr().alFromMinutes = getCurrentAttr().alFromMinutes;
			getOriginalAttr().alFromSeconds = getCurrentAttr().alFromSeconds;

			getOriginalAttr().predefinedStartYear = getCurrentAttr().predefinedStartYear;
			getOriginalAttr().predefinedStartMonth = getCurrentAttr().predefinedStartMonth;
			getOriginalAttr().predefinedStartDate = getCurrentAttr().predefinedStartDate;
			getOriginalAttr().predefinedStartHours = getCurrentAttr().predefinedStartHours;
			getOriginalAttr().predefinedStartMinutes = getCurrentAttr().predefinedStartMinutes;
			getOriginalAttr().predefinedStartSeconds = getCurrentAttr().predefinedStartSeconds;

			getOriginalAttr().predefinedEndYear = getCurrentAttr().predefinedEndYear;
			getOriginalAttr().predefinedEndMonth = getCurrentAttr().predefinedEndMonth;
			getOriginalAttr().predefinedEndDate = getCurrentAttr().predefinedEndDate;
			getOriginalAttr().predefinedEndHours = getCurrentAttr().predefinedEndHours;
			getOriginalAttr().predefinedEndMinutes = getCurrentAttr().predefinedEndMinutes;
			getOriginalAttr().predefinedEndSeconds = getCurrentAttr().predefinedEndSeconds;

			getOriginalAttr().alUntilChecked = getCurrentAttr().alUntilChecked;
			getOriginalAttr().alFromChecked = getCurrentAttr().alFromChecked;
			getOriginalAttr().predefinedStrategyType = getCurrentAttr().predefinedStrategyType;
			getOriginalAttr().predefinedDayOfWeek = getCurrentAttr().predefinedDayOfWeek;
    	getOriginalAttr().incrementalLevel = getCurrentAttr().incrementalLevel;
    	getOriginalAttr().incrementalLevel = getCurrentAttr().incrementalLevel;
    	getOriginalAttr().incrementalLevel = getCurrentAttr().incrementalLevel;

			getOriginalAttr().bCumulative = getCurrentAttr().bCumulative;
    	getOriginalAttr().useKeep = getCurrentAttr().useKeep;
    	getOriginalAttr().keepLogs = getCurrentAttr().keepLogs;
    	// keepUntilDate is an object reference, so after this copy original and current share the
    	// same VborDate instance; a later change to its fields shows in both groups.
    	getOriginalAttr().keepUntilDate = getCurrentAttr().keepUntilDate;
    	getOriginalAttr().useNoExclude = getCurrentAttr().useNoExclude;
    	getOriginalAttr().useForce = getCurrentAttr().useForce;
    	getOriginalAttr().deleteObsolete = getCurrentAttr().deleteObsolete;
    	getOriginalAttr().predefinedRedundancy = getCurrentAttr().predefinedRedundancy;
    }
  }

  /**
   * Reports true whatever the attribute groups hold; current and original are not compared.
   */
  public boolean isModified()
  {
    return true;
  }

  public void updateDataSource(boolean forceUpdate)
  	throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
		super.updateDataSource(forceUpdate);
  }

  /**
   * Adds no entries to diffColl in any case: both outcomes of the null test end the method.
   */
  protected void internalCompare(VboAttributesObject backOrig, VboAttributesObject backCurrent, VbzuDiffCollection diffColl)
  {
  	if (backOrig != null && backCurrent != null)
  		return;
  }

  /**
   * Returns the superclass result unchanged; this class applies no diff kinds of its own.
   */
  public boolean applyDiff(VbzuDiffEntry diff)
  	throws VboDiffNotAppliedException, VboInsufficientInitException
  {
  	if (super.applyDiff(diff))
			return true;

  	return false;
  }

  /**
   * Only checks that the general attributes are loaded; this class issues no SQL for any action
   * value.
   */
  protected void doSQL(short action)
  throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
  }

  /**
   * "predefined" sends getBackupCommand and getSummaryText down the predefined-strategy path; any
   * other value selects the image-copy or custom path.
   */
  public void setBackupStrategyType (String strategyType)
  throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().strategyType = strategyType;
  }

  public String getBackupStrategyType ()
  throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().strategyType;
  }

  /**
   * The array from getBackupCommand(false) is also stored through setRManCommand, so the job keeps
   * the same commands that are returned. A predefined incremental strategy yields two entries; the
   * other paths yield one.
   */
  public String[] getRManCommand()
  throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);

    String[] rManCommands = getBackupCommand(false);
    setRManCommand(rManCommands);
    return rManCommands;
  }

  /**
   * -1 means the incremental clause is left out. getBackupCommand and getGeneralBackupInformation
   * both test for -1, so the stored level is hidden whenever isIncrementalOptionSupported is
   * false.
   */
  public int getIncrementalLevel()
  throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    if (isIncrementalOptionSupported())
      return getCurrentAttr().incrementalLevel;
    else
      return -1;
  }

  /**
   * Has no checkInit of its own; getBackupStrategyType performs the check, after
   * generateTclAndInputFilesRun has already run. The summary built next reads getInputFileData
   * near its end.
   */
  public String getSummaryText()
  throws VboInsufficientInitException
  {
  	String rtnStr = "";
    generateTclAndInputFilesRun();
  	// compareTo is an exact, case-sensitive match, and a null strategy type throws
  	// NullPointerException here.
  	if (getBackupStrategyType().compareTo("predefined") == 0)
      rtnStr = getSummaryPredefined();
    else
      rtnStr = getSummary();
    return rtnStr;
  }

  /**
   * Summary for a predefined strategy: selection and schedule lines chosen by strategy type, then
   * the job, configuration and destination summaries, then the input file lines.
   */
  private String getSummaryPredefined()
  throws VboInsufficientInitException
  {
    String newLineStr = "\n";
    String tabStr = "\t";
    String padFormat = "      ";

    String rtnStr = "";

    // Messages 2039 and 2040 head the selection and schedule sections shared by all three strategy
    // types.
    String selectPrompt = m_msgBundle.getMessage("2039",false);
    String representPrompt = m_msgBundle.getMessage("2040",false);

    if (getBackupStrategyType().compareTo("predefined") == 0)
    {
      // Daily and weekly share the two selection lines. Daily adds one time line (2045), while
      // weekly adds a weekday line (2043) and a time line (2044). Times are not zero-padded: hours
      // 2, minutes 5, seconds 0 print as "2:5:0".
      if (getPredefinedStrategyType().compareTo("daily") == 0 || getPredefinedStrategyType().compareTo("weekly") == 0)
      {
        if (getPredefinedStrategyType().compareTo("daily") == 0)
          rtnStr = (new StringBuffer()).append(selectPrompt).append(newLineStr).
          append(tabStr).
          append(m_msgBundle.getMessage("2041", false)).append(newLineStr).
          append(tabStr).
          append(m_msgBundle.getMessage("2042", false)).append(newLineStr).
          append(representPrompt).append(newLineStr).
          append(tabStr).
          append(m_msgBundle.getMessage("2045", false)).append(getPredefinedStartHours()).append(":").
            append(getPredefinedStartMinutes()).append(":").
            append(getPredefinedStartSeconds()).append(newLineStr).
           toString();
        if (getPredefinedStrategyType().compareTo("weekly") == 0)
          rtnStr = (new StringBuffer()).append(selectPrompt).append(newLineStr).
          append(tabStr).
          append(m_msgBundle.getMessage("2041", false)).append(newLineStr).
          append(tabStr).
          append(m_msgBundle.getMessage("2042", false)).append(newLineStr).
          append(representPrompt).append(newLineStr).
          append(tabStr).
          append(m_msgBundle.getMessage("2043", false)).
            append(getDayFromDayOfTheWeek(getPredefinedDayOfWeek())).append(newLineStr).
          append(tabStr).
          append(m_msgBundle.getMessage("2044", false)).append(getPredefinedStartHours()).append(":").
            append(getPredefinedStartMinutes()).append(":").
            append(getPredefinedStartSeconds()).append(newLineStr).
           toString();
      }
      // Incremental matches weekly but inserts an extra line (2046) between the weekday and time
      // lines. For any other strategy type, rtnStr is still "" when the job summary is appended.
      if (getPredefinedStrategyType().compareTo("incremental") == 0)
        rtnStr = (new StringBuffer()).append(selectPrompt).append(newLineStr).
          append(tabStr).
          append(m_msgBundle.getMessage("2041", false)).append(newLineStr).
          append(tabStr).
          append(m_msgBundle.getMessage("2042", false)).append(newLineStr).
          append(representPrompt).append(newLineStr).
          append(tabStr).
          append(m_msgBundle.getMessage("2043", false)).
            append(getDayFromDayOfTheWeek(getPredefinedDayOfWeek())).append(newLineStr).
          append(tabStr).
          append(m_msgBundle.getMessage("2046", false)).append(newLineStr).
          append(tabStr).
          append(m_msgBundle.getMessage("2044", false)).append(getPredefinedStartHours()).append(":").
            append(getPredefinedStartMinutes()).append(":").
            append(getPredefinedStartSeconds()).append(newLineStr).
           toString();

      // The remaining sections follow in a fixed order: job summary, configuration summary and
      // destination summary, each after a newline.
      rtnStr = (new StringBuffer()).append(rtnStr).
            append(getJobSummary()).toString();
      rtnStr = (new StringBuffer()).append(rtnStr).
            append(newLineStr).append(getConfiguratonSummary()).toString();
      rtnStr = (new StringBuffer()).append(rtnStr).
            append(newLineStr).append(getDestinationSummary()).toString();
      // The header is message 2047 when there is more than one input file line and 2048 when there
      // is one or none. Each entry then gets its own line.
      String[] inputFileData = getInputFileData();
      if (inputFileData.length > 1)
        rtnStr = (new StringBuffer()).append(rtnStr).
          append(newLineStr).append(m_msgBundle.getMessage("2047", false)).append(newLineStr).toString();
      else
        rtnStr = (new StringBuffer()).append(rtnStr).
          append(newLineStr).append(m_msgBundle.getMessage("2048", false)).append(newLineStr).toString();
      for (int i=0;i<inputFileData.length;i++)
      {
        rtnStr = (new StringBuffer()).append(rtnStr).
          append(inputFileData[i]).append(newLineStr).toString();
      }
    }
    return rtnStr;
  }

  /**
   * A new session on the server's repository, or null (traced) when it can't be opened.
   */
  private VdbAutoCommitSession openRepositorySession()
  {
    try
    {
      return getDBServer().getRepositorySession(true);
    }
    catch (VdbSQLException ex)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupObjectImpl.openRepositorySession: " + ex.reason);
    }
    catch (VdbLostConnectionException ex)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupObjectImpl.openRepositorySession: " + ex.reason);
    }
    return null;
  }

  /**
   * Summary for a custom backup. It lists the selected objects, then archived-log selection and
   * dates, general options, and the same trailing sections as the predefined summary.
   */
  private String getSummary()
  throws VboInsufficientInitException
  {
    String newLineStr = "\n";
    String tabStr = "\t";
    String padFormat = "      ";

    String rtnStr = "";
    // Only "database", "tablespaces" and "datafiles" add lines here; "archivelogs" or any other
    // value adds nothing to this section.
    String selType = getObjectSelectionType();

    rtnStr = (new StringBuffer()).append(rtnStr).append(m_msgBundle.getMessage("2039",false)).append(newLineStr).toString();

    if (selType.equals("database"))
    {
        rtnStr = (new StringBuffer()).append(rtnStr).
                append(tabStr).
                append(m_msgBundle.getMessage("2041", false)).append(newLineStr).toString();
    }
    else if (selType.equals("tablespaces"))
    {
        rtnStr = (new StringBuffer()).append(rtnStr).
              append(tabStr).append(m_msgBundle.getMessage("2049", false)).
              append(newLineStr).toString();

        // The tablespace and datafile names come as ready-made text from the base class and are
        // appended as is, with no tab or newline added here.
        rtnStr = (new StringBuffer()).append(rtnStr).append(getSelectedTablespaceNames()).toString();
    }
    else if (selType.equals("datafiles"))
    {
        rtnStr = (new StringBuffer()).append(rtnStr).
              append(tabStr).append(m_msgBundle.getMessage("2050", false)).
              append(newLineStr).toString();

        rtnStr = (new StringBuffer()).append(rtnStr).append(getSelectedDatafileNames()).
              toString();
    }

    // "all" and "selected" add lines and "none" adds nothing; a null archiveSelType throws
    // NullPointerException on the equals call.
    selType = getCurrentAttr().archiveSelType;
    if (selType.equals("all"))
    {
        rtnStr = (new StringBuffer()).append(rtnStr).
                append(tabStr).
                append(m_msgBundle.getMessage("2042", false)).append(newLineStr).toString();
    }
    else if (selType.equals("selected"))
    {
				String str = "";
        rtnStr = (new StringBuffer()).append(rtnStr).
              append(tabStr).append(m_msgBundle.getMessage("2051", false)).
              append(newLineStr).toString();

				// Loads the cached log date range before the checkbox getters and date strings are
				// read, so the dates shown are the database range unless a setter has already
				// filled the cache.
				initALFromUntilDateTime();

	      if (getALFromChecked())
	      {
		    	str = getALFromDateStr();
	        if (str.length() != 0)
		      {
	          rtnStr = (new StringBuffer()).append(rtnStr).
                append(tabStr).
                append(padFormat).
                append(m_msgBundle.getMessage("2052", false)).
                append(getALFromDateStr()).toString();
		      }
	      }

	      if (getALUntilChecked())
	      {
		    	str = getALUntilDateStr();
	        if (str.length() != 0)
		      {
	          rtnStr = (new StringBuffer()).append(rtnStr).
                append(padFormat).append(m_msgBundle.getMessage("2053", false)).
                append(getALUntilDateStr()).toString();
		      }
	      }

        rtnStr = (new StringBuffer()).append(rtnStr).append(newLineStr).toString();
    }

    // General options come first, then the job, configuration, destination and input file
    // sections, in the same order as in the predefined summary.
    rtnStr = (new StringBuffer()).append(rtnStr).
          append(newLineStr).append(getGeneralBackupInformation()).toString();

    rtnStr = (new StringBuffer()).append(rtnStr).
          append(getJobSummary()).toString();
    rtnStr = (new StringBuffer()).append(rtnStr).
          append(newLineStr).append(getConfiguratonSummary()).toString();
    rtnStr = (new StringBuffer()).append(rtnStr).
          append(newLineStr).append(getDestinationSummary()).toString();
    String[] inputFileData = getInputFileData();
    if (inputFileData.length > 1)
      rtnStr = (new StringBuffer()).append(rtnStr).
          append(newLineStr).append(m_msgBundle.getMessage("2047", false)).append(newLineStr).toString();
    else
      rtnStr = (new StringBuffer()).append(rtnStr).
          append(newLineStr).append(m_msgBundle.getMessage("2048", false)).append(newLineStr).toString();
    for (int i=0;i<inputFileData.length;i++)
    {
      rtnStr = (new StringBuffer()).append(rtnStr).
          append(inputFileData[i]).append(newLineStr).toString();
    }
    return rtnStr;
  }

	/**
	 * Builds schedule text from a schedule detail string. An empty detail string returns message
	 * 2058 straight away. Otherwise the type is picked by class name, and the start, end and time
	 * zone parts are cut out after the /SD=, /ST=, /ED=, /ET= and /GMT markers.
	 */
	protected String getScheduleSummaryTemp()
	{
		String sRemoveStr = "";
		String sScheduleDetails = "";
		String sReplaceStr = "";
		String newLineStr = "\n";
		String tabStr = "\t";
		String padFormat = "      ";

		if (sScheduleDetails.equals(""))
		{
			String tremStr = m_msgBundle.getMessage("2058",false);
			return (new StringBuffer()).append(sRemoveStr).append(tremStr).toString();
		}

		// Append padding format 
		sReplaceStr = (new StringBuffer()).append(padFormat).append(sReplaceStr).toString();
		String typeStr = "";
		String trueRtnStr = "";
		String RtnStr = "\r\n";

		String s1 = sScheduleDetails;
		// lastIndexOf is used only as a containment test: any non-negative index selects the
		// branch.
		if (s1.lastIndexOf("ImmediateScheduleDetails") != -1)
		{
			String tremStr = m_msgBundle.getMessage("2058",false);
			return (new StringBuffer()).append(sReplaceStr).append(tremStr).toString();
		}
		else if (s1.lastIndexOf("OneTimeScheduleDetails") != -1)
		{
	  	typeStr = m_msgBundle.getMessage("2060",false);
		}
		else if (s1.lastIndexOf("DailyScheduleDetails") != -1)
		{
			String tremStr = m_msgBundle.getMessage("2061",false);
	  	// Takes the single character at index 8 as the daily count. A detail string shorter than 9
	  	// characters throws StringIndexOutOfBoundsException.
	  	String s2 = sScheduleDetails.substring(8,9);
	  	typeStr = (new StringBuffer()).append(tremStr).append(s2).toString();
		}
		else if (s1.lastIndexOf("IntervalScheduleDetails") != -1)
		{
			String tremStr1 = m_msgBundle.getMessage("2062",false);
	  	String s21 = (new StringBuffer()).append(tremStr1).append(sScheduleDetails.substring(8,9)).toString();
			String tremStr2 = m_msgBundle.getMessage("2063",false);
	  	// The interval text uses the characters at index 8 and index 11, each after its own
	  	// message, with a space between the two parts.
	  	typeStr = (new StringBuffer()).append(s21).append(" ").append(tremStr2).append(sScheduleDetails.substring(11,12)).toString();
		}
		else if (s1.lastIndexOf("DayOfWeekScheduleDetails") != -1)
		{
	  	m_msgBundle.getMessage("2064",false);
		}
		else if (s1.lastIndexOf("DateOfMonthScheduleDetails") != -1)
		{
	  	m_msgBundle.getMessage("2065",false);
		}
		else
		{
	  	// An unrecognised type prints message 2066 followed by the whole detail string.
	  	String remStr = m_msgBundle.getMessage("2066",false);
	  	typeStr = (new StringBuffer()).append(remStr).append(s1).toString();
		}

		typeStr = (new StringBuffer()).append(sReplaceStr).append(typeStr).toString();

 	// Start Date
		String remStr = m_msgBundle.getMessage("2067",false);
		// Copies 11 characters starting 4 past the last "/SD=". If the marker is absent,
		// lastIndexOf gives -1 and the slice becomes indexes 3 to 14 of the string.
		String s2 = sScheduleDetails.substring(sScheduleDetails.lastIndexOf("/SD=") + 4, sScheduleDetails.lastIndexOf("/SD=") + 15);
		String s2_tmp = (new StringBuffer()).append(remStr).append(s2).toString();

 	String tremStr = m_msgBundle.getMessage("2068",false);
	// The start time is the 8 characters after the last "/ST=", joined to the start date by
	// message 2068 on one line.
	String s3 = sScheduleDetails.substring(sScheduleDetails.lastIndexOf("/ST=") + 4, sScheduleDetails.lastIndexOf("/ST=") + 12);
	String s3_tmp = (new StringBuffer()).append(s2_tmp).append(" ").append(tremStr).append(s3).toString();
	// Each part goes on its own CRLF-separated line, indented by two padding blocks under the type
	// line.
	trueRtnStr = (new StringBuffer()).append(typeStr).append(RtnStr).append(padFormat).append(padFormat).append(s3_tmp).toString();

 	// End Date
 	if (sScheduleDetails.lastIndexOf("/ED=") != -1)
 	{
 		if (sScheduleDetails.lastIndexOf("/ET=") != -1)
 		{
			remStr = m_msgBundle.getMessage("2069",false);
	  	s2 = sScheduleDetails.substring(sScheduleDetails.lastIndexOf("/ED=") + 4, sScheduleDetails.lastIndexOf("/ED=") + 15);
			s2_tmp = (new StringBuffer()).append(remStr).append(s2).toString();

	  	tremStr = m_msgBundle.getMessage("2068",false);
			s3 = sScheduleDetails.substring(sScheduleDetails.lastIndexOf("/ET=") + 4, sScheduleDetails.lastIndexOf("/ET=") + 12);
			String s3_tmp1 = (new StringBuffer()).append(s2_tmp).append(" ").append(tremStr).append(s3).toString();

			trueRtnStr = (new StringBuffer()).append(trueRtnStr).append(RtnStr).append(padFormat).append(padFormat).append(s3_tmp1).toString();
 		}
 		else
 		{
			remStr = m_msgBundle.getMessage("2069",false);
			s2 = sScheduleDetails.substring(sScheduleDetails.lastIndexOf("/ED=") + 4, sScheduleDetails.lastIndexOf("/ED=") + 15);
			s2_tmp = (new StringBuffer()).append(remStr).append(s2).toString();
			trueRtnStr = (new StringBuffer()).append(trueRtnStr).append(RtnStr).append(padFormat).append(padFormat).append(s2_tmp).toString();
 		}
 	}
		// The presence of "/GMT" anywhere adds a line with message 2070; no value is taken from
		// after that marker.
		if (sScheduleDetails.lastIndexOf("/GMT") != -1)
		{
		 	remStr = m_msgBundle.getMessage("2070",false);
	 		trueRtnStr = (new StringBuffer()).append(trueRtnStr).append(RtnStr).append(padFormat).append(padFormat).append(remStr).toString();
		}

		trueRtnStr = (new StringBuffer()).append(trueRtnStr).append(newLineStr).toString();
		return trueRtnStr;
	}

  /**
   * General options section: heading 2054, then optional lines for the control file, incremental
   * level, cumulative mode and archived-log deletion, closed by a blank line.
   */
  private String getGeneralBackupInformation()
  throws VboInsufficientInitException
  {
    String newLineStr = "\n";
    String tabStr = "\t";
    String padFormat = "      ";

    String rtnStr = m_msgBundle.getMessage("2054", false);
    rtnStr = (new StringBuffer()).append(rtnStr).
      append(newLineStr).toString();

    if (isIncludeControlfile())
        rtnStr = (new StringBuffer()).append(rtnStr).
		      append(tabStr).
        append(m_msgBundle.getMessage("2055", false)).append(newLineStr).
          toString();
    // The level line is skipped when only archived logs are selected or when getIncrementalLevel
    // returns -1. The cumulative line (2095 and 2096) appears only under a printed level.
    if (!getObjectSelectionType().equals("archivelogs") && getIncrementalLevel() != -1)
    {
        rtnStr = (new StringBuffer()).append(rtnStr).
			      append(tabStr).
          append(m_msgBundle.getMessage("2056", false)).append(tabStr).
              append(getIncrementalLevel()).
          append(newLineStr).toString();
        if (getCurrentAttr().bCumulative)
        rtnStr = (new StringBuffer()).append(rtnStr).
			      append(tabStr).
          append(m_msgBundle.getMessage("2095", false)).
					append(tabStr).
          append(m_msgBundle.getMessage("2096", false)).
          append(newLineStr).toString();
    }

    String deleteStr = m_msgBundle.getMessage("2057", false);
    // The deletion line needs both an archived-log selection other than "none" and the delete
    // flag.
    if (!getCurrentAttr().archiveSelType.equals("none"))
	    if (isDeleteArchiveLogs())
        rtnStr = (new StringBuffer()).append(rtnStr).
			      append(tabStr).
          append(deleteStr).
          append(newLineStr).toString();
    rtnStr = (new StringBuffer()).append(rtnStr).
			       append(newLineStr).toString();

    return rtnStr;
  }

  public void setIncrementalLevel(int incrementalLevel)
  throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().incrementalLevel = incrementalLevel;
  }

  /**
   * Builds the RMAN keep clause. It returns "" for databases below 9.0, when the retention policy
   * mentions neither RECOVERY WINDOW nor REDUNDANCY, or when useKeep is off.
   */
  private String generateKeepCmd()
  	throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException
  {
    String rtnStr = "";

    if (compareDBVersionTo("9.0") < 0)
      return rtnStr;

// check retention policy and keep cmd flag
    rmanProperties = getRMANConfigProperties();
    String retentionPolicy = rmanProperties.retentionPolicy;
    if ( (retentionPolicy.indexOf("RECOVERY WINDOW") != -1 ||
          retentionPolicy.indexOf("REDUNDANCY") != -1) &&
          getCurrentAttr().useKeep )
    {
		  // keepDate.month is a 0-based index into this table: 0 gives "Jan" and 11 gives "Dec". A
		  // value outside 0–11 throws ArrayIndexOutOfBoundsException.
		  String [] months =  {"Jan", "Feb", "Mar", "Apr",
                         "May", "Jun", "Jul", "Aug",
                         "Sep", "Oct", "Nov", "Dec" };
      VborDate keepDate = getCurrentAttr().keepUntilDate;

	    // For an archived-log backup the clause ends with "logs" or "nologs", following keepLogs.
	    // Every other backup gets "nologs".
	    if (getCurrentAttr().isArchivelog)
      { // archivelogs
        rtnStr = (new StringBuffer()).append(rtnStr).
			      append(" keep until time ").append("'").
            append(months[keepDate.month]).append(" ").append(keepDate.date).
            append(" ").append(keepDate.year).
          append("' ").toString();
				String logsFlag = (getCurrentAttr().keepLogs) ? "logs" : "nologs";
          rtnStr = (new StringBuffer()).append(rtnStr).
						append(logsFlag).append(" ").
					toString();
      } else
      {
        rtnStr = (new StringBuffer()).append(rtnStr).
			      append(" keep until time ").append("'").
            append(months[keepDate.month]).append(" ").append(keepDate.date).
            append(" ").append(keepDate.year).
          append("' nologs ").toString();
      }
    }
    return rtnStr;
  }

  /**
   * Builds the commands for a predefined strategy. Daily and weekly give one string. Incremental
   * gives two: level 0 at index 0 and level 1 at index 1. An unknown strategy type gives an empty
   * array.
   */
  private String[] generatePredefStrategyCmd()
  throws VboInsufficientInitException
  {
    String newLineStr = "\n";
    String constSpStr = " ";
    String backupStr = "backup";
    String setsizeStr = " setsize ";
    String filespersetStr = " filesperset ";
    String closeStr = " );";
    String archivelogStr = "backup ( archivelog all ";
    String deleteStr = " delete input );";

    String blankStr = "";
    String rtnStr = blankStr;
    String[] strArray = new String[0];
    String cmdStr = blankStr;

    try
    {
      // setsize needs both a database of 8.0.4 or later and the override flag with its size
      // option; filesperset needs only the override flag and its option.
      boolean overrideRManDef = isOverrideRManDef();

      boolean setsizeSup = false;
  	  if (compareDBVersionTo("8.0.4") >= 0)
	      setsizeSup = true;
    
      // Building the commands also sets the schedule token and a unique job name (based on message
      // 1514) as side effects, so these calls change job state each time they run.
      setPredefinedScheduleToken();

      setJobName(setUniqueJobName(m_msgBundle.getMessage("1514", false)));


      // "YES" and "ONLY" add a proxy keyword; any other proxy usage, such as "NO", adds none.
      String tempStr = getProxyUsage();

      String proxyStr = "";
    	if (tempStr.equals("YES"))
      {
        proxyStr = " proxy ";
      }
    	else if (tempStr.equals("ONLY"))
		  {
        proxyStr = " proxy only ";
      }

		  if (getPredefinedStrategyType().compareTo("daily") == 0 ||
          getPredefinedStrategyType().compareTo("weekly") == 0)
      {
        // With proxy "YES" and no overrides, the database line reads "backup proxy  ( database
        // include current controlfile  );" followed by a newline.
        strArray = new String[1];
        // backup database
        rtnStr = (new StringBuffer()).append(backupStr).append(proxyStr).
            append(" ( database include current controlfile ").
            toString();
        // setsize, filesperset
        if (setsizeSup && overrideRManDef && isUseBackupsetSizeDF())
          rtnStr = (new StringBuffer()).append(rtnStr).
                  append(setsizeStr).append(getMaxBackupsetSizeDF()).
                  append(constSpStr).toString();
        if (overrideRManDef && isUseFilesPersetDF())
		      rtnStr = (new StringBuffer()).append(rtnStr).
                  append(filespersetStr).append(getMaxFilesPersetDF()).
                  append(constSpStr).toString();
        rtnStr = (new StringBuffer()).append(rtnStr).
                append(closeStr).append(newLineStr).toString();

        // backup archivelog all
        if (isDatabaseArchivelog())
        {
          rtnStr = (new StringBuffer()).append(rtnStr).
                  append(archivelogStr).append(newLineStr).toString();
          // setsize, filesperset
          if (setsizeSup && overrideRManDef && isUseBackupsetSizeAL())
              rtnStr = (new StringBuffer()).append(rtnStr).
                      append(setsizeStr).append(getMaxBackupsetSizeAL()).append(constSpStr).
                      toString();
          if (overrideRManDef && isUseFilesPersetAL())
              rtnStr = (new StringBuffer()).append(rtnStr).
                      append(filespersetStr).append(getMaxFilesPersetAL()).append(constSpStr).
                      toString();
        	rtnStr = (new StringBuffer()).append(rtnStr).
                  append(deleteStr).append(newLineStr).
                  toString();
        }
        strArray[0] = rtnStr;
      }
      else if (getPredefinedStrategyType().compareTo("incremental") == 0)
      {
        strArray = new String[2];
// level 0 backup
        rtnStr = (new StringBuffer()).append(backupStr).append(proxyStr).
            append(" incremental level 0 ( database include current controlfile ").toString();
        // setsize, filesperset
        if (setsizeSup && overrideRManDef && isUseBackupsetSizeDF())
            rtnStr = (new StringBuffer()).append(rtnStr).
                    append(setsizeStr).append(getMaxBackupsetSizeDF()).
                    append(constSpStr).toString();
        if (overrideRManDef && isUseFilesPersetDF())
            rtnStr = (new StringBuffer()).append(rtnStr).
                    append(filespersetStr).append(getMaxFilesPersetDF()).
                    append(constSpStr).toString();
        rtnStr = (new StringBuffer()).append(rtnStr).
                append(closeStr).append(newLineStr).toString();

        // backup archivelog all
        if (isDatabaseArchivelog())
        {
          rtnStr = (new StringBuffer()).append(rtnStr).
                  append(archivelogStr).append(newLineStr).toString();
          // setsize, filesperset
          if (setsizeSup && overrideRManDef && isUseBackupsetSizeAL())
              rtnStr = (new StringBuffer()).append(rtnStr).
                      append(setsizeStr).append(getMaxBackupsetSizeAL()).append(constSpStr).toString();
          if (overrideRManDef && isUseFilesPersetAL())
              rtnStr = (new StringBuffer()).append(rtnStr).
                      append(filespersetStr).append(getMaxFilesPersetAL()).append(constSpStr).
                      toString();
        	rtnStr = (new StringBuffer()).append(rtnStr).
                  append(deleteStr).append(newLineStr).
                  toString();
        }
        strArray[0] = rtnStr;

        rtnStr = blankStr;
// level 1 backup
        rtnStr = (new StringBuffer()).append(backupStr).append(proxyStr).
            append(" incremental level 1 ( database include current controlfile ").
            toString();
        // setsize, filesperset
        if (setsizeSup && overrideRManDef && isUseBackupsetSizeDF())
            rtnStr = (new StringBuffer()).append(rtnStr).
                    append(setsizeStr).append(getMaxBackupsetSizeDF()).
                    append(constSpStr).toString();
        if (overrideRManDef && isUseFilesPersetDF())
            rtnStr = (new StringBuffer()).append(rtnStr).
                    append(filespersetStr).append(getMaxFilesPersetDF()).
                    append(constSpStr).toString();
        rtnStr = (new StringBuffer()).append(rtnStr).
                append(closeStr).append(newLineStr).toString();

        // backup archivelog all
        if (isDatabaseArchivelog())
        {
          rtnStr = (new StringBuffer()).append(rtnStr).
                  append(archivelogStr).append(newLineStr).toString();
          // setsize, filesperset
          if (setsizeSup && overrideRManDef && isUseBackupsetSizeAL())
              rtnStr = (new StringBuffer()).append(rtnStr).
                      append(setsizeStr).append(getMaxBackupsetSizeAL()).
                      append(constSpStr).toString();
          if (overrideRManDef && isUseFilesPersetAL())
              rtnStr = (new StringBuffer()).append(rtnStr).
                      append(filespersetStr).append(getMaxFilesPersetAL())
                      .append(constSpStr).toString();
        	rtnStr = (new StringBuffer()).append(rtnStr).
                  append(deleteStr).append(newLineStr).
                  toString();
        }
        strArray[1] = rtnStr;
      }
    } 
    catch (VdbLostConnectionException ex)
    {
    	VxxtTRACE.out("VdbLostConnectionException: " + "VborbackupObjectImpl.generatePredefStrategyCmd: " + ex.reason);
    	VxxtTRACE.stackTrace(ex);
    }
      catch (VdbSQLException ex)
      {
      	VxxtTRACE.out("VdbSQLException: " + "VborbackupObjectImpl.generatePredefStrategyCmd: " + ex.reason);
      	VxxtTRACE.stackTrace(ex);
      }
    return strArray;
  }

  /**
   * Builds one image copy command: "copy", the keep clause and a newline, then the location
   * clauses from getNewLocationCommand. If control files are included, a "current controlfile to"
   * clause with its quoted path is added.
   */
  private String[] generateImagecopyCmd()
  throws VboInsufficientInitException
  {
    String newLineStr = "\n";
    String tabStr = "\t";

    String blankStr = "";
    String rtnStr = blankStr;
    String[] strArray = new String[1];
    try
    {
      // If generateKeepCmd fails, the error is traced, rtnStr stays "", and the location clauses
      // are still appended without the leading "copy".
      rtnStr = (new StringBuffer()).append(rtnStr).
          append("copy").append(generateKeepCmd()).append(newLineStr).toString();
    }
    catch (VdbLostConnectionException ex)
    {
    	VxxtTRACE.out("VdbLostConnectionException: " + "VborbackupObjectImpl.generateImagecopyCmd: " + ex.reason);
    	VxxtTRACE.stackTrace(ex);
    }
      catch (VdbSQLException ex)
      {
      	VxxtTRACE.out("VdbSQLException: " + "VborbackupObjectImpl.generateImagecopyCmd: " + ex.reason);
      	VxxtTRACE.stackTrace(ex);
      }

    if (isIncludeControlfile()) // backup current controlfile
    {
// specify path and filename for the controlfile copy
      boolean isControlfile = true;
      rtnStr = (new StringBuffer()).append(rtnStr).append(getNewLocationCommand(isControlfile)).
        append(tabStr).
        append("current controlfile to ").
        append("\"").append(getNewControlfileLocation()).append("\"; ").
        append(newLineStr).toString();
    } else
    {
// specify path and filename for the datafile and archivelog copies
      boolean isControlfile = false;
      rtnStr = (new StringBuffer()).append(rtnStr).append(getNewLocationCommand(isControlfile)).toString();
    }
    strArray[0] = rtnStr;
    return strArray;
  }

  /**
   * Routes to the predefined or image copy builders when they apply. Otherwise it builds one
   * custom backup command: proxy keyword, incremental clause, target, general parameters, then an
   * archived-log command.
   */
  private String[] getBackupCommand(boolean generateInputFileOnly)
  throws VboInsufficientInitException
  {
    String newLineStr = "\n";
    String rtnStr = "";
    String[] strArray = new String[1];

// check predefined strategy
    if (getBackupStrategyType().compareTo("predefined") == 0)
		{
      return generatePredefStrategyCmd();
		}
    else
    {
	    if (isUseImagecopy())
	    {
				return generateImagecopyCmd();
	    }
    }

    // Proxy usage must be exactly "NO", "YES" or "ONLY" to produce the "backup" keyword; any other
    // value leaves it out entirely.
    String proxyUsage = getProxyUsage();
    if (proxyUsage.equals("NO"))
      rtnStr = (new StringBuffer()).append(rtnStr).append("backup ").toString();
    if (proxyUsage.equals("YES"))
      rtnStr = (new StringBuffer()).append(rtnStr).append("backup proxy ").toString();
    if (proxyUsage.equals("ONLY"))
      rtnStr = (new StringBuffer()).append(rtnStr).append("backup proxy only ").toString();

    // Level -1 adds two spaces. Otherwise, for example, level 1 with cumulative set gives "
    // incremental level 1  cumulative  " before the newline and the opening parenthesis.
    if (getIncrementalLevel() == -1)
      rtnStr = (new StringBuffer()).append(rtnStr).append("  ").toString();
    else
		{
	    rtnStr = (new StringBuffer()).append(rtnStr).append(" incremental level ").
			    append(getIncrementalLevel()).append(" ").toString();
        if (getCurrentAttr().bCumulative)
				rtnStr = (new StringBuffer()).append(rtnStr).append(" cumulative  ").
				toString();
		}
    rtnStr = (new StringBuffer()).append(rtnStr).
      append(newLineStr).
      append("   (").toString();
    // For the whole database on 9.0.0 or later, "noexclude" is added only when the RMAN
    // configuration lists excluded tablespaces and useNoExclude is set, and "force" is added when
    // useForce is set.
    if (getObjectSelectionType().compareTo("database") == 0)
    {
      rtnStr = (new StringBuffer()).append(rtnStr).
        append(" database ").toString();
// noexclude and force tags when the database is the target
      try
      {
			  if (compareDBVersionTo("9.0.0") >= 0)
        {
          rmanProperties = getRMANConfigProperties();
  		    if (rmanProperties.excludedTablespaces.length() > 0 && getCurrentAttr().useNoExclude)
  		    	rtnStr = (new StringBuffer()).append(rtnStr).append("noexclude ").toString();

          if (getCurrentAttr().useForce)
  		    	rtnStr = (new StringBuffer()).append(rtnStr).append("force ").toString();
        }
      }
    catch (VdbLostConnectionException ex)
    {
    	VxxtTRACE.out("VdbLostConnectionException: " + "VborBackupObjectImpl.getBackupCommand: " + ex.reason);
    	VxxtTRACE.stackTrace(ex);
    }
      catch (VdbSQLException ex)
      {
      	VxxtTRACE.out("VdbSQLException: " + "VborBackupObjectImpl.getBackupCommand: " + ex.reason);
      	VxxtTRACE.stackTrace(ex);
      }
    }
    else if (getObjectSelectionType().compareTo("tablespaces") == 0)
    {
      // getSelTablespaces and getSelDatafiles return the names as one ready-made string placed
      // between the keyword and a space.
      String selTablespace = getSelTablespaces();
      rtnStr = (new StringBuffer()).append(rtnStr).
        append(" tablespace ").
        append(selTablespace).
        append(" ").toString();
    } else if (getObjectSelectionType().compareTo(
      "datafiles") == 0)
    {    		// Datafile level
      String selDatafile = getSelDatafiles();
      rtnStr = (new StringBuffer()).append(rtnStr).
        append(" datafile ").
        append(selDatafile).
        append(" ").toString();
    }

    // General parameters (keep, setsize, filesperset, control file) go inside the parentheses
    // before the closing ");".
    rtnStr = (new StringBuffer()).append(rtnStr).append(generateCmdforGenParam()).toString();
    rtnStr = (new StringBuffer()).append(rtnStr).append(");\n").toString();
    // When only archived logs are selected, the datafile command built above is thrown away and
    // replaced by the archived-log command alone.
    if (getObjectSelectionType().compareTo("archivelogs") == 0)
      rtnStr = generateCmdForArchivelogs();
    	// archivelog target
    if (getObjectSelectionType().compareTo("archivelogs") != 0 &&
      getCurrentAttr().archiveSelType.compareTo("none") != 0)
    {
      rtnStr = (new StringBuffer()).append(rtnStr).append(generateCmdForArchivelogs()).toString();
    }
    strArray[0] = rtnStr;
    return strArray;
  }

  /**
   * Builds maintenance commands that delete expired archived logs and obsolete backups. It returns
   * "" below 9.0.0, when neither kind of deletion applies, or when a database error is traced.
   */
  public String generateCmdForDelete ()
  throws VboInsufficientInitException
  {
    String rtnStr;

    rtnStr = "";
	  int valueRetention = 0;
	  int valueExpire = 0;

    try
    {
      if (compareDBVersionTo("9.0.0") < 0)
        return rtnStr;

// check retention policy
      rmanProperties = getRMANConfigProperties();

	  // Obsolete backups are deleted when the retention policy does not mention NONE and
	  // deleteObsolete is set. Logs are expired on 9.2 or later when deletion is on and more than
	  // one backup copy is required; with exactly one copy, "delete input" in
	  // generateCmdForArchivelogs removes them instead.
	  if (rmanProperties.retentionPolicy.indexOf("NONE") == -1 &&
        getDeleteObsolete())
      	valueRetention = 1;
	  if (compareDBVersionTo("9.2") >= 0 &&
        isDeleteArchiveLogs() && getMinALBackups() > 1)
      	valueExpire = 1;

	  if (valueRetention != 0 || valueExpire != 0)
      { // delete archivelog & obsolete backup
      	// Only the first channel is consulted to choose between tape and disk commands.
      	VborChannelItem assignedChannel = getCurrentAttr().channels.channelAtIndex(0);
	  	  if (assignedChannel.isTape)
        {
	      	// With tape on an enterprise edition database, for example minimum backups 2 and days
	      	// 7, the text starts "allocate channel for maintenance device type disk;" then "delete
	      	// archivelog until time 'sysdate - 7' backed up 2 times to sbt;", and then allocates
	      	// an sbt channel for "delete obsolete" when required.
	      	if (isEnterpriseEdition())
          {
	      	  rtnStr = (new StringBuffer()).append(rtnStr).append("allocate channel for maintenance device type disk;\n").toString();
	      	  if (valueExpire != 0)
	      	    rtnStr = (new StringBuffer()).append(rtnStr).append("delete archivelog until time 'sysdate - ").
			       append(getMinALDays()).append("' backed up ").
			       append(getMinALBackups()).append(" times to sbt;\n").toString();
	          // allocate tape channel
	      	  if (valueRetention != 0)
          {
			      // Non-empty channel parameters are passed in quotes with "parms"; empty
			      // parameters allocate a plain sbt channel.
			      if (assignedChannel.parameters.length() > 0)
			        rtnStr = (new StringBuffer()).append(rtnStr).
                append("allocate channel for maintenance device type sbt parms '").
                append(assignedChannel.parameters).append("';\n").toString();
			      else
			        rtnStr = (new StringBuffer()).append(rtnStr).append("allocate channel for maintenance device type sbt;\n").toString();
            rtnStr = (new StringBuffer()).append(rtnStr).append("delete obsolete;\n").toString();
	      	}
	      	return rtnStr;
          } else
          { // aware of no media mgmt
	      	  // On other editions, obsolete backups are deleted separately per device type. The
	      	  // disk channel is released before an sbt channel is allocated, and that sbt channel
	      	  // is released afterwards.
	      	  rtnStr = (new StringBuffer()).append(rtnStr).append("allocate channel for maintenance device type disk;\n").toString();
	      	  if (valueExpire != 0)
	      	    rtnStr = (new StringBuffer()).append(rtnStr).append("delete archivelog until time 'sysdate - ").
			       append(getMinALDays()).append("' backed up ").
			       append(getMinALBackups()).append(" times to sbt;\n").toString();
		    	  if (valueRetention != 0)
				      rtnStr = (new StringBuffer()).append(rtnStr).append("delete obsolete device type disk;\n").toString();
		      	rtnStr = (new StringBuffer()).append(rtnStr).append("release channel;\n").toString();
		    	  if (valueRetention != 0)
            {
		        	// allocate tape channel
			      	if (assignedChannel.parameters.length() > 0 )
					      rtnStr = (new StringBuffer()).append(rtnStr).
                  append("allocate channel for maintenance device type sbt parms '").
                  append(assignedChannel.parameters).append("';\n").toString();
					    else
					      rtnStr = (new StringBuffer()).append(rtnStr).append("allocate channel for maintenance device type sbt;\n").toString();
		          // delete
					    rtnStr = (new StringBuffer()).append(rtnStr).append("delete obsolete device type sbt;\n").toString();
			      	  rtnStr = (new StringBuffer()).append(rtnStr).append("release channel;\n").toString();
			      	}
		    	  return rtnStr;
	      	}
	      } else
        { // disk channel
		    	// For a disk channel, logs are required to be backed up to disk rather than to
		    	// sbt, and obsolete backups are deleted from disk only.
		    	rtnStr = (new StringBuffer()).append(rtnStr).append("allocate channel for maintenance device type disk;\n").toString();
	      	if (valueExpire != 0)
	      	  rtnStr = (new StringBuffer()).append(rtnStr).append("delete archivelog until time 'sysdate - ").
               append(getMinALDays()).append("' backed up ").
               append(getMinALBackups()).append(" times to disk;\n").toString();
		      if (valueRetention != 0)
		      	rtnStr = (new StringBuffer()).append(rtnStr).append("delete obsolete device type disk;\n").toString();
	      }
      }
    }
    catch (VdbLostConnectionException ex)
    {
    	VxxtTRACE.out("VdbLostConnectionException: " + "VborBackupObjectImpl.generateCmdForDelete: " + ex.reason);
    	VxxtTRACE.stackTrace(ex);
    }
      catch (VdbSQLException ex)
      {
      	VxxtTRACE.out("VdbSQLException: " + "VborBackupObjectImpl.generateCmdForDelete: " + ex.reason);
      	VxxtTRACE.stackTrace(ex);
      }
    return rtnStr;
  }

  /**
   * Builds the archived-log backup command, starting with a newline. It returns "" when the
   * selection is "none", and on a traced database error it returns the text built so far.
   */
  private String generateCmdForArchivelogs ()
  throws VboInsufficientInitException
  {
   	String newLineStr = "\n";

		String rtnStr = "";

  	try
    {
      if (getCurrentAttr().archiveSelType.equals("none"))
      	return rtnStr;
      rtnStr = (new StringBuffer()).append(newLineStr).append("backup  (").toString();
      // "selected" adds optional from and until times from the formatted cache dates, each only
      // when its checkbox is set. It ends with "all", so the range applies to all logs within it.
      if (getCurrentAttr().archiveSelType.compareTo("selected") == 0)
		  {
        rtnStr = (new StringBuffer()).append(rtnStr).append(" archivelog ").toString();
        initALFromUntilDateTime();
		  	String str = getALFromDateStr();
        if (getALFromChecked() && str.length() != 0)
        {
          rtnStr = (new StringBuffer()).append(rtnStr).
            append(" from time ").
            append("'").append(str).append("' ").toString();
        }

				str = getALUntilDateStr();
        if (getALUntilChecked() && str.length() != 0)
        {
          rtnStr = (new StringBuffer()).append(rtnStr).
            append(" until time ").
            append("'").append(str).append("' ").toString();
        }
        rtnStr = (new StringBuffer()).append(rtnStr).append(" all").toString();
      }
      else if (getCurrentAttr().archiveSelType.compareTo("all") == 0)
      {
        // On 9.0.0 or later, "force" is added only for the "all" selection.
        rtnStr = (new StringBuffer()).append(rtnStr).append(" archivelog all ").toString();
// force tag when all archivelogs are the target
        if (compareDBVersionTo("9.0.0") >= 0 && getCurrentAttr().useForce)
      	  rtnStr = (new StringBuffer()).append(rtnStr).append("force ").toString();
      }
    
      // With "all" on 9.2, two required backups and no overrides, the result is a newline followed
      // by "backup  ( archivelog all  not backed up 2 times );" and a newline.
      if (compareDBVersionTo("9.2") >= 0 && getMinALBackups() > 1)
        rtnStr = (new StringBuffer()).append(rtnStr).
                      append(" not backed up ").
                      append(getMinALBackups()).append(" times ").toString();
      // "delete input" is used only when one backup copy is enough. For higher counts, deletion is
      // left to generateCmdForDelete.
      if (isDeleteArchiveLogs() && getMinALBackups() == 1)
        rtnStr = (new StringBuffer()).append(rtnStr).
                      append(" delete input ").toString();

      boolean overrideRManDef = isOverrideRManDef();

      // setsize needs 8.0.4 or later as well as the override flag, while filesperset needs only
      // the override flag.
      if (overrideRManDef && compareDBVersionTo("8.0.4") >= 0)
      {
        if (isUseBackupsetSizeAL())
          rtnStr = (new StringBuffer()).append(rtnStr).
                        append(" setsize ").
                        append(getMaxBackupsetSizeAL()).append(" ").toString();
      }
      if (overrideRManDef && isUseFilesPersetAL())
        rtnStr = (new StringBuffer()).append(rtnStr).
                      append(" filesperset ").
                      append(getMaxFilesPersetAL()).append(" ").toString();
      rtnStr = (new StringBuffer()).append(rtnStr).append(");\n").toString();
    }
    catch (VdbLostConnectionException ex)
    {
    	VxxtTRACE.out("VdbLostConnectionException: " + "VborBackupObjectImpl.generateCmdForArchivelogs: " + ex.reason);
    	VxxtTRACE.stackTrace(ex);
    }
      catch (VdbSQLException ex)
      {
      	VxxtTRACE.out("VdbSQLException: " + "VborBackupObjectImpl.generateCmdForArchivelogs: " + ex.reason);
      	VxxtTRACE.stackTrace(ex);
      }
    return rtnStr;
  }

  /**
   * Builds the general parameters placed inside the datafile backup parentheses: keep clause,
   * setsize, filesperset and the current control file. On a traced database error it returns what
   * was built so far.
   */
  private String generateCmdforGenParam()
  throws VboInsufficientInitException
  {
    String rtnStr = "";

    try
    {
      rtnStr = (new StringBuffer()).append(rtnStr).append(generateKeepCmd()).toString();

      boolean overrideRManDef = isOverrideRManDef();

      if (compareDBVersionTo("8.0.4") >= 0 && overrideRManDef)
		  {
		    if (isUseBackupsetSizeDF())
		    	rtnStr = (new StringBuffer()).append(rtnStr).
                append(" setsize ").
                append(getMaxBackupsetSizeDF()).append(" ").toString();
		  }
		  if (overrideRManDef && isUseFilesPersetDF() )
		    rtnStr = (new StringBuffer()).append(rtnStr).
                append(" filesperset ").
                append(getMaxFilesPersetDF()).append(" ").toString();

      if (isIncludeControlfile() )
        rtnStr = (new StringBuffer()).append(rtnStr).
                append(" include current controlfile ").toString();
    }
    catch (VdbLostConnectionException ex)
    {
    	VxxtTRACE.out("VdbLostConnectionException: " + "VborBackupObjectImpl.generateCmdforGenParam: " + ex.reason);
    	VxxtTRACE.stackTrace(ex);
    }
      catch (VdbSQLException ex)
      {
      	VxxtTRACE.out("VdbSQLException: " + "VborBackupObjectImpl.generateCmdforGenParam: " + ex.reason);
      	VxxtTRACE.stackTrace(ex);
      }

    return rtnStr;
  }

  public void setDeleteArchiveLogs(boolean deleteArchiveLogs) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().deleteArchivelogs = deleteArchiveLogs;
  }

  public boolean isDeleteArchiveLogs() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().deleteArchivelogs;
  }

  public void setMinALBackups(int num) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().minALBackups = num;
  }

  public int getMinALBackups() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().minALBackups;
  }

  public void setMinALDays(int days) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().minALDays = days;
  }

  public int getMinALDays() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().minALDays;
  }

  public void setIncludeControlfile(boolean includeControlfile)
  throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().includeControlfile = includeControlfile;

  }

  public boolean isIncludeControlfile() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().includeControlfile;
  }

	/**
	 * Formats the cached from date without zero-padding: month index 0, day 5, year Y, and 9:3:0
	 * give "Jan 5 Y 9:3:0". The result is never empty. Unlike the public getters, it performs no
	 * checkInit.
	 */
	private String getALFromDateStr()
	{
		initALFromUntilDateTime();
	  String [] months =  {"Jan", "Feb", "Mar", "Apr",
                         "May", "Jun", "Jul", "Aug",
                         "Sep", "Oct", "Nov", "Dec" };
    return months[getCurrentAttr().alFromMonth] +
           " " + getCurrentAttr().alFromDate + " " + getCurrentAttr().alFromYear + " " +
           getCurrentAttr().alFromHours + ":" + getCurrentAttr().alFromMinutes + ":" +
           getCurrentAttr().alFromSeconds;
	}

	/**
	 * Same format as getALFromDateStr, using the until fields.
	 */
	private String getALUntilDateStr()
	{
		initALFromUntilDateTime();
	  String [] months =  {"Jan", "Feb", "Mar", "Apr",
                         "May", "Jun", "Jul", "Aug",
                         "Sep", "Oct", "Nov", "Dec" };
    return months[getCurrentAttr().alUntilMonth] +
           " " + getCurrentAttr().alUntilDate + " " + getCurrentAttr().alUntilYear + " " +
           getCurrentAttr().alUntilHours + ":" + getCurrentAttr().alUntilMinutes + ":" +
           getCurrentAttr().alUntilSeconds;
	}

  /**
   * The builders recognise "none", "all" and "selected"; other values produce no archived-log
   * command and no summary line.
   */
  public void setArchiveSelType(String sel) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().archiveSelType = sel;
  }

  public String getArchiveSelType() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().archiveSelType;
  }

  /**
   * Copies the parts into the attribute fields and caches the caller's VborDate object itself.
   * Because m_alFromDate is then non-null, a later initALFromUntilDateTime skips the database
   * query.
   */
  public void setALFromDate(VborDate alFromDate) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().alFromYear = alFromDate.year;
    getCurrentAttr().alFromMonth = alFromDate.month;
    getCurrentAttr().alFromDate = alFromDate.date;
    getCurrentAttr().alFromHours = alFromDate.hour;
    getCurrentAttr().alFromMinutes = alFromDate.minute;
    getCurrentAttr().alFromSeconds = alFromDate.second;
    m_alFromDate = alFromDate;
  }

  public VborDate getALFromDate() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    initALFromUntilDateTime();
    return m_alFromDate;
  }

  /**
   * Copies the parts and caches the caller's object, but leaves m_alFromDate untouched, so the
   * cache test in initALFromUntilDateTime is not affected by this call.
   */
  public void setALUntilDate(VborDate alUntilDate) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().alUntilYear = alUntilDate.year;
    getCurrentAttr().alUntilMonth = alUntilDate.month;
    getCurrentAttr().alUntilDate = alUntilDate.date;
    getCurrentAttr().alUntilHours = alUntilDate.hour;
    getCurrentAttr().alUntilMinutes = alUntilDate.minute;
    getCurrentAttr().alUntilSeconds = alUntilDate.second;
    m_alUntilDate = alUntilDate;
  }

  public VborDate getALUntilDate() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    initALFromUntilDateTime();
    return m_alUntilDate;
  }

  public void setALFromChecked(boolean selected) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().alFromChecked = selected;
  }

  /**
   * Loads the cached date range before returning the flag. The other date getters do the same, so
   * any of them can trigger the one-time query.
   */
  public boolean getALFromChecked() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    initALFromUntilDateTime();
    return getCurrentAttr().alFromChecked;
  }

  public void setALUntilChecked(boolean selected) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().alUntilChecked = selected;
  }

  public boolean getALUntilChecked() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    initALFromUntilDateTime();
    return getCurrentAttr().alUntilChecked;
  }

  /**
   * Loads the archived-log date range once. It binds "NO" as the query parameter. The first row
   * supplies the from parts from columns 1–6; every later row overwrites the until parts from
   * columns 7–12, so the last row wins.
   */
  private void initALFromUntilDateTime()
  {
    VdbStatement stmt = null;
    VdbParamList params;
    VdbResultSet resultSet;

    // A non-null m_alFromDate means the range has already been loaded or set through
    // setALFromDate, so the query is skipped.
    if (m_alFromDate != null)
      return;

		m_alFromDate = new VborDate();
		m_alUntilDate = new VborDate();

    params = new VdbParamList();

    params.addItem("NO");
  	try
	  {
        int cnt = 0;
    	  stmt = createStatement(sqlList.getSQLItem("archivedlogsDatesTimes"),params);
    	  resultSet = executeQuery(stmt);
        while (resultSet.next())
        {
        	if (cnt == 0)
        	{
	        	// Month values arrive 1-based and are stored 0-based: a column value of "3"
	        	// becomes 2, which getALFromDateStr prints as "Mar". A non-numeric column throws
	        	// NumberFormatException, which is not caught here.
	        	Integer	num = new Integer(resultSet.getString(1));
	  	 			getCurrentAttr().alFromMonth = num.intValue() - 1;	
	        	num = new Integer(resultSet.getString(2));
        	 	getCurrentAttr().alFromDate = num.intValue();
	        	num = new Integer(resultSet.getString(3));
                getCurrentAttr().alFromYear = num.intValue();
	        	num = new Integer(resultSet.getString(4));
        	 	getCurrentAttr().alFromHours = num.intValue();
	        	num = new Integer(resultSet.getString(5));
        	 	getCurrentAttr().alFromMinutes = num.intValue();
	        	num = new Integer(resultSet.getString(6));
        	 	getCurrentAttr().alFromSeconds = num.intValue();
        	}
        	else
        	{
	        	Integer	num = new Integer(resultSet.getString(7));
	  	 			getCurrentAttr().alUntilMonth = num.intValue() - 1;	
	        	num = new Integer(resultSet.getString(8));
        	 	getCurrentAttr().alUntilDate = num.intValue();
	        	num = new Integer(resultSet.getString(9));
                getCurrentAttr().alUntilYear = num.intValue();
	        	num = new Integer(resultSet.getString(10));
        	 	getCurrentAttr().alUntilHours = num.intValue();
	        	num = new Integer(resultSet.getString(11));
        	 	getCurrentAttr().alUntilMinutes = num.intValue();
	        	num = new Integer(resultSet.getString(12));
        	 	getCurrentAttr().alUntilSeconds = num.intValue();
        	}
        	cnt++;
        }
      }
    	catch (VdbLostConnectionException ex)
	    {
	    	VxxtTRACE.out("VdbLostConnectionException: " + "VborBackupObjectImpl.initALFromUntilDateTime: " + ex.reason);
	    	VxxtTRACE.stackTrace(ex);
	    }
      catch (VdbSQLException ex)
      {
      	VxxtTRACE.out("VdbSQLException: " + "VborBackupObjectImpl.initALFromUntilDateTime: " + ex.reason);
      	VxxtTRACE.stackTrace(ex);
      }
      finally
      {
      	// Runs on every path, including when createStatement failed and stmt is still null.
      	closeStatement(stmt);
      }

		// The caches are filled from the attribute fields even if the query failed or returned no
		// rows; in that case they hold whatever the fields held before.
		m_alFromDate.year =  getCurrentAttr().alFromYear;
		m_alFromDate.month =  getCurrentAttr().alFromMonth;
		m_alFromDate.date =  getCurrentAttr().alFromDate;
		m_alFromDate.hour =  getCurrentAttr().alFromHours;
		m_alFromDate.minute =  getCurrentAttr().alFromMinutes;
		m_alFromDate.second =  getCurrentAttr().alFromSeconds;

		m_alUntilDate.year =  getCurrentAttr().alUntilYear;
		m_alUntilDate.month =  getCurrentAttr().alUntilMonth;
		m_alUntilDate.date =  getCurrentAttr().alUntilDate;
		m_alUntilDate.hour =  getCurrentAttr().alUntilHours;
		m_alUntilDate.minute =  getCurrentAttr().alUntilMinutes;
		m_alUntilDate.second =  getCurrentAttr().alUntilSeconds;
	}

  /**
   * The start parts feed the VtaCalendar in setPredefinedScheduleToken, which passes the month
   * unchanged and the day reduced by one.
   */
  public void setPredefinedStartYear(int year) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().predefinedStartYear = year;
  }

  public int getPredefinedStartYear() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().predefinedStartYear;
  }

  public void setPredefinedStartMonth(int month) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().predefinedStartMonth = month;
  }

  public int getPredefinedStartMonth() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().predefinedStartMonth;
  }

  public void setPredefinedStartDate(int date) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().predefinedStartDate = date;
  }

  public int getPredefinedStartDate() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().predefinedStartDate;
  }

  public void setPredefinedStartHours(int hour) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().predefinedStartHours = hour;
  }

  public int getPredefinedStartHours() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().predefinedStartHours;
  }

  public void setPredefinedStartMinutes(int minute) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().predefinedStartMinutes = minute;
  }

  public int getPredefinedStartMinutes() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().predefinedStartMinutes;
  }

  public void setPredefinedStartSeconds(int second) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().predefinedStartSeconds = second;
  }

  public int getPredefinedStartSeconds() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().predefinedStartSeconds;
  }

  public void setPredefinedEndYear(int year) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().predefinedEndYear = year;
  }

  public int getPredefinedEndYear() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().predefinedEndYear;
  }

  public void setPredefinedEndMonth(int month) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().predefinedEndMonth = month;
  }

  public int getPredefinedEndMonth() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().predefinedEndMonth;
  }

  public void setPredefinedEndDate(int date) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().predefinedEndDate = date;
  }

  public int getPredefinedEndDate() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().predefinedEndDate;
  }

  public void setPredefinedEndHours(int hour) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().predefinedEndHours = hour;
  }

  public int getPredefinedEndHours() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().predefinedEndHours;
  }

  public void setPredefinedEndMinutes(int minute) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().predefinedEndMinutes = minute;
  }

  public int getPredefinedEndMinutes() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().predefinedEndMinutes;
  }

  public void setPredefinedEndSeconds(int second) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().predefinedEndSeconds = second;
  }

  public int getPredefinedEndSeconds() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().predefinedEndSeconds;
  }

  /**
   * The command, schedule and summary code recognise "daily", "weekly" and "incremental".
   */
  public void setPredefinedStrategyType(String strategyType) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().predefinedStrategyType = strategyType;
  }

  public String getPredefinedStrategyType() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().predefinedStrategyType;
  }

  /**
   * Expected range is 0–6. getDayFromDayOfTheWeek maps it to a day name, and
   * setPredefinedScheduleToken passes it to the schedule plus one.
   */
  public void setPredefinedDayOfWeek(int dayOfWeek) throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().predefinedDayOfWeek = dayOfWeek;
  }

  public int getPredefinedDayOfWeek() throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().predefinedDayOfWeek;
  }


 	protected String getJobType()
  {
    String rtnString;
    rtnString = m_msgBundle.getMessage("1515",false);
    return rtnString;
 	}

  	/**
  	 * Builds the job's schedule token from the predefined start time and strategy type. A type
  	 * other than the three known ones leaves the token unchanged.
  	 */
  	private void setPredefinedScheduleToken()
		throws VboInsufficientInitException
  	{
  		try
      {

      	checkInit(VborBackupObject.GENERAL_INIT);

        // The day is passed reduced by one, so a predefinedStartDate of 15 reaches VtaCalendar as
        // 14.
        VtaCalendar vShedCal = new VtaCalendar(getPredefinedStartYear(),getPredefinedStartMonth(),getPredefinedStartDate() - 1,getPredefinedStartHours(),getPredefinedStartMinutes(),getPredefinedStartSeconds());

	    	if (getPredefinedStrategyType().compareTo("daily") == 0) // Daily
        {
        	// Daily and incremental both get a daily schedule with INDEFINATE_EXECUTION and the
        	// arguments 1 and 0.
        	DailyScheduleDetails scheduleDetails = new DailyScheduleDetails(vShedCal, ScheduleDetails.INDEFINATE_EXECUTION, 1, 0);
	        EMSchedule oSchedule = new EMSchedule(scheduleDetails);
	        setScheduleToken(oSchedule.getScheduleToken());
        }
	    	else if (getPredefinedStrategyType().compareTo("weekly") == 0) // WEEKLY
        {
					int[] vdayOfWeek = new int[1];
					// The weekday is shifted by one for DayOfWeekScheduleDetails: a stored 0
					// becomes 1.
					vdayOfWeek[0] = getPredefinedDayOfWeek() + 1;
          DayOfWeekScheduleDetails scheduleDetails = new DayOfWeekScheduleDetails(vShedCal, ScheduleDetails.INDEFINATE_EXECUTION, vdayOfWeek, 0);
	        EMSchedule oSchedule = new EMSchedule(scheduleDetails);
        	setScheduleToken(oSchedule.getScheduleToken());
        }
	    	else if (getPredefinedStrategyType().compareTo("incremental") == 0) // daily ->incremental
        {
        	DailyScheduleDetails scheduleDetails = new DailyScheduleDetails(vShedCal, ScheduleDetails.INDEFINATE_EXECUTION, 1, 0);
	        EMSchedule oSchedule = new EMSchedule(scheduleDetails);
        	setScheduleToken(oSchedule.getScheduleToken());
        }
    	}
      catch (InternalException ex)
      {
      	VxxtTRACE.out("InternalException: " + "VborbackupObjectImpl.setPredefinedScheduleToken: " + ex.toString());
      	VxxtTRACE.stackTrace(ex);
      }

  	}

		/**
		 * Maps 0–6 to messages 1503–1509; any other value yields "".
		 */
		private String getDayFromDayOfTheWeek(int dayOfWeek)
		{
			String rtnStr = "";
			switch(dayOfWeek)
			{
				case 0:
	        rtnStr = m_msgBundle.getMessage("1503", false);
					break;
				case 1:
	        rtnStr = m_msgBundle.getMessage("1504", false);
					break;
				case 2:
	        rtnStr = m_msgBundle.getMessage("1505", false);
					break;
				case 3:
	        rtnStr = m_msgBundle.getMessage("1506", false);
					break;

				case 4:
	        rtnStr = m_msgBundle.getMessage("1507", false);
					break;

				case 5:
	        rtnStr = m_msgBundle.getMessage("1508", false);
					break;
				case 6:
	        rtnStr = m_msgBundle.getMessage("1509", false);
					break;
			}
			return rtnStr;
		}

  /**
   * Stores this predefined strategy for every target. It removes existing strategies for the
   * targets, takes a new blob id, links each target to it, then inserts the serialized object
   * under that id. It returns silently when there are no targets, no session, or no id.
   */
  public void savePredefinedStrategy()
  	throws VboInsufficientInitException, VboInitFailureException
  {
    try
    {


      checkInit(VborBackupObject.GENERAL_INIT);

      String[] targets = getTargets();
      if (targets.length == 0)
				return;

      VdbStatement statement;
      VdbParamList params;

      params = new VdbParamList();
      
      // The repository session is opened lazily and kept in m_repositorySession, so the helper
      // methods below reuse the same session.
      if (m_repositorySession == null)
	      m_repositorySession = openRepositorySession();
    		if (m_repositorySession == null)
					return;

// delete strategies already assigned to these targets
      deleteIfStrategiesExist(targets);

// generate unique blob id from db
      int someID = generateUniqueBlobID();
      if (someID == -1) // couldn't create sequence
      	return;

// assign blob id to targets and insert in db
      saveTargetsWithBlobIDs(someID, targets);

// save the blob id and data
	    statement= m_repositorySession.createStatement(sqlList.getSQLItem("insertPredefStrategyDataInBlob").doSubs(params));
	    try
	    {
	    // Bind order is id, byte length, then the bytes, matching the parameter order of
	    // insertPredefStrategyDataInBlob.
	    statement.bindParameter(someID);

  		// The name is set from getJobName before serializeObjectForJob runs.
  		setName(getJobName());

      byte[] data = serializeObjectForJob();

			VboDBServerTemp sDB = getDBServer();
    	VborBackupObjectImpl obj = new VborBackupObjectImpl(sDB);
			obj.initCreating(getLocale(), getSession());
			obj.initObjectForJob(data);
      
			int lenForByteArray = data.length;
    	statement.bindParameter(lenForByteArray);
      statement.bindParameter(data);


    	this.executeDML(statement);
	    }
	    finally
	    {
	      // clean up
	      closeStatement(statement);
	    }
    }
    catch (VdbLostConnectionException ex)
    {
    	VxxtTRACE.out("VdbLostConnectionException: " + "VborBackupObjectImpl.savePredefinedStrategy: " + ex.reason);
    	VxxtTRACE.stackTrace(ex);
    }
      catch (VdbSQLException ex)
      {
      	VxxtTRACE.out("VdbSQLException: " + "VborBackupObjectImpl.savePredefinedStrategy: " + ex.reason);
      	VxxtTRACE.stackTrace(ex);
      }
  }

  /**
   * Returns the first column of the first row from getNextBlobID, or -1 when there is no session,
   * no row, or a traced database error.
   */
  private int generateUniqueBlobID()
  {
  	int rtnVal = -1;

      VdbStatement statement = null;
      VdbParamList params;
      VdbResultSet resultSet;

      if (m_repositorySession == null)
	      m_repositorySession = openRepositorySession();
    
    	params = new VdbParamList();

      try
      {
				if (m_repositorySession != null)
				{
	    		statement= m_repositorySession.createStatement(sqlList.getSQLItem("getNextBlobID").doSubs(params));
		    	resultSet = executeQuery(statement);
		    	while (resultSet.next())
		    	{
	    			rtnVal=resultSet.getInt(1);
						break;
		  		}
	      }
      }
      catch (VdbLostConnectionException ex)
      {
      	VxxtTRACE.out("VdbLostConnectionException: " + "VborBackupObjectImpl.generateUniqueBlobID: " + ex.reason);
      	VxxtTRACE.stackTrace(ex);
      }
      catch (VdbSQLException ex)
      {
      	VxxtTRACE.out("VdbSQLException: " + "VborBackupObjectImpl.generateUniqueBlobID: " + ex.reason);
      	VxxtTRACE.stackTrace(ex);
      }
      finally
      {
      	closeStatement(statement);
      }
    
    	return rtnVal;
	}

	/**
	 * Inserts one link row per target. The target name and the id as text go in through doSubs. A
	 * database error stops the loop, leaving the remaining targets unlinked.
	 */
	private void saveTargetsWithBlobIDs(int someID, String[] targets)
  {
      VdbStatement statement;
      VdbParamList params;

      params = new VdbParamList();

      if (m_repositorySession == null)
	      m_repositorySession = openRepositorySession();
    		if (m_repositorySession == null)
    		return;

      try
      {
				for (int i = 0; i < targets.length; i++)
				{
    			params = new VdbParamList();
    			params.addItem(targets[i]);
    			params.addItem(new Integer(someID).toString());
	    		statement= m_repositorySession.createStatement(sqlList.getSQLItem("insertBlobIDSWithTargets").doSubs(params));
	      	this.executeDML(statement);
	      	// clean up
	      	statement.close();
	      }
      }
      catch (VdbLostConnectionException ex)
      {
      	VxxtTRACE.out("VdbLostConnectionException: " + "VborBackupObjectImpl.saveTargetsWithBlobIDs: " + ex.reason);
      	VxxtTRACE.stackTrace(ex);
      }
      catch (VdbSQLException ex)
      {
      	VxxtTRACE.out("VdbSQLException: " + "VborBackupObjectImpl.saveTargetsWithBlobIDs: " + ex.reason);
      	VxxtTRACE.stackTrace(ex);
      }
    
		return;
	}

  /**
   * Loads the strategy stored for the session's service name into a scratch object, then copies
   * its predefined schedule fields and configName into current. Returns false when no strategy is
   * stored.
   */
  public boolean initPredefStrategyIfExists()
  	throws VboInitFailureException
  {
  	byte[] sBlob = null;
    sBlob = getPredefStrategyForTarget(getSession().getService());
    if (sBlob == null)
    	return false;

		VboDBServerTemp sDB = getDBServer();
  	VborBackupObjectImpl obj = new VborBackupObjectImpl(sDB);
		obj.initCreating(getLocale(), getSession());
		obj.initObjectForJob(sBlob);

  	this.getCurrentAttr().predefinedStrategyType = obj.getCurrentAttr().predefinedStrategyType;
  	this.getCurrentAttr().predefinedDayOfWeek = obj.getCurrentAttr().predefinedDayOfWeek;
    this.getCurrentAttr().predefinedStartYear = obj.getCurrentAttr().predefinedStartYear;
    this.getCurrentAttr().predefinedStartMonth = obj.getCurrentAttr().predefinedStartMonth;
    this.getCurrentAttr().predefinedStartDate = obj.getCurrentAttr().predefinedStartDate;
    this.getCurrentAttr().predefinedStartHours = obj.getCurrentAttr().predefinedStartHours;
    this.getCurrentAttr().predefinedStartMinutes = obj.getCurrentAttr().predefinedStartMinutes;
    this.getCurrentAttr().predefinedStartSeconds = obj.getCurrentAttr().predefinedStartSeconds;
    this.getCurrentAttr().predefinedEndYear = obj.getCurrentAttr().predefinedEndYear;
    this.getCurrentAttr().predefinedEndMonth = obj.getCurrentAttr().predefinedEndMonth;
    this.getCurrentAttr().predefinedEndDate = obj.getCurrentAttr().predefinedEndDate;
    this.getCurrentAttr().predefinedEndHours = obj.getCurrentAttr().predefinedEndHours;
    this.getCurrentAttr().predefinedEndMinutes = obj.getCurrentAttr().predefinedEndMinutes;
  	this.getCurrentAttr().predefinedStrategyType = obj.getCurrentAttr().predefinedStrategyType;
    this.getCurrentAttr().predefinedEndSeconds = obj.getCurrentAttr().predefinedEndSeconds;
    this.getCurrentAttr().configName  = obj.getCurrentAttr().configName;

  	return true;
  }

  /**
   * Looks up the target's blob id, then reads the bytes from column 2 of the blob row. If the
   * target has no id, the second query runs with "-1". Returns null when nothing is found or an
   * error is traced.
   */
  private byte[] getPredefStrategyForTarget(String targetName)
  {
    VdbStatement statement;
    VdbParamList params;
    VdbResultSet resultSet;

    byte[] sBlob = null;
    int blobID = -1;

    if (m_repositorySession == null)
	    m_repositorySession = openRepositorySession();

    	params = new VdbParamList();
    	params.addItem(targetName);

// get the target's blob id, then the blob content for that id
    try
    {
			if (m_repositorySession != null)
			{
    		statement= m_repositorySession.createStatement(sqlList.getSQLItem("getBlobIDForTarget").doSubs(params));
	    	resultSet = executeQuery(statement);
	    	while (resultSet.next())
	    	{
    			blobID=resultSet.getInt(1);
					break;
	  		}
      	statement.close();

	    	params = new VdbParamList();
	    	params.addItem(new Integer(blobID).toString());
    		statement= m_repositorySession.createStatement(sqlList.getSQLItem("getBlobDataForID").doSubs(params));
	    	resultSet = executeQuery(statement);

	    	while (resultSet.next())
	    	{
    			sBlob=resultSet.getBytes(2);
					break;
	  		}

      	// clean up
      	statement.close();
	    }
    }
      catch (VdbLostConnectionException ex)
      {
      	VxxtTRACE.out("VdbLostConnectionException: " + "VborBackupObjectImpl.getPredefStrategyForTarget: " + ex.reason);
      	VxxtTRACE.stackTrace(ex);
      }
      catch (VdbSQLException ex)
      {
      	VxxtTRACE.out("VdbSQLException: " + "VborBackupObjectImpl.getPredefStrategyForTarget: " + ex.reason);
      	VxxtTRACE.stackTrace(ex);
      }
    
  	return sBlob;
  }

	/**
	 * Removes each target's link. The shared blob data is deleted only when this target is its
	 * last user: with two targets sharing an id, the first pass counts 2 and keeps the data, and
	 * the second pass counts 1 and deletes it.
	 */
	private void deleteIfStrategiesExist(String[] targets)
  {
    VdbStatement statement;
    VdbParamList params;
    VdbResultSet resultSet;

    if (m_repositorySession == null)
	    m_repositorySession = openRepositorySession();
    		if (m_repositorySession == null)
    		return;

    	int blobID = -1;

  		try
   		{
				for (int i = 0; i < targets.length; i++)
				{
    			params = new VdbParamList();
    			params.addItem(targets[i]);
	    		statement= m_repositorySession.createStatement(sqlList.getSQLItem("getBlobIDForTarget").doSubs(params));
	    		resultSet = executeQuery(statement);
	    		// A target with no stored strategy is skipped after its statement is closed.
	    		if (!resultSet.next())
	      	{
	      		statement.close();
	      		continue;
	    		}
    			blobID=resultSet.getInt(1);
      		statement.close();

// the blob data is deleted only when no other target uses this blob id
          int count = 0;
    			params = new VdbParamList();
	    		params.addItem(new Integer(blobID).toString());
	    		statement= m_repositorySession.createStatement(sqlList.getSQLItem("getAllBlobIDs").doSubs(params));
	    		resultSet = executeQuery(statement);
	    		while(resultSet.next())
          {
            count++;
          }
      		statement.close();

	    		if (count == 1)
          {
    				params = new VdbParamList();
	    			params.addItem(new Integer(blobID).toString());
		    		statement= m_repositorySession.createStatement(sqlList.getSQLItem("deleteBlobData").doSubs(params));
	      		this.executeDML(statement);
	      		// clean up
	      		statement.close();
       		}

// remove the target's blob id entry
    			params = new VdbParamList();
	    		params.addItem(targets[i]);
	    		statement= m_repositorySession.createStatement(sqlList.getSQLItem("deleteBlobID").doSubs(params));
      		this.executeDML(statement);
      		// clean up
      		statement.close();
	    }
    }
    catch (VdbLostConnectionException ex)
    {
    	VxxtTRACE.out("VdbLostConnectionException: " + "VborBackupObjectImpl.deleteIfStrategiesExist: " + ex.reason);
    	VxxtTRACE.stackTrace(ex);
    }
      catch (VdbSQLException ex)
      {
      	VxxtTRACE.out("VdbSQLException: " + "VborBackupObjectImpl.deleteIfStrategiesExist " + ex.reason);
      	VxxtTRACE.stackTrace(ex);
      }
    
	}

	/**
	 * Returns the selected datafiles not found, ignoring case, among the available ones. The
	 * result is empty when the selection type is not "datafiles" or when every selection matches.
	 */
	public String[] validateDatafiles()
  throws VboInsufficientInitException
	{
		String[] element = new String[0];

	  if (getObjectSelectionType().compareTo("datafiles") == 0)
    {
		  Vector elementVector = new Vector();
			for (int i = 0; i < getSelectedDatafiles().length; i++)
				if (!isElement(getSelectedDatafiles()[i],getAvailableDatafiles()))
					elementVector.addElement(getSelectedDatafiles()[i]);
	    element = new String[elementVector.size()];
	    elementVector.copyInto(element);
    }
		return element;
	}

	/**
	 * Same check as validateDatafiles, for tablespaces, using equals rather than compareTo on the
	 * selection type.
	 */
	public String[] validateTablespaces()
  throws VboInsufficientInitException
	{
		String[] element = new String[0];

	  if (getObjectSelectionType().equals("tablespaces"))
    {
		  Vector elementVector = new Vector();
			for (int i = 0; i < getSelectedTablespaces().length; i++)
				if (!isElement(getSelectedTablespaces()[i],getAvailableTablespaces()))
					elementVector.addElement(getSelectedTablespaces()[i]);
	    element = new String[elementVector.size()];
	    elementVector.copyInto(element);
    }
		return element;
	}

  /**
   * The cumulative flag affects output only when an incremental level is printed, that is, when
   * getIncrementalLevel is not -1.
   */
  public void setCumulative(boolean cumulativeFlag)
  throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
  	getCurrentAttr().bCumulative = cumulativeFlag;
  }

  public boolean isCumulative()
  throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().bCumulative;
  }

  public void setDeleteObsolete(boolean expireFlag)
  throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().deleteObsolete = expireFlag;
  }

  public boolean getDeleteObsolete()
  throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().deleteObsolete;
  }

  public void setPredefinedRedundancy(int count)
  throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    getCurrentAttr().predefinedRedundancy = count;
  }

  public int getPredefinedRedundancy()
  throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    return getCurrentAttr().predefinedRedundancy;
  }

  /**
   * Copies the five override fields into current. keepUntilDate is copied by reference, so current
   * shares the caller's VborDate object.
   */
  public void setBackupOverrideProperties (VborBackupOverrideProperties backupOverrideProperties)
  throws VboInsufficientInitException
  {
      checkInit(VborBackupObject.GENERAL_INIT);
      getCurrentAttr().useKeep = backupOverrideProperties.useKeep;
      getCurrentAttr().keepUntilDate = backupOverrideProperties.keepUntilDate;
      getCurrentAttr().useNoExclude = backupOverrideProperties.useNoExclude;
      getCurrentAttr().useForce = backupOverrideProperties.useForce; 
			getCurrentAttr().keepLogs = backupOverrideProperties.keepLogs;
  }

  /**
   * Returns a new holder on each call, but keepUntilDate inside it is the same object held by
   * current.
   */
  public VborBackupOverrideProperties getBackupOverrideProperties()
  throws VboInsufficientInitException
  {
    checkInit(VborBackupObject.GENERAL_INIT);
    VborBackupOverrideProperties backupOverrideProperties = new VborBackupOverrideProperties();
    backupOverrideProperties.useKeep = getCurrentAttr().useKeep;
    backupOverrideProperties.keepUntilDate = getCurrentAttr().keepUntilDate;
    backupOverrideProperties.useNoExclude = getCurrentAttr().useNoExclude;
    backupOverrideProperties.useForce = getCurrentAttr().useForce;
    backupOverrideProperties.keepLogs = getCurrentAttr().keepLogs;
    return backupOverrideProperties;
  }

  /**
   * Case-insensitive membership test. A null array gives false, and a null element with a
   * non-empty array throws NullPointerException.
   */
  private boolean isElement(String element, String[] array)
  {
    if (array == null)
      return false;
    for (int i = 0; i < array.length; i++)
      if (element.equalsIgnoreCase(array[i]))
        return true;
    return false;
  }

	protected void setInitParameters()
	{
		super.setInitParameters();
	}

  private void _debug(String msg)
  {
  }

}
