/*
 * Dispatches incoming CORBA requests for the user-manager interface to the abstract operations
 * that a concrete subclass implements. _invoke finds the operation name in a static table and
 * reads the arguments from the request stream. It then calls the matching method and writes either
 * its result or a declared exception into a reply made by the response handler. _ids reports the
 * repository ids this servant answers to.
 */
package oracle.sysman.vdv;

public abstract class _VdvUserManagerImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vdv.VdvUserManager, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _VdvUserManagerImplBase ()
  {
  }

  /**
   * Maps each operation name to the case number used by the switch in _invoke. It is filled once
   * in the static block and shared by all instances, so a new operation needs both an entry here
   * and a matching case.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("getUser", new java.lang.Integer (0));
    _methods.put ("getUserLocale", new java.lang.Integer (1));
    _methods.put ("getPreferredCredential", new java.lang.Integer (2));
    _methods.put ("getNotifiableUsers", new java.lang.Integer (3));
    _methods.put ("release", new java.lang.Integer (4));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // A name missing from the table, such as a misspelled "getUsers", gives null and is rejected
    // with BAD_OPERATION before any argument is read.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // getUser
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           // Arguments must be read in the same order the caller wrote them, key first and then
           // the name; swapping the reads would misinterpret the stream.
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String name = null;
           name = in.read_wstring ();
           oracle.sysman.vdv.VdvUser $result = null;
           $result = this.getUser (key, name);
           // The normal reply is created only after the method returns, so if a declared exception
           // is thrown, the catch blocks create an exception reply instead. Exceptions not caught
           // here leave _invoke unhandled.
           out = $rh.createReply();
           oracle.sysman.vdv.VdvUserHelper.write (out, $result);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // getUserLocale
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdv.VdvLocale $result = null;
           $result = this.getUserLocale (key);
           out = $rh.createReply();
           oracle.sysman.vdv.VdvLocaleHelper.write (out, $result);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // getPreferredCredential
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           String serviceName = null;
           serviceName = in.read_wstring ();
           String serviceType = null;
           // The service name is read before the service type, matching the order of the method's
           // parameters.
           serviceType = in.read_wstring ();
           oracle.sysman.vdv.VdvPreferredCredential $result = null;
           $result = this.getPreferredCredential (key, serviceName, serviceType);
           out = $rh.createReply();
           oracle.sysman.vdv.VdvPreferredCredentialHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxCryptoException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxCryptoExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vdv.VdvNoSuchUserException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vdv.VdvNoSuchUserExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // getNotifiableUsers
       {
         try {
           oracle.sysman.vxx.VxxOEMKey key = null;
           key = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdv.VdvNotifiableUser[] $result = null;
           $result = this.getNotifiableUsers (key);
           out = $rh.createReply();
           // The array goes out as a count followed by each element, so three users are written as
           // 3 and then three encoded entries.
           out.write_long ($result.length);
           for (int _i3 = 0; _i3 < $result.length; ++_i3)
           {
             oracle.sysman.vdv.VdvNotifiableUserHelper.write (out, $result[_i3]);
           }
         } catch (oracle.sysman.vxx.VxxInvalidOEMKeyException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 4:  // release
       {
         // Release declares no exceptions, so it has no try block, and its reply carries no body.
         oracle.sysman.vbo.VboObject obj = null;
         obj = oracle.sysman.vbo.VboObjectHelper.read (in);
         this.release (obj);
         out = $rh.createReply();
         break;
       }

       default:
         // This is reached only if the table holds a number with no case, since unknown names are
         // already rejected above.
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vdv/VdvUserManager:1.0",
    "IDL:oracle/sysman/vbo/VboServer:1.0"};

  public String[] _ids ()
  {
    // Returns a copy so that callers cannot change the shared id array.
    return __ids.clone ();
  }

} // class _VdvUserManagerImplBase
