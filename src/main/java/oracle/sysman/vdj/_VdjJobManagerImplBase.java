/*
 * Serves remote calls to the job manager interface: an ORB hands each incoming request to _invoke
 * with the operation name, the request stream and a response handler. The static name table turns
 * the name into a case index. The matching case reads the arguments in declared order and calls
 * the abstract interface method that a concrete subclass supplies. It then writes either a normal
 * reply carrying the result or an exception reply carrying the caught user exception. The name
 * table and the repository id list are static and shared by every instance, and _ids reports the
 * one interface id this servant supports.
 */
package oracle.sysman.vdj;

/**
 * Kept abstract because the job manager operations are only called here, never defined; a subclass
 * must implement each of them, while ObjectImpl supplies the object reference handling through its
 * delegate.
 */
public abstract class _VdjJobManagerImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vdj.VdjJobManager, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VdjJobManagerImplBase ()
  {
  }

  /**
   * Maps each operation name a client can send to the case number used in _invoke; the numbers
   * must match the case labels exactly, so adding an operation means adding both an entry here and
   * a matching case there. Lookup is by exact, case-sensitive string.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    // Filled once when the class loads and only read afterwards by _invoke, so all requests on all
    // instances share the same nineteen entries, numbered 0 to 18 without gaps.
    _methods.put ("getMasObjectServer", new java.lang.Integer (0));
    _methods.put ("getJobResultSet", new java.lang.Integer (1));
    _methods.put ("releaseJobResultSet", new java.lang.Integer (2));
    _methods.put ("getJobNormResultSet", new java.lang.Integer (3));
    _methods.put ("releaseJobNormResultSet", new java.lang.Integer (4));
    _methods.put ("getJobLogResultSet", new java.lang.Integer (5));
    _methods.put ("releaseJobLogResultSet", new java.lang.Integer (6));
    _methods.put ("getJobLibResultSet", new java.lang.Integer (7));
    _methods.put ("releaseJobLibResultSet", new java.lang.Integer (8));
    _methods.put ("getJobProgressResultSet", new java.lang.Integer (9));
    _methods.put ("releaseJobProgressResultSet", new java.lang.Integer (10));
    _methods.put ("getJobStartInfo", new java.lang.Integer (11));
    _methods.put ("removeLibJobs", new java.lang.Integer (12));
    _methods.put ("removeActiveJobs", new java.lang.Integer (13));
    _methods.put ("removeActiveJobsAgainstAllTargets", new java.lang.Integer (14));
    _methods.put ("removeJobLogs", new java.lang.Integer (15));
    _methods.put ("removeAllJobLogs", new java.lang.Integer (16));
    _methods.put ("getFixitJobs", new java.lang.Integer (17));
    _methods.put ("getFixitTargets", new java.lang.Integer (18));
  }

  /**
   * Dispatches one request. The response handler decides the reply kind: createReply for a normal
   * result, createExceptionReply for a declared user exception. The stream the chosen case fills
   * is returned to the ORB, which sends it back to the caller.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // For example, the name getJobLogResultSet yields 5 and selects the case that reads a key and
    // then a boolean.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown name is rejected with BAD_OPERATION and COMPLETED_MAYBE before any argument is
    // read from the stream.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // getMasObjectServer
       {
         // Case 0 catches no user exceptions, so anything thrown by getMasObjectServer goes
         // straight to the ORB instead of becoming an exception reply.
         String objectType = null;
         // Arguments must be read in the same order and with the same types the client wrote them;
         // reading out of order would misalign every later value in the stream.
         objectType = in.read_wstring ();
         oracle.sysman.vdiBaseComps.VdiMasServer $result = null;
         $result = this.getMasObjectServer (objectType);
         // The reply is created only after the call returns, so a method that throws never leaves
         // a half-written normal reply behind.
         out = $rh.createReply();
         // The result is a single object reference, so it is written through its helper with no
         // count prefix.
         oracle.sysman.vdiBaseComps.VdiMasServerHelper.write (out, $result);
         break;
       }

       case 1:  // getJobResultSet
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           // From here on every case reads the key first, before any other argument, so the key
           // always sits at the start of the request body.
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdb.VdbCachedResultSet $result = null;
           $result = this.getJobResultSet (key);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCachedResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           // Each caught user exception gets a fresh exception reply and is written with its own
           // helper, so the client can rebuild the same exception type from the stream.
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdj.VdjJobManagerException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjJobManagerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // releaseJobResultSet
       {
         oracle.sysman.vxx.VxxOEMKey key = null;
         key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
         oracle.sysman.vdb.VdbCachedResultSet rs = null;
         // Release operations read the key and then the result set previously handed out, in that
         // order.
         rs = oracle.sysman.vdb.VdbCachedResultSetHelper.read (in);
         // No user exceptions are caught for release operations, and the normal reply that follows
         // carries no data.
         this.releaseJobResultSet (key, rs);
         out = $rh.createReply();
         break;
       }

       case 3:  // getJobNormResultSet
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdb.VdbCachedResultSet $result = null;
           // Same shape as case 1: one key in, one cached result set out, and the same three
           // exceptions marshalled.
           $result = this.getJobNormResultSet (key);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCachedResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdj.VdjJobManagerException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjJobManagerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // releaseJobNormResultSet
       {
         oracle.sysman.vxx.VxxOEMKey key = null;
         key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
         oracle.sysman.vdb.VdbCachedResultSet rs = null;
         rs = oracle.sysman.vdb.VdbCachedResultSetHelper.read (in);
         this.releaseJobNormResultSet (key, rs);
         out = $rh.createReply();
         break;
       }

       case 5:  // getJobLogResultSet
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           boolean fixitJobs = false;
           // The boolean follows the key in the request, so a client must send them in this order.
           fixitJobs = in.read_boolean ();
           oracle.sysman.vdb.VdbCachedResultSet $result = null;
           $result = this.getJobLogResultSet (key, fixitJobs);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCachedResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdj.VdjJobManagerException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjJobManagerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 6:  // releaseJobLogResultSet
       {
         oracle.sysman.vxx.VxxOEMKey key = null;
         key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
         oracle.sysman.vdb.VdbCachedResultSet rs = null;
         rs = oracle.sysman.vdb.VdbCachedResultSetHelper.read (in);
         // Like case 2, this call carries no result; only an empty normal reply is sent after it
         // returns.
         this.releaseJobLogResultSet (key, rs);
         out = $rh.createReply();
         break;
       }

       case 7:  // getJobLibResultSet
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdb.VdbCachedResultSet $result = null;
           // Same shape as cases 1 and 3, differing only in which implementation method produces
           // the result set.
           $result = this.getJobLibResultSet (key);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCachedResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdj.VdjJobManagerException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjJobManagerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 8:  // releaseJobLibResultSet
       {
         oracle.sysman.vxx.VxxOEMKey key = null;
         key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
         oracle.sysman.vdb.VdbCachedResultSet rs = null;
         rs = oracle.sysman.vdb.VdbCachedResultSetHelper.read (in);
         // Mirrors the other release cases: key then result set, empty reply.
         this.releaseJobLibResultSet (key, rs);
         out = $rh.createReply();
         break;
       }

       case 9:  // getJobProgressResultSet
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           int jobID = 0;
           // IDL long maps to Java int, so read_long yields a 32-bit jobID; key, jobID, targetName
           // and execNum must be read in exactly this order.
           jobID = in.read_long ();
           String targetName = null;
           targetName = in.read_wstring ();
           int execNum = 0;
           execNum = in.read_long ();
           oracle.sysman.vdb.VdbCachedResultSet $result = null;
           // The progress query is the only result set call that takes extra identifying arguments
           // beyond the key.
           $result = this.getJobProgressResultSet (key, jobID, targetName, execNum);
           out = $rh.createReply();
           oracle.sysman.vdb.VdbCachedResultSetHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdj.VdjJobManagerException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjJobManagerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 10:  // releaseJobProgressResultSet
       {
         oracle.sysman.vxx.VxxOEMKey key = null;
         key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
         oracle.sysman.vdb.VdbCachedResultSet rs = null;
         rs = oracle.sysman.vdb.VdbCachedResultSetHelper.read (in);
         // Mirrors the other release cases: key then result set, empty reply.
         this.releaseJobProgressResultSet (key, rs);
         out = $rh.createReply();
         break;
       }

       case 11:  // getJobStartInfo
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           int jobID = 0;
           jobID = in.read_long ();
           String targetName = null;
           targetName = in.read_wstring ();
           oracle.sysman.vdj.VdjJobStartItem[] $result = null;
           // getJobStartInfo takes the same key, jobID and targetName sequence as case 9 but
           // without execNum, and returns an array instead of a result set.
           $result = this.getJobStartInfo (key, jobID, targetName);
           out = $rh.createReply();
           // A sequence goes out as its element count followed by each element: a result of three
           // items writes 3 then three structures, and an empty array writes only 0. The
           // implementation must return a non-null array because its length is read directly.
           out.write_long ($result.length);
           for (int _i72 = 0; _i72 < $result.length; ++_i72)
           {
             oracle.sysman.vdj.VdjJobStartItemHelper.write (out, $result[_i72]);
           }
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdj.VdjJobManagerException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjJobManagerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 12:  // removeLibJobs
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdj.VdjJobItem[] jobs = null;
           // The count prefix sizes the array before any element is read; a count of 0 gives an
           // empty array and removeLibJobs is still called with it.
           int _len73 = in.read_long ();
           jobs = new oracle.sysman.vdj.VdjJobItem[_len73];
           for (int _i74 = 0; _i74 < jobs.length; ++_i74)
           {
             jobs[_i74] = oracle.sysman.vdj.VdjJobItemHelper.read (in);
           }
           this.removeLibJobs (key, jobs);
           out = $rh.createReply();
         } catch (oracle.sysman.vdj.VdjIncompleteRemovalException $ex) {
           // Only the removal operations, cases 12 to 16, catch VdjIncompleteRemovalException; it
           // is tried first and written with its own helper.
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdj.VdjJobManagerException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjJobManagerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 13:  // removeActiveJobs
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdj.VdjActiveJobItem[] jobs = null;
           int _len75 = in.read_long ();
           // Same count-then-elements layout as case 12, but each element is read with the active
           // job item helper.
           jobs = new oracle.sysman.vdj.VdjActiveJobItem[_len75];
           for (int _i76 = 0; _i76 < jobs.length; ++_i76)
           {
             jobs[_i76] = oracle.sysman.vdj.VdjActiveJobItemHelper.read (in);
           }
           this.removeActiveJobs (key, jobs);
           out = $rh.createReply();
         } catch (oracle.sysman.vdj.VdjIncompleteRemovalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdj.VdjJobManagerException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjJobManagerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 14:  // removeActiveJobsAgainstAllTargets
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String[] jobIds = null;
           int _len77 = in.read_long ();
           jobIds = new java.lang.String[_len77];
           for (int _i78 = 0; _i78 < jobIds.length; ++_i78)
           {
             // Each id is read as a wide string, one after another, after the count.
             jobIds[_i78] = in.read_wstring ();
           }
           this.removeActiveJobsAgainstAllTargets (key, jobIds);
           out = $rh.createReply();
         } catch (oracle.sysman.vdj.VdjIncompleteRemovalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdj.VdjJobManagerException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjJobManagerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 15:  // removeJobLogs
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdj.VdjJobLogItem[] logs = null;
           int _len79 = in.read_long ();
           // Logs arrive as a counted sequence of log items, read in the same way as the job
           // arrays in cases 12 and 13.
           logs = new oracle.sysman.vdj.VdjJobLogItem[_len79];
           for (int _i80 = 0; _i80 < logs.length; ++_i80)
           {
             logs[_i80] = oracle.sysman.vdj.VdjJobLogItemHelper.read (in);
           }
           this.removeJobLogs (key, logs);
           out = $rh.createReply();
         } catch (oracle.sysman.vdj.VdjIncompleteRemovalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdj.VdjJobManagerException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjJobManagerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 16:  // removeAllJobLogs
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           // The only removal that takes nothing but the key, so the request body holds just that
           // one value.
           this.removeAllJobLogs (key);
           out = $rh.createReply();
         } catch (oracle.sysman.vdj.VdjIncompleteRemovalException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdj.VdjJobManagerException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjJobManagerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 17:  // getFixitJobs
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String targetType = null;
           // The target type is read before the target count, matching the argument order of
           // getFixitJobs.
           targetType = in.read_wstring ();
           oracle.sysman.vdn.VdnTarget[] targets = null;
           int _len81 = in.read_long ();
           targets = new oracle.sysman.vdn.VdnTarget[_len81];
           for (int _i82 = 0; _i82 < targets.length; ++_i82)
           {
             targets[_i82] = oracle.sysman.vdn.VdnTargetHelper.read (in);
           }
           oracle.sysman.vde.VdeFixitJob[] $result = null;
           $result = this.getFixitJobs (key, targetType, targets);
           out = $rh.createReply();
           // Written with a count prefix just as in case 11; a null array from getFixitJobs cannot
           // be sent.
           out.write_long ($result.length);
           for (int _i83 = 0; _i83 < $result.length; ++_i83)
           {
             oracle.sysman.vde.VdeFixitJobHelper.write (out, $result[_i83]);
           }
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           // This case marshals only VxxInvalidOEMKeyException and VdjJobManagerException as user
           // exceptions.
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdj.VdjJobManagerException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjJobManagerExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 18:  // getFixitTargets
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vde.VdeFixitJob job = null;
           // The job is a single structure read after the key, with no count prefix.
           job = oracle.sysman.vde.VdeFixitJobHelper.read (in);
           oracle.sysman.vdn.VdnTarget[] $result = null;
           $result = this.getFixitTargets (key, job);
           out = $rh.createReply();
           // The targets go out as a counted sequence, element count first, each target then
           // written with its helper.
           out.write_long ($result.length);
           for (int _i84 = 0; _i84 < $result.length; ++_i84)
           {
             oracle.sysman.vdn.VdnTargetHelper.write (out, $result[_i84]);
           }
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdb.VdbSQLException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdj.VdjJobManagerException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdj.VdjJobManagerExceptionHelper.write (out, $ex);
         }
         break;
       }

       default:
         // Reached only if the table holds an index with no matching case, so a mismatch between
         // the two raises BAD_OPERATION instead of returning no reply.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Every case either assigns out or lets an exception leave the method, so a returned stream is
    // never null.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdj/VdjJobManager:1.0"};

  /**
   * Lists the one repository id this servant answers to, as used by the ORB for type checks.
   */
  public String[] _ids ()
  {
    // Returns a copy so a caller changing the returned array cannot alter the shared static list.
    return __ids.clone ();
  }

} // class _VdjJobManagerImplBase
