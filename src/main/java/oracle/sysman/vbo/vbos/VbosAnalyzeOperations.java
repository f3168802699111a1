/*
 * Declares what an analyze job object offers on top of VboDBJobObjectOperations: creating and
 * selecting analyze elements by name and type, setting and reading analyze options, producing a
 * script and a summary, and running a statement chosen by index. Most methods declare
 * VboInsufficientInitException. executeAnalyzeStatementForIndex declares
 * VboDataSourceUpdateException instead, and saveSelectiveState, test and
 * getDescriptionStringForIndex declare no checked exception.
 */
package oracle.sysman.vbo.vbos;

public interface VbosAnalyzeOperations extends oracle.sysman.vbo.VboDBJobObjectOperations
{
  void saveSelectiveState (int typesToSave);
  boolean isPrivilegedUser () throws oracle.sysman.vbo.VboInsufficientInitException;
  String getTCLScript () throws oracle.sysman.vbo.VboInsufficientInitException;
  void generateTCLScript () throws oracle.sysman.vbo.VboInsufficientInitException;
  void generateSummary () throws oracle.sysman.vbo.VboInsufficientInitException;
  String getSummary () throws oracle.sysman.vbo.VboInsufficientInitException;
  oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement test ();
  /**
   * An element is addressed by a name plus a short type code, and the same pair selects it in
   * setCurrentAnalyzeElement.
   */
  void createAnalyzeElement (String elementName, short elementType) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setCurrentAnalyzeElement (String elementName, short elementType) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Each setter from here on takes a setForAll flag. Each has a getter below that takes a
   * getForAll flag and returns the same kind of value, such as short for the operation and int for
   * the sample size.
   */
  void setAnalyzeOperation (short analyzeOperation, boolean setForAll) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setAnalyzePercent (boolean analyzePercent, boolean setForAll) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setAnalyzeSampleSize (int analyzeSampleSize, boolean setForAll) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setAnalyzeCascade (boolean analyzeCascade, boolean setForAll) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setAnalyzeRowChainTable (String analyzeRowChainTable, boolean setForAll) throws oracle.sysman.vbo.VboInsufficientInitException;
  short getAnalyzeOperation (boolean getForAll) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getAnalyzePercent (boolean getForAll) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getAnalyzeSampleSize (boolean getForAll) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getAnalyzeCascade (boolean getForAll) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getAnalyzeRowChainTable (boolean getForAll) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getAnalyzeModified (boolean getForAll) throws oracle.sysman.vbo.VboInsufficientInitException;
  short getAnalyzeType (boolean getForAll) throws oracle.sysman.vbo.VboInsufficientInitException;
  oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement[] getAnalyzeObjects () throws oracle.sysman.vbo.VboInsufficientInitException;
  void getAnalyzeObjectsTest () throws oracle.sysman.vbo.VboInsufficientInitException;
  int getNumAnalyzeObjects () throws oracle.sysman.vbo.VboInsufficientInitException;
  void removeAllAnalyzeElements () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setUseDbmsStats (boolean useDbmsStats) throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean getUseDbmsStats () throws oracle.sysman.vbo.VboInsufficientInitException;
  boolean containsLongRunningOps () throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Reports its result as a boolean and signals failure with VboDataSourceUpdateException instead
   * of the init exception.
   */
  boolean executeAnalyzeStatementForIndex (int index) throws oracle.sysman.vbo.VboDataSourceUpdateException;
  String getDescriptionStringForIndex (int index);
  /**
   * Names and type codes travel as two separate arrays, and the two list getters below return them
   * separately in the same way.
   */
  void setCurrentAnalyzeElements (String[] elementNames, short[] elementTypes) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setListOfAnalyzeElementNamesAndTypes (String[] elementNames, short[] elementTypes) throws oracle.sysman.vbo.VboInsufficientInitException;
  String[] getListOfAnalyzeNames () throws oracle.sysman.vbo.VboInsufficientInitException;
  short[] getListOfAnalyzeTypes () throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VbosAnalyzeOperations
