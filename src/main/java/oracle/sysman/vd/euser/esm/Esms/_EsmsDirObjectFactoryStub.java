/*
 * Acts as the client-side proxy for a remote directory object factory. Each business method opens
 * a two-way request named after the operation, writes its arguments in declared order, invokes it,
 * and reads a ServerObject reply. A user exception from the server is rebuilt from its repository
 * id. A remarshal request repeats the whole call, and the reply stream is always released in
 * finally. Java serialization carries the stub as a stringified object reference, converted
 * through one lazily created ORB that all stubs of this class share.
 */
package oracle.sysman.vd.euser.esm.Esms;

public class _EsmsDirObjectFactoryStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactory
{

  /**
   * Requests a server object of the named class for creation. Any of the four declared exceptions
   * raised remotely is re-thrown here as the same local type.
   */
  public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreate (String serverClass) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    // Starts null and is later set from either the reply or the exception's stream, so finally
    // releases whichever stream the call produced.
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The true flag asks for a reply, which the result and any user exception need.
      org.omg.CORBA.portable.OutputStream $out = _request ("getServerObjectForCreate", true);
      $out.write_wstring (serverClass);
      // Blocks until the reply arrives; a declared server exception surfaces as
      // ApplicationException rather than as a return.
      $in = _invoke ($out);
      oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
      // The helper decodes the object reference in the reply into a ServerObject.
      $result = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // The exception's stream holds the encoded exception body, read below by the matching
      // helper.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Chooses the helper by repository id; an id outside the four declared ones becomes a
      // MARSHAL error carrying that id.
      if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInstantiationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The ORB asked for the request to be sent again, so the method calls itself with the same
      // argument and builds a fresh request.
      return getServerObjectForCreate (serverClass);
    } finally {
        // Hands the reply stream back to the ORB; this runs on success, on a thrown exception and
        // after a retry.
        _releaseReply ($in);
    }
  } // getServerObjectForCreate

  /**
   * Same protocol as getServerObjectForCreate, with a description of a template object as a second
   * argument.
   */
  public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreateLike (String serverClass, String templateObjDescr) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getServerObjectForCreateLike", true);
      $out.write_wstring (serverClass);
      // Arguments are marshalled in the declared order, and the server reads them back in that
      // same order.
      $out.write_wstring (templateObjDescr);
      $in = _invoke ($out);
      oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
      $result = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInstantiationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getServerObjectForCreateLike (serverClass, templateObjDescr);
    } finally {
        _releaseReply ($in);
    }
  } // getServerObjectForCreateLike

  /**
   * Looks up an existing server object by class and description, passing a timeout value along to
   * the server.
   */
  public oracle.sysman.emSDK.adminObj.server.ServerObject getExistingServerObject (String serverClass, String objDescr, int timeout) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getExistingServerObject", true);
      $out.write_wstring (serverClass);
      $out.write_wstring (objDescr);
      // write_long sends a 32-bit IDL long, which matches the Java int.
      $out.write_long (timeout);
      $in = _invoke ($out);
      oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
      $result = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInstantiationExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.id ()))
        throw oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getExistingServerObject (serverClass, objDescr, timeout);
    } finally {
        _releaseReply ($in);
    }
  } // getExistingServerObject

  /**
   * Returns the given server object to the factory; no user exceptions are declared for this
   * operation.
   */
  public void releaseObject (oracle.sysman.emSDK.adminObj.server.ServerObject obj)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("releaseObject", true);
      // Writes the object as an object reference through its helper, not by value.
      oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write ($out, obj);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // With no declared exceptions, any user exception in the reply is reported as MARSHAL.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry repeats the whole request, then returns nothing.
      releaseObject (obj);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // releaseObject

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObjectFactory:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"};

  public String[] _ids ()
  {
    // Returns a copy, so callers cannot alter the shared static id list.
    return __ids.clone ();
  }

  /**
   * Shared by every stub of this class for serialization; getSerialOrb creates it on first use.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized, so concurrent first calls still create only one ORB; args and props count only
   * on that first call.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // Reads the stringified reference that writeObject stored.
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // Turns the string back into a live reference on the shared ORB.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     // Adopting the delegate makes this deserialized stub talk to the same remote object.
     _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // Stores the stub as a stringified reference, so only the reference crosses serialization and
     // no connection state does.
     String str = getSerialOrb (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _EsmsDirObjectFactoryStub
