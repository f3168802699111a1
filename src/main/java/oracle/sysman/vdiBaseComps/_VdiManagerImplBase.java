/*
 * Dispatches incoming calls for the two VdiManager operations. _invoke looks the operation name up
 * in _methods, unmarshals that operation's arguments from the request, calls the matching method a
 * subclass supplies and writes the reply. A name that is not in the table throws BAD_OPERATION
 * marked COMPLETED_MAYBE.
 */
package oracle.sysman.vdiBaseComps;

public abstract class _VdiManagerImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vdiBaseComps.VdiManager, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VdiManagerImplBase ()
  {
  }

  /**
   * Maps each operation name to its case number in _invoke; a new operation needs an entry here
   * and a matching case.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("getMasObjectServer", new java.lang.Integer (0));
    _methods.put ("statusChanged", new java.lang.Integer (1));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // getMasObjectServer
       {
         String type = in.read_string ();
         oracle.sysman.vdiBaseComps.VdiMasServer $result = this.getMasObjectServer (type);
         out = $rh.createReply();
         oracle.sysman.vdiBaseComps.VdiMasServerHelper.write (out, $result);
         break;
       }

       case 1:  // statusChanged
       {
         // Arguments are read in the order and with the types the caller wrote them: identifier
         // and output as wide strings, and execNum and status as 32-bit longs.
         String identifier = in.read_wstring ();
         oracle.sysman.vni.VniTargetInfo ti = oracle.sysman.vni.VniTargetInfoHelper.read (in);
         int execNum = in.read_long ();
         int status = in.read_long ();
         String output = in.read_wstring ();
         this.statusChanged (identifier, ti, execNum, status, output);
         // statusChanged returns nothing, but a reply is still created so that the caller gets an
         // empty reply.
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
    "IDL:oracle/sysman/vdiBaseComps/VdiManager:1.0"};

  public String[] _ids ()
  {
    // A clone is returned so that callers cannot change the shared ID array.
    return __ids.clone ();
  }

} // class _VdiManagerImplBase
