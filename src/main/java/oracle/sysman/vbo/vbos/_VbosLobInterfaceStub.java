/*
 * Acts as the client-side proxy for the remote VbosLobInterface object. Each method turns a Java
 * call into a CORBA request named after the operation, writes the arguments onto the request
 * stream in parameter order, invokes it and reads the reply in the same fixed order. Every method
 * follows this one template, so the write and read order here must match the server's operation
 * signatures exactly. Server-raised application exceptions are mapped by repository id to the
 * declared checked exception, or else to MARSHAL, and a RemarshalException makes the method
 * re-issue the same call. Java serialization keeps only the stringified object reference,
 * converted through one lazily created static ORB.
 */
package oracle.sysman.vbo.vbos;

/**
 * _request, _invoke, _releaseReply and _set_delegate are inherited from ObjectImpl and all act
 * through the Delegate it holds, so every operation below depends on a delegate having been
 * attached, for example by readObject.
 */
public class _VbosLobInterfaceStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.vbos.VbosLobInterface
{

  /**
   * Reads a sequence of strings: the reply carries a 32-bit count followed by that many wide
   * strings. A count of 2 followed by two strings yields a two-element array, and a count of 0
   * yields an empty array rather than null.
   */
  public String[] getLobColumns () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // Declared outside the try so the finally block can release whichever reply stream ends up in
    // use, the normal reply or the exception body; it stays null if the call fails before any
    // reply exists.
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The true flag marks the request as expecting a response, so _invoke waits for the server's
      // answer; the operation name must match the server-side operation name character for
      // character.
      org.omg.CORBA.portable.OutputStream $out = _request ("getLobColumns", true);
      // Sends the request and returns the reply stream positioned at the first result value; a
      // user exception raised by the server arrives instead as an ApplicationException.
      $in = _invoke ($out);
      String[] $result = null;
      // IDL long maps to Java int, so this 32-bit value is used directly as the array length.
      int _len201 = $in.read_long ();
      $result = new java.lang.String[_len201];
      for (int _i202 = 0; _i202 < $result.length; ++_i202)
      {
        $result[_i202] = $in.read_wstring ();
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // The exception's own stream holds the marshalled exception body; assigning it to $in lets
      // the helper read from it and lets the finally block release it.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Only the repository id of the declared exception is unmarshalled into its Java type; any
      // other id is reported as MARSHAL with the id as its message.
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The ORB asks for the request to be sent again, so the method calls itself, which builds a
      // completely fresh request through the current delegate and returns that call's result.
      return getLobColumns ();
    } finally {
        // Runs on every exit path: after a normal return, after an exception is thrown, and after
        // the recursive retry has returned, when $in is still null because _invoke threw.
        _releaseReply ($in);
    }
  } // getLobColumns

  /**
   * A void operation that is still sent as a request with a reply, so the caller blocks until the
   * server finishes and any VboInitFailureException it raises can be rethrown here.
   */
  public void addLobStorageItem (String LobColumns86) throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("addLobStorageItem", true);
      $out.write_wstring (LobColumns86);
      $in = _invoke ($out);
      // Nothing is read from the reply; reaching this line means the server completed the
      // operation without raising an exception.
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retried call sends the same argument again; its outcome, including any exception,
      // becomes this call's outcome.
      addLobStorageItem (LobColumns86);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // addLobStorageItem

  /**
   * The column name is the only argument; the result is an object reference that
   * VbosLobDSIXHelper.read takes from the reply stream, not a plain value.
   */
  public oracle.sysman.vbo.vbos.VbosLobDSIX getDSStorageObj (String colname) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDSStorageObj", true);
      $out.write_wstring (colname);
      $in = _invoke ($out);
      oracle.sysman.vbo.vbos.VbosLobDSIX $result = null;
      $result = oracle.sysman.vbo.vbos.VbosLobDSIXHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDSStorageObj (colname);
    } finally {
        _releaseReply ($in);
    }
  } // getDSStorageObj

  /**
   * The per-column getters that follow share one shape: the column name is written as the only
   * argument and exactly one typed value is read back.
   */
  public String getLobChunk (String colname) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getLobChunk", true);
      $out.write_wstring (colname);
      $in = _invoke ($out);
      String $result = null;
      // The reply holds a single wide string, returned exactly as read.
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
      return getLobChunk (colname);
    } finally {
        _releaseReply ($in);
    }
  } // getLobChunk

  /**
   * The reply value is a 16-bit IDL short; the initial 0 is always overwritten before the value is
   * returned.
   */
  public short getChunkUnit (String colname) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getChunkUnit", true);
      $out.write_wstring (colname);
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
      return getChunkUnit (colname);
    } finally {
        _releaseReply ($in);
    }
  } // getChunkUnit

  /**
   * The value travels as a string, not a number, matching setLobPctVersion, which also sends a
   * string.
   */
  public String getLobPctVersion (String colname) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getLobPctVersion", true);
      $out.write_wstring (colname);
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
      return getLobPctVersion (colname);
    } finally {
        _releaseReply ($in);
    }
  } // getLobPctVersion

  /**
   * read_boolean consumes a single boolean value from the reply, which is returned directly.
   */
  public boolean getLobCache (String colname) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getLobCache", true);
      $out.write_wstring (colname);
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
      return getLobCache (colname);
    } finally {
        _releaseReply ($in);
    }
  } // getLobCache

  /**
   * Same request shape as getLobCache with a different operation name, so the two flags are read
   * independently from the server.
   */
  public boolean getLobLogging (String colname) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getLobLogging", true);
      $out.write_wstring (colname);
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
      return getLobLogging (colname);
    } finally {
        _releaseReply ($in);
    }
  } // getLobLogging

  /**
   * Column name in, one boolean out; an unrecognised failure on the server side reaches the caller
   * as MARSHAL.
   */
  public boolean getLobEnableStorageInRow (String colname) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getLobEnableStorageInRow", true);
      $out.write_wstring (colname);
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
      return getLobEnableStorageInRow (colname);
    } finally {
        _releaseReply ($in);
    }
  } // getLobEnableStorageInRow

  /**
   * The reply holds one wide string, returned as read.
   */
  public String getLobTableSpace (String colname) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getLobTableSpace", true);
      $out.write_wstring (colname);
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
      return getLobTableSpace (colname);
    } finally {
        _releaseReply ($in);
    }
  } // getLobTableSpace

  /**
   * Setters send the column name first and the new value second; the server reads them in this
   * order, so swapping the two write calls would hand each value to the wrong parameter.
   */
  public void setLobChunk (String colname, String chunk) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setLobChunk", true);
      // Both parameters travel as wide strings, one after the other, in declaration order.
      $out.write_wstring (colname);
      $out.write_wstring (chunk);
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
      setLobChunk (colname, chunk);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setLobChunk

  /**
   * The new value is written as a 16-bit IDL short after the column name, the same width
   * getChunkUnit reads back.
   */
  public void setChunkUnit (String colname, short lobStorageUnit) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setChunkUnit", true);
      $out.write_wstring (colname);
      $out.write_short (lobStorageUnit);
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
      setChunkUnit (colname, lobStorageUnit);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setChunkUnit

  /**
   * Sends the value as a string, pairing with getLobPctVersion, which reads a string.
   */
  public void setLobPctVersion (String colname, String pctVersion) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setLobPctVersion", true);
      $out.write_wstring (colname);
      $out.write_wstring (pctVersion);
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
      setLobPctVersion (colname, pctVersion);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setLobPctVersion

  /**
   * The flag goes onto the request as an IDL boolean after the column name; the reply carries no
   * result.
   */
  public void setLobCache (String colname, boolean enable) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setLobCache", true);
      $out.write_wstring (colname);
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
      setLobCache (colname, enable);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setLobCache

  /**
   * Same two-argument layout as setLobCache, sent under its own operation name.
   */
  public void setLobLogging (String colname, boolean enable) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setLobLogging", true);
      $out.write_wstring (colname);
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
      setLobLogging (colname, enable);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setLobLogging

  /**
   * Column name followed by the boolean flag, in the order the server's operation declares them.
   */
  public void setLobEnableStorageInRow (String colname, boolean enable) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setLobEnableStorageInRow", true);
      $out.write_wstring (colname);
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
      setLobEnableStorageInRow (colname, enable);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setLobEnableStorageInRow

  /**
   * Both the column name and the tablespace value are written as wide strings, in that order.
   */
  public void setLobTableSpace (String colname, String TableSpace) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setLobTableSpace", true);
      $out.write_wstring (colname);
      $out.write_wstring (TableSpace);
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
      setLobTableSpace (colname, TableSpace);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setLobTableSpace

  /**
   * Column name in, boolean out, with the same exception mapping as the other per-column getters.
   */
  public boolean isLobNew (String colName) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isLobNew", true);
      $out.write_wstring (colName);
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
      return isLobNew (colName);
    } finally {
        _releaseReply ($in);
    }
  } // isLobNew

  /**
   * Takes no arguments, so the request body is empty and only a single boolean comes back.
   */
  public boolean areLobColumns () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("areLobColumns", true);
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
      return areLobColumns ();
    } finally {
        _releaseReply ($in);
    }
  } // areLobColumns

  /**
   * Declares no checked exception, so any application exception the server raises, whatever its
   * id, reaches the caller as MARSHAL.
   */
  public boolean getAllLobsSame ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getAllLobsSame", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Even though there is no matching declared exception, the exception body stream is still
      // assigned to $in so the finally block releases it.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getAllLobsSame ();
    } finally {
        _releaseReply ($in);
    }
  } // getAllLobsSame

  /**
   * Sends the flag as the only argument; the only server exception mapped here is
   * VboInitFailureException.
   */
  public void setAllLobsSame (boolean value) throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setAllLobsSame", true);
      $out.write_boolean (value);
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
      setAllLobsSame (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setAllLobsSame

  /**
   * Same no-argument boolean getter layout as getAllLobsSame; every application exception becomes
   * MARSHAL.
   */
  public boolean getNoneLobs ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getNoneLobs", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getNoneLobs ();
    } finally {
        _releaseReply ($in);
    }
  } // getNoneLobs

  /**
   * Single boolean argument; VboInitFailureException is the only exception rebuilt from the reply.
   */
  public void setNoneLobs (boolean value) throws oracle.sysman.vbo.VboInitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setNoneLobs", true);
      $out.write_boolean (value);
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
      setNoneLobs (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setNoneLobs

  /**
   * No arguments and no declared exception, so the result is a single boolean or a MARSHAL.
   */
  public boolean getLobOverrideDefaultLogging ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getLobOverrideDefaultLogging", true);
      $in = _invoke ($out);
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getLobOverrideDefaultLogging ();
    } finally {
        _releaseReply ($in);
    }
  } // getLobOverrideDefaultLogging

  /**
   * Declares no exception, so a failure reported by the server surfaces only as MARSHAL carrying
   * its repository id.
   */
  public void setLobOverrideDefaultLogging (boolean value)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setLobOverrideDefaultLogging", true);
      $out.write_boolean (value);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setLobOverrideDefaultLogging (value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setLobOverrideDefaultLogging

  /**
   * Uses the same count-then-strings layout as getLobColumns but calls a separate server
   * operation, so the two arrays need not hold the same columns.
   */
  public String[] getLobColumnsForCM () throws oracle.sysman.vbo.VboInsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getLobColumnsForCM", true);
      $in = _invoke ($out);
      String[] $result = null;
      // The 32-bit count is read first and sizes the array before any string is read.
      int _len203 = $in.read_long ();
      $result = new java.lang.String[_len203];
      for (int _i204 = 0; _i204 < $result.length; ++_i204)
      {
        $result[_i204] = $in.read_wstring ();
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
      return getLobColumnsForCM ();
    } finally {
        _releaseReply ($in);
    }
  } // getLobColumnsForCM

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0"};

  /**
   * Returns a copy of the repository id list, so callers cannot alter the shared static array that
   * identifies the interface type.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

  /**
   * Shared by all instances of the stub and used only by readObject and writeObject; once created
   * it is never replaced.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * synchronized makes the null check and the creation one step, so concurrent first
   * serializations create a single ORB; args and props matter only on that first call.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds the stub from the string written by writeObject: the ORB turns the string back into
   * an object reference, and this stub adopts that reference's delegate so its calls reach the
   * same remote object.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // Both args and props are passed as null to getSerialOrb, so the shared ORB is initialised
     // without command-line arguments or properties.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     // The cast to ObjectImpl is what gives access to the delegate; only the delegate is taken
     // over, not the object returned by string_to_object.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  /**
   * Writes only the stringified object reference; the stub has no instance fields of its own
   * beyond the inherited delegate.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     String str = getSerialOrb (args, props).object_to_string (this);
     // writeUTF stores the length in two bytes, so a reference string whose modified UTF-8 form
     // exceeds 65535 bytes throws UTFDataFormatException.
     s.writeUTF (str);
  }
} // class _VbosLobInterfaceStub
