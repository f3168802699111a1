/*
 * Client-side CORBA proxy that implements VbonImport by forwarding each call to a remote object
 * through the delegate inherited from ObjectImpl. Each operation method builds a request named
 * after itself, writes its arguments in parameter order, sends it with _invoke, and decodes either
 * the reply body or a user exception whose repository id it recognises. Unknown exception ids
 * become MARSHAL, RemarshalException triggers a fresh attempt, and the reply stream is released in
 * a finally block. Apart from the delegate, the only state is a static ORB created lazily and used
 * solely by readObject and writeObject, which carry the reference across Java serialization as a
 * stringified object reference.
 */
package oracle.sysman.vbo.vbon;

public class _VbonImportStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.vbon.VbonImport
{

  /**
   * Sends one 32-bit IDL long and expects an empty reply. The signature declares no user
   * exceptions, so no Helper is consulted and any ApplicationException is turned into MARSHAL. The
   * step-by-step notes below describe the shape that every other operation method in this class
   * repeats.
   */
  public void saveSelectiveState (int parm1)
  {
    // Declared outside the try so the finally can release whichever reply stream was obtained; it
    // is still null if the call fails before any reply arrives.
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // Passing true as responseExpected makes this a two-way call, so the thread waits for a
      // reply. The server selects the operation by this exact string, so it must match the IDL
      // operation name letter for letter.
      org.omg.CORBA.portable.OutputStream $out = _request ("saveSelectiveState", true);
      // write_long encodes the Java int as a 32-bit IDL long. Arguments must be written in IDL
      // parameter order, because the receiving side decodes them positionally.
      $out.write_long (parm1);
      // For a void operation the reply has no body; the stream is kept only so the finally can
      // hand it back.
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // Redirecting $in to the exception's stream means the finally releases that stream too,
      // instead of the null left from the failed _invoke.
      $in = $ex.getInputStream ();
      // The repository id names the user exception the server raised.
      String _id = $ex.getId ();
      // Because this operation declares no user exceptions, every id is unexpected here and
      // becomes an unchecked MARSHAL system exception carrying the id as its message.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // RemarshalException asks for the request to be sent again, for example after a location
      // forward. The method calls itself with the same argument and builds a fresh request. The
      // finally of this failed attempt runs only after the retry returns, and it releases the
      // still-null $in.
      saveSelectiveState (parm1);
      return;
    } finally {
        // Runs on success, after a mapped exception and after a retry, so the reply stream of each
        // attempt is released once.
        _releaseReply ($in);
    }
  } // saveSelectiveState

  /**
   * A no-argument boolean query. Unlike saveSelectiveState it declares
   * VboInsufficientInitException, so an ApplicationException reply is first matched against that
   * exception's repository id before the method falls back to MARSHAL.
   */
  public boolean getIsAnalyze () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsAnalyze", true);
      $in = _invoke ($out);
      // Only a placeholder. The next line replaces it, and a failed read throws instead of letting
      // this default be returned.
      boolean $result = false;
      // Decodes exactly one boolean. The reply holds nothing more, so no further reads follow.
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Comparing repository ids selects the declared exception. On a match the Helper reads the
      // exception's members from $in and the typed VboInsufficientInitException reaches the
      // caller. Any other id is one this signature cannot express, so it becomes MARSHAL.
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry's boolean is returned as this call's own result, so the caller cannot tell a
      // retried call from a first-time success.
      return getIsAnalyze ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsAnalyze

  /**
   * Writes its argument as one IDL boolean and waits for an empty reply. It maps only
   * VboInsufficientInitException, the same exception its get counterpart declares.
   */
  public void setAnalyze (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setAnalyze", true);
      $out.write_boolean (parm1);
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
      setAnalyze (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setAnalyze

  /**
   * Reads a 64-bit IDL long long into a Java long. setBufferSize also writes with write_longlong,
   * so a value such as 5000000000, which does not fit in 32 bits, round-trips unchanged.
   */
  public long getBufferSize () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getBufferSize", true);
      $in = _invoke ($out);
      long $result = 0;
      $result = $in.read_longlong ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getBufferSize ();
    } finally {
        _releaseReply ($in);
    }
  } // getBufferSize

  /**
   * Encodes the Java long with write_longlong, eight bytes on the wire. This call must keep the
   * same width as the IDL parameter, or the receiving side would decode a different number of
   * bytes.
   */
  public void setBufferSize (long parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setBufferSize", true);
      $out.write_longlong (parm1);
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
      setBufferSize (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setBufferSize

  /**
   * The same no-argument boolean shape as getIsAnalyze, sent under the operation name getIsCommit.
   * Only the name string selects the server-side method, so a typo there would show up only at run
   * time, as a system exception.
   */
  public boolean getIsCommit () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsCommit", true);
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
      return getIsCommit ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsCommit

  /**
   * Boolean setter. Like every set call here it returns only after the reply arrives, so set calls
   * made in sequence from one thread reach the server in that order.
   */
  public void setCommit (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setCommit", true);
      $out.write_boolean (parm1);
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
      setCommit (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setCommit

  /**
   * Boolean query. If the ORB signals RemarshalException, the recursive call rebuilds the whole
   * request, operation name included, instead of resending the old stream.
   */
  public boolean getIsConstraints () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsConstraints", true);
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
      return getIsConstraints ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsConstraints

  /**
   * Boolean setter. The recursive retry re-encodes parm1, so a remarshalled request carries the
   * same value as the first attempt.
   */
  public void setConstraints (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setConstraints", true);
      $out.write_boolean (parm1);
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
      setConstraints (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setConstraints

  /**
   * Boolean query with no arguments. The result is copied into a local before the finally releases
   * the reply stream, so returning $result does not need the stream to stay open.
   */
  public boolean getIsDestroy () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsDestroy", true);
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
      return getIsDestroy ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsDestroy

  /**
   * Boolean setter. The void reply carries no body, but $in is still captured from _invoke so the
   * finally can release it.
   */
  public void setDestroy (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDestroy", true);
      $out.write_boolean (parm1);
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
      setDestroy (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDestroy

  /**
   * Reads one wide string (IDL wstring) as a Java String. Every text value in this class travels
   * as wstring, so the reads and writes must use the w-variants to match.
   */
  public String getImportFile () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getImportFile", true);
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
      return getImportFile ();
    } finally {
        _releaseReply ($in);
    }
  } // getImportFile

  /**
   * Sends the text argument as a wstring. No emptiness or format check happens on this side, so an
   * empty string is transmitted as-is.
   */
  public void setImportFile (String parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setImportFile", true);
      $out.write_wstring (parm1);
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
      setImportFile (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setImportFile

  /**
   * Reads a 64-bit long long, the same width as getBufferSize, so sizes above 2147483647, such as
   * 3000000000, are carried without wrapping.
   */
  public long getImportFileSize () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getImportFileSize", true);
      $in = _invoke ($out);
      long $result = 0;
      $result = $in.read_longlong ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getImportFileSize ();
    } finally {
        _releaseReply ($in);
    }
  } // getImportFileSize

  /**
   * Sends the size as an IDL long long. No range check happens here, so a negative Java long is
   * transmitted unchanged.
   */
  public void setImportFileSize (long parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setImportFileSize", true);
      $out.write_longlong (parm1);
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
      setImportFileSize (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setImportFileSize

  /**
   * Text query returning one wstring. The repository id is tested with String.equals, so only an
   * exact match with VboInsufficientInitExceptionHelper.id() yields the typed exception.
   */
  public String getFromUser () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getFromUser", true);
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
      return getFromUser ();
    } finally {
        _releaseReply ($in);
    }
  } // getFromUser

  /**
   * Sends one wstring and expects an empty reply. On failure the declared exception is decoded
   * from the same reply stream that the finally later releases.
   */
  public void setFromUser (String parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setFromUser", true);
      $out.write_wstring (parm1);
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
      setFromUser (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setFromUser

  /**
   * Boolean query. The local starts as false, but a false return always comes from the reply,
   * because any decoding failure throws instead of returning the default.
   */
  public boolean getIsFullImport () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsFullImport", true);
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
      return getIsFullImport ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsFullImport

  /**
   * Boolean setter under the operation name setFullImport. Failure paths match the other setters:
   * the declared VboInsufficientInitException is decoded, and anything else becomes MARSHAL.
   */
  public void setFullImport (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setFullImport", true);
      $out.write_boolean (parm1);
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
      setFullImport (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setFullImport

  /**
   * Boolean query. If the reply carries a user exception, $in is switched to the exception's
   * stream so the Helper reads the members from the right place.
   */
  public boolean getIsGrants () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsGrants", true);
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
      return getIsGrants ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsGrants

  /**
   * Boolean setter. A system exception thrown by _invoke is caught by neither handler and
   * propagates unchanged, while the finally still releases $in.
   */
  public void setGrants (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setGrants", true);
      $out.write_boolean (parm1);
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
      setGrants (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setGrants

  /**
   * Boolean query with one declared exception. The MARSHAL thrown for an unknown id is unchecked,
   * so callers see it only if they catch SystemException or RuntimeException.
   */
  public boolean getIsIgnore () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsIgnore", true);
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
      return getIsIgnore ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsIgnore

  /**
   * Boolean setter. setSMPIgnore, further down, uses its own operation name, so the two are
   * dispatched separately.
   */
  public void setIgnore (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setIgnore", true);
      $out.write_boolean (parm1);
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
      setIgnore (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setIgnore

  /**
   * Returns a wstring. Its setter, unlike the plain text setters, can also fail with
   * VboValidateException.
   */
  public String getIncrementalType () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIncrementalType", true);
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
      return getIncrementalType ();
    } finally {
        _releaseReply ($in);
    }
  } // getIncrementalType

  /**
   * Text setter that declares two user exceptions. The reply id is tested first against
   * VboInsufficientInitException and then against VboValidateException, and the first match is
   * decoded and thrown. A reply carrying the validate id therefore reaches the caller as a checked
   * exception, not as MARSHAL.
   */
  public void setIncrementalType (String parm1) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setIncrementalType", true);
      $out.write_wstring (parm1);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Repository ids differ, so at most one branch can match; an id matching neither falls
      // through to MARSHAL.
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboValidateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboValidateExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setIncrementalType (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setIncrementalType

  /**
   * Boolean query following the getIsAnalyze shape; only the operation string differs.
   */
  public boolean getIsIndexes () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsIndexes", true);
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
      return getIsIndexes ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsIndexes

  /**
   * Boolean setter following the setAnalyze shape. The single IDL boolean is the whole request
   * body after the operation header.
   */
  public void setIndexes (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setIndexes", true);
      $out.write_boolean (parm1);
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
      setIndexes (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setIndexes

  /**
   * Text query. A null is never returned on success: $result is replaced by what read_wstring
   * decodes.
   */
  public String getIndexFile () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIndexFile", true);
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
      return getIndexFile ();
    } finally {
        _releaseReply ($in);
    }
  } // getIndexFile

  /**
   * Text setter. The same VboInsufficientInitException mapping applies, and no validation
   * exception is declared, so any other failure id becomes MARSHAL.
   */
  public void setIndexFile (String parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setIndexFile", true);
      $out.write_wstring (parm1);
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
      setIndexFile (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setIndexFile

  /**
   * Text query returning a wstring. It has the same failure mapping as the other getters that
   * declare VboInsufficientInitException.
   */
  public String getLogFile () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getLogFile", true);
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
      return getLogFile ();
    } finally {
        _releaseReply ($in);
    }
  } // getLogFile

  /**
   * Text setter. On retry the same String reference is encoded again, so the server receives
   * identical text both times.
   */
  public void setLogFile (String parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setLogFile", true);
      $out.write_wstring (parm1);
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
      setLogFile (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setLogFile

  /**
   * Text query for the operation getParameterFile. Compare getParameterCmdFile further down, which
   * is a separate operation with its own name.
   */
  public String getParameterFile () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getParameterFile", true);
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
      return getParameterFile ();
    } finally {
        _releaseReply ($in);
    }
  } // getParameterFile

  /**
   * Text setter. Only VboInsufficientInitException is recognised; no validate exception can reach
   * the caller from here.
   */
  public void setParameterFile (String parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setParameterFile", true);
      $out.write_wstring (parm1);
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
      setParameterFile (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setParameterFile

  /**
   * Boolean query. The operation string repeats the method name exactly as spelled, and the server
   * matches this string, not the Java name.
   */
  public boolean getIsRecalulateStatistics () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsRecalulateStatistics", true);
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
      return getIsRecalulateStatistics ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsRecalulateStatistics

  /**
   * Boolean setter whose operation string matches the getter's spelling. Changing one string
   * without the other would send a name the server does not recognise.
   */
  public void setRecalulateStatistics (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setRecalulateStatistics", true);
      $out.write_boolean (parm1);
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
      setRecalulateStatistics (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setRecalulateStatistics

  /**
   * Reads a 64-bit long long into a Java long, like getBufferSize and getImportFileSize.
   */
  public long getRecordLength () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRecordLength", true);
      $in = _invoke ($out);
      long $result = 0;
      $result = $in.read_longlong ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getRecordLength ();
    } finally {
        _releaseReply ($in);
    }
  } // getRecordLength

  /**
   * Writes a 64-bit long long. A Java long of any value, including 0 or Long.MAX_VALUE, fits
   * without truncation.
   */
  public void setRecordLength (long parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setRecordLength", true);
      $out.write_longlong (parm1);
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
      setRecordLength (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setRecordLength

  /**
   * Boolean query with no arguments; same shape and failure mapping as getIsAnalyze.
   */
  public boolean getIsRows () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsRows", true);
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
      return getIsRows ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsRows

  /**
   * Boolean setter. The request body is a single boolean, encoded after the operation name set by
   * _request.
   */
  public void setRows (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setRows", true);
      $out.write_boolean (parm1);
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
      setRows (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setRows

  /**
   * Boolean query. On remarshal the retried call's result is returned directly.
   */
  public boolean getIsSkipUnusableIndexes () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsSkipUnusableIndexes", true);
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
      return getIsSkipUnusableIndexes ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsSkipUnusableIndexes

  /**
   * Boolean setter paired with getIsSkipUnusableIndexes through a matching operation name.
   */
  public void setSkipUnusableIndexes (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSkipUnusableIndexes", true);
      $out.write_boolean (parm1);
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
      setSkipUnusableIndexes (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSkipUnusableIndexes

  /**
   * Returns a single wstring rather than a string array like getTargets, so this call does not
   * split anything into separate values.
   */
  public String getTables () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTables", true);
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
      return getTables ();
    } finally {
        _releaseReply ($in);
    }
  } // getTables

  /**
   * Text setter. The string is sent as one wstring, whatever its contents.
   */
  public void setTables (String parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTables", true);
      $out.write_wstring (parm1);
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
      setTables (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTables

  /**
   * Text query for the operation getTableSelection, distinct from getTables.
   */
  public String getTableSelection () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTableSelection", true);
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
      return getTableSelection ();
    } finally {
        _releaseReply ($in);
    }
  } // getTableSelection

  /**
   * Text setter for the operation setTableSelection. Its declared exception handling matches
   * setTables.
   */
  public void setTableSelection (String parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTableSelection", true);
      $out.write_wstring (parm1);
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
      setTableSelection (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTableSelection

  /**
   * The value travels as a wstring, not a boolean, so callers receive text.
   */
  public String getTOIDNoValidate () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTOIDNoValidate", true);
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
      return getTOIDNoValidate ();
    } finally {
        _releaseReply ($in);
    }
  } // getTOIDNoValidate

  /**
   * Text setter writing one wstring, with the single declared exception mapping.
   */
  public void setTOIDNoValidate (String parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTOIDNoValidate", true);
      $out.write_wstring (parm1);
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
      setTOIDNoValidate (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTOIDNoValidate

  /**
   * Text query returning a wstring from the operation getToUser.
   */
  public String getToUser () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getToUser", true);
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
      return getToUser ();
    } finally {
        _releaseReply ($in);
    }
  } // getToUser

  /**
   * Text setter. A RemarshalException leads to a full resend with the same text.
   */
  public void setToUser (String parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setToUser", true);
      $out.write_wstring (parm1);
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
      setToUser (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setToUser

  /**
   * Text query. The reply body holds exactly one wstring.
   */
  public String getUserID () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getUserID", true);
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
      return getUserID ();
    } finally {
        _releaseReply ($in);
    }
  } // getUserID

  /**
   * Text setter for the operation setUserID, with the usual single-exception mapping.
   */
  public void setUserID (String parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setUserID", true);
      $out.write_wstring (parm1);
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
      setUserID (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setUserID

  /**
   * Text query returning a wstring, distinct from getDBUsername, which is a separate operation
   * declaring no user exceptions.
   */
  public String getUserName () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getUserName", true);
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
      return getUserName ();
    } finally {
        _releaseReply ($in);
    }
  } // getUserName

  /**
   * Text setter. After sending, it waits for the empty reply before returning.
   */
  public void setUserName (String parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setUserName", true);
      $out.write_wstring (parm1);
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
      setUserName (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setUserName

  /**
   * Boolean query that takes no arguments. It is read-only here; this class sends no operation
   * that writes it.
   */
  public boolean isPrivilegedUser () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isPrivilegedUser", true);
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
      return isPrivilegedUser ();
    } finally {
        _releaseReply ($in);
    }
  } // isPrivilegedUser

  /**
   * Text query. Its setter can additionally raise VboValidateException.
   */
  public String getImportType () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getImportType", true);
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
      return getImportType ();
    } finally {
        _releaseReply ($in);
    }
  } // getImportType

  /**
   * Text setter declaring both VboInsufficientInitException and VboValidateException. The ids are
   * checked in that order, and the first match is decoded and thrown.
   */
  public void setImportType (String parm1) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setImportType", true);
      $out.write_wstring (parm1);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboValidateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboValidateExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setImportType (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setImportType

  /**
   * Text query for the operation getReadDumpTCLScript, returning one wstring.
   */
  public String getReadDumpTCLScript () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getReadDumpTCLScript", true);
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
      return getReadDumpTCLScript ();
    } finally {
        _releaseReply ($in);
    }
  } // getReadDumpTCLScript

  /**
   * Takes no arguments and returns nothing. Its outcome is reported only through the two declared
   * exceptions or a system exception, so a normal return carries no data.
   */
  public void generateReadDumpTCLScript () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("generateReadDumpTCLScript", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboValidateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboValidateExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      generateReadDumpTCLScript ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // generateReadDumpTCLScript

  /**
   * Text query returning one wstring from the operation getTCLScript.
   */
  public String getTCLScript () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTCLScript", true);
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
      return getTCLScript ();
    } finally {
        _releaseReply ($in);
    }
  } // getTCLScript

  /**
   * No-argument void operation. It declares only VboInsufficientInitException, so, unlike
   * generateReadDumpTCLScript, a validate-exception id would become MARSHAL.
   */
  public void generateTCLScript () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("generateTCLScript", true);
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
      generateTCLScript ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // generateTCLScript

  /**
   * Text query for the operation getParameterCmdFile, returning one wstring.
   */
  public String getParameterCmdFile () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getParameterCmdFile", true);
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
      return getParameterCmdFile ();
    } finally {
        _releaseReply ($in);
    }
  } // getParameterCmdFile

  /**
   * No-argument void operation declaring both Vbo exceptions. The ids are tested in the order
   * insufficient-init then validate.
   */
  public void generateParameterCmdFile () throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("generateParameterCmdFile", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboValidateExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboValidateExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      generateParameterCmdFile ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // generateParameterCmdFile

  /**
   * No-argument void operation with only the insufficient-init exception declared. Nothing is read
   * from the reply on success.
   */
  public void generateSummary () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("generateSummary", true);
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
      generateSummary ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // generateSummary

  /**
   * Text query returning one wstring from the operation getSummary.
   */
  public String getSummary () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSummary", true);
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
      return getSummary ();
    } finally {
        _releaseReply ($in);
    }
  } // getSummary

  /**
   * Boolean query with no arguments.
   */
  public boolean getIsAdvancedMode () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsAdvancedMode", true);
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
      return getIsAdvancedMode ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsAdvancedMode

  /**
   * Boolean setter for the operation setAdvancedMode.
   */
  public void setAdvancedMode (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setAdvancedMode", true);
      $out.write_boolean (parm1);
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
      setAdvancedMode (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setAdvancedMode

  /**
   * Text query. It differs from getDBVersion below, which declares the Vdb exceptions instead of
   * the Vbo one.
   */
  public String getVersion () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getVersion", true);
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
      return getVersion ();
    } finally {
        _releaseReply ($in);
    }
  } // getVersion

  /**
   * Text setter writing one wstring, with VboInsufficientInitException as the only recognised
   * failure.
   */
  public void setVersion (String parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setVersion", true);
      $out.write_wstring (parm1);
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
      setVersion (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setVersion

  /**
   * Boolean query. The operation string carries the digits exactly as in the method name.
   */
  public boolean getIs813orHigher () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIs813orHigher", true);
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
      return getIs813orHigher ();
    } finally {
        _releaseReply ($in);
    }
  } // getIs813orHigher

  /**
   * Text query returning the whole value as one wstring.
   */
  public String getImportableObjects () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getImportableObjects", true);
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
      return getImportableObjects ();
    } finally {
        _releaseReply ($in);
    }
  } // getImportableObjects

  /**
   * Text setter for the operation setImportableObjects.
   */
  public void setImportableObjects (String parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setImportableObjects", true);
      $out.write_wstring (parm1);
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
      setImportableObjects (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setImportableObjects

  /**
   * Boolean query for the operation getIsManualEditingMode.
   */
  public boolean getIsManualEditingMode () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getIsManualEditingMode", true);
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
      return getIsManualEditingMode ();
    } finally {
        _releaseReply ($in);
    }
  } // getIsManualEditingMode

  /**
   * Boolean setter for the operation setManualEditingMode.
   */
  public void setManualEditingMode (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setManualEditingMode", true);
      $out.write_boolean (parm1);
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
      setManualEditingMode (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setManualEditingMode

  /**
   * Boolean query whose name lacks the Is prefix used by most getters here; the operation string
   * must still match it as written.
   */
  public boolean getSMPIgnore () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSMPIgnore", true);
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
      return getSMPIgnore ();
    } finally {
        _releaseReply ($in);
    }
  } // getSMPIgnore

  /**
   * Boolean setter paired by name with getSMPIgnore and separate from setIgnore.
   */
  public void setSMPIgnore (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSMPIgnore", true);
      $out.write_boolean (parm1);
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
      setSMPIgnore (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSMPIgnore

  /**
   * Boolean query, despite the noun-style name; the reply body is one IDL boolean.
   */
  public boolean getStreamsConfiguration () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getStreamsConfiguration", true);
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
      return getStreamsConfiguration ();
    } finally {
        _releaseReply ($in);
    }
  } // getStreamsConfiguration

  /**
   * Boolean setter for the operation setStreamsConfiguration.
   */
  public void setStreamsConfiguration (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setStreamsConfiguration", true);
      $out.write_boolean (parm1);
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
      setStreamsConfiguration (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setStreamsConfiguration

  /**
   * Boolean query for the operation getStreamsInstantiation.
   */
  public boolean getStreamsInstantiation () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getStreamsInstantiation", true);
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
      return getStreamsInstantiation ();
    } finally {
        _releaseReply ($in);
    }
  } // getStreamsInstantiation

  /**
   * Boolean setter for the operation setStreamsInstantiation.
   */
  public void setStreamsInstantiation (boolean parm1) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setStreamsInstantiation", true);
      $out.write_boolean (parm1);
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
      setStreamsInstantiation (parm1);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setStreamsInstantiation

  /**
   * Text query returning one wstring.
   */
  public String getJobName () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getJobName", true);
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
      return getJobName ();
    } finally {
        _releaseReply ($in);
    }
  } // getJobName

  /**
   * Text setter. The parameter is called value rather than parm1, which does not affect the wire
   * layout, since only position matters.
   */
  public void setJobName (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setJobName", true);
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
      setJobName (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setJobName

  /**
   * Text query for the operation getJobDescription.
   */
  public String getJobDescription () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getJobDescription", true);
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
      return getJobDescription ();
    } finally {
        _releaseReply ($in);
    }
  } // getJobDescription

  /**
   * Text setter writing the description as one wstring.
   */
  public void setJobDescription (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setJobDescription", true);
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
      setJobDescription (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setJobDescription

  /**
   * Returns a string array, decoded inline as an IDL sequence of wstrings.
   */
  public String[] getTargets () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTargets", true);
      $in = _invoke ($out);
      String[] $result = null;
      // A sequence starts with its element count as a 32-bit long. For a reply holding 3, followed
      // by three wstrings, an array of length 3 is built.
      int _len108 = $in.read_long ();
      // A count of 0 gives an empty array, not null, so callers can iterate without a null check.
      $result = new java.lang.String[_len108];
      // Reads exactly the announced number of elements. Reading fewer or more would leave the
      // stream out of step with the reply.
      for (int _i109 = 0; _i109 < $result.length; ++_i109)
      {
        $result[_i109] = $in.read_wstring ();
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
      return getTargets ();
    } finally {
        _releaseReply ($in);
    }
  } // getTargets

  /**
   * Sends a string array as a sequence. The reverse direction, in getTargets, decodes the same
   * count-then-elements layout inline.
   */
  public void setTargets (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTargets", true);
      // The helper writes the array length and then each element, so the whole array travels as
      // one argument.
      oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write ($out, value);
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
      setTargets (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTargets

  /**
   * Reads a 32-bit IDL long into a Java int, not the 64-bit long long used by getBufferSize.
   */
  public int getCommitMode () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getCommitMode", true);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getCommitMode ();
    } finally {
        _releaseReply ($in);
    }
  } // getCommitMode

  /**
   * Writes the int as a 32-bit IDL long. Every Java int fits, so no narrowing occurs.
   */
  public void setCommitMode (int value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setCommitMode", true);
      $out.write_long (value);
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
      setCommitMode (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setCommitMode

  /**
   * Text query returning one wstring from the operation getScript.
   */
  public String getScript () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getScript", true);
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
      return getScript ();
    } finally {
        _releaseReply ($in);
    }
  } // getScript

  /**
   * Text setter. No length limit is enforced on this side.
   */
  public void setScript (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setScript", true);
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
      setScript (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setScript

  /**
   * Decodes a wstring sequence inline, with the same layout as getTargets: a count, then that many
   * strings.
   */
  public String[] getInputFileData () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getInputFileData", true);
      $in = _invoke ($out);
      String[] $result = null;
      // The count read first decides the array size; the following loop reads exactly that many
      // wstrings.
      int _len110 = $in.read_long ();
      $result = new java.lang.String[_len110];
      for (int _i111 = 0; _i111 < $result.length; ++_i111)
      {
        $result[_i111] = $in.read_wstring ();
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
      return getInputFileData ();
    } finally {
        _releaseReply ($in);
    }
  } // getInputFileData

  /**
   * Writes the array through the VboDBJobObjectPackage sequence helper, the same one used by
   * setTargets.
   */
  public void setInputFileData (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setInputFileData", true);
      oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write ($out, value);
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
      setInputFileData (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setInputFileData

  /**
   * Text query returning one wstring from the operation getParameters.
   */
  public String getParameters () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getParameters", true);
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
      return getParameters ();
    } finally {
        _releaseReply ($in);
    }
  } // getParameters

  /**
   * Text setter writing one wstring.
   */
  public void setParameters (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setParameters", true);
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
      setParameters (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setParameters

  /**
   * Text query returning one wstring from the operation getScheduleToken.
   */
  public String getScheduleToken () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getScheduleToken", true);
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
      return getScheduleToken ();
    } finally {
        _releaseReply ($in);
    }
  } // getScheduleToken

  /**
   * Text setter for the operation setScheduleToken.
   */
  public void setScheduleToken (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setScheduleToken", true);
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
      setScheduleToken (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setScheduleToken

  /**
   * Sends a byte array as an IDL octet sequence. No user exceptions are declared, so every
   * ApplicationException becomes MARSHAL.
   */
  public void initObjectForJob (byte[] value)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("initObjectForJob", true);
      // The byte-sequence helper writes the length and then the raw bytes; serializeObjectForJob
      // reads with the same helper class.
      oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper.write ($out, value);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      initObjectForJob (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // initObjectForJob

  /**
   * Returns a byte array decoded from an octet sequence. With no declared user exceptions,
   * failures surface as system exceptions only.
   */
  public byte[] serializeObjectForJob ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("serializeObjectForJob", true);
      $in = _invoke ($out);
      byte[] $result = null;
      // The helper reads the length prefix and then that many bytes, producing the returned array.
      $result = oracle.sysman.vbo.VboDBJobObjectPackage.byteSeqHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return serializeObjectForJob ();
    } finally {
        _releaseReply ($in);
    }
  } // serializeObjectForJob

  /**
   * Sends two wstrings, category first and sub page second. Both are strings, so swapping them at
   * a call site would not be caught by the compiler and would simply be decoded in the wrong
   * slots.
   */
  public boolean isShowIntroPage (String strCategory, String strSubPage) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isShowIntroPage", true);
      $out.write_wstring (strCategory);
      $out.write_wstring (strSubPage);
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
      return isShowIntroPage (strCategory, strSubPage);
    } finally {
        _releaseReply ($in);
    }
  } // isShowIntroPage

  /**
   * Writes category, sub page and then the boolean, in parameter order. The reply is empty apart
   * from possible exceptions.
   */
  public void setShowIntroPage (String strCategory, String strSubPage, boolean value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setShowIntroPage", true);
      $out.write_wstring (strCategory);
      $out.write_wstring (strSubPage);
      // The flag is encoded after both strings, matching its position as the third parameter.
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
      setShowIntroPage (strCategory, strSubPage, value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setShowIntroPage

  /**
   * Text query declaring no user exceptions; any ApplicationException becomes MARSHAL.
   */
  public String getTclForDebugPuts ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTclForDebugPuts", true);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getTclForDebugPuts ();
    } finally {
        _releaseReply ($in);
    }
  } // getTclForDebugPuts

  /**
   * Boolean query with no declared user exceptions.
   */
  public boolean isTclModeDebug ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isTclModeDebug", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isTclModeDebug ();
    } finally {
        _releaseReply ($in);
    }
  } // isTclModeDebug

  /**
   * Boolean setter with no declared user exceptions. Unlike most setters here, it cannot raise
   * VboInsufficientInitException as a checked exception.
   */
  public void setTclModeDebug (boolean bool)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTclModeDebug", true);
      $out.write_boolean (bool);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setTclModeDebug (bool);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTclModeDebug

  /**
   * Boolean query without declared user exceptions.
   */
  public boolean isDescriptionFieldChanged ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isDescriptionFieldChanged", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return isDescriptionFieldChanged ();
    } finally {
        _releaseReply ($in);
    }
  } // isDescriptionFieldChanged

  /**
   * Boolean setter without declared user exceptions; its parameter is named bool but encodes like
   * any other boolean.
   */
  public void setDescriptionFieldChanged (boolean bool)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDescriptionFieldChanged", true);
      $out.write_boolean (bool);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDescriptionFieldChanged (bool);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDescriptionFieldChanged

  /**
   * Another inline-decoded wstring sequence, read as a count followed by that many elements.
   */
  public String[] getTargetTypes () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTargetTypes", true);
      $in = _invoke ($out);
      String[] $result = null;
      int _len112 = $in.read_long ();
      $result = new java.lang.String[_len112];
      for (int _i113 = 0; _i113 < $result.length; ++_i113)
      {
        $result[_i113] = $in.read_wstring ();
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
      return getTargetTypes ();
    } finally {
        _releaseReply ($in);
    }
  } // getTargetTypes

  /**
   * Writes the array with the same VboDBJobObjectPackage sequence helper as setTargets.
   */
  public void setTargetTypes (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTargetTypes", true);
      oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write ($out, value);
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
      setTargetTypes (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTargetTypes

  /**
   * Inline wstring-sequence decode. A count of 0 yields an empty array.
   */
  public String[] getAllTargetsOfTypeDatabase () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getAllTargetsOfTypeDatabase", true);
      $in = _invoke ($out);
      String[] $result = null;
      int _len114 = $in.read_long ();
      $result = new java.lang.String[_len114];
      for (int _i115 = 0; _i115 < $result.length; ++_i115)
      {
        $result[_i115] = $in.read_wstring ();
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
      return getAllTargetsOfTypeDatabase ();
    } finally {
        _releaseReply ($in);
    }
  } // getAllTargetsOfTypeDatabase

  /**
   * Writes the array as a sequence through the shared helper.
   */
  public void setAllTargetsOfTypeDatabase (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setAllTargetsOfTypeDatabase", true);
      oracle.sysman.vbo.VboDBJobObjectPackage.stringSeqHelper.write ($out, value);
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
      setAllTargetsOfTypeDatabase (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setAllTargetsOfTypeDatabase

  /**
   * Boolean setter declaring no user exceptions, although its getter declares
   * VboInsufficientInitException. A reply carrying that id here therefore surfaces as MARSHAL.
   */
  public void setDirectExecuteMode (boolean value)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDirectExecuteMode", true);
      $out.write_boolean (value);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDirectExecuteMode (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDirectExecuteMode

  /**
   * Boolean query that maps VboInsufficientInitException, unlike its setter above.
   */
  public boolean getDirectExecuteMode () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDirectExecuteMode", true);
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
      return getDirectExecuteMode ();
    } finally {
        _releaseReply ($in);
    }
  } // getDirectExecuteMode

  /**
   * Text query returning one wstring from the operation getOther.
   */
  public String getOther () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getOther", true);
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
      return getOther ();
    } finally {
        _releaseReply ($in);
    }
  } // getOther

  /**
   * Text setter for the operation setOther.
   */
  public void setOther (String value) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setOther", true);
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
      setOther (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setOther

  /**
   * Read-only text query. The result comes back as one wstring.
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
   * Read-only text query for the operation getDefinitionText.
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
   * Text query with no declared user exceptions, so failures arrive as system exceptions.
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
   * Text query with no declared user exceptions, distinct from getUserName.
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
   * Text query that declares the Vdb exceptions rather than the Vbo ones. The reply id is checked
   * against VdbSQLException and then VdbLostConnectionException.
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
      // The two Vdb ids are tested in order; the first match is decoded from $in and thrown as a
      // checked exception.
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
   * Sends the version text as a wstring and reads back a 32-bit int. The meaning of the returned
   * value is decided remotely.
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
   * Sends an option name as a wstring and reads a boolean. The Vdb exception mapping matches
   * getDBVersion.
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
   * Writes the array through oracle.sysman.vbo.stringSeqHelper, a different helper class from the
   * VboDBJobObjectPackage one used by setTargets. No user exceptions are declared.
   */
  public void setObjectList (String[] preloadedObjs)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setObjectList", true);
      // The helper writes the sequence count and then each string.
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
   * Boolean query with no declared user exceptions.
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
   * Sends SQL text as a wstring and decodes a two-dimensional String array from the reply. The two
   * Vdb exceptions are the only typed failures.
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
      // VdbStringResultSetHelper reads the whole nested structure, so the row and column layout
      // comes from the reply itself.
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
   * Sends SQL text and then a bind list, in that order, and decodes a two-dimensional String array
   * like executeQuery.
   */
  public String[][] executeQueryWithBinds (String sql, String[] bindParams) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("executeQueryWithBinds", true);
      $out.write_wstring (sql);
      // The bind list follows the SQL text on the wire, and VdbParamListHelper writes its count
      // and elements.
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
   * No-argument void operation. Its only declared exception is VboValidateException, so a reply
   * carrying the insufficient-init id becomes MARSHAL here.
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
   * Sends a 16-bit IDL short and reads a boolean, mapping the two Vdb exceptions.
   */
  public boolean isOptionSupported (short possibleOption) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isOptionSupported", true);
      // write_short encodes 16 bits, matching the Java short parameter, so no value is narrowed.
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
   * Returns a 32-bit int rather than a boolean. No user exceptions are declared.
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
   * Boolean query without declared user exceptions.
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
   * Sends two ints and a wstring, then reads a wstring result and an int out-parameter. The caller
   * must pass a non-null IntHolder, since its value field is assigned after the reply arrives.
   */
  public String generateReport (int reportType, int detailLevel, String filename, org.omg.CORBA.IntHolder bytesWritten) throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("generateReport", true);
      // Arguments go in parameter order: report type, then detail level, then the file name.
      $out.write_long (reportType);
      $out.write_long (detailLevel);
      $out.write_wstring (filename);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      // The return value comes first in the reply and the out-parameter second; reading them in
      // the other order would misinterpret the bytes.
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
      // The retry passes the same holder, so only the attempt that completes writes its value
      // field.
      return generateReport (reportType, detailLevel, filename, bytesWritten);
    } finally {
        _releaseReply ($in);
    }
  } // generateReport

  /**
   * Sends two object references, server first and session second, and expects an empty reply. No
   * user exceptions are declared.
   */
  public void setSession (oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession sess)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSession", true);
      // Each Helper marshals an object reference, not the object's state, so the receiving side
      // gets references to the same objects.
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
   * Reads an object reference through VdbCORBASessionHelper. It declares SessionNotFoundException
   * as the only typed failure.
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
   * Sends a 32-bit mode value and maps VboInitFailureException.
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
   * No-argument void operation mapping VboInitFailureException, like init.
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
   * Sends one boolean and recognises three exception ids, tested in the order validate,
   * data-source update, insufficient-init. The first match is decoded and thrown.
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
      // Distinct repository ids mean the order of these tests changes only how many comparisons
      // run, not which exception is thrown.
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
   * No-argument void operation whose only typed failure is VboDataSourceUpdateException.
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
   * Sends another object's reference and reads a boolean. No user exceptions are declared.
   */
  public boolean sameBaseObject (oracle.sysman.vbo.VboObject other)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("sameBaseObject", true);
      // VboObjectHelper writes the reference of the other object; the comparison itself happens
      // remotely.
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
   * Boolean setter with no declared user exceptions.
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
   * Reads a byte array with VboObjectPackage.byteArrayHelper, a different helper from the
   * job-object byteSeqHelper.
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
   * Writes a byte array and reads one back, both with VboObjectPackage.byteArrayHelper, mapping
   * VboInsufficientInitException.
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
   * Sends a 32-bit mode like init, but maps the emSDK InitFailureException instead of the Vbo one.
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
   * No-argument void operation mapping the emSDK InitFailureException.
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
   * No-argument void operation without declared user exceptions.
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
   * Sends a boolean and maps three emSDK exceptions in the order validate, data-source update,
   * insufficient-init, which parallels updateDataSource with the Vbo types.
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
   * No-argument void operation whose only typed failure is the emSDK DataSourceUpdateException.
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
   * Text query without declared user exceptions.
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
   * Boolean query without declared user exceptions.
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
   * Boolean query without declared user exceptions.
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
   * Text setter without declared user exceptions, distinct from the Vbo setters that map
   * VboInsufficientInitException.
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
   * Text query returning one wstring; failures become system exceptions.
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
   * Sends another object's reference through ServerObjectHelper and reads a boolean. Any
   * ApplicationException becomes MARSHAL.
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
   * No-argument void operation without declared user exceptions.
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
    "IDL:oracle/sysman/vbo/vbon/VbonImport:1.0",
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy of the shared static id list, so a caller that edits the returned array cannot
   * change what other instances of this class report.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

  /**
   * Shared by all instances and created on first use by readObject or writeObject. Remote calls
   * never touch it.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized on the class, so concurrent first calls create only one ORB. The args and props
   * passed on later calls are ignored, because the cached ORB is returned as-is.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    // With null args and props, ORB.init uses its default configuration.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds the reference from the string written by writeObject, then installs the delegate of
   * the resulting object, so this instance forwards calls to the same remote object.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // readUTF mirrors the writeUTF in writeObject; both sides exchange exactly one string.
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // The shared ORB parses the stringified reference into a CORBA object.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     // The cast to ObjectImpl is needed to reach _get_delegate, which the plain
     // org.omg.CORBA.Object type does not expose.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     // After this, every remote method uses the restored delegate for _request and _invoke.
     _set_delegate (delegate);
  }

  /**
   * Serializes only the reference, in its stringified form, not any remote state.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // object_to_string works from this instance's own delegate.
     String str = getSerialOrb (args, props).object_to_string (this);
     // writeUTF can store at most 65535 encoded bytes, so a longer stringified reference would
     // make it throw UTFDataFormatException.
     s.writeUTF (str);
  }
} // class _VbonImportStub
