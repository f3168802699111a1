package oracle.sysman.vdj;

/**
 * The job system of the management server: the summaries of active jobs, of the job history and
 * of the job library (cached result sets the caller releases), the starts and progress of a job,
 * removal of jobs and of their history, and the fixit jobs of events. Its job objects come from
 * the object server of getMasObjectServer.
 */
public interface VdjJobManagerOperations
{
  oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer (String objectType);
  oracle.sysman.vdb.VdbCachedResultSet getJobResultSet (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void releaseJobResultSet (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs);
  oracle.sysman.vdb.VdbCachedResultSet getJobNormResultSet (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void releaseJobNormResultSet (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs);
  oracle.sysman.vdb.VdbCachedResultSet getJobLogResultSet (oracle.sysman.vxx.VxxOEMKey key, boolean fixitJobs) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void releaseJobLogResultSet (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs);
  oracle.sysman.vdb.VdbCachedResultSet getJobLibResultSet (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void releaseJobLibResultSet (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs);
  oracle.sysman.vdb.VdbCachedResultSet getJobProgressResultSet (oracle.sysman.vxx.VxxOEMKey key, int jobID, String targetName, int execNum) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void releaseJobProgressResultSet (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs);
  oracle.sysman.vdj.VdjJobStartItem[] getJobStartInfo (oracle.sysman.vxx.VxxOEMKey key, int jobID, String targetName) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void removeLibJobs (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdj.VdjJobItem[] jobs) throws oracle.sysman.vdj.VdjIncompleteRemovalException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void removeActiveJobs (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdj.VdjActiveJobItem[] jobs) throws oracle.sysman.vdj.VdjIncompleteRemovalException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void removeActiveJobsAgainstAllTargets (oracle.sysman.vxx.VxxOEMKey key, String[] jobIds) throws oracle.sysman.vdj.VdjIncompleteRemovalException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void removeJobLogs (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdj.VdjJobLogItem[] logs) throws oracle.sysman.vdj.VdjIncompleteRemovalException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
  void removeAllJobLogs (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdj.VdjIncompleteRemovalException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;

  /**
   * The fixit jobs of the library that can run on all the targets given (of the target type).
   */
  oracle.sysman.vde.VdeFixitJob[] getFixitJobs (oracle.sysman.vxx.VxxOEMKey key, String targetType, oracle.sysman.vdn.VdnTarget[] targets) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdj.VdjJobManagerException;

  /**
   * The targets the fixit job is submitted on.
   */
  oracle.sysman.vdn.VdnTarget[] getFixitTargets (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vde.VdeFixitJob job) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException;
} // interface VdjJobManagerOperations
