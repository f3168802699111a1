package oracle.sysman.vbo.vbor;

import java.util.Locale;

import oracle.sysman.emSDK.client.omsClient.DailyScheduleDetails;
import oracle.sysman.emSDK.client.omsClient.EMSchedule;
import oracle.sysman.emSDK.client.omsClient.ImmediateScheduleDetails;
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
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Job object for catalog operations. The summary text and the job name, description and schedule
 * all depend on the current operationType.
 */
public class VborCatalogObjectImpl
  extends VborCreateJobObjectImpl
  implements VborCatalogObjectOperations {
  // ========================================
  // PRIVATE MEMBERS
  // ========================================
  private MessageBundle m_msgBundle = new MessageBundle("Vbor", getLocale());
  private VborCatalogObjectSQLList sqlList = new VborCatalogObjectSQLList();

  /**
   * original holds the last saved state and current holds the edits. saveSelectiveState copies
   * operationType from current into original.
   */
  private VborCatalogObjectAttributes original = new VborCatalogObjectAttributes();
  private VborCatalogObjectAttributes current = new VborCatalogObjectAttributes();

  private VdbAutoCommitSession m_session;
  // ========================================
  // CONSTRUCTORS
  // ========================================
  public VborCatalogObjectImpl(boolean client) {
    this();
  }

  /**
   * Default Constructor
   */
  public VborCatalogObjectImpl() {}

  /**
   * Constructor
   * @param connection the database server
   */
  public VborCatalogObjectImpl(VboDBServerTemp connection) {
    super(connection);
  }

  /**
   * initCreating - initializes the object and sets a daily schedule
   * @param locale the locale
   * @param session the database session
   * @exception VboInitFailureException
   */
  public void initCreating(Locale locale,
                           VdbAutoCommitSession session) throws
      VboInitFailureException {

    // The base class is initialized first because setScheduleToken can throw
    // VboInsufficientInitException, and that case is caught below.
    super.initCreating(locale, session);

    try {
      VtaCalendar calendar = new VtaCalendar();
      // Every new catalog job starts on a daily, indefinite schedule. getSummary replaces it with
      // an immediate schedule for every operation type except resync.
      DailyScheduleDetails details = new DailyScheduleDetails(calendar,
          ScheduleDetails.INDEFINATE_EXECUTION, 1, 0);
      EMSchedule emSchedule = new EMSchedule(details);
      this.setScheduleToken(emSchedule.getScheduleToken());
    } catch (InternalException e) {
      VxxtTRACE.out("InternalException: VborCatalogObjectImpl.initCreating: " +
                    e.toString());
      VxxtTRACE.stackTrace(e);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out(
          "VboInsufficientInitException: VborCatalogObjectImpl.initCreating: " +
          e.toString());
      VxxtTRACE.stackTrace(e);
    }
  }

  // ========================================
  // PUBLIC METHODS - VboObjectOperations
  // ========================================
  /**
   * getTieObject
   * @return   new VborCatalogObject
   */
  public VboObject getTieObject() {
    // The tie wraps this object, and getImplObject unwraps it again through _delegate().
    return (VboObject)new _tie_VborCatalogObject(this);
  }

  /**
   * getImplObject
   * @param tieObject the tie object
   * @return   the delegate implementation of the tie object
   */
  protected VboObjectImpl getImplObject(VboObject tieObject) {
    // Only a _tie_VborCatalogObject is accepted here; any other VboObject throws
    // ClassCastException.
    return (VboObjectImpl) ( (_tie_VborCatalogObject)tieObject)._delegate();
  }

  /**
   * initFromDataSource
   * @param  mask init mask
   * @exception VboInitFailureException
   */
  protected void initFromDataSource(int mask) throws VboInitFailureException {
    // The GENERAL_INIT bit (value 1) is the only bit this class acts on; other bits in the mask
    // are ignored.
    if ( (mask & VborCreateJobObject.GENERAL_INIT) > 0) {
      initGeneral();
    }
  }

  /**
   * initGeneral
   */
  protected void initGeneral() {
    setInit(VborCreateJobObject.GENERAL_INIT);
  }

  /**
   * validate
   */
  protected void validate() throws VboValidateException {}

  /**
   * removeFromDataSource - not supported, always throws
   * @exception VboDataSourceUpdateException
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException {
    // Removal is not supported, so every call throws.
    throw new VboDataSourceUpdateException(0, "test", new String[0]);
  }

  /**
   * returns current access
   * @return current
   */
  protected VboAttributesObject getCurrent() {
    return current;
  }

  /**
   * returns original access
   * @return original
   */
  protected VboAttributesObject getOriginal() {
    return original;
  }

  private VborCatalogObjectAttributes getCurrentAttr() {
    return current;
  }

  private VborCatalogObjectAttributes getOriginalAttr() {
    return original;
  }

  /**
   * set method
   * @param att current
   */
  protected void setCurrent(VboAttributesObject att) {
    // Any attribute object that is not a VborCatalogObjectAttributes throws ClassCastException
    // here.
    current = (VborCatalogObjectAttributes)att;
  }

  /**
   * set method
   * @param att original
   */
  protected void setOriginal(VboAttributesObject att) {
    original = (VborCatalogObjectAttributes)att;
  }

  /**
   * To set the initialization status
   * @param mask int - init status
   */
  protected void setInitFlags(int mask) {
    super.setInit(mask);
  }

  /**
   * saveState
   * @see VboObjectImpl#saveState()
   */
  protected void saveState() {
    super.saveState();
  }

  /**
   * To checkpoint the content of file
   * @param mask int -
   * @see VboObjectImpl#saveSelectiveState(int)
   */
  public void saveSelectiveState(int mask) {
    super.saveSelectiveState(mask);

    // operationType is the only field copied from current into original. Every other field comes
    // from super.saveSelectiveState.
    if ( (mask & VborCreateJobObject.GENERAL_INIT) > 0) {
      // Copy values from current to original that are critical values.
      this.getOriginalAttr().operationType = this.getCurrentAttr().operationType;
    }
  }

  // ========================================
  // PUBLIC METHODS - VboObjectImplOperations
  // ========================================
  /**
   * isModified
   * @return always true
   */
  public boolean isModified() {
    // Always reports modified, whatever the attribute values are.
    return true;
  }

  /**
   * updateDataSource
   * @param allowMultiple
   * @exception VboValidateException
   * @exception VboDataSourceUpdateException
   * @exception VboInsufficientInitException
   */
  public void updateDataSource(boolean allowMultiple) throws
      VboValidateException, VboDataSourceUpdateException,
      VboInsufficientInitException {
    super.updateDataSource(allowMultiple);
  }

  /**
   * internalCompare - compares two attribute objects for differences
   * @param attr1
   * @param attr2
   * @param diffList
   */
  protected void internalCompare(VboAttributesObject attr1,
                                 VboAttributesObject attr2,
                                 VbzuDiffCollection diffList) {
    // No differences are ever added to diffList, whatever the arguments.
    if (attr1 != null && attr2 != null) {
      return;
    }
  }

  /**
   * applyDiff
   * @param diff
   * @exception VboDiffNotAppliedException
   * @exception VboInsufficientInitException
   */
  public boolean applyDiff(VbzuDiffEntry diff) throws VboDiffNotAppliedException,
      VboInsufficientInitException {
    // Only diffs the base class handles are applied. Every other diff returns false.
    if (super.applyDiff(diff)) {
      return true;
    }
    // Add the blocks for the ones not handled for the base class.

    return false;
  }

  /**
   * doSQL - only checks the general initialization; no SQL is run
   * @param mask sql type
   * @exception VdbSQLException
   * @exception VdbLostConnectionException
   * @exception VboInsufficientInitException
   */
  protected void doSQL(short mask) throws VdbSQLException,
      VdbLostConnectionException, VboInsufficientInitException {
    // No SQL is issued. The call only throws if general initialization has not been done.
    checkInit(VborCreateJobObject.GENERAL_INIT);
  }

  // ========================================
  // PUBLIC METHODS - VborCatalogObj Operations
  // ========================================

  public String getCatalogOperationType() throws VboInsufficientInitException {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    return getCurrentAttr().operationType;
  }

  public void setCatalogOperationType(String newOperationType) throws
      VboInsufficientInitException {
    checkInit(VborCreateJobObject.GENERAL_INIT);
    getCurrentAttr().operationType = newOperationType;
  }

  /**
   * getSummaryText
   * @return   String containing summary text
   * @exception VboInsufficientInitException
   */
  public String getSummaryText() throws VboInsufficientInitException {
    // This is not read-only. Through getSummary it also sets the job name, the description and,
    // for most operation types, the schedule.
    return getSummary();
  }

  /**
   * Replaces the schedule token with an immediate one. Errors are traced and swallowed, and the
   * old token stays in place.
   */
  private void setImmediateSchedule() {
    try {
      ImmediateScheduleDetails details = new ImmediateScheduleDetails();
      EMSchedule emSchedule = new EMSchedule(details);
      this.setScheduleToken(emSchedule.getScheduleToken());
    } catch (InternalException e) {
      VxxtTRACE.out("InternalException: VborCatalogObjectImpl.initCreating: " +
                    e.toString());
      VxxtTRACE.stackTrace(e);
    } catch (VboInsufficientInitException e) {
      VxxtTRACE.out(
          "VboInsufficientInitException: VborCatalogObjectImpl.initCreating: " +
          e.toString());
      VxxtTRACE.stackTrace(e);
    }
  }

  // ========================================
  // PRIVATE METHODS
  // ========================================

  /**
   * getSummary
   * @return   String summary information for the catalog job
   * @exception VboInsufficientInitException
   */
  private String getSummary() throws VboInsufficientInitException {
    String newline = "\n";
    String tab = "\t";
    String spaces = "      ";
    String commandLine = "";

    // Fill in the unique name so that it will show up properly in the summary
    if (this.getCurrentAttr().operationType.equals("register")) {
      // operationType must be non-null before this runs, because equals on null throws
      // NullPointerException. An unrecognized type leaves the name, description and schedule
      // unchanged.
      setUniqueJobName(m_msgBundle.getMessage("1511", false));
      setJobDescription(m_msgBundle.getMessage("2074", false));
      setImmediateSchedule();
    } else if (this.getCurrentAttr().operationType.equals("resync")) {
      // resync keeps the existing schedule token, for example the daily one from initCreating.
      setUniqueJobName(m_msgBundle.getMessage("1512", false));
      setJobDescription(m_msgBundle.getMessage("2075", false));
    } else if (this.getCurrentAttr().operationType.equals("reset")) {
      setUniqueJobName(m_msgBundle.getMessage("1513", false));
      setJobDescription(m_msgBundle.getMessage("2076", false));
      setImmediateSchedule();
    } else if (this.getCurrentAttr().operationType.equals("configure")) {
      setUniqueJobName(m_msgBundle.getMessage("2109", false));
      setJobDescription(m_msgBundle.getMessage("2108", false));
      setImmediateSchedule();
    }

    // Catalog Job Summary
    commandLine = commandLine + m_msgBundle.getMessage("2073", false) + newline;

    // Operation type
    if (this.getCatalogOperationType().equals("register")) {
      // Only register, resync and reset add an operation line. Any other value, configure
      // included, adds none.
      commandLine += tab + m_msgBundle.getMessage("2074", false) + newline;
    } else if (this.getCatalogOperationType().equals("resync")) {
      commandLine += spaces + m_msgBundle.getMessage("2075", false) + newline;
    } else if (this.getCatalogOperationType().equals("reset")) {
      commandLine += spaces + m_msgBundle.getMessage("2076", false) + newline;
    }

    // Configuration information
    commandLine += newline + getConfiguratonSummary();

    // Scheduling Information
    commandLine += newline + getJobSummary();

    // Destination information.
    commandLine += this.getDestinationSummary();

    // Input files
    String[] selectedFiles = getInputFileData();
    // More than one file uses message 2047 as the heading. One file or none uses 2048.
    if (selectedFiles.length > 1) {
      commandLine += newline + m_msgBundle.getMessage("2047", false) + newline;
    } else {
      commandLine += newline + m_msgBundle.getMessage("2048", false) + newline;
    }

    // Each input file path goes on its own line, in the order getInputFileData returns them.
    for (int i = 0; i < selectedFiles.length; i++) {
      commandLine += selectedFiles[i] + newline;
    }

    return commandLine;
  }

  /**
   * Unused; returns an empty catalog summary section.
   * @return the Catalog summary section.
   * @throws VboInsufficientInitException
   */
  private String getGeneralCatalogInformation() throws
      VboInsufficientInitException {
    // This is not used;
    String commandLine = "";
    String newline = "\n";
    String tab = "\t";
    String spaces = "      ";
    return commandLine;
  }

  /**
   * Method to get the type of job
   * @return string containg type of job
   */
  protected String getJobType() {
    // The job type text comes from message 2072 in the Vbor bundle and follows the locale.
    return m_msgBundle.getMessage("2072", false);
  }

//*****************************************************************************************
// debugging helper methods
//*****************************************************************************************
  private void _debug(String s) {
  }
}
