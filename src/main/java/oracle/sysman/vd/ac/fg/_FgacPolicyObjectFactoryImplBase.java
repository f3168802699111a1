/*
 * Dispatches remote calls on a policy object factory to abstract methods that a subclass
 * implements. These are three list queries filtered by schema, object and policy-group strings,
 * connection get and set, and the creation, lookup and release of server objects. _invoke maps the
 * operation name to a case number through a static table, reads arguments in wire order, runs the
 * method, and writes the result or a declared exception into the reply. According to its ids, this
 * factory shares the FgacObjectFactory and Factory interfaces with the policy-group factory, but
 * its case numbers are its own.
 */
package oracle.sysman.vd.ac.fg;

import java.util.Hashtable;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectHelper;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxClassNotFoundExceptionHelper;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxIllegalAccessExceptionHelper;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInstantiationExceptionHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class _FgacPolicyObjectFactoryImplBase extends ObjectImpl implements FgacPolicyObjectFactory, InvokeHandler
{
  /**
   * Operation name to case number. The numbering is local to this class: setConnection is 3 here,
   * and "getSchemaList" is 1, selecting the branch that reads two strings.
   */
  private static Hashtable _methods = new Hashtable();
  static
  {
    _methods.put("getPolicyList", new Integer(0));
    _methods.put("getSchemaList", new Integer(1));
    _methods.put("getObjectList", new Integer(2));
    _methods.put("setConnection", new Integer(3));
    _methods.put("getConnection", new Integer(4));
    _methods.put("getServerObjectForCreate", new Integer(5));
    _methods.put("getServerObjectForCreateLike", new Integer(6));
    _methods.put("getExistingServerObject", new Integer(7));
    _methods.put("releaseObject", new Integer(8));
  }
  /**
   * Ids of this interface and of the two it extends, most specific first.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vd/ac/fg/FgacPolicyObjectFactory:1.0", "IDL:oracle/sysman/vd/ac/fg/FgacObjectFactory:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"};

  public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    Integer __method = (Integer)_methods.get($method);
    if (__method == null)
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue())
    {
    case 0:
      // The three list queries catch only FgacException; any other exception propagates out of
      // _invoke.
      try
      {
        // The filters are read in the order schema, object name, policy group. The caller must
        // write them in the same order, or the values reach the wrong parameters.
        String schema = in.read_string();
        String objectName = in.read_string();
        String policyGroup = in.read_string();
        String[] $result = null;
        $result = getPolicyList(schema, objectName, policyGroup);
        out = $rh.createReply();
        // The result array is marshalled as a sequence of strings.
        StringseqHelper.write(out, $result);
      }
      catch (FgacException $ex)
      {
        out = $rh.createExceptionReply();
        FgacExceptionHelper.write(out, $ex);
      }
      break;

    case 1:
      try
      {
        // getSchemaList reads only two filters, schema and object name.
        String schema = in.read_string();
        String objectName = in.read_string();
        String[] $result = null;
        $result = getSchemaList(schema, objectName);
        out = $rh.createReply();
        StringseqHelper.write(out, $result);
      }
      catch (FgacException $ex)
      {
        out = $rh.createExceptionReply();
        FgacExceptionHelper.write(out, $ex);
      }
      break;

    case 2:
      try
      {
        String schema = in.read_string();
        String objectName = in.read_string();
        // getObjectList reads the same three filters in the same order as getPolicyList.
        String policyGroupName = in.read_string();
        String[] $result = null;
        $result = getObjectList(schema, objectName, policyGroupName);
        out = $rh.createReply();
        StringseqHelper.write(out, $result);
      }
      catch (FgacException $ex)
      {
        out = $rh.createExceptionReply();
        FgacExceptionHelper.write(out, $ex);
      }
      break;

    case 3:
    {
      // The connection is a narrow string in both directions.
      String conn = in.read_string();
      setConnection(conn);
      out = $rh.createReply();
      break;
    }

    case 4:
    {
      String $result = null;
      $result = getConnection();
      out = $rh.createReply();
      out.write_string($result);
      break;
    }

    case 5:
      try
      {
        // Class names are wide strings; a narrow read here would misparse the request.
        String className = in.read_wstring();
        ServerObject $result = null;
        $result = getServerObjectForCreate(className);
        out = $rh.createReply();
        ServerObjectHelper.write(out, $result);
      }
      catch (VxxClassNotFoundException $ex)
      {
        // The four declared creation and initialization exceptions each get their own helper, so
        // the caller can rethrow the precise type.
        out = $rh.createExceptionReply();
        VxxClassNotFoundExceptionHelper.write(out, $ex);
      }
      catch (VxxInstantiationException $ex)
      {
        out = $rh.createExceptionReply();
        VxxInstantiationExceptionHelper.write(out, $ex);
      }
      catch (VxxIllegalAccessException $ex)
      {
        out = $rh.createExceptionReply();
        VxxIllegalAccessExceptionHelper.write(out, $ex);
      }
      catch (InitFailureException $ex)
      {
        out = $rh.createExceptionReply();
        InitFailureExceptionHelper.write(out, $ex);
      }
      break;

    case 6:
      try
      {
        String className = in.read_wstring();
        // The like name is read second, after the class name.
        String likeName = in.read_wstring();
        ServerObject $result = null;
        $result = getServerObjectForCreateLike(className, likeName);
        out = $rh.createReply();
        ServerObjectHelper.write(out, $result);
      }
      catch (VxxClassNotFoundException $ex)
      {
        out = $rh.createExceptionReply();
        VxxClassNotFoundExceptionHelper.write(out, $ex);
      }
      catch (VxxInstantiationException $ex)
      {
        out = $rh.createExceptionReply();
        VxxInstantiationExceptionHelper.write(out, $ex);
      }
      catch (VxxIllegalAccessException $ex)
      {
        out = $rh.createExceptionReply();
        VxxIllegalAccessExceptionHelper.write(out, $ex);
      }
      catch (InitFailureException $ex)
      {
        out = $rh.createExceptionReply();
        InitFailureExceptionHelper.write(out, $ex);
      }
      break;

    case 7:
      try
      {
        String className = in.read_wstring();
        String dsIdentifier = in.read_wstring();
        // options is a 32-bit IDL long, which is read after both wide strings.
        int options = in.read_long();
        ServerObject $result = null;
        $result = getExistingServerObject(className, dsIdentifier, options);
        out = $rh.createReply();
        ServerObjectHelper.write(out, $result);
      }
      catch (VxxClassNotFoundException $ex)
      {
        out = $rh.createExceptionReply();
        VxxClassNotFoundExceptionHelper.write(out, $ex);
      }
      catch (VxxInstantiationException $ex)
      {
        out = $rh.createExceptionReply();
        VxxInstantiationExceptionHelper.write(out, $ex);
      }
      catch (VxxIllegalAccessException $ex)
      {
        out = $rh.createExceptionReply();
        VxxIllegalAccessExceptionHelper.write(out, $ex);
      }
      catch (InitFailureException $ex)
      {
        out = $rh.createExceptionReply();
        InitFailureExceptionHelper.write(out, $ex);
      }
      break;

    case 8:
    {
      // The reference is read with ServerObjectHelper and passed to releaseObject, and an empty
      // reply follows.
      ServerObject obj = ServerObjectHelper.read(in);
      releaseObject(obj);
      out = $rh.createReply();
      break;
    }

    default:
      // Reached only if the table holds a number with no case in this switch.
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    // Every branch that breaks has set out, so a non-null stream reaches the ORB.
    return out;
  }

  public String[] _ids()
  {
    // Returns a copy, so that the static array stays unchanged for every instance.
    return __ids.clone();
  }
}
