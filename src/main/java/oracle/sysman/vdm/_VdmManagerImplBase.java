/*
 * Server-side dispatch base for the VdmManager interface. The ORB hands each incoming request to
 * _invoke by operation name, and _invoke looks up a numeric index in a static table. It then reads
 * any arguments from the request stream and calls the abstract operation that a subclass
 * implements. Finally it writes the result, or a declared user exception, into a reply stream from
 * the ResponseHandler. A request naming any other operation is rejected with BAD_OPERATION.
 */
package oracle.sysman.vdm;

public abstract class _VdmManagerImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vdm.VdmManager, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VdmManagerImplBase ()
  {
  }

  /**
   * Maps each operation name to its case index in _invoke, so the keys here and the case labels
   * there must stay in step. It is filled once at class load and only read afterwards.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("getGlobalInfo", new java.lang.Integer (0));
    _methods.put ("getServiceIOR", new java.lang.Integer (1));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unknown name makes the lookup return null, and no reply is created.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // getGlobalInfo
       {
         oracle.sysman.vdm.VdmGlobalInfo $result = null;
         $result = this.getGlobalInfo ();
         out = $rh.createReply();
         oracle.sysman.vdm.VdmGlobalInfoHelper.write (out, $result);
         break;
       }

       case 1:  // getServiceIOR
       {
         try {
           String serviceName = null;
           // Arguments are read in the order the client writes them: serviceName first, then
           // nodeName, both as wide strings.
           serviceName = in.read_wstring ();
           String nodeName = null;
           nodeName = in.read_wstring ();
           String $result = null;
           $result = this.getServiceIOR (serviceName, nodeName);
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vdm.VdmServiceNotFoundException $ex) {
           // Only VdmServiceNotFoundException becomes a user-exception reply. Any other exception
           // from getServiceIOR leaves _invoke and goes back to the ORB.
           out = $rh.createExceptionReply ();
           oracle.sysman.vdm.VdmServiceNotFoundExceptionHelper.write (out, $ex);
         }
         break;
       }

       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdm/VdmManager:1.0"};

  public String[] _ids ()
  {
    // Returns a copy, so a caller can't change the shared static repository ID array.
    return __ids.clone ();
  }

} // class _VdmManagerImplBase
