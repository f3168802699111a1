/*
 * Exposes a job manager through the _VdjJobManagerImplBase type by forwarding each operation,
 * unchanged, to a VdjJobManagerOperations delegate in _impl. Most operations take a VxxOEMKey
 * first and pass it on without checking it, so VxxInvalidOEMKeyException can only come from the
 * delegate. Result sets follow a get/release pattern. Each get…ResultSet call has a matching
 * release…ResultSet that takes the same key and the returned set, and both go to whichever
 * delegate is installed at the time.
 */
package oracle.sysman.vdj;

public class _tie_VdjJobManager extends oracle.sysman.vdj._VdjJobManagerImplBase
{

  // Constructors

  public _tie_VdjJobManager ( oracle.sysman.vdj.VdjJobManagerOperations delegate )
  {
      // A null delegate is stored as is, and every forwarded call then throws NullPointerException
      // until a real one is installed.
      this._impl = delegate;
  }
  public oracle.sysman.vdj.VdjJobManagerOperations _delegate()
  {
      return this._impl;
  }

  /**
   * Swapping the delegate is unsynchronized, and a result set obtained before the swap is then
   * released through the new delegate.
   */
  public void _delegate (oracle.sysman.vdj.VdjJobManagerOperations delegate )
  {
      _impl = delegate;
  }

  /**
   * The only call here without a VxxOEMKey; the objectType string goes to the delegate as given.
   */
  public oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer (String objectType)
  {
    return _impl.getMasObjectServer(objectType);
  } // getMasObjectServer

  public oracle.sysman.vdb.VdbCachedResultSet getJobResultSet (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return _impl.getJobResultSet(key);
  } // getJobResultSet

  public void releaseJobResultSet (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    _impl.releaseJobResultSet(key, rs);
  } // releaseJobResultSet

  public oracle.sysman.vdb.VdbCachedResultSet getJobNormResultSet (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return _impl.getJobNormResultSet(key);
  } // getJobNormResultSet

  public void releaseJobNormResultSet (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    _impl.releaseJobNormResultSet(key, rs);
  } // releaseJobNormResultSet

  /**
   * The fixitJobs flag is forwarded untouched, and how it narrows the log rows is decided by the
   * delegate.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getJobLogResultSet (oracle.sysman.vxx.VxxOEMKey key, boolean fixitJobs) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return _impl.getJobLogResultSet(key, fixitJobs);
  } // getJobLogResultSet

  public void releaseJobLogResultSet (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    _impl.releaseJobLogResultSet(key, rs);
  } // releaseJobLogResultSet

  public oracle.sysman.vdb.VdbCachedResultSet getJobLibResultSet (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return _impl.getJobLibResultSet(key);
  } // getJobLibResultSet

  public void releaseJobLibResultSet (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    _impl.releaseJobLibResultSet(key, rs);
  } // releaseJobLibResultSet

  /**
   * jobID, targetName and execNum select the progress rows in the delegate, with no range or null
   * checks here. The returned set is released with releaseJobProgressResultSet.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getJobProgressResultSet (oracle.sysman.vxx.VxxOEMKey key, int jobID, String targetName, int execNum) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return _impl.getJobProgressResultSet(key, jobID, targetName, execNum);
  } // getJobProgressResultSet

  public void releaseJobProgressResultSet (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    _impl.releaseJobProgressResultSet(key, rs);
  } // releaseJobProgressResultSet

  public oracle.sysman.vdj.VdjJobStartItem[] getJobStartInfo (oracle.sysman.vxx.VxxOEMKey key, int jobID, String targetName) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return _impl.getJobStartInfo(key, jobID, targetName);
  } // getJobStartInfo

  /**
   * Removal can fail part-way. VdjIncompleteRemovalException from the delegate propagates
   * unchanged, and this class neither retries nor reports which items were removed.
   */
  public void removeLibJobs (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdj.VdjJobItem[] jobs) throws oracle.sysman.vdj.VdjIncompleteRemovalException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    _impl.removeLibJobs(key, jobs);
  } // removeLibJobs

  public void removeActiveJobs (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdj.VdjActiveJobItem[] jobs) throws oracle.sysman.vdj.VdjIncompleteRemovalException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    _impl.removeActiveJobs(key, jobs);
  } // removeActiveJobs

  /**
   * Takes job IDs as strings rather than item objects, and passes the array on with no parsing or
   * de-duplication.
   */
  public void removeActiveJobsAgainstAllTargets (oracle.sysman.vxx.VxxOEMKey key, String[] jobIds) throws oracle.sysman.vdj.VdjIncompleteRemovalException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    _impl.removeActiveJobsAgainstAllTargets(key, jobIds);
  } // removeActiveJobsAgainstAllTargets

  public void removeJobLogs (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdj.VdjJobLogItem[] logs) throws oracle.sysman.vdj.VdjIncompleteRemovalException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    _impl.removeJobLogs(key, logs);
  } // removeJobLogs

  public void removeAllJobLogs (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdj.VdjIncompleteRemovalException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    _impl.removeAllJobLogs(key);
  } // removeAllJobLogs

  /**
   * A fixit job returned here can be passed back to getFixitTargets to list its targets; both
   * calls go straight to the delegate.
   */
  public oracle.sysman.vde.VdeFixitJob[] getFixitJobs (oracle.sysman.vxx.VxxOEMKey key, String targetType, oracle.sysman.vdn.VdnTarget[] targets) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdj.VdjJobManagerException
  {
    return _impl.getFixitJobs(key, targetType, targets);
  } // getFixitJobs

  public oracle.sysman.vdn.VdnTarget[] getFixitTargets (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vde.VdeFixitJob job) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    return _impl.getFixitTargets(key, job);
  } // getFixitTargets

  /**
   * Read on every call and holding the whole state of the class, it is the delegate that every
   * forwarded method reaches.
   */
  private oracle.sysman.vdj.VdjJobManagerOperations _impl;

} // class _tie_VdjJobManager
