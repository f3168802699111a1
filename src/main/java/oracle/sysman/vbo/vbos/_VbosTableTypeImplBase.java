/*
 * Dispatches remote calls for the VbosTableType interface on the server side. An ORB hands _invoke
 * an operation name, an input stream of marshalled arguments and a response handler, and _invoke
 * turns that into a call on the abstract operations a concrete subclass implements. A static table
 * maps each of the 57 operation names to a case number. The matching case unmarshals the arguments
 * in order, calls the operation, then asks the handler for a normal reply and marshals the result
 * into it. Checked exceptions a case catches go into an exception reply through their helper
 * classes, unknown names raise BAD_OPERATION, and _ids reports the repository ids the servant
 * answers to.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.SessionNotFoundExceptionHelper;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo.vbos.VbosObjectBasePackage.typeErrorSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

/**
 * Abstract because the operations come from VbosTableType and must be supplied by a subclass; this
 * class adds only the ObjectImpl plumbing and the InvokeHandler dispatch that routes incoming
 * requests to them.
 */
public abstract class _VbosTableTypeImplBase
	extends org.omg.CORBA.portable.ObjectImpl
	implements oracle.sysman.vbo.vbos.VbosTableType, org.omg.CORBA.portable.InvokeHandler
{

	// Operation name to dispatch index
	private static java.util.Hashtable _methods = new java.util.Hashtable();
	/**
	 * Filled once when the class loads and only read afterwards by _invoke; each key must be the
	 * exact operation name that arrives in a request, and each value must have a matching case in
	 * the switch.
	 */
	static
	{
		// Indices run 0 to 56 with no gaps or repeats, and the switch in _invoke uses the same
		// numbers, so adding an operation means adding both an entry here and a case there.
		_methods.put( "getTypeSchema", new java.lang.Integer( 0 ) );
		_methods.put( "setTypeSchema", new java.lang.Integer( 1 ) );
		_methods.put( "getTypeName", new java.lang.Integer( 2 ) );
		_methods.put( "setTypeName", new java.lang.Integer( 3 ) );
		_methods.put( "getTypeLength", new java.lang.Integer( 4 ) );
		_methods.put( "setTypeLength", new java.lang.Integer( 5 ) );
		_methods.put( "getTypePrecision", new java.lang.Integer( 6 ) );
		_methods.put( "setTypePrecision", new java.lang.Integer( 7 ) );
		_methods.put( "getTypeRef", new java.lang.Integer( 8 ) );
		_methods.put( "setTypeRef", new java.lang.Integer( 9 ) );
		_methods.put( "getTypeSpecErrors", new java.lang.Integer( 10 ) );
		_methods.put( "getTypeBodyErrors", new java.lang.Integer( 11 ) );
		_methods.put( "getHasTypeSpecErrors", new java.lang.Integer( 12 ) );
		_methods.put( "getHasTypeBodyErrors", new java.lang.Integer( 13 ) );
		_methods.put( "getXMLSchemaText", new java.lang.Integer( 14 ) );
		_methods.put( "getSchemaName", new java.lang.Integer( 15 ) );
		_methods.put( "setSchemaName", new java.lang.Integer( 16 ) );
		_methods.put( "getObjectName", new java.lang.Integer( 17 ) );
		_methods.put( "setObjectName", new java.lang.Integer( 18 ) );
		_methods.put( "getSQLText", new java.lang.Integer( 19 ) );
		_methods.put( "getDefinitionText", new java.lang.Integer( 20 ) );
		_methods.put( "getDBName", new java.lang.Integer( 21 ) );
		_methods.put( "getDBUsername", new java.lang.Integer( 22 ) );
		_methods.put( "getDBVersion", new java.lang.Integer( 23 ) );
		_methods.put( "compareDBVersionTo", new java.lang.Integer( 24 ) );
		_methods.put( "getDBProductOption", new java.lang.Integer( 25 ) );
		_methods.put( "setObjectList", new java.lang.Integer( 26 ) );
		_methods.put( "isBatchUpdateMode", new java.lang.Integer( 27 ) );
		_methods.put( "executeQuery", new java.lang.Integer( 28 ) );
		_methods.put( "executeQueryWithBinds", new java.lang.Integer( 29 ) );
		_methods.put( "doValidate", new java.lang.Integer( 30 ) );
		_methods.put( "isOptionSupported", new java.lang.Integer( 31 ) );
		_methods.put( "userHasSYSDBAPrivilege", new java.lang.Integer( 32 ) );
		_methods.put( "hasAdditionalDbappsPrivs", new java.lang.Integer( 33 ) );
		_methods.put( "generateReport", new java.lang.Integer( 34 ) );
		_methods.put( "setSession", new java.lang.Integer( 35 ) );
		_methods.put( "getCORBASession", new java.lang.Integer( 36 ) );
		_methods.put( "init", new java.lang.Integer( 37 ) );
		_methods.put( "reinit", new java.lang.Integer( 38 ) );
		_methods.put( "updateDataSource", new java.lang.Integer( 39 ) );
		_methods.put( "removeFromDataSource", new java.lang.Integer( 40 ) );
		_methods.put( "sameBaseObject", new java.lang.Integer( 41 ) );
		_methods.put( "useSimpleDiff", new java.lang.Integer( 42 ) );
		_methods.put( "getObjectMods", new java.lang.Integer( 43 ) );
		_methods.put( "applyDiffs", new java.lang.Integer( 44 ) );
		_methods.put( "initialize", new java.lang.Integer( 45 ) );
		_methods.put( "reinitialize", new java.lang.Integer( 46 ) );
		_methods.put( "revert", new java.lang.Integer( 47 ) );
		_methods.put( "commit", new java.lang.Integer( 48 ) );
		_methods.put( "remove", new java.lang.Integer( 49 ) );
		_methods.put( "getRemoveWarning", new java.lang.Integer( 50 ) );
		_methods.put( "isCreating", new java.lang.Integer( 51 ) );
		_methods.put( "isModified", new java.lang.Integer( 52 ) );
		_methods.put( "setName", new java.lang.Integer( 53 ) );
		_methods.put( "getName", new java.lang.Integer( 54 ) );
		_methods.put( "sameDataSourceObject", new java.lang.Integer( 55 ) );
		_methods.put( "cleanUp", new java.lang.Integer( 56 ) );
	}

	// Repository ids of this interface and its bases
	private static java.lang.String[] __ids = {
			"IDL:oracle/sysman/vbo/vbos/VbosTableType:1.0", "IDL:oracle/sysman/vbo/vbos/VbosObjectBase:1.0",
			"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	// Overriding method - _invoke
	@Override
	public org.omg.CORBA.portable.OutputStream _invoke( java.lang.String method, org.omg.CORBA.portable.InputStream	in,
																  org.omg.CORBA.portable.ResponseHandler handler )
	{
		// Every case that finishes normally assigns this through createReply or
		// createExceptionReply, and the assigned stream is what the ORB receives back.
		org.omg.CORBA.portable.OutputStream out = null;
		// Hashtable keys compare by String.equals, so a name differing only in case, such as
		// "gettypename", misses and yields null rather than an exception.
		java.lang.Integer __method = (java.lang.Integer) _methods.get( method );
		// No operation runs on this path; the caller gets a BAD_OPERATION system exception with
		// minor code 0 and completion status COMPLETED_MAYBE.
		if ( __method == null )
			throw new org.omg.CORBA.BAD_OPERATION( 0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE );

		// Each case keeps the same order: read arguments from in, call the operation, and only
		// then create the reply, so a caught exception can still be answered with an exception
		// reply because no normal reply has been started.
		switch ( __method.intValue() )
		{
		case 0: // getTypeSchema
		{
			try
			{
				// The result is held in a one-element array and then marshalled as a wide string,
				// so the client side must read it back with read_wstring.
				java.lang.String typeSchema[] = new java.lang.String[1];
				java.lang.String arg0_out[] =  null;
				typeSchema[0] = this.getTypeSchema();
				// createReply comes after getTypeSchema returns, so if the call throws
				// VboInsufficientInitException the catch below builds an exception reply instead.
				out = handler.createReply();
				out.write_wstring( typeSchema[0] );
			}
			catch ( VboInsufficientInitException ex )
			{
				// The helper writes the exception into the exception reply so the client stub can
				// raise the same exception type on its side.
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 1: // setTypeSchema
		{
			try
			{
				// The argument must be read before the call because the stream is consumed
				// strictly in argument order; the setter returns nothing, so the normal reply
				// carries no body.
				java.lang.String typeSchema = in.read_wstring();
				this.setTypeSchema( typeSchema );
				out = handler.createReply();
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 2: // getTypeName
		{
			try
			{
				java.lang.String typeName[] = new java.lang.String[1];
				java.lang.String arg0_out[] =  null;
				typeName[0] = this.getTypeName();
				out = handler.createReply();
				out.write_wstring( typeName[0] );
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 3: // setTypeName
		{
			try
			{
				// Each setter for the type attributes has the same shape: one wide string in, an
				// empty normal reply out, and VboInsufficientInitException as the only typed
				// error.
				java.lang.String typeName = in.read_wstring();
				this.setTypeName( typeName );
				out = handler.createReply();
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 4: // getTypeLength
		{
			try
			{
				// Length travels as a wide string rather than a number, so this case and
				// setTypeLength below pass text unchanged between the stream and the operation.
				java.lang.String typeLength[] = new java.lang.String[1];
				java.lang.String arg0_out[] =  null;
				typeLength[0] = this.getTypeLength();
				out = handler.createReply();
				out.write_wstring( typeLength[0] );
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 5: // setTypeLength
		{
			try
			{
				java.lang.String val = in.read_wstring();
				this.setTypeLength( val );
				out = handler.createReply();
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 6: // getTypePrecision
		{
			try
			{
				java.lang.String typePrecision[] = new java.lang.String[1];
				java.lang.String arg0_out[] =  null;
				typePrecision[0] = this.getTypePrecision();
				out = handler.createReply();
				out.write_wstring( typePrecision[0] );
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 7: // setTypePrecision
		{
			try
			{
				java.lang.String typePrecision = in.read_wstring();
				this.setTypePrecision( typePrecision );
				out = handler.createReply();
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 8: // getTypeRef
		{
			try
			{
				java.lang.String typeRef[] = new java.lang.String[1];
				java.lang.String arg0_out[] =  null;
				typeRef[0] = this.getTypeRef();
				out = handler.createReply();
				out.write_wstring( typeRef[0] );
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 9: // setTypeRef
		{
			try
			{
				java.lang.String typeRef = in.read_wstring();
				this.setTypeRef( typeRef );
				out = handler.createReply();
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 10: // getTypeSpecErrors
		{
			try
			{
				// The result is an array of VbosTypeError records; typeErrorSeqHelper writes it as
				// an IDL sequence, length first and then each record, so an empty array goes out
				// as a zero-length sequence.
				oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] typeSpecErrors[] =
						new oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[1][];
				oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError arg0_out[][] =  null;
				typeSpecErrors[0] = this.getTypeSpecErrors();
				out = handler.createReply();
				typeErrorSeqHelper.write( out, typeSpecErrors[0] );
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 11: // getTypeBodyErrors
		{
			try
			{
				// Marshalled the same way as getTypeSpecErrors, and likewise only
				// VboInsufficientInitException is mapped to a typed reply.
				oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[] typeBodyErrors[] =
						new oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError[1][];
				oracle.sysman.vbo.vbos.VbosObjectBasePackage.VbosTypeError arg0_out[][] =  null;
				typeBodyErrors[0] = this.getTypeBodyErrors();
				out = handler.createReply();
				typeErrorSeqHelper.write( out, typeBodyErrors[0] );
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 12: // getHasTypeSpecErrors
		{
			try
			{
				// The two error flags go back as single booleans through write_boolean and share
				// the VboInsufficientInitException path used by the other type attributes.
				boolean hasTypeSpecErrors = this.getHasTypeSpecErrors();
				out = handler.createReply();
				out.write_boolean( hasTypeSpecErrors );
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 13: // getHasTypeBodyErrors
		{
			try
			{
				boolean hasTypeBodyErrors = this.getHasTypeBodyErrors();
				out = handler.createReply();
				out.write_boolean( hasTypeBodyErrors );
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 14: // getXMLSchemaText
		{
			try
			{
				// Unlike the other type attributes, this case also maps VdbSQLException and
				// VdbLostConnectionException, so all three typed failures reach the client as
				// their own types.
				java.lang.String xMLSchemaText[] = new java.lang.String[1];
				java.lang.String arg0_out[] =  null;
				xMLSchemaText[0] = this.getXMLSchemaText();
				out = handler.createReply();
				out.write_wstring( xMLSchemaText[0] );
			}
			catch ( oracle.sysman.vdb.VdbSQLException ex )
			{
				out = handler.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write( out, ex );
			}
			catch ( VdbLostConnectionException ex )
			{
				out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write( out, ex );
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 15: // getSchemaName
		{
			// No try block: getSchemaName declares no user exception, so anything it throws leaves
			// _invoke uncaught and goes to the ORB instead of being marshalled by a helper.
			java.lang.String schemaName[] = new java.lang.String[1];
			java.lang.String arg0_out[] =  null;
			schemaName[0] = this.getSchemaName();
			out = handler.createReply();
			out.write_wstring( schemaName[0] );
			break;
		}

		case 16: // setSchemaName
		{
			java.lang.String schemaName = in.read_wstring();
			this.setSchemaName( schemaName );
			out = handler.createReply();
			break;
		}

		case 17: // getObjectName
		{
			java.lang.String objectName[] = new java.lang.String[1];
			java.lang.String arg0_out[] =  null;
			objectName[0] = this.getObjectName();
			out = handler.createReply();
			out.write_wstring( objectName[0] );
			break;
		}

		case 18: // setObjectName
		{
			java.lang.String objectName = in.read_wstring();
			this.setObjectName( objectName );
			out = handler.createReply();
			break;
		}

		case 19: // getSQLText
		{
			try
			{
				// getSQLText and getDefinitionText map VboInsufficientInitException, while the
				// schema and object name accessors just above map nothing.
				java.lang.String sQLText[] = new java.lang.String[1];
				java.lang.String arg0_out[] =  null;
				sQLText[0] = this.getSQLText();
				out = handler.createReply();
				out.write_wstring( sQLText[0] );
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 20: // getDefinitionText
		{
			try
			{
				java.lang.String definitionText[] = new java.lang.String[1];
				java.lang.String arg0_out[] =  null;
				definitionText[0] = this.getDefinitionText();
				out = handler.createReply();
				out.write_wstring( definitionText[0] );
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 21: // getDBName
		{
			// getDBName and getDBUsername return plain wide strings with no exception mapping,
			// like the schema and object name accessors.
			java.lang.String dBName[] = new java.lang.String[1];
			java.lang.String arg0_out[] =  null;
			dBName[0] = this.getDBName();
			out = handler.createReply();
			out.write_wstring( dBName[0] );
			break;
		}

		case 22: // getDBUsername
		{
			java.lang.String dBUsername[] = new java.lang.String[1];
			java.lang.String arg0_out[] =  null;
			dBUsername[0] = this.getDBUsername();
			out = handler.createReply();
			out.write_wstring( dBUsername[0] );
			break;
		}

		case 23: // getDBVersion
		{
			try
			{
				// The version lookup can fail on SQL or a lost connection, so those two
				// exceptions, and not VboInsufficientInitException, are mapped here, as in the
				// other database calls such as compareDBVersionTo and executeQuery.
				java.lang.String dBVersion[] = new java.lang.String[1];
				java.lang.String arg0_out[] =  null;
				dBVersion[0] = this.getDBVersion();
				out = handler.createReply();
				out.write_wstring( dBVersion[0] );
			}
			catch ( VdbSQLException ex )
			{
				out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write( out, ex );
			}
			catch ( VdbLostConnectionException ex )
			{
				out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write( out, ex );
			}
			break;
		}

		case 24: // compareDBVersionTo
		{
			try
			{
				java.lang.String version = in.read_wstring();
				// The comparison result is a Java int written with write_long, the 32-bit CDR
				// integer; what its sign or value means is decided by the implementation, not
				// here.
				int compareDBVersionTo = this.compareDBVersionTo( version );
				out = handler.createReply();
				out.write_long( compareDBVersionTo );
			}
			catch ( VdbSQLException ex )
			{
				out = handler.createExceptionReply();
				VdbSQLExceptionHelper.write( out, ex );
			}
			catch ( VdbLostConnectionException ex )
			{
				out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write( out, ex );
			}
			break;
		}

		case 25: // getDBProductOption
		{
			try
			{
				// The option name arrives as a wide string and the answer goes back as a single
				// boolean.
				java.lang.String option = in.read_wstring();
				boolean dBProductOption = this.getDBProductOption( option );
				out = handler.createReply();
				out.write_boolean( dBProductOption );
			}
			catch ( oracle.sysman.vdb.VdbSQLException ex )
			{
				out = handler.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write( out, ex );
			}
			catch ( VdbLostConnectionException ex )
			{
				out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write( out, ex );
			}
			break;
		}

		case 26: // setObjectList
		{
			// stringSeqHelper reads the whole string sequence into a Java array before
			// setObjectList runs; no exception is mapped for this call.
			java.lang.String usernames[] = oracle.sysman.vbo.stringSeqHelper.read( in );
			this.setObjectList( usernames );
			out = handler.createReply();
			break;
		}

		case 27: // isBatchUpdateMode
		{
			int dummy = 0;
			boolean batchUpdateMode = this.isBatchUpdateMode();
			out = handler.createReply();
			out.write_boolean( batchUpdateMode );
			break;
		}

		case 28: // executeQuery
		{
			try
			{
				java.lang.String querytext = in.read_wstring();
				java.lang.String resultset[][] = null;
				// The query text is passed through unchanged, and the String[][] that executeQuery
				// returns is marshalled as one value by VdbStringResultSetHelper.
				resultset = this.executeQuery( querytext );
				out = handler.createReply();
				oracle.sysman.vdb.VdbStringResultSetHelper.write( out, resultset );
			}
			catch ( oracle.sysman.vdb.VdbSQLException ex )
			{
				out = handler.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write( out, ex );
			}
			catch ( VdbLostConnectionException ex )
			{
				out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write( out, ex );
			}
			break;
		}

		case 29: // executeQueryWithBinds
		{
			try
			{
				java.lang.String query = in.read_wstring();
				// Reads must follow the order in which the client wrote them: the query string
				// first, then the bind parameter list through VdbParamListHelper; swapping them
				// would misparse the stream.
				java.lang.String plist[] = oracle.sysman.vdb.VdbParamListHelper.read( in );
				java.lang.String resultset[][] = null;
				resultset = this.executeQueryWithBinds( query, plist );
				out = handler.createReply();
				oracle.sysman.vdb.VdbStringResultSetHelper.write( out, resultset );
			}
			catch ( oracle.sysman.vdb.VdbSQLException ex )
			{
				out = handler.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write( out, ex );
			}
			catch ( VdbLostConnectionException ex )
			{
				out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write( out, ex );
			}
			break;
		}

		case 30: // doValidate
		{
			try
			{
				// doValidate takes no arguments and returns nothing, so a successful reply is
				// empty and VboValidateException is the only typed failure.
				this.doValidate();
				out = handler.createReply();
			}
			catch ( VboValidateException ex )
			{
				out = handler.createExceptionReply();
				VboValidateExceptionHelper.write( out, ex );
			}
			break;
		}

		case 31: // isOptionSupported
		{
			try
			{
				// The option arrives as a 16-bit CORBA short and is passed to isOptionSupported as
				// a Java short.
				short option = in.read_short();
				int dummy = 0;
				boolean optionSupported = this.isOptionSupported( option );
				out = handler.createReply();
				out.write_boolean( optionSupported );
			}
			catch ( oracle.sysman.vdb.VdbSQLException ex )
			{
				out = handler.createExceptionReply();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write( out, ex );
			}
			catch ( VdbLostConnectionException ex )
			{
				out = handler.createExceptionReply();
				VdbLostConnectionExceptionHelper.write( out, ex );
			}
			break;
		}

		case 32: // userHasSYSDBAPrivilege
		{
			int dummy = 0;
			// The privilege answer is an int, not a boolean, and goes back as a 32-bit long; the
			// meaning of its values is up to the implementation.
			int userHasSYSDBAPrivilege = this.userHasSYSDBAPrivilege();
			out = handler.createReply();
			out.write_long( userHasSYSDBAPrivilege );
			break;
		}

		case 33: // hasAdditionalDbappsPrivs
		{
			int dummy = 0;
			boolean hasAdditionalDbappsPrivs = this.hasAdditionalDbappsPrivs();
			out = handler.createReply();
			out.write_boolean( hasAdditionalDbappsPrivs );
			break;
		}

		case 34: // generateReport
		{
			try
			{
				// Three in-arguments are read in order, two 32-bit integers and then a host
				// string; errorCode is an out-argument, so nothing is read for it and a fresh
				// IntHolder is created for the call to fill.
				int eManagerID = in.read_long();
				int optionsToSet = in.read_long();
				java.lang.String host = in.read_wstring();
				org.omg.CORBA.IntHolder errorCode =  new org.omg.CORBA.IntHolder();
				java.lang.String errorString[] =  null;
				java.lang.String generateReport = this.generateReport( eManagerID, optionsToSet, host, errorCode );
				out = handler.createReply();
				// The return value is written first and the out-argument second, the order in
				// which the client reads them back; if generateReport never sets errorCode, the
				// holder's default of 0 is sent.
				out.write_wstring( generateReport );
				out.write_long( errorCode.value );
			}
			catch ( VboInitFailureException ex )
			{
				out = handler.createExceptionReply();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write( out, ex );
			}
			break;
		}

		case 35: // setSession
		{
			// Two object references are read through their helpers, the VboServer first and then
			// the VdbCORBASession, in the order of the setSession signature.
			oracle.sysman.vbo.VboServer server = oracle.sysman.vbo.VboServerHelper.read( in );
			oracle.sysman.vdb.VdbCORBASession vdbSession = oracle.sysman.vdb.VdbCORBASessionHelper.read( in );
			this.setSession( server, vdbSession );
			out = handler.createReply();
			break;
		}

		case 36: // getCORBASession
		{
			try
			{
				// A missing session comes back as SessionNotFoundException in an exception reply;
				// otherwise VdbCORBASessionHelper marshals the session reference.
				oracle.sysman.vdb.VdbCORBASession getCORBASession[] = new oracle.sysman.vdb.VdbCORBASession[1];
				oracle.sysman.vdb.VdbCORBASession arg0_out[] =  null;
				getCORBASession[0] = this.getCORBASession();
				out = handler.createReply();
				oracle.sysman.vdb.VdbCORBASessionHelper.write( out, getCORBASession[0] );
			}
			catch ( SessionNotFoundException ex )
			{
				out = handler.createExceptionReply();
				SessionNotFoundExceptionHelper.write( out, ex );
			}
			break;
		}

		case 37: // init
		{
			try
			{
				// init reads one 32-bit integer and maps only VboInitFailureException, the same
				// type that reinit and generateReport map.
				int eManagerID = in.read_long();
				this.init( eManagerID );
				out = handler.createReply();
			}
			catch ( VboInitFailureException ex )
			{
				out = handler.createExceptionReply();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write( out, ex );
			}
			break;
		}

		case 38: // reinit
		{
			try
			{
				this.reinit();
				out = handler.createReply();
			}
			catch ( VboInitFailureException ex )
			{
				out = handler.createExceptionReply();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write( out, ex );
			}
			break;
		}

		case 39: // updateDataSource
		{
			try
			{
				// The flag is read before the call; updateDataSource maps three distinct exception
				// types, each through its own helper, so the client gets back the specific type
				// that was thrown.
				boolean continueToCommit = in.read_boolean();
				this.updateDataSource( continueToCommit );
				out = handler.createReply();
			}
			catch ( VboValidateException ex )
			{
				out = handler.createExceptionReply();
				VboValidateExceptionHelper.write( out, ex );
			}
			catch ( VboDataSourceUpdateException ex )
			{
				out = handler.createExceptionReply();
				VboDataSourceUpdateExceptionHelper.write( out, ex );
			}
			catch ( oracle.sysman.vbo.VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 40: // removeFromDataSource
		{
			try
			{
				this.removeFromDataSource();
				out = handler.createReply();
			}
			catch ( VboDataSourceUpdateException ex )
			{
				out = handler.createExceptionReply();
				VboDataSourceUpdateExceptionHelper.write( out, ex );
			}
			break;
		}

		case 41: // sameBaseObject
		{
			// The other object arrives as a VboObject reference read through VboObjectHelper; the
			// comparison itself is entirely up to sameBaseObject.
			oracle.sysman.vbo.VboObject object = oracle.sysman.vbo.VboObjectHelper.read( in );
			int dummy = 0;
			boolean sameBaseObject = this.sameBaseObject( object );
			out = handler.createReply();
			out.write_boolean( sameBaseObject );
			break;
		}

		case 42: // useSimpleDiff
		{
			// The flag is passed straight to the operation, and the reply carries no result.
			boolean useSimpleDiff = in.read_boolean();
			this.useSimpleDiff( useSimpleDiff );
			out = handler.createReply();
			break;
		}

		case 43: // getObjectMods
		{
			byte getObjectMods[] =  null;
			byte arg0_out[] =  null;
			// getObjectMods takes no arguments, and the byte array it returns is marshalled
			// through byteArrayHelper.
			getObjectMods = this.getObjectMods();
			out = handler.createReply();
			oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write( out, getObjectMods );
			break;
		}

		case 44: // applyDiffs
		{
			try
			{
				// The counterpart of getObjectMods: a byte array is read in and the returned byte
				// array is written out, both through byteArrayHelper, so the bytes pass through
				// this layer unchanged.
				byte diffs[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read( in );
				byte applyDiffs[] =  null;
				byte arg1_out[] =  null;
				applyDiffs = this.applyDiffs( diffs );
				out = handler.createReply();
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write( out, applyDiffs );
			}
			catch ( VboInsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				VboInsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 45: // initialize
		{
			try
			{
				// initialize, reinitialize, commit and remove map exceptions from the emSDK
				// adminObj.server package, not the vbo package; commit, for example, maps a
				// different InsufficientInitException class than updateDataSource does.
				int eManagerID = in.read_long();
				this.initialize( eManagerID );
				out = handler.createReply();
			}
			catch ( oracle.sysman.emSDK.adminObj.server.InitFailureException ex )
			{
				out = handler.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write( out, ex );
			}
			break;
		}

		case 46: // reinitialize
		{
			try
			{
				this.reinitialize();
				out = handler.createReply();
			}
			catch ( oracle.sysman.emSDK.adminObj.server.InitFailureException ex )
			{
				out = handler.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write( out, ex );
			}
			break;
		}

		case 47: // revert
		{
			// revert, like cleanUp at the end, takes no arguments and maps no exceptions, so when
			// it returns the client gets an empty normal reply.
			this.revert();
			out = handler.createReply();
			break;
		}

		case 48: // commit
		{
			try
			{
				// commit reads one boolean and can fail with any of three emSDK exception types,
				// each written by its own helper.
				boolean continueToUpdateDataSource = in.read_boolean();
				this.commit( continueToUpdateDataSource );
				out = handler.createReply();
			}
			catch ( oracle.sysman.emSDK.adminObj.server.ValidateException ex )
			{
				out = handler.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write( out, ex );
			}
			catch ( oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex )
			{
				out = handler.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write( out, ex );
			}
			catch ( oracle.sysman.emSDK.adminObj.server.InsufficientInitException ex )
			{
				out = handler.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write( out, ex );
			}
			break;
		}

		case 49: // remove
		{
			try
			{
				this.remove();
				out = handler.createReply();
			}
			catch ( oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException ex )
			{
				out = handler.createExceptionReply();
				oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write( out, ex );
			}
			break;
		}

		case 50: // getRemoveWarning
		{
			java.lang.String removeWarning[] = new java.lang.String[1];
			java.lang.String arg0_out[] =  null;
			removeWarning[0] = this.getRemoveWarning();
			out = handler.createReply();
			out.write_wstring( removeWarning[0] );
			break;
		}

		case 51: // isCreating
		{
			int dummy = 0;
			boolean creating = this.isCreating();
			out = handler.createReply();
			out.write_boolean( creating );
			break;
		}

		case 52: // isModified
		{
			int dummy = 0;
			// isCreating and isModified take no arguments, map no exceptions and each return a
			// single boolean.
			boolean modified = this.isModified();
			out = handler.createReply();
			out.write_boolean( modified );
			break;
		}

		case 53: // setName
		{
			java.lang.String name = in.read_wstring();
			this.setName( name );
			out = handler.createReply();
			break;
		}

		case 54: // getName
		{
			java.lang.String name[] = new java.lang.String[1];
			java.lang.String arg0_out[] =  null;
			name[0] = this.getName();
			out = handler.createReply();
			out.write_wstring( name[0] );
			break;
		}

		case 55: // sameDataSourceObject
		{
			// ServerObjectHelper reads the other object as a ServerObject reference, a broader
			// type than the VboObject taken by sameBaseObject.
			oracle.sysman.emSDK.adminObj.server.ServerObject object = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper
					.read( in );
			int dummy = 0;
			boolean sameDataSourceObject = this.sameDataSourceObject( object );
			out = handler.createReply();
			out.write_boolean( sameDataSourceObject );
			break;
		}

		case 56: // cleanUp
		{
			this.cleanUp();
			out = handler.createReply();
			break;
		}

		// Reached only if _methods holds an index with no case here; since indices 0 to 56 all
		// have cases, it guards against the table and the switch drifting apart.
		default:
			throw new org.omg.CORBA.BAD_OPERATION( 0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE );
		}

		// Hands the reply stream, normal or exception, back to the ORB; every case that reaches
		// its break has assigned it.
		return out;
	}

	// Overriding Method - _ids
	@Override
	public java.lang.String[] _ids()
	{
		// Returns a copy so callers cannot change the shared static array; the list holds this
		// interface's id followed by the ids of its bases.
		return __ids.clone();
	}

}
