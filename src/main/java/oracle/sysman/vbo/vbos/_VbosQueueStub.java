/*
 * Client-side proxy that turns each VbosQueue call into a remote CORBA request. Each remote
 * operation opens a request under its operation name, writes its arguments to the output stream in
 * declared order, invokes it, and decodes the result from the reply stream. When the server raises
 * a user exception, the reply carries a repository id. The method compares that id with the ids of
 * the exceptions it declares, rebuilds the matching exception from the stream, or else throws
 * MARSHAL carrying the id. A RemarshalException makes the method call itself again with the same
 * arguments, and every reply stream goes back to the ORB in a finally block. The class declares no
 * instance fields of its own, and serialization stores only a stringified reference, which
 * readObject turns back into a delegate through one shared, lazily created ORB.
 */
package oracle.sysman.vbo.vbos;

/**
 * Extends ObjectImpl, so every request, invoke and release goes through the inherited delegate. A
 * delegate must be attached before any method here is called, because _request cannot build a
 * request without one. Nothing is cached locally: each getter costs a full round trip and returns
 * whatever the server holds at that moment, and two calls in a row can see different values if the
 * remote object changes in between.
 */
public class _VbosQueueStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.vbos.VbosQueue
{

  /**
   * Fetches the queue table setting as a wide string. Every remote operation below follows the
   * same steps: build a request, write the arguments, invoke, read the result, translate any user
   * exception, retry on remarshal, and release the reply.
   */
  public String getQueueTable () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // Declared outside the try so the finally block can release whichever stream ends up here,
    // either the normal reply or the exception body. It stays null when _invoke throws something
    // other than ApplicationException, and _releaseReply does nothing for null.
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // Passing true asks for a response, so _invoke waits for the server and returns a reply
      // stream. The operation name must match the server's operation exactly; a mismatch fails on
      // the remote side rather than here.
      org.omg.CORBA.portable.OutputStream $out = _request ("getQueueTable", true);
      // Sends the request and blocks until the reply arrives. A user exception raised by the
      // server does not come back as a stream here; it surfaces as ApplicationException and jumps
      // to the first catch.
      $in = _invoke ($out);
      String $result = null;
      // Values must be read in exactly the order and with the types the server writes them. This
      // operation's reply holds one wide string and nothing else, so reading any other type would
      // misalign the stream.
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // Switches $in to the exception body, so the finally block releases this stream instead of a
      // reply that never arrived.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The repository id names which exception the server raised. Only
      // VboInsufficientInitException is declared for this call, so any other id is thrown as a
      // MARSHAL system exception whose message is that id, and the caller sees an unchecked
      // exception.
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // RemarshalException tells the stub that the request has to be marshaled again. The method
      // calls itself with the same arguments, so each attempt builds a fresh request and releases
      // its own reply in its own finally block.
      return getQueueTable ();
    } finally {
        // Runs on success, on a thrown user exception and on the retry path, so each attempt hands
        // its stream back to the ORB once; on the retry path $in is still null.
        _releaseReply ($in);
    }
  } // getQueueTable

  /**
   * Sends the new queue table value as a wide string and waits for an empty reply. Nothing is read
   * back, so success is signalled only by the absence of an exception.
   */
  public void setQueueTable (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setQueueTable", true);
      // Arguments must be written after _request and before _invoke; anything written later would
      // not be part of the request the server sees.
      $out.write_wstring (value);
      $in = _invoke ($out);
      // Returns with $in holding the empty reply, which the finally block still releases.
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Re-sends the same value through a fresh call. That nested call has its own finally, and
      // the outer finally only sees the null $in left by the failed _invoke.
      setQueueTable (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setQueueTable

  /**
   * Returns the maximum retry setting exactly as the server sends it, a wide string rather than a
   * number, so any numeric use needs parsing by the caller.
   */
  public String getMaxRetries () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getMaxRetries", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getMaxRetries ();
    } finally {
        _releaseReply ($in);
    }
  } // getMaxRetries

  /**
   * Sends the retry setting as text. The stub does not check the format or range of the value
   * before writing it; only the insufficient-init exception is mapped from the reply.
   */
  public void setMaxRetries (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setMaxRetries", true);
      $out.write_wstring (value);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setMaxRetries (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setMaxRetries

  /**
   * Reads the user comment as a wide string; a reply whose id is not the declared exception's id
   * becomes MARSHAL.
   */
  public String getUserComment () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getUserComment", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getUserComment ();
    } finally {
        _releaseReply ($in);
    }
  } // getUserComment

  /**
   * Sends a new comment. Unlike the queue setters above, this one also declares
   * VboInitFailureException, so the reply id is tested against two helpers before falling back to
   * MARSHAL.
   */
  public void setUserComment (String value) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setUserComment", true);
      $out.write_wstring (value);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The ids are compared one after another, and the first match decides which exception is
      // rebuilt from $in; an id matching neither helper falls through to MARSHAL.
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setUserComment (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setUserComment

  /**
   * Fetches the retry delay as a wide string with no unit conversion on this side; the text is
   * whatever the server formats.
   */
  public String getRetryDelay () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRetryDelay", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getRetryDelay ();
    } finally {
        _releaseReply ($in);
    }
  } // getRetryDelay

  /**
   * Writes the retry delay text as a single wide string argument; the reply carries no data.
   */
  public void setRetryDelay (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setRetryDelay", true);
      $out.write_wstring (value);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setRetryDelay (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setRetryDelay

  /**
   * Returns the retention setting as text exactly as sent by the server.
   */
  public String getRetention () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRetention", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getRetention ();
    } finally {
        _releaseReply ($in);
    }
  } // getRetention

  /**
   * Sends the retention text in one wide string; like the other setters it waits for the server's
   * reply before returning.
   */
  public void setRetention (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setRetention", true);
      $out.write_wstring (value);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setRetention (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setRetention

  /**
   * Reads the queue type as a wide string; the stub attaches no meaning to the text.
   */
  public String getQueueType () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getQueueType", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getQueueType ();
    } finally {
        _releaseReply ($in);
    }
  } // getQueueType

  /**
   * Sends a queue type string; the stub passes the text through without checking it against any
   * list of types.
   */
  public void setQueueType (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setQueueType", true);
      $out.write_wstring (value);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setQueueType (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setQueueType

  /**
   * Reads one IDL boolean from the reply. The false initial value is never returned on its own,
   * because the line that reads the boolean either assigns it or throws.
   */
  public boolean isEnqueueEnabled () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isEnqueueEnabled", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isEnqueueEnabled ();
    } finally {
        _releaseReply ($in);
    }
  } // isEnqueueEnabled

  /**
   * Writes one IDL boolean for the enqueue flag and waits for the empty reply, so the call returns
   * only after the server has answered.
   */
  public void setEnqueueEnabled (boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setEnqueueEnabled", true);
      $out.write_boolean (value);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setEnqueueEnabled (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setEnqueueEnabled

  /**
   * Same shape as isEnqueueEnabled but asks the server for the dequeue flag through its own
   * operation name.
   */
  public boolean isDequeueEnabled () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isDequeueEnabled", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isDequeueEnabled ();
    } finally {
        _releaseReply ($in);
    }
  } // isDequeueEnabled

  /**
   * Sends the dequeue flag as an IDL boolean; only the insufficient-init exception is mapped from
   * the reply.
   */
  public void setDequeueEnabled (boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDequeueEnabled", true);
      $out.write_boolean (value);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDequeueEnabled (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDequeueEnabled

  /**
   * Marshals the whole subscriber struct through VbosQSubscriberHelper, so the field layout on the
   * wire is whatever that helper writes, and the server's reader has to agree with it.
   */
  public void addSubscriber (oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber subscriber) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addSubscriber", true);
      oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriberHelper.write ($out, subscriber);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      addSubscriber (subscriber);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // addSubscriber

  /**
   * Identifies the subscriber by a 16-bit number written as an IDL short. The stub does not check
   * that the number refers to an existing subscriber.
   */
  public void removeSubscriber (short num) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("removeSubscriber", true);
      $out.write_short (num);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      removeSubscriber (num);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // removeSubscriber

  /**
   * Reads a 16-bit IDL short from the reply. The zero initial value is overwritten by that read
   * before the method returns.
   */
  public short getNextSubscriberOrdinal () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getNextSubscriberOrdinal", true);
      $in = _invoke ($out);
      short $result = 0;
      $result = $in.read_short ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getNextSubscriberOrdinal ();
    } finally {
        _releaseReply ($in);
    }
  } // getNextSubscriberOrdinal

  /**
   * Decodes a sequence of subscriber structs. The reply holds a 32-bit element count followed by
   * that many encoded structs.
   */
  public oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber[] getSubscribers () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSubscribers", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber[] $result = null;
      // The count comes first as an IDL long (a Java int). A count of 0 gives an empty array,
      // never null, so callers can loop over the result directly.
      int _len217 = $in.read_long ();
      $result = new oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriber[_len217];
      for (int _i218 = 0; _i218 < $result.length; ++_i218)
      {
        // Elements are decoded one by one in stream order; the array position matches the order
        // the server wrote them.
        $result[_i218] = oracle.sysman.vbo.vbos.VbosQueuePackage.VbosQSubscriberHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSubscribers ();
    } finally {
        _releaseReply ($in);
    }
  } // getSubscribers

  /**
   * Writes the subscriber number first and the new name second. The server reads them in that
   * order, so swapping the two writes would change what it receives.
   */
  public void setSubscriberName (short num, String newValue) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSubscriberName", true);
      $out.write_short (num);
      $out.write_wstring (newValue);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSubscriberName (num, newValue);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSubscriberName

  /**
   * Sends a subscriber number and a new address. The argument order on the wire is short then wide
   * string, as in the other per-subscriber setters.
   */
  public void setSubscriberAddress (short num, String newValue) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSubscriberAddress", true);
      $out.write_short (num);
      $out.write_wstring (newValue);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSubscriberAddress (num, newValue);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSubscriberAddress

  /**
   * Sends a subscriber number and a new database link name as short then wide string; the reply
   * carries no data.
   */
  public void setSubscriberDBLink (short num, String newValue) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSubscriberDBLink", true);
      $out.write_short (num);
      $out.write_wstring (newValue);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSubscriberDBLink (num, newValue);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSubscriberDBLink

  /**
   * Sends a subscriber number and a new rule text, again short followed by wide string.
   */
  public void setSubscriberRule (short num, String newValue) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSubscriberRule", true);
      $out.write_short (num);
      $out.write_wstring (newValue);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSubscriberRule (num, newValue);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSubscriberRule

  /**
   * Sends a subscriber number and a transformation name. This is the last of five setters that
   * share the same short-then-string layout.
   */
  public void setSubscriberTransformation (short num, String newValue) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSubscriberTransformation", true);
      $out.write_short (num);
      $out.write_wstring (newValue);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSubscriberTransformation (num, newValue);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSubscriberTransformation

  /**
   * Sends the name of the link to make current as a single wide string.
   */
  public void setCurrentDBLink (String sNewLink) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setCurrentDBLink", true);
      $out.write_wstring (sNewLink);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setCurrentDBLink (sNewLink);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setCurrentDBLink

  /**
   * Sends the propagation start time as text; the stub does not parse it as a date or time.
   */
  public void setPropagationStartTime (String sStart) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPropagationStartTime", true);
      $out.write_wstring (sStart);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPropagationStartTime (sStart);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPropagationStartTime

  /**
   * Sends the next propagation time as a string, with no conversion on this side.
   */
  public void setPropagationNextTime (String sNext) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPropagationNextTime", true);
      $out.write_wstring (sNext);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPropagationNextTime (sNext);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPropagationNextTime

  /**
   * Passes the latency setting to the server as a wide string.
   */
  public void setPropagationLatency (String sLatency) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPropagationLatency", true);
      $out.write_wstring (sLatency);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPropagationLatency (sLatency);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPropagationLatency

  /**
   * Passes the duration setting as a wide string; no numeric check is made here.
   */
  public void setPropagationDuration (String sDuration) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPropagationDuration", true);
      $out.write_wstring (sDuration);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPropagationDuration (sDuration);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPropagationDuration

  /**
   * Sends one boolean for the propagation schedule and expects an empty reply.
   */
  public void setPropagationSchedule (boolean val) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPropagationSchedule", true);
      $out.write_boolean (val);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPropagationSchedule (val);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPropagationSchedule

  /**
   * Decodes a single VbosQSchedule struct with its helper, so the result is as complete as that
   * helper's read makes it.
   */
  public oracle.sysman.vbo.vbos.VbosQSchedule getCurrentScheduleInformation () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getCurrentScheduleInformation", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbos.VbosQSchedule $result = null;
      $result = oracle.sysman.vbo.vbos.VbosQScheduleHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getCurrentScheduleInformation ();
    } finally {
        _releaseReply ($in);
    }
  } // getCurrentScheduleInformation

  /**
   * Sends a schedule name and reads back one boolean answer for it.
   */
  public boolean getIsScheduled (String sSched) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsScheduled", true);
      $out.write_wstring (sSched);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getIsScheduled (sSched);
    } finally {
        _releaseReply ($in);
    }
  } // getIsScheduled

  /**
   * Decodes a string sequence by hand: a 32-bit count, then that many wide strings.
   */
  public String[] getScheduleLinkNames () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getScheduleLinkNames", true);
      $in = _invoke ($out);
      String[] $result = null;
      // A count of 0 produces an empty array; the loop then runs zero times and an empty array is
      // returned.
      int _len219 = $in.read_long ();
      $result = new java.lang.String[_len219];
      for (int _i220 = 0; _i220 < $result.length; ++_i220)
      {
        $result[_i220] = $in.read_wstring ();
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getScheduleLinkNames ();
    } finally {
        _releaseReply ($in);
    }
  } // getScheduleLinkNames

  /**
   * Reads the current link name as a wide string.
   */
  public String getCurrentDBLinkName () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getCurrentDBLinkName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getCurrentDBLinkName ();
    } finally {
        _releaseReply ($in);
    }
  } // getCurrentDBLinkName

  /**
   * Sends one link name to add a schedule for; the reply carries no data.
   */
  public void addSchedule (String sLinkname) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addSchedule", true);
      $out.write_wstring (sLinkname);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      addSchedule (sLinkname);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // addSchedule

  /**
   * Reads the propagation start time back as text, the getter for the value sent by
   * setPropagationStartTime.
   */
  public String getPropagationStartTime () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPropagationStartTime", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPropagationStartTime ();
    } finally {
        _releaseReply ($in);
    }
  } // getPropagationStartTime

  /**
   * Reads the next propagation time as the server formats it.
   */
  public String getPropagationNextTime () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPropagationNextTime", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPropagationNextTime ();
    } finally {
        _releaseReply ($in);
    }
  } // getPropagationNextTime

  /**
   * Reads the latency value as a wide string.
   */
  public String getPropagationLatency () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPropagationLatency", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPropagationLatency ();
    } finally {
        _releaseReply ($in);
    }
  } // getPropagationLatency

  /**
   * Reads the duration value as a wide string; no numeric parsing happens here.
   */
  public String getPropagationDuration () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPropagationDuration", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPropagationDuration ();
    } finally {
        _releaseReply ($in);
    }
  } // getPropagationDuration

  /**
   * Reads the propagation flag as one IDL boolean.
   */
  public boolean isPropagationEnabled () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isPropagationEnabled", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isPropagationEnabled ();
    } finally {
        _releaseReply ($in);
    }
  } // isPropagationEnabled

  /**
   * Sends the propagation flag as one IDL boolean and waits for the reply.
   */
  public void setPropagationEnabled (boolean enable) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPropagationEnabled", true);
      $out.write_boolean (enable);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPropagationEnabled (enable);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPropagationEnabled

  /**
   * Reads one boolean that the server reports for multi-subscriber support.
   */
  public boolean getSupportsMultiSubscribers () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSupportsMultiSubscribers", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSupportsMultiSubscribers ();
    } finally {
        _releaseReply ($in);
    }
  } // getSupportsMultiSubscribers

  /**
   * Decodes a string sequence by hand, like getScheduleLinkNames. It declares only
   * VboInitFailureException, so an insufficient-init id from the server arrives as MARSHAL here.
   */
  public String[] getStatistics () throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getStatistics", true);
      $in = _invoke ($out);
      String[] $result = null;
      // The reply starts with the element count; each of the following wide strings fills one slot
      // in order.
      int _len221 = $in.read_long ();
      $result = new java.lang.String[_len221];
      for (int _i222 = 0; _i222 < $result.length; ++_i222)
      {
        $result[_i222] = $in.read_wstring ();
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getStatistics ();
    } finally {
        _releaseReply ($in);
    }
  } // getStatistics

  /**
   * Sends a name and reads back one boolean from the server about the schedule list.
   */
  public boolean isInScheduleList (String name) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isInScheduleList", true);
      $out.write_wstring (name);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isInScheduleList (name);
    } finally {
        _releaseReply ($in);
    }
  } // isInScheduleList

  /**
   * Sends one string argument and decodes a counted sequence of wide strings from the reply; like
   * getStatistics, it maps only VboInitFailureException.
   */
  public String[] getPropStats (String st) throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPropStats", true);
      $out.write_wstring (st);
      $in = _invoke ($out);
      String[] $result = null;
      // An element count of 0 yields an empty array rather than null.
      int _len223 = $in.read_long ();
      $result = new java.lang.String[_len223];
      for (int _i224 = 0; _i224 < $result.length; ++_i224)
      {
        $result[_i224] = $in.read_wstring ();
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPropStats (st);
    } finally {
        _releaseReply ($in);
    }
  } // getPropStats

  /**
   * Reads one boolean flag from the server; the stub adds no logic of its own.
   */
  public boolean isQueueTable81Compatible () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isQueueTable81Compatible", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isQueueTable81Compatible ();
    } finally {
        _releaseReply ($in);
    }
  } // isQueueTable81Compatible

  /**
   * Reads one boolean flag; only the insufficient-init exception is mapped.
   */
  public boolean isNPQueue () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isNPQueue", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isNPQueue ();
    } finally {
        _releaseReply ($in);
    }
  } // isNPQueue

  /**
   * Declares no user exceptions, so any ApplicationException, whatever its id, becomes MARSHAL.
   * The int argument is written as a 32-bit IDL long.
   */
  public void saveSelectiveState (int i)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("saveSelectiveState", true);
      $out.write_long (i);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // With no declared exceptions there is nothing to compare against, so the id is only copied
      // into the MARSHAL message.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      saveSelectiveState (i);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // saveSelectiveState

  /**
   * Reads the string list with the stringSeqHelper from this package, while setObjectList writes
   * its list with the stringSeqHelper from the parent vbo package.
   */
  public String[] getTransformationsList ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTransformationsList", true);
      $in = _invoke ($out);
      String[] $result = null;
      $result = oracle.sysman.vbo.vbos.stringSeqHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getTransformationsList ();
    } finally {
        _releaseReply ($in);
    }
  } // getTransformationsList

  /**
   * Reads the schema name as a wide string; it declares no user exceptions, so every server
   * exception becomes MARSHAL.
   */
  public String getSchemaName ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSchemaName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSchemaName ();
    } finally {
        _releaseReply ($in);
    }
  } // getSchemaName

  /**
   * Sends a schema name as a wide string. There is no declared exception to map, and the reply is
   * empty.
   */
  public void setSchemaName (String p1)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSchemaName", true);
      $out.write_wstring (p1);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSchemaName (p1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSchemaName

  /**
   * Reads the object name as a wide string; every server-side user exception turns into MARSHAL.
   */
  public String getObjectName ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getObjectName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getObjectName ();
    } finally {
        _releaseReply ($in);
    }
  } // getObjectName

  /**
   * Sends a new object name, the setter matching getObjectName.
   */
  public void setObjectName (String p1)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setObjectName", true);
      $out.write_wstring (p1);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setObjectName (p1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setObjectName

  /**
   * Reads a block of SQL text from the server as one wide string.
   */
  public String getSQLText () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSQLText", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSQLText ();
    } finally {
        _releaseReply ($in);
    }
  } // getSQLText

  /**
   * Reads the definition text as one wide string; only the insufficient-init exception is
   * declared.
   */
  public String getDefinitionText () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDefinitionText", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDefinitionText ();
    } finally {
        _releaseReply ($in);
    }
  } // getDefinitionText

  /**
   * Reads the database name; it declares no user exceptions.
   */
  public String getDBName ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDBName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDBName ();
    } finally {
        _releaseReply ($in);
    }
  } // getDBName

  /**
   * Reads the database user name; the reply carries one wide string.
   */
  public String getDBUsername ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDBUsername", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDBUsername ();
    } finally {
        _releaseReply ($in);
    }
  } // getDBUsername

  /**
   * Reads the version text. It maps two ids from the vdb package, one for SQL errors and one for a
   * lost connection, in that order.
   */
  public String getDBVersion () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDBVersion", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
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
      return getDBVersion ();
    } finally {
        _releaseReply ($in);
    }
  } // getDBVersion

  /**
   * Sends a version string and reads back a 32-bit IDL long; the stub does not interpret the
   * number it returns.
   */
  public int compareDBVersionTo (String compareVersion) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("compareDBVersionTo", true);
      $out.write_wstring (compareVersion);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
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
      return compareDBVersionTo (compareVersion);
    } finally {
        _releaseReply ($in);
    }
  } // compareDBVersionTo

  /**
   * Sends an option name and reads one boolean; SQL and lost-connection failures are mapped to
   * their own exception types.
   */
  public boolean getDBProductOption (String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDBProductOption", true);
      $out.write_wstring (optionName);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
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
      return getDBProductOption (optionName);
    } finally {
        _releaseReply ($in);
    }
  } // getDBProductOption

  /**
   * Writes the array with the parent package's stringSeqHelper and waits for an empty reply; no
   * exceptions are declared.
   */
  public void setObjectList (String[] preloadedObjs)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setObjectList", true);
      oracle.sysman.vbo.stringSeqHelper.write ($out, preloadedObjs);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setObjectList (preloadedObjs);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setObjectList

  /**
   * Reads one boolean; a server-side user exception of any kind becomes MARSHAL.
   */
  public boolean isBatchUpdateMode ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isBatchUpdateMode", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isBatchUpdateMode ();
    } finally {
        _releaseReply ($in);
    }
  } // isBatchUpdateMode

  /**
   * Sends SQL text as a wide string and decodes the rows with VdbStringResultSetHelper into a
   * two-dimensional string array. The array's shape is whatever that helper reads from the reply.
   */
  public String[][] executeQuery (String sql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("executeQuery", true);
      $out.write_wstring (sql);
      $in = _invoke ($out);
      String[][] $result = null;
      $result = oracle.sysman.vdb.VdbStringResultSetHelper.read ($in);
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
      return executeQuery (sql);
    } finally {
        _releaseReply ($in);
    }
  } // executeQuery

  /**
   * Writes the SQL first and the bind list second through VdbParamListHelper, so the server can
   * pair each bind with the statement it arrived with.
   */
  public String[][] executeQueryWithBinds (String sql, String[] bindParams) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("executeQueryWithBinds", true);
      $out.write_wstring (sql);
      // The bind list must follow the SQL text in the stream; reordering these two writes would
      // change what the server reads.
      oracle.sysman.vdb.VdbParamListHelper.write ($out, bindParams);
      $in = _invoke ($out);
      String[][] $result = null;
      $result = oracle.sysman.vdb.VdbStringResultSetHelper.read ($in);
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
      return executeQueryWithBinds (sql, bindParams);
    } finally {
        _releaseReply ($in);
    }
  } // executeQueryWithBinds

  /**
   * Asks the server to validate and returns nothing; a validation failure arrives as
   * VboValidateException rebuilt from the reply.
   */
  public void doValidate () throws oracle.sysman.vbo.VboValidateException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("doValidate", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboValidateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboValidateExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      doValidate ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // doValidate

  /**
   * Sends a 16-bit option code and reads a boolean; SQL and lost-connection errors are mapped, and
   * any other id becomes MARSHAL.
   */
  public boolean isOptionSupported (short possibleOption) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isOptionSupported", true);
      $out.write_short (possibleOption);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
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
      return isOptionSupported (possibleOption);
    } finally {
        _releaseReply ($in);
    }
  } // isOptionSupported

  /**
   * Reads a 32-bit IDL long into a Java int. The stub attaches no meaning to the value and
   * declares no user exceptions.
   */
  public int userHasSYSDBAPrivilege ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("userHasSYSDBAPrivilege", true);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return userHasSYSDBAPrivilege ();
    } finally {
        _releaseReply ($in);
    }
  } // userHasSYSDBAPrivilege

  /**
   * Reads one boolean from the server; there are no declared exceptions to map.
   */
  public boolean hasAdditionalDbappsPrivs ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("hasAdditionalDbappsPrivs", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return hasAdditionalDbappsPrivs ();
    } finally {
        _releaseReply ($in);
    }
  } // hasAdditionalDbappsPrivs

  /**
   * Writes report type, detail level and file name in that order, then reads a string result and
   * an out parameter. The caller passes an IntHolder, whose value field receives the second value
   * in the reply.
   */
  public String generateReport (int reportType, int detailLevel, String filename, org.omg.CORBA.IntHolder bytesWritten) throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("generateReport", true);
      $out.write_long (reportType);
      $out.write_long (detailLevel);
      $out.write_wstring (filename);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      // The return value comes first in the reply and the out parameter second, so the string is
      // read before the count. bytesWritten must be non-null, or this assignment throws after the
      // string has been read.
      bytesWritten.value = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return generateReport (reportType, detailLevel, filename, bytesWritten);
    } finally {
        _releaseReply ($in);
    }
  } // generateReport

  /**
   * Writes two object references, server first and session second, using their helpers, and waits
   * for an empty reply.
   */
  public void setSession (oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession sess)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSession", true);
      oracle.sysman.vbo.VboServerHelper.write ($out, server);
      oracle.sysman.vdb.VdbCORBASessionHelper.write ($out, sess);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSession (server, sess);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSession

  /**
   * Decodes a session reference with VdbCORBASessionHelper; a missing session arrives as
   * SessionNotFoundException.
   */
  public oracle.sysman.vdb.VdbCORBASession getCORBASession () throws oracle.sysman.vbo.SessionNotFoundException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getCORBASession", true);
      $in = _invoke ($out);
      oracle.sysman.vdb.VdbCORBASession $result = null;
      $result = oracle.sysman.vdb.VdbCORBASessionHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.SessionNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vbo.SessionNotFoundExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getCORBASession ();
    } finally {
        _releaseReply ($in);
    }
  } // getCORBASession

  /**
   * Sends the mode as a 32-bit IDL long. A failure on the server comes back as
   * VboInitFailureException.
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
   * Takes no arguments and maps the same init-failure exception as init.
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
   * Sends the force flag and maps three exceptions, checked in the order validate, data-source
   * update, insufficient init; any other id becomes MARSHAL.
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
   * Sends no arguments; only the data-source update exception is declared.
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
   * Sends another object reference through VboObjectHelper. The comparison itself runs on the
   * server, and its answer is one boolean.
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
   * Sends one boolean setting and waits for the empty reply.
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
   * Reads a byte array with byteArrayHelper; the bytes are passed through unchanged and never
   * interpreted on this side.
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
   * Writes a byte array and reads another byte array back with the same helper, so both directions
   * share one wire format.
   */
  public byte[] applyDiffs (byte[] objDiff) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("applyDiffs", true);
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
   * Sends the mode as a 32-bit long like init, but maps the adminObj.server InitFailureException
   * rather than the vbo one.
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
   * Takes no arguments and maps the adminObj.server InitFailureException; other ids become
   * MARSHAL.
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
   * Sends no arguments and reads nothing back; every user exception from the server becomes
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
   * Sends the force flag. It maps the three adminObj.server exceptions in the order validate,
   * data-source update, insufficient init, mirroring updateDataSource's vbo exceptions.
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
   * Takes no arguments; only the adminObj.server data-source update exception is declared.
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
   * Reads a warning text as a wide string; no user exceptions are declared.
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
   * Reads one boolean flag from the server; no exceptions are declared.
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
   * Reads one boolean flag; the stub keeps no local copy, so every call asks the server again.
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
   * Sends a new name as a wide string and waits for the empty reply.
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
   * Reads the name as a wide string; every user exception becomes MARSHAL.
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
   * Writes another object reference with ServerObjectHelper and reads a boolean; the comparison
   * runs on the server, not locally.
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
   * Sends no arguments, reads nothing back and declares no exceptions.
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

  /**
   * Decodes a counted sequence of RepSite structs, one per RepSiteHelper.read call, in stream
   * order.
   */
  public oracle.sysman.vbo.vbos.RepSite[] getSites () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSites", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbos.RepSite[] $result = null;
      // The count is read first; a count of 0 gives an empty array and no element reads.
      int _len225 = $in.read_long ();
      $result = new oracle.sysman.vbo.vbos.RepSite[_len225];
      for (int _i226 = 0; _i226 < $result.length; ++_i226)
      {
        $result[_i226] = oracle.sysman.vbo.vbos.RepSiteHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSites ();
    } finally {
        _releaseReply ($in);
    }
  } // getSites

  /**
   * Decodes a counted sequence of RepDBLink structs in the same way as getSites.
   */
  public oracle.sysman.vbo.vbos.RepDBLink[] getDBLinks () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDBLinks", true);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbos.RepDBLink[] $result = null;
      // An element count of 0 results in an empty array rather than null.
      int _len227 = $in.read_long ();
      $result = new oracle.sysman.vbo.vbos.RepDBLink[_len227];
      for (int _i228 = 0; _i228 < $result.length; ++_i228)
      {
        $result[_i228] = oracle.sysman.vbo.vbos.RepDBLinkHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDBLinks ();
    } finally {
        _releaseReply ($in);
    }
  } // getDBLinks

  /**
   * Reads the service name as a wide string; no exceptions are declared.
   */
  public String getServiceName ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getServiceName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getServiceName ();
    } finally {
        _releaseReply ($in);
    }
  } // getServiceName

  /**
   * Reads one wide string; only the insufficient-init exception is mapped.
   */
  public String getDatabaseGlobalName () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDatabaseGlobalName", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDatabaseGlobalName ();
    } finally {
        _releaseReply ($in);
    }
  } // getDatabaseGlobalName

  /**
   * Sends the type as a 32-bit IDL long; an init failure arrives as VboInitFailureException.
   */
  public void initWrapper (int type) throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("initWrapper", true);
      $out.write_long (type);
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
      initWrapper (type);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // initWrapper

  /**
   * Sends no arguments and waits for the server's empty reply, so the call returns only after the
   * server has answered.
   */
  public void cancelRefreshTopology ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("cancelRefreshTopology", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      cancelRefreshTopology ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // cancelRefreshTopology

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosQueue:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
    "IDL:oracle/sysman/vbo/vbos/VbosQueueTopologyInterface:1.0"};

  /**
   * Returns the repository ids this reference supports, with the queue interface listed first.
   * ObjectImpl uses this list for its type checks.
   */
  public String[] _ids ()
  {
    // Returns a copy, so a caller that changes the returned array cannot alter the static list
    // shared by every instance.
    return __ids.clone ();
  }

  /**
   * One ORB shared by all instances and used only for serialization; it stays null until the first
   * readObject or writeObject.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so that concurrent first calls create only one ORB. Once it is set, the arguments
   * passed on later calls are ignored.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    // ORB.init accepts null arguments and properties and then uses its defaults, which is what
    // both callers pass.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Java deserialization hook. It reads the stringified reference written by writeObject, lets the
   * shared ORB rebuild a reference from it, and adopts that reference's delegate, so the restored
   * proxy reaches the same remote object.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // string_to_object parses the stringified reference; the cast on the next line expects the
     // ORB to return an ObjectImpl.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     // Attaching the delegate is what makes the deserialized instance able to send requests at
     // all; without it _request could not build a request.
     _set_delegate (delegate);
  }

  /**
   * Java serialization hook. It writes only the stringified form of this reference, not any ORB or
   * connection state, so the reading side must be able to reach the same object.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     String str = getSerialOrb (args, props).object_to_string (this);
     // writeUTF limits the encoded string to 65535 bytes, and readObject reads it back with the
     // matching readUTF.
     s.writeUTF (str);
  }
} // class _VbosQueueStub
