/*
 * Client-side CORBA proxy for the VdjJobManager interface: each remote operation turns a Java call
 * into a two-way request named after the method, writes its arguments onto the request stream in
 * parameter order, sends it with _invoke and reads the typed reply. Every remote operation uses
 * the same control path: declared user exceptions arrive as ApplicationException and are mapped by
 * repository id to checked Java exceptions or else to MARSHAL, a RemarshalException makes the
 * method call itself again with the same arguments, and the reply stream is handed back through
 * _releaseReply in a finally block. Each get*ResultSet fetch has a release*ResultSet counterpart
 * that sends the key and the result set back to the server. No per-call state is kept between
 * calls. The only shared state is the static repository-id list and a lazily created ORB used when
 * a stub is Java-serialized as a stringified object reference.
 */
package oracle.sysman.vdj;

/**
 * The inherited _request, _invoke and _releaseReply forward to the Delegate attached to this
 * instance, so requests can only be issued once a delegate is set. readObject below is one place
 * that attaches one.
 */
public class _VdjJobManagerStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vdj.VdjJobManager
{

  /**
   * Sends objectType as a wide string and reads a VdiMasServer reference back through its helper.
   * No user exceptions are declared for this operation.
   */
  public oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer (String objectType)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The true flag asks for a reply, so _invoke blocks for the server's answer. Every operation
      // in this class is requested this way.
      org.omg.CORBA.portable.OutputStream $out = _request ("getMasObjectServer", true);
      $out.write_wstring (objectType);
      // When the server raises a declared exception, _invoke throws ApplicationException. When the
      // ORB wants the request sent again, it throws RemarshalException. In both cases $in is still
      // null at this point.
      $in = _invoke ($out);
      oracle.sysman.vdiBaseComps.VdiMasServer $result = null;
      // The helper must consume the reply in the same layout the server wrote it. Reading anything
      // else first would misalign the stream.
      $result = oracle.sysman.vdiBaseComps.VdiMasServerHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // Pointing $in at the exception body serves two purposes: a helper can read from it, and the
      // finally block then releases this stream rather than null.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Because nothing is declared for this operation, any repository id the server reports is
      // surfaced as a MARSHAL system exception whose message is that id.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The recursive call rebuilds the request from scratch with the same argument. Nothing here
      // limits how many times this can repeat.
      return getMasObjectServer (objectType);
    } finally {
        // This runs on success and on every exception path. It returns the reply stream to the
        // ORB, or null when no reply stream was obtained.
        _releaseReply ($in);
    }
  } // getMasObjectServer

  /**
   * Fetches a cached result set for the given key. The result is read through
   * VdbCachedResultSetHelper. The key is the only argument.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getJobResultSet (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getJobResultSet", true);
      // The key is the first and only argument on the wire. The server reads parameters in
      // declaration order, so writes must stay in that order.
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCachedResultSet $result = null;
      $result = oracle.sysman.vdb.VdbCachedResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The id is compared with each declared exception's repository id in turn. The matching
      // helper reads that exception's fields from the same stream, and the exception is thrown as
      // its checked type. For example, an id equal to VdbSQLExceptionHelper.id() surfaces as
      // VdbSQLException. An id matching none of the three becomes MARSHAL.
      if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdj.VdjJobManagerExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjJobManagerExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The result of the retried call is returned directly. Any exception from the retry
      // propagates to the caller unchanged.
      return getJobResultSet (key);
    } finally {
        _releaseReply ($in);
    }
  } // getJobResultSet

  /**
   * Returns a result set obtained from getJobResultSet by sending the key and the result set back.
   * No reply body is read. Any user exception reported for it becomes MARSHAL, because none is
   * declared.
   */
  public void releaseJobResultSet (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("releaseJobResultSet", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vdb.VdbCachedResultSetHelper.write ($out, rs);
      // Waiting for the reply means the method returns only after the server has answered, even
      // though nothing is read from $in.
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // On remarshal the whole release is re-sent with the same key and result set. The explicit
      // return keeps control from falling through.
      releaseJobResultSet (key, rs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // releaseJobResultSet

  /**
   * Same request and exception shape as getJobResultSet, under the operation name
   * getJobNormResultSet. Its counterpart is releaseJobNormResultSet.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getJobNormResultSet (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getJobNormResultSet", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCachedResultSet $result = null;
      $result = oracle.sysman.vdb.VdbCachedResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdj.VdjJobManagerExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjJobManagerExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getJobNormResultSet (key);
    } finally {
        _releaseReply ($in);
    }
  } // getJobNormResultSet

  /**
   * Release counterpart of getJobNormResultSet. It writes the key and result set in the same order
   * as the other release methods, and declares no user exceptions.
   */
  public void releaseJobNormResultSet (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("releaseJobNormResultSet", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vdb.VdbCachedResultSetHelper.write ($out, rs);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      releaseJobNormResultSet (key, rs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // releaseJobNormResultSet

  /**
   * Like getJobResultSet, but adds a boolean after the key. The server receives fixitJobs as its
   * second parameter.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getJobLogResultSet (oracle.sysman.vxx.VxxOEMKey key, boolean fixitJobs) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getJobLogResultSet", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // A CORBA boolean follows the key. Its position must match the server's parameter order.
      $out.write_boolean (fixitJobs);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCachedResultSet $result = null;
      $result = oracle.sysman.vdb.VdbCachedResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdj.VdjJobManagerExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjJobManagerExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getJobLogResultSet (key, fixitJobs);
    } finally {
        _releaseReply ($in);
    }
  } // getJobLogResultSet

  /**
   * Release counterpart of getJobLogResultSet. The fixitJobs flag used to fetch the set is not
   * sent back; only the key and result set are.
   */
  public void releaseJobLogResultSet (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("releaseJobLogResultSet", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vdb.VdbCachedResultSetHelper.write ($out, rs);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      releaseJobLogResultSet (key, rs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // releaseJobLogResultSet

  /**
   * Fetches the cached result set for getJobLibResultSet with the key alone. It maps the same
   * three declared exceptions as the other fetch methods.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getJobLibResultSet (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getJobLibResultSet", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCachedResultSet $result = null;
      $result = oracle.sysman.vdb.VdbCachedResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdj.VdjJobManagerExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjJobManagerExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getJobLibResultSet (key);
    } finally {
        _releaseReply ($in);
    }
  } // getJobLibResultSet

  /**
   * Release counterpart of getJobLibResultSet. It has the same two-argument wire layout as every
   * other release method here.
   */
  public void releaseJobLibResultSet (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("releaseJobLibResultSet", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vdb.VdbCachedResultSetHelper.write ($out, rs);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      releaseJobLibResultSet (key, rs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // releaseJobLibResultSet

  /**
   * Arguments go out as key, jobID, targetName and execNum, in that order. The two ints are
   * written as CORBA longs and the name as a wide string.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getJobProgressResultSet (oracle.sysman.vxx.VxxOEMKey key, int jobID, String targetName, int execNum) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getJobProgressResultSet", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // A CORBA long is 32 bits, the same width as a Java int, so jobID and execNum pass without
      // widening or truncation.
      $out.write_long (jobID);
      $out.write_wstring (targetName);
      $out.write_long (execNum);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCachedResultSet $result = null;
      $result = oracle.sysman.vdb.VdbCachedResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdj.VdjJobManagerExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjJobManagerExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getJobProgressResultSet (key, jobID, targetName, execNum);
    } finally {
        _releaseReply ($in);
    }
  } // getJobProgressResultSet

  /**
   * Release counterpart of getJobProgressResultSet. Only the key and result set are sent, not the
   * job id, target name or execution number used to fetch it.
   */
  public void releaseJobProgressResultSet (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("releaseJobProgressResultSet", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vdb.VdbCachedResultSetHelper.write ($out, rs);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      releaseJobProgressResultSet (key, rs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // releaseJobProgressResultSet

  /**
   * Sends key, jobID and targetName. It reads back a sequence of VdjJobStartItem instead of a
   * result set.
   */
  public oracle.sysman.vdj.VdjJobStartItem[] getJobStartInfo (oracle.sysman.vxx.VxxOEMKey key, int jobID, String targetName) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getJobStartInfo", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $out.write_long (jobID);
      $out.write_wstring (targetName);
      $in = _invoke ($out);
      oracle.sysman.vdj.VdjJobStartItem[] $result = null;
      // Sequences arrive as a length followed by that many elements. A reply starting with 3
      // yields a 3-element array filled by three helper reads in order. A length of 0 yields an
      // empty array, not null. A negative length makes the allocation throw
      // NegativeArraySizeException.
      int _len61 = $in.read_long ();
      $result = new oracle.sysman.vdj.VdjJobStartItem[_len61];
      for (int _i62 = 0; _i62 < $result.length; ++_i62)
      {
        $result[_i62] = oracle.sysman.vdj.VdjJobStartItemHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdj.VdjJobManagerExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjJobManagerExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getJobStartInfo (key, jobID, targetName);
    } finally {
        _releaseReply ($in);
    }
  } // getJobStartInfo

  /**
   * Sends a sequence of VdjJobItem after the key and reads no reply body. It additionally maps
   * VdjIncompleteRemovalException to its checked type.
   */
  public void removeLibJobs (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdj.VdjJobItem[] jobs) throws oracle.sysman.vdj.VdjIncompleteRemovalException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeLibJobs", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // The element count precedes the elements, mirroring how sequences are read. A null jobs
      // array throws NullPointerException here, after the request stream exists but before
      // _invoke. The finally block then releases a null $in.
      $out.write_long (jobs.length);
      for (int _i63 = 0; _i63 < jobs.length; ++_i63)
      {
        oracle.sysman.vdj.VdjJobItemHelper.write ($out, jobs[_i63]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Repository ids are matched by equality, so the order of these tests does not affect which
      // exception is thrown. Only one id can match.
      if (_id.equals (oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdj.VdjJobManagerExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjJobManagerExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeLibJobs (key, jobs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeLibJobs

  /**
   * Same layout as removeLibJobs, but the elements are VdjActiveJobItem, written through their own
   * helper.
   */
  public void removeActiveJobs (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdj.VdjActiveJobItem[] jobs) throws oracle.sysman.vdj.VdjIncompleteRemovalException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeActiveJobs", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $out.write_long (jobs.length);
      for (int _i64 = 0; _i64 < jobs.length; ++_i64)
      {
        oracle.sysman.vdj.VdjActiveJobItemHelper.write ($out, jobs[_i64]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdj.VdjJobManagerExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjJobManagerExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeActiveJobs (key, jobs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeActiveJobs

  /**
   * Sends job ids as a sequence of wide strings after the key. An empty array is sent as a zero
   * count with no elements.
   */
  public void removeActiveJobsAgainstAllTargets (oracle.sysman.vxx.VxxOEMKey key, String[] jobIds) throws oracle.sysman.vdj.VdjIncompleteRemovalException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeActiveJobsAgainstAllTargets", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $out.write_long (jobIds.length);
      for (int _i65 = 0; _i65 < jobIds.length; ++_i65)
      {
        // Each id is written individually as a wide string. The loop covers exactly jobIds.length
        // entries, matching the count just written.
        $out.write_wstring (jobIds[_i65]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdj.VdjJobManagerExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjJobManagerExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeActiveJobsAgainstAllTargets (key, jobIds);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeActiveJobsAgainstAllTargets

  /**
   * Sends a sequence of VdjJobLogItem after the key. Its exception mapping is the same four-way
   * mapping used by the other removal methods.
   */
  public void removeJobLogs (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdj.VdjJobLogItem[] logs) throws oracle.sysman.vdj.VdjIncompleteRemovalException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeJobLogs", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $out.write_long (logs.length);
      for (int _i66 = 0; _i66 < logs.length; ++_i66)
      {
        oracle.sysman.vdj.VdjJobLogItemHelper.write ($out, logs[_i66]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdj.VdjJobManagerExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjJobManagerExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeJobLogs (key, logs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeJobLogs

  /**
   * Sends only the key; no item list is included. It maps the same four exceptions as the other
   * removal methods.
   */
  public void removeAllJobLogs (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdj.VdjIncompleteRemovalException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeAllJobLogs", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjIncompleteRemovalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdj.VdjJobManagerExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjJobManagerExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeAllJobLogs (key);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeAllJobLogs

  /**
   * Sends the key, then targetType, then the targets sequence, and reads back an array of
   * VdeFixitJob. Only two user exceptions are declared, so a VdbSQLException id reported here
   * would become MARSHAL.
   */
  public oracle.sysman.vde.VdeFixitJob[] getFixitJobs (oracle.sysman.vxx.VxxOEMKey key, String targetType, oracle.sysman.vdn.VdnTarget[] targets) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdj.VdjJobManagerException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getFixitJobs", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $out.write_wstring (targetType);
      // A null targets array throws NullPointerException at this point, before the request is
      // sent.
      $out.write_long (targets.length);
      for (int _i67 = 0; _i67 < targets.length; ++_i67)
      {
        oracle.sysman.vdn.VdnTargetHelper.write ($out, targets[_i67]);
      }
      $in = _invoke ($out);
      oracle.sysman.vde.VdeFixitJob[] $result = null;
      // The reply is decoded like any sequence: length first, then that many VdeFixitJob values
      // read through their helper.
      int _len68 = $in.read_long ();
      $result = new oracle.sysman.vde.VdeFixitJob[_len68];
      for (int _i69 = 0; _i69 < $result.length; ++_i69)
      {
        $result[_i69] = oracle.sysman.vde.VdeFixitJobHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdj.VdjJobManagerExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjJobManagerExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getFixitJobs (key, targetType, targets);
    } finally {
        _releaseReply ($in);
    }
  } // getFixitJobs

  /**
   * Sends the key and one VdeFixitJob, and reads back the targets as a length-prefixed sequence of
   * VdnTarget.
   */
  public oracle.sysman.vdn.VdnTarget[] getFixitTargets (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vde.VdeFixitJob job) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdj.VdjJobManagerException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getFixitTargets", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vde.VdeFixitJobHelper.write ($out, job);
      $in = _invoke ($out);
      oracle.sysman.vdn.VdnTarget[] $result = null;
      int _len70 = $in.read_long ();
      $result = new oracle.sysman.vdn.VdnTarget[_len70];
      for (int _i71 = 0; _i71 < $result.length; ++_i71)
      {
        $result[_i71] = oracle.sysman.vdn.VdnTargetHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdj.VdjJobManagerExceptionHelper.id ()))
        throw oracle.sysman.vdj.VdjJobManagerExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getFixitTargets (key, job);
    } finally {
        _releaseReply ($in);
    }
  } // getFixitTargets

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdj/VdjJobManager:1.0"};

  /**
   * Reports the single repository id this stub claims to implement.
   */
  public String[] _ids ()
  {
    // The copy keeps callers from altering the static array that every stub instance shares.
    return __ids.clone ();
  }

  /**
   * Created on first use by getSerialOrb and then reused by every instance. It is used only for
   * converting references to and from strings during Java serialization.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * The synchronized lazy check ensures that concurrent first calls create at most one ORB. The
   * arguments are used only on that first call; later calls ignore them and return the cached ORB.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Restores a stub from its stringified reference, so the deserialized copy refers to the same
   * remote object as the one written.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // The string must be read as written by writeObject: one writeUTF value and nothing else.
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // args and props are null, so ORB.init runs with no command-line arguments or properties the
     // first time it is called.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     // The cast assumes the ORB returns an ObjectImpl, which is required to get its delegate. The
     // temporary object is used only as a carrier for that delegate.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     // Installing the delegate is what makes the inherited request methods usable on this freshly
     // deserialized instance.
     _set_delegate (delegate);
  }

  /**
   * Serializes the stub as the ORB's string form of this reference, rather than its fields.
   * readObject depends on exactly this one value.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // object_to_string needs this stub to have a delegate already, because the reference it
     // describes comes from that delegate.
     String str = getSerialOrb (args, props).object_to_string (this);
     // writeUTF throws UTFDataFormatException when the encoded string exceeds 65535 bytes. A
     // reference string that long cannot be serialized this way.
     s.writeUTF (str);
  }
} // class _VdjJobManagerStub
