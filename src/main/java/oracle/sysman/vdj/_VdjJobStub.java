/*
 * Client-side proxy for a remote job object, reached through the delegate that ObjectImpl holds.
 * Each remote operation here follows the same steps: it gets a request stream from _request,
 * writes the arguments, sends it with _invoke, unpacks the reply and hands the reply stream back
 * to the ORB in a finally block. A user exception in the reply is matched by repository id against
 * the exceptions that operation declares and rethrown as that type. Any other id becomes MARSHAL,
 * and a RemarshalException makes the method call itself again with the same arguments. Sequences
 * travel as a CORBA long count followed by the elements. Java serialization saves and restores the
 * remote reference as a string through one lazily created static ORB.
 */
package oracle.sysman.vdj;

public class _VdjJobStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vdj.VdjJob
{

  /**
   * Sends an empty request and reads a single CORBA long from the reply as a Java int. No user
   * exceptions are declared, so any ApplicationException is reported as MARSHAL.
   */
  public int getJobID ()
  {
    // $in starts as null so the finally block has a value to pass even when _request or _invoke
    // throws before any reply stream exists.
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The true flag asks for a two-way call, so _invoke waits for the reply that carries the
      // result read below.
      org.omg.CORBA.portable.OutputStream $out = _request ("getJobID", true);
      // _invoke sends the request and returns the reply stream on normal completion. A user
      // exception raised by the server arrives as ApplicationException instead, and a request that
      // must be marshalled again arrives as RemarshalException.
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // Storing the exception's stream in $in means the finally block releases that stream too.
      // Declared-exception helpers in other methods read their exception body from this same
      // stream.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // getJobID declares no user exceptions, so an unexpected repository id is surfaced as a
      // MARSHAL system exception whose message is that id.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // A RemarshalException means the ORB wants the request built and sent again. Calling
      // getJobID anew creates a fresh request stream, and its result becomes this call's result.
      return getJobID ();
    } finally {
        // Runs on success, after a thrown exception and after the retry returns, so whatever reply
        // stream $in holds at that point, possibly still null, is handed back to the ORB.
        _releaseReply ($in);
    }
  } // getJobID

  /**
   * Same empty-request round trip as getJobID, but the reply body is one CORBA boolean. Any user
   * exception id is unexpected here and turns into MARSHAL.
   */
  public boolean getIsFixit ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsFixit", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getIsFixit ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsFixit

  /**
   * Sends one boolean and expects an empty reply. Returning normally means the server finished the
   * operation without raising a user exception.
   */
  public void setIsFixit (boolean isFixit) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setIsFixit", true);
      // The argument must be written after _request and before _invoke, because only what is in
      // the stream at the moment _invoke runs reaches the server.
      $out.write_boolean (isFixit);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // VxxSecurityException is the only user exception this operation declares. When the reply's
      // id equals its helper id, the helper unmarshals it from the reply stream and it is thrown
      // as the checked type; any other id becomes MARSHAL.
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry resends the same boolean. Because the method is void, completing the retry
      // without an exception is what counts as success for this call.
      setIsFixit (isFixit);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setIsFixit

  /**
   * Sends the output id and reads back a wide string. Two user exceptions are declared, so the
   * reply id is tested against the SQL exception first and the lost-connection exception second.
   */
  public String getJobOutput (int outputID) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getJobOutput", true);
      // outputID travels as a 32-bit CORBA long, so the whole Java int range passes unchanged; for
      // example, -1 is sent as -1.
      $out.write_long (outputID);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The checks run in order, and the first helper id equal to the reply's id decides which
      // exception type is unmarshalled and thrown. An id that matches neither becomes MARSHAL.
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry passes the same outputID, so a resent request carries the same body as the first
      // attempt.
      return getJobOutput (outputID);
    } finally {
        _releaseReply ($in);
    }
  } // getJobOutput

  /**
   * Marshals the exec id with its helper, then reads a cached result set back through
   * VdbCachedResultSetHelper. It maps the same SQL and lost-connection exceptions as getJobOutput.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getNotificationDetails (oracle.sysman.vdiBaseComps.VdiObjectExecID execID) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getNotificationDetails", true);
      // The struct layout on the wire is defined by VdiObjectExecIDHelper, so client and server
      // must use the same definition of that type for the body to line up.
      oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper.write ($out, execID);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCachedResultSet $result = null;
      // The whole result set is unpacked by its helper in one call. The stub neither inspects nor
      // counts its rows.
      $result = oracle.sysman.vdb.VdbCachedResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getNotificationDetails (execID);
    } finally {
        _releaseReply ($in);
    }
  } // getNotificationDetails

  /**
   * Marshals the given result set with the same helper that getNotificationDetails uses to read
   * one, so a value returned there can be passed straight back here. The reply is empty and no
   * user exceptions are declared.
   */
  public void releaseNotificationDetails (oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("releaseNotificationDetails", true);
      oracle.sysman.vdb.VdbCachedResultSetHelper.write ($out, rs);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      releaseNotificationDetails (rs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // releaseNotificationDetails

  /**
   * The reply is read through byteArrayHelper from VboObjectPackage rather than with raw octet
   * calls here, so the length prefix and byte layout are whatever that helper defines.
   */
  public byte[] getOverridingNodeCreds ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getOverridingNodeCreds", true);
      $in = _invoke ($out);
      byte[] $result = null;
      $result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getOverridingNodeCreds ();
    } finally {
        _releaseReply ($in);
    }
  } // getOverridingNodeCreds

  /**
   * Writes the array with the same helper that getOverridingNodeCreds reads with, so a value read
   * there can be sent back unchanged. The reply is empty, and any user exception id becomes
   * MARSHAL.
   */
  public void setOverridingNodeCreds (byte[] encryptedCreds)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setOverridingNodeCreds", true);
      oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write ($out, encryptedCreds);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setOverridingNodeCreds (encryptedCreds);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setOverridingNodeCreds

  /**
   * A separate remote operation name from getJobID. The stub only reads one CORBA long back and
   * gives it no further meaning.
   */
  public int getID ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getID", true);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getID ();
    } finally {
        _releaseReply ($in);
    }
  } // getID

  /**
   * The reply holds one VdiMasAgentObjectState, unpacked by its helper. No user exceptions are
   * declared.
   */
  public oracle.sysman.vdiBaseComps.VdiMasAgentObjectState getState ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getState", true);
      $in = _invoke ($out);
      oracle.sysman.vdiBaseComps.VdiMasAgentObjectState $result = null;
      $result = oracle.sysman.vdiBaseComps.VdiMasAgentObjectStateHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getState ();
    } finally {
        _releaseReply ($in);
    }
  } // getState

  /**
   * Sends the state through the same helper getState reads with, so a state read there
   * round-trips. A VxxSecurityException in the reply is rethrown, and any other user exception id
   * becomes MARSHAL.
   */
  public void setState (oracle.sysman.vdiBaseComps.VdiMasAgentObjectState state) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setState", true);
      oracle.sysman.vdiBaseComps.VdiMasAgentObjectStateHelper.write ($out, state);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setState (state);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setState

  /**
   * Setter for a single wide string. It follows the pattern of setIsFixit, with
   * VxxSecurityException as the only declared user exception.
   */
  public void setDisplayName (String name) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDisplayName", true);
      // A wide string is encoded in the wide-character code set agreed for the connection, not the
      // narrow code set used for plain strings, so the matching getter must read it with
      // read_wstring.
      $out.write_wstring (name);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDisplayName (name);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDisplayName

  /**
   * Reads one wide string, the encoding that setDisplayName writes. With no declared exceptions,
   * any ApplicationException becomes MARSHAL.
   */
  public String getDisplayName ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDisplayName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDisplayName ();
    } finally {
        _releaseReply ($in);
    }
  } // getDisplayName

  /**
   * Writes the target type as a wide string. The value is not checked on this side; any rejection
   * comes back from the server as VxxSecurityException or as MARSHAL.
   */
  public void setTargetType (String targetType) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTargetType", true);
      $out.write_wstring (targetType);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setTargetType (targetType);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTargetType

  /**
   * Returns the wide string from the reply exactly as read. The stub does not compare it with
   * anything sent through setTargetType.
   */
  public String getTargetType ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTargetType", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getTargetType ();
    } finally {
        _releaseReply ($in);
    }
  } // getTargetType

  /**
   * The schedule is sent as an opaque wide string. The stub does not parse or validate its format
   * before sending.
   */
  public void setSchedule (String schedule) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSchedule", true);
      $out.write_wstring (schedule);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSchedule (schedule);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSchedule

  /**
   * Counterpart read for setSchedule: one wide string in the reply. Any user exception id is
   * reported as MARSHAL.
   */
  public String getSchedule ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSchedule", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSchedule ();
    } finally {
        _releaseReply ($in);
    }
  } // getSchedule

  /**
   * Sends the filter as a CORBA long, and the stub gives its bits no meaning; for example, 5 is
   * sent as 5 and read back by getNotificationFilter as 5 if the server stores it unchanged.
   */
  public void setNotificationFilter (int filter) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setNotificationFilter", true);
      $out.write_long (filter);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setNotificationFilter (filter);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setNotificationFilter

  /**
   * Reads the filter back as a CORBA long into a Java int. No user exceptions are declared.
   */
  public int getNotificationFilter ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getNotificationFilter", true);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getNotificationFilter ();
    } finally {
        _releaseReply ($in);
    }
  } // getNotificationFilter

  /**
   * Sends two independent sequences of name/value pairs, each as a CORBA long count followed by
   * its elements. For arrays of 2 and 3 pairs the body is 2, two pairs, 3, three pairs.
   */
  public void addProperties (oracle.sysman.vxx.VxxNameValuePair[] sortedString, oracle.sysman.vxx.VxxNameValuePair[] obj) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addProperties", true);
      // A null array throws NullPointerException here, before _invoke, so nothing is sent. The
      // count must come before the elements because the receiver reads it first to size its array.
      $out.write_long (sortedString.length);
      for (int _i1 = 0; _i1 < sortedString.length; ++_i1)
      {
        oracle.sysman.vxx.VxxNameValuePairHelper.write ($out, sortedString[_i1]);
      }
      // The second count starts right after the last element of the first sequence, and the
      // receiver reaches it only by reading the first sequence in full, so the two loops must stay
      // in parameter order.
      $out.write_long (obj.length);
      for (int _i2 = 0; _i2 < obj.length; ++_i2)
      {
        oracle.sysman.vxx.VxxNameValuePairHelper.write ($out, obj[_i2]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry marshals both arrays again from the start. Nothing written to the abandoned
      // request stream is reused.
      addProperties (sortedString, obj);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // addProperties

  /**
   * Same two-sequence layout as addProperties, but each element is a bare wide string. An empty
   * array sends a count of 0 and no elements.
   */
  public void removeProperties (String[] toDelete, String[] sortedString) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeProperties", true);
      $out.write_long (toDelete.length);
      for (int _i3 = 0; _i3 < toDelete.length; ++_i3)
      {
        $out.write_wstring (toDelete[_i3]);
      }
      // toDelete is written first, matching parameter order; swapping the loops would swap the two
      // lists as the server sees them.
      $out.write_long (sortedString.length);
      for (int _i4 = 0; _i4 < sortedString.length; ++_i4)
      {
        $out.write_wstring (sortedString[_i4]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeProperties (toDelete, sortedString);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeProperties

  /**
   * Reads a sequence of VdnTargetItem. The leading CORBA long sizes a new array, and the loop
   * fills it item by item from the same stream.
   */
  public oracle.sysman.vdn.VdnTargetItem[] getAllTargetsWithProperties () throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getAllTargetsWithProperties", true);
      $in = _invoke ($out);
      oracle.sysman.vdn.VdnTargetItem[] $result = null;
      // A count of 0 yields an empty array, not null. A negative count makes the array allocation
      // below throw NegativeArraySizeException.
      int _len5 = $in.read_long ();
      $result = new oracle.sysman.vdn.VdnTargetItem[_len5];
      // The loop bound is the allocated length, so exactly _len5 items are consumed and the stream
      // ends up just past the sequence.
      for (int _i6 = 0; _i6 < $result.length; ++_i6)
      {
        $result[_i6] = oracle.sysman.vdn.VdnTargetItemHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getAllTargetsWithProperties ();
    } finally {
        _releaseReply ($in);
    }
  } // getAllTargetsWithProperties

  /**
   * The same sequence-reading steps as getAllTargetsWithProperties under its own operation name.
   * It also maps VxxSecurityException from the reply.
   */
  public oracle.sysman.vdn.VdnTargetItem[] getAllTargetsWithAgentVersion () throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getAllTargetsWithAgentVersion", true);
      $in = _invoke ($out);
      oracle.sysman.vdn.VdnTargetItem[] $result = null;
      int _len7 = $in.read_long ();
      $result = new oracle.sysman.vdn.VdnTargetItem[_len7];
      for (int _i8 = 0; _i8 < $result.length; ++_i8)
      {
        $result[_i8] = oracle.sysman.vdn.VdnTargetItemHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getAllTargetsWithAgentVersion ();
    } finally {
        _releaseReply ($in);
    }
  } // getAllTargetsWithAgentVersion

  /**
   * Reads a VdnTargetItem sequence like getAllTargetsWithProperties but declares no user
   * exceptions. Even a security exception id from the server would therefore surface as MARSHAL.
   */
  public oracle.sysman.vdn.VdnTargetItem[] getTargetListWithProperties ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTargetListWithProperties", true);
      $in = _invoke ($out);
      oracle.sysman.vdn.VdnTargetItem[] $result = null;
      int _len9 = $in.read_long ();
      $result = new oracle.sysman.vdn.VdnTargetItem[_len9];
      for (int _i10 = 0; _i10 < $result.length; ++_i10)
      {
        $result[_i10] = oracle.sysman.vdn.VdnTargetItemHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getTargetListWithProperties ();
    } finally {
        _releaseReply ($in);
    }
  } // getTargetListWithProperties

  /**
   * The wire inverse of getTargetListWithProperties: a count, then each item through
   * VdnTargetItemHelper. An array read there can be sent back as is.
   */
  public void setTargetListWithProperties (oracle.sysman.vdn.VdnTargetItem[] targets) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTargetListWithProperties", true);
      // A null targets array fails here with NullPointerException before any request is sent. An
      // empty array sends just the count 0.
      $out.write_long (targets.length);
      for (int _i11 = 0; _i11 < targets.length; ++_i11)
      {
        oracle.sysman.vdn.VdnTargetItemHelper.write ($out, targets[_i11]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setTargetListWithProperties (targets);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTargetListWithProperties

  /**
   * Reads a counted sequence of name/value pairs through VxxNameValuePairHelper. An empty sequence
   * gives a zero-length array.
   */
  public oracle.sysman.vxx.VxxNameValuePair[] getNodeProperties ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getNodeProperties", true);
      $in = _invoke ($out);
      oracle.sysman.vxx.VxxNameValuePair[] $result = null;
      int _len12 = $in.read_long ();
      $result = new oracle.sysman.vxx.VxxNameValuePair[_len12];
      for (int _i13 = 0; _i13 < $result.length; ++_i13)
      {
        $result[_i13] = oracle.sysman.vxx.VxxNameValuePairHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getNodeProperties ();
    } finally {
        _releaseReply ($in);
    }
  } // getNodeProperties

  /**
   * Same pair-sequence reading as getNodeProperties under a different operation name. No user
   * exceptions are declared.
   */
  public oracle.sysman.vxx.VxxNameValuePair[] getTargetProperties ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTargetProperties", true);
      $in = _invoke ($out);
      oracle.sysman.vxx.VxxNameValuePair[] $result = null;
      int _len14 = $in.read_long ();
      $result = new oracle.sysman.vxx.VxxNameValuePair[_len14];
      for (int _i15 = 0; _i15 < $result.length; ++_i15)
      {
        $result[_i15] = oracle.sysman.vxx.VxxNameValuePairHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getTargetProperties ();
    } finally {
        _releaseReply ($in);
    }
  } // getTargetProperties

  /**
   * Reads one boolean from the reply. It has no declared exceptions, like the other boolean
   * getters here.
   */
  public boolean getIsLib ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsLib", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getIsLib ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsLib

  /**
   * The parameter is named isLibFixit but is written as a single boolean for the setIsLib
   * operation. VxxSecurityException is the declared failure.
   */
  public void setIsLib (boolean isLibFixit) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setIsLib", true);
      $out.write_boolean (isLibFixit);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setIsLib (isLibFixit);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setIsLib

  /**
   * Reads one boolean flag from the reply.
   */
  public boolean getSaveToLib ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSaveToLib", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSaveToLib ();
    } finally {
        _releaseReply ($in);
    }
  } // getSaveToLib

  /**
   * Sends one boolean. A refused change is expected back as VxxSecurityException, and any other
   * user exception id becomes MARSHAL.
   */
  public void setSaveToLib (boolean savetolib) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSaveToLib", true);
      $out.write_boolean (savetolib);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSaveToLib (savetolib);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSaveToLib

  /**
   * Reads one boolean flag and returns it unchanged.
   */
  public boolean getToSubmit ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getToSubmit", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getToSubmit ();
    } finally {
        _releaseReply ($in);
    }
  } // getToSubmit

  /**
   * Writes the boolean and waits for an empty reply; a retry resends the same value.
   */
  public void setToSubmit (boolean tosub) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setToSubmit", true);
      $out.write_boolean (tosub);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setToSubmit (tosub);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setToSubmit

  /**
   * Returns the raw CORBA long from the reply. The stub does not check it against any fixed set of
   * values.
   */
  public int getObjEditableState ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getObjEditableState", true);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getObjEditableState ();
    } finally {
        _releaseReply ($in);
    }
  } // getObjEditableState

  /**
   * Returns the wide string exactly as read; no parsing or time conversion happens on this side.
   */
  public String getSubmitTime ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSubmitTime", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSubmitTime ();
    } finally {
        _releaseReply ($in);
    }
  } // getSubmitTime

  /**
   * Reads one wide string naming whoever last modified the object, as reported by the server.
   */
  public String getLastModifiedBy ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getLastModifiedBy", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getLastModifiedBy ();
    } finally {
        _releaseReply ($in);
    }
  } // getLastModifiedBy

  /**
   * Another wide-string getter. The text is returned without interpretation.
   */
  public String getLastModificationTime ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getLastModificationTime", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getLastModificationTime ();
    } finally {
        _releaseReply ($in);
    }
  } // getLastModificationTime

  /**
   * Sends a counted sequence of VdnTarget values through VdnTargetHelper. A null array throws
   * NullPointerException before anything is sent.
   */
  public void setTargetList (oracle.sysman.vdn.VdnTarget[] vdn) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTargetList", true);
      $out.write_long (vdn.length);
      for (int _i16 = 0; _i16 < vdn.length; ++_i16)
      {
        oracle.sysman.vdn.VdnTargetHelper.write ($out, vdn[_i16]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setTargetList (vdn);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTargetList

  /**
   * Reads a VdnTarget sequence in the same layout setTargetList writes, so the two operations
   * exchange the same wire form.
   */
  public oracle.sysman.vdn.VdnTarget[] getTargetList ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTargetList", true);
      $in = _invoke ($out);
      oracle.sysman.vdn.VdnTarget[] $result = null;
      int _len17 = $in.read_long ();
      $result = new oracle.sysman.vdn.VdnTarget[_len17];
      for (int _i18 = 0; _i18 < $result.length; ++_i18)
      {
        $result[_i18] = oracle.sysman.vdn.VdnTargetHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getTargetList ();
    } finally {
        _releaseReply ($in);
    }
  } // getTargetList

  /**
   * Reads a VdnTarget sequence like getTargetList, but declares VdnException, which is
   * unmarshalled and thrown when its id appears in the reply.
   */
  public oracle.sysman.vdn.VdnTarget[] getAllTargets () throws oracle.sysman.vdn.VdnException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getAllTargets", true);
      $in = _invoke ($out);
      oracle.sysman.vdn.VdnTarget[] $result = null;
      int _len19 = $in.read_long ();
      $result = new oracle.sysman.vdn.VdnTarget[_len19];
      for (int _i20 = 0; _i20 < $result.length; ++_i20)
      {
        $result[_i20] = oracle.sysman.vdn.VdnTargetHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdn.VdnExceptionHelper.id ()))
        throw oracle.sysman.vdn.VdnExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getAllTargets ();
    } finally {
        _releaseReply ($in);
    }
  } // getAllTargets

  /**
   * Reads a counted sequence of VniTaskInfo. Like setTasks, it declares VxxCryptoException, which
   * is rebuilt from the reply when its id matches.
   */
  public oracle.sysman.vni.VniTaskInfo[] getTasks () throws oracle.sysman.vxx.VxxCryptoException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTasks", true);
      $in = _invoke ($out);
      oracle.sysman.vni.VniTaskInfo[] $result = null;
      int _len21 = $in.read_long ();
      $result = new oracle.sysman.vni.VniTaskInfo[_len21];
      for (int _i22 = 0; _i22 < $result.length; ++_i22)
      {
        $result[_i22] = oracle.sysman.vni.VniTaskInfoHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxCryptoExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxCryptoExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getTasks ();
    } finally {
        _releaseReply ($in);
    }
  } // getTasks

  /**
   * Writes the task sequence, then maps either VxxSecurityException or VxxCryptoException from the
   * reply, checking the security id first.
   */
  public void setTasks (oracle.sysman.vni.VniTaskInfo[] vni_task) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vxx.VxxCryptoException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTasks", true);
      $out.write_long (vni_task.length);
      for (int _i23 = 0; _i23 < vni_task.length; ++_i23)
      {
        oracle.sysman.vni.VniTaskInfoHelper.write ($out, vni_task[_i23]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxCryptoExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxCryptoExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setTasks (vni_task);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTasks

  /**
   * The whole task tree is unpacked by VdiTaskTreeHelper in one call. The stub does not walk its
   * nodes.
   */
  public oracle.sysman.vdiBaseComps.VdiTaskTree getTaskTree ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTaskTree", true);
      $in = _invoke ($out);
      oracle.sysman.vdiBaseComps.VdiTaskTree $result = null;
      $result = oracle.sysman.vdiBaseComps.VdiTaskTreeHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getTaskTree ();
    } finally {
        _releaseReply ($in);
    }
  } // getTaskTree

  /**
   * Sends the tree through the helper getTaskTree reads with. Two declared exceptions are mapped:
   * security first, then VxxValidationException.
   */
  public void setTaskTree (oracle.sysman.vdiBaseComps.VdiTaskTree tasktree) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vxx.VxxValidationException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTaskTree", true);
      oracle.sysman.vdiBaseComps.VdiTaskTreeHelper.write ($out, tasktree);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxValidationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxValidationExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setTaskTree (tasktree);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTaskTree

  /**
   * Sends the status as a CORBA long; the stub gives the number no meaning.
   */
  public void setOpStatusIncomplete (int status) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setOpStatusIncomplete", true);
      $out.write_long (status);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setOpStatusIncomplete (status);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setOpStatusIncomplete

  /**
   * Reads the status back as a CORBA long into a Java int.
   */
  public int getOpStatusIncomplete ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getOpStatusIncomplete", true);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getOpStatusIncomplete ();
    } finally {
        _releaseReply ($in);
    }
  } // getOpStatusIncomplete

  /**
   * The two-dimensional array is written as one value by VdbStringResultSetHelper. The nested
   * layout on the wire is defined by that helper, not by a loop here.
   */
  public void setApplicationSharingList (String[][] sharing) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setApplicationSharingList", true);
      oracle.sysman.vdb.VdbStringResultSetHelper.write ($out, sharing);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setApplicationSharingList (sharing);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setApplicationSharingList

  /**
   * Reads the nested string array back through the same helper setApplicationSharingList writes
   * with, so the two agree on layout.
   */
  public String[][] getApplicationSharingList ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getApplicationSharingList", true);
      $in = _invoke ($out);
      String[][] $result = null;
      $result = oracle.sysman.vdb.VdbStringResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getApplicationSharingList ();
    } finally {
        _releaseReply ($in);
    }
  } // getApplicationSharingList

  /**
   * Reads a counted sequence of notification preferences. No user exceptions are declared.
   */
  public oracle.sysman.vdiBaseComps.VdiNotificationPref[] getNotificationPrefs ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getNotificationPrefs", true);
      $in = _invoke ($out);
      oracle.sysman.vdiBaseComps.VdiNotificationPref[] $result = null;
      int _len24 = $in.read_long ();
      $result = new oracle.sysman.vdiBaseComps.VdiNotificationPref[_len24];
      for (int _i25 = 0; _i25 < $result.length; ++_i25)
      {
        $result[_i25] = oracle.sysman.vdiBaseComps.VdiNotificationPrefHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getNotificationPrefs ();
    } finally {
        _releaseReply ($in);
    }
  } // getNotificationPrefs

  /**
   * Sends the principal as a wide string and reads back a single preference. An unknown principal
   * reported by the server arrives as VduNoSuchPrincipalException.
   */
  public oracle.sysman.vdiBaseComps.VdiNotificationPref getNotificationPref (String principal) throws oracle.sysman.vdu.VduNoSuchPrincipalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getNotificationPref", true);
      $out.write_wstring (principal);
      $in = _invoke ($out);
      oracle.sysman.vdiBaseComps.VdiNotificationPref $result = null;
      $result = oracle.sysman.vdiBaseComps.VdiNotificationPrefHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.id ()))
        throw oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getNotificationPref (principal);
    } finally {
        _releaseReply ($in);
    }
  } // getNotificationPref

  /**
   * Writes the preference sequence and maps two declared exceptions, checking the security
   * exception id before the no-such-principal id.
   */
  public void setNotificationPrefs (oracle.sysman.vdiBaseComps.VdiNotificationPref[] prefs) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdu.VduNoSuchPrincipalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setNotificationPrefs", true);
      $out.write_long (prefs.length);
      for (int _i26 = 0; _i26 < prefs.length; ++_i26)
      {
        oracle.sysman.vdiBaseComps.VdiNotificationPrefHelper.write ($out, prefs[_i26]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.id ()))
        throw oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setNotificationPrefs (prefs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setNotificationPrefs

  /**
   * Sends the description as a wide string; a refusal comes back as VxxSecurityException.
   */
  public void setDescription (String description) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDescription", true);
      $out.write_wstring (description);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDescription (description);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDescription

  /**
   * Reads the description as one wide string.
   */
  public String getDescription ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDescription", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDescription ();
    } finally {
        _releaseReply ($in);
    }
  } // getDescription

  /**
   * Unlike most setters here, declares no user exceptions, so a VxxSecurityException id in the
   * reply would be raised as MARSHAL rather than as the checked type.
   */
  public void setOwner (String owner)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setOwner", true);
      $out.write_wstring (owner);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setOwner (owner);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setOwner

  /**
   * Reads one boolean answer computed on the server; nothing about ownership is decided in the
   * stub.
   */
  public boolean canChangeOwner ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("canChangeOwner", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return canChangeOwner ();
    } finally {
        _releaseReply ($in);
    }
  } // canChangeOwner

  /**
   * Returns the object type string read from the reply.
   */
  public String getObjType ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getObjType", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getObjType ();
    } finally {
        _releaseReply ($in);
    }
  } // getObjType

  /**
   * Reads a counted sequence of VdiPermission and maps VxxSecurityException.
   */
  public oracle.sysman.vdiBaseComps.VdiPermission[] getPermissions () throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPermissions", true);
      $in = _invoke ($out);
      oracle.sysman.vdiBaseComps.VdiPermission[] $result = null;
      int _len27 = $in.read_long ();
      $result = new oracle.sysman.vdiBaseComps.VdiPermission[_len27];
      for (int _i28 = 0; _i28 < $result.length; ++_i28)
      {
        $result[_i28] = oracle.sysman.vdiBaseComps.VdiPermissionHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPermissions ();
    } finally {
        _releaseReply ($in);
    }
  } // getPermissions

  /**
   * Reads a counted sequence of VdiUserPrivilege; the count sizes the array before any element is
   * read.
   */
  public oracle.sysman.vdiBaseComps.VdiUserPrivilege[] getAllUserPrivileges () throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getAllUserPrivileges", true);
      $in = _invoke ($out);
      oracle.sysman.vdiBaseComps.VdiUserPrivilege[] $result = null;
      int _len29 = $in.read_long ();
      $result = new oracle.sysman.vdiBaseComps.VdiUserPrivilege[_len29];
      for (int _i30 = 0; _i30 < $result.length; ++_i30)
      {
        $result[_i30] = oracle.sysman.vdiBaseComps.VdiUserPrivilegeHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getAllUserPrivileges ();
    } finally {
        _releaseReply ($in);
    }
  } // getAllUserPrivileges

  /**
   * Sends the principal name as a wide string and reads back one permission. It maps only
   * VxxSecurityException.
   */
  public oracle.sysman.vdiBaseComps.VdiPermission getPermission (String principalName) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPermission", true);
      $out.write_wstring (principalName);
      $in = _invoke ($out);
      oracle.sysman.vdiBaseComps.VdiPermission $result = null;
      $result = oracle.sysman.vdiBaseComps.VdiPermissionHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPermission (principalName);
    } finally {
        _releaseReply ($in);
    }
  } // getPermission

  /**
   * Writes a single permission through VdiPermissionHelper, the same helper getPermission reads
   * with.
   */
  public void setPermission (oracle.sysman.vdiBaseComps.VdiPermission permission) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPermission", true);
      oracle.sysman.vdiBaseComps.VdiPermissionHelper.write ($out, permission);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPermission (permission);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPermission

  /**
   * Writes a count and then each permission. A null element is passed to the helper as is, and how
   * it is handled there is up to that helper.
   */
  public void setPermissions (oracle.sysman.vdiBaseComps.VdiPermission[] permissions) throws oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPermissions", true);
      $out.write_long (permissions.length);
      for (int _i31 = 0; _i31 < permissions.length; ++_i31)
      {
        oracle.sysman.vdiBaseComps.VdiPermissionHelper.write ($out, permissions[_i31]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPermissions (permissions);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPermissions

  /**
   * Reads one boolean reported by the server.
   */
  public boolean ownerChanged ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("ownerChanged", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return ownerChanged ();
    } finally {
        _releaseReply ($in);
    }
  } // ownerChanged

  /**
   * Reads one wide string from the reply; no user exceptions are declared.
   */
  public String getOriginalOwner ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getOriginalOwner", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getOriginalOwner ();
    } finally {
        _releaseReply ($in);
    }
  } // getOriginalOwner

  /**
   * Boolean query with an empty request. Any user exception id becomes MARSHAL.
   */
  public boolean permissionsChanged ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("permissionsChanged", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return permissionsChanged ();
    } finally {
        _releaseReply ($in);
    }
  } // permissionsChanged

  /**
   * Reads the owner as a wide string. Compare setOwner, which writes the same encoding.
   */
  public String getOwner ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getOwner", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getOwner ();
    } finally {
        _releaseReply ($in);
    }
  } // getOwner

  /**
   * Sends the mode as a CORBA long. A VboInitFailureException from the server is rebuilt and
   * thrown when its id matches.
   */
  public void init (int mode) throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("init", true);
      $out.write_long (mode);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      init (mode);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // init

  /**
   * Sends an empty request and maps the same VboInitFailureException as init.
   */
  public void reinit () throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("reinit", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      reinit ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // reinit

  /**
   * Sends the force flag and checks the reply id against three declared exceptions in order:
   * validate, data-source update, then insufficient init.
   */
  public void updateDataSource (boolean force) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("updateDataSource", true);
      $out.write_boolean (force);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboValidateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboValidateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      updateDataSource (force);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // updateDataSource

  /**
   * Empty request. Only VboDataSourceUpdateException is mapped, and other ids become MARSHAL.
   */
  public void removeFromDataSource () throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeFromDataSource", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeFromDataSource ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeFromDataSource

  /**
   * Writes the other object's reference through VboObjectHelper. The comparison runs on the
   * server, and only its boolean result comes back.
   */
  public boolean sameBaseObject (oracle.sysman.vbo.VboObject other)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("sameBaseObject", true);
      oracle.sysman.vbo.VboObjectHelper.write ($out, other);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return sameBaseObject (other);
    } finally {
        _releaseReply ($in);
    }
  } // sameBaseObject

  /**
   * Sends one boolean setting with no declared exceptions.
   */
  public void useSimpleDiff (boolean setting)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("useSimpleDiff", true);
      $out.write_boolean (setting);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      useSimpleDiff (setting);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // useSimpleDiff

  /**
   * Reads a byte array through byteArrayHelper; its contents are not interpreted here.
   */
  public byte[] getObjectMods ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getObjectMods", true);
      $in = _invoke ($out);
      byte[] $result = null;
      $result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getObjectMods ();
    } finally {
        _releaseReply ($in);
    }
  } // getObjectMods

  /**
   * Sends one byte array and receives another, both through byteArrayHelper. The reply is read
   * only after _invoke returns normally.
   */
  public byte[] applyDiffs (byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("applyDiffs", true);
      // The diff bytes go through the same helper used for the reply, so input and output share
      // one wire form.
      oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write ($out, objDiff);
      $in = _invoke ($out);
      byte[] $result = null;
      $result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return applyDiffs (objDiff);
    } finally {
        _releaseReply ($in);
    }
  } // applyDiffs

  /**
   * Like init, it sends a CORBA long mode, but maps InitFailureException from the emSDK server
   * package instead of the vbo one.
   */
  public void initialize (int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("initialize", true);
      $out.write_long (mode);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      initialize (mode);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // initialize

  /**
   * Empty request that maps the same emSDK InitFailureException as initialize.
   */
  public void reinitialize () throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("reinitialize", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      reinitialize ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // reinitialize

  /**
   * Empty request and empty reply with no declared exceptions; any user exception id becomes
   * MARSHAL.
   */
  public void revert ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("revert", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      revert ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // revert

  /**
   * Sends the force flag and maps three emSDK exceptions in order: ValidateException,
   * DataSourceUpdateException, InsufficientInitException. This parallels updateDataSource, which
   * uses the vbo types.
   */
  public void commit (boolean force) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("commit", true);
      $out.write_boolean (force);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      commit (force);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // commit

  /**
   * Empty request. Only the emSDK DataSourceUpdateException is mapped.
   */
  public void remove () throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("remove", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      remove ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // remove

  /**
   * Reads one wide string from the reply.
   */
  public String getRemoveWarning ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRemoveWarning", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getRemoveWarning ();
    } finally {
        _releaseReply ($in);
    }
  } // getRemoveWarning

  /**
   * Reads one boolean state flag from the server.
   */
  public boolean isCreating ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isCreating", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isCreating ();
    } finally {
        _releaseReply ($in);
    }
  } // isCreating

  /**
   * Reads one boolean from the reply; the stub keeps no local copy of it.
   */
  public boolean isModified ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isModified", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isModified ();
    } finally {
        _releaseReply ($in);
    }
  } // isModified

  /**
   * Writes the name as a wide string with no declared exceptions, unlike setDisplayName, which
   * maps VxxSecurityException.
   */
  public void setName (String name)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setName", true);
      $out.write_wstring (name);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setName (name);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setName

  /**
   * Reads the name as one wide string.
   */
  public String getName ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getName ();
    } finally {
        _releaseReply ($in);
    }
  } // getName

  /**
   * Writes the other object's reference through ServerObjectHelper and reads back the server's
   * boolean verdict.
   */
  public boolean sameDataSourceObject (oracle.sysman.emSDK.adminObj.server.ServerObject other)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("sameDataSourceObject", true);
      oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write ($out, other);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return sameDataSourceObject (other);
    } finally {
        _releaseReply ($in);
    }
  } // sameDataSourceObject

  /**
   * Empty request and empty reply. Any user exception id becomes MARSHAL.
   */
  public void cleanUp ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("cleanUp", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      cleanUp ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // cleanUp

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdj/VdjJob:1.0",
    "IDL:oracle/sysman/vdiBaseComps/VdiMasAgentObject:1.0",
    "IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy of the repository id list, with this interface first and then the interfaces it
   * inherits. The clone keeps callers from replacing entries in the shared static array.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

  /**
   * Shared by all instances and used only for serialization. It stays null until the first
   * readObject or writeObject call creates it.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Class-level synchronization means two threads serializing at the same time still create only
   * one ORB. Later calls return the cached one and ignore their arguments.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    // The ORB is created lazily with the caller's args and props, which are both null at the call
    // sites here, so ORB.init falls back to its default configuration.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Restores a deserialized stub: it reads the stringified reference written by writeObject, turns
   * it back into an object through the shared ORB and takes over that object's delegate, so later
   * calls reach the same remote object.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // The string must be exactly what object_to_string produced in writeObject, because
     // string_to_object parses it as a reference.
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     // The cast expects string_to_object to return an ObjectImpl. Only its delegate is kept, and
     // the temporary object itself is discarded.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     // Without this step the deserialized stub would have no delegate, and the inherited _request
     // and _invoke calls would have nothing to send through.
     _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // The stub is written as its stringified reference rather than its fields, and readObject
     // reverses exactly this step.
     String str = getSerialOrb (args, props).object_to_string (this);
     // writeUTF throws UTFDataFormatException if the encoded string exceeds 65535 bytes, so the
     // reference string must fit within that size to be written.
     s.writeUTF (str);
  }
} // class _VdjJobStub
