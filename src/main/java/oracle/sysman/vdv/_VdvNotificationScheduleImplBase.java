/*
 * Server-side dispatch for the notification schedule interface. _invoke looks up the operation
 * name in a static table, unmarshals the arguments, calls the subclass's getSchedule or
 * setSchedule and marshals the reply.
 */
package oracle.sysman.vdv;

public abstract class _VdvNotificationScheduleImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vdv.VdvNotificationSchedule, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VdvNotificationScheduleImplBase ()
  {
  }

  /**
   * Operation names as they arrive in requests, mapped to the case labels of _invoke; a name and
   * its number must change together.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("getSchedule", new java.lang.Integer (0));
    _methods.put ("setSchedule", new java.lang.Integer (1));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown name is rejected with BAD_OPERATION, marked COMPLETED_MAYBE.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // getSchedule
       {
         oracle.sysman.vxx.vxxSchedule.VxxSchedule $result = null;
         $result = this.getSchedule ();
         out = $rh.createReply();
         oracle.sysman.vxx.vxxSchedule.VxxScheduleHelper.write (out, $result);
         break;
       }

       case 1:  // setSchedule
       {
         oracle.sysman.vxx.vxxSchedule.VxxSchedule schedule = null;
         schedule = oracle.sysman.vxx.vxxSchedule.VxxScheduleHelper.read (in);
         this.setSchedule (schedule);
         // setSchedule returns nothing, but an empty reply stream is still created so the ORB can
         // answer the caller.
         out = $rh.createReply();
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdv/VdvNotificationSchedule:1.0"};

  public String[] _ids ()
  {
    // A clone is returned, so callers can't alter the shared static array.
    return __ids.clone ();
  }

} // class _VdvNotificationScheduleImplBase
