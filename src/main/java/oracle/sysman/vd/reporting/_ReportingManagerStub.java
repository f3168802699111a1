/*
 * Client-side proxy for the remote reporting manager: each method opens a request named after its
 * operation with a reply expected, writes its arguments in declaration order, invokes the request
 * and decodes the reply. A user exception in the reply is matched by repository ID against the
 * exceptions the method declares and rethrown as that type; any other ID becomes a MARSHAL error.
 * A RemarshalException repeats the whole call, and the reply stream is released on every exit.
 * Serialization stores only the stringified object reference, resolved through one ORB shared by
 * all instances.
 */
package oracle.sysman.vd.reporting;

public class _ReportingManagerStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vd.reporting.ReportingManager
{

  /**
   * Sends the web server name as a wide string; the reply carries no value, so success is simply
   * the absence of an exception.
   */
  public void getReportsUserCreds (String webServer) throws oracle.sysman.vd.reporting.UserCredsException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getReportsUserCreds", true);
      $out.write_wstring (webServer);
      // _invoke either returns the reply stream or throws ApplicationException for a user
      // exception, or RemarshalException when the ORB needs the request sent again.
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      // The exception body is read from the stream the exception carries, so $in now refers to it
      // and the finally block releases it.
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // UserCredsException is the only declared exception, and its helper reads the repository ID
      // and the fields. Any other ID cannot be decoded here, so it surfaces as a MARSHAL system
      // exception carrying that ID.
      if (_id.equals (oracle.sysman.vd.reporting.UserCredsExceptionHelper.id ()))
        throw oracle.sysman.vd.reporting.UserCredsExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Repeats the call from the start with the same argument; each retry marshals a new request.
      getReportsUserCreds (webServer);
      return;
    } finally {
        // Runs on success, on failure and after a retry, handing the reply stream back to the ORB;
        // $in is still null if the request failed before any reply arrived.
        _releaseReply ($in);
    }
  } // getReportsUserCreds

  /**
   * Takes no arguments; the configuration comes back as a struct decoded by
   * PublishingConfigHelper.
   */
  public oracle.sysman.vd.reporting.PublishingConfig getPublishingConfig () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getPublishingConfig", true);
      $in = _invoke ($out);
      oracle.sysman.vd.reporting.PublishingConfig $result = null;
      $result = oracle.sysman.vd.reporting.PublishingConfigHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Two exceptions are declared, so the ID is checked against each in turn before falling back
      // to MARSHAL.
      if (_id.equals (oracle.sysman.vdb.VdbSQLExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbSQLExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id ()))
        throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The retry's result is returned directly, so a successful resend still yields the
      // configuration.
      return getPublishingConfig ();
    } finally {
        _releaseReply ($in);
    }
  } // getPublishingConfig

  /**
   * Arguments go out as the web server name (a wide string), the HTTP port and the SSL port
   * (32-bit longs), then the key; the receiving side must read them in this same order.
   */
  public void configurePublishing (String webServer, int httpPort, int sslPort, oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vd.reporting.PublishingConfigException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("configurePublishing", true);
      $out.write_wstring (webServer);
      $out.write_long (httpPort);
      $out.write_long (sslPort);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.id ()))
        throw oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      configurePublishing (webServer, httpPort, sslPort, key);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // configurePublishing

  public void deconfigurePublishing (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vd.reporting.PublishingConfigException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("deconfigurePublishing", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.id ()))
        throw oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      deconfigurePublishing (key);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // deconfigurePublishing

  /**
   * Sends an empty request body, so only the operation name identifies the request.
   */
  public void deconfigureAtRepository () throws oracle.sysman.vd.reporting.PublishingConfigException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("deconfigureAtRepository", true);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.id ()))
        throw oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      deconfigureAtRepository ();
      return;
    } finally {
        _releaseReply ($in);
    }
  } // deconfigureAtRepository

  /**
   * Has the same shape as deconfigurePublishing: one key argument, no result, and
   * PublishingConfigException as the only declared failure.
   */
  public void validateSuperUser (oracle.sysman.vxx.VxxOEMKey key) throws oracle.sysman.vd.reporting.PublishingConfigException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("validateSuperUser", true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, key);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.id ()))
        throw oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      validateSuperUser (key);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // validateSuperUser

  /**
   * The whole configuration struct is marshalled by PublishingConfigHelper, the same helper
   * getPublishingConfig uses to decode it.
   */
  public void configureAtRepository (oracle.sysman.vd.reporting.PublishingConfig pubConfig) throws oracle.sysman.vd.reporting.PublishingConfigException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("configureAtRepository", true);
      oracle.sysman.vd.reporting.PublishingConfigHelper.write ($out, pubConfig);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.id ()))
        throw oracle.sysman.vd.reporting.PublishingConfigExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      configureAtRepository (pubConfig);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // configureAtRepository

  public oracle.sysman.vxx.VxxNameValuePair[] getTargetNLSNames () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTargetNLSNames", true);
      $in = _invoke ($out);
      oracle.sysman.vxx.VxxNameValuePair[] $result = null;
      // A sequence arrives as its element count followed by the elements. For example, a count of
      // 3 sizes the array to 3 and the loop reads three name/value pairs; a count of 0 gives an
      // empty array.
      int _len4 = $in.read_long ();
      $result = new oracle.sysman.vxx.VxxNameValuePair[_len4];
      for (int _i5 = 0; _i5 < $result.length; ++_i5)
      {
        $result[_i5] = oracle.sysman.vxx.VxxNameValuePairHelper.read ($in);
      }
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
      return getTargetNLSNames ();
    } finally {
        _releaseReply ($in);
    }
  } // getTargetNLSNames

  /**
   * The image name goes out as a wide string, and the bytes come back as an octet sequence through
   * byteArrayHelper.
   */
  public byte[] getTargetGifFile (String gifName) throws oracle.sysman.vd.reporting.GifFileException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getTargetGifFile", true);
      $out.write_wstring (gifName);
      $in = _invoke ($out);
      byte[] $result = null;
      $result = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // GifFileException is the only declared failure for this operation.
      if (_id.equals (oracle.sysman.vd.reporting.GifFileExceptionHelper.id ()))
        throw oracle.sysman.vd.reporting.GifFileExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getTargetGifFile (gifName);
    } finally {
        _releaseReply ($in);
    }
  } // getTargetGifFile

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vd/reporting/ReportingManager:1.0"};

  /**
   * Lists the repository IDs this proxy supports; the clone keeps callers from altering the shared
   * static array.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

  /**
   * Created on the first serialization and then reused by every instance of this class.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so that concurrent first calls create only one ORB; args and props matter only to
   * the call that creates it.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // Reads the stringified reference that writeObject stored. The ORB turns it back into an
     // object, and this stub adopts that object's delegate, so it again talks to the same remote
     // object.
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
     // Stores the object reference as a string instead of any stub fields; that string is all
     // readObject needs to reconnect.
     String str = getSerialOrb (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _ReportingManagerStub
