/*
 * Serves remote calls for a factory of policy server objects over CORBA, using the same dispatch
 * pattern as the other factory. The ORB passes the operation name and input stream to _invoke,
 * which looks up a case number and reads the arguments. It then calls the abstract method a
 * subclass provides and writes the result or a declared exception into the reply. The operations
 * list policy names, hold a connection string, and create, look up or release ServerObject
 * instances.
 */
package oracle.sysman.vd.ac.lb;

public abstract class _LbacPolicyObjectFactoryImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements LbacPolicyObjectFactory, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Shared static map from name to case. Its numbers belong to this class alone and differ from
   * the group factory's: setConnection is 1 here but 2 there. Only this class's switch must agree
   * with them.
   */
  private static java.util.Hashtable _methods;
  static
  {
    _methods = new java.util.Hashtable();
    _methods.put ("getPolicyList", new java.lang.Integer(0));
    _methods.put ("setConnection", new java.lang.Integer(1));
    _methods.put ("getConnection", new java.lang.Integer(2));
    _methods.put ("getServerObjectForCreate", new java.lang.Integer(3));
    _methods.put ("getServerObjectForCreateLike", new java.lang.Integer(4));
    _methods.put ("getExistingServerObject", new java.lang.Integer(5));
    _methods.put ("releaseObject", new java.lang.Integer(6));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
        org.omg.CORBA.portable.OutputStream out = null;
        // Null for any name not put in the table above.
        java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
        // Unknown names are rejected before any argument is read, with BAD_OPERATION, minor code 0
        // and COMPLETED_MAYBE.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    
        switch (__method.intValue ())
        {
          // getPolicyList
          case 0:      
            try
            {
      // getPolicyList takes no arguments, so nothing is read from the input stream before the
      // call.
      String $result[] = null;
                $result = this.getPolicyList();
                // The reply is opened only after a successful call; an LbacException skips this
                // and the catch opens an exception reply instead.
                out = $rh.createReply();
                oracle.sysman.vd.ac.lb.StringseqHelper.write (out, $result);
            }
            catch (oracle.sysman.vd.ac.lb.LbacException $ex)
            {
                // Only LbacException gets an exception reply; other exceptions propagate out of
                // _invoke.
                out = $rh.createExceptionReply ();
                oracle.sysman.vd.ac.lb.LbacExceptionHelper.write (out, $ex);
            }
            break;

          // setConnection
          case 1:      
            // Unbraced, so connStr is in scope for the rest of the switch and must not be
            // redeclared by a later case.
            String connStr = in.read_string ();
            this.setConnection(connStr);
            out = $rh.createReply();
            break;

          // getConnection
          case 2:      
          {
            // The braces confine $result to this case.
            String $result = null;
            $result = this.getConnection();
            out = $rh.createReply();
            out.write_string ($result);
            break;
          }

          // getServerObjectForCreate
          case 3:      
            try
            {
                // The qualifier is read as a wide string; caller and servant must agree on wide
                // versus narrow for each argument.
                String qualifier = in.read_wstring ();
                oracle.sysman.emSDK.adminObj.server.ServerObject $result = null;
                $result = this.getServerObjectForCreate(qualifier);
                out = $rh.createReply();
                oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.write (out, $result);
            }
            catch (oracle.sysman.vxx.VxxClassNotFoundException $ex)
            {
                // Each of the four declared exception types is written by its own helper so the
                // caller can rebuild that type.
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
          case 4:      
            try
            {
                // qualifier is read before likeName; reversing the reads would swap the two
                // values.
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
          case 5:      
            try
            {
                String qualifier = in.read_wstring ();
                String objectId = in.read_wstring ();
                // Read last, as a 32-bit IDL long, after the two wide strings.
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
          case 6:      
            // serverObj is read as an object reference and, being unbraced, is switch-scoped.
            oracle.sysman.emSDK.adminObj.server.ServerObject serverObj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
            this.releaseObject(serverObj);
            out = $rh.createReply();
            break;

          // Not reachable while the table holds only 0 to 6.
          default:
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // Every path that gets here has assigned a normal or exception reply.
        return out;
  }

  /**
   * The most derived ID comes first, followed by the two factory interfaces it extends.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vd/ac/lb/LbacPolicyObjectFactory:1.0", 
    "IDL:oracle/sysman/vd/ac/lb/LbacObjectFactory:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"};

  /**
   * Returns a copy so callers cannot change the static array.
   */
  public String[] _ids ()
  { return __ids.clone (); }

}
