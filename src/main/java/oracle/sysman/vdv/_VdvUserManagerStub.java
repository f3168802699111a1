/*
 * Client-side proxy for a remote user manager. Each public method packs its arguments into a
 * request named after the operation and sends it through the inherited CORBA delegate. It then
 * unpacks either the typed reply or a declared user exception. Every operation follows one
 * pattern: marshal the arguments in parameter order, read the reply only after _invoke returns,
 * resend the whole call when a RemarshalException arrives, and hand the reply stream back to the
 * ORB in finally. The static repository ids and the lazily built serialization ORB let instances
 * answer type queries and survive Java serialization as a stringified reference.
 */
package oracle.sysman.vdv;

public class _VdvUserManagerStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vdv.VdvUserManager
{

  /**
   * Sends the key first and then the name, and the server must read them in that order. An
   * ApplicationException carries the remote exception's repository id, which is compared with the
   * three declared exception helpers. On a match, that helper reads the exception body from the
   * same stream and it is thrown. An id matching none of them becomes a MARSHAL error that names
   * the id.
   */
  public oracle.sysman.vdv.VdvUser getUser (oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getUser", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $out.write_wstring (name);
      $in = _invoke ($out);
      oracle.sysman.vdv.VdvUser $result = null;
      $result = oracle.sysman.vdv.VdvUserHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The ORB asked for the request to be sent again, so a full recursive call marshals every
      // argument afresh; nothing here limits how many times this can repeat.
      return getUser (key, name);
    } finally {
        // Runs on success, user exception and retry alike, and releases the reply stream taken
        // from _invoke or from the exception; it is still null if the failure came before either
        // assignment.
        _releaseReply ($in);
    }
  } // getUser

  public oracle.sysman.vdv.VdvLocale getUserLocale (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getUserLocale", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vdv.VdvLocale $result = null;
      $result = oracle.sysman.vdv.VdvLocaleHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getUserLocale (key);
    } finally {
        _releaseReply ($in);
    }
  } // getUserLocale

  /**
   * Two wide strings follow the key, serviceName before serviceType. VxxCryptoException is tested
   * first, but each test is an equality on the id, so the order of the checks does not change
   * which exception is thrown.
   */
  public oracle.sysman.vdv.VdvPreferredCredential getPreferredCredential (oracle.sysman.vxx.VxxOEMKey key, String serviceName, String serviceType) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPreferredCredential", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $out.write_wstring (serviceName);
      $out.write_wstring (serviceType);
      $in = _invoke ($out);
      oracle.sysman.vdv.VdvPreferredCredential $result = null;
      $result = oracle.sysman.vdv.VdvPreferredCredentialHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxCryptoExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxCryptoExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPreferredCredential (key, serviceName, serviceType);
    } finally {
        _releaseReply ($in);
    }
  } // getPreferredCredential

  public oracle.sysman.vdv.VdvNotifiableUser[] getNotifiableUsers (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getNotifiableUsers", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vdv.VdvNotifiableUser[] $result = null;
      // A sequence arrives as a 32-bit count followed by that many elements. For example, a count
      // of 2 gives a two-element array filled by two helper reads, and a count of 0 gives an empty
      // array.
      int _len1 = $in.read_long ();
      $result = new oracle.sysman.vdv.VdvNotifiableUser[_len1];
      for (int _i2 = 0; _i2 < $result.length; ++_i2)
      {
        $result[_i2] = oracle.sysman.vdv.VdvNotifiableUserHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getNotifiableUsers (key);
    } finally {
        _releaseReply ($in);
    }
  } // getNotifiableUsers

  /**
   * Declares no user exceptions, so any application exception from the server is reported as
   * MARSHAL. The request still expects a response, so the void call returns only after the server
   * replies.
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
    "IDL:oracle/sysman/vdv/VdvUserManager:1.0",
    "IDL:oracle/sysman/vbo/VboServer:1.0"};

  /**
   * Returns this interface's repository id and the VboServer id, so the stub reports both types. A
   * clone is handed out so callers cannot alter the shared static array.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

  /**
   * One ORB shared by every instance of this class; it is created the first time serialization
   * needs it and kept afterwards.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so that threads serializing at the same moment cannot each create an ORB. The
   * null args and properties make ORB.init fall back to its defaults.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * Rebuilds the stub from the string that writeObject stored. The ORB turns the string back into
   * an object reference, and this instance adopts that reference's delegate, so later calls reach
   * the same remote object. The cast relies on string_to_object returning an ObjectImpl.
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
   * Stores the remote reference as one UTF string from object_to_string in place of the stub's
   * fields; readObject reads it back with readUTF in the same form.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     String str = getSerialOrb (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _VdvUserManagerStub
