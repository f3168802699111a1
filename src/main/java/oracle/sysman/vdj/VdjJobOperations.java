package oracle.sysman.vdj;

/**
 * The operations of a job of the management server: its tasks run on its targets on its
 * schedule; a fixit job runs when an event triggers. Its id, its output and the notifications sent
 * for an execution.
 */
public interface VdjJobOperations extends oracle.sysman.vdiBaseComps.VdiMasAgentObjectOperations
{
  int getJobID ();
  boolean getIsFixit ();
  void setIsFixit (boolean isFixit) throws oracle.sysman.vxx.VxxSecurityException;
  String getJobOutput (int outputID) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  oracle.sysman.vdb.VdbCachedResultSet getNotificationDetails (oracle.sysman.vdiBaseComps.VdiObjectExecID execID) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  void releaseNotificationDetails (oracle.sysman.vdb.VdbCachedResultSet rs);

  /**
   * The node credentials the job runs with instead of the administrator's preferred ones,
   * encrypted with the session key of the caller (empty for none).
   */
  byte[] getOverridingNodeCreds ();
  void setOverridingNodeCreds (byte[] encryptedCreds);
} // interface VdjJobOperations
