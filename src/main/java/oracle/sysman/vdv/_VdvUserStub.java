/*
 * Client-side proxy for one remote user object. Every public method turns a call into a request
 * named after the operation, marshals the arguments in parameter order, sends it through the
 * inherited CORBA delegate and reads the typed reply. The operations fall into two groups: user
 * settings, most guarded by a key, and generic object lifecycle calls such as init, commit, remove
 * and diff exchange. The lifecycle calls belong to the base interfaces named in the repository
 * ids. Declared user exceptions are rebuilt by their helpers, other ids become MARSHAL, remarshal
 * requests resend the call recursively, and finally releases the reply stream.
 */
package oracle.sysman.vdv;

public class _VdvUserStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vdv.VdvUser
{

  /**
   * Takes no arguments, so the request carries only the operation name, and the reply is a single
   * wide string. With no declared exceptions, any application exception surfaces as MARSHAL
   * carrying the remote id.
   */
  public String getUserName ()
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
      // The remote exception's body sits in this stream. The id read next decides which helper, if
      // any, consumes it.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // A remarshal request repeats the call from the start. No arguments need rebuilding here,
      // but the same recursive retry is used as in every other method.
      return getUserName ();
    } finally {
        // Releases the reply on every exit path. In the ApplicationException branch this is the
        // exception's stream, so it is released even after the exception has been thrown.
        _releaseReply ($in);
    }
  } // getUserName

  /**
   * The reply holds an object reference, which the manager helper turns into a proxy. The caller
   * can then use operations such as getUser or getNotifiableUsers on the manager that owns this
   * user.
   */
  public oracle.sysman.vdv.VdvUserManager getUserManager ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getUserManager", true);
      $in = _invoke ($out);
      oracle.sysman.vdv.VdvUserManager $result = null;
      $result = oracle.sysman.vdv.VdvUserManagerHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getUserManager ();
    } finally {
        _releaseReply ($in);
    }
  } // getUserManager

  /**
   * Uses the same wire form as the manager's getUserLocale: only the key goes out and a locale
   * structure comes back. The three exceptions are checked in a different order from the manager's
   * version. This changes nothing, because each check is an equality test on the id.
   */
  public oracle.sysman.vdv.VdvLocale getUserLocale (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException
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
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getUserLocale (key);
    } finally {
        _releaseReply ($in);
    }
  } // getUserLocale

  /**
   * Writes the key, then serviceName, then serviceType, and the server must read them in that
   * order. The credential comes back as one structure read by its helper. VxxCryptoException joins
   * the three common key and user exceptions.
   */
  public oracle.sysman.vdv.VdvPreferredCredential getPreferredCredential (oracle.sysman.vxx.VxxOEMKey key, String serviceName, String serviceType) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException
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
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPreferredCredential (key, serviceName, serviceType);
    } finally {
        _releaseReply ($in);
    }
  } // getPreferredCredential

  /**
   * Writes the credential after the key with the same helper that getPreferredCredential reads
   * with, so both directions share one layout. Nothing is read on success; returning just confirms
   * that the server replied normally.
   */
  public void setPreferredCredential (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdv.VdvPreferredCredential credential) throws oracle.sysman.vxx.VxxCryptoException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vxx.VxxIllegalAccessException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPreferredCredential", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vdv.VdvPreferredCredentialHelper.write ($out, credential);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxCryptoExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxCryptoExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPreferredCredential (key, credential);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPreferredCredential

  /**
   * The application path goes out as a string sequence followed by the name as a wide string.
   * VdvNameNotFoundException is the only decoded failure, and any other id is reported as MARSHAL.
   */
  public String getNamedPreference (String[] application, String name) throws oracle.sysman.vdv.VdvNameNotFoundException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getNamedPreference", true);
      oracle.sysman.vdn.stringSeqHelper.write ($out, application);
      $out.write_wstring (name);
      $in = _invoke ($out);
      String $result = null;
      // The value is read as a wide string, the same encoding setNamedPreference uses to send it.
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdv.VdvNameNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNameNotFoundExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getNamedPreference (application, name);
    } finally {
        _releaseReply ($in);
    }
  } // getNamedPreference

  /**
   * Sends the same path and name as getNamedPreference, followed by the value. No key is sent and
   * no user exception is declared, so any server-side failure reaches the caller as MARSHAL.
   */
  public void setNamedPreference (String[] application, String name, String value)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setNamedPreference", true);
      oracle.sysman.vdn.stringSeqHelper.write ($out, application);
      $out.write_wstring (name);
      $out.write_wstring (value);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setNamedPreference (application, name, value);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setNamedPreference

  /**
   * Sends only the key and reads a wide string back. The three declared exceptions are matched by
   * repository id, and any other id is turned into MARSHAL.
   */
  public String getDisplayName (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDisplayName", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDisplayName (key);
    } finally {
        _releaseReply ($in);
    }
  } // getDisplayName

  /**
   * Sends the key followed by the new name as a wide string. It decodes the same three exceptions
   * as getDisplayName, so a caller can handle both halves of the pair alike.
   */
  public void setDisplayName (oracle.sysman.vxx.VxxOEMKey key, String name) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDisplayName", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $out.write_wstring (name);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDisplayName (key, name);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDisplayName

  /**
   * Mirrors getDisplayName for the description text: the key goes out, a wide string comes back,
   * and the same three exceptions are decoded.
   */
  public String getDescription (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDescription", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDescription (key);
    } finally {
        _releaseReply ($in);
    }
  } // getDescription

  /**
   * Writes the description after the key. On a remarshal request, the retry branch sends both
   * values again through the recursive call.
   */
  public void setDescription (oracle.sysman.vxx.VxxOEMKey key, String description) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDescription", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $out.write_wstring (description);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDescription (key, description);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDescription

  /**
   * The reply is a single CORBA boolean. The local false is only a starting value: it is
   * overwritten by the read, and every failure leaves through an exception before the return.
   */
  public boolean getAdvancedFeatures (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getAdvancedFeatures", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      boolean $result = false;
      // The boolean is read straight from the reply; no structure helper is involved for primitive
      // results.
      $result = $in.read_boolean ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getAdvancedFeatures (key);
    } finally {
        _releaseReply ($in);
    }
  } // getAdvancedFeatures

  /**
   * Writes the flag as one boolean after the key. The getter and setter decode the same three
   * exceptions.
   */
  public void setAdvancedFeatures (oracle.sysman.vxx.VxxOEMKey key, boolean advanced) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setAdvancedFeatures", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $out.write_boolean (advanced);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setAdvancedFeatures (key, advanced);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setAdvancedFeatures

  /**
   * Unlike most user settings, no key is sent here. The value travels as a CORBA long, which maps
   * to a 32-bit Java int, and no user exceptions are declared.
   */
  public int getTimeZonePref ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTimeZonePref", true);
      $in = _invoke ($out);
      int $result = 0;
      $result = $in.read_long ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getTimeZonePref ();
    } finally {
        _releaseReply ($in);
    }
  } // getTimeZonePref

  /**
   * Writes the int as a 32-bit CORBA long, the same width getTimeZonePref reads back, so any int
   * value round-trips unchanged.
   */
  public void setTimeZonePref (int timeZone)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setTimeZonePref", true);
      $out.write_long (timeZone);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setTimeZonePref (timeZone);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setTimeZonePref

  /**
   * Only VxxCryptoException is declared, so any other user exception id from the server becomes
   * MARSHAL. The reply is a counted sequence: a count of 3 yields a three-element array filled by
   * three helper reads, and a count of 0 yields an empty array.
   */
  public oracle.sysman.vdv.VdvPreferredCredential[] getAllPreferredCredentials (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxCryptoException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getAllPreferredCredentials", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vdv.VdvPreferredCredential[] $result = null;
      int _len1 = $in.read_long ();
      // The array is sized from the count before any element is read; the loop then reads exactly
      // that many credential structures in server order.
      $result = new oracle.sysman.vdv.VdvPreferredCredential[_len1];
      for (int _i2 = 0; _i2 < $result.length; ++_i2)
      {
        $result[_i2] = oracle.sysman.vdv.VdvPreferredCredentialHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxCryptoExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxCryptoExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getAllPreferredCredentials (key);
    } finally {
        _releaseReply ($in);
    }
  } // getAllPreferredCredentials

  /**
   * Reads a permission sequence the same way as the credential list: the count first, then each
   * element through the permission helper. The key, user and access exceptions are all decoded
   * here.
   */
  public oracle.sysman.vdiBaseComps.VdiPermission[] getDefaultPermissions (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultPermissions", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vdiBaseComps.VdiPermission[] $result = null;
      int _len3 = $in.read_long ();
      $result = new oracle.sysman.vdiBaseComps.VdiPermission[_len3];
      for (int _i4 = 0; _i4 < $result.length; ++_i4)
      {
        $result[_i4] = oracle.sysman.vdiBaseComps.VdiPermissionHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDefaultPermissions (key);
    } finally {
        _releaseReply ($in);
    }
  } // getDefaultPermissions

  /**
   * Sends one permission, not a sequence, after the key, so changing several defaults takes one
   * call each.
   */
  public void setDefaultPermission (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiPermission permission) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultPermission", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vdiBaseComps.VdiPermissionHelper.write ($out, permission);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDefaultPermission (key, permission);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDefaultPermission

  /**
   * Notification preferences come back as a counted sequence. Each element is read in order by its
   * helper, so the array order matches the order the server wrote them.
   */
  public oracle.sysman.vdiBaseComps.VdiNotificationPref[] getDefaultNotificationPrefs (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultNotificationPrefs", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vdiBaseComps.VdiNotificationPref[] $result = null;
      int _len5 = $in.read_long ();
      $result = new oracle.sysman.vdiBaseComps.VdiNotificationPref[_len5];
      for (int _i6 = 0; _i6 < $result.length; ++_i6)
      {
        $result[_i6] = oracle.sysman.vdiBaseComps.VdiNotificationPrefHelper.read ($in);
      }
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDefaultNotificationPrefs (key);
    } finally {
        _releaseReply ($in);
    }
  } // getDefaultNotificationPrefs

  /**
   * Sends one preference structure after the key, the same element type that
   * getDefaultNotificationPrefs returns in its array.
   */
  public void setDefaultNotificationPref (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdiBaseComps.VdiNotificationPref pref) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultNotificationPref", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vdiBaseComps.VdiNotificationPrefHelper.write ($out, pref);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDefaultNotificationPref (key, pref);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDefaultNotificationPref

  /**
   * The schedule is a single structure read by its helper. The same helper writes it in
   * setNotificationSchedule, so a fetched schedule can be sent back unchanged.
   */
  public oracle.sysman.vdv.VdvNotificationSchedule getNotificationSchedule (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getNotificationSchedule", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      oracle.sysman.vdv.VdvNotificationSchedule $result = null;
      $result = oracle.sysman.vdv.VdvNotificationScheduleHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getNotificationSchedule (key);
    } finally {
        _releaseReply ($in);
    }
  } // getNotificationSchedule

  /**
   * Writes the schedule after the key with the same helper getNotificationSchedule reads with, and
   * decodes the usual three exceptions.
   */
  public void setNotificationSchedule (oracle.sysman.vxx.VxxOEMKey key, oracle.sysman.vdv.VdvNotificationSchedule schedule) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setNotificationSchedule", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      oracle.sysman.vdv.VdvNotificationScheduleHelper.write ($out, schedule);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setNotificationSchedule (key, schedule);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setNotificationSchedule

  /**
   * Sends the key and returns the address as a wide string; the exceptions are the same three as
   * the other keyed getters.
   */
  public String getSMTPEmailAddress (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getSMTPEmailAddress", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getSMTPEmailAddress (key);
    } finally {
        _releaseReply ($in);
    }
  } // getSMTPEmailAddress

  /**
   * Writes the key and then the address as a wide string, matching the encoding
   * getSMTPEmailAddress reads.
   */
  public void setSMTPEmailAddress (oracle.sysman.vxx.VxxOEMKey key, String address) throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdv.VdvNoSuchUserException, oracle.sysman.vxx.VxxInvalidOEMKeyException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSMTPEmailAddress", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $out.write_wstring (address);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id ()))
        throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSMTPEmailAddress (key, address);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSMTPEmailAddress

  /**
   * Sends only the prefix, with no key and no declared exceptions, so any failure reported by the
   * server arrives as MARSHAL.
   */
  public void setEmailSubjectPrefix (String prefix)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setEmailSubjectPrefix", true);
      $out.write_wstring (prefix);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setEmailSubjectPrefix (prefix);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setEmailSubjectPrefix

  /**
   * No key is sent. VdvNoPagerPreferencesException is decoded separately, so callers can tell a
   * missing paging setup apart from other remote failures, which arrive as MARSHAL.
   */
  public oracle.sysman.vdv.VdvPagingPreference getPagingSettings () throws oracle.sysman.vdv.VdvNoPagerPreferencesException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPagingSettings", true);
      $in = _invoke ($out);
      oracle.sysman.vdv.VdvPagingPreference $result = null;
      $result = oracle.sysman.vdv.VdvPagingPreferenceHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdv.VdvNoPagerPreferencesExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvNoPagerPreferencesExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getPagingSettings ();
    } finally {
        _releaseReply ($in);
    }
  } // getPagingSettings

  /**
   * Writes the preference structure with the same helper getPagingSettings reads with. No
   * exceptions are declared for the setter.
   */
  public void setPagingSettings (oracle.sysman.vdv.VdvPagingPreference pref)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setPagingSettings", true);
      oracle.sysman.vdv.VdvPagingPreferenceHelper.write ($out, pref);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setPagingSettings (pref);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setPagingSettings

  /**
   * Reads the filter structure through its helper. VdvUserManagerException is the one decoded
   * failure.
   */
  public oracle.sysman.vdv.VdvNotificationFilter getDefaultNotificationFilter () throws oracle.sysman.vdv.VdvUserManagerException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultNotificationFilter", true);
      $in = _invoke ($out);
      oracle.sysman.vdv.VdvNotificationFilter $result = null;
      $result = oracle.sysman.vdv.VdvNotificationFilterHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vdv.VdvUserManagerExceptionHelper.id ()))
        throw oracle.sysman.vdv.VdvUserManagerExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getDefaultNotificationFilter ();
    } finally {
        _releaseReply ($in);
    }
  } // getDefaultNotificationFilter

  /**
   * Sends the filter with the same helper used by getDefaultNotificationFilter. Unlike the getter,
   * it declares no exceptions.
   */
  public void setDefaultNotificationFilter (oracle.sysman.vdv.VdvNotificationFilter filter)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultNotificationFilter", true);
      oracle.sysman.vdv.VdvNotificationFilterHelper.write ($out, filter);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setDefaultNotificationFilter (filter);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setDefaultNotificationFilter

  /**
   * Sends the mode as a 32-bit long. VboInitFailureException is rebuilt from the reply when the
   * server reports it, and any other id becomes MARSHAL.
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
   * Has no arguments and decodes the same single exception as init.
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
   * The force flag is the only argument. The validate, data source update and insufficient init
   * exceptions are each decoded by their own helper.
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
   * Has no arguments. Only VboDataSourceUpdateException is decoded, and other ids become MARSHAL.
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
   * Sends the other object as an object reference and returns the server's boolean. The comparison
   * is made remotely, so two different local stubs for one remote object can still compare as the
   * same.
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
   * Sends one boolean and expects no result. Declared exceptions are absent, so failures become
   * MARSHAL.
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
   * The reply is read as a byte array by the package's byte array helper; no arguments are sent.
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
   * Sends the diff bytes and reads a byte array back through the same helper, so input and output
   * share one encoding. VboInsufficientInitException is the only decoded failure.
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
   * Has the same shape as init, a mode sent as a 32-bit long, but decodes InitFailureException
   * from the ServerObject interface instead.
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
   * Has no arguments and decodes the same single exception as initialize.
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
   * Has no arguments, no result and no declared exceptions, so returning only shows the server
   * replied; any reported failure arrives as MARSHAL or as a system exception from _invoke.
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
   * Works like updateDataSource at the ServerObject level: one boolean argument and three decoded
   * exceptions, for validation, data source update and insufficient initialisation.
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
   * Has no arguments. DataSourceUpdateException is the only decoded failure.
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
   * Returns a wide string from the server; no arguments or user exceptions are involved.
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
   * Returns the server's boolean; the false default is replaced by the read before the return.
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
   * Same shape as isCreating: no arguments, one boolean back, and no declared exceptions.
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
   * Sends the name as a wide string. No exceptions are declared, so failures surface as MARSHAL.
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
   * Reads the name back as a wide string, the encoding setName writes.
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
   * Sends a ServerObject reference through its helper and returns the server's boolean. As with
   * sameBaseObject, the comparison runs remotely.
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
   * Sends a bare request with no arguments and reads nothing back. Any reported failure arrives as
   * MARSHAL.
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
    "IDL:oracle/sysman/vdv/VdvUser:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the three repository ids this stub answers to: its own interface and the two base
   * interfaces whose operations it also carries. A clone protects the shared static array from
   * callers.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

  /**
   * One ORB shared by every instance of this class, used only by the serialization hooks below and
   * created when they first need it.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized, so concurrent first calls still create a single ORB. The null args and
   * properties make ORB.init use its defaults.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  /**
   * The stream holds only the stringified reference written by writeObject, read back with readUTF
   * in the same order.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // The string becomes a fresh object reference on the shared ORB, and its delegate is taken
     // over by this instance. Remote calls made after deserialization then go through that
     // delegate.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  /**
   * Writes this stub's reference as a single UTF string, so the stub's own fields are not what
   * gets serialized.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     String str = getSerialOrb (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _VdvUserStub
