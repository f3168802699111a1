/*
 * Serves remote calls on the server side of the CORBA interface VbosJavaClass by turning each
 * incoming request into a call on a local Java method. The ORB calls _invoke with the operation
 * name. The name is looked up in a static table to get an index, and a switch on that index reads
 * the arguments from the request stream. It then calls the matching interface method, which a
 * concrete subclass must supply because this class is abstract. It writes the return value and any
 * out parameters into a reply obtained from the ResponseHandler. Declared user exceptions are
 * caught and written into an exception reply through their helper classes, and _ids reports the
 * repository IDs the object answers to.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;

/**
 *	Generated from IDL interface "VbosJavaClass"
 *	IDL repository ID: "IDL:oracle/sysman/vbo/vbos/VbosJavaClass:1.0"
 **/

public abstract class _VbosJavaClassImplBase
	extends org.omg.CORBA.portable.ObjectImpl
	implements VbosJavaClass, org.omg.CORBA.portable.InvokeHandler
{
	// public constructor
	public _VbosJavaClassImplBase()
	{
	}	//	ctor


	// Hashtable of methods 
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	/**
	 * Runs once at class load, so the table is full before any instance can dispatch, and after
	 * that it is only read. Each key is an operation name exactly as it arrives on the wire, and
	 * lookup is case-sensitive. Each value must equal the case label in _invoke that handles that
	 * operation. The 68 entries cover 0 through 67, so adding an operation means adding both a
	 * table entry and a case with the same number.
	 */
	static
	{
		_methods.put("exportJavaClass",Integer.valueOf(0));
		_methods.put("getJavaObjectType",Integer.valueOf(1));
		_methods.put("isReplaced",Integer.valueOf(2));
		_methods.put("setReplace",Integer.valueOf(3));
		_methods.put("isCompiled",Integer.valueOf(4));
		_methods.put("setCompile",Integer.valueOf(5));
		_methods.put("noForced",Integer.valueOf(6));
		_methods.put("setNoForce",Integer.valueOf(7));
		_methods.put("getStatus",Integer.valueOf(8));
		_methods.put("getNextResolverOrdinal",Integer.valueOf(9));
		_methods.put("getResolvers",Integer.valueOf(10));
		_methods.put("setResolverMatchName",Integer.valueOf(11));
		_methods.put("setResolverSchemaName",Integer.valueOf(12));
		_methods.put("addResolver",Integer.valueOf(13));
		_methods.put("insertResolverAt",Integer.valueOf(14));
		_methods.put("removeResolver",Integer.valueOf(15));
		_methods.put("moveResolverUp",Integer.valueOf(16));
		_methods.put("moveResolverDown",Integer.valueOf(17));
		_methods.put("compile",Integer.valueOf(18));
		_methods.put("getErrors",Integer.valueOf(19));
		_methods.put("setGeneralOptions",Integer.valueOf(20));
		_methods.put("setResolverOptions",Integer.valueOf(21));
		_methods.put("setDropMode",Integer.valueOf(22));
		_methods.put("setLoadMode",Integer.valueOf(23));
		_methods.put("isDropMode",Integer.valueOf(24));
		_methods.put("isLoadMode",Integer.valueOf(25));
		_methods.put("getSchemaName",Integer.valueOf(26));
		_methods.put("setSchemaName",Integer.valueOf(27));
		_methods.put("getObjectName",Integer.valueOf(28));
		_methods.put("setObjectName",Integer.valueOf(29));
		_methods.put("getSQLText",Integer.valueOf(30));
		_methods.put("getDefinitionText",Integer.valueOf(31));
		_methods.put("getDBName",Integer.valueOf(32));
		_methods.put("getDBUsername",Integer.valueOf(33));
		_methods.put("getDBVersion",Integer.valueOf(34));
		_methods.put("compareDBVersionTo",Integer.valueOf(35));
		_methods.put("getDBProductOption",Integer.valueOf(36));
		_methods.put("setObjectList",Integer.valueOf(37));
		_methods.put("isBatchUpdateMode",Integer.valueOf(38));
		_methods.put("executeQuery",Integer.valueOf(39));
		_methods.put("executeQueryWithBinds",Integer.valueOf(40));
		_methods.put("doValidate",Integer.valueOf(41));
		_methods.put("isOptionSupported",Integer.valueOf(42));
		_methods.put("userHasSYSDBAPrivilege",Integer.valueOf(43));
		_methods.put("hasAdditionalDbappsPrivs",Integer.valueOf(44));
		_methods.put("generateReport",Integer.valueOf(45));
		_methods.put("setSession",Integer.valueOf(46));
		_methods.put("getCORBASession",Integer.valueOf(47));
		_methods.put("init",Integer.valueOf(48));
		_methods.put("reinit",Integer.valueOf(49));
		_methods.put("updateDataSource",Integer.valueOf(50));
		_methods.put("removeFromDataSource",Integer.valueOf(51));
		_methods.put("sameBaseObject",Integer.valueOf(52));
		_methods.put("useSimpleDiff",Integer.valueOf(53));
		_methods.put("getObjectMods",Integer.valueOf(54));
		_methods.put("applyDiffs",Integer.valueOf(55));
		_methods.put("initialize",Integer.valueOf(56));
		_methods.put("reinitialize",Integer.valueOf(57));
		_methods.put("revert",Integer.valueOf(58));
		_methods.put("commit",Integer.valueOf(59));
		_methods.put("remove",Integer.valueOf(60));
		_methods.put("getRemoveWarning",Integer.valueOf(61));
		_methods.put("isCreating",Integer.valueOf(62));
		_methods.put("isModified",Integer.valueOf(63));
		_methods.put("setName",Integer.valueOf(64));
		_methods.put("getName",Integer.valueOf(65));
		_methods.put("sameDataSourceObject",Integer.valueOf(66));
		_methods.put("cleanUp",Integer.valueOf(67));
	}

	/**
	 * The client stub writes the arguments in a fixed order, and each case must read them in that
	 * same order and with the same types. A mismatch shifts every later read and corrupts the rest
	 * of the request. The returned stream is the reply the ORB sends back.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
		// Every case either assigns _out (a normal reply or an exception reply) before its break,
		// or throws. So when the switch completes normally, the stream returned is never null.
		org.omg.CORBA.portable.OutputStream _out = null;
		// quick lookup of operation
		java.lang.Integer __method = (java.lang.Integer)_methods.get(opName);
		// An unknown name, for example "ExportJavaClass" with a capital E, finds no entry and is
		// rejected with the system exception BAD_OPERATION. It carries minor code 0 and
		// COMPLETED_MAYBE, and nothing is read from the input stream.
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// The index chooses which argument layout to read and which method to call. For example,
		// "getStatus" maps to 8, which takes no arguments and replies with one wide string.
		switch (__method.intValue())
		{

			case 0 : // exportJavaClass
			{
 				// The argument read sits inside the try together with the call. A
 				// VboNotModifyableException thrown by exportJavaClass therefore replaces the
 				// normal reply with an exception reply, into which the helper writes the
 				// exception.
 				try
 				{
					String p0 = _input.read_wstring();
					exportJavaClass(p0);
					// createReply is called only after the method has returned. A thrown user
					// exception therefore never leaves a partly written normal reply behind; the
					// catch block starts a fresh exception reply instead.
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboNotModifyableException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboNotModifyableExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 1 : // getJavaObjectType
			{
				// getJavaObjectType declares no user exception, so no try is needed. Any runtime
				// exception from the implementation leaves _invoke unchanged. The Java int goes on
				// the wire as an IDL long, which is 32 bits.
				int _result = 0;
				_result = getJavaObjectType();
				_out = handler.createReply();
				_out.write_long(_result);
				break;
			}
			case 2 : // isReplaced
			{
				// The starting value false is never sent. The write to the reply happens only
				// after isReplaced returns, and if the call throws, the exception reply carries no
				// result at all.
				boolean _result = false;
 				try
 				{
					_result = isReplaced();
					_out = handler.createReply();
					_out.write_boolean(_result);
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 3 : // setReplace
			{
 				try
 				{
					// The boolean is read before setReplace is called. If the implementation
					// throws VboInsufficientInitException, the value has been consumed but the
					// client receives only the exception.
					boolean p0 = _input.read_boolean();
					setReplace(p0);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 4 : // isCompiled
			{
				boolean _result = false;
 				try
 				{
					_result = isCompiled();
					_out = handler.createReply();
					_out.write_boolean(_result);
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 5 : // setCompile
			{
 				try
 				{
					boolean p0 = _input.read_boolean();
					setCompile(p0);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 6 : // noForced
			{
				boolean _result = false;
 				try
 				{
					_result = noForced();
					_out = handler.createReply();
					_out.write_boolean(_result);
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 7 : // setNoForce
			{
 				try
 				{
					boolean p0 = _input.read_boolean();
					setNoForce(p0);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 8 : // getStatus
			{
				String _result = (String)null;
 				try
 				{
					_result = getStatus();
					_out = handler.createReply();
					_out.write_wstring(_result);
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 9 : // getNextResolverOrdinal
			{
				// The resolver ordinal is a Java short, written as a 16-bit IDL short. The
				// resolver index arguments of cases 11 to 17 use the same type.
				short _result = (short)0;
 				try
 				{
					_result = getNextResolverOrdinal();
					_out = handler.createReply();
					_out.write_short(_result);
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 10 : // getResolvers
			{
				VbosJavaResolver[] _result = (VbosJavaResolver[])null;
 				try
 				{
					_result = getResolvers();
					_out = handler.createReply();
					// The resolver array is written by javaResolverSeqHelper rather than element
					// by element here, so the sequence layout is defined in that helper.
					oracle.sysman.vbo.vbos.VbosJavaObjectPackage.javaResolverSeqHelper.write(_out,_result);
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 11 : // setResolverMatchName
			{
 				try
 				{
					// The short resolver index comes first, then the wide-string name. The same
					// order holds for setResolverSchemaName below.
					short p0 = _input.read_short();
					String p1 = _input.read_wstring();
					setResolverMatchName(p0,p1);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 12 : // setResolverSchemaName
			{
 				try
 				{
					short p0 = _input.read_short();
					String p1 = _input.read_wstring();
					setResolverSchemaName(p0,p1);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 13 : // addResolver
			{
 				try
 				{
					// The resolver struct is read as one value through VbosJavaResolverHelper,
					// which decides its field layout.
					oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver p0 = oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolverHelper.read(_input);
					addResolver(p0);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 14 : // insertResolverAt
			{
 				try
 				{
					// In insertResolverAt the struct comes first and the short position second,
					// which is the reverse of the index-then-name order used by the setters above.
					oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver p0 = oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolverHelper.read(_input);
					short p1 = _input.read_short();
					insertResolverAt(p0,p1);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 15 : // removeResolver
			{
 				try
 				{
					short p0 = _input.read_short();
					removeResolver(p0);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 16 : // moveResolverUp
			{
 				try
 				{
					short p0 = _input.read_short();
					moveResolverUp(p0);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 17 : // moveResolverDown
			{
 				try
 				{
					short p0 = _input.read_short();
					moveResolverDown(p0);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 18 : // compile
			{
 				try
 				{
					// compile can end in three different declared exceptions. Each has its own
					// catch that writes it with its own helper, so the client can tell them apart
					// by type.
					compile();
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
 				catch (oracle.sysman.vbo.VboDataSourceUpdateException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out,ex);
				}
 				catch (oracle.sysman.vbo.VboInitFailureException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 19 : // getErrors
			{
				String[] _result = (String[])null;
 				try
 				{
					_result = getErrors();
					_out = handler.createReply();
					// The array of error strings is written through errorSeqHelper, which defines
					// its wire layout.
					oracle.sysman.vbo.vbos.VbosJavaObjectPackage.errorSeqHelper.write(_out,_result);
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 20 : // setGeneralOptions
			{
 				try
 				{
					String p0 = _input.read_wstring();
					setGeneralOptions(p0);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 21 : // setResolverOptions
			{
 				try
 				{
					String p0 = _input.read_wstring();
					setResolverOptions(p0);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 22 : // setDropMode
			{
				// setDropMode, setLoadMode and the plain getters and setters that follow declare
				// no user exceptions. They read, call and reply with no exception handling.
				boolean p0 = _input.read_boolean();
				setDropMode(p0);
				_out = handler.createReply();
				break;
			}
			case 23 : // setLoadMode
			{
				boolean p0 = _input.read_boolean();
				setLoadMode(p0);
				_out = handler.createReply();
				break;
			}
			case 24 : // isDropMode
			{
				boolean _result = false;
				_result = isDropMode();
				_out = handler.createReply();
				_out.write_boolean(_result);
				break;
			}
			case 25 : // isLoadMode
			{
				boolean _result = false;
				_result = isLoadMode();
				_out = handler.createReply();
				_out.write_boolean(_result);
				break;
			}
			case 26 : // getSchemaName
			{
				String _result = (String)null;
				_result = getSchemaName();
				_out = handler.createReply();
				// The schema name goes out as a wide string with write_wstring, the same string
				// type used for every text value in this dispatcher.
				_out.write_wstring(_result);
				break;
			}
			case 27 : // setSchemaName
			{
				String p0 = _input.read_wstring();
				setSchemaName(p0);
				_out = handler.createReply();
				break;
			}
			case 28 : // getObjectName
			{
				String _result = (String)null;
				_result = getObjectName();
				_out = handler.createReply();
				_out.write_wstring(_result);
				break;
			}
			case 29 : // setObjectName
			{
				String p0 = _input.read_wstring();
				setObjectName(p0);
				_out = handler.createReply();
				break;
			}
			case 30 : // getSQLText
			{
				String _result = (String)null;
 				try
 				{
					_result = getSQLText();
					_out = handler.createReply();
					_out.write_wstring(_result);
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 31 : // getDefinitionText
			{
				String _result = (String)null;
 				try
 				{
					_result = getDefinitionText();
					_out = handler.createReply();
					_out.write_wstring(_result);
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 32 : // getDBName
			{
				String _result = (String)null;
				_result = getDBName();
				_out = handler.createReply();
				_out.write_wstring(_result);
				break;
			}
			case 33 : // getDBUsername
			{
				String _result = (String)null;
				_result = getDBUsername();
				_out = handler.createReply();
				_out.write_wstring(_result);
				break;
			}
			case 34 : // getDBVersion
			{
				String _result = (String)null;
 				try
 				{
					_result = getDBVersion();
					_out = handler.createReply();
					_out.write_wstring(_result);
				}
 				catch (oracle.sysman.vdb.VdbSQLException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,ex);
				}
 				catch (oracle.sysman.vdb.VdbLostConnectionException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 35 : // compareDBVersionTo
			{
				int _result = 0;
 				try
 				{
					String p0 = _input.read_wstring();
					_result = compareDBVersionTo(p0);
					_out = handler.createReply();
					// The int result of compareDBVersionTo is sent as an IDL long, exactly as the
					// implementation returned it, with no change here.
					_out.write_long(_result);
				}
 				catch (oracle.sysman.vdb.VdbSQLException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,ex);
				}
 				catch (oracle.sysman.vdb.VdbLostConnectionException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 36 : // getDBProductOption
			{
				boolean _result = false;
 				try
 				{
					String p0 = _input.read_wstring();
					_result = getDBProductOption(p0);
					_out = handler.createReply();
					_out.write_boolean(_result);
				}
 				catch (oracle.sysman.vdb.VdbSQLException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,ex);
				}
 				catch (oracle.sysman.vdb.VdbLostConnectionException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 37 : // setObjectList
			{
				// setObjectList reads a whole string sequence through stringSeqHelper before the
				// call and declares no exceptions, so its reply is always empty.
				String[] p0 = oracle.sysman.vbo.stringSeqHelper.read(_input);
				setObjectList(p0);
				_out = handler.createReply();
				break;
			}
			case 38 : // isBatchUpdateMode
			{
				boolean _result = false;
				_result = isBatchUpdateMode();
				_out = handler.createReply();
				_out.write_boolean(_result);
				break;
			}
			case 39 : // executeQuery
			{
				String[][] _result = (String[][])null;
 				try
 				{
					String p0 = _input.read_wstring();
					_result = executeQuery(p0);
					_out = handler.createReply();
					// The query result is a two-dimensional string array. It is written by
					// VdbStringResultSetHelper as one value after the call returns.
					oracle.sysman.vdb.VdbStringResultSetHelper.write(_out,_result);
				}
 				catch (oracle.sysman.vdb.VdbSQLException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,ex);
				}
 				catch (oracle.sysman.vdb.VdbLostConnectionException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 40 : // executeQueryWithBinds
			{
				String[][] _result = (String[][])null;
 				try
 				{
					String p0 = _input.read_wstring();
					// The bind values are read after the SQL text, matching the parameter order of
					// executeQueryWithBinds(text, binds).
					String[] p1 = oracle.sysman.vdb.VdbParamListHelper.read(_input);
					_result = executeQueryWithBinds(p0,p1);
					_out = handler.createReply();
					oracle.sysman.vdb.VdbStringResultSetHelper.write(_out,_result);
				}
 				catch (oracle.sysman.vdb.VdbSQLException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,ex);
				}
 				catch (oracle.sysman.vdb.VdbLostConnectionException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 41 : // doValidate
			{
 				try
 				{
					doValidate();
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboValidateException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboValidateExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 42 : // isOptionSupported
			{
				boolean _result = false;
 				try
 				{
					short p0 = _input.read_short();
					_result = isOptionSupported(p0);
					_out = handler.createReply();
					_out.write_boolean(_result);
				}
 				catch (oracle.sysman.vdb.VdbSQLException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out,ex);
				}
 				catch (oracle.sysman.vdb.VdbLostConnectionException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 43 : // userHasSYSDBAPrivilege
			{
				int _result = 0;
				// userHasSYSDBAPrivilege returns an int rather than a boolean, so it is written
				// with write_long and passed to the client as returned.
				_result = userHasSYSDBAPrivilege();
				_out = handler.createReply();
				_out.write_long(_result);
				break;
			}
			case 44 : // hasAdditionalDbappsPrivs
			{
				boolean _result = false;
				_result = hasAdditionalDbappsPrivs();
				_out = handler.createReply();
				_out.write_boolean(_result);
				break;
			}
			case 45 : // generateReport
			{
				// The out parameter of generateReport is an IntHolder created here before the
				// call. IntHolder's no-argument constructor sets value to 0, so the client
				// receives 0 if the implementation never assigns it.
				org.omg.CORBA.IntHolder p3 = new org.omg.CORBA.IntHolder();
				String _result = (String)null;
 				try
 				{
					// The arguments are read in the order int, int, wide string. The fourth
					// parameter is the out holder, not read from the request.
					int p0 = _input.read_long();
					int p1 = _input.read_long();
					String p2 = _input.read_wstring();
					_result = generateReport(p0,p1,p2,p3);
					_out = handler.createReply();
					// The return value is written before the out parameter. For example, if
					// generateReport returns "done" and sets p3.value to 5, the reply holds the
					// wide string "done" followed by the long 5.
					_out.write_wstring(_result);
					_out.write_long(p3.value);
				}
 				catch (oracle.sysman.vbo.VboInitFailureException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 46 : // setSession
			{
				// Two object references are read in order, first the VboServer and then the
				// VdbCORBASession, each through its own helper. setSession declares no exceptions.
				oracle.sysman.vbo.VboServer p0 = oracle.sysman.vbo.VboServerHelper.read(_input);
				oracle.sysman.vdb.VdbCORBASession p1 = oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
				setSession(p0,p1);
				_out = handler.createReply();
				break;
			}
			case 47 : // getCORBASession
			{
				oracle.sysman.vdb.VdbCORBASession _result = (oracle.sysman.vdb.VdbCORBASession)null;
 				try
 				{
					// getCORBASession can end in SessionNotFoundException, which is written into
					// the exception reply in place of a session reference.
					_result = getCORBASession();
					_out = handler.createReply();
					oracle.sysman.vdb.VdbCORBASessionHelper.write(_out,_result);
				}
 				catch (oracle.sysman.vbo.SessionNotFoundException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.SessionNotFoundExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 48 : // init
			{
 				try
 				{
					int p0 = _input.read_long();
					init(p0);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboInitFailureException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 49 : // reinit
			{
 				try
 				{
					reinit();
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboInitFailureException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 50 : // updateDataSource
			{
 				try
 				{
					// updateDataSource declares three distinct exceptions, which are validation,
					// data-source update and insufficient initialisation. Each is caught and
					// written with its matching helper.
					boolean p0 = _input.read_boolean();
					updateDataSource(p0);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboValidateException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboValidateExceptionHelper.write(_out,ex);
				}
 				catch (oracle.sysman.vbo.VboDataSourceUpdateException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out,ex);
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 51 : // removeFromDataSource
			{
 				try
 				{
					removeFromDataSource();
					_out = handler.createReply();
				}
 				catch (oracle.sysman.vbo.VboDataSourceUpdateException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 52 : // sameBaseObject
			{
				boolean _result = false;
				// The object to compare with is read as a reference through VboObjectHelper before
				// sameBaseObject is called.
				oracle.sysman.vbo.VboObject p0 = oracle.sysman.vbo.VboObjectHelper.read(_input);
				_result = sameBaseObject(p0);
				_out = handler.createReply();
				_out.write_boolean(_result);
				break;
			}
			case 53 : // useSimpleDiff
			{
				boolean p0 = _input.read_boolean();
				useSimpleDiff(p0);
				_out = handler.createReply();
				break;
			}
			case 54 : // getObjectMods
			{
				byte[] _result = (byte[])null;
				_result = getObjectMods();
				_out = handler.createReply();
				// The modification data is a byte array written through byteArrayHelper, the same
				// helper applyDiffs uses for both its argument and its result.
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out,_result);
				break;
			}
			case 55 : // applyDiffs
			{
				byte[] _result = (byte[])null;
 				try
 				{
					// applyDiffs reads a byte array, passes it to the implementation and sends
					// back the byte array it returns. Only VboInsufficientInitException is
					// handled.
					byte[] p0 = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read(_input);
					_result = applyDiffs(p0);
					_out = handler.createReply();
					oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write(_out,_result);
				}
 				catch (oracle.sysman.vbo.VboInsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 56 : // initialize
			{
 				try
 				{
					// Cases 56 to 67 use exception and reference types from the
					// emSDK.adminObj.server package. This is the package of the last repository ID
					// reported by _ids, while the earlier cases use the vbo and vdb exception
					// types.
					int p0 = _input.read_long();
					initialize(p0);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.emSDK.adminObj.server.InitFailureException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 57 : // reinitialize
			{
 				try
 				{
					reinitialize();
					_out = handler.createReply();
				}
 				catch (oracle.sysman.emSDK.adminObj.server.InitFailureException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 58 : // revert
			{
				// revert takes no arguments and declares no exceptions, so it always produces an
				// empty normal reply unless a runtime exception escapes.
				revert();
				_out = handler.createReply();
				break;
			}
			case 59 : // commit
			{
 				try
 				{
					// commit reads one boolean and can end in any of three emSDK exceptions. Each
					// is written with its own helper into an exception reply.
					boolean p0 = _input.read_boolean();
					commit(p0);
					_out = handler.createReply();
				}
 				catch (oracle.sysman.emSDK.adminObj.server.ValidateException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write(_out,ex);
				}
 				catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_out,ex);
				}
 				catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 60 : // remove
			{
 				try
 				{
					remove();
					_out = handler.createReply();
				}
 				catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException  ex)
 				{
					_out = handler.createExceptionReply();
					oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write(_out,ex);
				}
				break;
			}
			case 61 : // getRemoveWarning
			{
				String _result = (String)null;
				_result = getRemoveWarning();
				_out = handler.createReply();
				_out.write_wstring(_result);
				break;
			}
			case 62 : // isCreating
			{
				boolean _result = false;
				_result = isCreating();
				_out = handler.createReply();
				_out.write_boolean(_result);
				break;
			}
			case 63 : // isModified
			{
				boolean _result = false;
				_result = isModified();
				_out = handler.createReply();
				_out.write_boolean(_result);
				break;
			}
			case 64 : // setName
			{
				String p0 = _input.read_wstring();
				setName(p0);
				_out = handler.createReply();
				break;
			}
			case 65 : // getName
			{
				String _result = (String)null;
				_result = getName();
				_out = handler.createReply();
				_out.write_wstring(_result);
				break;
			}
			case 66 : // sameDataSourceObject
			{
				boolean _result = false;
				// The server object to compare with is read as a reference through
				// ServerObjectHelper, and the boolean answer is written back.
				oracle.sysman.emSDK.adminObj.server.ServerObject p0 = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read(_input);
				_result = sameDataSourceObject(p0);
				_out = handler.createReply();
				_out.write_boolean(_result);
				break;
			}
			case 67 : // cleanUp
			{
				// cleanUp takes no arguments and declares no exceptions. The reply carries no
				// data.
				cleanUp();
				_out = handler.createReply();
				break;
			}

			// An index present in the table but with no matching case ends in the same
			// BAD_OPERATION as an unknown name. This keeps the table and the switch from
			// disagreeing without notice.
			default:
				throw new org.omg.CORBA.BAD_OPERATION(0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// The stream returned is the normal reply or the exception reply chosen by the case that
		// ran.
		return _out;
	}


	// Type strings for this class and its superclases
	private static final String _type_ids[] = {
		"IDL:oracle/sysman/vbo/vbos/VbosJavaClass:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Reports the six repository IDs from _type_ids, with VbosJavaClass itself first and the
	 * interfaces it inherits after it, ending with ServerObject. Returning a clone gives each
	 * caller its own array, so a caller cannot change the shared static list.
	 */
	public String[] _ids()
	{
		return _type_ids.clone();
	}

}	// class _VbosJavaClassImplBase
