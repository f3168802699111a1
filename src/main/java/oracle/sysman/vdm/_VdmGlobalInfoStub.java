/*
 * Client-side proxy for the global notification settings. Each method writes its arguments into a
 * request named after the operation, invokes it through the delegate and reads back the
 * wide-string result, if any. A declared user exception comes back as an ApplicationException; it
 * is matched by repository id and rebuilt through its helper. A RemarshalException makes the
 * method call itself again. Java serialization stores the stub as its stringified reference and
 * rebuilds the delegate from it on read, using one ORB shared by all stubs of this class.
 */
package oracle.sysman.vdm;

public class _VdmGlobalInfoStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vdm.VdmGlobalInfo
{

  public String getSMTPServer (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // true asks for a response, so _invoke waits for the reply and returns its stream.
      org.omg.CORBA.portable.OutputStream $out = _request ("getSMTPServer", true);
      // The key goes first; the skeleton reads it from the same position.
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      // The id picks the helper that reads the exception body. An id this operation does not
      // declare becomes a MARSHAL exception.
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.id ()))
        throw oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // On a RemarshalException the whole request is sent again by calling the method itself, and
      // each attempt runs its own finally block.
      return getSMTPServer (key);
    } finally {
        // The reply stream is released whether the call returned, threw or retried; $in is still
        // null if no reply was read.
        _releaseReply ($in);
    }
  } // getSMTPServer

  public void setSMTPServer (oracle.sysman.vxx.VxxOEMKey key, String server) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSMTPServer", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // The server name follows the key as a wide string, the order the skeleton reads.
      $out.write_wstring (server);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The set methods also declare VxxIllegalAccessException, which is raised when the caller is
      // not a super administrator, so its id is checked before the two ids the get methods share.
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.id ()))
        throw oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSMTPServer (key, server);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSMTPServer

  public String getSMTPEmail (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSMTPEmail", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.id ()))
        throw oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSMTPEmail (key);
    } finally {
        _releaseReply ($in);
    }
  } // getSMTPEmail

  public void setSMTPEmail (oracle.sysman.vxx.VxxOEMKey key, String email) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSMTPEmail", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      // The address follows the key as a wide string, the order the skeleton reads.
      $out.write_wstring (email);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.id ()))
        throw oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSMTPEmail (key, email);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSMTPEmail

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdm/VdmGlobalInfo:1.0"};

  public String[] _ids ()
  {
    return __ids.clone ();
  }

  private static org.omg.CORBA.ORB __serialOrb = null;

  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    // The ORB is created on first use and then shared. args and props are always null here, so it
    // starts with the default ORB settings.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // The stream holds the string that writeObject wrote. Turning it back into an object gives a
     // delegate that this stub adopts, so a deserialized stub calls the same remote object.
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // The reference is saved in its string form with writeUTF, which readObject reads back with
     // readUTF.
     String str = getSerialOrb (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _VdmGlobalInfoStub
