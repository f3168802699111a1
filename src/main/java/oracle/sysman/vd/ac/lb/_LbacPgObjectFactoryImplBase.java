/*
 * Serves remote calls for a factory object over CORBA. The ORB hands each incoming request to
 * _invoke with the operation name and an input stream. _invoke looks the name up in a static
 * table, reads the arguments, and calls the matching abstract method that a concrete subclass
 * supplies. It then writes either the result or a declared exception into the reply stream. The
 * operations list schemas and policy-group names, hold a connection string, and create, look up or
 * release ServerObject instances, while _ids reports the repository IDs this servant answers to.
 */
package oracle.sysman.vd.ac.lb;

public abstract class _LbacPgObjectFactoryImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements LbacPgObjectFactory, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Maps each operation name to a case number. The table is static, so all instances share it; it
   * is filled once when the class loads and only read afterwards. The numbers only select a switch
   * case below, so each key's number must match its case label.
   */
  private static java.util.Hashtable _methods;
  static
  {
    _methods = new java.util.Hashtable();
    _methods.put ("getSchemaList", new java.lang.Integer(0));
    _methods.put ("getPgList", new java.lang.Integer(1));
    _methods.put ("setConnection", new java.lang.Integer(2));
    _methods.put ("getConnection", new java.lang.Integer(3));
    _methods.put ("getServerObjectForCreate", new java.lang.Integer(4));
    _methods.put ("getServerObjectForCreateLike", new java.lang.Integer(5));
    _methods.put ("getExistingServerObject", new java.lang.Integer(6));
    _methods.put ("releaseObject", new java.lang.Integer(7));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
        org.omg.CORBA.portable.OutputStream out = null;
        // A name missing from the table, such as a misspelled or differently cased operation,
        // yields null here rather than an exception.
        java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
        // Unknown operations are rejected with a BAD_OPERATION system exception with minor code 0,
        // telling the caller the call may or may not have taken effect.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    
        switch (__method.intValue ())
        {
          // getSchemaList
          case 0:      
            try
            {
                // The pattern arrives as a narrow string. If getSchemaList throws LbacException,
                // no reply has been opened yet, so the catch can open an exception reply instead.
                String pattern = in.read_string ();
      String $result[] = null;
                $result = this.getSchemaList(pattern);
                // The normal reply is opened only after the call returns, and the string array is
                // then written with the sequence helper.
                out = $rh.createReply();
                oracle.sysman.vd.ac.lb.StringseqHelper.write (out, $result);
            }
            catch (oracle.sysman.vd.ac.lb.LbacException $ex)
            {
                // Only LbacException is caught here; any other exception leaves _invoke and is
                // left to the ORB to report.
                out = $rh.createExceptionReply ();
                oracle.sysman.vd.ac.lb.LbacExceptionHelper.write (out, $ex);
            }
            break;

          // getPgList
          case 1:      
            try
            {
                // Arguments must be read in the order the caller wrote them: schema first, then
                // pattern. Swapping these reads would pass each value into the other parameter.
                String schema = in.read_string ();
                String pattern = in.read_string ();
      String $result[] = null;
                $result = this.getPgList(schema, pattern);
                out = $rh.createReply();
                oracle.sysman.vd.ac.lb.StringseqHelper.write (out, $result);
            }
            catch (oracle.sysman.vd.ac.lb.LbacException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.vd.ac.lb.LbacExceptionHelper.write (out, $ex);
            }
            break;

          // setConnection
          case 2:      
            // Declared without braces, connStr shares the switch block's scope with every case, so
            // no later case may declare another variable named connStr. setConnection returns
            // nothing and declares no exceptions, so the reply has no body.
            String connStr = in.read_string ();
            this.setConnection(connStr);
            out = $rh.createReply();
            break;

          // getConnection
          case 3:      
          {
            // The braces limit $result to this case, since the unbraced cases share one scope.
            String $result = null;
            $result = this.getConnection();
            out = $rh.createReply();
            out.write_string ($result);
            break;
          }

          // getServerObjectForCreate
          case 4:      
            try
            {
                // The qualifier is a wide string, unlike the narrow strings used by the listing
                // operations. Caller and servant must agree on wide versus narrow for each
                // argument.
                String qualifier = in.read_wstring ();
                oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
                $result = this.getServerObjectForCreate(qualifier);
                out = $rh.createReply();
                oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write (out, $result);
            }
            catch (oracle.sysman.vxx.VxxClassNotFoundException $ex)
            {
                // Each of the four declared exceptions has its own helper, which writes it into
                // the exception reply so the caller can rebuild the same exception type.
                out = $rh.createExceptionReply ();
                oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
            }
            catch (oracle.sysman.vxx.VxxInstantiationException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
            }
            catch (oracle.sysman.vxx.VxxIllegalAccessException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
            }
            catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
            }
            break;

          // getServerObjectForCreateLike
          case 5:      
            try
            {
                String qualifier = in.read_wstring ();
                String likeName = in.read_wstring ();
                oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
                $result = this.getServerObjectForCreateLike(qualifier, likeName);
                out = $rh.createReply();
                oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write (out, $result);
            }
            catch (oracle.sysman.vxx.VxxClassNotFoundException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
            }
            catch (oracle.sysman.vxx.VxxInstantiationException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
            }
            catch (oracle.sysman.vxx.VxxIllegalAccessException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
            }
            catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
            }
            break;

          // getExistingServerObject
          case 6:      
            try
            {
                String qualifier = in.read_wstring ();
                String objectId = in.read_wstring ();
                // Read after the two wide strings; an IDL long is 32 bits, so the version arrives
                // as a Java int.
                int version = in.read_long ();
                oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
                $result = this.getExistingServerObject(qualifier, objectId, version);
                out = $rh.createReply();
                oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write (out, $result);
            }
            catch (oracle.sysman.vxx.VxxClassNotFoundException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write (out, $ex);
            }
            catch (oracle.sysman.vxx.VxxInstantiationException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.vxx.VxxInstantiationExceptionHelper.write (out, $ex);
            }
            catch (oracle.sysman.vxx.VxxIllegalAccessException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write (out, $ex);
            }
            catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
            }
            break;

          // releaseObject
          case 7:      
            // The argument is an object reference read by ServerObjectHelper. No reply body
            // follows because releaseObject returns nothing.
            oracle.sysman.emSDK.adminObj.server.ServerObject serverObj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
            this.releaseObject(serverObj);
            out = $rh.createReply();
            break;

          // Unreachable while the table holds only 0 to 7, but it keeps a table entry without a
          // matching case from returning a null reply.
          default:
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // Every path that reaches here has assigned a normal or exception reply, because each case
        // either creates one or throws.
        return out;
  }

  /**
   * Repository IDs, most derived first; the later entries name the interfaces this servant also
   * stands for.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vd/ac/lb/LbacPgObjectFactory:1.0", 
    "IDL:oracle/sysman/vd/ac/lb/LbacObjectFactory:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"};

  /**
   * Returns a copy so callers cannot alter the shared static array.
   */
  public String[] _ids ()
  { return __ids.clone (); }

}
