/*
 * Dispatches remote calls on a policy object to the abstract FgacPolicyObject methods that a
 * subclass supplies. The ORB hands _invoke an operation name and an argument stream. _invoke maps
 * the name to an index through the static _methods table, reads any arguments from the stream,
 * calls the matching method, and writes its result or a declared exception into a reply built by
 * the ResponseHandler. The table and the switch must agree index for index, because the switch
 * knows only the numbers. _ids reports the repository IDs this servant answers to.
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

/**
 * Abstract because none of the operations the switch calls are implemented here;
 * _tie_FgacPolicyObject is one subclass that fills them in by delegation.
 */
public abstract class _FgacPolicyObjectImplBase extends ObjectImpl
  implements FgacPolicyObject, InvokeHandler
{
  public _FgacPolicyObjectImplBase()
  {
  }

  /**
   * Every case sets out before it breaks, so a normal return always carries a reply stream.
   */
  public OutputStream _invoke(String method, InputStream in, ResponseHandler rh)
  {
    OutputStream out = null;
    // An unknown operation name gives a null lookup and is rejected with BAD_OPERATION, minor code
    // 0, marked COMPLETED_MAYBE.
    java.lang.Integer __method = (java.lang.Integer)_methods.get(method);
    if (__method == null)
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

    // Example: a request named "setPolicyStatus" looks up 14, so case 14 reads one boolean and
    // passes it to setPolicyStatus.
    switch (__method.intValue())
    {
    case 0:
      // Getter cases call the method before creating the reply, so an unchecked exception thrown
      // by the getter leaves no reply and propagates to the ORB.
      String          $result = null;
      $result = getPolicyName();
      out = rh.createReply();
      out.write_string($result);
      break;

    case 1:
      String          $result1 = null;
      $result1 = getPolicyGroupName();
      out = rh.createReply();
      out.write_string($result1);
      break;

    case 2:
      String          $result2 = null;
      $result2 = getObjectSchemaName();
      out = rh.createReply();
      out.write_string($result2);
      break;

    case 3:
      String          $result3 = null;
      $result3 = getObjectName();
      out = rh.createReply();
      out.write_string($result3);
      break;

    case 4:
      boolean         $result4 = false;
      $result4 = isEnabled();
      out = rh.createReply();
      out.write_boolean($result4);
      break;

    case 5:
      boolean         $result5 = false;
      $result5 = isUpdateCheck();
      out = rh.createReply();
      out.write_boolean($result5);
      break;

    case 6:
      String          $result6 = null;
      $result6 = getFunctionSchemaName();
      out = rh.createReply();
      out.write_string($result6);
      break;

    case 7:
      String          $result7 = null;
      $result7 = getFunctionPackageName();
      out = rh.createReply();
      out.write_string($result7);
      break;

    case 8:
      String          $result8 = null;
      $result8 = getFunctionName();
      out = rh.createReply();
      out.write_string($result8);
      break;

    case 9:
      String          $result9 = null;
      $result9 = getOptions();
      out = rh.createReply();
      out.write_string($result9);
      break;

    case 10:
      // Setter cases read their single argument first and then send an empty reply; the read must
      // match the type the caller wrote.
      String          policyName = in.read_string();
      setPolicyName(policyName);
      out = rh.createReply();
      break;

    case 11:
      String          policyGroupName = in.read_string();
      setPolicyGroupName(policyGroupName);
      out = rh.createReply();
      break;

    case 12:
      String          objectSchemaName = in.read_string();
      setObjectSchemaName(objectSchemaName);
      out = rh.createReply();
      break;

    case 13:
      String          objectName = in.read_string();
      setObjectName(objectName);
      out = rh.createReply();
      break;

    case 14:
      boolean         policyEnabled = in.read_boolean();
      setPolicyStatus(policyEnabled);
      out = rh.createReply();
      break;

    case 15:
      String          functionSchemaName = in.read_string();
      setFunctionSchemaName(functionSchemaName);
      out = rh.createReply();
      break;

    case 16:
      String          functionPackageName = in.read_string();
      setFunctionPackageName(functionPackageName);
      out = rh.createReply();
      break;

    case 17:
      String          functionName = in.read_string();
      setFunctionName(functionName);
      out = rh.createReply();
      break;

    case 18:
      String          options = in.read_string();
      setOptions(options);
      out = rh.createReply();
      break;

    case 19:
      boolean         updateCheckValue = in.read_boolean();
      setUpdateCheck(updateCheckValue);
      out = rh.createReply();
      break;

    case 20:
      String          connectionHint = in.read_string();
      setConnection(connectionHint);
      out = rh.createReply();
      break;

    case 21:
      try
      {
        // An IDL long is 32 bits, so read_long yields a Java int that is passed unchanged to
        // initialize.
        int             mode = in.read_long();
        initialize(mode);
        out = rh.createReply();
      }
      catch (InitFailureException $ex)
      {
        // Only InitFailureException is turned into an exception reply, written by its helper; any
        // other exception escapes _invoke.
        out = rh.createExceptionReply();
        InitFailureExceptionHelper.write(out, $ex);
      }
      break;

    case 22:
      try
      {
        reinitialize();
        out = rh.createReply();
      }
      catch (InitFailureException $ex)
      {
        out = rh.createExceptionReply();
        InitFailureExceptionHelper.write(out, $ex);
      }
      break;

    case 23:
      // revert declares no exceptions, so this case has no catch and always sends an empty reply
      // once revert returns.
      revert();
      out = rh.createReply();
      break;

    case 24:
      try
      {
        // commit may fail in three declared ways; each is caught separately and marshalled by its
        // own helper so the caller can tell them apart.
        boolean         doRealCommit = in.read_boolean();
        commit(doRealCommit);
        out = rh.createReply();
      }
      catch (ValidateException $ex)
      {
        out = rh.createExceptionReply();
        ValidateExceptionHelper.write(out, $ex);
      }
      catch (DataSourceUpdateException $ex)
      {
        out = rh.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(out, $ex);
      }
      catch (InsufficientInitException $ex)
      {
        out = rh.createExceptionReply();
        InsufficientInitExceptionHelper.write(out, $ex);
      }
      break;

    case 25:
      try
      {
        remove();
        out = rh.createReply();
      }
      catch (DataSourceUpdateException $ex)
      {
        out = rh.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(out, $ex);
      }
      break;

    case 26:
      String          $result10 = null;
      $result10 = getRemoveWarning();
      out = rh.createReply();
      // Unlike the other string results, this one is written as a wide string, so the caller must
      // read it with read_wstring.
      out.write_wstring($result10);
      break;

    case 27:
      boolean         $result11 = false;
      $result11 = isCreating();
      out = rh.createReply();
      out.write_boolean($result11);
      break;

    case 28:
      boolean         $result12 = false;
      $result12 = isModified();
      out = rh.createReply();
      out.write_boolean($result12);
      break;

    case 29:
      // setName and getName also use the wide string form for their argument and result.
      String          newName = in.read_wstring();
      setName(newName);
      out = rh.createReply();
      break;

    case 30:
      String          $result13 = null;
      $result13 = getName();
      out = rh.createReply();
      out.write_wstring($result13);
      break;

    case 31:
      // The argument arrives as an object reference and is unmarshalled by ServerObjectHelper
      // before the comparison.
      ServerObject    w = ServerObjectHelper.read(in);
      boolean         $result14 = false;
      $result14 = sameDataSourceObject(w);
      out = rh.createReply();
      out.write_boolean($result14);
      break;

    case 32:
      cleanUp();
      out = rh.createReply();
      break;

    // Reached only if the table holds an index with no case; the table maps names to 0 through 32,
    // and each of those has a case.
    default:
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }

    return out;
  } // _invoke

  /**
   * Shared by every instance and filled once when the class loads; afterwards _invoke only reads
   * it. Each key must match the operation name the caller sends exactly, including case.
   */
  private static Hashtable _methods = new Hashtable();
  static
  {
    _methods.put("getPolicyName", new java.lang.Integer(0));
    _methods.put("getPolicyGroupName", new java.lang.Integer(1));
    _methods.put("getObjectSchemaName", new java.lang.Integer(2));
    _methods.put("getObjectName", new java.lang.Integer(3));
    _methods.put("isEnabled", new java.lang.Integer(4));
    _methods.put("isUpdateCheck", new java.lang.Integer(5));
    _methods.put("getFunctionSchemaName", new java.lang.Integer(6));
    _methods.put("getFunctionPackageName", new java.lang.Integer(7));
    _methods.put("getFunctionName", new java.lang.Integer(8));
    _methods.put("getOptions", new java.lang.Integer(9));
    _methods.put("setPolicyName", new java.lang.Integer(10));
    _methods.put("setPolicyGroupName", new java.lang.Integer(11));
    _methods.put("setObjectSchemaName", new java.lang.Integer(12));
    _methods.put("setObjectName", new java.lang.Integer(13));
    _methods.put("setPolicyStatus", new java.lang.Integer(14));
    _methods.put("setFunctionSchemaName", new java.lang.Integer(15));
    _methods.put("setFunctionPackageName", new java.lang.Integer(16));
    _methods.put("setFunctionName", new java.lang.Integer(17));
    _methods.put("setOptions", new java.lang.Integer(18));
    _methods.put("setUpdateCheck", new java.lang.Integer(19));
    _methods.put("setConnection", new java.lang.Integer(20));
    _methods.put("initialize", new java.lang.Integer(21));
    _methods.put("reinitialize", new java.lang.Integer(22));
    _methods.put("revert", new java.lang.Integer(23));
    _methods.put("commit", new java.lang.Integer(24));
    _methods.put("remove", new java.lang.Integer(25));
    _methods.put("getRemoveWarning", new java.lang.Integer(26));
    _methods.put("isCreating", new java.lang.Integer(27));
    _methods.put("isModified", new java.lang.Integer(28));
    _methods.put("setName", new java.lang.Integer(29));
    _methods.put("getName", new java.lang.Integer(30));
    _methods.put("sameDataSourceObject", new java.lang.Integer(31));
    _methods.put("cleanUp", new java.lang.Integer(32));
  }

  /**
   * Returns a copy so that a caller who changes the array cannot alter the IDs reported to others.
   */
  public String[] _ids()
  {
    return __ids.clone();
  }

  /**
   * The FgacPolicyObject ID comes first, then the ServerObject ID, so the servant answers to
   * either.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vd/ac/fg/FgacPolicyObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

} // class _FgacPolicyObjectImplBase
