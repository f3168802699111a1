/*
 * Server-side CORBA dispatch for the VboStandby interface: an abstract base that turns incoming
 * requests into calls on VboStandby operations, which a concrete subclass must implement. The ORB
 * calls _invoke with an operation name, the static _methods table turns that name into an index,
 * and the matching switch case reads the arguments from the request stream in declared order,
 * calls the operation and writes the result into a reply. Declared checked exceptions are caught
 * per case and written into an exception reply by their helper classes, while anything else thrown
 * goes back to the ORB. _ids supplies the four repository IDs this object answers to, starting
 * with VboStandby's own.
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
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.ByteArrayHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoSeqHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper;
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
 * The class is abstract and supplies only request dispatch, the object-reference behaviour
 * inherited from ObjectImpl, and the repository IDs. Each VboStandby operation that _invoke calls
 * must come from a concrete subclass acting as the servant. Implementing InvokeHandler is what
 * lets the ORB hand incoming requests to _invoke.
 */
public abstract class _VboStandbyImplBase 
  extends ObjectImpl
  implements VboStandby, InvokeHandler
{
  // maps each operation name to its dispatch index in _invoke
  private static Hashtable _methods = new Hashtable();
  /**
   * Runs once at class load, before any request can reach _invoke. Each integer must equal the
   * case label in _invoke that handles the same name. If an entry and its case disagree, a request
   * runs the wrong operation or falls through to the default branch, so adding an operation needs
   * both a new entry here and a new case.
   */
  static
  {
    // Keys are exact, case-sensitive operation names as sent by the client. For example, a request
    // named "startup" maps to 10 and reaches case 10, which reads two strings before calling
    // startup.
    _methods.put("setObjectContext", new Integer (0));
    _methods.put("getProperty", new Integer (1));
    _methods.put("getPropertyUsingID", new Integer (2));
    _methods.put("setObjectName", new Integer (3));
    _methods.put("getDependencyInfo", new Integer (4));
    _methods.put("setDependencyInfo", new Integer (5));
    _methods.put("getParentsInRole", new Integer (6));
    _methods.put("verifyObject", new Integer (7));
    _methods.put("shutdown", new Integer (8));
    _methods.put("shutdownAbort", new Integer (9));
    _methods.put("startup", new Integer (10));
    _methods.put("createTempFile", new Integer (11));
    _methods.put("deleteTempFile", new Integer (12));
    _methods.put("writeToFile", new Integer (13));
    _methods.put("enable", new Integer (14));
    _methods.put("disable", new Integer (15));
    _methods.put("setState", new Integer (16));
    _methods.put("bounceDB", new Integer (17));
    _methods.put("getWarningInfo", new Integer (18));
    _methods.put("isPermDisabled", new Integer (19));
    _methods.put("getStatusInfo", new Integer (20));
    _methods.put("getStatusInfoID", new Integer (21));
    _methods.put("cancelRequest", new Integer (22));
    _methods.put("getSQLText", new Integer (23));
    _methods.put("getDefinitionText", new Integer (24));
    _methods.put("getDBName", new Integer (25));
    _methods.put("getDBUsername", new Integer (26));
    _methods.put("getDBVersion", new Integer (27));
    _methods.put("compareDBVersionTo", new Integer (28));
    _methods.put("getDBProductOption", new Integer (29));
    _methods.put("setObjectList", new Integer (30));
    _methods.put("isBatchUpdateMode", new Integer (31));
    _methods.put("executeQuery", new Integer (32));
    _methods.put("executeQueryWithBinds", new Integer (33));
    _methods.put("doValidate", new Integer (34));
    _methods.put("isOptionSupported", new Integer (35));
    _methods.put("userHasSYSDBAPrivilege", new Integer (36));
    _methods.put("hasAdditionalDbappsPrivs", new Integer (37));
    _methods.put("generateReport", new Integer (38));
    _methods.put("setSession", new Integer (39));
    _methods.put("getCORBASession", new Integer (40));
    _methods.put("init", new Integer (41));
    _methods.put("reinit", new Integer (42));
    _methods.put("updateDataSource", new Integer (43));
    _methods.put("removeFromDataSource", new Integer (44));
    _methods.put("sameBaseObject", new Integer (45));
    _methods.put("useSimpleDiff", new Integer (46));
    _methods.put("getObjectMods", new Integer (47));
    _methods.put("applyDiffs", new Integer (48));
    // The pairs init/reinit (41, 42) and initialize/reinitialize (49, 50) are separate entries
    // with separate cases, and the two pairs report failure through different exception types.
    _methods.put("initialize", new Integer (49));
    _methods.put("reinitialize", new Integer (50));
    _methods.put("revert", new Integer (51));
    _methods.put("commit", new Integer (52));
    _methods.put("remove", new Integer (53));
    _methods.put("getRemoveWarning", new Integer (54));
    _methods.put("isCreating", new Integer (55));
    _methods.put("isModified", new Integer (56));
    _methods.put("setName", new Integer (57));
    _methods.put("getName", new Integer (58));
    _methods.put("sameDataSourceObject", new Integer (59));
    _methods.put("cleanUp", new Integer (60));
  }
  /**
   * The ORB calls this once per request with the operation name, a stream positioned at the
   * marshalled in-arguments, and a handler that builds the reply stream. It returns a stream
   * holding either a normal reply or a user-exception reply, and an unknown name throws
   * BAD_OPERATION instead. Unchecked exceptions from a servant method are not caught here and pass
   * out to the ORB.
   */
  public OutputStream _invoke(String method, InputStream _input,
                              ResponseHandler handler)
  {
    // Stays null until a case builds a reply. Every case either assigns it or throws, so a known
    // operation never returns null from this method.
    OutputStream _out = null;
    // Result and argument variables are shared by all cases. Only one case runs per call, and each
    // assigns the variables it uses before reading them.
    String $string = null;
    String which = null;
    int $int = 0;
    // Has no initializer; cases 4 and 5 assign it before use, which satisfies Java's
    // definite-assignment rule.
    VboDependencyInfo depends;
    VboChildInfo $result[] = null;
    VboTableInfo $result2 = null;
    byte[] $result3 = null;
    boolean $boolean = false;
    String $string2[] = null;
    // Used only by case 38, as the holder for an out parameter.
    IntHolder fullCode = null;
    String report = null;
    String $string3[][] = null;
    String sql = null;
    String _dbTypeString = null;
    boolean permDisabled = false;

    // Turns the name into its dispatch index; a name missing from the table yields null.
    Integer __method = (Integer)_methods.get(method);
    // An unrecognised operation is rejected as a CORBA system exception with minor code 0.
    // COMPLETED_MAYBE leaves it open whether any work was done.
    if (__method == null)
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue())
    {
    // The servant is called before createReply, here and in every other case. A declared exception
    // thrown by the servant is therefore caught before any normal reply exists, and only the
    // exception reply gets built.
    case 0:  // void setObjectContext(in VboStandbyContext context)
    {
      try {
      // The context struct is read by its helper straight into the call. If the read itself fails,
      // it raises a CORBA system exception, which the catch below does not handle.
      setObjectContext(VboStandbyContextHelper.read(_input));

      _out = handler.createReply();
      } catch (VboInitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        // The exception is marshalled through its own helper so the client can rebuild the same
        // exception type from the reply.
        VboInitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 1:  // string getProperty(in string which)
    {
      try {
      // String arguments and results travel as wide strings throughout this dispatcher, so the
      // client must use the matching wide-string calls or the stream is misread.
      which = _input.read_wstring();

      $string = getProperty(which);

      _out = handler.createReply();
      // Written only after the normal reply exists; the returned string is the whole reply body.
      _out.write_wstring($string);
      } catch (VboInsufficientInitException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _e);
      } catch (VboInitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 2:  // string getPropertyUsingID(in string which, in string stringID)
    {
      try {
      // Arguments are read in declared order, which first and then stringID. Both are wide
      // strings, so swapping these reads would silently exchange their values.
      which = _input.read_wstring();
	    String stringID = _input.read_wstring();

      $string = getPropertyUsingID(which, stringID);

      _out = handler.createReply();
      _out.write_wstring($string);
      } catch (VboInsufficientInitException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _e);
      } catch (VboInitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 3:  // boolean setObjectName(in string newName)
    {
      try {
	    String newName = _input.read_wstring();

      // The boolean result is the whole reply body, and only VboInsufficientInitException is
      // turned into an exception reply here.
      $boolean = setObjectName(newName);

      _out = handler.createReply();
      _out.write_boolean($boolean);
      } catch (VboInsufficientInitException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 4:  // oracle::sysman::vbo::standby::VboDependencyInfo getDependencyInfo(in string which)
    {
      try {
      which = _input.read_wstring();

      depends=
	  getDependencyInfo(which);

      _out = handler.createReply();
      // The returned dependency struct is marshalled by its helper as the reply body.
      VboDependencyInfoHelper.write(_out, depends);
      } catch (VboInitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 5:  // void setDependencyInfo(in string which, in oracle::sysman::vbo::standby::VboDependencyInfo depends)
    {
      try {
      which = _input.read_wstring();
      // The struct follows the string in the request, so it must be read second.
      depends = VboDependencyInfoHelper.read(_input);

      setDependencyInfo(which, depends);

      _out = handler.createReply();
      } catch (VboDataSourceUpdateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 6:  // oracle::sysman::vbo::standby::VboChildInfoSeq getParentsInRole(in string inRole)
    {
      try {
      String inRole = _input.read_wstring();

      $result=
	  getParentsInRole(inRole);

      _out = handler.createReply();
      // The sequence helper writes the array length followed by each element.
      VboChildInfoSeqHelper.write(_out, $result);
      } catch (VboInsufficientInitException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _e);
      } catch (VboInitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 7:  // void verifyObject()
    {
      try {
      // No arguments are read, and success is signalled by a reply with an empty body.
      verifyObject();

      _out = handler.createReply();
      } catch (VboInsufficientInitException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _e);
      } catch (VboInitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 8:  // void shutdown()
    {
      try {
      // Cases 5, 8 to 10, 13 to 17, 22 and 44 turn only VboDataSourceUpdateException into an
      // exception reply.
      shutdown();

      _out = handler.createReply();
      } catch (VboDataSourceUpdateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 9:  // void shutdownAbort()
    {
      try {
      shutdownAbort();

      _out = handler.createReply();
      } catch (VboDataSourceUpdateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 10:  // void startup(in string pfileLoc, in string startOption)
    {
      try {
      // pfileLoc precedes startOption in the request stream.
      String pfileLoc = _input.read_wstring();
      String startOption = _input.read_wstring();

      startup(pfileLoc, startOption);

      _out = handler.createReply();
      } catch (VboDataSourceUpdateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 11:  // string createTempFile()
    {
      try {
      $string = createTempFile();

      _out = handler.createReply();
      // The string returned by createTempFile is sent back as-is; case 12 takes a file location
      // string in the same wide-string form.
      _out.write_wstring($string);
      } catch (VboInitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 12:  // void deleteTempFile(in string fileLoc)
    {
      try {
      String fileLoc = _input.read_wstring();

      deleteTempFile(fileLoc);

      _out = handler.createReply();
      } catch (VboInitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 13:  // void writeToFile(in string fileLoc, in byte[] fileContents, in long len)
    {
      try {
      String fileLoc = _input.read_wstring();
      // The byte array is read with the standby package's ByteArrayHelper, while cases 47 and 48
      // use the vbo package's byteArrayHelper. These are two different imported classes, and the
      // one used here must match how the client wrote the data.
      byte[] fileContents = ByteArrayHelper.read(_input);
      // len arrives as an IDL long, which maps to a 32-bit Java int, and is read after the array.
      // It is passed through unchanged, so how it relates to fileContents.length is left to
      // writeToFile.
      int len = _input.read_long();

      writeToFile(fileLoc, fileContents, len);

      _out = handler.createReply();
      } catch (VboDataSourceUpdateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 14:  // oracle::sysman::vbo::standby::VboTableInfo enable()
    {
      try {
      $result2=
	  enable();

      _out = handler.createReply();
      // enable and setState (case 16) both return table info, marshalled by the same helper.
      VboTableInfoHelper.write(_out, $result2);
      } catch (VboDataSourceUpdateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 15:  // void disable()
    {
      try {
      disable();

      _out = handler.createReply();
      } catch (VboDataSourceUpdateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 16:  // oracle::sysman::vbo::standby::VboTableInfo setState(in string state)
    {
      try {
      String state = _input.read_wstring();

      $result2=
	  setState(state);

      _out = handler.createReply();
      VboTableInfoHelper.write(_out, $result2);
      } catch (VboDataSourceUpdateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 17:  // void bounceDB(in string shutdownOption, in boolean startup, in boolean async)
    {
      try {
      String shutdownOption = _input.read_wstring();
      // The local booleans startup and async are separate from the startup operation. The reads
      // follow the order shutdownOption, startup, async.
      boolean startup = _input.read_boolean();
      boolean async = _input.read_boolean();

      bounceDB(shutdownOption, startup, async);

      _out = handler.createReply();
      } catch (VboDataSourceUpdateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 18:  // string getWarningInfo()
    {
      try {
      $string = getWarningInfo();

      _out = handler.createReply();
      _out.write_wstring($string);
      } catch (VboInsufficientInitException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _e);
      } catch (VboInitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 19:  // boolean isPermDisabled(in string actionName)
    {
      try {
      String actionName = _input.read_wstring();

      // permDisabled holds the boolean result for this case only.
      permDisabled=
	  isPermDisabled(actionName);

      _out = handler.createReply();
      _out.write_boolean(permDisabled);
      } catch (VboInitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 20:  // stringSeq getStatusInfo()
    {
      try {
      $string2=
	  getStatusInfo();

      _out = handler.createReply();
      // Uses the stringSeqHelper imported from the standby package, not the vbo package version
      // that case 30 names in full.
      stringSeqHelper.write(_out, $string2);
      } catch (VboInsufficientInitException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _e);
      } catch (VboInitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 21:  // stringSeq getStatusInfoID(in string locale)
    {
      try {
      String locale = _input.read_wstring();

      $string2=
	  getStatusInfoID(locale);

      _out = handler.createReply();
      stringSeqHelper.write(_out, $string2);
      } catch (VboInsufficientInitException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _e);
      } catch (VboInitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 22:  // void cancelRequest(in string requestID)
    {
      try {
      String requestID = _input.read_wstring();

      // The request ID is handed straight to cancelRequest, and an empty reply signals success.
      cancelRequest(requestID);

      _out = handler.createReply();
      } catch (VboDataSourceUpdateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 23:  // string getSQLText()
    {
      try {
      sql=
	  getSQLText();

      _out = handler.createReply();
      // getSQLText and getDefinitionText (case 24) turn only VboInsufficientInitException into an
      // exception reply.
      _out.write_wstring(sql);
      } catch (VboInsufficientInitException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 24:  // string getDefinitionText()
    {
      try {
      $string = getDefinitionText();

      _out = handler.createReply();
      _out.write_wstring($string);
      } catch (VboInsufficientInitException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 25:  // string getDBName()
    {
      // No exceptions are declared for getDBName, so there is no try block, and anything thrown
      // leaves _invoke for the ORB.
      $string = getDBName();

      _out = handler.createReply();
      _out.write_wstring($string);
      break;
    }
      
    case 26:  // string getDBUsername()
    {
      // Same shape as case 25: no argument, a wide-string result, and no mapped exceptions.
      $string = getDBUsername();

      _out = handler.createReply();
      _out.write_wstring($string);
      break;
    }
      
    case 27:  // string getDBVersion()
    {
      try {
      // VdbSQLException and VdbLostConnectionException are the two exceptions mapped in cases 27
      // to 29, 32, 33 and 35.
      _dbTypeString = getDBVersion();

      _out = handler.createReply();
      _out.write_wstring(_dbTypeString);
      } catch (VdbSQLException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, _e);
      } catch (VdbLostConnectionException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 28:  // long compareDBVersionTo(in string productVersion)
    {
      try {
      String productVersion = _input.read_wstring();

      // The comparison result is written as an IDL long, a 32-bit int.
      $int=
	  compareDBVersionTo(productVersion);

      _out = handler.createReply();
      _out.write_long($int);
      } catch (VdbSQLException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, _e);
      } catch (VdbLostConnectionException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 29:  // boolean getDBProductOption(in string optionName)
    {
      try {
      String optionName = _input.read_wstring();

      $boolean=
	  getDBProductOption(optionName);

      _out = handler.createReply();
      _out.write_boolean($boolean);
      } catch (VdbSQLException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, _e);
      } catch (VdbLostConnectionException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 30:  // void setObjectList(in oracle::sysman::vbo::stringSeq objectList)
    {
      // stringSeqHelper is named in full here because the simple name refers to the standby
      // package's import. The vbo package version is the one used to read this argument, and no
      // exceptions are mapped for setObjectList.
      String[] objectList = oracle.sysman.vbo.stringSeqHelper.read(_input);

      setObjectList(objectList);

      _out = handler.createReply();
      break;
    }
      
    case 31:  // boolean isBatchUpdateMode()
    {
      $boolean = isBatchUpdateMode();

      _out = handler.createReply();
      _out.write_boolean($boolean);
      break;
    }
      
    case 32:  // oracle::sysman::vdb::VdbStringResultSet executeQuery(in string query)
    {
      try {
      String query = _input.read_wstring();

      // The null assignment is overwritten at once by the query result, so only the returned
      // result set reaches the helper.
      $string3= null;
       $string3=
	  executeQuery(query);

      _out = handler.createReply();
      VdbStringResultSetHelper.write(_out, $string3);
      } catch (VdbSQLException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, _e);
      } catch (VdbLostConnectionException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 33:  // oracle::sysman::vdb::VdbStringResultSet executeQueryWithBinds(in string query, in oracle::sysman::vdb::VdbParamList params)
    {
      try {
      String query = _input.read_wstring();
      // Bind parameters arrive as a string array after the query text, so they are read second.
      String[] params = VdbParamListHelper.read(_input);

      $string3= null;
       $string3=
	  executeQueryWithBinds(query, params);

      _out = handler.createReply();
      VdbStringResultSetHelper.write(_out, $string3);
      } catch (VdbSQLException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, _e);
      } catch (VdbLostConnectionException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 34:  // void doValidate()
    {
      try {
      doValidate();

      _out = handler.createReply();
      } catch (VboValidateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboValidateExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 35:  // boolean isOptionSupported(in short optionCode)
    {
      try {
      // optionCode is an IDL short, read as a 16-bit Java short.
      short optionCode = _input.read_short();

      $boolean=
	  isOptionSupported(optionCode);

      _out = handler.createReply();
      _out.write_boolean($boolean);
      } catch (VdbSQLException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VdbSQLExceptionHelper.write(_out, _e);
      } catch (VdbLostConnectionException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VdbLostConnectionExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 36:  // long userHasSYSDBAPrivilege()
    {
      // The result is written as a 32-bit int, and no exceptions are mapped.
      $int = userHasSYSDBAPrivilege();

      _out = handler.createReply();
      _out.write_long($int);
      break;
    }
      
    case 37:  // boolean hasAdditionalDbappsPrivs()
    {
      // Cases 31 and 37 read nothing and send back only the boolean result.
      $boolean = hasAdditionalDbappsPrivs();

      _out = handler.createReply();
      _out.write_boolean($boolean);
      break;
    }
      
    case 38:  // string generateReport(in long msec, in long reportType, in string template, out long fullCode)
    {
      try {
	  // msec, reportType and template are read in that order. The out parameter fullCode has
	  // nothing in the request stream.
	  int msec = _input.read_long();
	  int reportType = _input.read_long();
	  String template = _input.read_wstring();
	  // A new IntHolder starts with value 0 and the servant may set it. The reply carries the
	  // report text first and then the holder's value. For example, if generateReport sets
	  // fullCode.value to 3, the client receives the text followed by the int 3; if the servant
	  // never sets it, 0 is sent.
	  fullCode = new IntHolder();

      report=
	  generateReport(msec, reportType, template, fullCode);

      _out = handler.createReply();
      _out.write_wstring(report);
	  _out.write_long(fullCode.value);
      } catch (VboInitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 39:  // void setSession(in oracle::sysman::vbo::VboServer server, in oracle::sysman::vdb::VdbCORBASession obkSession)
    {
      // The server reference is read before the session reference, matching the argument order,
      // and no exceptions are mapped.
      setSession(VboServerHelper.read(_input), VdbCORBASessionHelper.read(_input));

      _out = handler.createReply();
      break;
    }
      
    case 40:  // oracle::sysman::vdb::VdbCORBASession getCORBASession()
    {
      try {
      VdbCORBASession obkSession = getCORBASession();

      _out = handler.createReply();
      // The session reference goes back through the vdb helper, and SessionNotFoundException is
      // the only failure turned into an exception reply.
      VdbCORBASessionHelper.write(_out, obkSession);
      } catch (SessionNotFoundException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        SessionNotFoundExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 41:  // void init(in long msec)
    {
      try {
	  // msec is an IDL long, read as an int and passed straight to init.
	  int msec = _input.read_long();

      init(msec);

      _out = handler.createReply();
      } catch (VboInitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 42:  // void reinit()
    {
      try {
      reinit();

      _out = handler.createReply();
      } catch (VboInitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 43:  // void updateDataSource(in boolean modalTransaction)
    {
      try {
	  // updateDataSource maps three exception types, and each catch builds its own exception reply
	  // with the matching helper.
	  boolean modalTransaction = _input.read_boolean();

      updateDataSource(modalTransaction);

      _out = handler.createReply();
      } catch (VboValidateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboValidateExceptionHelper.write(_out, _e);
      } catch (VboDataSourceUpdateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _e);
      } catch (VboInsufficientInitException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 44:  // void removeFromDataSource()
    {
      try {
      removeFromDataSource();

      _out = handler.createReply();
      } catch (VboDataSourceUpdateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboDataSourceUpdateExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 45:  // boolean sameBaseObject(in oracle::sysman::vbo::VboObject other)
    {
      // The other object arrives as an object reference read by VboObjectHelper, and the boolean
      // comparison result is the reply body.
      VboObject baseObj = VboObjectHelper.read(_input);

      $boolean=
	  sameBaseObject(baseObj);

      _out = handler.createReply();
      _out.write_boolean($boolean);
      break;
    }
      
    case 46:  // void useSimpleDiff(in boolean arg)
    {
      boolean arg = _input.read_boolean();

      useSimpleDiff(arg);

      _out = handler.createReply();
      break;
    }
      
    case 47:  // byte[] getObjectMods()
    {
      $result3 = null;
       $result3=
	  getObjectMods();

      _out = handler.createReply();
      // Written with the vbo package's byteArrayHelper, and no exceptions are mapped for
      // getObjectMods.
      byteArrayHelper.write(_out, $result3);
      break;
    }
      
    case 48:  // byte[] applyDiffs(in byte[] mods)
    {
      try {
      // mods is read with the same vbo-package helper that writes the result, so the request and
      // the reply use one byte-array encoding.
      byte[] mods = byteArrayHelper.read(_input);

      $result3 = null;
       $result3=
	  applyDiffs(mods);

      _out = handler.createReply();
      byteArrayHelper.write(_out, $result3);
      } catch (VboInsufficientInitException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        VboInsufficientInitExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 49:  // void initialize(in long msec)
    {
      try {
	  int msec = _input.read_long();

      // initialize and reinitialize report failure with InitFailureException from the emSDK server
      // package, not the VboInitFailureException that init and reinit use.
      initialize(msec);

      _out = handler.createReply();
      } catch (InitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        InitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 50:  // void reinitialize()
    {
      try {
      reinitialize();

      _out = handler.createReply();
      } catch (InitFailureException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        InitFailureExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 51:  // void revert()
    {
      // revert declares no exceptions, and the reply is empty.
      revert();

      _out = handler.createReply();
      break;
    }
      
    case 52:  // void commit(in boolean isNew)
    {
      try {
	  boolean isNew = _input.read_boolean();

      // commit maps the emSDK ValidateException, DataSourceUpdateException and
      // InsufficientInitException, which parallel the Vbo exception types that updateDataSource
      // maps in case 43.
      commit(isNew);

      _out = handler.createReply();
      } catch (ValidateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        ValidateExceptionHelper.write(_out, _e);
      } catch (DataSourceUpdateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(_out, _e);
      } catch (InsufficientInitException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        InsufficientInitExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 53:  // void remove()
    {
      try {
      remove();

      _out = handler.createReply();
      } catch (DataSourceUpdateException _e) {
        /* standard exception */
        _out = handler.createExceptionReply();
        DataSourceUpdateExceptionHelper.write(_out, _e);
      }
      break;
    }
      
    case 54:  // string getRemoveWarning()
    {
      // Cases 54 to 56 and 58 read nothing, call their getter, and write its result with no mapped
      // exceptions.
      $string = getRemoveWarning();

      _out = handler.createReply();
      _out.write_wstring($string);
      break;
    }
      
    case 55:  // boolean isCreating()
    {
      $boolean = isCreating();

      _out = handler.createReply();
      _out.write_boolean($boolean);
      break;
    }
      
    case 56:  // boolean isModified()
    {
      $boolean = isModified();

      _out = handler.createReply();
      _out.write_boolean($boolean);
      break;
    }
      
    case 57:  // void setName(in string name)
    {
      String name = _input.read_wstring();

      // setName has no mapped exceptions, and the reply carries no body.
      setName(name);

      _out = handler.createReply();
      break;
    }
      
    case 58:  // string getName()
    {
      $string= getName();

      _out = handler.createReply();
      _out.write_wstring($string);
      break;
    }
      
    case 59:  // boolean sameDataSourceObject(in oracle::sysman::emSDK::adminObj::server::ServerObject other)
    {
      // The argument is read as a ServerObject reference through its helper.
      ServerObject other = ServerObjectHelper.read(_input);

      $boolean=
	  sameDataSourceObject(other);

      _out = handler.createReply();
      _out.write_boolean($boolean);
      break;
    }
      
    case 60:  // void cleanUp()
    {
      // cleanUp takes no arguments and returns nothing, so the reply is empty.
      cleanUp();

      _out = handler.createReply();
      break;
    }

      // Reached only if a table index has no matching case. While the table and the switch stay in
      // step, unknown names are already rejected at the lookup above.
      default:
      {
        throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
      }
    }
    // Holds either a normal reply or an exception reply, depending on which path ran.
    return _out;
  }

  /**
   * Repository IDs of the interfaces this object answers to, with VboStandby's own ID first. _ids
   * hands out copies of this array.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/standby/VboStandby:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns a new copy of the array, so a caller that changes the returned elements cannot alter
   * the shared static list.
   */
  public String[] _ids()
  { return __ids.clone(); }

}
