/*
 * Serves remote CORBA calls for the VbosLob interface by turning each incoming request into a call
 * on the abstract methods a subclass implements. The ORB hands _invoke the operation name, the
 * argument stream and a response handler. The name is looked up in a static table, and its number
 * picks one switch branch. That branch reads the arguments from the stream in order, calls the
 * matching Java method, and writes either a normal reply with the results or an exception reply
 * for each declared exception. _ids reports the repository IDs of the interface and of the
 * interfaces it extends, so the ORB can answer type queries for the servant.
 */
package oracle.sysman.vbo.vbos;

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
 * Concrete servants extend this class and supply every VbosLob operation, while ObjectImpl carries
 * the ORB delegate and InvokeHandler marks it as the dispatch entry point.
 */
public abstract class _VbosLobImplBase extends ObjectImpl implements VbosLob, InvokeHandler
{
  /**
   * Maps each operation name, exactly as it arrives on the wire, to the case number used in the
   * _invoke switch. It is filled once during class initialisation and only read afterwards, so the
   * key strings and the case labels must be kept in step.
   */
  private static Hashtable methods = new Hashtable();
  static {
    // The numbers run from 0 to 41 with no gaps or repeats, so each name has exactly one branch. A
    // new operation needs both a new entry here and a matching case below, or the call fails with
    // BAD_OPERATION.
    methods.put("getSchemaName", new Integer(0));
    methods.put("setSchemaName", new Integer(1));
    methods.put("getObjectName", new Integer(2));
    methods.put("setObjectName", new Integer(3));
    methods.put("getSQLText", new Integer(4));
    methods.put("getDefinitionText", new Integer(5));
    methods.put("getDBName", new Integer(6));
    methods.put("getDBUsername", new Integer(7));
    methods.put("getDBVersion", new Integer(8));
    methods.put("compareDBVersionTo", new Integer(9));
    methods.put("getDBProductOption", new Integer(10));
    methods.put("setObjectList", new Integer(11));
    methods.put("isBatchUpdateMode", new Integer(12));
    methods.put("executeQuery", new Integer(13));
    methods.put("executeQueryWithBinds", new Integer(14));
    methods.put("doValidate", new Integer(15));
    methods.put("isOptionSupported", new Integer(16));
    methods.put("userHasSYSDBAPrivilege", new Integer(17));
    methods.put("hasAdditionalDbappsPrivs", new Integer(18));
    methods.put("generateReport", new Integer(19));
    methods.put("setSession", new Integer(20));
    methods.put("getCORBASession", new Integer(21));
    methods.put("init", new Integer(22));
    methods.put("reinit", new Integer(23));
    methods.put("updateDataSource", new Integer(24));
    methods.put("removeFromDataSource", new Integer(25));
    methods.put("sameBaseObject", new Integer(26));
    methods.put("useSimpleDiff", new Integer(27));
    methods.put("getObjectMods", new Integer(28));
    methods.put("applyDiffs", new Integer(29));
    methods.put("initialize", new Integer(30));
    methods.put("reinitialize", new Integer(31));
    methods.put("revert", new Integer(32));
    methods.put("commit", new Integer(33));
    methods.put("remove", new Integer(34));
    methods.put("getRemoveWarning", new Integer(35));
    methods.put("isCreating", new Integer(36));
    methods.put("isModified", new Integer(37));
    methods.put("setName", new Integer(38));
    methods.put("getName", new Integer(39));
    methods.put("sameDataSourceObject", new Integer(40));
    methods.put("cleanUp", new Integer(41));
  }

  /**
   * Arguments must be read from the stream in the same order and with the same IDL types the
   * client stub used to write them, because the stream carries no field names.
   */
  public OutputStream _invoke(String methodName, InputStream in, ResponseHandler handler)
  {
    OutputStream out = null;
    Integer methodIndex = (Integer)methods.get(methodName);
    // A name missing from the table gives null, and the request is rejected with a CORBA system
    // exception of minor code 0. It is marked COMPLETED_MAYBE, so the caller cannot assume
    // anything about side effects.
    if (methodIndex == null)
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    // All cases share one switch scope, so the reusable locals are declared once here rather than
    // inside each branch.
    String value;
    String text;
    String message;
    String[] binds;
    String[][] rows;
    String version;
    String option;
    int userHasSYSDBAPrivilege;
    VboObject vboobject;
    VdbCORBASession session;
    boolean flag;
    ServerObject serverObject;
    switch (methodIndex.intValue()) {
    case 0:
        out = null;
	value = getSchemaName();
	// The reply is created only after the servant method returns. If that method throws an
	// unchecked exception, no reply is built here and the exception goes back to the ORB.
	out = handler.createReply();
	out.write_wstring(value);
	break;
    case 1:
	setSchemaName(in.read_wstring());
	out = handler.createReply();
	break;
    case 2:
        out = null;
	value = getObjectName();
	out = handler.createReply();
	out.write_wstring(value);
	break;
    case 3:
	setObjectName(in.read_wstring());
	out = handler.createReply();
	break;
    case 4:
	// Declared exceptions are caught and turned into an exception reply, which the generated
	// helper then marshals. Exceptions that are not caught here reach the client as system
	// exceptions instead.
	try {
	text = getSQLText();
	out = handler.createReply();
	out.write_wstring(text);
	} catch (VboInsufficientInitException e) {
	out = handler.createExceptionReply();
	VboInsufficientInitExceptionHelper.write(out, e);
	}
	break;
    case 5:
	try {
	text = getDefinitionText();
	out = handler.createReply();
	out.write_wstring(text);
	} catch (VboInsufficientInitException e) {
	out = handler.createExceptionReply();
	VboInsufficientInitExceptionHelper.write(out, e);
	}
	break;
    case 6:
        out = null;
	value = getDBName();
	out = handler.createReply();
	out.write_wstring(value);
	break;
    case 7:
        out = null;
	value = getDBUsername();
	out = handler.createReply();
	out.write_wstring(value);
	break;
    case 8:
	try {
	value = getDBVersion();
	out = handler.createReply();
	out.write_wstring(value);
	} catch (VdbSQLException e) {
	// The catch blocks are separate because each exception type has its own helper, and that
	// helper writes the matching repository ID and fields.
	out = handler.createExceptionReply();
	VdbSQLExceptionHelper.write(out, e);
	} catch (VdbLostConnectionException e) {
	out = handler.createExceptionReply();
	VdbLostConnectionExceptionHelper.write(out, e);
	}
	break;
    case 9:
	try {
	version = in.read_wstring();
	// The Java int result is sent as an IDL long, which is 32 bits wide, so no value is lost.
	int comparison = compareDBVersionTo(version);
	out = handler.createReply();
	out.write_long(comparison);
	} catch (VdbSQLException e) {
	out = handler.createExceptionReply();
	VdbSQLExceptionHelper.write(out, e);
	} catch (VdbLostConnectionException e) {
	out = handler.createExceptionReply();
	VdbLostConnectionExceptionHelper.write(out, e);
	}
	break;
    case 10:
	try {
	option = in.read_wstring();
	boolean hasOption = getDBProductOption(option);
	out = handler.createReply();
	out.write_boolean(hasOption);
	} catch (VdbSQLException e) {
	out = handler.createExceptionReply();
	VdbSQLExceptionHelper.write(out, e);
	} catch (VdbLostConnectionException e) {
	out = handler.createExceptionReply();
	VdbLostConnectionExceptionHelper.write(out, e);
	}
	break;
    case 11:
	// The sequence helper is named in full because it is not imported; it reads the sequence
	// length and then each string.
	setObjectList(oracle.sysman.vbo.stringSeqHelper.read(in));
	out = handler.createReply();
	break;
    case 12:
        userHasSYSDBAPrivilege = 0;
	boolean batchUpdateMode = isBatchUpdateMode();
	out = handler.createReply();
	out.write_boolean(batchUpdateMode);
	break;
    case 13:
	try {
	value = in.read_wstring();
	rows = (String[][])null;
	rows = executeQuery(value);
	out = handler.createReply();
	VdbStringResultSetHelper.write(out, rows);
	} catch (VdbSQLException e) {
	out = handler.createExceptionReply();
	VdbSQLExceptionHelper.write(out, e);
	} catch (VdbLostConnectionException e) {
	out = handler.createExceptionReply();
	VdbLostConnectionExceptionHelper.write(out, e);
	}
	break;
    case 14:
	try {
	value = in.read_wstring();
	// The bind list follows the SQL text in the stream, so it must be read second.
	binds = VdbParamListHelper.read(in);
	rows = (String[][])null;
	rows = executeQueryWithBinds(value, binds);
	out = handler.createReply();
	VdbStringResultSetHelper.write(out, rows);
	} catch (VdbSQLException e) {
	out = handler.createExceptionReply();
	VdbSQLExceptionHelper.write(out, e);
	} catch (VdbLostConnectionException e) {
	out = handler.createExceptionReply();
	VdbLostConnectionExceptionHelper.write(out, e);
	}
	break;
    case 15:
	try {
	doValidate();
	out = handler.createReply();
	} catch (VboValidateException e) {
	out = handler.createExceptionReply();
	VboValidateExceptionHelper.write(out, e);
	}
	break;
    case 16:
	try {
	// The option identifier arrives as an IDL short and is passed on unchanged as a Java short.
	short optionId = in.read_short();
	boolean supported = isOptionSupported(optionId);
	out = handler.createReply();
	out.write_boolean(supported);
	} catch (VdbSQLException e) {
	out = handler.createExceptionReply();
	VdbSQLExceptionHelper.write(out, e);
	} catch (VdbLostConnectionException e) {
	out = handler.createExceptionReply();
	VdbLostConnectionExceptionHelper.write(out, e);
	}
	break;
    case 17:
        userHasSYSDBAPrivilege = 0;
	// The privilege result is an int and is written as an IDL long, just like the comparison
	// result in case 9.
	userHasSYSDBAPrivilege = userHasSYSDBAPrivilege();
	out = handler.createReply();
	out.write_long(userHasSYSDBAPrivilege);
	break;
    case 18:
        userHasSYSDBAPrivilege = 0;
	boolean hasPrivs = hasAdditionalDbappsPrivs();
	out = handler.createReply();
	out.write_boolean(hasPrivs);
	break;
    case 19:
	try {
	// Two longs and a wide string are read as in-parameters in this order. The IntHolder receives
	// the out-parameter that the servant sets.
	int firstParam = in.read_long();
	int secondParam = in.read_long();
	String textParam = in.read_wstring();
	IntHolder holder = new IntHolder();
	text = (String)null;
	text = generateReport(firstParam, secondParam, textParam, holder);
	out = handler.createReply();
	// The return value is written before the out-parameter, matching the IDL rule that results
	// come first. For example, a returned "r" with holder.value set to 5 yields a wstring "r"
	// followed by the long 5.
	out.write_wstring(text);
	out.write_long(holder.value);
	} catch (VboInitFailureException e) {
	out = handler.createExceptionReply();
	VboInitFailureExceptionHelper.write(out, e);
	}
	break;
    case 20:
	// Java evaluates method arguments from left to right, so the server reference is read from the
	// stream before the session, in the order the stub wrote them.
	setSession(VboServerHelper.read(in), VdbCORBASessionHelper.read(in));
	out = handler.createReply();
	break;
    case 21:
	try {
	Object ignored = null;
	session = getCORBASession();
	out = handler.createReply();
	VdbCORBASessionHelper.write(out, session);
	} catch (SessionNotFoundException e) {
	out = handler.createExceptionReply();
	SessionNotFoundExceptionHelper.write(out, e);
	}
	break;
    case 22:
	try {
	// The init argument is read as an IDL long, which maps to a Java int.
	init(in.read_long());
	out = handler.createReply();
	} catch (VboInitFailureException e) {
	out = handler.createExceptionReply();
	VboInitFailureExceptionHelper.write(out, e);
	}
	break;
    case 23:
	try {
	reinit();
	out = handler.createReply();
	} catch (VboInitFailureException e) {
	out = handler.createExceptionReply();
	VboInitFailureExceptionHelper.write(out, e);
	}
	break;
    case 24:
	try {
	// updateDataSource can fail in three declared ways. Each one is sent back under its own type,
	// so the client can tell validation, data-source update and insufficient-initialisation
	// failures apart.
	updateDataSource(in.read_boolean());
	out = handler.createReply();
	} catch (VboValidateException e) {
	out = handler.createExceptionReply();
	VboValidateExceptionHelper.write(out, e);
	} catch (VboDataSourceUpdateException e) {
	out = handler.createExceptionReply();
	VboDataSourceUpdateExceptionHelper.write(out, e);
	} catch (VboInsufficientInitException e) {
	out = handler.createExceptionReply();
	VboInsufficientInitExceptionHelper.write(out, e);
	}
	break;
    case 25:
	try {
	removeFromDataSource();
	out = handler.createReply();
	} catch (VboDataSourceUpdateException e) {
	out = handler.createExceptionReply();
	VboDataSourceUpdateExceptionHelper.write(out, e);
	}
	break;
    case 26:
	vboobject = VboObjectHelper.read(in);
	flag = false;
	flag = sameBaseObject(vboobject);
	out = handler.createReply();
	out.write_boolean(flag);
	break;
    case 27:
	useSimpleDiff(in.read_boolean());
	out = handler.createReply();
	break;
    case 28:
        out = null;
	byte[] objectMods = getObjectMods();
	out = handler.createReply();
	// The byte array is written through its sequence helper, which puts the length before the
	// bytes, so the client can rebuild the exact array.
	byteArrayHelper.write(out, objectMods);
	break;
    case 29:
	try {
	// The incoming diff bytes are read in full before applyDiffs runs. The array it returns, not
	// the input, is what goes back to the caller.
	byte[] diffs = byteArrayHelper.read(in);
	byte[] appliedDiffs = (byte[])null;
	appliedDiffs = applyDiffs(diffs);
	out = handler.createReply();
	byteArrayHelper.write(out, appliedDiffs);
	} catch (VboInsufficientInitException e) {
	out = handler.createExceptionReply();
	VboInsufficientInitExceptionHelper.write(out, e);
	}
	break;
    case 30:
	try {
	// From here on, initialize, reinitialize, commit and remove report failures with the
	// adminObj.server exception types, whereas init, reinit, updateDataSource and
	// removeFromDataSource use the Vbo ones.
	initialize(in.read_long());
	out = handler.createReply();
	} catch (InitFailureException e) {
	out = handler.createExceptionReply();
	InitFailureExceptionHelper.write(out, e);
	}
	break;
    case 31:
	try {
	reinitialize();
	out = handler.createReply();
	} catch (InitFailureException e) {
	out = handler.createExceptionReply();
	InitFailureExceptionHelper.write(out, e);
	}
	break;
    case 32:
	revert();
	out = handler.createReply();
	break;
    case 33:
	try {
	// The boolean argument is read before commit runs; any of the three declared failures replaces
	// the normal reply.
	commit(in.read_boolean());
	out = handler.createReply();
	} catch (ValidateException e) {
	out = handler.createExceptionReply();
	ValidateExceptionHelper.write(out, e);
	} catch (DataSourceUpdateException e) {
	out = handler.createExceptionReply();
	DataSourceUpdateExceptionHelper.write(out, e);
	} catch (InsufficientInitException e) {
	out = handler.createExceptionReply();
	InsufficientInitExceptionHelper.write(out, e);
	}
	break;
    case 34:
	try {
	remove();
	out = handler.createReply();
	} catch (DataSourceUpdateException e) {
	out = handler.createExceptionReply();
	DataSourceUpdateExceptionHelper.write(out, e);
	}
	break;
    case 35:
        out = null;
	message = getRemoveWarning();
	out = handler.createReply();
	out.write_wstring(message);
	break;
    case 36:
        userHasSYSDBAPrivilege = 0;
	boolean creating = isCreating();
	out = handler.createReply();
	out.write_boolean(creating);
	break;
    case 37:
        userHasSYSDBAPrivilege = 0;
	boolean modified = isModified();
	out = handler.createReply();
	out.write_boolean(modified);
	break;
    case 38:
	setName(in.read_wstring());
	out = handler.createReply();
	break;
    case 39:
        out = null;
	message = getName();
	out = handler.createReply();
	out.write_wstring(message);
	break;
    case 40:
	// The peer object reference is unmarshalled with the ServerObject helper before the
	// comparison, so the servant receives a usable reference.
	serverObject = ServerObjectHelper.read(in);
	boolean sameObject = false;
	sameObject = sameDataSourceObject(serverObject);
	out = handler.createReply();
	out.write_boolean(sameObject);
	break;
    case 41:
	cleanUp();
	out = handler.createReply();
	break;
    // This is only reached if the table holds a number with no case, which keeps such a mismatch
    // from silently returning a null reply.
    default:
      throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
    }return out;
  }

  /**
   * Repository IDs of this interface followed by its base interfaces, with the most-derived one
   * first. The ORB relies on this order, and on the list itself, to answer type queries.
   */
  private static String[] ids = { 
								"IDL:oracle/sysman/vbo/vbos/VbosLob:1.0",
  								"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
  								"IDL:oracle/sysman/vbo/VboDBObject:1.0",
  								"IDL:oracle/sysman/vbo/VboObject:1.0",
  								"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  public String[] _ids() {
    // A copy is returned so that callers cannot change the shared static list that every instance
    // reports.
    return ids.clone();
  }
}
