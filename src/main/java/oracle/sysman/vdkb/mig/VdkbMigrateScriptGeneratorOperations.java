/*
 * Declares, on top of the database-object operations it extends, the calls of a migration script
 * generator. It is set up with target credentials and a user, can generate a script or cancel that
 * run, add tablespaces with allocation settings, choose a scratch tablespace, and return the Tcl
 * script, log, impact report and work-in-progress messages. Most of its operations declare
 * VboInsufficientInitException.
 */
package oracle.sysman.vdkb.mig;

/**
 * The operations of the migration script generator: it plans the migration of the tablespaces
 * of a database, generates the script and its reports, and tells its progress.
 */
public interface VdkbMigrateScriptGeneratorOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  void doInit (oracle.sysman.vxx.VxxTargetCredentials creds, String user) throws oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException;
  void cleanupMigrateScriptGenerator ();
  void generateScript (boolean bEvalOnly) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException;
  void cancelScriptGeneration () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException;
  /**
   * The tablespace is named by tsName; its allocation settings travel as two ints and a short,
   * matching the allocation fields of the migrate object.
   */
  void addTSToScript (String tsName, int allocType, int allocNum, short allocUnits) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException;
  void updateScriptReport (short status) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vboz.VbozDestinationException, oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorException;
  void bUsingScratchTS (boolean useScratch) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboValidateException;
  void useScratchTS (String scratchTS) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboValidateException;
  String getTclScript ();
  String getScriptLog ();
  String getImpactReport ();
  oracle.sysman.vdkb.mig.VdkbMigrateScriptGeneratorPackage.MigrateWIPMessage[] getWIPMessages () throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VdkbMigrateScriptGeneratorOperations
