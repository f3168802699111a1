/*
 * Client-side proxy for the remote VdiMasServer object, through which a caller gets VboObject
 * references by name, by class for creation, or by copying a source object, and hands them back
 * with release. Each method writes its arguments into a request in a fixed order, sends it, and
 * reads a VboObject reference from the reply. A server-raised user exception comes back as a
 * repository id, which the method matches against its declared exceptions and rethrows as the
 * typed exception. A remarshal request from the ORB repeats the whole call. The reply stream is
 * released in every case.
 */
package oracle.sysman.vdiBaseComps;

/**
 * Extending ObjectImpl supplies _request, _invoke and _releaseReply, which all go through the ORB
 * delegate set on this object, so a delegate must be attached (for example by a helper's narrow)
 * before any method is called.
 */
public class _VdiMasServerStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vdiBaseComps.VdiMasServer
{

  /**
   * The five arguments are written in declaration order, with subContext as a CORBA long (32
   * bits); the server reads them in the same order, so reordering either side corrupts every later
   * field.
   */
  public oracle.sysman.vbo.VboObject getExistingObject (String name, oracle.sysman.vxx.VxxOEMKey key, String osType, int subContext, String tztrsObject) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vdb.VdbSQLException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // Passing true marks the request as expecting a reply, so _invoke waits for it rather than
      // returning at once.
      org.omg.CORBA.portable.OutputStream $out = _request ("getExistingObject", true);
      $out.write_string (name);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $out.write_string (osType);
      $out.write_long (subContext);
      $out.write_string (tztrsObject);
      // A normal reply comes back as this stream; a user exception raised by the server does not
      // return here but surfaces as ApplicationException.
      $in = _invoke ($out);
      oracle.sysman.vbo.VboObject $result = null;
      $result = oracle.sysman.vbo.VboObjectHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // $in is reassigned to the exception's stream so the finally block releases that reply too.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The repository ids of the six declared exceptions are distinct, so the order of these
      // tests does not change the outcome; an id matching none of them becomes a MARSHAL carrying
      // that id.
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInstantiationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The ORB throws RemarshalException when the request must be sent again (for example after
      // the target has moved), so the call repeats with the same arguments and builds a fresh
      // request each time.
      return getExistingObject (name, key, osType, subContext, tztrsObject);
    } finally {
        // $in is still null if _invoke threw before returning a stream.
        _releaseReply ($in);
    }
  } // getExistingObject

  /**
   * Only the class name and the key travel to the server; the reply and the exception mapping are
   * the same as for getExistingObject.
   */
  public oracle.sysman.vbo.VboObject getObjectForCreate (String className, oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vdb.VdbSQLException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getObjectForCreate", true);
      $out.write_string (className);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vbo.VboObject $result = null;
      $result = oracle.sysman.vbo.VboObjectHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInstantiationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getObjectForCreate (className, key);
    } finally {
        _releaseReply ($in);
    }
  } // getObjectForCreate

  public oracle.sysman.vbo.VboObject getObjectForCreateLikeBasedOnID (String newName, String srcType, String srcName, oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vdb.VdbSQLException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The wire order is newName, srcType, srcName, then key, which differs from how the
      // parameters group by meaning, so the server must read them in exactly this sequence.
      org.omg.CORBA.portable.OutputStream $out = _request ("getObjectForCreateLikeBasedOnID", true);
      $out.write_string (newName);
      $out.write_string (srcType);
      $out.write_string (srcName);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vbo.VboObject $result = null;
      $result = oracle.sysman.vbo.VboObjectHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxSecurityExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxSecurityExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vbo.VboInitFailureExceptionHelper.id ()))
        throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInstantiationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getObjectForCreateLikeBasedOnID (newName, srcType, srcName, key);
    } finally {
        _releaseReply ($in);
    }
  } // getObjectForCreateLikeBasedOnID

  /**
   * release declares no user exceptions, so any ApplicationException it receives is turned into a
   * MARSHAL with the reported id.
   */
  public void release (oracle.sysman.vbo.VboObject obj)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("release", true);
      oracle.sysman.vbo.VboObjectHelper.write ($out, obj);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry returns void, so the explicit return that follows ends the method without
      // reaching the request code again.
      release (obj);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // release
  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdiBaseComps/VdiMasServer:1.0",
    "IDL:oracle/sysman/vbo/VboServer:1.0"};

  /**
   * The ORB uses this list to answer type checks for the reference; VdiMasServer comes first,
   * followed by VboServer, which the object also claims to support.
   */
  public String[] _ids ()
  {
    // A copy is returned so that a caller cannot alter the shared static array.
    return __ids.clone ();
  }

} // class _VdiMasServerStub
