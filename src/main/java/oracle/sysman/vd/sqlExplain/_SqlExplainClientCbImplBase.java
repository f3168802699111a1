/*
 * Server side of the client callback object: the ORB passes each incoming request to _invoke.
 * _invoke looks up the operation name, decodes the arguments, calls the matching
 * SqlExplainClientCb method that a subclass implements, and encodes the result. A
 * SimpleRecoverableException thrown by that method is sent back as an exception reply instead of a
 * normal one.
 */
package oracle.sysman.vd.sqlExplain;

public abstract class _SqlExplainClientCbImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vd.sqlExplain.SqlExplainClientCb, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _SqlExplainClientCbImplBase ()
  {
  }

  /**
   * Maps each operation name to the case number used by the switch; the table is filled once, when
   * the class loads.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("planTableCallback", new java.lang.Integer (0));
    _methods.put ("userQualifCallback", new java.lang.Integer (1));
    _methods.put ("altLoginCallback", new java.lang.Integer (2));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown operation name raises BAD_OPERATION with completion status COMPLETED_MAYBE.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // planTableCallback
       {
         try {
           oracle.sysman.vd.sqlExplain.PlanTablePolicy $result = null;
           $result = this.planTableCallback ();
           // The reply stream is created only after the call returns, so a thrown
           // SimpleRecoverableException gets an exception reply instead of a partly written normal
           // one.
           out = $rh.createReply();
           oracle.sysman.vd.sqlExplain.PlanTablePolicyHelper.write (out, $result);
         } catch (oracle.sysman.vc.sqlPerf.SimpleRecoverableException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // userQualifCallback
       {
         try {
           String[] choices = null;
           // Reads the string sequence as a count followed by that many wide strings, which is the
           // layout the stub's userQualifCallback writes.
           int _len2 = in.read_long ();
           choices = new java.lang.String[_len2];
           for (int _i3 = 0; _i3 < choices.length; ++_i3)
           {
             choices[_i3] = in.read_wstring ();
           }
           String $result = null;
           $result = this.userQualifCallback (choices);
           out = $rh.createReply();
           // The chosen string is the whole reply body.
           out.write_wstring ($result);
         } catch (oracle.sysman.vc.sqlPerf.SimpleRecoverableException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // altLoginCallback
       {
         try {
           oracle.sysman.vxx.VxxTargetCredentials $result = null;
           $result = this.altLoginCallback ();
           out = $rh.createReply();
           oracle.sysman.vxx.VxxTargetCredentialsHelper.write (out, $result);
         } catch (oracle.sysman.vc.sqlPerf.SimpleRecoverableException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.write (out, $ex);
         }
         break;
       }

       default:
         // Reached only if the table held an index with no case; the three names in the table map
         // to 0, 1 and 2.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vd/sqlExplain/SqlExplainClientCb:1.0"};

  public String[] _ids ()
  {
    // Returns a copy, so callers cannot change the shared static array.
    return __ids.clone ();
  }

} // class _SqlExplainClientCbImplBase
