/*
 * Client-side proxy for a ServerObject behind an ORB delegate, which ServerObjectHelper.narrow
 * attaches. Each method follows one path: open a request that expects a reply, write the
 * arguments, invoke, read any result, then release the reply in finally. A user exception in the
 * reply arrives as ApplicationException and is matched by repository id against the helper of each
 * exception the operation declares. An unmatched id becomes MARSHAL carrying that id, and
 * RemarshalException makes the method call itself again with the same arguments.
 */
package oracle.sysman.emSDK.adminObj.server;

/**
 * The Stub (Proxy) class of ServerObject: each operation is a two-way request named after the
 * IDL operation, with its arguments marshalled in IDL order.
 */
public class _ServerObjectStub extends org.omg.CORBA.portable.ObjectImpl implements ServerObject
{

  public void initialize (int loadState) throws InitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // true asks for a reply, so even a void operation waits for the server and its exceptions
      // reach the caller.
      org.omg.CORBA.portable.OutputStream $out = _request ("initialize", true);
      // The Java int travels as a 32-bit CORBA long, so each of its values passes unchanged.
      $out.write_long (loadState);
      $in = _invoke ($out);
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      // $in now holds the exception reply; assigning it here lets the finally release it once the
      // exception is read and thrown.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (InitFailureExceptionHelper.id ()))
        throw InitFailureExceptionHelper.read ($in);
      // An id that initialize does not declare surfaces as the system exception MARSHAL, with the
      // id as its message.
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      // The retry is a fresh request; $in is still null here, so the finally releases nothing for
      // this attempt.
      initialize (loadState);
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  public void reinitialize () throws InitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("reinitialize", true);
      $in = _invoke ($out);
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (InitFailureExceptionHelper.id ()))
        throw InitFailureExceptionHelper.read ($in);
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      reinitialize ();
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  public void revert ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("revert", true);
      $in = _invoke ($out);
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // revert declares no user exceptions, so every application exception becomes MARSHAL.
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      revert ();
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  public void commit (boolean allowTxnSharing) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("commit", true);
      $out.write_boolean (allowTxnSharing);
      $in = _invoke ($out);
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The three declared exceptions are tried in turn; for example, a reply id equal to
      // ValidateExceptionHelper.id() yields a ValidateException whose reason is the wide string
      // that followed the id.
      if (_id.equals (ValidateExceptionHelper.id ()))
        throw ValidateExceptionHelper.read ($in);
      if (_id.equals (DataSourceUpdateExceptionHelper.id ()))
        throw DataSourceUpdateExceptionHelper.read ($in);
      if (_id.equals (InsufficientInitExceptionHelper.id ()))
        throw InsufficientInitExceptionHelper.read ($in);
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      commit (allowTxnSharing);
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  public void remove () throws DataSourceUpdateException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("remove", true);
      $in = _invoke ($out);
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // remove declares only DataSourceUpdateException, so that helper alone reads the exception
      // body.
      if (_id.equals (DataSourceUpdateExceptionHelper.id ()))
        throw DataSourceUpdateExceptionHelper.read ($in);
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      remove ();
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  public String getRemoveWarning ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getRemoveWarning", true);
      $in = _invoke ($out);
      // The result must be read here, before the finally releases the reply stream.
      String $result = $in.read_wstring ();
      return $result;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      // The retried call's result is returned, and that call's own finally releases its own reply.
      return getRemoveWarning ();
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  public boolean isCreating ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isCreating", true);
      $in = _invoke ($out);
      // A boolean reply is a single CORBA boolean read straight from the reply stream.
      boolean $result = $in.read_boolean ();
      return $result;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return isCreating ();
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  public boolean isModified ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("isModified", true);
      $in = _invoke ($out);
      boolean $result = $in.read_boolean ();
      return $result;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return isModified ();
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  public void setName (String name)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setName", true);
      // Names travel as wide strings in both directions; getName reads them back with
      // read_wstring.
      $out.write_wstring (name);
      $in = _invoke ($out);
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      setName (name);
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  public String getName ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getName", true);
      $in = _invoke ($out);
      String $result = $in.read_wstring ();
      return $result;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return getName ();
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  public boolean sameDataSourceObject (ServerObject objRef)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("sameDataSourceObject", true);
      // objRef goes on the wire as an object reference, so the server compares itself against the
      // same remote object, not a copy of its state.
      ServerObjectHelper.write ($out, objRef);
      $in = _invoke ($out);
      boolean $result = $in.read_boolean ();
      return $result;
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      return sameDataSourceObject (objRef);
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  public void cleanUp ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("cleanUp", true);
      // cleanUp waits for the reply like every other operation, so it returns only after the
      // server has answered.
      $in = _invoke ($out);
    }
    catch (org.omg.CORBA.portable.ApplicationException $ex)
    {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    }
    catch (org.omg.CORBA.portable.RemarshalException $rm)
    {
      cleanUp ();
    }
    finally
    {
      _releaseReply ($in);
    }
  }

  /**
   * Repository ids this proxy claims; ServerObjectHelper.narrow checks the same id with _is_a
   * before making a stub.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids ()
  {
    // A copy is returned so that callers cannot change the shared static array.
    return __ids.clone ();
  }
}
