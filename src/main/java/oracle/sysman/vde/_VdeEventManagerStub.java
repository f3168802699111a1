/*
 * Acts as the client-side proxy for a remote object whose repository id is held in __ids. Each
 * operation method writes its arguments into a request stream under the operation's name, sends it
 * through the delegate inherited from ObjectImpl, then reads either the reply value or a declared
 * user exception. The methods share no state apart from that delegate, so they can be called in
 * any order, and each get/release pair is two separate round trips. When the ORB asks for a
 * remarshal, a method calls itself again with the same arguments. Java serialization stores the
 * reference as a string and rebuilds the delegate through one lazily created ORB.
 */
package oracle.sysman.vde;

/**
 * Every remote call here depends on a delegate having been set on this instance, either by the
 * code that created the stub or by readObject. ObjectImpl routes _request, _invoke and
 * _releaseReply through that delegate.
 */
public class _VdeEventManagerStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vde.VdeEventManager
{

  /**
   * Sends the type name as a wide string and reads back a remote reference through
   * VdiMasServerHelper. The operation declares no user exceptions, so any ApplicationException
   * from the server is rethrown as MARSHAL carrying the repository id that was not expected.
   */
  public oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer (String objectType)
  {
    // $in starts as null so the finally block has a value to pass even when _invoke throws before
    // returning a stream.
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // Passing true makes this a two-way request, so _invoke blocks until a reply stream or an
      // exception comes back.
      org.omg.CORBA.portable.OutputStream $out = _request ("getMasObjectServer", true);
      $out.write_wstring (objectType);
      // A user exception raised by the server arrives here as ApplicationException rather than as
      // a normal reply stream.
      $in = _invoke ($out);
      oracle.sysman.vdiBaseComps.VdiMasServer $result = null;
      $result = oracle.sysman.vdiBaseComps.VdiMasServerHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // Pointing $in at the exception's stream means the finally block releases that stream as
      // well.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The ORB raises RemarshalException when a request has to be built and sent again. The retry
      // is a fresh call with the same argument, and this method returns whatever that call
      // returns. $in is still null at this point because _invoke never returned.
      return getMasObjectServer (objectType);
    } finally {
        // Runs after a normal return, after any thrown exception and after a retry, so each reply
        // stream obtained in this call goes back to the delegate.
        _releaseReply ($in);
    }
  } // getMasObjectServer

  /**
   * The request carries only the operation name, with no arguments. The reply is decoded as a
   * remote reference by VdeEventOccurrenceServerHelper. Any user exception becomes MARSHAL,
   * because none is declared.
   */
  public oracle.sysman.vde.VdeEventOccurrenceServer getEventOccurrenceServer ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // An empty argument list still needs a request stream, because _invoke takes the stream as
      // the request to send.
      org.omg.CORBA.portable.OutputStream $out = _request ("getEventOccurrenceServer", true);
      $in = _invoke ($out);
      oracle.sysman.vde.VdeEventOccurrenceServer $result = null;
      $result = oracle.sysman.vde.VdeEventOccurrenceServerHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getEventOccurrenceServer ();
    } finally {
        _releaseReply ($in);
    }
  } // getEventOccurrenceServer

  /**
   * Marshals the key through VxxOEMKeyHelper and decodes the reply through
   * VdbCachedResultSetHelper. On failure it maps each of the four declared exception ids back to
   * its typed Java exception.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getRegisteredEventSummary (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRegisteredEventSummary", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCachedResultSet $result = null;
      // The result is read from the reply stream only after _invoke succeeds, so it is never
      // partially filled when an exception is thrown.
      $result = oracle.sysman.vdb.VdbCachedResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The repository id picks which helper decodes the exception body from $in. The typed
      // exception then reaches the caller. An id that matches none of the four declared ones ends
      // in MARSHAL.
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Resends with the same key. Because the retry is a new call, the server sees the operation
      // once more from the start.
      return getRegisteredEventSummary (key);
    } finally {
        _releaseReply ($in);
    }
  } // getRegisteredEventSummary

  /**
   * Writes the key first and the result set second. This order must match the server's parameter
   * order, because the reply side reads positionally. No exceptions are declared, so any server
   * user exception surfaces as MARSHAL.
   */
  public void releaseRegisteredEventSummary (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("releaseRegisteredEventSummary", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vdb.VdbCachedResultSetHelper.write ($out, rs);
      $in = _invoke ($out);
      // A void operation has nothing to read from the reply. The stream is still released in the
      // finally block.
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry returns nothing, so control falls through to the explicit return after it.
      releaseRegisteredEventSummary (key, rs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // releaseRegisteredEventSummary

  /**
   * Mirrors getRegisteredEventSummary but names a different operation. The string given to
   * _request is what selects the server-side operation, so it must match that name exactly.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getNormRegisteredEventSummary (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // Only this name distinguishes the request from the one sent by getRegisteredEventSummary;
      // arguments and reply decoding are the same.
      org.omg.CORBA.portable.OutputStream $out = _request ("getNormRegisteredEventSummary", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCachedResultSet $result = null;
      $result = oracle.sysman.vdb.VdbCachedResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Same four-way mapping as the other summary reads. A server exception of any other type is
      // reported to the caller only as MARSHAL with its id.
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getNormRegisteredEventSummary (key);
    } finally {
        _releaseReply ($in);
    }
  } // getNormRegisteredEventSummary

  /**
   * Sends the key and the result set back under the release operation that pairs with
   * getNormRegisteredEventSummary. It returns once the server replies.
   */
  public void releaseNormRegisteredEventSummary (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("releaseNormRegisteredEventSummary", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // The result set is marshalled by value through its helper after the key, in the order the
      // server expects.
      oracle.sysman.vdb.VdbCachedResultSetHelper.write ($out, rs);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      releaseNormRegisteredEventSummary (key, rs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // releaseNormRegisteredEventSummary

  /**
   * Fetches a summary result set for the given key. Its marshalling and exception mapping are
   * identical to the other summary getters, with VdeInternalException among the declared failures.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getEventOccurrenceSummaryForConsole (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getEventOccurrenceSummaryForConsole", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCachedResultSet $result = null;
      $result = oracle.sysman.vdb.VdbCachedResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The id comparisons run in sequence, so the first matching helper decides which exception
      // class is thrown.
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Resends under the same operation name with the same key.
      return getEventOccurrenceSummaryForConsole (key);
    } finally {
        _releaseReply ($in);
    }
  } // getEventOccurrenceSummaryForConsole

  /**
   * Pairs with getEventOccurrenceSummaryForConsole. It ships the key and result set back and
   * declares no user exceptions.
   */
  public void releaseEventOccurrenceSummaryForConsole (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("releaseEventOccurrenceSummaryForConsole", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vdb.VdbCachedResultSetHelper.write ($out, rs);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      releaseEventOccurrenceSummaryForConsole (key, rs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // releaseEventOccurrenceSummaryForConsole

  /**
   * Reads a history summary result set for the key. Exception handling follows the same four
   * declared types as the other summary getters.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getEventHistorySummary (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getEventHistorySummary", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCachedResultSet $result = null;
      $result = oracle.sysman.vdb.VdbCachedResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Any id outside the four declared exceptions becomes MARSHAL, so callers cannot catch
      // server-specific types that are not listed here.
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getEventHistorySummary (key);
    } finally {
        _releaseReply ($in);
    }
  } // getEventHistorySummary

  /**
   * Pairs with getEventHistorySummary. Key then result set are written, and an empty reply ends
   * the call.
   */
  public void releaseEventHistorySummary (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("releaseEventHistorySummary", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vdb.VdbCachedResultSetHelper.write ($out, rs);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      releaseEventHistorySummary (key, rs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // releaseEventHistorySummary

  /**
   * Declares only three user exceptions. A VdeInternalException id from the server is therefore
   * not recognised here and is reported as MARSHAL.
   */
  public oracle.sysman.vdb.VdbCachedResultSet getEventLibraries (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getEventLibraries", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCachedResultSet $result = null;
      $result = oracle.sysman.vdb.VdbCachedResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Only three ids are checked, one fewer than in the summary getters above.
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getEventLibraries (key);
    } finally {
        _releaseReply ($in);
    }
  } // getEventLibraries

  /**
   * Pairs with getEventLibraries. It sends the key and the result set in that order and reads
   * nothing back.
   */
  public void releaseEventLibraries (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdb.VdbCachedResultSet rs)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("releaseEventLibraries", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vdb.VdbCachedResultSetHelper.write ($out, rs);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      releaseEventLibraries (key, rs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // releaseEventLibraries

  /**
   * Sends a key followed by a sequence of instance ids. It can raise six declared exceptions,
   * including VdeOccurrenceExistsException, which the forced variant does not declare.
   */
  public void removeActiveEvents (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectInstID[] ids) throws oracle.sysman.vde.VdeOccurrenceExistsException, oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeActiveEvents", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // A sequence is encoded as its length followed by each element. For ids holding two entries
      // this writes 2 and then two VdiObjectInstID bodies, while an empty array writes only 0. A
      // null array throws NullPointerException here, before anything is sent.
      $out.write_long (ids.length);
      for (int _i67 = 0; _i67 < ids.length; ++_i67)
      {
        // Elements are written in array order, so the server receives them in the same order the
        // caller supplied.
        oracle.sysman.vdiBaseComps.VdiObjectInstIDHelper.write ($out, ids[_i67]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Checks VdeOccurrenceExistsException first, then the removal, database, security and
      // internal exceptions; any other id becomes MARSHAL.
      if (_id.equals (oracle.sysman.vde.VdeOccurrenceExistsExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeOccurrenceExistsExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Resends the same array. Elements are marshalled again from the caller's array, so changes
      // made to it in between would be sent.
      removeActiveEvents (key, ids);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeActiveEvents

  /**
   * Same request layout as removeActiveEvents under a different operation name. Its declared
   * exceptions exclude VdeOccurrenceExistsException, so that id would arrive as MARSHAL here.
   */
  public void forceRemoveActiveEvents (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectInstID[] ids) throws oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("forceRemoveActiveEvents", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // Length prefix first, then one VdiObjectInstID per element, matching the sequence encoding
      // the server reads.
      $out.write_long (ids.length);
      for (int _i68 = 0; _i68 < ids.length; ++_i68)
      {
        oracle.sysman.vdiBaseComps.VdiObjectInstIDHelper.write ($out, ids[_i68]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Five ids are recognised; VdeIncompleteRemovalException is tested first.
      if (_id.equals (oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      forceRemoveActiveEvents (key, ids);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // forceRemoveActiveEvents

  /**
   * Takes event id strings instead of instance id objects. Each string goes on the wire as a wide
   * string after the count.
   */
  public void removeActiveEventsAgainstAllTargets (oracle.sysman.vxx.VxxOEMKey key, String[] eventIds) throws oracle.sysman.vde.VdeOccurrenceExistsException, oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeActiveEventsAgainstAllTargets", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // For eventIds of length 3 this writes 3, then three wide strings in order.
      $out.write_long (eventIds.length);
      for (int _i69 = 0; _i69 < eventIds.length; ++_i69)
      {
        // write_wstring is used rather than write_string, so the server must read these elements
        // as wide strings.
        $out.write_wstring (eventIds[_i69]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Same six-way mapping as removeActiveEvents, with the occurrence-exists case checked first.
      if (_id.equals (oracle.sysman.vde.VdeOccurrenceExistsExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeOccurrenceExistsExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeActiveEventsAgainstAllTargets (key, eventIds);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeActiveEventsAgainstAllTargets

  /**
   * The forced counterpart of removeActiveEventsAgainstAllTargets. It has the same string sequence
   * layout, but drops VdeOccurrenceExistsException from the declared failures.
   */
  public void forceRemoveActiveEventsAgainstAllTargets (oracle.sysman.vxx.VxxOEMKey key, String[] eventIds) throws oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("forceRemoveActiveEventsAgainstAllTargets", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // The count is written before the strings, so an empty array sends just 0.
      $out.write_long (eventIds.length);
      for (int _i70 = 0; _i70 < eventIds.length; ++_i70)
      {
        $out.write_wstring (eventIds[_i70]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      forceRemoveActiveEventsAgainstAllTargets (key, eventIds);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // forceRemoveActiveEventsAgainstAllTargets

  /**
   * Sends a sequence of VdiObjectID values after the key. Partial failure is reported through
   * VdeIncompleteRemovalException.
   */
  public void removeEventLibraries (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectID[] ids) throws oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeEventLibraries", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // The length prefix tells the server how many VdiObjectID bodies follow.
      $out.write_long (ids.length);
      for (int _i71 = 0; _i71 < ids.length; ++_i71)
      {
        oracle.sysman.vdiBaseComps.VdiObjectIDHelper.write ($out, ids[_i71]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeEventLibraries (key, ids);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeEventLibraries

  /**
   * Sends VdiObjectExecID values to acknowledge. A partial acknowledgement is reported as
   * VdeIncompleteAckException, decoded from the exception stream.
   */
  public void acknowledgeEventOccurrences (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectExecID[] ids) throws oracle.sysman.vde.VdeIncompleteAckException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("acknowledgeEventOccurrences", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // For one id this writes 1 followed by a single VdiObjectExecID body.
      $out.write_long (ids.length);
      for (int _i72 = 0; _i72 < ids.length; ++_i72)
      {
        oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper.write ($out, ids[_i72]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // VdeIncompleteAckException is tested first, ahead of the shared database, security and
      // internal exceptions.
      if (_id.equals (oracle.sysman.vde.VdeIncompleteAckExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeIncompleteAckExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      acknowledgeEventOccurrences (key, ids);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // acknowledgeEventOccurrences

  /**
   * Sends integer occurrence ids as a sequence of CORBA longs. A partial move is reported through
   * VdeIncompleteMoveToHistoryException.
   */
  public void moveEventOccurrencesToHistory (oracle.sysman.vxx.VxxOEMKey key, int[] occurrenceIds) throws oracle.sysman.vde.VdeIncompleteMoveToHistoryException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("moveEventOccurrencesToHistory", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // For occurrenceIds = {5, 9} the stream receives 2, 5, 9. Each Java int maps to a 32-bit
      // CORBA long.
      $out.write_long (occurrenceIds.length);
      for (int _i73 = 0; _i73 < occurrenceIds.length; ++_i73)
      {
        $out.write_long (occurrenceIds[_i73]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The first id checked is specific to this operation; the remaining four are the same ones
      // the other removal calls declare.
      if (_id.equals (oracle.sysman.vde.VdeIncompleteMoveToHistoryExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeIncompleteMoveToHistoryExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      moveEventOccurrencesToHistory (key, occurrenceIds);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // moveEventOccurrencesToHistory

  /**
   * Sends only the key, with no list of targets. The server's result is reported through the
   * removal-style exception set.
   */
  public void clearAllHistory (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("clearAllHistory", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // No reply value is read. Success is simply _invoke returning without an exception.
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      clearAllHistory (key);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // clearAllHistory

  /**
   * Like clearAllHistory but limited to the given VdiObjectExecID values, sent as a counted
   * sequence after the key.
   */
  public void clearHistory (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiObjectExecID[] ids) throws oracle.sysman.vde.VdeIncompleteRemovalException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vde.VdeInternalException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("clearHistory", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // The count must equal the number of bodies that follow, which the loop guarantees by
      // iterating over ids.length.
      $out.write_long (ids.length);
      for (int _i74 = 0; _i74 < ids.length; ++_i74)
      {
        oracle.sysman.vdiBaseComps.VdiObjectExecIDHelper.write ($out, ids[_i74]);
      }
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeIncompleteRemovalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      clearHistory (key, ids);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // clearHistory

  /**
   * The only operation here sent without a key: the request body is just the threshold sequence.
   * The reply is a two-dimensional string array decoded by VdbStringResultSetHelper.
   * VdbTransactionException is among the five declared failures.
   */
  public String[][] getEventInfo (oracle.sysman.vde.VdeDiagThreshold[] thresholds) throws oracle.sysman.vde.VdeInternalException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getEventInfo", true);
      // Thresholds are written as a counted sequence, each through VdeDiagThresholdHelper.
      $out.write_long (thresholds.length);
      for (int _i75 = 0; _i75 < thresholds.length; ++_i75)
      {
        oracle.sysman.vde.VdeDiagThresholdHelper.write ($out, thresholds[_i75]);
      }
      $in = _invoke ($out);
      String[][] $result = null;
      // The helper reads the whole String[][] from the reply, including its own length prefixes.
      $result = oracle.sysman.vdb.VdbStringResultSetHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The check order here starts with VdeInternalException and ends with
      // VdbTransactionException, which the event-removal calls do not declare.
      if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbTransactionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbTransactionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Retries with the same thresholds array and returns the retried result.
      return getEventInfo (thresholds);
    } finally {
        _releaseReply ($in);
    }
  } // getEventInfo

  /**
   * Sends a key and a sequence of metrics, then reads back a metric sequence decoded element by
   * element. The returned array is built fresh from the reply, not from the argument.
   */
  public oracle.sysman.vde.VdeDiagMetric[] getThresholds (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vde.VdeDiagMetric[] metrics) throws oracle.sysman.vde.VdeInternalException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getThresholds", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $out.write_long (metrics.length);
      for (int _i76 = 0; _i76 < metrics.length; ++_i76)
      {
        oracle.sysman.vde.VdeDiagMetricHelper.write ($out, metrics[_i76]);
      }
      // After this call, $in is positioned at the start of the reply body.
      $in = _invoke ($out);
      oracle.sysman.vde.VdeDiagMetric[] $result = null;
      // The reply's first value is the element count. A reply starting with 3 yields an array of
      // three metrics filled in stream order.
      int _len77 = $in.read_long ();
      $result = new oracle.sysman.vde.VdeDiagMetric[_len77];
      // Loops on $result.length, so exactly the announced number of metrics is read from the
      // stream.
      for (int _i78 = 0; _i78 < $result.length; ++_i78)
      {
        $result[_i78] = oracle.sysman.vde.VdeDiagMetricHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbTransactionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbTransactionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Retries with the same key and metrics and returns the metrics from the retried reply.
      return getThresholds (key, metrics);
    } finally {
        _releaseReply ($in);
    }
  } // getThresholds

  /**
   * Sends one metric, not a sequence, after the key. The server's reply carries no value, so only
   * exceptions report an outcome.
   */
  public void setThreshold (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vde.VdeDiagMetric metric) throws oracle.sysman.vde.VdeInternalException, oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbTransactionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setThreshold", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // A single metric is written directly by its helper, with no length prefix.
      oracle.sysman.vde.VdeDiagMetricHelper.write ($out, metric);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Uses the same five exception ids as getThresholds, in the same order.
      if (_id.equals (oracle.sysman.vde.VdeInternalExceptionHelper.id ()))
        throw oracle.sysman.vde.VdeInternalExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbTransactionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbTransactionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Resends the same metric; the void return follows.
      setThreshold (key, metric);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setThreshold

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vde/VdeEventManager:1.0"};

  /**
   * Returns the repository ids this stub claims to support. Cloning keeps callers from altering
   * the shared static array.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

  /**
   * One ORB is shared by every instance of this class. It is used only to convert references to
   * and from strings during serialization.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Creates the ORB on first use and returns the same one afterwards. Being static synchronized,
   * concurrent first calls cannot create two ORBs. Arguments passed after the first call have no
   * effect.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Restores a stub from the string written by writeObject, so a deserialized stub talks to the
   * same remote object.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // string_to_object turns the stored reference string back into an object reference, using the
     // shared ORB.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     // Only the delegate is taken from the new reference. This stub then uses the same connection
     // state as that reference.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     // After this line the deserialized stub can make remote calls, since ObjectImpl routes them
     // through the delegate.
     _set_delegate (delegate);
  }

  /**
   * Serializes only the reference string, not the delegate, so readObject must rebuild the
   * delegate from that string.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // object_to_string encodes this stub's reference so another process can reconnect to the same
     // remote object.
     String str = getSerialOrb (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _VdeEventManagerStub
