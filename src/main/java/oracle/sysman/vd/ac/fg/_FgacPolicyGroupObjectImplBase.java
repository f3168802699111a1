/*
 * Dispatches remote calls on a single policy-group server object to abstract methods that a
 * subclass provides. These cover name accessors, a connection setter and lifecycle operations such
 * as initialize, commit and remove. _invoke maps the operation name to a case number through a
 * static table. It then reads arguments from the request stream in wire order, calls the method,
 * and writes either the return value or a declared user exception into the reply obtained from the
 * ResponseHandler. The shown code enforces no order between these calls; any such rule lies in the
 * subclass.
 */
package oracle.sysman.vd.ac.fg;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class _FgacPolicyGroupObjectImplBase extends ObjectImpl implements FgacPolicyGroupObject, InvokeHandler
{
  /**
   * Operation name to case number, shared by all instances. For example, "commit" is 10, which
   * selects the branch that reads one boolean and passes it to commit.
   */
  private static Hashtable _methods = new Hashtable();
  static
  {
    _methods.put("getPolicyGroupName", new Integer(0));
    _methods.put("getObjectSchemaName", new Integer(1));
    _methods.put("getObjectName", new Integer(2));
    _methods.put("setPolicyGroupName", new Integer(3));
    _methods.put("setObjectSchemaName", new Integer(4));
    _methods.put("setObjectName", new Integer(5));
    _methods.put("setConnection", new Integer(6));
    _methods.put("initialize", new Integer(7));
    _methods.put("reinitialize", new Integer(8));
    _methods.put("revert", new Integer(9));
    _methods.put("commit", new Integer(10));
    _methods.put("remove", new Integer(11));
    _methods.put("getRemoveWarning", new Integer(12));
    _methods.put("isCreating", new Integer(13));
    _methods.put("isModified", new Integer(14));
    _methods.put("setName", new Integer(15));
    _methods.put("getName", new Integer(16));
    _methods.put("sameDataSourceObject", new Integer(17));
    _methods.put("cleanUp", new Integer(18));
  }
  /**
   * Ids of this interface and of ServerObject, which it extends; the first entry is the most
   * specific.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vd/ac/fg/FgacPolicyGroupObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    Integer __method = (Integer)_methods.get($method);
    if (__method == null)
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue())
    {
    case 0:
    {
      String $result = null;
      $result = getPolicyGroupName();
      out = $rh.createReply();
      // The three name getters reply with narrow strings.
      out.write_string($result);
      break;
    }

    case 1:
    {
      String $result = null;
      $result = getObjectSchemaName();
      out = $rh.createReply();
      out.write_string($result);
      break;
    }

    case 2:
    {
      String $result = null;
      $result = getObjectName();
      out = $rh.createReply();
      out.write_string($result);
      break;
    }

    case 3:
    {
      // setPolicyGroupName reads a narrow string, while setName in case 15 reads a wide one. Each
      // read must match the type the caller sends.
      String name = in.read_string();
      setPolicyGroupName(name);
      out = $rh.createReply();
      break;
    }

    case 4:
    {
      String schema = in.read_string();
      setObjectSchemaName(schema);
      out = $rh.createReply();
      break;
    }

    case 5:
    {
      String objectName = in.read_string();
      setObjectName(objectName);
      out = $rh.createReply();
      break;
    }

    case 6:
    {
      String conn = in.read_string();
      setConnection(conn);
      out = $rh.createReply();
      break;
    }

    case 7:
      try
      {
        // The options value is read as a 32-bit IDL long into a Java int.
        int options = in.read_long();
        initialize(options);
        out = $rh.createReply();
      }
      catch (InitFailureException $ex)
      {
        out = $rh.createExceptionReply();
        InitFailureExceptionHelper.write(out, $ex);
      }
      break;

    case 8:
      try
      {
        reinitialize();
        out = $rh.createReply();
      }
      catch (InitFailureException $ex)
      {
        out = $rh.createExceptionReply();
        InitFailureExceptionHelper.write(out, $ex);
      }
      break;

    case 9:
      // revert and cleanUp declare no user exceptions, so nothing is caught and any failure
      // propagates to the ORB.
      revert();
      out = $rh.createReply();
      break;

    case 10:
      // commit can fail in three declared ways. Each is written with its own helper so the caller
      // receives the exact exception type.
      try
      {
        // The boolean is read from the request first, because commit needs it before it runs.
        boolean errorsOption = in.read_boolean();
        commit(errorsOption);
        out = $rh.createReply();
      }
      catch (ValidateException $ex)
      {
        out = $rh.createExceptionReply();
        ValidateExceptionHelper.write(out, $ex);
      }
      catch (DataSourceUpdateException $ex)
      {
        out = $rh.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(out, $ex);
      }
      catch (InsufficientInitException $ex)
      {
        out = $rh.createExceptionReply();
        InsufficientInitExceptionHelper.write(out, $ex);
      }
      break;

    case 11:
      try
      {
        remove();
        out = $rh.createReply();
      }
      catch (DataSourceUpdateException $ex)
      {
        out = $rh.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(out, $ex);
      }
      break;

    case 12:
    {
      String $result = null;
      $result = getRemoveWarning();
      out = $rh.createReply();
      // The removal warning is sent back as a wide string.
      out.write_wstring($result);
      break;
    }

    case 13:
    {
      // The false start value is always overwritten by isCreating before it is written.
      boolean $result = false;
      $result = isCreating();
      out = $rh.createReply();
      out.write_boolean($result);
      break;
    }

    case 14:
    {
      boolean $result = false;
      $result = isModified();
      out = $rh.createReply();
      out.write_boolean($result);
      break;
    }

    case 15:
    {
      String name = in.read_wstring();
      setName(name);
      out = $rh.createReply();
      break;
    }

    case 16:
    {
      String $result = null;
      $result = getName();
      out = $rh.createReply();
      out.write_wstring($result);
      break;
    }

    case 17:
    {
      // The other object arrives as a reference and is compared by sameDataSourceObject; only the
      // boolean result is returned.
      ServerObject ds = ServerObjectHelper.read(in);
      boolean $result = false;
      $result = sameDataSourceObject(ds);
      out = $rh.createReply();
      out.write_boolean($result);
      break;
    }

    case 18:
      cleanUp();
      out = $rh.createReply();
      break;

    default:
      // Reached only if the table holds a number with no matching case.
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  }

  public String[] _ids()
  {
    // Cloning keeps callers from changing the static id array.
    return __ids.clone();
  }
}
