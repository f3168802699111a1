/*
 * Server-side dispatcher for the VnnPageManager CORBA interface. A static table maps each of the
 * nine operation names to a case number. _invoke looks the name up, reads the arguments from the
 * request stream and calls the abstract operation that a subclass supplies. It then writes either
 * the result into a normal reply or a declared user exception into an exception reply. Exceptions
 * an operation does not declare are not caught and leave _invoke unchanged.
 */
package oracle.sysman.vnn;

import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvLocaleHelper;

import org.omg.CORBA.portable.InvokeHandler;

abstract public class _VnnPageManagerImplBase extends org.omg.CORBA.portable.ObjectImpl
                                              implements VnnPageManager, InvokeHandler {

  /**
   * Filled once in the static block and only read afterwards. Keys must match client operation
   * names exactly, including case.
   */
  static private java.util.Hashtable _methods = new java.util.Hashtable();
  static {
    _methods.put("pingAgent", new java.lang.Integer(0));
    _methods.put("removeNodeFromDomain", new java.lang.Integer(1));
    _methods.put("VnnCarrierList", new java.lang.Integer(2));
    _methods.put("VnnGetCarrier", new java.lang.Integer(3));
    _methods.put("VnnCreateCarrier", new java.lang.Integer(4));
    _methods.put("VnnStop", new java.lang.Integer(5));
    _methods.put("VnnGetProtocols", new java.lang.Integer(6));
    _methods.put("pingPagingServer", new java.lang.Integer(7));
    _methods.put("page", new java.lang.Integer(8));
  }

  /**
   * Example: a request named VnnStop maps to 5, calls VnnStop with no arguments and replies with
   * its boolean. An unmapped name throws BAD_OPERATION with COMPLETED_MAYBE before any argument is
   * read.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh) {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // oracle/sysman/vnn/VnnPageManager/pingAgent
       {
         try {
           // Arguments are read in the order and with the types the client wrote them, here two
           // wide strings. Reading them in another order would misparse the stream.
           String serverip = in.read_wstring ();
           String agentKey = in.read_wstring ();
           boolean $result = false;
           $result = this.pingAgent (serverip, agentKey);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (oracle.sysman.vni.VniAgentException $ex) {
           // out is assigned only after the call returns, so when the operation throws, no normal
           // reply exists and an exception reply is created instead.
           out = $rh.createExceptionReply ();
           oracle.sysman.vni.VniAgentExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // oracle/sysman/vnn/VnnPageManager/removeNodeFromDomain
       {
         try {
           String serverip = in.read_wstring ();
           String agentKey = in.read_wstring ();
           this.removeNodeFromDomain (serverip, agentKey);
           // removeNodeFromDomain returns nothing, so the normal reply carries no body.
           out = $rh.createReply();
         } catch (oracle.sysman.vni.VniAgentException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vni.VniAgentExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // oracle/sysman/vnn/VnnPageManager/VnnCarrierList
       {
         // Cases with no declared exception have no try block, so anything the operation throws
         // propagates out of _invoke.
         VdvLocale locale = VdvLocaleHelper.read (in);
         String $result[] = null;
         $result = this.VnnCarrierList (locale);
         out = $rh.createReply();
         carriersHelper.write (out, $result);
         break;
       }

       case 3:  // oracle/sysman/vnn/VnnPageManager/VnnGetCarrier
       {
         try {
           VdvLocale locale = VdvLocaleHelper.read (in);
           String carrier = in.read_wstring ();
           VnnCarrierService $result = null;
           $result = this.VnnGetCarrier (locale, carrier);
           out = $rh.createReply();
           VnnCarrierServiceHelper.write (out, $result);
         } catch (VnnInvalidCarrierException $ex) {
           out = $rh.createExceptionReply ();
           VnnInvalidCarrierExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // oracle/sysman/vnn/VnnPageManager/VnnCreateCarrier
       {
         try {
           VdvLocale locale = VdvLocaleHelper.read (in);
           String carrier = in.read_wstring ();
           VnnCarrierConfig config = VnnCarrierConfigHelper.read (in);
           boolean $result = false;
           $result = this.VnnCreateCarrier (locale, carrier, config);
           out = $rh.createReply();
           out.write_boolean ($result);
         } catch (VnnCarrierExistsException $ex) {
           out = $rh.createExceptionReply ();
           VnnCarrierExistsExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 5:  // oracle/sysman/vnn/VnnPageManager/VnnStop
       {
         boolean $result = false;
         $result = this.VnnStop ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 6:  // oracle/sysman/vnn/VnnPageManager/VnnGetProtocols
       {
         VdvLocale locale = VdvLocaleHelper.read (in);
         String $result[] = null;
         $result = this.VnnGetProtocols (locale);
         out = $rh.createReply();
         attrsHelper.write (out, $result);
         break;
       }

       case 7:  // oracle/sysman/vnn/VnnPageManager/pingPagingServer
       {
         boolean $result = false;
         $result = this.pingPagingServer ();
         out = $rh.createReply();
         out.write_boolean ($result);
         break;
       }

       case 8:  // oracle/sysman/vnn/VnnPageManager/page
       {
         try {
           // page declares two exceptions, and each is written into the exception reply by its own
           // helper so the client can tell them apart.
           VnnCarrierInfo info = VnnCarrierInfoHelper.read (in);
           VnnCallReturn $result = null;
           $result = this.page (info);
           out = $rh.createReply();
           VnnCallReturnHelper.write (out, $result);
         } catch (VnnPhoneLineBusyException $ex) {
           out = $rh.createExceptionReply ();
           VnnPhoneLineBusyExceptionHelper.write (out, $ex);
         } catch (VnnInvalidPinException $ex) {
           out = $rh.createExceptionReply ();
           VnnInvalidPinExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Reached only if the table held a number without a case. Every current entry, 0 through 8,
       // has one.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vnn/VnnPageManager:1.0"};

  /**
   * Returns a copy, so callers cannot change the shared static repository id array.
   */
  public String[] _ids ()
  { return __ids.clone (); }

}
