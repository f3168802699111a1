/*
 * Forwards two operations to a remote object over CORBA: each method opens a request named after
 * the operation, writes its arguments in declared order, invokes it, decodes any reply, and
 * releases the reply stream on every exit path.
 */
package oracle.sysman.vdiBaseComps;

public class _VdiManagerStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vdiBaseComps.VdiManager
{

  public oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer (String type)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getMasObjectServer", true);
      // A narrow string, unlike the wide strings in statusChanged; the encoding must match what
      // the server reads for this argument.
      $out.write_string (type);
      $in = _invoke ($out);
      oracle.sysman.vdiBaseComps.VdiMasServer $result = null;
      $result = oracle.sysman.vdiBaseComps.VdiMasServerHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // No user exception is declared here, so every application exception reply becomes MARSHAL
      // carrying the reply's repository id.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getMasObjectServer (type);
    } finally {
        _releaseReply ($in);
    }
  } // getMasObjectServer

  public void statusChanged (String identifier, oracle.sysman.vni.VniTargetInfo ti, int execNum, int status, String output)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("statusChanged", true);
      $out.write_wstring (identifier);
      oracle.sysman.vni.VniTargetInfoHelper.write ($out, ti);
      $out.write_long (execNum);
      $out.write_long (status);
      $out.write_wstring (output);
      $in = _invoke ($out);
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      throw new org.omg.CORBA.MARSHAL ($ex.getId ());
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // The ORB asked for the request to be rebuilt, so the whole call is repeated with the same
      // arguments.
      statusChanged (identifier, ti, execNum, status, output);
    } finally {
        _releaseReply ($in);
    }
  } // statusChanged
  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdiBaseComps/VdiManager:1.0"};

  public String[] _ids ()
  {
    // A copy, so callers cannot alter the shared static id list.
    return __ids.clone ();
  }

} // class _VdiManagerStub
