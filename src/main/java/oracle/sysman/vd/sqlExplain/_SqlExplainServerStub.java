/*
 * Caller-side proxy for the explain service: registerClient sends a callback reference, OEM key,
 * target and credentials and receives a service handle, and deregisterClient sends that handle
 * back. Reply exceptions are matched by repository ID against each method's declared ones, and
 * anything else becomes MARSHAL. A RemarshalException repeats the call, the reply stream is always
 * released, and serialization keeps only the stringified reference.
 */
package oracle.sysman.vd.sqlExplain;

public class _SqlExplainServerStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vd.sqlExplain.SqlExplainServer
{

  public oracle.sysman.vd.sqlExplain.SqlExplainServiceHandle registerClient (oracle.sysman.vd.sqlExplain.SqlExplainClientCb rcb, oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vdn.VdnTargetItem target, oracle.sysman.vxx.VxxTargetCredentials dbCredentials) throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException, oracle.sysman.vc.sqlPerf.SystemException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("registerClient", true);
      // The write order must match the reads in the server's _invoke: callback, key, target,
      // credentials.
      oracle.sysman.vd.sqlExplain.SqlExplainClientCbHelper.write ($out, rcb);
      oracle.sysman.vxx.VxxOEMKeyHelper.write ($out, oemKey);
      oracle.sysman.vdn.VdnTargetItemHelper.write ($out, target);
      oracle.sysman.vxx.VxxTargetCredentialsHelper.write ($out, dbCredentials);
      $in = _invoke ($out);
      oracle.sysman.vd.sqlExplain.SqlExplainServiceHandle $result = null;
      // The handle arrives as an object reference, which is what deregisterClient later expects.
      $result = oracle.sysman.vd.sqlExplain.SqlExplainServiceHandleHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // Both declared exceptions are tried in turn before falling back to MARSHAL.
      if (_id.equals (oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.id ()))
        throw oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.read ($in);
      else if (_id.equals (oracle.sysman.vc.sqlPerf.SystemExceptionHelper.id ()))
        throw oracle.sysman.vc.sqlPerf.SystemExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // Resends all four arguments and returns the handle from the retry.
      return registerClient (rcb, oemKey, target, dbCredentials);
    } finally {
        _releaseReply ($in);
    }
  } // registerClient

  public void deregisterClient (oracle.sysman.vd.sqlExplain.SqlExplainServiceHandle serviceSession) throws oracle.sysman.vc.sqlPerf.SystemException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("deregisterClient", true);
      // Only the handle is sent, and the reply has no body.
      oracle.sysman.vd.sqlExplain.SqlExplainServiceHandleHelper.write ($out, serviceSession);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      if (_id.equals (oracle.sysman.vc.sqlPerf.SystemExceptionHelper.id ()))
        throw oracle.sysman.vc.sqlPerf.SystemExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      deregisterClient (serviceSession);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // deregisterClient

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vd/sqlExplain/SqlExplainServer:1.0"};

  public String[] _ids ()
  {
    // Returns a copy, so callers cannot change the shared static array.
    return __ids.clone ();
  }

  private static org.omg.CORBA.ORB __serialOrb = null;

  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    // Created once and shared by all instances for serialization.
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // Resolves the stored reference string and adopts the resulting delegate, so the stub reaches
     // the same remote service again.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // Stores only the stringified reference, which readObject resolves.
     String str = getSerialOrb (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _SqlExplainServerStub
