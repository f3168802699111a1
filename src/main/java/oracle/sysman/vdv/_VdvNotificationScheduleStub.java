/*
 * Client proxy for the notification schedule. Each method opens a request by operation name,
 * marshals its arguments, invokes the request remotely and reads the result. The stub also
 * serializes itself as a stringified object reference.
 */
package oracle.sysman.vdv;

public class _VdvNotificationScheduleStub extends org.omg.CORBA.portable.ObjectImpl implements oracle.sysman.vdv.VdvNotificationSchedule
{

  public oracle.sysman.vxx.vxxSchedule.VxxSchedule getSchedule ()
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      // The true flag asks for a response. Any application exception from the server becomes a
      // MARSHAL that carries its repository id, since the operation declares no user exceptions.
      org.omg.CORBA.portable.OutputStream $out = _request ("getSchedule", true);
      $in = _invoke ($out);
      oracle.sysman.vxx.vxxSchedule.VxxSchedule $result = null;
      $result = oracle.sysman.vxx.vxxSchedule.VxxScheduleHelper.read ($in);
      return $result;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      // A RemarshalException means the ORB wants the request sent again, so the whole call is
      // repeated.
      return getSchedule ();
    } finally {
        // Runs on every path, so the reply stream is handed back to the ORB whether or not the
        // call succeeded.
        _releaseReply ($in);
    }
  } // getSchedule

  public void setSchedule (oracle.sysman.vxx.vxxSchedule.VxxSchedule schedule)
  {
    org.omg.CORBA.portable.InputStream $in = null;
    try
    {
      org.omg.CORBA.portable.OutputStream $out = _request ("setSchedule", true);
      oracle.sysman.vxx.vxxSchedule.VxxScheduleHelper.write ($out, schedule);
      $in = _invoke ($out);
      return;
    } catch (org.omg.CORBA.portable.ApplicationException $ex) {
      $in = $ex.getInputStream ();
      String _id = $ex.getId ();
      throw new org.omg.CORBA.MARSHAL (_id);
    } catch (org.omg.CORBA.portable.RemarshalException $rm) {
      setSchedule (schedule);
      return;
    } finally {
        _releaseReply ($in);
    }
  } // setSchedule

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdv/VdvNotificationSchedule:1.0"};

  public String[] _ids ()
  {
    return __ids.clone ();
  }

  private static org.omg.CORBA.ORB __serialOrb = null;

  /**
   * One ORB, created on first use and shared by all instances, converts references to and from
   * strings during Java serialization.
   */
  private static synchronized org.omg.CORBA.ORB getSerialOrb (String[] args, java.util.Properties props)
  {
    if (__serialOrb == null)
      __serialOrb = org.omg.CORBA.ORB.init (args, props);
    return __serialOrb;
  }

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // The stream holds the reference as the string that writeObject wrote. It is resolved and its
     // delegate adopted, so the restored stub talks to the same remote object.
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
     String str = getSerialOrb (args, props).object_to_string (this);
     s.writeUTF (str);
  }
} // class _VdvNotificationScheduleStub
