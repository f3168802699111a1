/*
 * Dispatches incoming remote requests for a policy-group object factory to abstract methods that a
 * concrete subclass implements. The ORB calls _invoke with an operation name, and a static table
 * turns that name into a case number. The branch reads the arguments from the request stream in
 * the order the caller wrote them, runs the matching method, and writes either its result or a
 * declared exception into a reply stream that is handed back. The table and the id array are
 * filled once when the class loads and are only read afterwards, so every instance shares them.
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

public abstract class _FgacPolicyGroupObjectFactoryImplBase extends ObjectImpl implements FgacPolicyGroupObjectFactory, InvokeHandler
{
  /**
   * Maps each operation name to the case number used by _invoke. For example, "getConnection" maps
   * to 2, which selects the branch that calls getConnection and writes back its string.
   */
  private static Hashtable _methods = new Hashtable();
  static
  {
    _methods.put("getPolicyGroupList", new Integer(0));
    _methods.put("setConnection", new Integer(1));
    _methods.put("getConnection", new Integer(2));
    _methods.put("getServerObjectForCreate", new Integer(3));
    _methods.put("getServerObjectForCreateLike", new Integer(4));
    _methods.put("getExistingServerObject", new Integer(5));
    _methods.put("releaseObject", new Integer(6));
  }
  /**
   * Repository ids, most specific first, followed by the interfaces this one extends; _ids hands
   * out copies of this array.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vd/ac/fg/FgacPolicyGroupObjectFactory:1.0", "IDL:oracle/sysman/vd/ac/fg/FgacObjectFactory:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"};

  /**
   * Returns the reply stream built by the chosen branch. out stays null until a branch creates
   * either a normal reply or an exception reply.
   */
  public OutputStream _invoke(String $method, InputStream in, ResponseHandler $rh)
  {
    OutputStream out = null;
    Integer __method = (Integer)_methods.get($method);
    // An unknown operation name ends the request with BAD_OPERATION, and COMPLETED_MAYBE leaves it
    // open to the caller whether anything ran.
    if (__method == null)
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue())
    {
    case 0:
      // Only FgacException is turned into an exception reply here. Any other exception from
      // getPolicyGroupList leaves _invoke and is handled by the ORB.
      try
      {
        String[] $result = null;
        $result = getPolicyGroupList();
        out = $rh.createReply();
        // The array goes out as a sequence of strings written by StringseqHelper.
        StringseqHelper.write(out, $result);
      }
      catch (FgacException $ex)
      {
        out = $rh.createExceptionReply();
        FgacExceptionHelper.write(out, $ex);
      }
      break;

    case 1:
    {
      // The connection is read as a narrow string. The read must match the type the caller sent,
      // so read_wstring here would misread the request.
      String conn = in.read_string();
      setConnection(conn);
      out = $rh.createReply();
      break;
    }

    case 2:
    {
      String $result = null;
      $result = getConnection();
      out = $rh.createReply();
      out.write_string($result);
      break;
    }

    case 3:
      try
      {
        // Class names travel as wide strings, unlike the connection string.
        String className = in.read_wstring();
        ServerObject $result = null;
        $result = getServerObjectForCreate(className);
        out = $rh.createReply();
        ServerObjectHelper.write(out, $result);
      }
      catch (VxxClassNotFoundException $ex)
      {
        // Each of the four declared exceptions is written with its own helper, so the caller can
        // tell them apart and rethrow the matching type.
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

    case 4:
      try
      {
        // Arguments are read in declaration order, class name first and then the like name;
        // swapping these reads would pass each value to the wrong parameter.
        String className = in.read_wstring();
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

    case 5:
      try
      {
        String className = in.read_wstring();
        String dsIdentifier = in.read_wstring();
        // read_long reads a 32-bit IDL long, which fits exactly in a Java int.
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

    case 6:
    {
      // The object reference is unmarshalled with ServerObjectHelper before it is released; the
      // reply carries no value.
      ServerObject obj = ServerObjectHelper.read(in);
      releaseObject(obj);
      out = $rh.createReply();
      break;
    }

    // Reached only if the table holds a number that has no case here.
    default:
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  }

  public String[] _ids()
  {
    // A copy is returned so that callers cannot alter the shared static array.
    return __ids.clone();
  }
}
