/*
 * Client-side proxy for the event occurrence server: each method marshals its arguments into a
 * request, sends it through the ORB delegate and unmarshals the reply. Declared exceptions come
 * back as ApplicationException and are rebuilt by matching repository ids. The stub can also be
 * Java-serialized as a stringified object reference, using one ORB shared by all instances.
 */
package oracle.sysman.vde;

public class _VdeEventOccurrenceServerStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vde.VdeEventOccurrenceServer
{

  /**
   * Writes the four arguments in the order the server reads them. An exception reply whose id
   * matches none of the four declared helpers becomes MARSHAL carrying that id, and a
   * RemarshalException makes the whole call again with the same arguments.
   */
  public oracle.sysman.vbo.VboObject getExistingObject (String className, oracle.sysman.vxx.VxxOEMKey key, String sviFile, String identKey) throws oracle.sysman.vxx.VxxSecurityException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vdb.VdbSQLException
  {
    // $in starts null and is passed to _releaseReply in finally whether or not a reply stream was
    // obtained.
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getExistingObject", true);
      $out.write_wstring (className);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $out.write_wstring (sviFile);
      $out.write_wstring (identKey);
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
      else if (_id.equals (oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getExistingObject (className, key, sviFile, identKey);
    } finally {
        _releaseReply ($in);
    }
  } // getExistingObject

  /**
   * release declares no exceptions, so any ApplicationException is reported as MARSHAL with its
   * id.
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
      release (obj);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // release

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vde/VdeEventOccurrenceServer:1.0",
    "IDL:oracle/sysman/vbo/VboServer:1.0"};

  public String[] _ids ()
  {
    return __ids.clone ();
  }

  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Creates one ORB the first time a stub is serialized or deserialized and reuses it after that.
   * The method is synchronized so two threads cannot both see null and create two ORBs. Null args
   * and properties leave ORB.init to its defaults.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Turns the stored string back into an object reference and adopts its delegate, which is what
   * _request and _invoke send through after deserialization.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  /**
   * Stores this stub as one stringified reference; readObject reads exactly that one UTF string
   * back.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     String str = getSerialOrb (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _VdeEventOccurrenceServerStub
