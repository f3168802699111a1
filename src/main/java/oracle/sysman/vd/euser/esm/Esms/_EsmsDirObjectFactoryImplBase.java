/*
 * Server-side dispatch base for the EsmsDirObjectFactory CORBA interface. _invoke maps the
 * incoming operation name through a static table to a case number and reads the arguments from the
 * request stream in their declared order. It then calls the matching factory method, which a
 * subclass supplies, and writes the result or a declared user exception into a reply from the
 * response handler. _ids reports the repository ids this servant supports.
 */
package oracle.sysman.vd.euser.esm.Esms;

public abstract class _EsmsDirObjectFactoryImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectFactory, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _EsmsDirObjectFactoryImplBase ()
  {
  }

  /**
   * Maps each of the four operation names to its case number in _invoke; it is filled once when
   * the class loads and only read afterwards.
   */
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    _methods.put ("getServerObjectForCreate", new java.lang.Integer (0));
    _methods.put ("getServerObjectForCreateLike", new java.lang.Integer (1));
    _methods.put ("getExistingServerObject", new java.lang.Integer (2));
    _methods.put ("releaseObject", new java.lang.Integer (3));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // An operation name missing from the table fails here with BAD_OPERATION, marked
    // COMPLETED_MAYBE, before any argument is read.
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0:  // getServerObjectForCreate
       {
         // Arguments must be read in the order the caller wrote them, and serverClass arrives as a
         // wide string. Each of the four declared exceptions is written into an exception reply by
         // its helper; any other exception propagates out of _invoke.
         try {
           String serverClass = null;
           serverClass = in.read_wstring ();
           oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
           $result = this.getServerObjectForCreate (serverClass);
           // The normal reply is created only after the call returns, so a thrown exception never
           // leaves a half-written normal reply.
           out = $rh.createReply();
           oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxClassNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInstantiationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // getServerObjectForCreateLike
       {
         try {
           String serverClass = null;
           // Reads two wide strings in order: the server class, then the template object
           // description.
           serverClass = in.read_wstring ();
           String templateObjDescr = null;
           templateObjDescr = in.read_wstring ();
           oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
           $result = this.getServerObjectForCreateLike (serverClass, templateObjDescr);
           out = $rh.createReply();
           oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxClassNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInstantiationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 2:  // getExistingServerObject
       {
         try {
           String serverClass = null;
           serverClass = in.read_wstring ();
           String objDescr = null;
           objDescr = in.read_wstring ();
           int timeout = 0;
           // timeout is a 32-bit CORBA long read after the two strings; its units are up to the
           // implementing getExistingServerObject.
           timeout = in.read_long ();
           oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
           $result = this.getExistingServerObject (serverClass, objDescr, timeout);
           out = $rh.createReply();
           oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write (out, $result);
         } catch (oracle.sysman.vxx.VxxClassNotFoundException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxInstantiationException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vxx.VxxIllegalAccessException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 3:  // releaseObject
       {
         // releaseObject declares no user exceptions, so it has no try block, and its reply
         // carries no result.
         oracle.sysman.emSDK.adminObj.server.ServerObject obj = null;
         obj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
         this.releaseObject (obj);
         out = $rh.createReply();
         break;
       }

       // Reached only if _methods holds a number with no case here; each of the four current
       // entries has a case.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // Every path that returns sets out to either a normal reply or an exception reply.
    return out;
  } // _invoke

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObjectFactory:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"};

  /**
   * Returns a copy so callers cannot change the shared array. The first id is this interface, and
   * the second is the Factory interface id, which this servant also reports as supported.
   */
  public String[] _ids ()
  {
    return __ids.clone ();
  }

} // class _EsmsDirObjectFactoryImplBase
