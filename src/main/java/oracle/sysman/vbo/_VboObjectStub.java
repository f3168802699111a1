/*
 * Client-side CORBA stub for the remote VboObject: each method writes its arguments into a request
 * named after the operation, sends it through the delegate inherited from ObjectImpl, and reads
 * any result from the reply. User exceptions that come back as ApplicationException are matched by
 * repository id against the helper ids, then read and rethrown as typed Java exceptions, and any
 * other id becomes MARSHAL. A RemarshalException makes the method call itself again with the same
 * arguments. Each method hands its stream to _releaseReply in finally. Java serialization is
 * supported by turning the stub into a stringified object reference and back through one ORB
 * shared by the class.
 */
package oracle.sysman.vbo;

/**
 * Carries both the VboObject operations and the ServerObject ones (initialize through cleanUp),
 * matching the two repository ids in __ids.
 */
public class _VboObjectStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vbo.VboObject
{

  /**
   * The int mode is sent as a CORBA long, which is 32 bits like a Java int, so no value is lost.
   */
  public void init (int mode) throws oracle.sysman.vbo.VboInitFailureException
  {
    // $in stays null until a reply or exception stream exists; finally passes whatever it holds to
    // _releaseReply, so it must be declared outside the try.
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The operation name must match the server's operation exactly, and true asks for a reply,
      // which is what lets user exceptions come back.
      org.omg.CORBA.portable.OutputStream $out = _request ("init", true);
      $out.write_long (mode);
      // _invoke blocks until the reply arrives; a user exception arrives as ApplicationException,
      // and a request that has to be sent again arrives as RemarshalException.
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // The exception's stream is kept in $in so that finally releases it as well, and so that the
      // helper can read the exception body from it.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Only VboInitFailureException is declared for init, so any other repository id cannot be
      // decoded here and is reported as MARSHAL carrying that id.
      if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Retries by calling itself with the same mode; the retry builds a new request, and its own
      // finally releases its own reply.
      init (mode);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // init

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
   * Sends force as a CORBA boolean; three user exceptions are possible, and each is decoded by its
   * own helper.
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
      // Ids are compared one at a time in the declared order; the first helper whose id matches
      // reads the exception body from $in, and no match falls through to MARSHAL.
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
   * Takes no arguments, so the request carries only the operation name.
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
   * Sends the other object's reference and returns the boolean the server computes; the comparison
   * itself happens remotely.
   */
  public boolean sameBaseObject (oracle.sysman.vbo.VboObject other)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("sameBaseObject", true);
      // VboObjectHelper marshals the object reference, not the object's state, so the server
      // receives a reference to the same remote object.
      oracle.sysman.vbo.VboObjectHelper.write ($out, other);
      $in = _invoke ($out);
      // The false default is always overwritten by read_boolean on a normal reply; on failure an
      // exception leaves the method before it is returned.
      boolean $result = false;
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // No user exceptions are declared for this operation, so every ApplicationException id
      // becomes MARSHAL.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // On remarshal, the result of the retried call is returned directly.
      return sameBaseObject (other);
    } finally {
        _releaseReply ($in);
    }
  } // sameBaseObject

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
   * The reply is a byte sequence read by byteArrayHelper; what the bytes encode is decided by the
   * server.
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
   * The diff bytes go out through byteArrayHelper, and a new byte array comes back from the
   * server; VboInsufficientInitException is the only declared user exception.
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
   * Like init, but uses the server-package InitFailureException type and the separate "initialize"
   * operation name, so the two do not share error handling.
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
   * Like reinit, but sends the "reinitialize" operation and maps failure to the server-package
   * InitFailureException.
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
   * No arguments, no result and no declared user exceptions, so any ApplicationException ends as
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
   * Mirrors updateDataSource, with force written as a boolean, but checks the three server-package
   * exception ids instead of the Vbo ones.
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
   * Only DataSourceUpdateException is decoded from the server package; any other id becomes
   * MARSHAL.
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
   * The result is read as a wide string (wstring), so it has to match the wide-string type the
   * server writes.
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
   * Returns the server's boolean; the false initial value is replaced on every normal reply.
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
   * Same shape as isCreating, with a different operation name.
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
   * The name is written as a wide string, so the server has to read a wstring for this operation.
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
   * Reads the name back as a wide string from the reply.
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
   * ServerObjectHelper marshals the argument as a ServerObject reference; the boolean answer comes
   * from the server.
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
   * Sends an empty request and waits for the reply, because true was passed to _request.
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
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a copy so that callers cannot change the shared static array; the most derived id
   * comes first.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

  /**
   * One ORB for all instances of this class, created only on first use by serialization.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so that concurrent serialization calls create at most one ORB; args and props
   * matter only on that first call, and later calls ignore them.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Reads the single UTF string written by writeObject, turns it back into an object reference
   * with the shared ORB, and takes over that reference's delegate so that this instance calls the
   * same remote object.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // Passes no arguments or properties to the ORB; the cast below assumes string_to_object
     // returns an ObjectImpl.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  /**
   * Writes only the stringified reference, so readObject must read exactly one UTF string;
   * object_to_string needs this stub to already have a delegate.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     String str = getSerialOrb (args, props).object_to_string (this);
     // writeUTF fails with an exception if the encoded string is longer than 65535 bytes.
     s.writeUTF (str);
  }
} // class _VboObjectStub
