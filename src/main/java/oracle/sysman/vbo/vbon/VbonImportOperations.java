/*
 * Declares the operations on a database import job object. It has typed getters and setters for
 * import options such as files, users, table selection and flags like commit, grants, indexes and
 * rows. It also has methods that build the job's TCL script, read-dump script, parameter command
 * file and summary and return them as strings. Every member except saveSelectiveState declares
 * VboInsufficientInitException. setIncrementalType, setImportType, generateReadDumpTCLScript and
 * generateParameterCmdFile can also throw VboValidateException.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

/**
 * Extending VboDBJobObjectOperations means an implementation must also provide every method
 * declared there as well as the ones below.
 */
public interface VbonImportOperations extends VboDBJobObjectOperations  {
  /**
   * This is the only member declaring no checked exception, so callers need not handle
   * VboInsufficientInitException here. The meaning of the int argument is left to the
   * implementation.
   */
  public void  saveSelectiveState(int parm1) ;
  /**
   * Most boolean options follow a getIsX/setX pair, while string and long options use getX/setX.
   * Every setter returns nothing.
   */
  public boolean  getIsAnalyze()   throws  VboInsufficientInitException;
  public void  setAnalyze(boolean parm1)   throws  VboInsufficientInitException;
  public long  getBufferSize()   throws  VboInsufficientInitException;
  public void  setBufferSize(long parm1)   throws  VboInsufficientInitException;
  public boolean  getIsCommit()   throws  VboInsufficientInitException;
  public void  setCommit(boolean parm1)   throws  VboInsufficientInitException;
  public boolean  getIsConstraints()   throws  VboInsufficientInitException;
  public void  setConstraints(boolean parm1)   throws  VboInsufficientInitException;
  public boolean  getIsDestroy()   throws  VboInsufficientInitException;
  public void  setDestroy(boolean parm1)   throws  VboInsufficientInitException;
  /**
   * String options are passed as plain text with no format fixed by the interface, so whether null
   * or empty strings are accepted depends on the implementation.
   */
  public String  getImportFile()   throws  VboInsufficientInitException;
  public void  setImportFile(String parm1)   throws  VboInsufficientInitException;
  public long  getImportFileSize()   throws  VboInsufficientInitException;
  public void  setImportFileSize(long parm1)   throws  VboInsufficientInitException;
  public String  getFromUser()   throws  VboInsufficientInitException;
  public void  setFromUser(String parm1)   throws  VboInsufficientInitException;
  public boolean  getIsFullImport()   throws  VboInsufficientInitException;
  public void  setFullImport(boolean parm1)   throws  VboInsufficientInitException;
  public boolean  getIsGrants()   throws  VboInsufficientInitException;
  public void  setGrants(boolean parm1)   throws  VboInsufficientInitException;
  public boolean  getIsIgnore()   throws  VboInsufficientInitException;
  public void  setIgnore(boolean parm1)   throws  VboInsufficientInitException;
  public String  getIncrementalType()   throws  VboInsufficientInitException;
  /**
   * This is one of only two option setters here that also declare VboValidateException, so callers
   * must be ready for the value to be rejected.
   */
  public void  setIncrementalType(String parm1)   throws  VboInsufficientInitException, VboValidateException;
  public boolean  getIsIndexes()   throws  VboInsufficientInitException;
  public void  setIndexes(boolean parm1)   throws  VboInsufficientInitException;
  public String  getIndexFile()   throws  VboInsufficientInitException;
  public void  setIndexFile(String parm1)   throws  VboInsufficientInitException;
  public String  getLogFile()   throws  VboInsufficientInitException;
  public void  setLogFile(String parm1)   throws  VboInsufficientInitException;
  public String  getParameterFile()   throws  VboInsufficientInitException;
  public void  setParameterFile(String parm1)   throws  VboInsufficientInitException;
  public boolean  getIsRecalulateStatistics()   throws  VboInsufficientInitException;
  public void  setRecalulateStatistics(boolean parm1)   throws  VboInsufficientInitException;
  public long  getRecordLength()   throws  VboInsufficientInitException;
  public void  setRecordLength(long parm1)   throws  VboInsufficientInitException;
  public boolean  getIsRows()   throws  VboInsufficientInitException;
  public void  setRows(boolean parm1)   throws  VboInsufficientInitException;
  public boolean  getIsSkipUnusableIndexes()   throws  VboInsufficientInitException;
  public void  setSkipUnusableIndexes(boolean parm1)   throws  VboInsufficientInitException;
  public String  getTables()   throws  VboInsufficientInitException;
  public void  setTables(String parm1)   throws  VboInsufficientInitException;
  public String  getTableSelection()   throws  VboInsufficientInitException;
  public void  setTableSelection(String parm1)   throws  VboInsufficientInitException;
  public String  getTOIDNoValidate()   throws  VboInsufficientInitException;
  public void  setTOIDNoValidate(String parm1)   throws  VboInsufficientInitException;
  public String  getToUser()   throws  VboInsufficientInitException;
  public void  setToUser(String parm1)   throws  VboInsufficientInitException;
  public String  getUserID()   throws  VboInsufficientInitException;
  public void  setUserID(String parm1)   throws  VboInsufficientInitException;
  public String  getUserName()   throws  VboInsufficientInitException;
  public void  setUserName(String parm1)   throws  VboInsufficientInitException;
  /**
   * Read-only: there is no matching setter, so the value comes only from the implementation's own
   * state.
   */
  public boolean  isPrivilegedUser()   throws  VboInsufficientInitException;
  public String  getImportType()   throws  VboInsufficientInitException;
  /**
   * Like setIncrementalType, this may refuse the value with VboValidateException.
   */
  public void  setImportType(String parm1)   throws  VboInsufficientInitException, VboValidateException;
  /**
   * Each generate method returns nothing, so whatever it produces can be read only through its
   * paired get method.
   */
  public String  getReadDumpTCLScript()   throws  VboInsufficientInitException;
  /**
   * Unlike generateTCLScript, this also declares VboValidateException, so generating can fail
   * validation.
   */
  public void  generateReadDumpTCLScript()   throws  VboInsufficientInitException, VboValidateException;
  public String  getTCLScript()   throws  VboInsufficientInitException;
  public void  generateTCLScript()   throws  VboInsufficientInitException;
  public String  getParameterCmdFile()   throws  VboInsufficientInitException;
  public void  generateParameterCmdFile()   throws  VboInsufficientInitException, VboValidateException;
  /**
   * This uses the same split as the scripts: generateSummary returns nothing and getSummary
   * returns the text.
   */
  public void  generateSummary()   throws  VboInsufficientInitException;
  public String  getSummary()   throws  VboInsufficientInitException;
  public boolean  getIsAdvancedMode()   throws  VboInsufficientInitException;
  public void  setAdvancedMode(boolean parm1)   throws  VboInsufficientInitException;
  public String  getVersion()   throws  VboInsufficientInitException;
  public void  setVersion(String parm1)   throws  VboInsufficientInitException;
  /**
   * Read-only flag with no setter, unlike the version string above it.
   */
  public boolean  getIs813orHigher()   throws  VboInsufficientInitException;
  public String  getImportableObjects()   throws  VboInsufficientInitException;
  public void  setImportableObjects(String parm1)   throws  VboInsufficientInitException;
  public boolean  getIsManualEditingMode()   throws  VboInsufficientInitException;
  public void  setManualEditingMode(boolean parm1)   throws  VboInsufficientInitException;
  /**
   * These boolean getters drop the usual Is prefix but still pair with plain setters.
   */
  public boolean  getSMPIgnore()   throws  VboInsufficientInitException;
  public void  setSMPIgnore(boolean parm1)   throws  VboInsufficientInitException;
  public boolean  getStreamsConfiguration()   throws  VboInsufficientInitException;
  public void  setStreamsConfiguration(boolean parm1)   throws  VboInsufficientInitException;
  public boolean  getStreamsInstantiation()   throws  VboInsufficientInitException;
  public void  setStreamsInstantiation(boolean parm1)   throws  VboInsufficientInitException;
  
}
