/*
 * Server-side CORBA dispatch for one remote interface. An abstract servant base receives each
 * incoming request by operation name and looks the name up in a static table to get a case number.
 * It then reads the arguments from the request stream in their declared order and calls the
 * matching abstract method, which a concrete subclass implements. Finally it writes either the
 * result and any out parameter, or a declared user exception, into a reply stream obtained from
 * the ORB's ResponseHandler. The table and _ids between them cover this interface's own operations
 * and those it inherits from the ServerObject base interface.
 */
package oracle.sysman.vbo.vbos;

/**
 * Extending ObjectImpl gives the servant its CORBA object identity and delegate handling.
 * Implementing InvokeHandler lets the ORB route every request through _invoke. The interface
 * methods stay abstract here, so this class cannot be used until a subclass supplies all of them.
 */
public abstract class _VbosXMLTopElementImplBase extends org.omg.CORBA.portable.ObjectImpl
	implements oracle.sysman.vbo.vbos.VbosXMLTopElement, org.omg.CORBA.portable.InvokeHandler
{
	/**
	 * Maps each operation name to the case label used in _invoke's switch. It is static, so every
	 * instance shares it. It is filled once during class initialization and only read afterwards.
	 * Keys must match the operation names clients send exactly, because a near miss gives
	 * BAD_OPERATION, and each number must match a case below.
	 */
	static private java.util.Hashtable _methods = new java.util.Hashtable ();
	static
	{
		// Entries 0 through 30 are operations whose case labels name the VbosXMLTopElement
		// interface. A second put with the same name would silently replace the earlier number, so
		// each name appears once.
		_methods.put ("getElementText", new java.lang.Integer (0));
		_methods.put ("getSchemaName", new java.lang.Integer (1));
		_methods.put ("setSchemaName", new java.lang.Integer (2));
		_methods.put ("getObjectName", new java.lang.Integer (3));
		_methods.put ("setObjectName", new java.lang.Integer (4));
		_methods.put ("getSQLText", new java.lang.Integer (5));
		_methods.put ("getDefinitionText", new java.lang.Integer (6));
		_methods.put ("getDBName", new java.lang.Integer (7));
		_methods.put ("getDBUsername", new java.lang.Integer (8));
		_methods.put ("getDBVersion", new java.lang.Integer (9));
		_methods.put ("compareDBVersionTo", new java.lang.Integer (10));
		_methods.put ("getDBProductOption", new java.lang.Integer (11));
		_methods.put ("setObjectList", new java.lang.Integer (12));
		_methods.put ("isBatchUpdateMode", new java.lang.Integer (13));
		_methods.put ("executeQuery", new java.lang.Integer (14));
		_methods.put ("executeQueryWithBinds", new java.lang.Integer (15));
		_methods.put ("doValidate", new java.lang.Integer (16));
		_methods.put ("isOptionSupported", new java.lang.Integer (17));
		_methods.put ("userHasSYSDBAPrivilege", new java.lang.Integer (18));
		_methods.put ("hasAdditionalDbappsPrivs", new java.lang.Integer (19));
		_methods.put ("generateReport", new java.lang.Integer (20));
		_methods.put ("setSession", new java.lang.Integer (21));
		_methods.put ("getCORBASession", new java.lang.Integer (22));
		_methods.put ("init", new java.lang.Integer (23));
		_methods.put ("reinit", new java.lang.Integer (24));
		_methods.put ("updateDataSource", new java.lang.Integer (25));
		_methods.put ("removeFromDataSource", new java.lang.Integer (26));
		_methods.put ("sameBaseObject", new java.lang.Integer (27));
		_methods.put ("useSimpleDiff", new java.lang.Integer (28));
		_methods.put ("getObjectMods", new java.lang.Integer (29));
		_methods.put ("applyDiffs", new java.lang.Integer (30));
		// Entries 31 through 42 are operations inherited from ServerObject. They dispatch exactly
		// like the others but use the exception helpers from that interface's package.
		_methods.put ("initialize", new java.lang.Integer (31));
		_methods.put ("reinitialize", new java.lang.Integer (32));
		_methods.put ("revert", new java.lang.Integer (33));
		_methods.put ("commit", new java.lang.Integer (34));
		_methods.put ("remove", new java.lang.Integer (35));
		_methods.put ("getRemoveWarning", new java.lang.Integer (36));
		_methods.put ("isCreating", new java.lang.Integer (37));
		_methods.put ("isModified", new java.lang.Integer (38));
		_methods.put ("setName", new java.lang.Integer (39));
		_methods.put ("getName", new java.lang.Integer (40));
		_methods.put ("sameDataSourceObject", new java.lang.Integer (41));
		_methods.put ("cleanUp", new java.lang.Integer (42));
	}
	/**
	 * Turns one decoded request into a reply stream. For example, "setSchemaName" maps to 2, so
	 * the method reads one wide string from in, calls setSchemaName with it, and returns an empty
	 * normal reply. Any exception a servant method throws that is not caught by its case
	 * propagates to the ORB rather than becoming a reply.
	 */
	public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
	{
		// Every case assigns out before it breaks, so the method never returns null. It either
		// returns a reply or throws.
		org.omg.CORBA.portable.OutputStream out = null;
		// An unknown name yields null here, and the method rejects it with the BAD_OPERATION
		// system exception (minor code 0, completion maybe) before reading any arguments.
		java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
		if (__method == null)
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

		// Each case follows the same sequence: unmarshal the arguments, invoke the method, then
		// create the reply and marshal the result. Creating the reply only after the call returns
		// is what lets a caught exception produce an exception reply instead.
		switch (__method.intValue ())
		{
		case 0:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/getElementText
		{
			try {
				String $result = null;
				$result = this.getElementText ();
				// createReply must come before anything is written. Writing the result into an
				// exception reply, or writing before a reply exists, would corrupt the message.
				out = $rh.createReply();
				out.write_wstring ($result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 1:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/getSchemaName
		{
			String $result = null;
			$result = this.getSchemaName ();
			out = $rh.createReply();
			out.write_wstring ($result);
			break;
		}

		case 2:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/setSchemaName
		{
			// The arguments must be read in exactly the order the client wrote them. Reading them
			// out of order would misinterpret the remaining bytes.
			String schema_name = in.read_wstring ();
			this.setSchemaName (schema_name);
			out = $rh.createReply();
			break;
		}

		case 3:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/getObjectName
		{
			String $result = null;
			$result = this.getObjectName ();
			out = $rh.createReply();
			out.write_wstring ($result);
			break;
		}

		case 4:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/setObjectName
		{
			String object_name = in.read_wstring ();
			this.setObjectName (object_name);
			out = $rh.createReply();
			break;
		}

		case 5:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/getSQLText
		{
			try {
				String $result = null;
				$result = this.getSQLText ();
				out = $rh.createReply();
				out.write_wstring ($result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 6:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/getDefinitionText
		{
			try {
				String $result = null;
				$result = this.getDefinitionText ();
				out = $rh.createReply();
				out.write_wstring ($result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 7:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/getDBName
		{
			String $result = null;
			$result = this.getDBName ();
			out = $rh.createReply();
			out.write_wstring ($result);
			break;
		}

		case 8:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/getDBUsername
		{
			String $result = null;
			$result = this.getDBUsername ();
			out = $rh.createReply();
			out.write_wstring ($result);
			break;
		}

		case 9:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/getDBVersion
		{
			try {
				String $result = null;
				$result = this.getDBVersion ();
				out = $rh.createReply();
				out.write_wstring ($result);
			} catch (oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
			} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 10:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/compareDBVersionTo
		{
			try {
				String version = in.read_wstring ();
				int $result = 0;
				$result = this.compareDBVersionTo (version);
				out = $rh.createReply();
				// write_long writes an IDL long, which is a 32-bit value and matches Java int.
				out.write_long ($result);
			} catch (oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
			} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 11:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/getDBProductOption
		{
			try {
				String option_name = in.read_wstring ();
				boolean $result = false;
				$result = this.getDBProductOption (option_name);
				out = $rh.createReply();
				out.write_boolean ($result);
			} catch (oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
			} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 12:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/setObjectList
		{
			// The sequence helper reads the element count first and then that many strings. An
			// empty sequence arrives as a zero-length array.
			String[] objectList = oracle.sysman.vbo.stringSeqHelper.read (in);
			this.setObjectList (objectList);
			out = $rh.createReply();
			break;
		}

		case 13:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/isBatchUpdateMode
		{
			boolean $result = false;
			$result = this.isBatchUpdateMode ();
			out = $rh.createReply();
			out.write_boolean ($result);
			break;
		}

		case 14:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/executeQuery
		{
			try {
				String query = in.read_wstring ();
				// The query result is a two-dimensional string array, marshalled as a single
				// result-set type through its helper.
				String $result[][] = null;
				$result = this.executeQuery (query);
				out = $rh.createReply();
				oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
			} catch (oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
			} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 15:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/executeQueryWithBinds
		{
			try {
				String query = in.read_wstring ();
				// The bind values are read after the query text, in the order the client listed
				// them.
				String unnamed_states[] = oracle.sysman.vdb.VdbParamListHelper.read (in);
				String $result[][] = null;
				$result = this.executeQueryWithBinds (query, unnamed_states);
				out = $rh.createReply();
				oracle.sysman.vdb.VdbStringResultSetHelper.write (out, $result);
			} catch (oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
			} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 16:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/doValidate
		{
			try {
				this.doValidate ();
				out = $rh.createReply();
			} catch (oracle.sysman.vbo.VboValidateException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 17:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/isOptionSupported
		{
			try {
				// The option code travels as an IDL short, the 16-bit Java short.
				short opt = in.read_short ();
				boolean $result = false;
				$result = this.isOptionSupported (opt);
				out = $rh.createReply();
				out.write_boolean ($result);
			} catch (oracle.sysman.vdb.VdbSQLException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vdb.VdbSQLExceptionHelper.write (out, $ex);
			} catch (oracle.sysman.vdb.VdbLostConnectionException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 18:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/userHasSYSDBAPrivilege
		{
			int $result = 0;
			$result = this.userHasSYSDBAPrivilege ();
			out = $rh.createReply();
			out.write_long ($result);
			break;
		}

		case 19:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/hasAdditionalDbappsPrivs
		{
			boolean $result = false;
			$result = this.hasAdditionalDbappsPrivs ();
			out = $rh.createReply();
			out.write_boolean ($result);
			break;
		}

		case 20:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/generateReport
		{
			try {
				// Height and width are read first as 32-bit ints, then the path. This order is
				// fixed by the operation's signature.
				int height = in.read_long ();
				int width = in.read_long ();
				String path = in.read_wstring ();
				// The IntHolder carries an out parameter. The servant sets reportSize.value, and
				// the reply then carries the return string followed by that value. For example, a
				// returned "r" with value 4096 is written as the wstring "r" and then the long
				// 4096.
				org.omg.CORBA.IntHolder reportSize = new org.omg.CORBA.IntHolder ();
				String $result = null;
				$result = this.generateReport (height, width, path, reportSize);
				out = $rh.createReply();
				out.write_wstring ($result);
				out.write_long (reportSize.value);
			} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 21:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/setSession
		{
			// The two object references are unmarshalled through their helpers, server first and
			// then session. The order matches setSession's parameter order.
			oracle.sysman.vbo.VboServer vboServer = oracle.sysman.vbo.VboServerHelper.read (in);
			oracle.sysman.vdb.VdbCORBASession vdbCORBASession = oracle.sysman.vdb.VdbCORBASessionHelper.read (in);
			this.setSession (vboServer, vdbCORBASession);
			out = $rh.createReply();
			break;
		}

		case 22:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/getCORBASession
		{
			try {
				oracle.sysman.vdb.VdbCORBASession $result = null;
				$result = this.getCORBASession ();
				out = $rh.createReply();
				oracle.sysman.vdb.VdbCORBASessionHelper.write (out, $result);
			} catch (oracle.sysman.vbo.SessionNotFoundException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vbo.SessionNotFoundExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 23:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/init
		{
			try {
				// The cache size arrives as a 32-bit int and is passed to init unchanged.
				int cacheSize = in.read_long ();
				this.init (cacheSize);
				out = $rh.createReply();
			} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 24:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/reinit
		{
			try {
				this.reinit ();
				out = $rh.createReply();
			} catch (oracle.sysman.vbo.VboInitFailureException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 25:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/updateDataSource
		{
			try {
				// The flag is read before the call. Any of the three declared exceptions thrown by
				// updateDataSource replaces the normal reply with an exception reply.
				boolean forceUpdate = in.read_boolean ();
				this.updateDataSource (forceUpdate);
				out = $rh.createReply();
			} catch (oracle.sysman.vbo.VboValidateException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vbo.VboValidateExceptionHelper.write (out, $ex);
			} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
			} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 26:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/removeFromDataSource
		{
			try {
				this.removeFromDataSource ();
				out = $rh.createReply();
			} catch (oracle.sysman.vbo.VboDataSourceUpdateException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 27:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/sameBaseObject
		{
			// The argument is an object reference to another VboObject, read through its helper
			// before the comparison runs.
			oracle.sysman.vbo.VboObject arg1 = oracle.sysman.vbo.VboObjectHelper.read (in);
			boolean $result = false;
			$result = this.sameBaseObject (arg1);
			out = $rh.createReply();
			out.write_boolean ($result);
			break;
		}

		case 28:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/useSimpleDiff
		{
			boolean opt = in.read_boolean ();
			this.useSimpleDiff (opt);
			out = $rh.createReply();
			break;
		}

		case 29:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/getObjectMods
		{
			byte $result[] = null;
			$result = this.getObjectMods ();
			out = $rh.createReply();
			// The returned byte array is written as a length-prefixed octet sequence through the
			// VboObjectPackage helper.
			oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
			break;
		}

		case 30:	// oracle/sysman/vbo/vbos/VbosXMLTopElement/applyDiffs
		{
			try {
				// The incoming diffs and the returned bytes both go through the same byte-array
				// helper, so input and output share one wire format.
				byte diffs[] = oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.read (in);
				byte $result[] = null;
				$result = this.applyDiffs (diffs);
				out = $rh.createReply();
				oracle.sysman.vbo.VboObjectPackage.byteArrayHelper.write (out, $result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write (out, $ex);
			}
			break;
		}

		// From this case on, the operations belong to ServerObject. Their declared exceptions come
		// from the server package rather than the vbo package.
		case 31:	// oracle/sysman/emSDK/adminObj/server/ServerObject/initialize
		{
			try {
				int cacheSize = in.read_long ();
				this.initialize (cacheSize);
				out = $rh.createReply();
			} catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 32:	// oracle/sysman/emSDK/adminObj/server/ServerObject/reinitialize
		{
			try {
				this.reinitialize ();
				out = $rh.createReply();
			} catch (oracle.sysman.emSDK.adminObj.server.InitFailureException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.emSDK.adminObj.server.InitFailureExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 33:	// oracle/sysman/emSDK/adminObj/server/ServerObject/revert
		{
			// revert takes no arguments and declares no exceptions, so the reply it produces is
			// always empty.
			this.revert ();
			out = $rh.createReply();
			break;
		}

		case 34:	// oracle/sysman/emSDK/adminObj/server/ServerObject/commit
		{
			try {
				// The checkStale flag is read before commit runs. Three distinct declared
				// exceptions can replace the normal reply.
				boolean checkStale = in.read_boolean ();
				this.commit (checkStale);
				out = $rh.createReply();
			} catch (oracle.sysman.emSDK.adminObj.server.ValidateException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.emSDK.adminObj.server.ValidateExceptionHelper.write (out, $ex);
			} catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
			} catch (oracle.sysman.emSDK.adminObj.server.InsufficientInitException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.emSDK.adminObj.server.InsufficientInitExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 35:	// oracle/sysman/emSDK/adminObj/server/ServerObject/remove
		{
			try {
				this.remove ();
				out = $rh.createReply();
			} catch (oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException $ex) {
				out = $rh.createExceptionReply ();
				oracle.sysman.emSDK.adminObj.server.DataSourceUpdateExceptionHelper.write (out, $ex);
			}
			break;
		}

		case 36:	// oracle/sysman/emSDK/adminObj/server/ServerObject/getRemoveWarning
		{
			String $result = null;
			$result = this.getRemoveWarning ();
			out = $rh.createReply();
			out.write_wstring ($result);
			break;
		}

		case 37:	// oracle/sysman/emSDK/adminObj/server/ServerObject/isCreating
		{
			boolean $result = false;
			$result = this.isCreating ();
			out = $rh.createReply();
			out.write_boolean ($result);
			break;
		}

		case 38:	// oracle/sysman/emSDK/adminObj/server/ServerObject/isModified
		{
			boolean $result = false;
			$result = this.isModified ();
			out = $rh.createReply();
			out.write_boolean ($result);
			break;
		}

		case 39:	// oracle/sysman/emSDK/adminObj/server/ServerObject/setName
		{
			String name = in.read_wstring ();
			this.setName (name);
			out = $rh.createReply();
			break;
		}

		case 40:	// oracle/sysman/emSDK/adminObj/server/ServerObject/getName
		{
			String $result = null;
			$result = this.getName ();
			out = $rh.createReply();
			out.write_wstring ($result);
			break;
		}

		case 41:	// oracle/sysman/emSDK/adminObj/server/ServerObject/sameDataSourceObject
		{
			// The argument is a ServerObject reference, which lets the comparison accept any
			// object of the base interface type.
			oracle.sysman.emSDK.adminObj.server.ServerObject arg1 = oracle.sysman.emSDK.adminObj.server.ServerObjectHelper.read (in);
			boolean $result = false;
			$result = this.sameDataSourceObject (arg1);
			out = $rh.createReply();
			out.write_boolean ($result);
			break;
		}

		case 42:	// oracle/sysman/emSDK/adminObj/server/ServerObject/cleanUp
		{
			this.cleanUp ();
			out = $rh.createReply();
			break;
		}

		// This is reachable only if the table maps a name to a number that has no case below. It
		// answers the same way as an unknown name.
		default:
			throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
		}

		// The ORB sends the stream back to the caller, whether it holds a normal reply or an
		// exception reply.
		return out;
	}
	// Type-specific CORBA::Object operations
	static private String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosXMLTopElement:1.0", 
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns the repository IDs with the most-derived interface first, followed by the interfaces
	 * it inherits from. These are what is_a checks consult. Cloning hands the caller a fresh
	 * array, so changes to it cannot alter the shared static list.
	 */
	public String[] _ids ()
	{
		return __ids.clone ();
	}

} // class _VbosXMLTopElementImplBase
