/*
 * Declares the operations a version-enabled workspace object offers on top of
 * VboDBObjectOperations: reading workspace, savepoint, session, table, column and row details;
 * setting workspace attributes; managing savepoints; merging and refreshing; and resolving
 * conflicts. Results come back as the struct types of VboVerWkspcPackage, as String arrays or as
 * plain values. The only failures callers must handle are the declared user exceptions.
 */
package oracle.sysman.vbo.verWkspc;

public interface VboVerWkspcOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  void beginResolveConflicts (String arg0);
  void commitResolveConflicts (String arg0);
  void createNewSavepoint (String arg0, String arg1, String arg2);
  /**
   * Returns ColumnInfo structs, each with a datatype, a name and an integer position.
   */
  oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[] getColumnInfoForTable (String arg0, String arg1, int arg2);
  /**
   * Takes one string and a string array and returns RowInfo structs, each carrying row values as
   * strings plus a status code and a workspace version.
   */
  oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[] getModifiedRowsForTable (String arg0, String[] arg1);
  String[] getModifiedTables ();
  String getParentWkspc ();
  String getParentWkspcForWkspc (String arg0);
  oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[] getPrimaryKeyColumnInfo (String arg0, String arg1);
  String[] getRollbackSavepointsForWkspc ();
  oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[] getRowsInConflict (String arg0, String[] arg1);
  String[] getTablesWithConflicts (String arg0);
  oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo getVerWkspcGeneralInfo ();
  oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo[] getVerWkspcSavepointsInfo ();
  oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo[] getVerWkspcSessionsInfo ();
  /**
   * Along with setDifferenceView, this is the only operation that declares
   * VboVerWkspcInternalException; it may also raise VboInsufficientInitException.
   */
  oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints[] getVerWkspcWithSavepointsList () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException;
  String[] getVersionEnabledTables ();
  void initializeWkspcAndSavepointsList (boolean arg0);
  void markSavepointForDelete (String arg0);
  void markSavepointForRollback (String arg0);
  /**
   * The four merge and refresh operations are the ones that declare
   * VerWkspcConflictsDetectedException, so callers must be ready to handle it on each of them.
   */
  void mergeTableInWkspc (String arg0, String arg1) throws oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException;
  void mergeWkspc (boolean arg0) throws oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException;
  void refreshTableInWkspc (String arg0, String arg1) throws oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException;
  void refreshWkspc () throws oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedException;
  void removeNewSavepoint (String arg0);
  /**
   * Unlike the other operations, this one takes a short as its last argument.
   */
  void resolveConflict (String arg0, String arg1, String arg2, short arg3);
  void rollbackAllChangesInWkspc ();
  void rollbackResolveConflicts (String arg0);
  void rollbackToSavepoint (String arg0);
  void setConflictWorkspace (String arg0);
  void setDifferenceView (String arg0, String arg1, String arg2, String arg3) throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException, oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException;
  void setFromSavepoint (boolean arg0);
  void setLimitAccess (boolean arg0);
  void setLimitMode (String arg0);
  void setParentSp (String arg0);
  void setParentWkspc (String arg0);
  void setVerWkspcDesc (String arg0);
  void setVerWkspcName (String arg0);
  void setWriter (String arg0);
  void shortTransCommit ();
  void updateSavepointDesc (String arg0, String arg1);
  void updateSavepointName (String arg0, String arg1);
  boolean userHasWkspcAdminPrivs ();
} // interface VboVerWkspcOperations
