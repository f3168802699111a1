/*
 * Acts as the server-side CORBA skeleton for the XDB resource interface. The ORB calls _invoke
 * with an operation name, and the static _methods table turns that name into a case number. Each
 * case reads the arguments from the request stream in a fixed order and calls the matching
 * abstract operation, which a concrete subclass supplies. It then writes either the result or a
 * declared user exception into a reply stream made by the ResponseHandler. _ids lists the
 * repository IDs this servant answers to, so the ORB can match it against the requested interface
 * and its ancestors.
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
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboServerHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbos.VbosXDBResourcePackage.wstringSeqHelper;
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
 * Declared abstract because it implements none of the VbosXDBResource operations itself; a
 * concrete servant subclass provides them, and this class only does the marshalling. Extending
 * ObjectImpl gives it standard CORBA object behaviour, and implementing InvokeHandler is what lets
 * the ORB route incoming requests into _invoke.
 */
public abstract class _VbosXDBResourceImplBase extends ObjectImpl implements VbosXDBResource, InvokeHandler
{
	/**
	 * Holds one entry per remotely callable operation, keyed by the exact name sent on the wire
	 * and mapped to its case label in _invoke. It is filled once when the class loads and only
	 * read afterwards, so all instances share it. A name missing from this table is rejected in
	 * _invoke before any argument is read.
	 */
	private static Hashtable _methods = new Hashtable();

	/**
	 * Each number here must equal the case label that handles the operation in _invoke;
	 * renumbering one side without the other would send requests to the wrong method and misread
	 * their arguments. The table holds 63 entries, numbered 0 to 62 with none repeated, and each
	 * number has exactly one case below. Lifecycle operations such as init, commit and cleanUp sit
	 * alongside the XDB-specific ones, so a single servant answers all of them.
	 */
	static
	{
		_methods.put("getSchemaText", new Integer(0));
		_methods.put("setSchemaText", new Integer(1));
		_methods.put("getSchemaURL", new Integer(2));
		_methods.put("setSchemaURL", new Integer(3));
		_methods.put("setFileName", new Integer(4));
		_methods.put("setFullPath", new Integer(5));
		_methods.put("getFullPath", new Integer(6));
		_methods.put("deleteXDBResource", new Integer(7));
		_methods.put("getUser", new Integer(8));
		_methods.put("getProperty", new Integer(9));
		_methods.put("setFolder", new Integer(10));
		_methods.put("isFolder", new Integer(11));
		_methods.put("setFile", new Integer(12));
		_methods.put("isFile", new Integer(13));
		_methods.put("getXMLContents", new Integer(14));
		_methods.put("setChangeACL", new Integer(15));
		_methods.put("getCurrentACLFileName", new Integer(16));
		_methods.put("getAvailableACLs", new Integer(17));
		_methods.put("setACL", new Integer(18));
		_methods.put("getResFinalPrivs", new Integer(19));
		_methods.put("hasXDBWriteAclPriv", new Integer(20));
		_methods.put("getSchemaName", new Integer(21));
		_methods.put("setSchemaName", new Integer(22));
		_methods.put("getObjectName", new Integer(23));
		_methods.put("setObjectName", new Integer(24));
		_methods.put("getSQLText", new Integer(25));
		_methods.put("getDefinitionText", new Integer(26));
		_methods.put("getDBName", new Integer(27));
		_methods.put("getDBUsername", new Integer(28));
		_methods.put("getDBVersion", new Integer(29));
		_methods.put("compareDBVersionTo", new Integer(30));
		_methods.put("getDBProductOption", new Integer(31));
		_methods.put("setObjectList", new Integer(32));
		_methods.put("isBatchUpdateMode", new Integer(33));
		_methods.put("executeQuery", new Integer(34));
		_methods.put("executeQueryWithBinds", new Integer(35));
		_methods.put("doValidate", new Integer(36));
		_methods.put("isOptionSupported", new Integer(37));
		_methods.put("userHasSYSDBAPrivilege", new Integer(38));
		_methods.put("hasAdditionalDbappsPrivs", new Integer(39));
		_methods.put("generateReport", new Integer(40));
		_methods.put("setSession", new Integer(41));
		_methods.put("getCORBASession", new Integer(42));
		_methods.put("init", new Integer(43));
		_methods.put("reinit", new Integer(44));
		_methods.put("updateDataSource", new Integer(45));
		_methods.put("removeFromDataSource", new Integer(46));
		_methods.put("sameBaseObject", new Integer(47));
		_methods.put("useSimpleDiff", new Integer(48));
		_methods.put("getObjectMods", new Integer(49));
		_methods.put("applyDiffs", new Integer(50));
		_methods.put("initialize", new Integer(51));
		_methods.put("reinitialize", new Integer(52));
		_methods.put("revert", new Integer(53));
		_methods.put("commit", new Integer(54));
		_methods.put("remove", new Integer(55));
		_methods.put("getRemoveWarning", new Integer(56));
		_methods.put("isCreating", new Integer(57));
		_methods.put("isModified", new Integer(58));
		_methods.put("setName", new Integer(59));
		_methods.put("getName", new Integer(60));
		_methods.put("sameDataSourceObject", new Integer(61));
		_methods.put("cleanUp", new Integer(62));
	}

	/**
	 * Returns the reply stream for the ORB to send. For example, "setSchemaURL" looks up to 3, so
	 * case 3 reads one wide string, calls setSchemaURL with it and returns an empty normal reply.
	 * A name such as "getSchemaText" maps to 0, whose reply carries one wide string, or a
	 * VboInsufficientInitException reply if the call throws.
	 */
	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh)
	{
		OutputStream out = null;
		Integer _method = (Integer)_methods.get(opName);
		// An unknown operation name raises the BAD_OPERATION system exception with completion
		// status COMPLETED_MAYBE, and nothing is read from the input stream.
		if(_method == null) throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);

		// Every case follows the same order: read the arguments, call the implementation, then
		// create the reply and write any result into it. The reply is created only after the call
		// returns, so that if the call throws a declared exception, the catch can create an
		// exception reply in its place.
		switch(_method.intValue())
		{
			case 0: // getSchemaText
			{
				// The try guards only the user exception this operation declares; any other
				// exception thrown by the implementation leaves _invoke and is handled by the ORB
				// instead.
				try
				{
					String _result = null;
					_result = getSchemaText();
					out = rh.createReply();
					out.write_wstring(_result);
					break;
				}
				catch(VboInsufficientInitException ex)
				{
					// The exception is written through its Helper into a separate exception reply,
					// so the client stub can read it back and rethrow it as the same typed
					// exception.
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
					break;
				}
			}

			case 1: // setSchemaText
			{
				try
				{
					String _text = in.read_wstring();
					setSchemaText(_text);
					out = rh.createReply();
					break;
				}
				catch(VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
					break;
				}
			}

			// Written without a try because this operation declares no user exceptions.
			case 2: // getSchemaURL
			{
				String _result = null;
				_result = getSchemaURL();
				out = rh.createReply();
				out.write_wstring(_result);
				break;
			}

			case 3: // setSchemaURL
			{
				String _url = in.read_wstring();
				setSchemaURL(_url);
				out = rh.createReply();
				break;
			}

			case 4: // setFileName
			{
				String _fileName = in.read_wstring();
				setFileName(_fileName);
				out = rh.createReply();
				break;
			}

			case 5: // setFullPath
			{
				String _fullPath = in.read_wstring();
				setFullPath(_fullPath);
				out = rh.createReply();
				break;
			}

			case 6: // getFullPath
			{
				String _result = null;
				_result = getFullPath();
				out = rh.createReply();
				out.write_wstring(_result);
				break;
			}

			case 7: // deleteXDBResource
			{
				try
				{
					deleteXDBResource();
					out = rh.createReply();
					break;
				}
				catch(VboDataSourceUpdateException ex)
				{
					out = rh.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(out, ex);
					break;
				}
			}

			case 8: // getUser
			{
				try
				{
					// The single argument must be read before the call, because the request stream
					// holds it immediately after the header.
					String _objectName = in.read_wstring();
					String _result = null;
					_result = getUser(_objectName);
					out = rh.createReply();
					out.write_wstring(_result);
					break;
				}
				catch(VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
					break;
				}
			}

			case 9: // getProperty
			{
				try
				{
					String _property = in.read_wstring();
					String _result = null;
					_result = getProperty(_property);
					out = rh.createReply();
					out.write_wstring(_result);
					break;
				}
				catch(VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
					break;
				}
			}

			case 10: // setFolder
			{
				// An IDL boolean argument is read with read_boolean; the matching getter in case
				// 11 writes its result with write_boolean.
				boolean _folder = in.read_boolean();
				setFolder(_folder);
				out = rh.createReply();
				break;
			}

			case 11: // isFolder
			{
				boolean _result = false;
				_result = isFolder();
				out = rh.createReply();
				out.write_boolean(_result);
				break;
			}

			case 12: // setFile
			{
				boolean _file = in.read_boolean();
				setFile(_file);
				out = rh.createReply();
				break;
			}

			case 13: // isFile
			{
				boolean _result = false;
				_result = isFile();
				out = rh.createReply();
				out.write_boolean(_result);
				break;
			}

			case 14: // getXMLContents
			{
				try
				{
					String _result = null;
					_result = getXMLContents();
					out = rh.createReply();
					out.write_wstring(_result);
					break;
				}
				catch(VboInitFailureException ex)
				{
					out = rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, ex);
					break;
				}
			}

			case 15: // setChangeACL
			{
				boolean _changeACL = in.read_boolean();
				setChangeACL(_changeACL);
				out = rh.createReply();
				break;
			}

			case 16: // getCurrentACLFileName
			{
				try
				{
					String _result = null;
					_result = getCurrentACLFileName();
					out = rh.createReply();
					out.write_wstring(_result);
					break;
				}
				catch(VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
					break;
				}
			}

			case 17: // getAvailableACLs
			{
				try
				{
					String[] _result = null;
					_result = getAvailableACLs();
					out = rh.createReply();
					// The String array goes out through the interface's own wide-string sequence
					// helper, so the client must read it with the same helper.
					wstringSeqHelper.write(out, _result);
					break;
				}
				catch(VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
					break;
				}
			}

			case 18: // setACL
			{
				try
				{
					String _fileName = in.read_wstring();
					setACL(_fileName);
					out = rh.createReply();
					break;
				}
				catch(VdbSQLException ex)
				{
					out = rh.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
					break;
				}
				catch(VdbLostConnectionException ex)
				{
					out = rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
					break;
				}
			}

			case 19: // getResFinalPrivs
			{
				try
				{
					String[] _result = null;
					_result = getResFinalPrivs();
					out = rh.createReply();
					wstringSeqHelper.write(out, _result);
					break;
				}
				catch(VboInitFailureException ex)
				{
					out = rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, ex);
					break;
				}
			}

			case 20: // hasXDBWriteAclPriv
			{
				String _resName = in.read_wstring();
				boolean _result = false;
				_result = hasXDBWriteAclPriv(_resName);
				out = rh.createReply();
				out.write_boolean(_result);
				break;
			}

			case 21: // getSchemaName
			{
				String _result = null;
				_result = getSchemaName();
				out = rh.createReply();
				out.write_wstring(_result);
				break;
			}

			case 22: // setSchemaName
			{
				String _restype = in.read_wstring();
				setSchemaName(_restype);
				out = rh.createReply();
				break;
			}

			case 23: // getObjectName
			{
				String _result = null;
				_result = getObjectName();
				out = rh.createReply();
				out.write_wstring(_result);
				break;
			}

			case 24: // setObjectName
			{
				String _restype = in.read_wstring();
				setObjectName(_restype);
				out = rh.createReply();
				break;
			}

			case 25: // getSQLText
			{
				try
				{
					String _result = null;
					_result = getSQLText();
					out = rh.createReply();
					out.write_wstring(_result);
					break;
				}
				catch(VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
					break;
				}
			}

			case 26: // getDefinitionText
			{
				try
				{
					String _result = null;
					_result = getDefinitionText();
					out = rh.createReply();
					out.write_wstring(_result);
					break;
				}
				catch(VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
					break;
				}
			}

			case 27: // getDBName
			{
				String _result = null;
				_result = getDBName();
				out = rh.createReply();
				out.write_wstring(_result);
				break;
			}

			case 28: // getDBUsername
			{
				String _result = null;
				_result = getDBUsername();
				out = rh.createReply();
				out.write_wstring(_result);
				break;
			}

			case 29: // getDBVersion
			{
				try
				{
					String _result = null;
					_result = getDBVersion();
					out = rh.createReply();
					out.write_wstring(_result);
					break;
				}
				catch(VdbSQLException ex)
				{
					out = rh.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
					break;
				}
				catch(VdbLostConnectionException ex)
				{
					out = rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
					break;
				}
			}

			case 30: // compareDBVersionTo
			{
				try
				{
					String _version = in.read_wstring();
					int _result = 0;
					_result = compareDBVersionTo(_version);
					out = rh.createReply();
					// IDL long maps to a 32-bit Java int, so the comparison result is sent with
					// write_long.
					out.write_long(_result);
					break;
				}
				catch(VdbSQLException ex)
				{
					out = rh.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
					break;
				}
				catch(VdbLostConnectionException ex)
				{
					out = rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
					break;
				}
			}

			case 31: // getDBProductOption
			{
				try
				{
					String _option = in.read_wstring();
					boolean _result = false;
					_result = getDBProductOption(_option);
					out = rh.createReply();
					out.write_boolean(_result);
					break;
				}
				catch(VdbSQLException ex)
				{
					out = rh.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
					break;
				}
				catch(VdbLostConnectionException ex)
				{
					out = rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
					break;
				}
			}

			case 32: // setObjectList
			{
				// The argument list is read with the stringSeqHelper from the vbo package, not the
				// wstringSeqHelper used for replies elsewhere in this class; the client must write
				// it with the matching type.
				String[] _objectList = oracle.sysman.vbo.stringSeqHelper.read(in);
				setObjectList(_objectList);
				out = rh.createReply();
				break;
			}

			case 33: // isBatchUpdateMode
			{
				boolean _result = false;
				_result = isBatchUpdateMode();
				out = rh.createReply();
				out.write_boolean(_result);
				break;
			}

			case 34: // executeQuery
			{
				try
				{
					String _sql = in.read_wstring();
					String[][] _result = null;
					_result = executeQuery(_sql);
					out = rh.createReply();
					VdbStringResultSetHelper.write(out, _result);
					break;
				}
				catch(VdbSQLException ex)
				{
					out = rh.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
					break;
				}
				catch(VdbLostConnectionException ex)
				{
					out = rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
					break;
				}
			}

			case 35: // executeQueryWithBinds
			{
				try
				{
					String _sql = in.read_wstring();
					// Arguments are read in declaration order, the SQL text first and then the
					// bind list; reading them in a different order would misparse the request.
					String[] _bindValues = VdbParamListHelper.read(in);
					String[][] _result = null;
					_result = executeQueryWithBinds(_sql, _bindValues);
					out = rh.createReply();
					VdbStringResultSetHelper.write(out, _result);
					break;
				}
				catch(VdbSQLException ex)
				{
					out = rh.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
					break;
				}
				catch(VdbLostConnectionException ex)
				{
					out = rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
					break;
				}
			}

			case 36: // doValidate
			{
				try
				{
					doValidate();
					out = rh.createReply();
					break;
				}
				catch(VboValidateException ex)
				{
					out = rh.createExceptionReply();
					VboValidateExceptionHelper.write(out, ex);
					break;
				}
			}

			case 37: // isOptionSupported
			{
				try
				{
					// The option code arrives as an IDL short, a 16-bit value, and is passed to
					// the implementation unchanged.
					short _option = in.read_short();
					boolean _result = false;
					_result = isOptionSupported(_option);
					out = rh.createReply();
					out.write_boolean(_result);
					break;
				}
				catch(VdbSQLException ex)
				{
					out = rh.createExceptionReply();
					VdbSQLExceptionHelper.write(out, ex);
					break;
				}
				catch(VdbLostConnectionException ex)
				{
					out = rh.createExceptionReply();
					VdbLostConnectionExceptionHelper.write(out, ex);
					break;
				}
			}

			case 38: // userHasSYSDBAPrivilege
			{
				int _result = 0;
				_result = userHasSYSDBAPrivilege();
				out = rh.createReply();
				out.write_long(_result);
				break;
			}

			case 39: // hasAdditionalDbappsPrivs
			{
				boolean _result = false;
				_result = hasAdditionalDbappsPrivs();
				out = rh.createReply();
				out.write_boolean(_result);
				break;
			}

			case 40: // generateReport
			{
				try
				{
					// The three in-arguments are read in order: container type, type, then parent
					// handle.
					int _containerType = in.read_long();
					int _type = in.read_long();
					String _parentHandle = in.read_wstring();
					// The IntHolder carries the out parameter, and the implementation sets its
					// value. The reply writes the return string first and then the holder's value,
					// because CORBA marshals the return value ahead of out parameters.
					IntHolder _remaining = new IntHolder();
					String _result = null;
					_result = generateReport(_containerType, _type, _parentHandle, _remaining);
					out = rh.createReply();
					out.write_wstring(_result);
					out.write_long(_remaining.value);
					break;
				}
				catch(VboInitFailureException ex)
				{
					out = rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, ex);
					break;
				}
			}

			case 41: // setSession
			{
				// Both arguments are object references, the server first and then the session,
				// read in the order the client wrote them.
				VboServer _server = VboServerHelper.read(in);
				VdbCORBASession _corbaSession = VdbCORBASessionHelper.read(in);
				setSession(_server, _corbaSession);
				out = rh.createReply();
				break;
			}

			case 42: // getCORBASession
			{
				try
				{
					VdbCORBASession _result = null;
					// If no session is available, the implementation signals
					// SessionNotFoundException, which is returned as a typed exception reply
					// rather than as a null reference.
					_result = getCORBASession();
					out = rh.createReply();
					VdbCORBASessionHelper.write(out, _result);
					break;
				}
				catch(SessionNotFoundException ex)
				{
					out = rh.createExceptionReply();
					SessionNotFoundExceptionHelper.write(out, ex);
					break;
				}
			}

			case 43: // init
			{
				try
				{
					// init takes a single 32-bit IDL long, and failures come back as
					// VboInitFailureException.
					int _initParam = in.read_long();
					init(_initParam);
					out = rh.createReply();
					break;
				}
				catch(VboInitFailureException ex)
				{
					out = rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, ex);
					break;
				}
			}

			case 44: // reinit
			{
				try
				{
					reinit();
					out = rh.createReply();
					break;
				}
				catch(VboInitFailureException ex)
				{
					out = rh.createExceptionReply();
					VboInitFailureExceptionHelper.write(out, ex);
					break;
				}
			}

			case 45: // updateDataSource
			{
				try
				{
					// updateDataSource declares three user exceptions, and each one gets its own
					// catch and Helper so that the exact type reaches the client.
					boolean _delayable = in.read_boolean();
					updateDataSource(_delayable);
					out = rh.createReply();
					break;
				}
				catch(VboValidateException ex)
				{
					out = rh.createExceptionReply();
					VboValidateExceptionHelper.write(out, ex);
					break;
				}
				catch(VboDataSourceUpdateException ex)
				{
					out = rh.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(out, ex);
					break;
				}
				catch(VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
					break;
				}
			}

			case 46: // removeFromDataSource
			{
				try
				{
					removeFromDataSource();
					out = rh.createReply();
					break;
				}
				catch(VboDataSourceUpdateException ex)
				{
					out = rh.createExceptionReply();
					VboDataSourceUpdateExceptionHelper.write(out, ex);
					break;
				}
			}

			case 47: // sameBaseObject
			{
				// The argument arrives as an object reference to another VboObject, which the
				// implementation compares with this one.
				VboObject _otherObject = VboObjectHelper.read(in);
				boolean _result = false;
				_result = sameBaseObject(_otherObject);
				out = rh.createReply();
				out.write_boolean(_result);
				break;
			}

			case 48: // useSimpleDiff
			{
				boolean _prop = in.read_boolean();
				useSimpleDiff(_prop);
				out = rh.createReply();
				break;
			}

			case 49: // getObjectMods
			{
				byte[] _result = null;
				_result = getObjectMods();
				out = rh.createReply();
				// The byte array is written with the byteArrayHelper, and applyDiffs in case 50
				// reads its argument with the same helper, so both sides of a diff exchange use
				// the same encoding.
				byteArrayHelper.write(out, _result);
				break;
			}

			case 50: // applyDiffs
			{
				try
				{
					byte[] _otherSessionDiffs = byteArrayHelper.read(in);
					byte[] _result = null;
					_result = applyDiffs(_otherSessionDiffs);
					out = rh.createReply();
					byteArrayHelper.write(out, _result);
					break;
				}
				catch(VboInsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					VboInsufficientInitExceptionHelper.write(out, ex);
					break;
				}
			}

			case 51: // initialize
			{
				try
				{
					// initialize takes the same kind of argument as init, but it reports failure
					// with the server-package InitFailureException, so the two operations produce
					// different exception replies.
					int _initParam = in.read_long();
					initialize(_initParam);
					out = rh.createReply();
					break;
				}
				catch(InitFailureException ex)
				{
					out = rh.createExceptionReply();
					InitFailureExceptionHelper.write(out, ex);
					break;
				}
			}

			case 52: // reinitialize
			{
				try
				{
					reinitialize();
					out = rh.createReply();
					break;
				}
				catch(InitFailureException ex)
				{
					out = rh.createExceptionReply();
					InitFailureExceptionHelper.write(out, ex);
					break;
				}
			}

			case 53: // revert
			{
				revert();
				out = rh.createReply();
				break;
			}

			case 54: // commit
			{
				try
				{
					// The delayable flag is read before commit is called. commit declares
					// validate, update and insufficient-init exceptions from the server package,
					// separate from the Vbo variants caught in case 45.
					boolean _delayable = in.read_boolean();
					commit(_delayable);
					out = rh.createReply();
					break;
				}
				catch(ValidateException ex)
				{
					out = rh.createExceptionReply();
					ValidateExceptionHelper.write(out, ex);
					break;
				}
				catch(DataSourceUpdateException ex)
				{
					out = rh.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(out, ex);
					break;
				}
				catch(InsufficientInitException ex)
				{
					out = rh.createExceptionReply();
					InsufficientInitExceptionHelper.write(out, ex);
					break;
				}
			}

			case 55: // remove
			{
				try
				{
					remove();
					out = rh.createReply();
					break;
				}
				catch(DataSourceUpdateException ex)
				{
					out = rh.createExceptionReply();
					DataSourceUpdateExceptionHelper.write(out, ex);
					break;
				}
			}

			case 56: // getRemoveWarning
			{
				String _result = null;
				_result = getRemoveWarning();
				out = rh.createReply();
				out.write_wstring(_result);
				break;
			}

			case 57: // isCreating
			{
				boolean _result = false;
				_result = isCreating();
				out = rh.createReply();
				out.write_boolean(_result);
				break;
			}

			case 58: // isModified
			{
				boolean _result = false;
				_result = isModified();
				out = rh.createReply();
				out.write_boolean(_result);
				break;
			}

			case 59: // setName
			{
				String _name = in.read_wstring();
				setName(_name);
				out = rh.createReply();
				break;
			}

			case 60: // getName
			{
				String _result = null;
				_result = getName();
				out = rh.createReply();
				out.write_wstring(_result);
				break;
			}

			case 61: // sameDataSourceObject
			{
				// The argument is decoded as a ServerObject reference, the most general interface
				// in this servant's ID list.
				ServerObject _obj = ServerObjectHelper.read(in);
				boolean _result = false;
				_result = sameDataSourceObject(_obj);
				out = rh.createReply();
				out.write_boolean(_result);
				break;
			}

			case 62: // cleanUp
			{
				cleanUp();
				out = rh.createReply();
				break;
			}

			default:
				// Reached only if _methods holds a number that has no case here; with the current
				// table every value 0 to 62 has a case.
				throw new BAD_OPERATION(0, CompletionStatus.COMPLETED_MAYBE);
		}

		// Every case sets out on both its normal path and its exception path before breaking, so
		// an operation that returns normally always gets a reply stream back.
		return out;
	}

	/**
	 * Repository IDs of the implemented interface followed by the interfaces it inherits, with the
	 * most derived first. ObjectImpl answers _is_a checks against this list.
	 */
	private static String[] __ids =
	{
		"IDL:oracle/sysman/vbo/vbos/VbosXDBResource:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public String[] _ids()
	{
		// Returns a copy so that callers cannot change the shared static array.
		return __ids.clone();
	}
}
