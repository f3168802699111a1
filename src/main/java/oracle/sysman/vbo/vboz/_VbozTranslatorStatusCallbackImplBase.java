/*
 * Server side of the translation status callback: _invoke takes an incoming request by operation
 * name, reads its arguments off the stream in the order the stub wrote them, calls the matching
 * method on this object and returns an empty reply. The operations themselves are left to a
 * subclass such as _tie_VbozTranslatorStatusCallback.
 */
package oracle.sysman.vbo.vboz;

public abstract class _VbozTranslatorStatusCallbackImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VbozTranslatorStatusCallbackImplBase ()
  {
  }

  /**
   * Maps each operation name to the case number _invoke switches on; the three entries must match
   * the cases below.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("updateStatusText", new java.lang.Integer (0));
    _methods.put ("updateCurrentStatus", new java.lang.Integer (1));
    _methods.put ("updateProgress", new java.lang.Integer (2));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // A name missing from the map, or a number with no case, gives BAD_OPERATION with completion
    // COMPLETED_MAYBE.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // updateStatusText
       {
         // Arguments are read in the order _VbozTranslatorStatusCallbackStub writes them: the
         // object id as a CORBA long (a Java int), then the status text as a wide string.
         int objectId = 0;
         objectId = in.read_long ();
         String statusText = null;
         statusText = in.read_wstring ();
         this.updateStatusText (objectId, statusText);
         // The operation returns nothing, so the reply carries no values and only tells the caller
         // the call completed.
         out = $rh.createReply();
         break;
       }

       case 1:  // updateCurrentStatus
       {
         // The state travels as a CORBA short; the reading order, id first, must match the stub's
         // writes.
         int objectId = 0;
         objectId = in.read_long ();
         short currentStatus = 0;
         currentStatus = in.read_short ();
         this.updateCurrentStatus (objectId, currentStatus);
         out = $rh.createReply();
         break;
       }

       case 2:  // updateProgress
       {
         int objectId = 0;
         objectId = in.read_long ();
         short percent = 0;
         percent = in.read_short ();
         this.updateProgress (objectId, percent);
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
    "IDL:oracle/sysman/vbo/vboz/VbozTranslatorStatusCallback:1.0"};

  public String[] _ids ()
  {
    // A copy is handed out so that callers cannot change the shared static array.
    return __ids.clone ();
  }

} // class _VbozTranslatorStatusCallbackImplBase
