/*
 * Server-side skeleton for the global notification settings. The ORB calls _invoke with an
 * operation name and the argument stream, and _invoke dispatches to the get and set methods that
 * an implementing subclass provides. Each case reads the key and any string in the order the stub
 * writes them, then calls the method. It answers with a normal reply holding the result, or with
 * an exception reply that the declared exception's helper writes. Exceptions that are not declared
 * are not caught here and pass up to the ORB.
 */
package oracle.sysman.vdm;

public abstract class _VdmGlobalInfoImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vdm.VdmGlobalInfo, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VdmGlobalInfoImplBase ()
  {
  }

  /**
   * Maps each operation name to its case number in _invoke. The names must match those the stub
   * passes to _request, and a new operation needs both an entry here and a case.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("getSMTPServer", new java.lang.Integer (0));
    _methods.put ("setSMTPServer", new java.lang.Integer (1));
    _methods.put ("getSMTPEmail", new java.lang.Integer (2));
    _methods.put ("setSMTPEmail", new java.lang.Integer (3));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An operation name missing from the table raises BAD_OPERATION with COMPLETED_MAYBE.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // getSMTPServer
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String $result = null;
           $result = this.getSMTPServer (key);
           // The reply is created only after the call returns. If getSMTPServer throws, out stays
           // null and the catch creates an exception reply instead.
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdm.VdmGlobalInfoException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // setSMTPServer
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String server = null;
           // The server name is read as a wide string after the key, the same order the stub
           // writes them.
           server = in.read_wstring ();
           this.setSMTPServer (key, server);
           // A set operation has no result, so the normal reply carries no body.
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdm.VdmGlobalInfoException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // getSMTPEmail
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String $result = null;
           $result = this.getSMTPEmail (key);
           out = $rh.createReply();
           out.write_wstring ($result);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdm.VdmGlobalInfoException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // setSMTPEmail
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String email = null;
           email = in.read_wstring ();
           this.setSMTPEmail (key, email);
           out = $rh.createReply();
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdm.VdmGlobalInfoException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.write (out, $ex);
         }
         break;
       }

       // Only reached if the table maps a name to a number that has no case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdm/VdmGlobalInfo:1.0"};

  public String[] _ids ()
  {
    // Returns a copy, so a caller can't change the shared id array.
    return __ids.clone ();
  }

} // class _VdmGlobalInfoImplBase
