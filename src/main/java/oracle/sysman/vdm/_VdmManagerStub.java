/*
 * Client-side proxy for VdmManager. Each operation opens a request through the object's delegate,
 * writes its arguments, sends the request and decodes the reply. Declared user exceptions in the
 * reply are mapped back to Java exceptions. Java serialization stores the proxy as a stringified
 * object reference produced by one lazily created, shared ORB. Deserialization turns that string
 * back into a reference and adopts its delegate.
 */
package oracle.sysman.vdm;

public class _VdmManagerStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vdm.VdmManager
{

  public oracle.sysman.vdm.VdmGlobalInfo getGlobalInfo ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The true flag says a reply is expected, so _invoke waits for it.
      org.omg.CORBA.portable.OutputStream $out = _request ("getGlobalInfo", true);
      $in = _invoke ($out);
      oracle.sysman.vdm.VdmGlobalInfo $result = null;
      $result = oracle.sysman.vdm.VdmGlobalInfoHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // getGlobalInfo declares no user exceptions, so any application exception reply is reported
      // as MARSHAL carrying the reply's repository ID.
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // RemarshalException means the ORB asks for the request to be sent again, so the whole call
      // is repeated from the start.
      return getGlobalInfo ();
    } finally {
        // Runs on every path and hands the reply stream back to the ORB. $in is still null if the
        // request failed before a reply arrived.
        _releaseReply ($in);
    }
  } // getGlobalInfo

  public String getServiceIOR (String serviceName, String nodeName) throws oracle.sysman.vdm.VdmServiceNotFoundException
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("getServiceIOR", true);
      // The write order must match the server's read order: serviceName, then nodeName.
      $out.write_wstring (serviceName);
      $out.write_wstring (nodeName);
      $in = _invoke ($out);
      String $result = null;
      $result = $in.read_wstring ();
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      // The repository ID decides the Java type. Only VdmServiceNotFoundException is rebuilt from
      // the stream; any other ID becomes MARSHAL.
      if (_id.equals (oracle.sysman.vdm.VdmServiceNotFoundExceptionHelper.id ()))
        throw oracle.sysman.vdm.VdmServiceNotFoundExceptionHelper.read ($in);
      else
        throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      return getServiceIOR (serviceName, nodeName);
    } finally {
        _releaseReply ($in);
    }
  } // getServiceIOR

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdm/VdmManager:1.0"};

  public String[] _ids ()
  {
    return __ids.clone ();
  }

  /**
   * Shared by every instance of this proxy. It is created on the first serialization or
   * deserialization and then reused.
   */
  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * Synchronized on the class, so concurrent first calls create only one ORB.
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
     // With null args and properties, ORB.init uses its default configuration.
     org.omg.CORBA.Object obj = getSerialOrb (args, props).string_to_object (str);
     // The proxy keeps the delegate of the resolved reference, so later calls on this object go to
     // the remote object named in the stream.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     String str = getSerialOrb (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _VdmManagerStub
