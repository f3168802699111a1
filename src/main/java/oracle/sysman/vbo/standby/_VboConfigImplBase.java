/*
 * Dispatches incoming CORBA requests for the standby configuration interface on the server side.
 * The ORB passes each request to _invoke with an operation name and an argument stream, and
 * _invoke routes it to one of the abstract interface methods that a concrete subclass implements.
 * A static name-to-index table, filled once when the class loads, turns the operation name into a
 * switch label. Each case then reads the arguments in wire order, calls the method, opens a normal
 * reply and writes the result; a declared user exception is written into an exception reply
 * instead. The table and the switch must stay in step, because an index with no case falls through
 * to BAD_OPERATION.
 */
package oracle.sysman.vbo.standby;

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
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.ByteArrayHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoSeqHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoSeqHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContextHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbCORBASessionHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbParamListHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vdb.VdbStringResultSetHelper;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

/**
 * Declared abstract so that a servant subclass supplies the bodies of the VboConfig operations.
 * Extending ObjectImpl gives it object-reference behaviour, and implementing InvokeHandler lets
 * the ORB call _invoke for each request. The class keeps no per-instance state of its own: it
 * holds only the static tables and the dispatch logic.
 */
public abstract class _VboConfigImplBase extends ObjectImpl implements VboConfig, InvokeHandler
{

  /**
   * Maps each IDL operation name to its case label in _invoke. All instances share it. Only the
   * static block writes to it; after that, _invoke only reads it. Keys are matched exactly, so a
   * name that differs in case or spelling misses the table and the request is refused with
   * BAD_OPERATION.
   */
  private static Hashtable _methods = new Hashtable();

  static {
    // Indexes run from 0 to 70 with no gaps, one for each of the 71 operations, and each number
    // must equal the case label that handles its name. Reusing a number would send two operations
    // to one case, and a number with no matching case lands in the default branch.
    _methods.put("getConfigInfo", new Integer(0));

    _methods.put("getSites", new Integer(1));

    _methods.put("setConfigName", new Integer(2));

    _methods.put("setTimeoutEnabled", new Integer(3));

    _methods.put("setTimeoutUnits", new Integer(4));

    _methods.put("setTimeoutInterval", new Integer(5));

    _methods.put("getMinInterval", new Integer(6));

    _methods.put("getMaxInterval", new Integer(7));

    _methods.put("addConfig", new Integer(8));

    _methods.put("setProtectionMode", new Integer(9));

    // setObjectContext takes a standby context struct, while the setters just above take a single
    // wide string and return a boolean.
    _methods.put("setObjectContext", new Integer(10));

    _methods.put("getProperty", new Integer(11));

    _methods.put("getPropertyUsingID", new Integer(12));

    _methods.put("setObjectName", new Integer(13));

    _methods.put("getDependencyInfo", new Integer(14));

    _methods.put("setDependencyInfo", new Integer(15));

    _methods.put("getParentsInRole", new Integer(16));

    _methods.put("verifyObject", new Integer(17));

    _methods.put("shutdown", new Integer(18));

    _methods.put("shutdownAbort", new Integer(19));

    _methods.put("startup", new Integer(20));

    _methods.put("createTempFile", new Integer(21));

    _methods.put("deleteTempFile", new Integer(22));

    _methods.put("writeToFile", new Integer(23));

    _methods.put("enable", new Integer(24));

    _methods.put("disable", new Integer(25));

    _methods.put("setState", new Integer(26));

    _methods.put("bounceDB", new Integer(27));

    _methods.put("getWarningInfo", new Integer(28));

    _methods.put("isPermDisabled", new Integer(29));

    _methods.put("getStatusInfo", new Integer(30));

    _methods.put("getStatusInfoID", new Integer(31));

    _methods.put("cancelRequest", new Integer(32));

    _methods.put("getSQLText", new Integer(33));

    _methods.put("getDefinitionText", new Integer(34));

    _methods.put("getDBName", new Integer(35));

    _methods.put("getDBUsername", new Integer(36));

    _methods.put("getDBVersion", new Integer(37));

    _methods.put("compareDBVersionTo", new Integer(38));

    _methods.put("getDBProductOption", new Integer(39));

    // setObjectList (40) is one of the cases with no try block, so any checked exception it could
    // throw would have to be caught in the servant itself.
    _methods.put("setObjectList", new Integer(40));

    _methods.put("isBatchUpdateMode", new Integer(41));

    _methods.put("executeQuery", new Integer(42));

    _methods.put("executeQueryWithBinds", new Integer(43));

    _methods.put("doValidate", new Integer(44));

    _methods.put("isOptionSupported", new Integer(45));

    _methods.put("userHasSYSDBAPrivilege", new Integer(46));

    _methods.put("hasAdditionalDbappsPrivs", new Integer(47));

    _methods.put("generateReport", new Integer(48));

    // setSession (49) receives two object references, which the case decodes with their helpers
    // before calling the servant.
    _methods.put("setSession", new Integer(49));

    _methods.put("getCORBASession", new Integer(50));

    // init (51) and initialize (59) both take one IDL long batch size. They are separate
    // operations with separate cases and different failure types.
    _methods.put("init", new Integer(51));

    _methods.put("reinit", new Integer(52));

    _methods.put("updateDataSource", new Integer(53));

    _methods.put("removeFromDataSource", new Integer(54));

    _methods.put("sameBaseObject", new Integer(55));

    _methods.put("useSimpleDiff", new Integer(56));

    _methods.put("getObjectMods", new Integer(57));

    _methods.put("applyDiffs", new Integer(58));

    // The cases for indexes 59, 60, 62 and 63 report the emSDK server exception types rather than
    // the Vbo ones, so a client must expect those types from these operations.
    _methods.put("initialize", new Integer(59));

    _methods.put("reinitialize", new Integer(60));

    _methods.put("revert", new Integer(61));

    _methods.put("commit", new Integer(62));

    _methods.put("remove", new Integer(63));

    _methods.put("getRemoveWarning", new Integer(64));

    _methods.put("isCreating", new Integer(65));

    _methods.put("isModified", new Integer(66));

    _methods.put("setName", new Integer(67));

    _methods.put("getName", new Integer(68));

    _methods.put("sameDataSourceObject", new Integer(69));

    _methods.put("cleanUp", new Integer(70));

  }

  /**
   * Receives the operation name, the request's argument stream and the ORB's reply handler, and
   * returns the stream that holds the reply. For example, a request named "setTimeoutUnits" looks
   * up 4, reads one wide string, calls setTimeoutUnits and writes its boolean into a new reply.
   * Unchecked exceptions thrown by a servant method are not caught here; they leave _invoke and go
   * to the ORB.
   */
  public OutputStream _invoke(String opName, InputStream _in, ResponseHandler handler)
  {
    OutputStream _out = null;

    // A null lookup means the name is not an operation of this interface or its bases. The request
    // is refused with minor code 0 and COMPLETED_MAYBE before any argument is read.
    Integer __method = (Integer)_methods.get(opName);
    if(__method == null)
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    switch(__method.intValue())
    {
      // Every case follows the same pattern. The normal reply is created only after the servant
      // call returns, so a thrown user exception never leaves a half-written normal reply behind.
      // The matching catch then creates an exception reply and writes the exception with its
      // helper. Only exceptions caught in a case reach the client as typed user exceptions.
      case 0: 
      try
      {
        VboConfigInfo __result = null;
        __result = getConfigInfo();
        _out = handler.createReply();
        // The helper writes the struct field by field. The client's VboConfigInfoHelper.read must
        // decode the same layout in the same order.
        VboConfigInfoHelper.write(_out, __result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 1: 
      try
      {
        VboSiteInfo __result[] = null;
        __result = getSites();
        _out = handler.createReply();
        // Sequence helpers write the element count first and then each element, as CDR encodes
        // sequences, so an empty array goes out as a count of zero.
        VboSiteInfoSeqHelper.write(_out, __result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 2: 
      try
      {
        // Arguments must be read with exactly the types and in exactly the order the client wrote
        // them. A wstring is an IDL wide string.
        String configName = _in.read_wstring();
        boolean __result = false;
        __result = setConfigName(configName);
        _out = handler.createReply();
        _out.write_boolean(__result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      break;

      case 3: 
      try
      {
        // A single IDL boolean is read and passed straight through. The servant's boolean answer
        // goes back as the reply body.
        boolean isEnabled = _in.read_boolean();
        boolean __result = false;
        __result = setTimeoutEnabled(isEnabled);
        _out = handler.createReply();
        _out.write_boolean(__result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      break;

      case 4: 
      try
      {
        String units = _in.read_wstring();
        boolean __result = false;
        __result = setTimeoutUnits(units);
        _out = handler.createReply();
        _out.write_boolean(__result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      break;

      case 5: 
      try
      {
        // The interval arrives as a wide string, not a number, and is passed to setTimeoutInterval
        // unchanged; any parsing is left to the servant.
        String threshold = _in.read_wstring();
        boolean __result = false;
        __result = setTimeoutInterval(threshold);
        _out = handler.createReply();
        _out.write_boolean(__result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      break;

      case 6: 
      try
      {
        int __result = 0;
        __result = getMinInterval();
        _out = handler.createReply();
        // write_long emits an IDL long, a 32-bit value that matches a Java int exactly, so no
        // narrowing or range check is involved.
        _out.write_long(__result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      break;

      case 7: 
      try
      {
        int __result = 0;
        __result = getMaxInterval();
        _out = handler.createReply();
        _out.write_long(__result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      break;

      case 8: 
      try
      {
        // addConfig returns nothing, so the reply created next has no body. The client learns only
        // that the call finished without an init failure.
        VboConfigInfo configSpec = VboConfigInfoHelper.read(_in);
        addConfig(configSpec);
        _out = handler.createReply();
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 9: 
      try
      {
        String mode = _in.read_wstring();
        boolean __result = false;
        __result = setProtectionMode(mode);
        _out = handler.createReply();
        _out.write_boolean(__result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      break;

      case 10: 
      try
      {
        VboStandbyContext ctxt = VboStandbyContextHelper.read(_in);
        setObjectContext(ctxt);
        _out = handler.createReply();
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 11: 
      try
      {
        String attribute = _in.read_wstring();
        String __result = null;
        __result = getProperty(attribute);
        _out = handler.createReply();
        _out.write_wstring(__result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 12: 
      try
      {
        // The attribute is read before the id. A client that writes them in the other order would
        // have the two strings silently swapped.
        String attribute = _in.read_wstring();
        String id = _in.read_wstring();
        String __result = null;
        __result = getPropertyUsingID(attribute, id);
        _out = handler.createReply();
        _out.write_wstring(__result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 13: 
      try
      {
        String objectName = _in.read_wstring();
        boolean __result = false;
        __result = setObjectName(objectName);
        _out = handler.createReply();
        _out.write_boolean(__result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      break;

      case 14: 
      try
      {
        String objectName = _in.read_wstring();
        VboDependencyInfo __result = null;
        __result = getDependencyInfo(objectName);
        _out = handler.createReply();
        VboDependencyInfoHelper.write(_out, __result);
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 15: 
      try
      {
        String objectName = _in.read_wstring();
        // The dependency struct follows the object name on the stream. Reading them in the other
        // order would misparse both values.
        VboDependencyInfo parents = VboDependencyInfoHelper.read(_in);
        setDependencyInfo(objectName, parents);
        _out = handler.createReply();
      }
      catch(VboDataSourceUpdateException _exception)
      {
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _exception);
      }
      break;

      case 16: 
      try
      {
        String role = _in.read_wstring();
        VboChildInfo __result[] = null;
        __result = getParentsInRole(role);
        _out = handler.createReply();
        VboChildInfoSeqHelper.write(_out, __result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 17: 
      try
      {
        // verifyObject takes no arguments and returns nothing. Its outcome reaches the client only
        // through the two mapped exception types.
        verifyObject();
        _out = handler.createReply();
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 18: 
      try
      {
        shutdown();
        _out = handler.createReply();
      }
      catch(VboDataSourceUpdateException _exception)
      {
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _exception);
      }
      break;

      case 19: 
      try
      {
        shutdownAbort();
        _out = handler.createReply();
      }
      catch(VboDataSourceUpdateException _exception)
      {
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _exception);
      }
      break;

      case 20: 
      try
      {
        // The user name comes before the password on the wire, and both are passed straight to
        // startup.
        String user = _in.read_wstring();
        String passwd = _in.read_wstring();
        startup(user, passwd);
        _out = handler.createReply();
      }
      catch(VboDataSourceUpdateException _exception)
      {
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _exception);
      }
      break;

      case 21: 
      try
      {
        String __result = null;
        __result = createTempFile();
        _out = handler.createReply();
        _out.write_wstring(__result);
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 22: 
      try
      {
        String fileName = _in.read_wstring();
        deleteTempFile(fileName);
        _out = handler.createReply();
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 23: 
      try
      {
        String name = _in.read_wstring();
        // The byte sequence carries its own length on the wire, and size is a separate IDL long
        // read after it. Both values go to writeToFile as received.
        byte contents[] = ByteArrayHelper.read(_in);
        int size = _in.read_long();
        writeToFile(name, contents, size);
        _out = handler.createReply();
      }
      catch(VboDataSourceUpdateException _exception)
      {
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _exception);
      }
      break;

      case 24: 
      try
      {
        // enable and setState both return a table-info struct, which the same helper writes.
        // disable returns nothing.
        VboTableInfo __result = null;
        __result = enable();
        _out = handler.createReply();
        VboTableInfoHelper.write(_out, __result);
      }
      catch(VboDataSourceUpdateException _exception)
      {
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _exception);
      }
      break;

      case 25: 
      try
      {
        disable();
        _out = handler.createReply();
      }
      catch(VboDataSourceUpdateException _exception)
      {
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _exception);
      }
      break;

      case 26: 
      try
      {
        String state = _in.read_wstring();
        VboTableInfo __result = null;
        __result = setState(state);
        _out = handler.createReply();
        VboTableInfoHelper.write(_out, __result);
      }
      catch(VboDataSourceUpdateException _exception)
      {
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _exception);
      }
      break;

      case 27: 
      try
      {
        // Three values are read in a fixed order: the object name, then the disable flag, then the
        // bounce flag.
        String objName = _in.read_wstring();
        boolean disable = _in.read_boolean();
        boolean bounce = _in.read_boolean();
        bounceDB(objName, disable, bounce);
        _out = handler.createReply();
      }
      catch(VboDataSourceUpdateException _exception)
      {
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _exception);
      }
      break;

      case 28: 
      try
      {
        String __result = null;
        __result = getWarningInfo();
        _out = handler.createReply();
        _out.write_wstring(__result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 29: 
      try
      {
        // The instance name is the only argument; the boolean answer goes back as the reply body.
        String dbInstance = _in.read_wstring();
        boolean __result = false;
        __result = isPermDisabled(dbInstance);
        _out = handler.createReply();
        _out.write_boolean(__result);
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 30: 
      try
      {
        String __result[] = null;
        __result = getStatusInfo();
        _out = handler.createReply();
        stringSeqHelper.write(_out, __result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 31: 
      try
      {
        // The group name selects what getStatusInfoID reports, and the result travels as a string
        // sequence through the standby package's helper, as in the case above.
        String groupName = _in.read_wstring();
        String __result[] = null;
        __result = getStatusInfoID(groupName);
        _out = handler.createReply();
        stringSeqHelper.write(_out, __result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 32: 
      try
      {
        // cancelRequest gets the request type as a wide string, and its reply has no body.
        String type = _in.read_wstring();
        cancelRequest(type);
        _out = handler.createReply();
      }
      catch(VboDataSourceUpdateException _exception)
      {
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _exception);
      }
      break;

      case 33: 
      try
      {
        String __result = null;
        __result = getSQLText();
        _out = handler.createReply();
        _out.write_wstring(__result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      break;

      case 34: 
      try
      {
        String __result = null;
        __result = getDefinitionText();
        _out = handler.createReply();
        _out.write_wstring(__result);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      break;

      case 35: 
      // This case has no try block, so __result is declared directly in the switch block and stays
      // in scope through every later case. That is why later cases name their results __result1,
      // __result2 and so on. getDBName cannot throw a checked exception here, because none is
      // caught.
      String __result = null;
      __result = getDBName();
      _out = handler.createReply();
      _out.write_wstring(__result);
      break;

      case 36: 
      String __result1 = null;
      __result1 = getDBUsername();
      _out = handler.createReply();
      _out.write_wstring(__result1);
      break;

      case 37: 
      try
      {
        String __result2 = null;
        __result2 = getDBVersion();
        _out = handler.createReply();
        _out.write_wstring(__result2);
      }
      catch(VdbSQLException _exception)
      {
        // The database-layer cases for indexes 37 to 39, 42, 43 and 45 map the Vdb SQL and
        // lost-connection exceptions instead of the Vbo ones.
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, _exception);
      }
      catch(VdbLostConnectionException _exception)
      {
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, _exception);
      }
      break;

      case 38: 
      try
      {
        String version = _in.read_wstring();
        int __result3 = 0;
        // The comparison result is a plain int, written as an IDL long. Its meaning is defined by
        // compareDBVersionTo.
        __result3 = compareDBVersionTo(version);
        _out = handler.createReply();
        _out.write_long(__result3);
      }
      catch(VdbSQLException _exception)
      {
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, _exception);
      }
      catch(VdbLostConnectionException _exception)
      {
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, _exception);
      }
      break;

      case 39: 
      try
      {
        String productOption = _in.read_wstring();
        boolean __result7 = false;
        __result7 = getDBProductOption(productOption);
        _out = handler.createReply();
        _out.write_boolean(__result7);
      }
      catch(VdbSQLException _exception)
      {
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, _exception);
      }
      catch(VdbLostConnectionException _exception)
      {
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, _exception);
      }
      break;

      case 40: 
      // The helper is fully qualified because the import of the standby package's stringSeqHelper
      // already claims the simple name. This case decodes with the oracle.sysman.vbo helper, while
      // the status cases write with the standby one.
      String list[] = oracle.sysman.vbo.stringSeqHelper.read(_in);
      setObjectList(list);
      _out = handler.createReply();
      break;

      case 41: 
      boolean __result4 = false;
      // isBatchUpdateMode takes no arguments and declares no mapped exception, so the reply is
      // just one boolean.
      __result4 = isBatchUpdateMode();
      _out = handler.createReply();
      _out.write_boolean(__result4);
      break;

      case 42: 
      try
      {
        String query = _in.read_wstring();
        String results[][] = (String[][]) null;
        results = executeQuery(query);
        _out = handler.createReply();
        VdbStringResultSetHelper.write(_out, results);
      }
      catch(VdbSQLException _exception)
      {
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, _exception);
      }
      catch(VdbLostConnectionException _exception)
      {
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, _exception);
      }
      break;

      case 43: 
      try
      {
        String query = _in.read_wstring();
        // Bind values arrive as a string list after the query text. Results go back as a
        // two-dimensional string table through the result-set helper, the same way as for
        // executeQuery.
        String binds[] = VdbParamListHelper.read(_in);
        String results[][] = (String[][]) null;
        results = executeQueryWithBinds(query, binds);
        _out = handler.createReply();
        VdbStringResultSetHelper.write(_out, results);
      }
      catch(VdbSQLException _exception)
      {
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, _exception);
      }
      catch(VdbLostConnectionException _exception)
      {
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, _exception);
      }
      break;

      case 44: 
      try
      {
        // doValidate has one mapped failure, VboValidateException. Success returns a reply with no
        // body.
        doValidate();
        _out = handler.createReply();
      }
      catch(VboValidateException _exception)
      {
        _out = handler.createExceptionReply();
        VboValidateExceptionHelper.write(_out, _exception);
      }
      break;

      case 45: 
      try
      {
        // The product code is an IDL short, a 16-bit value, read into a Java short.
        short product = _in.read_short();
        boolean __result8 = false;
        __result8 = isOptionSupported(product);
        _out = handler.createReply();
        _out.write_boolean(__result8);
      }
      catch(VdbSQLException _exception)
      {
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, _exception);
      }
      catch(VdbLostConnectionException _exception)
      {
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, _exception);
      }
      break;

      case 46: 
      // The names val and val1 through val9 are each distinct because these unbraced cases share
      // the switch block's scope. Reusing a name would not compile.
      int val = 0;
      val = userHasSYSDBAPrivilege();
      _out = handler.createReply();
      _out.write_long(val);
      break;

      case 47: 
      boolean val1 = false;
      val1 = hasAdditionalDbappsPrivs();
      _out = handler.createReply();
      _out.write_boolean(val1);
      break;

      case 48: 
      try
      {
        int objType = _in.read_long();
        int formatType = _in.read_long();
        String objName = _in.read_wstring();
        // IntHolder carries the out parameter: generateReport sets length.value. The reply holds
        // the returned string first and then the out value, the order CORBA uses for a result
        // followed by out parameters. If generateReport never assigns the holder, its default of 0
        // is sent.
        IntHolder length = new IntHolder();
        String __result5 = null;
        __result5 = generateReport(objType, formatType, objName, length);
        _out = handler.createReply();
        _out.write_wstring(__result5);
        _out.write_long(length.value);
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 49: 
      // Both arguments are object references decoded by their helpers, the server first and then
      // the session. The reply has no body.
      VboServer server = VboServerHelper.read(_in);
      VdbCORBASession session = VdbCORBASessionHelper.read(_in);
      setSession(server, session);
      _out = handler.createReply();
      break;

      case 50: 
      try
      {
        VdbCORBASession __result6 = null;
        // The session reference is written back with its helper. If no session exists, the
        // servant's SessionNotFoundException becomes the exception reply.
        __result6 = getCORBASession();
        _out = handler.createReply();
        VdbCORBASessionHelper.write(_out, __result6);
      }
      catch(SessionNotFoundException _exception)
      {
        _out = handler.createExceptionReply();
        SessionNotFoundExceptionHelper.write(_out, _exception);
      }
      break;

      case 51: 
      try
      {
        int maxBatchSize = _in.read_long();
        init(maxBatchSize);
        _out = handler.createReply();
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 52: 
      try
      {
        reinit();
        _out = handler.createReply();
      }
      catch(VboInitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 53: 
      try
      {
        // Three user exceptions are mapped for this call. Each has its own catch so that the
        // client receives the specific type; a single broader catch would lose that.
        boolean validate = _in.read_boolean();
        updateDataSource(validate);
        _out = handler.createReply();
      }
      catch(VboValidateException _exception)
      {
        _out = handler.createExceptionReply();
        VboValidateExceptionHelper.write(_out, _exception);
      }
      catch(VboDataSourceUpdateException _exception)
      {
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _exception);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      break;

      case 54: 
      try
      {
        removeFromDataSource();
        _out = handler.createReply();
      }
      catch(VboDataSourceUpdateException _exception)
      {
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _exception);
      }
      break;

      case 55: 
      // The other object's reference is decoded and passed on as it is; the comparison itself is
      // left to sameBaseObject.
      VboObject other = VboObjectHelper.read(_in);
      boolean val2 = false;
      val2 = sameBaseObject(other);
      _out = handler.createReply();
      _out.write_boolean(val2);
      break;

      case 56: 
      boolean usesimplediff = _in.read_boolean();
      useSimpleDiff(usesimplediff);
      _out = handler.createReply();
      break;

      case 57: 
      byte val3[] = null;
      val3 = getObjectMods();
      _out = handler.createReply();
      // Cases 57 and 58 use the lowercase byteArrayHelper from VboObjectPackage, while writeToFile
      // reads with the standby package's ByteArrayHelper. The two imports differ only in
      // capitalisation.
      byteArrayHelper.write(_out, val3);
      break;

      case 58: 
      try
      {
        // The diffs arrive as a byte sequence, and the servant returns another byte sequence,
        // which is written with the same helper.
        byte diffs[] = byteArrayHelper.read(_in);
        byte val4[] = null;
        val4 = applyDiffs(diffs);
        _out = handler.createReply();
        byteArrayHelper.write(_out, val4);
      }
      catch(VboInsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _exception);
      }
      break;

      case 59: 
      try
      {
        // This reads the same single IDL long as init, but a failure is reported with the emSDK
        // InitFailureException type.
        int maxBatchSize = _in.read_long();
        initialize(maxBatchSize);
        _out = handler.createReply();
      }
      catch(InitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        InitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 60: 
      try
      {
        reinitialize();
        _out = handler.createReply();
      }
      catch(InitFailureException _exception)
      {
        _out = handler.createExceptionReply();
        InitFailureExceptionHelper.write(_out, _exception);
      }
      break;

      case 61: 
      revert();
      _out = handler.createReply();
      break;

      case 62: 
      try
      {
        // commit mirrors updateDataSource: it takes one validate flag and maps three exception
        // types, but here they are the emSDK server types.
        boolean validate = _in.read_boolean();
        commit(validate);
        _out = handler.createReply();
      }
      catch(ValidateException _exception)
      {
        _out = handler.createExceptionReply();
        ValidateExceptionHelper.write(_out, _exception);
      }
      catch(DataSourceUpdateException _exception)
      {
        _out = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(_out, _exception);
      }
      catch(InsufficientInitException _exception)
      {
        _out = handler.createExceptionReply();
        InsufficientInitExceptionHelper.write(_out, _exception);
      }
      break;

      case 63: 
      try
      {
        // remove reports only a data-source update failure, which is mapped to the emSDK type.
        remove();
        _out = handler.createReply();
      }
      catch(DataSourceUpdateException _exception)
      {
        _out = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(_out, _exception);
      }
      break;

      case 64: 
      String val5 = null;
      val5 = getRemoveWarning();
      _out = handler.createReply();
      _out.write_wstring(val5);
      break;

      case 65: 
      boolean val6 = false;
      // isCreating and isModified each return one boolean with no arguments and no mapped
      // exceptions.
      val6 = isCreating();
      _out = handler.createReply();
      _out.write_boolean(val6);
      break;

      case 66: 
      boolean val7 = false;
      val7 = isModified();
      _out = handler.createReply();
      _out.write_boolean(val7);
      break;

      case 67: 
      // The new name is read as a wide string and set. The reply has no body.
      String aName = _in.read_wstring();
      setName(aName);
      _out = handler.createReply();
      break;

      case 68: 
      String val8 = null;
      val8 = getName();
      _out = handler.createReply();
      _out.write_wstring(val8);
      break;

      case 69: 
      // A ServerObject reference is decoded and handed to sameDataSourceObject, and the boolean
      // result is sent back.
      ServerObject object = ServerObjectHelper.read(_in);
      boolean val9 = false;
      val9 = sameDataSourceObject(object);
      _out = handler.createReply();
      _out.write_boolean(val9);
      break;

      case 70: 
      // cleanUp takes nothing, returns nothing and maps no exception, so this case only creates an
      // empty reply.
      cleanUp();
      _out = handler.createReply();
      break;

      default:
      // This is reached only when a name in the table maps to an index with no case. With the
      // table as it is filled now, every index from 0 to 70 has a case.
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }
    // Every case that completes assigns _out before breaking, so the ORB gets a reply stream back;
    // the paths that do not complete throw instead.
    return _out;
  }

  /**
   * Repository IDs, starting with VboConfig and followed by its base interfaces down to
   * ServerObject. Listing the bases lets the object be recognised as any of those types.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/standby/VboConfig:1.0", "IDL:oracle/sysman/vbo/standby/VboStandby:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  public String[] _ids()
  {
    // Returns a copy so that a caller who edits the array cannot change the IDs seen by every
    // instance.
    return __ids.clone();
  }

}
