/*
 * Declares the operations on a database load job object. It has getters and setters for load
 * options such as control, data, bad, discard and log files, size and count limits, direct or
 * parallel loading and index handling. It also has methods that build and return the job's TCL
 * script, parameter command file and summary. Every member except saveSelectiveState declares
 * VboInsufficientInitException. setBindSize, setReadSize, setRows, setLoadType and
 * generateParameterCmdFile can also throw VboValidateException.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;

public interface VbonLoadOperations extends VboDBJobObjectOperations {
  /**
   * Declares no checked exception, unlike every other member here.
   */
  public void  saveSelectiveState(int parm1) ;
  public String  getBadFile()   throws  VboInsufficientInitException;
  public void  setBadFile(String parm1)   throws  VboInsufficientInitException;
  public long  getBindSize()   throws  VboInsufficientInitException;
  /**
   * This is one of three numeric setters, with setReadSize and setRows, that can reject a value
   * with VboValidateException. setDiscardMax, setErrors, setLoad and setSkip declare no validation
   * failure.
   */
  public void  setBindSize(long parm1)   throws  VboInsufficientInitException, VboValidateException;
  public String  getControlFile()   throws  VboInsufficientInitException;
  public void  setControlFile(String parm1)   throws  VboInsufficientInitException;
  public String  getDataFile()   throws  VboInsufficientInitException;
  public void  setDataFile(String parm1)   throws  VboInsufficientInitException;
  public boolean  getIsDirect()   throws  VboInsufficientInitException;
  public void  setDirect(boolean parm1)   throws  VboInsufficientInitException;
  public String  getDiscardFile()   throws  VboInsufficientInitException;
  public void  setDiscardFile(String parm1)   throws  VboInsufficientInitException;
  public long  getDiscardMax()   throws  VboInsufficientInitException;
  public void  setDiscardMax(long parm1)   throws  VboInsufficientInitException;
  /**
   * These take long values like the other limits. The interface gives no range, so handling of
   * zero or negative values is up to the implementation.
   */
  public long  getErrors()   throws  VboInsufficientInitException;
  public void  setErrors(long parm1)   throws  VboInsufficientInitException;
  public String  getFile()   throws  VboInsufficientInitException;
  public void  setFile(String parm1)   throws  VboInsufficientInitException;
  public long  getLoad()   throws  VboInsufficientInitException;
  public void  setLoad(long parm1)   throws  VboInsufficientInitException;
  public String  getLogFile()   throws  VboInsufficientInitException;
  public void  setLogFile(String parm1)   throws  VboInsufficientInitException;
  public String  getParameterFile()   throws  VboInsufficientInitException;
  public void  setParameterFile(String parm1)   throws  VboInsufficientInitException;
  public boolean  getIsParallel()   throws  VboInsufficientInitException;
  public void  setParallel(boolean parm1)   throws  VboInsufficientInitException;
  public long  getReadSize()   throws  VboInsufficientInitException;
  public void  setReadSize(long parm1)   throws  VboInsufficientInitException, VboValidateException;
  public long  getRows()   throws  VboInsufficientInitException;
  public void  setRows(long parm1)   throws  VboInsufficientInitException, VboValidateException;
  public long  getSkip()   throws  VboInsufficientInitException;
  public void  setSkip(long parm1)   throws  VboInsufficientInitException;
  public boolean  getIsSkipUnusableIndexes()   throws  VboInsufficientInitException;
  public void  setSkipUnusableIndexes(boolean parm1)   throws  VboInsufficientInitException;
  public boolean  getIsSkipIndexMaintenance()   throws  VboInsufficientInitException;
  public void  setSkipIndexMaintenance(boolean parm1)   throws  VboInsufficientInitException;
  public String  getUserID()   throws  VboInsufficientInitException;
  public void  setUserID(String parm1)   throws  VboInsufficientInitException;
  public String  getUserName()   throws  VboInsufficientInitException;
  public void  setUserName(String parm1)   throws  VboInsufficientInitException;
  public String  getLoadType()   throws  VboInsufficientInitException;
  /**
   * The only string setter declared with VboValidateException.
   */
  public void  setLoadType(String parm1)   throws  VboInsufficientInitException, VboValidateException;
  /**
   * Generate methods return nothing; the produced text is read through the paired get method, so
   * generate is called before get.
   */
  public String  getTCLScript()   throws  VboInsufficientInitException;
  public void  generateTCLScript()   throws  VboInsufficientInitException;
  public String  getParameterCmdFile()   throws  VboInsufficientInitException;
  /**
   * Unlike generateTCLScript, this may throw VboValidateException.
   */
  public void  generateParameterCmdFile()   throws  VboInsufficientInitException, VboValidateException;
  public void  generateSummary()   throws  VboInsufficientInitException;
  public String  getSummary()   throws  VboInsufficientInitException;
  public boolean  getIsAdvancedMode()   throws  VboInsufficientInitException;
  public void  setAdvancedMode(boolean parm1)   throws  VboInsufficientInitException;
  public String  getVersion()   throws  VboInsufficientInitException;
  public void  setVersion(String parm1)   throws  VboInsufficientInitException;
  /**
   * getSMPIgnore has no Is prefix, unlike most boolean getters here.
   */
  public boolean  getSMPIgnore()   throws  VboInsufficientInitException;
  public void  setSMPIgnore(boolean parm1)   throws  VboInsufficientInitException;
  /**
   * Both are read-only with no setter, so their values come only from the implementation.
   */
  public boolean  getIs813orHigher()   throws  VboInsufficientInitException;
  public boolean   isEnterpriseEdition()   throws  VboInsufficientInitException;
}
