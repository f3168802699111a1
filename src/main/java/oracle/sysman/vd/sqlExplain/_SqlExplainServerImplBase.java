/*
 * Server side of the explain service: _invoke maps the operation name to a case and reads the
 * arguments in the order the stub writes them. It then calls registerClient or deregisterClient,
 * as a subclass implements them, and writes either the result or, for a declared exception, an
 * exception reply. Unknown operation names raise BAD_OPERATION.
 */
package oracle.sysman.vd.sqlExplain;

public abstract class _SqlExplainServerImplBase extends org.omg.CORBA.portable.ObjectImpl
                implements oracle.sysman.vd.sqlExplain.SqlExplainServer, org.omg.CORBA.portable.InvokeHandler
{

  // Constructors
  public _SqlExplainServerImplBase ()
  {
  }

  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  static
  {
    // The two operation names and the case numbers the switch uses for them.
    _methods.put ("registerClient", new java.lang.Integer (0));
    _methods.put ("deregisterClient", new java.lang.Integer (1));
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
       case 0:  // registerClient
       {
         try {
           // Arguments are read as callback reference, OEM key, target, then credentials; changing
           // this order on one side only would misread the stream.
           oracle.sysman.vd.sqlExplain.SqlExplainClientCb rcb = null;
           rcb = oracle.sysman.vd.sqlExplain.SqlExplainClientCbHelper.read (in);
           oracle.sysman.vxx.VxxOEMKey oemKey = null;
           oemKey = oracle.sysman.vxx.VxxOEMKeyHelper.read (in);
           oracle.sysman.vdn.VdnTargetItem target = null;
           target = oracle.sysman.vdn.VdnTargetItemHelper.read (in);
           oracle.sysman.vxx.VxxTargetCredentials dbCredentials = null;
           dbCredentials = oracle.sysman.vxx.VxxTargetCredentialsHelper.read (in);
           oracle.sysman.vd.sqlExplain.SqlExplainServiceHandle $result = null;
           // The returned service handle is written into the reply as an object reference.
           $result = this.registerClient (rcb, oemKey, target, dbCredentials);
           out = $rh.createReply();
           oracle.sysman.vd.sqlExplain.SqlExplainServiceHandleHelper.write (out, $result);
         } catch (oracle.sysman.vc.sqlPerf.SimpleRecoverableException $ex) {
           // registerClient may fail with either declared exception, and each gets an exception
           // reply written by that type's helper.
           out = $rh.createExceptionReply ();
           oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.write (out, $ex);
         } catch (oracle.sysman.vc.sqlPerf.SystemException $ex) {
           out = $rh.createExceptionReply ();
           oracle.sysman.vc.sqlPerf.SystemExceptionHelper.write (out, $ex);
         }
         break;
       }

       case 1:  // deregisterClient
       {
         try {
           oracle.sysman.vd.sqlExplain.SqlExplainServiceHandle serviceSession = null;
           serviceSession = oracle.sysman.vd.sqlExplain.SqlExplainServiceHandleHelper.read (in);
           this.deregisterClient (serviceSession);
           // A successful deregistration sends an empty normal reply.
           out = $rh.createReply();
         } catch (oracle.sysman.vc.sqlPerf.SystemException $ex) {
           // SystemException is the only exception declared for this operation.
           out = $rh.createExceptionReply ();
           oracle.sysman.vc.sqlPerf.SystemExceptionHelper.write (out, $ex);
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
    "IDL:oracle/sysman/vd/sqlExplain/SqlExplainServer:1.0"};

  public String[] _ids ()
  {
    return __ids.clone ();
  }

} // class _SqlExplainServerImplBase
