/*
 * Caller-side proxy for a client callback object: each method sends a request named after its
 * operation and decodes the reply. A reply carrying SimpleRecoverableException's repository ID is
 * rethrown as that exception, and any other ID becomes MARSHAL. A RemarshalException resends the
 * call, and the reply stream is released in every case. Serialization keeps only the stringified
 * reference, resolved through one ORB created on first use.
 */
package oracle.sysman.vd.sqlExplain;

public class _SqlExplainClientCbStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vd.sqlExplain.SqlExplainClientCb
{

  public oracle.sysman.vd.sqlExplain.PlanTablePolicy planTableCallback () throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // Takes no arguments; the reply holds a PlanTablePolicy decoded by its helper.
      org.omg.CORBA.portable.OutputStream $out = _request ("planTableCallback", true);
      $in = _invoke ($out);
      oracle.sysman.vd.sqlExplain.PlanTablePolicy $result = null;
      $result = oracle.sysman.vd.sqlExplain.PlanTablePolicyHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.id ()))
        throw oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return planTableCallback ();
    } finally {
        _releaseReply ($in);
    }
  } // planTableCallback

  public String userQualifCallback (String[] choices) throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("userQualifCallback", true);
      // The sequence goes out as its length followed by each element; for {"a", "b"} that is 2,
      // then "a", then "b". A null array throws NullPointerException here, before the request is
      // invoked.
      $out.write_long (choices.length);
      for (int _i1 = 0; _i1 < choices.length; ++_i1)
      {
        $out.write_wstring (choices[_i1]);
      }
      $in = _invoke ($out);
      String $result = null;
      // The choice comes back as a single wide string.
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.id ()))
        throw oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Resends with the same choices; each attempt writes a fresh request.
      return userQualifCallback (choices);
    } finally {
        // Releases the reply stream whether the call returned, threw or was retried.
        _releaseReply ($in);
    }
  } // userQualifCallback

  public oracle.sysman.vxx.VxxTargetCredentials altLoginCallback () throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("altLoginCallback", true);
      $in = _invoke ($out);
      oracle.sysman.vxx.VxxTargetCredentials $result = null;
      // The credentials come back as a struct decoded by VxxTargetCredentialsHelper.
      $result = oracle.sysman.vxx.VxxTargetCredentialsHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.id ()))
        throw oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return altLoginCallback ();
    } finally {
        _releaseReply ($in);
    }
  } // altLoginCallback

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vd/sqlExplain/SqlExplainClientCb:1.0"};

  public String[] _ids ()
  {
    // Returns a copy, so callers cannot change the shared static array.
    return __ids.clone ();
  }

  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized so that only one ORB is created, which every instance then reuses for
   * serialization.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // Turns the stored reference string back into an object and adopts its delegate, so the
     // deserialized stub reaches the same remote callback.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // Writes only the stringified reference; readObject needs nothing more to reconnect.
     String str = getSerialOrb (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _SqlExplainClientCbStub
