/*
 * Declares what an export job object offers on top of the general database-job operations: a
 * getter and setter for each export setting, plus calls that build a script, a parameter command
 * file and a summary. Nearly every method can raise VboInsufficientInitException, and
 * setIncrementalType, setOwner, setStatisticsType, setExportType and generateParameterCmdFile can
 * also raise VboValidateException, so those values are checked as they arrive. The generate
 * methods return nothing, and the interface pairs them with getTCLScript, getParameterCmdFile and
 * getSummary.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObjectOperations;

public interface VbonExportOperations  extends VboDBJobObjectOperations
{
  /**
   * Takes an int code and declares no checked exception, unlike most methods here; the meaning of
   * the code is left to the implementation.
   */
  void saveSelectiveState (int type);
  /**
   * Buffer size and record length are the only 64-bit long settings; the rest are booleans or
   * strings.
   */
  long getBufferSize () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setBufferSize (long buffer) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getIsCompress () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setCompress (boolean compress) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getIsConsistent () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setConsistent (boolean consistent) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getIsObjectConsistent () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setObjectConsistent (boolean objectConsistent) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Flashback SCN and time are passed as strings rather than numbers, matching getCurrentScn, so
   * any format check falls to the implementation.
   */
  String getFlashbackScn () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setFlashbackScn (String fbScn) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getFlashbackTime () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setFlashbackTime (String fbTime) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getIsConstraints () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setConstraints (boolean constraints) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getIsDirect () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setDirect (boolean direct) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getExportFile () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setExportFile (String file) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getExportFileSize () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setExportFileSize (String filesize) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getIsFullDatabaseExport () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setFullDatabaseExport (boolean full) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getIsGrants () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setGrants (boolean grants) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getIncrementalType () throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * A validated setter: apart from the init exception, it can turn the value down with
   * VboValidateException.
   */
  void setIncrementalType (String inctype) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  boolean getIsIndexes () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setIndexes (boolean indexes) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getLogFile () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setLogFile (String log) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getOwner () throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Also validated, so an owner can be turned down when it is set.
   */
  void setOwner (String owner) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  String getParameterFile () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setParameterFile (String parfile) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getQuery () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setQuery (String query) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getIsRecord () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRecord (boolean record) throws oracle.sysman.vbo.VboInsufficientInitException;
  long getRecordLength () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRecordLength (long recordLength) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getIsRows () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setRows (boolean rows) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getStatisticsType () throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Validated as well; a statistics type that fails the check raises VboValidateException.
   */
  void setStatisticsType (String statistics) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  String getTables () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setTables (String tables) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getUserID () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setUserID (String userid) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getUserName () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setUserName (String username) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Read-only here, since the interface declares no setter for this flag or for getIs813orHigher.
   */
  boolean isPrivilegedUser () throws oracle.sysman.vbo.VboInsufficientInitException;
  String getExportType () throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Validated like the incremental, owner and statistics setters.
   */
  void setExportType (String exportType) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  String getTCLScript () throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Returns nothing; getTCLScript is the declared way to read a script back.
   */
  void generateTCLScript () throws oracle.sysman.vbo.VboInsufficientInitException;
  public String getParameterCmdFile () throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Unlike generateTCLScript and generateSummary, this one can also fail validation.
   */
  public void generateParameterCmdFile () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  void generateSummary () throws oracle.sysman.vbo.VboInsufficientInitException;
  String getSummary () throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getIsAdvancedMode () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setAdvancedMode (boolean advanced) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getVersion () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setVersion (String version) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getSMPIgnore () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setSMPIgnore (boolean SMPIgnore) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getIs813orHigher () throws oracle.sysman.vbo.VboInsufficientInitException;
  String getTemplate () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setTemplate (String template) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * This method and the two after it declare no checked exceptions, so callers need no
   * init-related handling for them.
   */
  String[] getTemplateList ();
  boolean hasiASTemplates ();
  String getCurrentScn ();
} // interface VbonExportOperations
