/*
 * Serves remote calls on a single policy-group server object over CORBA. The ORB passes each
 * request's operation name and input stream to _invoke, which maps the name to a case number and
 * reads any arguments. It then calls the abstract method a subclass implements and writes the
 * result or a declared exception into the reply. The operations are getters and setters for the
 * group, policy and schema names and the privileges, plus lifecycle calls: initialize for a
 * version, reinitialize, report creating or modified state, commit, revert, remove and clean up.
 * The dispatcher enforces no order among these calls.
 */
package oracle.sysman.vd.ac.lb;

public abstract class _LbacPgObjectImplBase extends org.omg.CORBA.portable.ObjectImpl
    implements LbacPgObject, org.omg.CORBA.portable.InvokeHandler
{
  /**
   * Shared table of the 21 operation names, built once when the class loads. Each number must
   * match its case label below, and a name may appear only once because a second put would
   * overwrite the first.
   */
  private static java.util.Hashtable _methods;
  static
  {
    _methods = new java.util.Hashtable();
    _methods.put ("getPgName", new java.lang.Integer(0));
    _methods.put ("setPgName", new java.lang.Integer(1));
    _methods.put ("getPolicyName", new java.lang.Integer(2));
    _methods.put ("setPolicyName", new java.lang.Integer(3));
    _methods.put ("getSchemaName", new java.lang.Integer(4));
    _methods.put ("setSchemaName", new java.lang.Integer(5));
    _methods.put ("getPrivileges", new java.lang.Integer(6));
    _methods.put ("setPrivileges", new java.lang.Integer(7));
    _methods.put ("setConnection", new java.lang.Integer(8));
    _methods.put ("initialize", new java.lang.Integer(9));
    _methods.put ("reinitialize", new java.lang.Integer(10));
    _methods.put ("revert", new java.lang.Integer(11));
    _methods.put ("commit", new java.lang.Integer(12));
    _methods.put ("remove", new java.lang.Integer(13));
    _methods.put ("getRemoveWarning", new java.lang.Integer(14));
    _methods.put ("isCreating", new java.lang.Integer(15));
    _methods.put ("isModified", new java.lang.Integer(16));
    _methods.put ("setName", new java.lang.Integer(17));
    _methods.put ("getName", new java.lang.Integer(18));
    _methods.put ("sameDataSourceObject", new java.lang.Integer(19));
    _methods.put ("cleanUp", new java.lang.Integer(20));
  }

  public org.omg.CORBA.portable.OutputStream _invoke (String $method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler $rh)
  {
        org.omg.CORBA.portable.OutputStream out = null;
        // The lookup is exact and case-sensitive, so getname, for example, finds no entry.
        java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
        // Rejects unknown names before any argument is read, with minor code 0 and
        // COMPLETED_MAYBE.
        if (__method == null)
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    
        switch (__method.intValue ())
        {
          // getPgName
          case 0:      
          {
            // The braces let each case declare its own $result or param; without them these
            // repeated names would clash in the switch's single scope.
            String $result = null;
            $result = this.getPgName();
            out = $rh.createReply();
            // Group, policy and schema names and the privileges travel as narrow strings, while
            // getName, setName and getRemoveWarning use wide strings. The client must use the same
            // encoding for each.
            out.write_string ($result);
            break;
          }

          // setPgName
          case 1:      
          {
            String param = in.read_string ();
            this.setPgName(param);
            out = $rh.createReply();
            break;
          }

          // getPolicyName
          case 2:      
          {
            String $result = null;
            $result = this.getPolicyName();
            out = $rh.createReply();
            out.write_string ($result);
            break;
          }

          // setPolicyName
          case 3:      
          {
            String param = in.read_string ();
            this.setPolicyName(param);
            out = $rh.createReply();
            break;
          }

          // getSchemaName
          case 4:      
          {
            String $result = null;
            $result = this.getSchemaName();
            out = $rh.createReply();
            out.write_string ($result);
            break;
          }

          // setSchemaName
          case 5:      
            // Unbraced, so schema is visible to the rest of the switch and its name must stay
            // unique there.
            String schema = in.read_string ();
            this.setSchemaName(schema);
            out = $rh.createReply();
            break;

          // getPrivileges
          case 6:      
          {
            String $result = null;
            $result = this.getPrivileges();
            out = $rh.createReply();
            out.write_string ($result);
            break;
          }

          // setPrivileges
          case 7:      
          {
            String param = in.read_string ();
            this.setPrivileges(param);
            out = $rh.createReply();
            break;
          }

          // setConnection
          case 8:      
            // connStr is likewise switch-scoped. setConnection declares no exceptions, so only an
            // empty reply is sent.
            String connStr = in.read_string ();
            this.setConnection(connStr);
            out = $rh.createReply();
            break;

          // initialize
          case 9:      
            try
            {
                // The version is an IDL long, read as a 32-bit int. If initialize throws
                // InitFailureException, no normal reply has been opened yet, so an exception reply
                // is sent instead.
                int version = in.read_long ();
                this.initialize(version);
                out = $rh.createReply();
            }
            catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
            }
            break;

          // reinitialize
          case 10:      
            try
            {
                // Takes no arguments, so nothing is read from the input stream.
                this.reinitialize();
                out = $rh.createReply();
            }
            catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
            }
            break;

          // revert
          case 11:      
            // revert declares no exceptions, so anything it throws leaves _invoke for the ORB to
            // handle.
            this.revert();
            out = $rh.createReply();
            break;

          // commit
          case 12:      
            try
            {
                // keepOpen is read before the call. Each of the three declared exceptions becomes
                // an exception reply written by its own helper.
                boolean keepOpen = in.read_boolean ();
                this.commit(keepOpen);
                out = $rh.createReply();
            }
            catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write (out, $ex);
            }
            catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
            }
            catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write (out, $ex);
            }
            break;

          // remove
          case 13:      
            try
            {
                // Only DataSourceUpdateException is passed back as a declared exception.
                this.remove();
                out = $rh.createReply();
            }
            catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex)
            {
                out = $rh.createExceptionReply ();
                oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
            }
            break;

          // getRemoveWarning
          case 14:      
          {
            String $result = null;
            $result = this.getRemoveWarning();
            out = $rh.createReply();
            // Written as a wide string, unlike the narrow name getters above.
            out.write_wstring ($result);
            break;
          }

          // isCreating
          case 15:      
          {
            // The initial false is always replaced by the call's result before it is written.
            boolean $result = false;
            $result = this.isCreating();
            out = $rh.createReply();
            out.write_boolean ($result);
            break;
          }

          // isModified
          case 16:      
          {
            boolean $result = false;
            $result = this.isModified();
            out = $rh.createReply();
            out.write_boolean ($result);
            break;
          }

          // setName
          case 17:      
            // newName is read as a wide string and, being unbraced, is switch-scoped.
            String newName = in.read_wstring ();
            this.setName(newName);
            out = $rh.createReply();
            break;

          // getName
          case 18:      
          {
            String $result = null;
            $result = this.getName();
            out = $rh.createReply();
            out.write_wstring ($result);
            break;
          }

          // sameDataSourceObject
          case 19:      
          {
            // The other object arrives as a reference; the comparison itself is done by the
            // subclass's sameDataSourceObject.
            oracle.sysman.emSDK.adminObj.server.ServerObject obj = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
            boolean $result = false;
            $result = this.sameDataSourceObject(obj);
            out = $rh.createReply();
            out.write_boolean ($result);
            break;
          }

          // cleanUp
          case 20:      
            // cleanUp takes and returns nothing, so the reply is empty.
            this.cleanUp();
            out = $rh.createReply();
            break;

          // Reached only if the table holds a number with no case, which the current entries do
          // not.
          default:
            throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
        }

        // Every case assigns a normal or exception reply before breaking, so out is not null here.
        return out;
  }

  /**
   * Repository IDs of this interface and of ServerObject, the more derived first.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vd/ac/lb/LbacPgObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * The copy keeps callers from changing the shared static array.
   */
  public String[] _ids ()
  { return __ids.clone (); }

}
